/*
 * Part of the stand-in content server (see StubServer): writes the webp files of the sticker-pack
 * zips. The placeholder images are one colour each, so a lossless (VP8L) image with one-symbol
 * prefix codes is exact: every pixel then takes no bits at all.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

final class Webp {

    private Webp() {
    }

    /** A width x height webp of one ARGB colour. */
    static byte[] solid(int width, int height, int argb) {
        Bits bits = new Bits();
        bits.put(0x2f, 8);                       // VP8L signature
        // Each side takes 14 bits as size minus one, so 1 to 16384 fits; Bits.put masks larger
        // values, so 16385 wraps to a width of 1.
        bits.put(width - 1, 14);
        bits.put(height - 1, 14);
        bits.put((argb >>> 24) != 0xff ? 1 : 0, 1); // alpha is used
        bits.put(0, 3);                          // version
        bits.put(0, 1);                          // no transform
        bits.put(0, 1);                          // no colour cache
        bits.put(0, 1);                          // no meta prefix codes
        // Only a single colour per image can be written, since every channel's code holds exactly
        // one symbol.
        int[] literals = {(argb >> 8) & 0xff, (argb >> 16) & 0xff, argb & 0xff, (argb >>> 24) & 0xff};
        for (int symbol : literals) {            // green, red, blue, alpha: one 8-bit symbol each
            bits.put(1, 1);                      // simple code
            bits.put(0, 1);                      // one symbol
            bits.put(1, 1);                      // 8-bit symbol
            bits.put(symbol, 8);
        }
        bits.put(1, 1);                          // distance code: simple, one 1-bit symbol 0
        bits.put(0, 1);
        bits.put(0, 1);
        bits.put(0, 1);
        byte[] data = bits.bytes();
        int pad = data.length & 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le32(out, 4 + 8 + data.length + pad);
        out.writeBytes("WEBPVP8L".getBytes(StandardCharsets.US_ASCII));
        le32(out, data.length);
        out.writeBytes(data);
        if (pad == 1) {
            out.write(0);
        }
        return out.toByteArray();
    }

    private static void le32(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >>> 8);
        out.write(v >>> 16);
        out.write(v >>> 24);
    }

    /** Bits written least significant first, as VP8L reads them. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private long acc;
        private int used;

        void put(int value, int n) {
            acc |= ((long) value & ((1L << n) - 1)) << used;
            used += n;
            while (used >= 8) {
                out.write((int) (acc & 0xff));
                acc >>>= 8;
                used -= 8;
            }
        }

        byte[] bytes() {
            if (used > 0) {
                out.write((int) (acc & 0xff));
                acc = 0;
                used = 0;
            }
            return out.toByteArray();
        }
    }
}
