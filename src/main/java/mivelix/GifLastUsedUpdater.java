/*
 * Holds a reusable Room statement that sets lastUsed on the gifItems row with a given id; argument
 * 1 is the new lastUsed value and argument 2 is the id.
 */
package mivelix;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.gifs.GifsDatabase;

import androidx.room.SharedSQLiteStatement;

public final class GifLastUsedUpdater extends SharedSQLiteStatement {
    public GifLastUsedUpdater(GifsDatabase gifsDatabase) {
        super(gifsDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE gifItems SET lastUsed=? WHERE id=?";
    }
}
