/*
 * Builds the statement Room uses to write a GifItem into gifItems with INSERT OR REPLACE, and
 * binds the item's fifteen fields to its placeholders. GifItemDao.insert uses this adapter. Room
 * calls createQuery for the SQL and bind once per item, so the indices in bind must follow the
 * SQL's column order.
 */
package mivelix;

import androidx.sqlite.db.SupportSQLiteStatement;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.gifs.GifsDatabase;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem;

import androidx.room.EntityInsertionAdapter;

public final class GifItemInsertReplaceAdapter extends EntityInsertionAdapter<GifItem> {
    public GifItemInsertReplaceAdapter(GifsDatabase gifsDatabase) {
        super(gifsDatabase);
    }

    @Override
    public final String createQuery() {
        // A conflicting row is deleted and replaced by the new one, so every column, timeAdded
        // included, takes the new item's value. Placeholders 1 to 15 follow the listed column
        // order.
        return "INSERT OR REPLACE INTO `gifItems` (`id`,`slug`,`title`,`type`,`blur_preview`,`hd_gif`,`hd_webp`,`hd_mp4`,`hd_jpg`,`sd_gif`,`sd_webp`,`sd_mp4`,`sd_jpg`,`lastUsed`,`timeAdded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Indices are 1-based: 1 is id, 2 to 13 are the string fields in column order, 14 is lastUsed
     * and 15 is timeAdded.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, GifItem gifItem) {
        supportSQLiteStatement.bindLong(1, gifItem.getId());
        String slug = gifItem.getSlug();
        // A null field is bound with bindNull and stored as SQL NULL, never passed to bindString.
        // Each string field through index 13 repeats this check.
        if (slug == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, slug);
        }
        String title = gifItem.getTitle();
        if (title == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, title);
        }
        String type = gifItem.getType();
        if (type == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, type);
        }
        String blur_preview = gifItem.getBlur_preview();
        if (blur_preview == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, blur_preview);
        }
        String hd_gif = gifItem.getHd_gif();
        if (hd_gif == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, hd_gif);
        }
        String hd_webp = gifItem.getHd_webp();
        if (hd_webp == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, hd_webp);
        }
        String hd_mp4 = gifItem.getHd_mp4();
        if (hd_mp4 == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, hd_mp4);
        }
        String hd_jpg = gifItem.getHd_jpg();
        if (hd_jpg == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, hd_jpg);
        }
        String sd_gif = gifItem.getSd_gif();
        if (sd_gif == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, sd_gif);
        }
        String sd_webp = gifItem.getSd_webp();
        if (sd_webp == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, sd_webp);
        }
        String sd_mp4 = gifItem.getSd_mp4();
        if (sd_mp4 == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, sd_mp4);
        }
        String sd_jpg = gifItem.getSd_jpg();
        if (sd_jpg == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, sd_jpg);
        }
        // A lastUsed of -1 stored here keeps the row out of the recent list that
        // GifItemDao.getRecentGifs returns.
        supportSQLiteStatement.bindLong(14, gifItem.getLastUsed());
        supportSQLiteStatement.bindLong(15, gifItem.getTimeAdded());
    }
}
