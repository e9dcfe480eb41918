/*
 * Root component that holds the app-wide module instances and lazily creates app-wide objects: the
 * preference store, eight Room databases and the Retrofit API service. Each one sits behind
 * DoubleCheck, so the first get() builds it under a lock and every later get() from any thread
 * returns that object. SingletonSwitchingProvider chooses what to build by index and takes the
 * application context from the context module, while provideApiService assembles the HTTP stack.
 * Builders for retained-activity and service components take this component as their parent, and
 * the lower scopes reach the preferences and databases through its provider fields.
 */
package app.di;

import android.content.Context;

import app.ads4.RetryingInterceptor;
import app.ads4.ApiModule;
import app.common.PreferenceStore;
import app.config.AppModule;
import app.modules.DispatcherModule;
import preferences.FeaturePreferences;

import retrofit2.Retrofit;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customBackgrounds.CustomBackgroundsDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customKeySound.CustomSoundKeyDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customeffect.CustomFontDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customfont.CustomEffectsDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customkeydb.CustomKeysDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.gifs.GifsDatabase;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.stickerdb.StickersDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb.AllThemesDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SingletonComponentImpl extends SingletonComponentBase {
  /**
   * Handed to child builders as their parent.
   */
  public final SingletonComponentImpl selfComponent = this;

  public final AppModule appModule;

  /**
   * Source of the application context for every database and the preference store, and of the
   * application object for view-model factories.
   */
  public final ApplicationContextModule contextModule;

  public final ApiModule apiModule;

  public final DispatcherModule dispatcherModule;

  /**
   * FeaturePreferences backed by a PreferenceStore from index 0; injected into ToggleActivity.
   */
  public Provider<FeaturePreferences> settingsProvider;

  public Provider<CustomBackgroundsDb> customBackgroundsDbProvider;

  public Provider<CustomKeysDb> customKeysDbProvider;

  public Provider<CustomFontDb> customFontDbProvider;

  public Provider<AllThemesDb> allThemesDbProvider;

  public Provider<CustomEffectsDb> customEffectsDbProvider;

  public Provider<CustomSoundKeyDb> customSoundKeyDbProvider;

  public Provider<StickersDb> stickersDbProvider;

  /**
   * GifsDatabase from index 8; read by KeyboardInjector to build the gifs repository.
   */
  public Provider<GifsDatabase> gifsDbProvider;

  /** The one API service (see provideApiService). */
  public Provider<StickerRepository> apiServiceProvider;

  public SingletonComponentImpl(DispatcherModule dispatcherModule,
      ApplicationContextModule contextModule, ApiModule apiModule,
      AppModule appModule) {
    this.appModule = appModule;
    this.contextModule = contextModule;
    this.apiModule = apiModule;
    this.dispatcherModule = dispatcherModule;
    // Indices 0 to 8 must match the switch cases that build each type, since get casts its result
    // unchecked; a wrong index surfaces as a ClassCastException at first use. With DoubleCheck,
    // each database is opened once per component even under concurrent first access.
    this.settingsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<FeaturePreferences>(this, 0));
    this.customBackgroundsDbProvider = DoubleCheck.provider(new SingletonSwitchingProvider<CustomBackgroundsDb>(this, 1));
    this.customKeysDbProvider = DoubleCheck.provider(new SingletonSwitchingProvider<CustomKeysDb>(this, 2));
    this.customFontDbProvider = DoubleCheck.provider(new SingletonSwitchingProvider<CustomFontDb>(this, 3));
    this.allThemesDbProvider = DoubleCheck.provider(new SingletonSwitchingProvider<AllThemesDb>(this, 4));
    this.customEffectsDbProvider = DoubleCheck.provider(new SingletonSwitchingProvider<CustomEffectsDb>(this, 5));
    this.customSoundKeyDbProvider = DoubleCheck.provider(new SingletonSwitchingProvider<CustomSoundKeyDb>(this, 6));
    this.stickersDbProvider = DoubleCheck.provider(new SingletonSwitchingProvider<StickersDb>(this, 7));
    this.gifsDbProvider = DoubleCheck.provider(new SingletonSwitchingProvider<GifsDatabase>(this, 8));
    // Uses a lambda instead of the switching provider, but DoubleCheck still builds the API
    // service on the first get and returns that instance afterwards.
    this.apiServiceProvider = DoubleCheck.provider((Provider<StickerRepository>) () -> provideApiService(this));
  }

  @Override
  public ActivityRetainedBuilder retainedComponentBuilder() {
    return new ActivityRetainedBuilder(selfComponent);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(selfComponent);
  }

  @Override
  public Set<Boolean> flags() {
    return ImmutableSet.of();
  }

  @Override
  public void injectMainApp() {
  }

  // Builds the API service: JSON converter, 15 second timeouts and the API interceptor.
  public static StickerRepository provideApiService(SingletonComponentImpl singletonComponentImpl) {
    HashMap instanceCreators = new HashMap<>();
    ArrayList factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    LinkedList filters = new LinkedList<>();
    int size = factories.size();
    int capacity = hierarchyFactories.size() + size + 3;
    ArrayList allFactories = new ArrayList<>(capacity);
    allFactories.addAll(factories);
    Collections.reverse(allFactories);
    ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchy);
    allFactories.addAll(reversedHierarchy);
    HashMap creatorsCopy = new HashMap<>(instanceCreators);
    ArrayList factoriesCopy = new ArrayList<>(factories);
    ArrayList hierarchyCopy = new ArrayList<>(hierarchyFactories);
    ArrayList filtersCopy = new ArrayList<>(filters);
    // Default Gson instance, used by the converter to map JSON responses onto the API's return
    // types.
    Gson gson = new Gson();
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    // The connect, read and write timeouts apply separately, so a single call can take longer than
    // 15 seconds in total.
    clientBuilder.connectTimeout(15L, unit);
    clientBuilder.readTimeout(15L, unit);
    clientBuilder.writeTimeout(15L, unit);
    RetryingInterceptor interceptor = new RetryingInterceptor();
    // Added as an application interceptor, so it sees every call made through this client.
    clientBuilder.addInterceptor(interceptor);
    OkHttpClient client = clientBuilder.build();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    // The url.backend system property overrides the base URL. Retrofit rejects a base URL whose
    // path does not end in a slash, so baseUrl throws in that case.
    retrofitBuilder.baseUrl(System.getProperty("url.backend", "http://test.backend.example/api/"));
    retrofitBuilder.client(client);
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
    // Retrofit generates an implementation of the StickerRepository interface from its annotated
    // methods.
    return (StickerRepository) retrofitBuilder.build().create(StickerRepository.class);
  }

  /**
   * Builds app-wide objects by index and caches nothing itself; the DoubleCheck wrapper in the
   * constructor supplies the once-only behaviour.
   */
  public static final class SingletonSwitchingProvider<T> implements Provider<T> {
    public final SingletonComponentImpl singletonComponent;

    public final int index;

    public SingletonSwitchingProvider(SingletonComponentImpl singletonComponent, int index) {
      this.singletonComponent = singletonComponent;
      this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      SingletonComponentImpl singletonComponent = this.singletonComponent;
      switch (index) {
        case 0: { // preferences.FeaturePreferences
          // checkNotNullFromProvides throws if the context module yields null, so a missing
          // context fails here rather than inside PreferenceStore or Room.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
          Preconditions.checkNotNullFromProvides(context);
          return (T) new PreferenceStore(context, "PREF_ROOT_NAME");
        }

        case 1: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customBackgrounds.CustomBackgroundsDb
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
          Preconditions.checkNotNullFromProvides(context);
          // The name given to databaseBuilder is the database file name, so renaming it opens a
          // new, empty database.
          RoomDatabase.Builder<CustomBackgroundsDb> builder = Room.databaseBuilder(context, CustomBackgroundsDb.class, "CustomBackgroundsDb");
          // When the schema version changes and no migration is provided, Room drops and recreates
          // the tables instead of throwing, and the stored rows are lost.
          builder.fallbackToDestructiveMigration();
          return (T) builder.build();
        }

        case 2: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customkeydb.CustomKeysDb
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
          Preconditions.checkNotNullFromProvides(context);
          RoomDatabase.Builder<CustomKeysDb> builder = Room.databaseBuilder(context, CustomKeysDb.class, "CustomKeysDb");
          builder.fallbackToDestructiveMigration();
          return (T) builder.build();
        }

        case 3: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customeffect.CustomFontDb
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
          Preconditions.checkNotNullFromProvides(context);
          RoomDatabase.Builder<CustomFontDb> builder = Room.databaseBuilder(context, CustomFontDb.class, "CustomFontDb");
          builder.fallbackToDestructiveMigration();
          return (T) builder.build();
        }

        case 4: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb.AllThemesDb
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
          Preconditions.checkNotNullFromProvides(context);
          RoomDatabase.Builder<AllThemesDb> builder = Room.databaseBuilder(context, AllThemesDb.class, "AllThemesDb");
          builder.fallbackToDestructiveMigration();
          return (T) builder.build();
        }

        case 5: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customfont.CustomEffectsDb
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
          Preconditions.checkNotNullFromProvides(context);
          RoomDatabase.Builder<CustomEffectsDb> builder = Room.databaseBuilder(context, CustomEffectsDb.class, "CustomEffectsDb");
          builder.fallbackToDestructiveMigration();
          return (T) builder.build();
        }

        case 6: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customKeySound.CustomSoundKeyDb
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
          Preconditions.checkNotNullFromProvides(context);
          // Unlike the other databases, this case does not fall back to destructive migration.
          return (T) Room.databaseBuilder(context, CustomSoundKeyDb.class, "CustomSoundKeyDb").build();
        }

        case 7: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.stickerdb.StickersDb
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
          Preconditions.checkNotNullFromProvides(context);
          RoomDatabase.Builder<StickersDb> builder = Room.databaseBuilder(context, StickersDb.class, "StickersDb");
          builder.fallbackToDestructiveMigration();
          return (T) builder.build();
        }

        case 8: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.gifs.GifsDatabase
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
          Preconditions.checkNotNullFromProvides(context);
          RoomDatabase.Builder<GifsDatabase> builder = Room.databaseBuilder(context, GifsDatabase.class, "GifsDb");
          // Only the gifs database allows queries on the main thread.
          builder.allowMainThreadQueries();
          builder.fallbackToDestructiveMigration();
          return (T) builder.build();
        }

        // Reached only for an index outside 0 to 8.
        default: throw new AssertionError(index);
      }
    }
  }
}
