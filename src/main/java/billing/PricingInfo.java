/*
 * Checks a pricing JSON object by parsing it. It requires a type string and a pricingPhases array,
 * reads optional integer balanceThresholds, and builds a PricingPhase for each phase object, but
 * stores none of this in fields. Any parsing failure, including a checked JSONException, escapes
 * unchanged through rethrow.
 */
package billing;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PricingInfo {
    public PricingInfo(JSONObject jsonObject) {
        try {
            jsonObject.getString("type");
            // A missing balanceThresholds key gives null and an empty list. A non-integer element
            // makes getInt throw.
            JSONArray thresholdArray = jsonObject.optJSONArray("balanceThresholds");
            ArrayList thresholds = new ArrayList();
            if (thresholdArray != null) {
                for (int i = 0; i < thresholdArray.length(); i++) {
                    thresholds.add(Integer.valueOf(thresholdArray.getInt(i)));
                }
            }
            JSONArray phaseArray = jsonObject.getJSONArray("pricingPhases");
            ArrayList phases = new ArrayList();
            if (phaseArray != null) {
                for (int phaseIndex = 0; phaseIndex < phaseArray.length(); phaseIndex++) {
                    JSONObject phaseObject = phaseArray.optJSONObject(phaseIndex);
                    // Entries in pricingPhases that are not objects are skipped rather than
                    // causing a failure.
                    if (phaseObject != null) {
                        phases.add(new ProductInfo.PricingPhase(phaseObject));
                    }
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
