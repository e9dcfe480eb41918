/*
 * Gson fills the private fields by reflection from the keys named in @SerializedName. Either
 * getter returns null when the answer lacks its key, so callers need both null checks before
 * reading the list.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of themes of one category from the content backend: {"data": {"theme_list": [...]}}.
 */
public final class ThemesModel {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static final class Data {
        @SerializedName("theme_list")
        private List<Theme> themeList;

        public List<Theme> getThemeList() {
            return themeList;
        }
    }
}
