package app.request;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb.AllThemesDb;

import x1.b0_2;

public final class ThemeDeleteByTypeQuery extends b0_2 {
    public ThemeDeleteByTypeQuery(AllThemesDb db) {
        super(db);
    }

    @Override
    public final String c() {
        // Affects every row whose themetype equals the single bound argument.
        return "DELETE FROM AllTheme WHERE themetype = ?";
    }
}
