package app.ads2;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzall;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.KeyboardFeature;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.KeyboardFeatureType;

import java.util.ArrayList;
import java.util.List;

import analytics.EventReporter;
import apirequest.ApiRequest;
import app.ads3.AdResultForwarder;
import app.ads3.BannerAdProvider;
import app.ads3.ResultFuture;
import app.ads3.ResultSink;
import app.common.PreferenceStore;
import app.keyboard.listeners.KeyboardFeatureStateComparator;
import completion.CompletionSource;
import lazy.LazyValue;
import lazyinit.LazyFactory;
import listing.ListFactory;
import loader.AdManager;
import logging.AppEventLogger;
import provider.StoreProvider;
import remotecall.RequestTransactor;
import service.CompletionCallback;
import service.ParcelSupport;
import service.ServiceClient;
import service.ServiceProxy;
import sorting.Sorting;

/**
 * Each method casts target to the one type it needs, so the object given to the constructor
 * decides which methods work. Any other method fails with a ClassCastException.
 */
public final class FeatureProvider implements BannerAdProvider, AppEventLogger, AdResultForwarder, RequestTransactor {

    public Object target;

    public FeatureProvider(Object obj) {
        this.target = obj;
    }

    @Override
    public final ResultFuture getAd() {
        // Only valid when target is an AdManager.
        AdManager manager = (AdManager) this.target;
        // Only the ad context and the "BANNER" format are given; the other arguments stay null.
        return manager.loadAd(manager.adContext, null, "BANNER", null, null).resolve();
    }

    @Override
    public final void callback(zzall zzall) {
        ((ResultSink) this.target).deliver(zzall);
    }

    @Override
    public final void transact(com.google.android.gms.common.api.a_2.e_2 client, CompletionSource completionSource) {
        try {
            // client must be a ServiceClient whose service is a ServiceProxy, or the cast throws
            // before any parcel is obtained.
            ServiceProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
            ApiRequest request = new ApiRequest(null, null);
            CompletionCallback callback = new CompletionCallback(completionSource);
            Parcel data = Parcel.obtain();
            // The interface token goes first so the receiving side can check the descriptor before
            // it reads anything else.
            data.writeInterfaceToken(proxy.descriptor);
            int state = ParcelSupport.state;
            // The 1 marks that a non-null parcelable follows, and the request is written right
            // after it. Keep this pair together and in this order.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            // The result comes back through this binder into completionSource, not through the
            // reply parcel.
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a blocking call. readException() rethrows any
                // exception the remote side wrote into the reply.
                proxy.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when the call throws, so neither may be used
                // after this block.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, including checked ones such as RemoteException,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public final PreferenceStore getConfig() {
        // Only valid when target is a LazyValue, which only the no-argument constructor sets up.
        return (PreferenceStore) ((LazyValue) this.target).getValue();
    }

    @Override
    public final void log(Bundle bundle) {
        ((EventReporter) this.target).report("clx", "_ae", bundle);
    }

    /**
     * Keeps the order of getFeatures(). The list is empty when no feature is on.
     */
    public ArrayList<KeyboardFeature> getEnabledFeatures() {
        ArrayList<KeyboardFeature> features = new ArrayList<>();

        for (KeyboardFeature feature : getFeatures()) {
            if (feature.getState()) {
                features.add(feature);
            }
        }

        return features;
    }

    @SuppressWarnings("unchecked")
    public List<KeyboardFeature> getFeatures() {

        // Builds a new list on every call and reads each feature's state from the store at that
        // moment, so the result reflects the current preferences.
        Iterable features = (Iterable) ListFactory.of(new KeyboardFeature[]{
            new KeyboardFeature(
                KeyboardFeatureType.AUTO_TEXT.getId(),
                KeyboardFeatureType.AUTO_TEXT,
                R.drawable.ic_menu_auto_text,
                getConfig().getState(KeyboardFeatureType.AUTO_TEXT.getId())
            ),
            new KeyboardFeature(
                KeyboardFeatureType.TEMPLATE_TEXT_APP.getId(),
                KeyboardFeatureType.TEMPLATE_TEXT_APP,
                R.drawable.ic_menu_ps_app,
                getConfig().getState(KeyboardFeatureType.TEMPLATE_TEXT_APP.getId())
            ),
            new KeyboardFeature(
                KeyboardFeatureType.TEMPLATE_TEXT_GAME.getId(),
                KeyboardFeatureType.TEMPLATE_TEXT_GAME,
                R.drawable.ic_menu_ps_game,
                getConfig().getState(KeyboardFeatureType.TEMPLATE_TEXT_GAME.getId())
            ),
            new KeyboardFeature(
                KeyboardFeatureType.TEMPLATE_TEXT_LOVE.getId(),
                KeyboardFeatureType.TEMPLATE_TEXT_LOVE,
                R.drawable.ic_menu_ps_love,
                getConfig().getState(KeyboardFeatureType.TEMPLATE_TEXT_LOVE.getId())
            ),
            new KeyboardFeature(
                KeyboardFeatureType.TEMPLATE_TEXT_GREETING.getId(),
                KeyboardFeatureType.TEMPLATE_TEXT_GREETING,
                R.drawable.ic_menu_ps_greeting,
                getConfig().getState(KeyboardFeatureType.TEMPLATE_TEXT_GREETING.getId())
            ),
            new KeyboardFeature(
                KeyboardFeatureType.TEMPLATE_TEXT_SALE.getId(),
                KeyboardFeatureType.TEMPLATE_TEXT_SALE,
                R.drawable.ic_menu_ps_sale,
                getConfig().getState(KeyboardFeatureType.TEMPLATE_TEXT_SALE.getId())
            ),
            new KeyboardFeature(
                KeyboardFeatureType.NEWS.getId(),
                KeyboardFeatureType.NEWS,
                R.drawable.ic_menu_news,
                getConfig().getState(KeyboardFeatureType.NEWS.getId())
            ),
            new KeyboardFeature(
                KeyboardFeatureType.MOVIE.getId(),
                KeyboardFeatureType.MOVIE,
                R.drawable.ic_menu_movie,
                getConfig().getState(KeyboardFeatureType.MOVIE.getId())
            ),
            new KeyboardFeature(
                KeyboardFeatureType.WEB.getId(),
                KeyboardFeatureType.WEB,
                R.drawable.ic_menu_website,
                getConfig().getState(KeyboardFeatureType.WEB.getId())
            ),
            new KeyboardFeature(
                KeyboardFeatureType.FORM.getId(),
                KeyboardFeatureType.FORM,
                R.drawable.ic_menu_form,
                getConfig().getState(KeyboardFeatureType.FORM.getId())
            ),
            new KeyboardFeature(
                KeyboardFeatureType.CHANGE_KEYBOARD.getId(),
                KeyboardFeatureType.CHANGE_KEYBOARD,
                R.drawable.ic_menu_keyboard,
                getConfig().getState(KeyboardFeatureType.CHANGE_KEYBOARD.getId())
            ),
            new KeyboardFeature(
                KeyboardFeatureType.SETTING.getId(),
                KeyboardFeatureType.SETTING,
                R.drawable.ic_menu_setting,
                getConfig().getState(KeyboardFeatureType.SETTING.getId())
            )
        });

        // The cast assumes Sorting.sorted returns a List.
        return (List<KeyboardFeature>) Sorting.sorted(features, new KeyboardFeatureStateComparator<>());
    }

    // The preference store behind getConfig() is created lazily.
    public FeatureProvider() {
        // This is the only constructor that makes getConfig(), getFeatures() and
        // getEnabledFeatures() usable.
        target = LazyFactory.create(1, new StoreProvider(null, null));
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
     * Throwable. The erased cast throws the same object. It never returns; the return type only
     * allows "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
