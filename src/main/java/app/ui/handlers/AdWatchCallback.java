/*
 * When an ad is dismissed, reads the device's Android ID and asks the credits activity's premium
 * manager to refresh credits for that ID. It passes along a CreditsRewardCallback that carries the
 * activity, the ID, the captured start time and the shared count holder.
 */
package app.ui.handlers;

import android.provider.Settings;

import app.ads.AdBaseActivity;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity.CreditsRewardCallback;

public final class AdWatchCallback implements AdBaseActivity.DismissCallback {

    public final AiCreditsActivity activity;
    public final long startTime;
    /**
     * A mutable Ref holder, not a plain long, so the reward callback is handed this same object
     * rather than a copied value.
     */
    public final Ref.LongRef lastWatchAdCount;

    public AdWatchCallback(AiCreditsActivity aiCreditsActivity, long j, Ref.LongRef intRef) {
        this.activity = aiCreditsActivity;
        this.startTime = j;
        this.lastWatchAdCount = intRef;
    }

    @Override
    public final void onDismissed() {
        long startTime = this.startTime;
        int i = AiCreditsActivity.INITIAL_CREDITS;
        AiCreditsActivity aiCreditsActivity = this.activity;
        Intrinsics.checkNotNullParameter(aiCreditsActivity, "this$0");
        Ref.LongRef intRef = this.lastWatchAdCount;
        Intrinsics.checkNotNullParameter(intRef, "$lastWatchAdCount");
        // The ID is wrapped in an ObjectRef so the reward callback receives a mutable holder
        // instead of the bare string.
        Ref.ObjectRef<String> textRef = new Ref.ObjectRef<>();
        String string = Settings.Secure.getString(aiCreditsActivity.getContentResolver(), "android_id");
        textRef.element = string;
        // Throws a NullPointerException if the secure setting returned null, so refreshCredits is
        // never called with a null ID.
        Intrinsics.checkNotNullExpressionValue(string, "userId");

        CreditsRewardCallback creditsUpdateCallback = new CreditsRewardCallback(aiCreditsActivity, textRef, startTime, intRef);

        aiCreditsActivity.premiumManager.refreshCredits(aiCreditsActivity, string, creditsUpdateCallback);
    }
}
