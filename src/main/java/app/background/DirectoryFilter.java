package app.background;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
    @Override
    public final boolean accept(File it) {
        // Paths that are missing or are not directories are rejected.
        return it.isDirectory();
    }
}
