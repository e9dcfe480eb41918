/*
 * Receives the billing result and the consumed purchase token and does nothing with either; no
 * state changes, whatever the response code.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Answer of the consume request PremiumPurchaseHandler sends once a credit pack is bought and
 * credited. Consuming only lets the pack be bought again; nothing is left to do with the answer.
 */
public final class ConsumeListener implements ConsumeResponseListener {
    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
    }
}
