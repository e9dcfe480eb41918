package app.background;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
    @Override
    public final boolean accept(File it) {
        // Static read of the host's field; the value is unused.
        int marker = DownloadedStickerFragment.MARKER;
        // Paths that are missing or are not directories are rejected.
        return it.isDirectory();
    }
}
