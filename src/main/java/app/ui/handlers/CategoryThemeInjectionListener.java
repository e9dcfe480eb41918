/*
 * Triggers injection for the category theme activity when androidx first hands it a Context, going
 * through the component cast to Item.
 */
package app.ui.handlers;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity;

public final class CategoryThemeInjectionListener implements OnContextAvailableListener {
    public final CategoryThemeBaseActivity activity;

    public CategoryThemeInjectionListener(CategoryThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Later dispatches see the flag already set and skip injection.
        if (!this.activity.injected) {
            this.activity.injected = true;
            Item itemIconDownloader =
                    (Item) this.activity.generatedComponent();
            // Fails with ClassCastException unless the activity is a CategoryThemeActivity.
            CategoryThemeActivity categoryThemeActivity =
                    (CategoryThemeActivity)this.activity;
            itemIconDownloader.inject();
        }
    }
}
