package app.di;

import android.content.Context;

import app.ads4.ApiInterceptor;
import app.ads4.ApiModule;
import app.common.PreferenceStore;
import app.config.AppModule;
import app.modules.DispatcherModule;
import app.prefs.FeaturePreferences;

import cj.c0_2;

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
import java.util.concurrent.TimeUnit;

/**
 * App-wide scope. It holds the modules passed in and one provider per preferences store and
 * database, all backed by SingletonSwitchingProvider.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
  public final SingletonComponentImpl selfComponent = this;

  public final AppModule appModule;

  public final ed.a_2 contextModule;

  public final ApiModule apiModule;

  public final DispatcherModule dispatcherModule;

  public yf.a_2<FeaturePreferences> settingsProvider;

  public yf.a_2<CustomBackgroundsDb> customBackgroundsDbProvider;

  public yf.a_2<CustomKeysDb> customKeysDbProvider;

  public yf.a_2<CustomFontDb> customFontDbProvider;

  public yf.a_2<AllThemesDb> allThemesDbProvider;

  public yf.a_2<CustomEffectsDb> customEffectsDbProvider;

  public yf.a_2<CustomSoundKeyDb> customSoundKeyDbProvider;

  public yf.a_2<StickersDb> stickersDbProvider;

  public yf.a_2<GifsDatabase> gifsDbProvider;

  public SingletonComponentImpl(DispatcherModule dispatcherModule,
      ed.a_2 contextModule, ApiModule apiModule,
      AppModule appModule) {
    this.appModule = appModule;
    this.contextModule = contextModule;
    this.apiModule = apiModule;
    this.dispatcherModule = dispatcherModule;
    // Each index must match its case in SingletonSwitchingProvider.get. The cast there is
    // unchecked, so a mismatch fails only where the value is used.
    this.settingsProvider = hd.a_2.a(new SingletonSwitchingProvider<FeaturePreferences>(this, 0));
    this.customBackgroundsDbProvider = hd.a_2.a(new SingletonSwitchingProvider<CustomBackgroundsDb>(this, 1));
    this.customKeysDbProvider = hd.a_2.a(new SingletonSwitchingProvider<CustomKeysDb>(this, 2));
    this.customFontDbProvider = hd.a_2.a(new SingletonSwitchingProvider<CustomFontDb>(this, 3));
    this.allThemesDbProvider = hd.a_2.a(new SingletonSwitchingProvider<AllThemesDb>(this, 4));
    this.customEffectsDbProvider = hd.a_2.a(new SingletonSwitchingProvider<CustomEffectsDb>(this, 5));
    this.customSoundKeyDbProvider = hd.a_2.a(new SingletonSwitchingProvider<CustomSoundKeyDb>(this, 6));
    this.stickersDbProvider = hd.a_2.a(new SingletonSwitchingProvider<StickersDb>(this, 7));
    this.gifsDbProvider = hd.a_2.a(new SingletonSwitchingProvider<GifsDatabase>(this, 8));
  }

  @Override
  public ActivityRetainedBuilder retainedComponentBuilder() {
    // Child builders receive this component as the parent of every retained and service scope.
    return new ActivityRetainedBuilder(selfComponent);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(selfComponent);
  }

  @Override
  public v9.l_2 flags() {
    int ignored = v9.f_2.y;
    return v9.l_2.F;
  }

  /**
   * MainApp has no injected members.
   */
  @Override
  public void injectMainApp() {
  }

  // Builds the API service: JSON converter, 15 second timeouts and the API interceptor.
  public static StickerRepository provideApiService(SingletonComponentImpl singletonComponentImpl) {
    lc.i_2 exclusions = lc.i_2.B;
    jc.r_2 longPolicy = jc.r_2.DEFAULT;
    jc.b_2 namingPolicy = jc.b_2.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    jc.t_2 objectPolicy = jc.t_2.DOUBLE;
    jc.t_2 numberPolicy = jc.t_2.LAZILY_PARSED_NUMBER;
    LinkedList filters = new LinkedList<>();
    // Both factory lists are empty here, so capacity is 0 + 0 + 3 = 3.
    int size = factories.size();
    int capacity = hierarchyFactories.size() + size + 3;
    ArrayList allFactories = new ArrayList<>(capacity);
    allFactories.addAll(factories);
    // Plain factories go in reversed, and reversed hierarchy factories follow them. With both
    // lists empty, allFactories starts empty.
    Collections.reverse(allFactories);
    ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchy);
    allFactories.addAll(reversedHierarchy);
    boolean typesSupported = pc.d_2.a;
    // The collections are copied before being handed over, so later changes to the locals do not
    // reach the converter object.
    HashMap creatorsCopy = new HashMap<>(instanceCreators);
    ArrayList factoriesCopy = new ArrayList<>(factories);
    ArrayList hierarchyCopy = new ArrayList<>(hierarchyFactories);
    ArrayList filtersCopy = new ArrayList<>(filters);
    jc.i_2 gson = new jc.i_2(exclusions, namingPolicy, creatorsCopy, true, true, longPolicy, factoriesCopy, hierarchyCopy, allFactories, objectPolicy, numberPolicy, filtersCopy);
    th.v_2.a_2 clientBuilder = new th.v_2.a_2();
    TimeUnit unit = TimeUnit.SECONDS;
    clientBuilder.a(15L, unit);
    clientBuilder.b(15L, unit);
    clientBuilder.c(15L, unit);
    ApiInterceptor interceptor = new ApiInterceptor();
    // Added to the builder before the client is built from it.
    clientBuilder.c.add(interceptor);
    th.v_2 client = new th.v_2(clientBuilder);
    c0_2.b_2 retrofitBuilder = new c0_2.b_2();
    retrofitBuilder.b("http://test.backend.example/api/");
    retrofitBuilder.b = client;
    retrofitBuilder.a(new ej.a_2(gson));
    // The cast relies on the created service implementing StickerRepository.
    return (StickerRepository) retrofitBuilder.c().b(StickerRepository.class);
  }

  /**
   * Builds one singleton dependency per index, using the context held by contextModule.
   */
  public static final class SingletonSwitchingProvider<T> implements yf.a_2<T> {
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
        case 0: { // app.prefs.FeaturePreferences
          Context context = singletonComponent.contextModule.a;
          a4.x_2.o(context);
          // The store name is a fixed literal. Data saved under it is found again only while the
          // name stays the same.
          return (T) new PreferenceStore(context, "PREF_ROOT_NAME");
        }

        case 1: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customBackgrounds.CustomBackgroundsDb
          Context context = singletonComponent.contextModule.a;
          a4.x_2.o(context);
          // This string is the stored name of the database, and cases 1 to 8 each use a distinct
          // one.
          x1.t_2.a_2 builder = c.o_2.r(context, CustomBackgroundsDb.class, "CustomBackgroundsDb");
          builder.c();
          return (T) builder.b();
        }

        case 2: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customkeydb.CustomKeysDb
          Context context = singletonComponent.contextModule.a;
          a4.x_2.o(context);
          x1.t_2.a_2 builder = c.o_2.r(context, CustomKeysDb.class, "CustomKeysDb");
          builder.c();
          return (T) builder.b();
        }

        case 3: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customeffect.CustomFontDb
          Context context = singletonComponent.contextModule.a;
          a4.x_2.o(context);
          x1.t_2.a_2 builder = c.o_2.r(context, CustomFontDb.class, "CustomFontDb");
          builder.c();
          return (T) builder.b();
        }

        case 4: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb.AllThemesDb
          Context context = singletonComponent.contextModule.a;
          a4.x_2.o(context);
          x1.t_2.a_2 builder = c.o_2.r(context, AllThemesDb.class, "AllThemesDb");
          builder.c();
          return (T) builder.b();
        }

        case 5: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customfont.CustomEffectsDb
          Context context = singletonComponent.contextModule.a;
          a4.x_2.o(context);
          x1.t_2.a_2 builder = c.o_2.r(context, CustomEffectsDb.class, "CustomEffectsDb");
          builder.c();
          return (T) builder.b();
        }

        case 6: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customKeySound.CustomSoundKeyDb
          Context context = singletonComponent.contextModule.a;
          a4.x_2.o(context);
          // Unlike the other databases, this case does not call c() before b().
          return (T) c.o_2.r(context, CustomSoundKeyDb.class, "CustomSoundKeyDb").b();
        }

        case 7: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.stickerdb.StickersDb
          Context context = singletonComponent.contextModule.a;
          a4.x_2.o(context);
          x1.t_2.a_2 builder = c.o_2.r(context, StickersDb.class, "StickersDb");
          builder.c();
          return (T) builder.b();
        }

        case 8: { // fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.gifs.GifsDatabase
          Context context = singletonComponent.contextModule.a;
          a4.x_2.o(context);
          // Stored as GifsDb rather than under its class name like the others.
          x1.t_2.a_2 builder = c.o_2.r(context, GifsDatabase.class, "GifsDb");
          // Only the gifs database sets j, and it is set before c() and b().
          builder.j = true;
          builder.c();
          return (T) builder.b();
        }

        // Any other index fails at once, with the index in the error.
        default: throw new AssertionError(index);
      }
    }
  }
}
