package app.ui.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import billing.ConsumeListener;
import com.android.billingclient.api.Purchase;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;

import java.util.List;

import org.json.JSONObject;

public final class PremiumPurchaseHandler {
    public final PremiumActivity activity;

    public PremiumPurchaseHandler(PremiumActivity act) {
        this.activity = act;
    }

    public final void onPurchasesUpdated(com.android.billingclient.api.a_2 billingResult, List purchases) {
        int i = PremiumActivity.PREMIUM_REQUEST;
        PremiumActivity premiumActivity = this.activity;

        if (billingResult.a == 0 && purchases != null) {
            SharedPreferences sharedPreferences =
                    premiumActivity.getSharedPreferences("MySF", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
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
            int updatedTotalCredits = (int) (savedTotalCredits + premiumActivity.credits);

            PremiumScreenInitializer handler = new PremiumScreenInitializer(premiumActivity);

            premiumActivity.premiumModel.updateAttempts(
                    premiumActivity,
                    deviceId,
                    updatedTotalCredits,
                    handler
            );

            Object obj = purchases.get(0);
            Purchase item = (Purchase) obj;
            e4.a_2 billingClient = (e4.a_2) premiumActivity.billingClient.getValue();
            JSONObject object = item.c;
            String optString = object.optString("token", object.optString("purchaseToken"));
            if (optString == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            e4.e_2 consumeParams = new e4.e_2();
            consumeParams.a = optString;
            ConsumeListener listener = new ConsumeListener();
            billingClient.a(consumeParams, listener);
        }
    }
}
