package app.ui.handlers;

import android.content.Context;

import app.contextaware.ContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StickerActivity;

public final class StickerInjector implements ContextAvailableListener {
	
	public final InjectableActivityE activity;
	
	public StickerInjector(InjectableActivityE activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onContextAvailable(Context context) {
		// Injects at most once. The flag is set first, so a failed injection is not retried.
		if (!activity.injected) {
			activity.injected = true;
			((StickerInjector2) activity.generatedComponent()).inject((StickerActivity)activity);
		}
	}
}
