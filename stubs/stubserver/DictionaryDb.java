// Part of the local stand-in content server (stubs/): writes the suggestion dictionary the keyboard downloads
// (dictionary.db: table word, column english) as a real SQLite file, page by page, without any SQLite library.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class DictionaryDb {

    private DictionaryDb() {
    }

    static final int PAGE = 4096;

    /** One SQLite database file (two pages) holding table word(english TEXT) with the given words. */
    public static byte[] build(List<String> words) {
        byte[] schemaPage = leafPage(100, List.of(
                record(1, new Object[]{"table", "word", "word", 2L, "CREATE TABLE word (english TEXT)"})));
        byte[][] rows = new byte[words.size()][];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = record(i + 1, new Object[]{words.get(i)});
        }
        byte[] wordPage = leafPage(0, List.of(rows));
        byte[] header = schemaPage;
        String magic = "SQLite format 3\0";
        System.arraycopy(magic.getBytes(StandardCharsets.US_ASCII), 0, header, 0, 16);
        put2(header, 16, PAGE);
        header[18] = 1; header[19] = 1; header[20] = 0;
        header[21] = 64; header[22] = 32; header[23] = 32;
        put4(header, 24, 1);        // file change counter
        put4(header, 28, 2);        // pages
        put4(header, 40, 1);        // schema cookie
        put4(header, 44, 4);        // schema format
        put4(header, 56, 1);        // UTF-8
        put4(header, 92, 1);        // version-valid-for
        put4(header, 96, 3031001);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header, 0, PAGE);
        out.write(wordPage, 0, PAGE);
        return out.toByteArray();
    }

    /** A table b-tree leaf page; its header starts at offset (100 on page 1). */
    static byte[] leafPage(int offset, List<byte[]> cells) {
        byte[] page = new byte[PAGE];
        int contentStart = PAGE;
        int pointer = offset + 8;
        for (byte[] cell : cells) {
            contentStart -= cell.length;
            // Unlike SQLite, which spreads a table over more leaf pages and interior b-tree pages,
            // this writer keeps every word on the one leaf page and throws when the cells would
            // run into the pointer array.
            if (contentStart < pointer + 2) throw new IllegalArgumentException("too many words for one page");
            System.arraycopy(cell, 0, page, contentStart, cell.length);
            put2(page, pointer, contentStart);
            pointer += 2;
        }
        page[offset] = 0x0D;
        put2(page, offset + 3, cells.size());
        put2(page, offset + 5, contentStart);
        return page;
    }

    /** A table leaf cell: payload size, rowid, record (header of serial types, then the values). */
    static byte[] record(long rowid, Object[] values) {
        ByteArrayOutputStream types = new ByteArrayOutputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Object v : values) {
            if (v instanceof Long) {
                long n = (Long) v;
                // Only one-byte integers (serial type 1) and text (serial type 13 + 2 × length)
                // are written, where SQLite also stores wider integers, reals, blobs and nulls.
                // For example, "word" becomes serial type 21.
                if (n < -128 || n > 127) throw new IllegalArgumentException("small integers only");
                varint(types, 1);
                body.write((int) n);
            } else {
                byte[] text = ((String) v).getBytes(StandardCharsets.UTF_8);
                varint(types, 13 + 2L * text.length);
                body.write(text, 0, text.length);
            }
        }
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        byte[] t = types.toByteArray();
        int headerSize = t.length + 1;
        // The header length is written as a single varint byte, so records needing a longer header
        // are refused here, while SQLite accepts multi-byte header lengths.
        if (headerSize > 127) throw new IllegalArgumentException("record header too long");
        varint(payload, headerSize);
        payload.write(t, 0, t.length);
        byte[] b = body.toByteArray();
        payload.write(b, 0, b.length);
        ByteArrayOutputStream cell = new ByteArrayOutputStream();
        varint(cell, payload.size());
        varint(cell, rowid);
        byte[] p = payload.toByteArray();
        cell.write(p, 0, p.length);
        return cell.toByteArray();
    }

    static void varint(ByteArrayOutputStream out, long v) {
        byte[] buf = new byte[9];
        int n = 0;
        do {
            buf[n++] = (byte) (v & 0x7F);
            v >>>= 7;
        } while (v != 0);
        for (int i = n - 1; i >= 0; i--) {
            out.write(i > 0 ? (buf[i] | 0x80) : buf[i]);
        }
    }

    static void put2(byte[] a, int at, int v) { a[at] = (byte) (v >> 8); a[at + 1] = (byte) v; }

    static void put4(byte[] a, int at, int v) { put2(a, at, v >>> 16); put2(a, at + 2, v & 0xFFFF); }

}
