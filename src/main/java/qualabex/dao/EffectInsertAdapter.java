/*
 * Maps one Effect onto an INSERT OR REPLACE statement for the QualaBex table.
 * EntityInsertionAdapter prepares the statement from createQuery and calls bind once for each
 * entity in the list that InsertEffectsCall passes in.
 */
package qualabex.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customfont.CustomEffectsDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel.Effect;


public final class EffectInsertAdapter extends EntityInsertionAdapter {
    public EffectInsertAdapter(CustomEffectsDb customEffectsDb) {
        super(customEffectsDb);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a conflicting row, such as one with a repeated key, overwrite the
        // stored row instead of failing. The column order here fixes the 1-based indices used in
        // bind.
        return "INSERT OR REPLACE INTO `QualaBex` (`file`,`id`,`isPremium`,`name`,`previewImg`,`apikey`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object effect) {
        // The cast is unchecked, so any object other than an Effect throws ClassCastException.
        Effect effect2 = (Effect) effect;
        if (effect2.getFile() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, effect2.getFile());
        }
        if (effect2.getId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, effect2.getId());
        }
        if (effect2.isPremium() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, effect2.isPremium());
        }
        if (effect2.getName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, effect2.getName());
        }
        if (effect2.getPreviewImg() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, effect2.getPreviewImg());
        }
        if (effect2.getApikey() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, effect2.getApikey());
        }
    }
}
