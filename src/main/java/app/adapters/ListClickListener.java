/*
 * Click handler with two behaviours chosen by caseId. Case 0 asks GifsAdapter to load more GIFs
 * and redraws the row after its last GIF. Any other value shares the app from
 * CommonStickerActivity through AdHelper.shareApp.
 */
package app.adapters;

import android.view.View;

import app.ads.AdHelper;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ListClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object receiver;

    public ListClickListener(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                GifsAdapter gifsAdapter = (GifsAdapter) receiver;
                Intrinsics.checkNotNullParameter(gifsAdapter, "this$0");
                // loading is cleared before onLoadMore runs. The row at index gifs.size() lies
                // just past the last GIF (with 20 GIFs, index 20), and notifyItemChanged rebinds
                // that trailing row.
                gifsAdapter.loading = false;
                gifsAdapter.onLoadMore.invoke();
                gifsAdapter.notifyItemChanged(gifsAdapter.gifs.size());
                return;
            default:
                CommonStickerActivity commonStickerActivity = (CommonStickerActivity) receiver;
                Intrinsics.checkNotNullParameter(commonStickerActivity, "this$0");
                AdHelper.shareApp(commonStickerActivity);
                return;
        }
    }
}
