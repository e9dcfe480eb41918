/*
 * Handles Play Billing purchase updates for the premium screen. On a successful update it marks
 * the user as premium and adds the activity's credits to the stored AI chatbot balance. It then
 * sends the new total, with the device id, through the screen's premium model and consumes the
 * first purchase so that it can be bought again. Any other result is ignored.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import billing.ConsumeListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;

import java.util.List;

import org.json.JSONObject;

public final class PremiumPurchaseHandler implements PurchasesUpdatedListener {
    public final PremiumActivity activity;

    public PremiumPurchaseHandler(PremiumActivity act) {
        this.activity = act;
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int i = PremiumActivity.PREMIUM_REQUEST;
        PremiumActivity premiumActivity = this.activity;

        // Response code 0 is BillingResponseCode.OK; a failed update or a null list leaves
        // preferences and credits untouched.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            SharedPreferences sharedPreferences =
                    premiumActivity.getSharedPreferences("MySF", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // apply writes asynchronously, and this write happens before the token check, so it
            // persists even if that check later throws.
            editor.putBoolean("isPremiumUser", true).apply();

            // Read the AI chatbot credits still available from shared preferences
            Context applicationContext = premiumActivity.getApplicationContext();

            SharedPreferences sharedPreference2 =
                    applicationContext.getSharedPreferences("MySF", 0);
            sharedPreference2.edit();
            long savedTotalCredits =
                    sharedPreference2.getLong("aichatbot_availableCredit", 0L);

            String deviceId = Settings.Secure.getString(
                premiumActivity.getContentResolver(),
                "android_id"
            );
            // A missing balance counts as 0; for example, 40 stored plus 60 from the activity
            // sends 100. The long sum is narrowed to int.
            int updatedTotalCredits = (int) (savedTotalCredits + premiumActivity.credits);

            PremiumScreenInitializer handler = new PremiumScreenInitializer(premiumActivity);

            premiumActivity.premiumModel.updateAttempts(
                    premiumActivity,
                    deviceId,
                    updatedTotalCredits,
                    handler
            );

            // Only the first purchase is consumed; an empty list throws IndexOutOfBoundsException
            // here.
            Object obj = purchases.get(0);
            Purchase item = (Purchase) obj;
            BillingClient billingClient = premiumActivity.getBillingClient();
            String optString = item.getPurchaseToken();
            if (optString == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(optString).build();
            ConsumeListener listener = new ConsumeListener();
            billingClient.consumeAsync(consumeParams, listener);
        }
    }
}
