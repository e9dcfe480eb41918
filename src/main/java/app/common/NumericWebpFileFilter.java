/*
 * Accepts a file only when its base name is made entirely of decimal digits and its extension
 * equals "webp" according to StringSearch.equalsText. For example, "12.webp" is accepted, while
 * "a1.webp" and "12.png" are rejected.
 */
package app.common;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

import files.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringSearch;

public final class NumericWebpFileFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        Intrinsics.e("file", file);
        String baseName = FileUtils.getBaseName(file);
        Pattern pattern = Pattern.compile("\\d+");
        Intrinsics.e("compile(pattern)", pattern);
        // Both checks are always evaluated.
        boolean matches = pattern.matcher(baseName).matches();
        boolean isWebp = StringSearch.equalsText(FileUtils.getExtension(file), "webp");
        return matches && isWebp;
    }
}
