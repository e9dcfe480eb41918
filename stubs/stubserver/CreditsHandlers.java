/*
 * Stands in for the app's credits backend (api.ApiClient, base URL setting url.api = <server>/api/):
 *   GET  /api/credits?device_id=<id>                          -> {"device_id": id, "available_credits": n}
 *   POST /api/credits/update  (form: device_id=<id>&credits=<n>) -> the same, after storing n
 * Credits are kept per device id for as long as the server runs; a device not seen before has 0.
 * A stored total is never below 0. A request without a device id, or with a credits value that is
 * not a whole number, gets 400; a wrong method gets 405.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreditsHandlers implements StubServer.Handlers {

    private final Map<String, Integer> credits = new HashMap<>();
    private final Gson gson = new Gson();

    @Override
    public void register() {
        StubServer.register("/api/credits", this::get);
        StubServer.register("/api/credits/update", this::update);
    }

    private void get(HttpExchange ex) throws IOException {
        if (!"GET".equals(ex.getRequestMethod())) {
            error(ex, 405, "use GET");
            return;
        }
        String deviceId = StubServer.query(ex).get("device_id");
        if (deviceId == null || deviceId.isEmpty()) {
            error(ex, 400, "device_id is missing");
            return;
        }
        int n;
        synchronized (credits) {
            n = credits.getOrDefault(deviceId, 0);
        }
        answer(ex, deviceId, n);
    }

    private void update(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            error(ex, 405, "use POST");
            return;
        }
        Map<String, String> params = StubServer.query(ex);
        params.putAll(StubServer.form(StubServer.body(ex)));
        String deviceId = params.get("device_id");
        if (deviceId == null || deviceId.isEmpty()) {
            error(ex, 400, "device_id is missing");
            return;
        }
        int n;
        try {
            n = Math.max(0, Integer.parseInt(params.getOrDefault("credits", "").trim()));
        } catch (NumberFormatException e) {
            error(ex, 400, "credits must be a whole number");
            return;
        }
        synchronized (credits) {
            credits.put(deviceId, n);
        }
        answer(ex, deviceId, n);
    }

    private void answer(HttpExchange ex, String deviceId, int n) throws IOException {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("device_id", deviceId);
        json.put("available_credits", n);
        StubServer.sendJson(ex, gson.toJson(json));
    }

    private void error(HttpExchange ex, int code, String message) throws IOException {
        StubServer.send(ex, code, "application/json; charset=utf-8",
                gson.toJson(Map.of("error", message)).getBytes(StandardCharsets.UTF_8));
    }
}
