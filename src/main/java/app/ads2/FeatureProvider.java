/*
 * Produces the keyboard's menu features, each built from its type id, type, icon and an on/off
 * state read from a PreferenceStore, sorted by KeyboardFeatureStateComparator. getFeatures
 * rebuilds the list on every call and reads the store once per feature. getEnabledFeatures filters
 * that result to features whose state is true, keeping the sorted order. The store comes from a
 * kotlin Lazy held in target. The no-argument constructor gets that Lazy through Koin injection.
 * The other constructor takes any object, and getConfig throws a ClassCastException unless it is a
 * Lazy yielding a PreferenceStore.
 */
package app.ads2;


import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.KeyboardFeature;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.KeyboardFeatureType;

import java.util.ArrayList;
import java.util.List;

import app.common.PreferenceStore;
import app.keyboard.listeners.KeyboardFeatureStateComparator;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import org.koin.java.KoinJavaComponent;

public final class FeatureProvider {

    /**
     * Holds the Lazy cast in getConfig. It is public and not final, so anything assigned later
     * must also be a Lazy of PreferenceStore.
     */
    public Object target;

    public FeatureProvider(Object obj) {
        this.target = obj;
    }

    /**
     * Each call goes through Lazy.getValue, which creates the value on first use and returns the
     * same one afterwards.
     */
    public final PreferenceStore getConfig() {
        return (PreferenceStore) ((Lazy) this.target).getValue();
    }

    /**
     * Calls getFeatures once, so the states are a snapshot taken at that moment. The result is an
     * empty list when every feature is off.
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

        // Twelve features in a fixed order. Kotlin's sortedWith is stable, so this order is kept
        // among features the comparator ranks equal.
        Iterable features = (Iterable) CollectionsKt.listOf(new KeyboardFeature[]{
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

        // sortedWith returns a new list and leaves the listOf result unchanged.
        return (List<KeyboardFeature>) CollectionsKt.sortedWith(features, new KeyboardFeatureStateComparator());
    }

    // The preference store behind getConfig() is created lazily.
    public FeatureProvider() {
        // inject returns a Lazy without resolving the store, so Koin must be started before the
        // first getConfig call, not necessarily before construction.
        target = KoinJavaComponent.inject(PreferenceStore.class);
    }

}
