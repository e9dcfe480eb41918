package app.keyboard.listeners;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts a file only when the name from mg.b_2.w is all digits and the extension check against
 * "webp" passes.
 */
public final class NumericWebpFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        vg.g_2<Object>[] properties = KeyboardIME.PROPERTIES;
        pg.j_2.e("file", file);
        String baseName = mg.b_2.w(file);
        Pattern pattern = Pattern.compile("\\d+");
        pg.j_2.e("compile(pattern)", pattern);
        // matches() needs the whole string, so "12" passes and "12a" fails.
        boolean matches = pattern.matcher(baseName).matches();
        boolean fileExtension = xg.l_2.M(mg.b_2.v(file), "webp");
        return matches && fileExtension;
    }
}
