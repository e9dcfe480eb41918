/*
 * Accepts a file only when its name without extension is one or more digits and its extension is
 * "webp" in any case.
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

public final class NumericWebpFileFilterAlt implements FileFilter {
    @Override
    public final boolean accept(File file) {
        KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
        Intrinsics.checkNotNullExpressionValue(file, "file");
        // For "7.webp" the base name is "7"; for "7a.webp" it is "7a", which fails the digit test.
        String baseName = FilesKt.getNameWithoutExtension(file);
        Pattern pattern = Pattern.compile("\\d+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        boolean matches = pattern.matcher(baseName).matches();
        // The extension check ignores case, so "7.WebP" is accepted and "7.gif" is rejected.
        boolean fileExtension = StringsKt.equals(FilesKt.getExtension(file), "webp", true);
        return matches && fileExtension;
    }
}
