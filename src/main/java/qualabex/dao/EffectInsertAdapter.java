package qualabex.dao;

import b2.SupportSQLiteStatement;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customfont.CustomEffectsDb;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel.Effect;

import x1.g_2;

/**
 * Binds one Effect to the six placeholders of the SQL below. Each placeholder number must match
 * its column's place in the column list.
 */
public final class EffectInsertAdapter extends g_2 {
    public EffectInsertAdapter(CustomEffectsDb customEffectsDb) {
        super(customEffectsDb, 1);
    }

    @Override
    public final String c() {
        // OR REPLACE makes a row that collides on a unique key overwrite the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `QualaBex` (`file`,`id`,`isPremium`,`name`,`previewImg`,`apikey`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement supportSQLiteStatement, Object effect) {
        // Placeholders are 1-based. A null field takes a separate call instead of being passed as
        // a value.
        Effect effect2 = (Effect) effect;
        if (effect2.getFile() == null) {
            supportSQLiteStatement.X(1);
        } else {
            supportSQLiteStatement.n(1, effect2.getFile());
        }
        if (effect2.getId() == null) {
            supportSQLiteStatement.X(2);
        } else {
            supportSQLiteStatement.n(2, effect2.getId());
        }
        if (effect2.isPremium() == null) {
            supportSQLiteStatement.X(3);
        } else {
            supportSQLiteStatement.n(3, effect2.isPremium());
        }
        if (effect2.getName() == null) {
            supportSQLiteStatement.X(4);
        } else {
            supportSQLiteStatement.n(4, effect2.getName());
        }
        if (effect2.getPreviewImg() == null) {
            supportSQLiteStatement.X(5);
        } else {
            supportSQLiteStatement.n(5, effect2.getPreviewImg());
        }
        if (effect2.getApikey() == null) {
            supportSQLiteStatement.X(6);
        } else {
            supportSQLiteStatement.n(6, effect2.getApikey());
        }
    }
}
