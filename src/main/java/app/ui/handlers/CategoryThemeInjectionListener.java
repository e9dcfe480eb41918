package app.ui.handlers;

import android.content.Context;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity;

public final class CategoryThemeInjectionListener implements d.b_2 {
    public final CategoryThemeBaseActivity activity;

    public CategoryThemeInjectionListener(CategoryThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            Item itemIconDownloader =
                    (Item) this.activity.c();
            CategoryThemeActivity categoryThemeActivity =
                    (CategoryThemeActivity)this.activity;
            itemIconDownloader.inject();
        }
    }
}
