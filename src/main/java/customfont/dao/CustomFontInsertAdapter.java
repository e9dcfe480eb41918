/*
 * Binds a FontSubModel to a six-placeholder INSERT OR REPLACE statement, so a row that conflicts
 * with an existing key replaces it instead of aborting the batch. Room calls bind once per entity,
 * reusing the compiled statement from createQuery.
 */
package customfont.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customeffect.CustomFontDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel.FontSubModel;

public final class CustomFontInsertAdapter extends EntityInsertionAdapter {

    public CustomFontInsertAdapter(CustomFontDb database) {
        super(database);

    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CustomFonts` (`fontFile`,`id`,`isPremium`,`name`,`previewImg`,`apikey`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not a FontSubModel fails here with a ClassCastException before
        // anything is bound.
        FontSubModel model = (FontSubModel) entity;
        // Placeholder indexes are 1-based and must follow the column order in createQuery; each
        // nullable string gets bindNull instead of bindString.
        if (model.getFontFile() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, model.getFontFile());
        }

        if (model.getId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, model.getId());
        }

        // isPremium is bound as an integer with no null branch, matching the getInt read in
        // QueryFontsCallable.
        statement.bindLong(3, model.isPremium());
        if (model.getName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, model.getName());
        }

        if (model.getPreviewImg() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, model.getPreviewImg());
        }

        if (model.getApikey() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, model.getApikey());
        }

    }


}
