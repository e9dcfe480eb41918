package app.ui.handlers;

import android.provider.Settings;

import app.ads.AdPresenter;
import app.runtime.IntRef;
import app.runtime.Intrinsics;
import app.runtime.TextRef;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity.CreditsUpdateCallback;

public final class AdWatchCallback implements AdPresenter.DismissCallback {

    public final AiCreditsActivity activity;
    public final long startTime;
    public final IntRef lastWatchAdCount;

    public AdWatchCallback(AiCreditsActivity aiCreditsActivity, long j, IntRef intRef) {
        this.activity = aiCreditsActivity;
        this.startTime = j;
        this.lastWatchAdCount = intRef;
    }

    @Override
    public final void onDismissed() {
        long startTime = this.startTime;
        int i = AiCreditsActivity.INITIAL_CREDITS;
        AiCreditsActivity aiCreditsActivity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", aiCreditsActivity);
        IntRef intRef = this.lastWatchAdCount;
        Intrinsics.checkNotNullParameter("$lastWatchAdCount", intRef);
        TextRef textRef = new TextRef();
        String string = Settings.Secure.getString(aiCreditsActivity.getContentResolver(), "android_id");
        textRef.element = string;
        // Throws here if the platform returns no id, before any refresh starts.
        Intrinsics.checkNotNullExpressionValue("userId", string);

        CreditsUpdateCallback creditsUpdateCallback = new CreditsUpdateCallback(aiCreditsActivity, textRef, startTime, intRef);

        aiCreditsActivity.premiumManager.refreshCredits(aiCreditsActivity, string, creditsUpdateCallback);
    }
}
