/*
 * Used as a FileFilter, for example with File.listFiles, to pick numbered webp images such as
 * "12.webp".
 */
package app.keyboard.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts a file only when its name without extension is all digits and the extension check against
 * "webp" passes.
 */
public final class NumericWebpFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
        Intrinsics.checkNotNullExpressionValue(file, "file");
        String baseName = FilesKt.getNameWithoutExtension(file);
        // matches() needs the whole base name to be digits: "12.webp" and "3.WEBP" pass, while
        // "a1.webp", "1.2.webp" and ".webp" fail because their base names are "a1", "1.2" and "".
        Pattern pattern = Pattern.compile("\\d+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        boolean matches = pattern.matcher(baseName).matches();
        // The final true makes the comparison ignore case; "12.png" or a bare "12" with an empty
        // extension fails here.
        boolean fileExtension = StringsKt.equals(FilesKt.getExtension(file), "webp", true);
        return matches && fileExtension;
    }
}
