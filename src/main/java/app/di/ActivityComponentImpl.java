/*
 * Activity-scoped Dagger component that creates adapter factories for activities and assigns them
 * to activity fields in its inject methods. It keeps the singleton and retained-activity
 * components it was built from. Each of its five provider fields wraps a SwitchingProvider in
 * SingleCheck, so the first get() builds one factory and later gets in this component return that
 * same factory. FragmentComponentImpl reads these same fields, so a fragment and its host activity
 * share factory instances. viewModelBuilder hands a view-model key set and a
 * ViewModelFactoryModule to Hilt's default view-model factory, and retainedBuilder starts a
 * fragment component whose parent is this one.
 */
package app.di;

import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

import app.ads4.AppOpenFactory;
import app.ads4.AppOpenLoader;
import app.ads4.BannerFactory;
import app.ads4.BannerLoader;
import app.ads4.StickerAdFactory;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomKeyActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.KeysActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.RepeatStickerActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StickerActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.toggle.ToggleActivity;

public final class ActivityComponentImpl extends ActivityComponentBase {
  /**
   * Lets builders made here, such as the one from retainedBuilder, receive this exact component as
   * their activity parent.
   */
  public final ActivityComponentImpl selfComponent = this;

  /**
   * App-wide parent; supplies the context module used for view models and the settings provider
   * used for ToggleActivity.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * Retained parent, passed on to view-model and fragment components so they share its retained
   * scope.
   */
  public final ActivityRetainedComponentImpl retainedComponent;

  /**
   * Yields the StickerAdFactory built by SwitchingProvider index 0, which is injected into
   * CommonStickerActivity.
   */
  public Provider<StickerAdFactory> commonStickerFactory;

  /**
   * Yields the AppOpenFactory from index 1; read by CommonThemeActivity here and by the fragment
   * component for CommonSubThemeFragment.
   */
  public Provider<AppOpenFactory> activityFactory;

  /**
   * Yields the BannerFactory from index 2; used for CustomKeyActivity and for KeyFragment.
   */
  public Provider<BannerFactory> fragmentFactory;

  /**
   * Yields the BannerLoader from index 3; used for KeysActivity and for EffectFragment.
   */
  public Provider<BannerLoader> fragmentViewFactory;

  /**
   * Yields the AppOpenLoader from index 4; shared by StickerActivity, RepeatStickerActivity and
   * StickersFragment.
   */
  public Provider<AppOpenLoader> activityViewFactory;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
    // Each index must match the case in SwitchingProvider.get that returns this field's type,
    // because the cast there is unchecked; a mismatch surfaces only later, as a ClassCastException
    // at the inject site.
    this.commonStickerFactory = SingleCheck.provider(new SwitchingProvider<StickerAdFactory>(0));
    this.activityFactory = SingleCheck.provider(new SwitchingProvider<AppOpenFactory>(1));
    this.fragmentFactory = SingleCheck.provider(new SwitchingProvider<BannerFactory>(2));
    this.fragmentViewFactory = SingleCheck.provider(new SwitchingProvider<BannerLoader>(3));
    this.activityViewFactory = SingleCheck.provider(new SwitchingProvider<AppOpenLoader>(4));
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory viewModelBuilder() {
    String[] lastKeys = {"fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.NewAllThemeViewModel",
        "fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.SoundsViewModel",
        "fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.StickerHomeScreenVM",
        "fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.StickerViewModel"};
    // Class names of the view models this scope can create.
    Object[] keys = new Object[10];
    keys[0] = "fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.BackgroundThemeVM";
    keys[1] = "fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.CustomKeyViewModel";
    keys[2] = "fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.FontThemeVM";
    keys[3] = "fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.HorizontalThemeVM";
    keys[4] = "fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language.KeyboardLanguageViewModel";
    keys[5] = "fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.KeysThemeVM";
    // Fills slots 6 to 9. The array length 10 must equal 6 plus 4, or keys are left null.
    System.arraycopy(lastKeys, 0, keys, 6, 4);
    // ImmutableSet.copyOf drops duplicates and throws on null elements, so a slot left null in
    // keys would fail here.
    ImmutableSet viewModelKeys = ImmutableSet.copyOf(keys);
    // A new builder on each call; its build method requires a SavedStateHandle to be set before it
    // creates a view-model component.
    ViewModelFactoryModule module = new ViewModelFactoryModule(singletonComponent, retainedComponent);
    // The application object comes from the singleton's context module, and the key set limits
    // which view models the factory creates through the module.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), viewModelKeys, module);
  }

  @Override
  public void injectCommonThemeActivity(CommonThemeActivity activity) {
    // Within one component, repeated calls hand the activity the same cached factory, because the
    // provider is SingleCheck-wrapped.
    activity.adapterInterface = activityFactory.get();
  }

  @Override
  public void injectStickerActivity(StickerActivity activity) {
    activity.adapterInterface = activityViewFactory.get();
  }

  // Activities without injected members.
  @Override
  public void injectActivityAfterSticker() {
  }

  @Override
  public void injectRepeatStickerActivity(RepeatStickerActivity activity) {
    activity.adapterInterface = activityViewFactory.get();
  }

  @Override
  public void injectLanguageStart() {
  }

  @Override
  public void injectActivityBeforeCustomKey() {
  }

  @Override
  public void injectCustomKeyActivity(CustomKeyActivity activity) {
    activity.adapterInterface = fragmentFactory.get();
  }

  @Override
  public void injectActivityAfterCustomKey() {
  }

  @Override
  public void injectActivityBeforeKeys() {
  }

  @Override
  public void injectKeysActivity(KeysActivity activity) {
    activity.adapterInterface = fragmentViewFactory.get();
  }

  @Override
  public void injectToggleActivity(ToggleActivity activity) {
    // Unlike the other activities here, this one gets an app-wide object, so every ToggleActivity
    // shares one DoubleCheck-cached FeaturePreferences.
    activity.pref = singletonComponent.settingsProvider.get();
  }

  @Override
  public void injectActivityAfterToggle() {
  }

  @Override
  public void injectActivityBeforeCommonSticker() {
  }

  @Override
  public void injectCommonStickerActivity(CommonStickerActivity activity) {
    activity.adapterInterface = commonStickerFactory.get();
  }

  @Override
  public ComponentBundle retainedBuilder() {
    // Passes selfComponent so the fragment component can read this activity's provider fields.
    return new ComponentBundle(singletonComponent, retainedComponent, selfComponent);
  }

  /**
   * Maps an index to a concrete factory class and builds a new one on every get; caching is left
   * to the SingleCheck wrapper in the constructor.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final int index;

    public SwitchingProvider(int index) {
      this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (index) {
        case 0: // app.ads4.StickerAdFactory
        return (T) new CommonStickerProvider();

        case 1: // app.ads4.AppOpenFactory
        return (T) new ActivityProvider();

        case 2: // app.ads4.BannerFactory
        return (T) new FragmentProvider();

        case 3: // app.ads4.BannerLoader
        return (T) new FragmentViewProvider();

        case 4: // app.ads4.AppOpenLoader
        return (T) new ActivityViewProvider();

        // Reached only when a provider is built with an index outside 0 to 4.
        default: throw new AssertionError(index);
      }
    }
  }
}
