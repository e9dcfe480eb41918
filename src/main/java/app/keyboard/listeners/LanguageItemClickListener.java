/*
 * Handles a tap on one row of the language list. It looks up the Language at the row's current
 * adapter position, stores its code as the IME's defaultGreeting, passes the same code to the
 * adapter's onLanguageSelected callback, and then calls dismiss on the adapter.
 */
package app.keyboard.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.translate.Language;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class LanguageItemClickListener implements View.OnClickListener {
    public final /* synthetic */ KeyboardIME.LanguageAdapter.LanguageViewHolder holder;

    public final /* synthetic */ KeyboardIME.LanguageAdapter owner;
    public final /* synthetic */ KeyboardIME ime;

    public /* synthetic */ LanguageItemClickListener(KeyboardIME.LanguageAdapter.LanguageViewHolder languageViewHolder, KeyboardIME.LanguageAdapter languageAdapter, KeyboardIME keyboardIME) {
        this.holder = languageViewHolder;
        this.owner = languageAdapter;
        this.ime = keyboardIME;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");

        KeyboardIME.LanguageAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$1");

        KeyboardIME ime = this.ime;
        Intrinsics.checkNotNullParameter(ime, "this$2");

        // The position is read at click time, not captured at bind time, so it follows moves in
        // the list. It is RecyclerView.NO_POSITION (-1) while the row is unbound or being removed,
        // and the guard then skips the click so languages[-1] is never read.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            final Language language = owner.languages[position];
            String languageCode0 = language.getCode();

            Intrinsics.checkNotNullParameter(languageCode0, "<set-?>");
            ime.defaultGreeting = languageCode0;

            String languageCode1 = language.getCode();
            owner.onLanguageSelected.invoke(languageCode1);

            owner.dismiss();
        }
    }
}
