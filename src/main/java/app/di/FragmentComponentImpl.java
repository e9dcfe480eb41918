package app.di;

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

/**
 * Fragment scope. It owns four fragment-only adapter factory providers and reuses the activity
 * component's providers for the others.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {
  public final ActivityComponentImpl activityComponent;

  public yf.a_2<InterstitialLoader> primaryFragmentProvider;

  public yf.a_2<RewardedAdFactory> secondaryFragmentProvider;

  public yf.a_2<NativeAdLoader> thirdFragmentProvider;

  public yf.a_2<InterstitialFactory> fourthFragmentProvider;

  public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
    // Indexes 0 to 3 must match the cases in FragmentSwitchingProvider.get.
    this.primaryFragmentProvider = hd.b_2.a(new FragmentSwitchingProvider<InterstitialLoader>(0));
    this.secondaryFragmentProvider = hd.b_2.a(new FragmentSwitchingProvider<RewardedAdFactory>(1));
    this.thirdFragmentProvider = hd.b_2.a(new FragmentSwitchingProvider<NativeAdLoader>(2));
    this.fourthFragmentProvider = hd.b_2.a(new FragmentSwitchingProvider<InterstitialFactory>(3));
  }

  @Override
  public cd.a_2.c_2 fragmentViewModelBuilder() {
    // Fragments get a builder with the same ten view model keys as their activity.
    return activityComponent.viewModelBuilder();
  }

  @Override
  public void injectDownloadedThemesFragment(DownloadedThemesFragment fragment) {
    fragment.adapterFactory = primaryFragmentProvider.get();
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
    fragment.adapterFactory = secondaryFragmentProvider.get();
  }

  @Override
  public void injectKeyFragment(KeyFragment fragment) {
    // Reads the same activity-level provider as CustomKeyActivity.
    fragment.adapterFactory = activityComponent.fragmentFactory.get();
  }

  @Override
  public void injectEffectFragment(EffectFragment fragment) {
    // Reads the same activity-level provider as KeysActivity.
    fragment.adapterFactory = activityComponent.fragmentViewFactory.get();
  }

  @Override
  public void injectFragmentAfterEffect() {
  }

  @Override
  public void injectSoundFragment(SoundFragment fragment) {
    fragment.adapterFactory = fourthFragmentProvider.get();
  }

  @Override
  public void injectFragmentAfterSound() {
  }

  @Override
  public void injectCommonSubThemeFragment(CommonSubThemeFragment fragment) {
    // Reads the same activity-level provider as CommonThemeActivity.
    fragment.adapterFactory = activityComponent.activityFactory.get();
  }

  @Override
  public void injectStickersFragment(StickersFragment fragment) {
    // Reads the same activity-level provider as StickerActivity and RepeatStickerActivity.
    fragment.adapterFactory = activityComponent.activityViewFactory.get();
  }

  @Override
  public void injectHomeScreenFragment(HomeScreenFragment fragment) {
    fragment.adapterFactory = thirdFragmentProvider.get();
  }

  public static final class FragmentSwitchingProvider<T> implements yf.a_2<T> {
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

        // Any other index fails at once, with the index in the error.
        default: throw new AssertionError(index);
      }
    }
  }
}
