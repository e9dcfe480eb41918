/*
 * Supplies Hilt's view model factory with a map from each view model's class name to a provider
 * that builds it. Each provider, when invoked, builds a new repository from three things: the
 * application context, the API service from the singleton component, and one of that component's
 * database providers. The component is built with the singleton and retained components and a
 * saved state handle. Only the singleton component is read while the map is built.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.paging.StickerClickListener;
import app.paging.StickerPagingSource;
import app.repository.BackgroundRepository;
import app.repository.CustomKeyRepository;
import app.repository.FontsRepository;
import app.repository.KeySoundRepository;
import app.repository.KeysRepository;
import app.repository.NewAllThemeRepository;
import app.repository.StickersRepository;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language.KeyboardLanguageViewModel;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.BackgroundThemeVM;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.CustomKeyViewModel;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.FontThemeVM;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.HorizontalThemeVM;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.KeysThemeVM;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.NewAllThemeViewModel;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.SoundsViewModel;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.StickerHomeScreenVM;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.StickerViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * View model scope: one provider per view model key that ActivityComponentImpl.viewModelBuilder
 * lists, each building the view model with its repository over the singleton API service and
 * database.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  /**
   * Prefix of the view models' fully qualified names; each key must equal the class name Hilt
   * looks up, e.g. VIEWMODEL + "FontThemeVM" is FontThemeVM's name.
   */
  private static final String VIEWMODEL = "fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.";

  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public final SavedStateHandle savedStateHandle;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandle) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
    this.savedStateHandle = savedStateHandle;
  }

  /**
   * Builds a new map on every call. The context is resolved once and captured, but the API service
   * and each database are fetched from their providers only when a view model is actually created.
   */
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    final SingletonComponentImpl c = singletonComponent;
    // Resolved once per map and shared by every provider below.
    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule);
    Map<String, Provider<ViewModel>> map = new HashMap<>();
    map.put(VIEWMODEL + "BackgroundThemeVM", () -> new BackgroundThemeVM(
        new BackgroundRepository(context, api(), c.customBackgroundsDbProvider.get())));
    map.put(VIEWMODEL + "CustomKeyViewModel", () -> new CustomKeyViewModel(
        new CustomKeyRepository(context, api(), c.customKeysDbProvider.get())));
    map.put(VIEWMODEL + "FontThemeVM", () -> new FontThemeVM(
        new FontsRepository(context, api(), c.customFontDbProvider.get())));
    map.put(VIEWMODEL + "HorizontalThemeVM", () -> new HorizontalThemeVM(
        new NewAllThemeRepository(context, api(), c.allThemesDbProvider.get())));
    // Keyed by the class's own name because this view model sits outside the VIEWMODEL package; it
    // takes the settings object instead of a repository.
    map.put(KeyboardLanguageViewModel.class.getName(), () -> new KeyboardLanguageViewModel(
        c.settingsProvider.get()));
    map.put(VIEWMODEL + "KeysThemeVM", () -> new KeysThemeVM(
        new KeysRepository(context, api(), c.customEffectsDbProvider.get())));
    // Gets the theme paging source StickerClickListener, over the same themes database that
    // HorizontalThemeVM's repository uses.
    map.put(VIEWMODEL + "NewAllThemeViewModel", () -> new NewAllThemeViewModel(
        new StickerClickListener(context, api(), c.allThemesDbProvider.get())));
    map.put(VIEWMODEL + "SoundsViewModel", () -> new SoundsViewModel(
        new KeySoundRepository(context, api(), c.customSoundKeyDbProvider.get())));
    // The only repository built without context or database: it gets just the API service.
    map.put(VIEWMODEL + "StickerHomeScreenVM", () -> new StickerHomeScreenVM(
        new StickersRepository(api())));
    map.put(VIEWMODEL + "StickerViewModel", () -> new StickerViewModel(
        new StickerPagingSource(context, api(), c.stickersDbProvider.get())));
    return map;
  }

  /**
   * Asks the singleton component's provider each time, so every repository gets whatever instance
   * that provider returns.
   */
  private StickerRepository api() {
    return singletonComponent.apiServiceProvider.get();
  }
}
