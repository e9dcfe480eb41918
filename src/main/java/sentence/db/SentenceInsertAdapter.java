package sentence.db;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence;

import x1.g_2;
import x1.t_2;

public final class SentenceInsertAdapter extends g_2 {
    public SentenceInsertAdapter(t_2 roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public final String c() {
        // nullif(?, 0) writes an id of 0 as NULL instead of 0. OR REPLACE overwrites a row whose
        // key already exists.
        return "INSERT OR REPLACE INTO `sentences` (`id`,`sentenceText`,`timestamp`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void e(b2.f_2 statement, Object value) {
        Sentence sentence = (Sentence) value;
        // Bind indexes are 1-based and follow the column list: id, sentenceText, timestamp.
        statement.D(1, sentence.getId());
        if (sentence.getSentenceText() == null) {
            statement.X(2);
        } else {
            statement.n(2, sentence.getSentenceText());
        }
        statement.D(3, sentence.getTimestamp());
    }
}
