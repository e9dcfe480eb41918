package app.keyboard.listeners;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Same rule as NumericWebpFileFilter: an all-digit name with a "webp" extension.
 */
public final class NumericWebpFileFilterAlt implements FileFilter {
    @Override
    public final boolean accept(File file) {
        vg.g_2<Object>[] properties = KeyboardIME.PROPERTIES;
        pg.j_2.e("file", file);
        String baseName = mg.b_2.w(file);
        // Compiled on every call. matches() needs the whole name, so "12" passes and "a12" fails.
        Pattern pattern = Pattern.compile("\\d+");
        pg.j_2.e("compile(pattern)", pattern);
        boolean matches = pattern.matcher(baseName).matches();
        boolean fileExtension = xg.l_2.M(mg.b_2.v(file), "webp");
        return matches && fileExtension;
    }
}
