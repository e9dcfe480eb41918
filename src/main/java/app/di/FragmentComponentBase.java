/*
 * Connects the fragment injection calls made through the app's listener-named interfaces to
 * per-fragment inject methods that a concrete subclass implements. Each fragment base casts the
 * component to its interface and passes itself, and the matching method here delegates and does
 * nothing else. Hilt's runtime separately gets the fragment's view model factory through
 * getHiltInternalFactoryFactory.
 */
package app.di;

import app.background.BackgroundListener;
import app.background.ColorChangeListener;
import app.background.ColorFragmentInjector;
import app.background.CommonSubThemeFragment;
import app.background.DownloadedThemesFragment;
import app.background.EffectFragment;
import app.background.FontsFragment;
import app.background.FragmentInjector;
import app.background.HomeScreenFragment;
import app.background.ImageLoadListener;
import app.background.Injectable;
import app.background.ItemCallbackK;
import app.background.KeyFragment;
import app.background.PickerCallback;
import app.background.ResultListener;
import app.background.ResultListener2;
import app.background.RetryListener;
import app.background.SelectionListener;
import app.background.SoundFragment;
import app.background.StickersFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A fragment's component: the view model factory Hilt's runtime asks for, and the injector
 * interface each fragment base casts it to. Each interface method forwards to the matching inject
 * method of FragmentComponentImpl; the fragments without injected members reach the empty ones.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        BackgroundListener, ResultListener2, PickerCallback, ItemCallbackK, ColorChangeListener,
        SelectionListener, ResultListener, ImageLoadListener, FragmentInjector, Injectable,
        ColorFragmentInjector, RetryListener {

    /**
     * Provides the factory behind a fragment's default ViewModel factory.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory fragmentViewModelBuilder();

    public abstract void injectDownloadedThemesFragment(DownloadedThemesFragment fragment);

    public abstract void injectFragmentAfterDownloadedThemes();

    public abstract void injectFragmentBeforeFonts();

    public abstract void injectFontsFragment(FontsFragment fragment);

    public abstract void injectKeyFragment(KeyFragment fragment);

    public abstract void injectEffectFragment(EffectFragment fragment);

    public abstract void injectFragmentAfterEffect();

    public abstract void injectSoundFragment(SoundFragment fragment);

    public abstract void injectFragmentAfterSound();

    public abstract void injectCommonSubThemeFragment(CommonSubThemeFragment fragment);

    public abstract void injectStickersFragment(StickersFragment fragment);

    public abstract void injectHomeScreenFragment(HomeScreenFragment fragment);

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Returns the provider's result unchanged on every call.
        return fragmentViewModelBuilder();
    }

    @Override
    public void onResult(DownloadedThemesFragment fragment) {
        // onResult is overloaded, and the fragment's static type picks between this version and
        // the StickersFragment one, so a DownloadedThemesFragment lands in
        // injectDownloadedThemesFragment.
        injectDownloadedThemesFragment(fragment);
    }

    @Override
    public void onPicked(FontsFragment fragment) {
        // The interface methods are named like callbacks, yet each one only injects the fragment
        // it receives.
        injectFontsFragment(fragment);
    }

    @Override
    public void accept(KeyFragment fragment) {
        injectKeyFragment(fragment);
    }

    @Override
    public void onColorChanged(EffectFragment fragment) {
        injectEffectFragment(fragment);
    }

    @Override
    public void onImageLoaded(SoundFragment fragment) {
        injectSoundFragment(fragment);
    }

    @Override
    public void dispatch(CommonSubThemeFragment fragment) {
        injectCommonSubThemeFragment(fragment);
    }

    @Override
    public void onResult(StickersFragment fragment) {
        injectStickersFragment(fragment);
    }

    @Override
    public void onSelectionChanged(HomeScreenFragment fragment) {
        injectHomeScreenFragment(fragment);
    }

    // Fragments without injected members (BackgroundFragment, DownloadedStuffFragment,
    // CategoryThemeFragment, DownloadedStickerFragment).
    @Override
    public void inject() {
        // Carries no fragment, so nothing is passed to the argument-free method.
        injectFragmentAfterDownloadedThemes();
    }

    @Override
    public void onRetry() {
        // Like inject(), this forwards without an argument, here to injectFragmentBeforeFonts.
        injectFragmentBeforeFonts();
    }
}
