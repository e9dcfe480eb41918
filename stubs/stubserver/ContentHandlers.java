/*
 * Stands in for the app's content backend (StickerRepository: /api/backgrounds, /api/keys, /api/fonts,
 * /api/sounds, /api/effects, /api/themes?page&type, /api/stickers?page) and its file hosts (/files/...,
 * and the built-in sticker pack at /keyboard/stickers_list/zip_data/<pack>.zip). Every list is built
 * from the data folder, and every zip is built on request from its placeholder images, in the layout
 * the app unpacks:
 *   themes/<themetype>/<name>.png    a theme: preview, colours, and a zip of one folder (named by the
 *                                    theme id) holding album icon, background and key images
 *   stickers/<pack>/<any>.png        a sticker pack: a zip of numbered webp files 1.webp, 2.webp, ...
 *                                    and logo.webp (the pack's preview)
 *   backgrounds/<c_id>-<c_name>/<image>.png   background categories and their images
 *   keys/<name>.png                  a key skin: a zip of the 11 key images
 *   effects/<name>.png               a key effect: a zip holding the image
 *   fonts/<name>.ttf (+ <name>.png)  a font and its preview
 *   sounds/<name>.wav|.mp3 (+ <name>.png)  a key sound and its preview
 * A name starting with "new_" is marked new and one starting with "pro_" (after any "new_") premium;
 * the prefixes are not part of the shown name.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class ContentHandlers implements StubServer.Handlers {

    static final int PAGE_SIZE = 10;
    static final String API_KEY = "stub";
    /** The key images a theme or key-skin zip holds (names as the app spells them). */
    static final String[] KEY_IMAGES = {"key_presed", "key_unpresed", "dotkey_presed", "dotkey_unpresed",
            "spacekey_presed", "spacekey_unpresed", "popup_bg", "sidekey_presed", "sidekey_unpresed",
            "delkey_presed", "delkey_unpresed"};

    private final Gson gson = new Gson();

    @Override
    public void register() {
        StubServer.register("/api/backgrounds", ex -> StubServer.sendJson(ex, gson.toJson(Map.of("category", backgrounds(ex)))));
        StubServer.register("/api/keys", ex -> StubServer.sendJson(ex, gson.toJson(Map.of("key_list", keys(ex)))));
        StubServer.register("/api/fonts", ex -> StubServer.sendJson(ex, gson.toJson(Map.of("font_list", fonts(ex)))));
        StubServer.register("/api/sounds", ex -> StubServer.sendJson(ex, gson.toJson(Map.of("sound_list", sounds(ex)))));
        StubServer.register("/api/effects", ex -> StubServer.sendJson(ex, gson.toJson(Map.of("effect_list", effects(ex)))));
        StubServer.register("/api/themes", ex -> StubServer.sendJson(ex, gson.toJson(Map.of("data", Map.of("theme_list", themes(ex))))));
        StubServer.register("/api/stickers", ex -> StubServer.sendJson(ex, gson.toJson(Map.of("sticker_list", stickers(ex)))));
        StubServer.register("/files/", this::file);
        StubServer.register("/keyboard/stickers_list/zip_data/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/keyboard/stickers_list/zip_data/".length());
            File pack = new File(new File(StubServer.dataDir(), "stickers"), stripExt(name));
            if (!name.endsWith(".zip") || !safe(name) || !pack.isDirectory()) {
                StubServer.send(ex, 404, "text/plain", new byte[0]);
            } else {
                StubServer.send(ex, 200, "application/zip", stickerZip(pack));
            }
        });
    }

    // ---- lists ----

    private List<Map<String, Object>> backgrounds(HttpExchange ex) {
        List<Map<String, Object>> categories = new ArrayList<>();
        for (File dir : entries("backgrounds", true)) {
            String folder = dir.getName();
            int dash = folder.indexOf('-');
            int cId = dash > 0 && folder.substring(0, dash).matches("\\d+")
                    ? Integer.parseInt(folder.substring(0, dash)) : intId("backgrounds/" + folder);
            List<Map<String, Object>> images = new ArrayList<>();
            for (File img : files(dir, ".png")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("i_id", intId("backgrounds/" + folder + "/" + img.getName()));
                m.put("c_id", cId);
                m.put("preview_img", url(ex, "backgrounds/" + folder + "/" + img.getName()));
                m.put("is_premium", premium(img) ? 1 : 0);
                m.put("apikey", API_KEY);
                images.add(m);
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("apikey", API_KEY);
            c.put("c_id", cId);
            c.put("c_name", dash > 0 ? folder.substring(dash + 1) : folder);
            c.put("images", images);
            categories.add(c);
        }
        return categories;
    }

    private List<Map<String, Object>> keys(HttpExchange ex) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (File png : entries("keys", false)) {
            String rel = "keys/" + png.getName();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", stringId(rel));
            m.put("is_premium", premium(png) ? 1 : 0);
            m.put("key_data", url(ex, "keys/" + stripExt(png.getName()) + ".zip"));
            m.put("name", shownName(png));
            m.put("preview_img", url(ex, rel));
            m.put("apikey", API_KEY);
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> fonts(HttpExchange ex) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (File font : files(dir("fonts"), ".ttf", ".otf")) {
            String rel = "fonts/" + font.getName();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("font_file", url(ex, rel));
            m.put("id", stringId(rel));
            m.put("is_premium", premium(font) ? 1 : 0);
            m.put("name", shownName(font));
            m.put("preview_img", preview(ex, "fonts", font));
            m.put("apikey", API_KEY);
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> sounds(HttpExchange ex) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (File sound : files(dir("sounds"), ".mp3", ".wav", ".ogg")) {
            String rel = "sounds/" + sound.getName();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", stringId(rel));
            m.put("is_premium", premium(sound) ? 1 : 0);
            m.put("mp3file", url(ex, rel));
            m.put("name", shownName(sound));
            m.put("preview_img", preview(ex, "sounds", sound));
            m.put("apikey", API_KEY);
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> effects(HttpExchange ex) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (File png : entries("effects", false)) {
            String rel = "effects/" + png.getName();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("file", url(ex, "effects/" + stripExt(png.getName()) + ".zip"));
            m.put("id", stringId(rel));
            m.put("is_premium", premium(png) ? "1" : "0");
            m.put("name", shownName(png));
            m.put("preview_img", url(ex, rel));
            m.put("apikey", API_KEY);
            list.add(m);
        }
        return list;
    }

    /** One page (page=1 first) of the themes of themetype type. */
    private List<Map<String, Object>> themes(HttpExchange ex) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        String type = q.getOrDefault("type", "");
        List<Map<String, Object>> list = new ArrayList<>();
        File typeDir = new File(dir("themes"), type);
        if (!safe(type) || !typeDir.isDirectory()) {
            return list;
        }
        for (File png : page(files(typeDir, ".png"), q)) {
            String rel = "themes/" + type + "/" + png.getName();
            int color = color(png);
            String text = hex(contrast(color));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("all_keyboard_text_color", text);
            m.put("big_images", url(ex, rel));
            m.put("id", intId(rel));
            m.put("is_new", isNew(png) ? 1 : 0);
            m.put("is_premium", premium(png) ? 1 : 0);
            m.put("keyboard_topbar_icon_color", text);
            m.put("menu_card_background_color", hex(shade(color, 0.8)));
            m.put("menu_card_icon_tint_color", text);
            m.put("menu_layout_background_color", hex(color));
            m.put("popup_text_color", text);
            m.put("small_images", url(ex, rel));
            m.put("suggestion_text_color", text);
            m.put("theme_name", shownName(png));
            m.put("themetype", type);
            m.put("zip_file", url(ex, "themes/" + type + "/" + stripExt(png.getName()) + ".zip"));
            list.add(m);
        }
        return list;
    }

    /** One page (page=1 first) of the sticker packs. */
    private List<Map<String, Object>> stickers(HttpExchange ex) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (File pack : page(entries("stickers", true), StubServer.query(ex))) {
            List<File> images = files(pack, ".png");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", stringId("stickers/" + pack.getName()));
            m.put("is_new", isNew(pack) ? "1" : "0");
            m.put("is_premium", premium(pack) ? 1 : 0);
            m.put("name", shownName(pack));
            m.put("small_preview", images.isEmpty() ? "" : url(ex, "stickers/" + pack.getName() + "/" + images.get(0).getName()));
            m.put("zip_data", url(ex, "stickers/" + pack.getName() + ".zip"));
            m.put("apikey", API_KEY);
            list.add(m);
        }
        return list;
    }

    // ---- files and zips ----

    /** /files/<path>: a file of the data folder, or a zip built from the images it names. */
    private void file(HttpExchange ex) throws IOException {
        String rel = ex.getRequestURI().getPath().substring("/files/".length());
        File root = StubServer.dataDir();
        File f = new File(root, rel);
        if (!safe(rel)) {
            StubServer.send(ex, 404, "text/plain", new byte[0]);
        } else if (f.isFile()) {
            StubServer.send(ex, 200, contentType(f.getName()), Files.readAllBytes(f.toPath()));
        } else if (rel.endsWith(".zip")) {
            String base = stripExt(rel);
            File png = new File(root, base + ".png");
            File folder = new File(root, base);
            byte[] zip = null;
            if (rel.startsWith("themes/") && png.isFile()) {
                zip = themeZip(png, intId(base + ".png"));
            } else if (rel.startsWith("stickers/") && folder.isDirectory()) {
                zip = stickerZip(folder);
            } else if (rel.startsWith("keys/") && png.isFile()) {
                zip = keyZip(png);
            } else if (rel.startsWith("effects/") && png.isFile()) {
                zip = zip(Map.of(png.getName(), Files.readAllBytes(png.toPath())));
            }
            if (zip == null) {
                StubServer.send(ex, 404, "text/plain", new byte[0]);
            } else {
                StubServer.send(ex, 200, "application/zip", zip);
            }
        } else {
            StubServer.send(ex, 404, "text/plain", new byte[0]);
        }
    }

    /**
     * A theme: one folder named by the theme id with background.png and album_icon.png (the image)
     * and the key images in its colours.
     */
    static byte[] themeZip(File png, int themeId) throws IOException {
        Map<String, byte[]> files = new LinkedHashMap<>();
        byte[] image = Files.readAllBytes(png.toPath());
        files.put("background.png", image);
        files.put("album_icon.png", image);
        int color = color(png);
        files.put("keyboard_topbar_background.png", solidPng(shade(color, 0.9), 96, 24));
        files.put("menu_topbar_background.png", solidPng(shade(color, 0.9), 96, 24));
        keyImages(png, files);
        Map<String, byte[]> inFolder = new LinkedHashMap<>();
        inFolder.put(themeId + "/", new byte[0]);
        for (Map.Entry<String, byte[]> e : files.entrySet()) {
            inFolder.put(themeId + "/" + e.getKey(), e.getValue());
        }
        return zip(inFolder);
    }

    /** A key skin: the 11 key images at the zip's root. */
    static byte[] keyZip(File png) throws IOException {
        Map<String, byte[]> files = new LinkedHashMap<>();
        keyImages(png, files);
        return zip(files);
    }

    /** The 11 key images: unpressed a lighter, pressed a darker shade of the image's colour. */
    static void keyImages(File png, Map<String, byte[]> files) throws IOException {
        int color = color(png);
        byte[] unpressed = solidPng(shade(color, 1.3), 48, 48);
        byte[] pressed = solidPng(shade(color, 0.6), 48, 48);
        for (String key : KEY_IMAGES) {
            files.put(key + ".png", key.endsWith("_presed") ? pressed : unpressed);
        }
    }

    /**
     * A sticker pack: each image (by name order) as 1.webp, 2.webp, ... in its colour and size, and
     * the first one again as logo.webp.
     */
    static byte[] stickerZip(File pack) throws IOException {
        Map<String, byte[]> files = new LinkedHashMap<>();
        int n = 1;
        for (File png : files(pack, ".png")) {
            BufferedImage img = ImageIO.read(png);
            files.put((n++) + ".webp", Webp.solid(img.getWidth(), img.getHeight(), centre(img)));
        }
        if (files.containsKey("1.webp")) {
            files.put("logo.webp", files.get("1.webp"));
        }
        return zip(files);
    }

    static byte[] zip(Map<String, byte[]> files) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    // ---- images ----

    /** The colour (ARGB) at the centre of a PNG. */
    static int color(File png) throws IOException {
        BufferedImage img = ImageIO.read(png);
        if (img == null) {
            throw new IOException("not an image: " + png);
        }
        return centre(img);
    }

    static int centre(BufferedImage img) {
        return img.getRGB(img.getWidth() / 2, img.getHeight() / 2);
    }

    static byte[] solidPng(int argb, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, argb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Scales the colour channels by f (above 1 moves towards white), keeping alpha. */
    static int shade(int argb, double f) {
        int[] c = {(argb >> 16) & 0xff, (argb >> 8) & 0xff, argb & 0xff};
        for (int i = 0; i < 3; i++) {
            c[i] = f <= 1 ? (int) (c[i] * f) : (int) (c[i] + (255 - c[i]) * (f - 1));
            c[i] = Math.max(0, Math.min(255, c[i]));
        }
        return (argb & 0xff000000) | (c[0] << 16) | (c[1] << 8) | c[2];
    }

    /** Black on light colours, white on dark ones. */
    static int contrast(int argb) {
        int lum = (299 * ((argb >> 16) & 0xff) + 587 * ((argb >> 8) & 0xff) + 114 * (argb & 0xff)) / 1000;
        return lum > 140 ? 0xff000000 : 0xffffffff;
    }

    static String hex(int argb) {
        return String.format("#%06X", argb & 0xffffff);
    }

    // ---- data folder ----

    static File dir(String name) {
        return new File(StubServer.dataDir(), name);
    }

    /** The sub-folders (dirs) or .png files of a data folder, by name. */
    static List<File> entries(String name, boolean dirs) {
        if (!dirs) {
            return files(dir(name), ".png");
        }
        File[] all = dir(name).listFiles(File::isDirectory);
        List<File> list = new ArrayList<>(all == null ? List.of() : Arrays.asList(all));
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    /** The files of a folder with one of the extensions, by name. */
    static List<File> files(File dir, String... exts) {
        List<File> list = new ArrayList<>();
        File[] all = dir.listFiles(File::isFile);
        for (File f : all == null ? new File[0] : all) {
            for (String ext : exts) {
                if (f.getName().toLowerCase().endsWith(ext)) {
                    list.add(f);
                    break;
                }
            }
        }
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    /** The page asked for by the query's "page" (1 = first; none = 1). */
    static List<File> page(List<File> all, Map<String, String> q) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** The preview image next to a file (same name, .png), or "". */
    private static String preview(HttpExchange ex, String folder, File f) {
        File png = new File(f.getParentFile(), stripExt(f.getName()) + ".png");
        return png.isFile() ? url(ex, folder + "/" + png.getName()) : "";
    }

    static String url(HttpExchange ex, String rel) {
        StringBuilder sb = new StringBuilder(StubServer.baseUrl(ex)).append("files");
        for (String part : rel.split("/")) {
            sb.append('/').append(URLEncoder.encode(part, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return sb.toString();
    }

    static boolean safe(String rel) {
        return !rel.contains("..") && !rel.startsWith("/") && !rel.contains("\\");
    }

    static String stripExt(String name) {
        int dot = name.lastIndexOf('.');
        int slash = name.lastIndexOf('/');
        return dot > slash ? name.substring(0, dot) : name;
    }

    static boolean isNew(File f) {
        return f.getName().startsWith("new_");
    }

    static boolean premium(File f) {
        String n = f.getName();
        return (n.startsWith("new_") ? n.substring(4) : n).startsWith("pro_");
    }

    /** The name without extension and without the "new_" / "pro_" markers. */
    static String shownName(File f) {
        String n = stripExt(f.getName());
        if (n.startsWith("new_")) {
            n = n.substring(4);
        }
        return n.startsWith("pro_") ? n.substring(4) : n;
    }

    /** A stable positive id from a data-folder path. */
    static int intId(String rel) {
        CRC32 crc = new CRC32();
        crc.update(rel.getBytes(StandardCharsets.UTF_8));
        return (int) (crc.getValue() & 0x7fffffff);
    }

    static String stringId(String rel) {
        return Integer.toString(intId(rel));
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".ttf") || n.endsWith(".otf")) return "font/ttf";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".zip")) return "application/zip";
        if (n.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }
}
