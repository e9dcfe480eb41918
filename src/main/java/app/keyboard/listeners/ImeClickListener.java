/*
 * Dispatches one of three keyboard actions from a single listener, chosen by the action code fixed
 * at construction: 0 steps through the IME's pendingWords list, 1 sends a key event, and any other
 * value opens the app's main screen. Case 0 shares state with the KeyboardIME: the pendingWords
 * list, the cursor columnCount, currentWord and the views in its binding. Each click in case 0
 * commits the word at columnCount, advances the cursor and previews the next word. Once the cursor
 * reaches the list's end, a reset clears and hides the four AI text views and calls
 * updateAiViews(false).
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import app.databinding.MainKeyboardBinding;
import app.di2.ViewUtilsKt;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import plugin.adsdk.service.AppOpenManager;

import kotlin.reflect.KProperty;

/* Single View.OnClickListener with an action code. */
public final class ImeClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and every other value falls to
     * the default.
     */
    public final int action;
    /**
     * Supplies the input connection, the pending-word state and the view binding that the branches
     * read or change.
     */
    public final KeyboardIME ime;

    public ImeClickListener(KeyboardIME ime, int action) {
        this.action = action;
        this.ime = ime;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
                // Throws if ime is null, before any state is read.
                Intrinsics.checkNotNullParameter(ime, "this$0");
                List<String> list = ime.pendingWords;
                // A null list means no word sequence is in progress, so the click does nothing.
                if (list != null) {
                    // The cursor is already at or past the end, for example columnCount 3 with a
                    // 3-word list, so no word is left to commit.
                    if (ime.columnCount >= list.size()) {
                        return;
                    }
                    // The input connection can be null when no editor is bound. The word is then
                    // not committed, but the cursor still advances.
                    InputConnection currentInputConnection = ime.getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        List list1 = ime.pendingWords;
                        Intrinsics.checkNotNull(list1);
                        // Each word is prefixed with a space, so successive clicks commit " hello"
                        // then " world". The position argument 1 leaves the cursor after the
                        // inserted text.
                        currentInputConnection.commitText(" " + list1.get(ime.columnCount), 1);
                    }
                    // Advances before the preview update, so the word text shows the next word
                    // rather than the one just committed.
                    ime.columnCount++;
                    try {
                        MainKeyboardBinding keyboardBinding = (MainKeyboardBinding) ime.binding;
                        TextView textView2 = keyboardBinding != null ? keyboardBinding.wordText : null;
                        if (textView2 != null) {
                            List<String> list1 = ime.pendingWords;
                            Intrinsics.checkNotNull(list1);
                            // With a 3-word list and columnCount now 3, get(3) throws
                            // IndexOutOfBoundsException, and the catch block turns that into the
                            // full reset.
                            textView2.setText(list1.get(ime.columnCount));
                        }
                    } catch (Exception e) {
                        // The reset state is no list, cursor 1 and an empty current word. Both
                        // reset blocks restart the cursor at 1 rather than 0.
                        ime.pendingWords = null;
                        ime.columnCount = 1;
                        ime.currentWord = "";
                        // Each of the four AI text views is emptied and then hidden. Every binding
                        // read is null-checked because the binding may be absent.
                        MainKeyboardBinding keyboardBinding = (MainKeyboardBinding) ime.binding;
                        TextView textView = keyboardBinding != null ? keyboardBinding.aiTitleText : null;
                        if (textView != null) {
                            textView.setText("");
                        }
                        MainKeyboardBinding keyboardBinding1 = (MainKeyboardBinding) ime.binding;
                        TextView textView1 = keyboardBinding1 != null ? keyboardBinding1.aiBodyText : null;
                        if (textView1 != null) {
                            textView1.setText("");
                        }
                        MainKeyboardBinding keyboardBinding3 = (MainKeyboardBinding) ime.binding;
                        TextView textView3 = keyboardBinding3 != null ? keyboardBinding3.wordText : null;
                        if (textView3 != null) {
                            textView3.setText("");
                        }
                        MainKeyboardBinding keyboardBinding4 = (MainKeyboardBinding) ime.binding;
                        TextView textView4 = keyboardBinding4 != null ? keyboardBinding4.aiFooterText : null;
                        if (textView4 != null) {
                            textView4.setText("");
                        }
                        MainKeyboardBinding keyboardBinding5 = (MainKeyboardBinding) ime.binding;
                        if (keyboardBinding5 != null) {
                            TextView textView5 = keyboardBinding5.aiTitleText;
                            if (textView5 != null) {
                                ViewUtilsKt.hide(textView5);
                            }
                        }
                        MainKeyboardBinding keyboardBinding6 = (MainKeyboardBinding) ime.binding;
                        if (keyboardBinding6 != null) {
                            TextView textView6 = keyboardBinding6.aiBodyText;
                            if (textView6 != null) {
                                ViewUtilsKt.hide(textView6);
                            }
                        }
                        MainKeyboardBinding keyboardBinding7 = (MainKeyboardBinding) ime.binding;
                        if (keyboardBinding7 != null) {
                            TextView textView7 = keyboardBinding7.wordText;
                            if (textView7 != null) {
                                ViewUtilsKt.hide(textView7);
                            }
                        }
                        MainKeyboardBinding keyboardBinding8 = (MainKeyboardBinding) ime.binding;
                        if (keyboardBinding8 != null) {
                            TextView textView8 = keyboardBinding8.aiFooterText;
                            if (textView8 != null) {
                                ViewUtilsKt.hide(textView8);
                            }
                        }
                        ime.updateAiViews(false);
                    }
                    // Second end check: a cursor that has reached the list size ends the sequence.
                    // If the catch already cleared the list, the size is taken as
                    // Integer.MAX_VALUE, so the comparison fails and the reset does not run twice.
                    int i = ime.columnCount;
                    List<String> list1 = ime.pendingWords;
                    if (i >= (list1 != null ? list1.size() : Integer.MAX_VALUE)) {
                        ime.pendingWords = null;
                        ime.columnCount = 1;
                        ime.currentWord = "";
                        // Repeats the catch block's clearing and hiding, so both ways of reaching
                        // the end leave the views in the same state.
                        MainKeyboardBinding keyboardBinding = (MainKeyboardBinding) ime.binding;
                        TextView textView = keyboardBinding != null ? keyboardBinding.aiTitleText : null;
                        if (textView != null) {
                            textView.setText("");
                        }
                        MainKeyboardBinding keyboardBinding1 = (MainKeyboardBinding) ime.binding;
                        TextView textView1 = keyboardBinding1 != null ? keyboardBinding1.aiBodyText : null;
                        if (textView1 != null) {
                            textView1.setText("");
                        }
                        MainKeyboardBinding keyboardBinding3 = (MainKeyboardBinding) ime.binding;
                        TextView textView3 = keyboardBinding3 != null ? keyboardBinding3.wordText : null;
                        if (textView3 != null) {
                            textView3.setText("");
                        }
                        MainKeyboardBinding keyboardBinding4 = (MainKeyboardBinding) ime.binding;
                        TextView textView4 = keyboardBinding4 != null ? keyboardBinding4.aiFooterText : null;
                        if (textView4 != null) {
                            textView4.setText("");
                        }
                        MainKeyboardBinding keyboardBinding5 = (MainKeyboardBinding) ime.binding;
                        if (keyboardBinding5 != null) {
                            TextView textView5 = keyboardBinding5.aiTitleText;
                            if (textView5 != null) {
                                ViewUtilsKt.hide(textView5);
                            }
                        }
                        MainKeyboardBinding keyboardBinding6 = (MainKeyboardBinding) ime.binding;
                        if (keyboardBinding6 != null) {
                            TextView textView5 = keyboardBinding6.aiBodyText;
                            if (textView5 != null) {
                                ViewUtilsKt.hide(textView5);
                            }
                        }
                        MainKeyboardBinding keyboardBinding7 = (MainKeyboardBinding) ime.binding;
                        if (keyboardBinding7 != null) {
                            TextView textView5 = keyboardBinding7.wordText;
                            if (textView5 != null) {
                                ViewUtilsKt.hide(textView5);
                            }
                        }
                        MainKeyboardBinding keyboardBinding8 = (MainKeyboardBinding) ime.binding;
                        if (keyboardBinding8 != null) {
                            TextView textView5 = keyboardBinding8.aiFooterText;
                            if (textView5 != null) {
                                ViewUtilsKt.hide(textView5);
                            }
                        }
                        ime.updateAiViews(false);
                    }
                    return;
                }
                return;
            }
            case 1: {
                KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");
                // Action 0 is ACTION_DOWN and key code 20 is KEYCODE_DPAD_DOWN. Only this down
                // event is sent.
                KeyEvent keyEvent = new KeyEvent(0, 20);
                InputConnection currentInputConnection = ime.getCurrentInputConnection();
                if (currentInputConnection != null) {
                    // Without an input connection the event is dropped.
                    currentInputConnection.sendKeyEvent(keyEvent);
                    return;
                }
                return;
            }
            default: {
                KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");
                // While the app is in the foreground, a toast is shown instead of launching the
                // activity.
                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                } else {
                    // The flag is set before the keyboard hides and the activity starts, so it is
                    // already in place when the app comes forward.
                    AppOpenManager.skipNextAd = true;
                    // Hides the keyboard window before the activity is started.
                    ime.requestHideSelf(0);
                    Intent intent = new Intent(ime, BottomNavbarActivity.class);
                    intent.addFlags(272793600);
                    intent.putExtra("CameFromIME", true);
                    ime.startActivity(intent);
                }
            }
        }
    }
}
