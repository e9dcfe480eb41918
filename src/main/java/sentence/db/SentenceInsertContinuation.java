package sentence.db;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence;

import og.l_2;

/**
 * Wraps the call to SentenceDao's default saveSentence so that it can run as the transaction body
 * built in SentenceDaoImpl.saveSentence.
 */
public final class SentenceInsertContinuation implements l_2 {
    public final Sentence sentence;
    public final SentenceDaoImpl sentenceDaoImpl;

    public SentenceInsertContinuation(SentenceDaoImpl sentenceDaoImpl, Sentence sentence) {
        this.sentenceDaoImpl = sentenceDaoImpl;
        this.sentence = sentence;
    }

    /**
     * The argument is the continuation for that call.
     */
    @Override
    public final Object j(Object obj) {
        gg.d_2 continuation = (gg.d_2) obj;
        return SentenceDao.DefaultImpls.saveSentence(this.sentenceDaoImpl, this.sentence, continuation);
    }
}
