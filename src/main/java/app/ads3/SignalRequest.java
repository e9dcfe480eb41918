/*
 * Immutable holder that pairs a signal bundle with its JSON, request id and tracker so they travel
 * together.
 */
package app.ads3;

import org.json.JSONObject;

public final class SignalRequest {
    public final SignalBundle request;
    public final JSONObject json;
    public final String requestId;
    public final RequestTracker tracker;

    public SignalRequest(SignalBundle request, JSONObject json, String requestId, RequestTracker tracker) {
        this.request = request;
        this.json = json;
        this.requestId = requestId;
        this.tracker = tracker;
    }
}
