package app.background;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class FilterByMode implements FileFilter {
    public final int mode;

    /**
     * Only 0 selects directories. Every other value, negative ones included, selects the file
     * test.
     */
    public FilterByMode(int mode) {
        this.mode = mode;
    }

    // Mode 0 accepts directories; other modes accept files with an all-digit base name
    // whose extension is checked against "webp".
    @Override
    public final boolean accept(File it) {
        switch (mode) {
            case 0: return it.isDirectory();
            default: {
                String baseName = FilesKt.getNameWithoutExtension(it);
                Pattern pattern = Pattern.compile("\\d+");
                // matches() needs the entire name to be digits, not just a digit run inside it.
                boolean numericName = pattern.matcher(baseName).matches();
                boolean webpExtension = StringsKt.equals(FilesKt.getExtension(it), "webp", true);
                return numericName && webpExtension;
            }
        }
    }
}
