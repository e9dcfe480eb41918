/*
 * Shared path separator and charset constants, with the default charset fixed to UTF-8.
 */
package io.files;

import java.io.File;
import java.nio.charset.Charset;

public final class FileConstants {
    public static final String SEPARATOR = File.separator;
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public static final Charset DEFAULT_CHARSET = UTF8_CHARSET;
}
