// Part of the local stand-in content server (stubs/): the keyboard panels' outside hosts.
// Registered by StubServer at start (prefixes /suggestiondb/, /klipy/, /api/ai/chat:generateContent);
// base URL settings: url.downloads = <server>/, url.gifs = <server>/klipy/, url.api = <server>/api/.
//  - DictionaryHandler stands in for the suggestion-database download host (setting url.downloads):
//    GET .../suggestiondb/dictionary.db returns a dictionary.db built on the spot (DictionaryDb).
//  - GifApiHandler stands in for the Klipy GIF API (setting url.gifs): GET .../api/v1/{key}/gifs/trending
//    and .../gifs/search?q= list the GIF files of the data folder's gifs/<category>/ folder, a page at a time;
//    GET /klipy/files/<category>/<name> serves one of those files (data folder: StubServer.dataDir()/gifs).
//  - AiChatHandler stands in for the AI chat API (setting url.api, POST ...:generateContent): it answers
//    with a plain reply computed from the last user text.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PanelsHandlers implements StubServer.Handlers {

    @Override
    public void register() {
        StubServer.register("/suggestiondb/", new DictionaryHandler());
        StubServer.register("/klipy/", new GifApiHandler(new File(StubServer.dataDir(), "gifs")));
        StubServer.register("/api/ai/chat:generateContent", new AiChatHandler());
    }

    /** Words of the stand-in dictionary: common English words, so prefix and closest-word lookups find something. */
    static final List<String> WORDS = Arrays.asList(
            "a", "about", "after", "again", "all", "also", "always", "and", "another", "answer", "any", "are",
            "around", "ask", "away", "back", "because", "been", "before", "best", "better", "between", "book",
            "both", "but", "call", "came", "can", "car", "change", "children", "city", "close", "come", "could",
            "country", "day", "did", "different", "does", "done", "down", "each", "early", "end", "enough",
            "even", "every", "family", "father", "few", "find", "first", "follow", "food", "for", "found",
            "friend", "from", "get", "give", "going", "good", "great", "group", "hand", "happy", "hard", "have",
            "head", "hear", "hello", "help", "here", "high", "home", "house", "how", "idea", "important",
            "just", "keep", "keyboard", "kind", "know", "large", "last", "later", "learn", "leave", "left",
            "letter", "life", "light", "like", "line", "little", "live", "long", "look", "love", "made", "make",
            "many", "may", "mean", "message", "might", "more", "morning", "most", "mother", "move", "much",
            "must", "name", "need", "never", "new", "next", "night", "number", "often", "old", "only", "open",
            "other", "over", "people", "place", "play", "please", "point", "question", "read", "really",
            "right", "said", "same", "school", "see", "should", "small", "some", "something", "sorry",
            "start", "still", "story", "thank", "thanks", "that", "the", "there", "think", "time", "today",
            "together", "tomorrow", "very", "want", "water", "well", "what", "when", "where", "which", "while",
            "with", "word", "work", "world", "would", "write", "year", "yes", "you", "your");

    /** GET .../suggestiondb/dictionary.db */
    public static final class DictionaryHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            if (!exchange.getRequestURI().getPath().endsWith("/dictionary.db")) {
                StubServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            StubServer.send(exchange, 200, "application/octet-stream", DictionaryDb.build(WORDS));
        }
    }

    /** The GIF API over folders of GIF files: gifsDir/<category>/<file>.gif (category = "trending" or the search term). */
    public static final class GifApiHandler implements HttpHandler {
        private final File gifsDir;

        public GifApiHandler(File gifsDir) {
            this.gifsDir = gifsDir;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            int files = path.indexOf("/files/");
            if (files >= 0) {
                serveFile(exchange, path.substring(files + "/files/".length()));
                return;
            }
            Map<String, String> query = StubServer.query(exchange);
            String category;
            // The key segment of the path is never read, so any key is accepted, where a keyed API
            // turns away requests without a valid key.
            if (path.endsWith("/gifs/trending")) {
                category = "trending";
            } else if (path.endsWith("/gifs/search")) {
                // Search is an exact folder lookup rather than a relevance search. q= Cat reads
                // gifs/cat/, and a term with no folder of that exact name gives an empty data list
                // with has_next false.
                category = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            } else {
                StubServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            int page = Math.max(1, parseInt(query.get("page"), 1));
            int perPage = Math.max(1, parseInt(query.get("per_page"), 24));
            List<File> all = gifsOf(category);
            int from = Math.min(all.size(), (page - 1) * perPage);
            int to = Math.min(all.size(), from + perPage);
            String fileBase = StubServer.baseUrl(exchange) + "klipy/files/" + category + "/";
            JsonArray items = new JsonArray();
            for (int i = from; i < to; i++) {
                items.add(item(category, i, all.get(i), fileBase));
            }
            JsonObject data = new JsonObject();
            data.add("data", items);
            data.addProperty("current_page", page);
            data.addProperty("per_page", perPage);
            data.addProperty("has_next", to < all.size());
            JsonObject response = new JsonObject();
            response.addProperty("result", true);
            response.add("data", data);
            StubServer.sendJson(exchange, response.toString());
        }

        private List<File> gifsOf(String category) {
            List<File> list = new ArrayList<>();
            if (category.isEmpty() || category.contains("/") || category.contains("..")) {
                return list;
            }
            File[] found = new File(gifsDir, category).listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).endsWith(".gif"));
            if (found != null) {
                list.addAll(Arrays.asList(found));
                list.sort((a, b) -> a.getName().compareTo(b.getName()));
            }
            return list;
        }

        /** One MediaItem: the same GIF file stands for every size and format the app reads (md.gif, xs.webp ...). */
        private JsonObject item(String category, int index, File gif, String fileBase) throws IOException {
            String name = gif.getName();
            String slug = name.substring(0, name.length() - ".gif".length());
            byte[] head = new byte[10];
            try (InputStream in = Files.newInputStream(gif.toPath())) {
                if (in.read(head) < head.length) {
                    head = new byte[10];
                }
            }
            JsonObject media = new JsonObject();
            media.addProperty("url", fileBase + name);
            // Width and height come from the GIF logical screen size, bytes 6 to 9, little-endian.
            // Every size key therefore reports the file's own dimensions, and a file shorter than
            // 10 bytes reports 0 by 0.
            media.addProperty("width", (head[6] & 0xFF) | (head[7] & 0xFF) << 8);
            media.addProperty("height", (head[8] & 0xFF) | (head[9] & 0xFF) << 8);
            media.addProperty("size", gif.length());
            JsonObject format = new JsonObject();
            format.add("gif", media);
            format.add("webp", media);
            JsonObject file = new JsonObject();
            file.add("hd", format);
            file.add("md", format);
            file.add("sm", format);
            file.add("xs", format);
            JsonObject item = new JsonObject();
            // Ids are stable per category folder and position, so a GIF keeps its id across requests.
            item.addProperty("id", (long) (Math.abs(category.hashCode()) % 100000) * 100000L + index + 1);
            item.addProperty("slug", slug);
            item.addProperty("title", slug.replace('_', ' '));
            item.addProperty("blur_preview", "");
            item.add("file", file);
            item.addProperty("type", "gif");
            return item;
        }

        private void serveFile(HttpExchange exchange, String relative) throws IOException {
            String decoded = URLDecoder.decode(relative, "UTF-8");
            File file = new File(gifsDir, decoded);
            if (decoded.contains("..") || !file.isFile()) {
                StubServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            StubServer.send(exchange, 200, "image/gif", Files.readAllBytes(file.toPath()));
        }
    }

    /** POST ...:generateContent with {contents:[{parts:[{text}]}]} -> {candidates:[{content:{parts:[{text}]}}]} */
    public static final class AiChatHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            // Neither the request method nor an API key is checked, and an empty or unparsable
            // body is answered as if the text were empty ("You wrote 0 words: "), instead of being
            // refused as a malformed request.
            JsonObject request = readJson(exchange);
            String text = "";
            JsonArray contents = request != null && request.has("contents") ? request.getAsJsonArray("contents") : new JsonArray();
            for (JsonElement content : contents) {
                JsonArray parts = content.getAsJsonObject().getAsJsonArray("parts");
                // Roles are not looked at, so the text kept is the first part of the last content
                // that has one, even if that content is a model turn.
                if (parts != null && parts.size() > 0 && parts.get(0).getAsJsonObject().has("text")) {
                    text = parts.get(0).getAsJsonObject().get("text").getAsString();
                }
            }
            String trimmed = text.trim();
            int words = trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
            // Unlike a real generateContent call, no model runs: the reply only counts
            // whitespace-separated words. For example, "  hi there " gives "You wrote 2 words: hi
            // there".
            String reply = "You wrote " + words + (words == 1 ? " word" : " words") + ": " + trimmed;
            JsonObject part = new JsonObject();
            part.addProperty("text", reply);
            JsonArray parts = new JsonArray();
            parts.add(part);
            JsonObject content = new JsonObject();
            content.add("parts", parts);
            content.addProperty("role", "model");
            JsonObject candidate = new JsonObject();
            candidate.add("content", content);
            JsonArray candidates = new JsonArray();
            candidates.add(candidate);
            JsonObject response = new JsonObject();
            response.add("candidates", candidates);
            StubServer.sendJson(exchange, response.toString());
        }
    }

    static JsonObject readJson(HttpExchange exchange) throws IOException {
        try {
            String body = StubServer.body(exchange);
            JsonElement element = body.isEmpty() ? null : JsonParser.parseString(body);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
