/*
 * Wraps SentenceDao's default saveSentence body as a function of one continuation, so
 * SentenceDaoImpl can hand it to Room's withTransaction. Each invoke calls that body with the held
 * DAO and sentence and the continuation Room supplies. It returns the body's result or Kotlin's
 * suspension marker.
 */
package sentence.db;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SentenceInsertContinuation implements Function1<Continuation<? super kotlin.Unit>, Object> {
    public final Sentence sentence;
    public final SentenceDaoImpl sentenceDaoImpl;

    public SentenceInsertContinuation(SentenceDaoImpl sentenceDaoImpl, Sentence sentence) {
        this.sentenceDaoImpl = sentenceDaoImpl;
        this.sentence = sentence;
    }

    @Override
    public final Object invoke(Continuation continuation) {
        return SentenceDao.DefaultImpls.saveSentence(this.sentenceDaoImpl, this.sentence, continuation);
    }
}
