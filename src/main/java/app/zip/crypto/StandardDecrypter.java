/*
 * Checks a password against an entry's 12-byte encryption header, then decrypts that entry's data
 * in place. The constructor sets keys.a[0..2] to fixed values, passes each password byte to
 * keys.a, and runs the header through the same stream. Decryption then continues from that state,
 * so one instance must handle a single entry's bytes in order.
 */
package app.zip.crypto;

import net.lingala.zip4j.exception.ZipException;

public final class StandardDecrypter implements Decrypter {
    public final lh.b_2 keys = new lh.b_2();

    public StandardDecrypter(long crc, long lastModifiedTime, byte[] header, char[] password) throws ZipException {
        // A null or empty password is rejected before any key work is done.
        if (password == null || password.length <= 0) {
            throw new ZipException("Wrong password!", 0);
        }
        this.keys.a[0] = 305419896;
        this.keys.a[1] = 591751049;
        this.keys.a[2] = 878082192;
        byte[] passwordBytes = y9.b_2.d(password);
        for (byte passwordByte : passwordBytes) {
            this.keys.a((byte) (passwordByte & 255));
        }
        // Run the 12-byte encryption header through the key stream; its last byte checks the password.
        byte headerByte = header[0];
        for (int i = 0; i < 12; i++) {
            int next = i + 1;
            // On the twelfth byte the decoded value must equal the top byte of crc or bits 8 to 15
            // of lastModifiedTime. For example, crc 0x12345678 gives 0x12 and time 0xABCD gives
            // 0xAB.
            if (next == 12) {
                int temp = this.keys.a[2] | 2;
                byte checkByte = (byte) (((byte) (((byte) headerByte) ^ (((temp * (temp ^ 1)) >>> 8) & 255))) & 255);
                if (checkByte != ((byte) ((crc >> 24) & 255)) && checkByte != ((byte) ((lastModifiedTime >> 8) & 255))) {
                    throw new ZipException("Wrong password!", 0);
                }
            }
            int temp = this.keys.a[2] | 2;
            // Each header byte is decoded from keys.a[2] before the decoded value goes to keys.a,
            // the same order that a() uses. header must therefore hold at least 12 bytes.
            this.keys.a((byte) (((byte) (((byte) headerByte) ^ (((temp * (temp ^ 1)) >>> 8) & 255))) & 255));
            if (next != 12) {
                headerByte = header[next];
            }
        }
    }

    @Override
    public final int a(byte[] buffer, int start, int length) throws ZipException {
        // A length of zero returns 0 and leaves the buffer untouched. If start + length runs past
        // the buffer's end, an ArrayIndexOutOfBoundsException is thrown.
        if (start < 0 || length < 0) {
            throw new ZipException("one of the input parameters were null in standard decrypt data");
        }
        for (int i = start; i < start + length; i++) {
            int value = buffer[i] & 255;
            int temp = this.keys.a[2] | 2;
            // The stream byte is bits 8 to 15 of temp * (temp ^ 1), with temp taken as keys.a[2] |
            // 2.
            byte decrypted = (byte) ((value ^ (byte) (temp * (temp ^ 1) >>> 8)) & 255);
            this.keys.a(decrypted);
            buffer[i] = decrypted;
        }
        return length;
    }
}
