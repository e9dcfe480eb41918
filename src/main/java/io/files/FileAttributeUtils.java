/*
 * Applies a packed attribute byte array to a file, picking the scheme by the os.name system
 * property. On Windows it maps flags in byte 0 to DOS attributes; on macOS or Linux it builds a
 * POSIX permission set from bytes 2 and 3. Other systems, null or empty input change nothing, and
 * I/O failures are swallowed.
 */
package io.files;

import net.lingala.zip4j.util.BitUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.DosFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;

public final class FileAttributeUtils {
    /**
     * Adds perm to perms only when BitUtils.isBitSet(mode, bit) returns true.
     */
    public static void addPermissionIfBitSet(byte mode, int bit, HashSet<PosixFilePermission> perms, PosixFilePermission perm) {
        if (BitUtils.isBitSet(mode, bit)) {
            perms.add(perm);
        }
    }

    public static void applyAttributes(Path path, byte[] attrs) {
        if (attrs != null && attrs.length != 0) {
            // Windows reads DOS flags from byte 0: bit 0 read-only, bit 1 hidden, bit 2 system,
            // bit 5 archive.
            if (System.getProperty("os.name").toLowerCase().contains("win")) {
                // A zero byte means no flag is set, so the file keeps its current attributes
                // instead of being cleared.
                if (attrs[0] != 0) {
                    // NOFOLLOW_LINKS sets attributes on a symbolic link itself rather than on its
                    // target.
                    DosFileAttributeView dosAttrs = Files.getFileAttributeView(path, DosFileAttributeView.class, LinkOption.NOFOLLOW_LINKS);
                    try {
                        dosAttrs.setReadOnly(BitUtils.isBitSet(attrs[0], 0));
                        dosAttrs.setHidden(BitUtils.isBitSet(attrs[0], 1));
                        dosAttrs.setSystem(BitUtils.isBitSet(attrs[0], 2));
                        dosAttrs.setArchive(BitUtils.isBitSet(attrs[0], 5));
                    } catch (IOException e) {
                        // failures to set attributes are ignored
                    }
                }
            } else if ((System.getProperty("os.name").toLowerCase().contains("mac") || System.getProperty("os.name").toLowerCase().contains("nux")) && (attrs[2] != 0 || attrs[3] != 0)) {
                try {
                    HashSet<PosixFilePermission> posixPerms = new HashSet<>();
                    // Owner read comes from bit 0 of byte 3, and the other eight permissions come
                    // from byte 2 bits 7 down to 0. For example, byte 3 = 0x01 and byte 2 = 0xA4
                    // (bits 7, 5 and 2) give owner read and write, group read and others read,
                    // that is rw-r--r--.
                    addPermissionIfBitSet(attrs[3], 0, posixPerms, PosixFilePermission.OWNER_READ);
                    addPermissionIfBitSet(attrs[2], 7, posixPerms, PosixFilePermission.OWNER_WRITE);
                    addPermissionIfBitSet(attrs[2], 6, posixPerms, PosixFilePermission.OWNER_EXECUTE);
                    addPermissionIfBitSet(attrs[2], 5, posixPerms, PosixFilePermission.GROUP_READ);
                    addPermissionIfBitSet(attrs[2], 4, posixPerms, PosixFilePermission.GROUP_WRITE);
                    addPermissionIfBitSet(attrs[2], 3, posixPerms, PosixFilePermission.GROUP_EXECUTE);
                    addPermissionIfBitSet(attrs[2], 2, posixPerms, PosixFilePermission.OTHERS_READ);
                    addPermissionIfBitSet(attrs[2], 1, posixPerms, PosixFilePermission.OTHERS_WRITE);
                    addPermissionIfBitSet(attrs[2], 0, posixPerms, PosixFilePermission.OTHERS_EXECUTE);
                    // The set replaces all existing permissions, so any permission whose bit is
                    // clear is removed from the file.
                    Files.setPosixFilePermissions(path, posixPerms);
                } catch (IOException e2) {
                    // failures to set permissions are ignored
                }
            }
        }
    }
}
