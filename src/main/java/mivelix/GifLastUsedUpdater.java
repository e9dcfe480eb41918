package mivelix;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.gifs.GifsDatabase;

import x1.b0_2;

public final class GifLastUsedUpdater extends b0_2 {
    public GifLastUsedUpdater(GifsDatabase gifsDatabase) {
        super(gifsDatabase);
    }

    @Override
    public final String c() {
        // Parameter 1 is the new lastUsed value and parameter 2 the row id.
        return "UPDATE gifItems SET lastUsed=? WHERE id=?";
    }
}
