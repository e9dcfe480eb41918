/*
 * Gson fills effectList from the effect_list key by reflection. It stays null when the key is
 * absent, so callers must check before iterating.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The key effects answer of the content backend.
 */
public final class EffectModel {
    @SerializedName("effect_list")
    private List<Effect> effectList;

    public List<Effect> getEffectList() {
        return effectList;
    }
}
