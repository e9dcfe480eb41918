/*
 * Routes the injection calls that Hilt's runtime and the app's activities make to per-activity
 * inject methods that a concrete subclass implements. Hilt's runtime asks the activity component
 * for the view model factory and the fragment component builder. An activity hands itself to one
 * of the injector interfaces, and the matching method here only delegates. The activity's static
 * type picks among the overloaded inject methods, while the no-argument callbacks lead to
 * argument-free methods. Both getters return whatever the subclass's abstract providers return and
 * cache nothing themselves.
 */
package app.di;

import app.ui.handlers.ActivityDismissCallback;
import app.ui.handlers.ActivityJumpCallback;
import app.ui.handlers.ActivityRefreshCallback;
import app.ui.handlers.BottomNavbarInjector;
import app.ui.handlers.CommonStickerInjector;
import app.ui.handlers.CommonThemeInjector;
import app.ui.handlers.CustomKeyInjector;
import app.ui.handlers.Item;
import app.ui.handlers.KeysActivityCallback;
import app.ui.handlers.RepeatStickerInjector2;
import app.ui.handlers.StickerInjector2;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomKeyActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.KeysActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.RepeatStickerActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StickerActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.toggle.ToggleActivity;
import injection.ToggleActivityInjector;

/**
 * An activity's component: the view model factory and fragment builder Hilt's runtime asks for,
 * and the injector interface each activity's injection listener casts it to. Each interface method
 * forwards to the matching inject method of ActivityComponentImpl; the activities without injected
 * members reach the empty ones.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        LanguageStartComponent, Item, BottomNavbarInjector, ActivityRefreshCallback, ActivityDismissCallback,
        ActivityJumpCallback, CommonThemeInjector, StickerInjector2, RepeatStickerInjector2, CustomKeyInjector,
        KeysActivityCallback, CommonStickerInjector, ToggleActivityInjector {

    /**
     * Supplies the factory behind an activity's default ViewModel factory.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelBuilder();

    /** The builder of a fragment's component under this activity. */
    public abstract ComponentBundle retainedBuilder();

    public abstract void injectCommonThemeActivity(CommonThemeActivity activity);

    public abstract void injectStickerActivity(StickerActivity activity);

    public abstract void injectActivityAfterSticker();

    public abstract void injectRepeatStickerActivity(RepeatStickerActivity activity);

    @Override
    public abstract void injectLanguageStart();

    public abstract void injectActivityBeforeCustomKey();

    public abstract void injectCustomKeyActivity(CustomKeyActivity activity);

    public abstract void injectActivityAfterCustomKey();

    public abstract void injectActivityBeforeKeys();

    public abstract void injectKeysActivity(KeysActivity activity);

    public abstract void injectToggleActivity(ToggleActivity activity);

    public abstract void injectActivityAfterToggle();

    public abstract void injectActivityBeforeCommonSticker();

    public abstract void injectCommonStickerActivity(CommonStickerActivity activity);

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Called each time the factory is requested; whether the result is shared depends on
        // viewModelBuilder's implementation.
        return viewModelBuilder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // ComponentBundle must be a FragmentComponentBuilder for this return to compile; fragments
        // under this activity obtain their component builder through this entry point.
        return retainedBuilder();
    }

    @Override
    public void inject(CommonThemeActivity activity) {
        // For example, a CommonThemeActivity passing itself to inject resolves to this overload
        // and lands in injectCommonThemeActivity.
        injectCommonThemeActivity(activity);
    }

    @Override
    public void inject(StickerActivity activity) {
        injectStickerActivity(activity);
    }

    @Override
    public void inject(RepeatStickerActivity activity) {
        injectRepeatStickerActivity(activity);
    }

    @Override
    public void inject(CustomKeyActivity activity) {
        injectCustomKeyActivity(activity);
    }

    @Override
    public void onKeysActivityReady(KeysActivity activity) {
        // KeysActivity arrives through a callback named for readiness, but the call still only
        // performs injection.
        injectKeysActivity(activity);
    }

    @Override
    public void inject(CommonStickerActivity activity) {
        injectCommonStickerActivity(activity);
    }

    @Override
    public void inject(ToggleActivity activity) {
        injectToggleActivity(activity);
    }

    // Activities without injected members (BottomNavbar, CategoryTheme, CustomSplash, AiCredits,
    // CustomTheme).
    @Override
    public void inject() {
        // Takes no argument, so no activity is passed along.
        injectActivityAfterSticker();
    }

    @Override
    public void onRefreshRequested() {
        // Despite the callback's name, this only forwards to an argument-free inject method.
        injectActivityBeforeCustomKey();
    }

    @Override
    public void onDismissRequested() {
        injectActivityAfterCustomKey();
    }

    @Override
    public void onJumpRequested() {
        // Follows the same pattern: the jump callback carries no activity and forwards to
        // injectActivityBeforeKeys.
        injectActivityBeforeKeys();
    }
}
