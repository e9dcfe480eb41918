/*
 * When the activity's context becomes available, injects the activity through its generated
 * component. The shared injected flag limits this to the first callback.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StickerActivity;

public final class StickerInjector implements OnContextAvailableListener {
	
	public final InjectableActivityE activity;
	
	public StickerInjector(InjectableActivityE activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			((StickerInjector2) activity.generatedComponent()).inject((StickerActivity)activity);
		}
	}
}
