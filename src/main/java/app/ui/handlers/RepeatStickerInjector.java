/*
 * When the activity's context becomes available, injects the activity through its generated
 * component. The injected flag, shared with the activity, limits this to the first callback.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.RepeatStickerActivity;

public final class RepeatStickerInjector implements OnContextAvailableListener {
	
	public final InjectableActivityC activity;
	
	public RepeatStickerInjector(InjectableActivityC activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			((RepeatStickerInjector2) activity.generatedComponent()).inject((RepeatStickerActivity)activity);
		}
	}
}
