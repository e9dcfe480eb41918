/*
 * Fragment-scoped component that sets adapter factory fields on fragments. It owns four factories,
 * each cached by SingleCheck over a FragmentSwitchingProvider index. KeyFragment, EffectFragment,
 * CommonSubThemeFragment and StickersFragment take their factories from the parent activity
 * component's provider fields instead, so they share instances with the activities of that
 * component. View-model factories also come from the activity component.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

import app.ads4.InterstitialFactory;
import app.ads4.InterstitialLoader;
import app.ads4.NativeAdLoader;
import app.ads4.RewardedAdFactory;

import app.background.DownloadedThemesFragment;
import app.background.FontsFragment;
import app.background.KeyFragment;
import app.background.EffectFragment;
import app.background.SoundFragment;
import app.background.CommonSubThemeFragment;
import app.background.StickersFragment;
import app.background.HomeScreenFragment;

public final class FragmentComponentImpl extends FragmentComponentBase {
  /**
   * The only parent kept; the singleton and retained components passed to the constructor are not
   * stored.
   */
  public final ActivityComponentImpl activityComponent;

  /**
   * Yields the InterstitialLoader from index 0, injected into DownloadedThemesFragment.
   */
  public Provider<InterstitialLoader> primaryFragmentProvider;

  /**
   * Yields the RewardedAdFactory from index 1, injected into FontsFragment.
   */
  public Provider<RewardedAdFactory> secondaryFragmentProvider;

  /**
   * Yields the NativeAdLoader from index 2, injected into HomeScreenFragment.
   */
  public Provider<NativeAdLoader> thirdFragmentProvider;

  /**
   * Yields the InterstitialFactory from index 3, injected into SoundFragment.
   */
  public Provider<InterstitialFactory> fourthFragmentProvider;

  public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
    // As in the activity component, each index must match the type that the switch returns for it,
    // because the cast there is unchecked.
    this.primaryFragmentProvider = SingleCheck.provider(new FragmentSwitchingProvider<InterstitialLoader>(0));
    this.secondaryFragmentProvider = SingleCheck.provider(new FragmentSwitchingProvider<RewardedAdFactory>(1));
    this.thirdFragmentProvider = SingleCheck.provider(new FragmentSwitchingProvider<NativeAdLoader>(2));
    this.fourthFragmentProvider = SingleCheck.provider(new FragmentSwitchingProvider<InterstitialFactory>(3));
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory fragmentViewModelBuilder() {
    // Fragments reuse the activity's builder, so they get the same view-model keys and a module
    // tied to the same retained component.
    return activityComponent.viewModelBuilder();
  }

  @Override
  public void injectDownloadedThemesFragment(DownloadedThemesFragment fragment) {
    fragment.adapterInterface = primaryFragmentProvider.get();
  }

  // Fragments without injected members.
  @Override
  public void injectFragmentAfterDownloadedThemes() {
  }

  @Override
  public void injectFragmentBeforeFonts() {
  }

  @Override
  public void injectFontsFragment(FontsFragment fragment) {
    fragment.adapterInterface = secondaryFragmentProvider.get();
  }

  @Override
  public void injectKeyFragment(KeyFragment fragment) {
    // Read from the activity component, so this fragment gets the same BannerFactory instance as
    // CustomKeyActivity in that component.
    fragment.adapterInterface = activityComponent.fragmentFactory.get();
  }

  @Override
  public void injectEffectFragment(EffectFragment fragment) {
    fragment.adapterInterface = activityComponent.fragmentViewFactory.get();
  }

  @Override
  public void injectFragmentAfterEffect() {
  }

  @Override
  public void injectSoundFragment(SoundFragment fragment) {
    fragment.adapterInterface = fourthFragmentProvider.get();
  }

  @Override
  public void injectFragmentAfterSound() {
  }

  @Override
  public void injectCommonSubThemeFragment(CommonSubThemeFragment fragment) {
    // Shares the activity component's AppOpenFactory with CommonThemeActivity.
    fragment.adapterInterface = activityComponent.activityFactory.get();
  }

  @Override
  public void injectStickersFragment(StickersFragment fragment) {
    fragment.adapterInterface = activityComponent.activityViewFactory.get();
  }

  @Override
  public void injectHomeScreenFragment(HomeScreenFragment fragment) {
    fragment.adapterInterface = thirdFragmentProvider.get();
  }

  /**
   * Same pattern as the activity's switching provider, covering the four fragment-only factories;
   * any other index throws AssertionError.
   */
  public static final class FragmentSwitchingProvider<T> implements Provider<T> {
    public final int index;

    public FragmentSwitchingProvider(int index) {
      this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (index) {
        case 0: // app.ads4.InterstitialLoader
        return (T) new PrimaryFragmentProvider();

        case 1: // app.ads4.RewardedAdFactory
        return (T) new SecondaryFragmentProvider();

        case 2: // app.ads4.NativeAdLoader
        return (T) new ThirdFragmentProvider();

        case 3: // app.ads4.InterstitialFactory
        return (T) new FourthFragmentProvider();

        default: throw new AssertionError(index);
      }
    }
  }
}
