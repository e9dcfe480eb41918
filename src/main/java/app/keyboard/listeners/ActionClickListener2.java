/*
 * Dispatches three unrelated click behaviours from one View.OnClickListener, chosen by the action
 * code fixed at construction. The target and extra fields carry the objects each behaviour casts
 * them to. Action 0 reads the focused field's text through the KeyboardIME input connection; if
 * the text is not blank, it stores it trimmed as pendingText, switches the layouts to the result
 * view and sends it as an AI chat request, and otherwise it shows a snackbar. Action 1 starts or
 * stops speech recognition when the record-audio permission is granted, and otherwise opens
 * TestActivity. Every other code broadcasts a fixed keyboard height locally and saves it to shared
 * preferences.
 */
package app.keyboard.listeners;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

import app.databinding.MainKeyboardBinding;
import app.di2.ViewUtilsKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import chat.ChatMode;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;
import kotlin.reflect.KProperty;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import plugin.adsdk.service.AppOpenManager;

/**
 * Nothing checks that action matches the runtime types of target and extra. Action 0 expects a
 * KeyboardIME and a MainKeyboardBinding, action 1 a KeyboardIME and an Intent, and any other value
 * an Intent and a TestActivity; a mismatch fails with ClassCastException on click.
 */
public final /* synthetic */ class ActionClickListener2 implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object extra;

    public /* synthetic */ ActionClickListener2(Object obj, int i, Object obj2) {
        this.action = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Holds the tinted mic drawable in action 1. It stays null when the drawable resource
        // cannot be loaded, and the mic button is then given a null image.
        Object obj = null;

        switch (i) {
            case 0:
                KeyboardIME ime0 = (KeyboardIME) this.target;
                MainKeyboardBinding binding = (MainKeyboardBinding) this.extra;
                final KProperty<Object>[] $$delegatedProperties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime0, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                InputConnection inputConnection = ime0.getCurrentInputConnection();
                ExtractedTextRequest extractedTextRequest = new ExtractedTextRequest();
                ExtractedText extractedText = inputConnection.getExtractedText(extractedTextRequest, 0);

                // Blank input is rejected after trimming. For example, text "  hi " trims to "hi"
                // (length 2) and goes ahead, while "   " trims to length 0 and falls to the
                // snackbar branch, as does a null snapshot or null text.
                boolean b = extractedText != null && extractedText.text != null && StringsKt.trim(extractedText.text).length() > 0;
                if (b) {

                    Intrinsics.checkNotNullExpressionValue(extractedText.text, "extractedText.text");
                    ime0.pendingText = StringsKt.trim(extractedText.text).toString();
                    final ChatMode mode = ChatMode.AiChat;
                    ime0.applyMenuCardStyle(mode);

                    LinearLayout linearLayout = binding.resultLayout;
                    if (linearLayout != null) { ViewUtilsKt.show2(linearLayout); }
                    LinearLayout linearLayout2 = binding.inputLayout;
                    if (linearLayout2 != null) { ViewUtilsKt.hide(linearLayout2); }
                    ConstraintLayout constraintLayout3 = binding.overlayLayout;
                    if (constraintLayout3 != null) { ViewUtilsKt.hide(constraintLayout3); }
                    ime0.sendAiRequest(ime0.pendingText, mode);
                } else {
                    // The snackbar anchors to rootLayout of the IME's current binding, read fresh
                    // here rather than taken from the binding captured as extra; checkNotNull
                    // throws if either the binding or rootLayout is null.
                    MainKeyboardBinding currentBinding = (MainKeyboardBinding) ime0.binding;
                    ConstraintLayout rootLayout = null;
                    if (currentBinding != null) {
                        rootLayout = currentBinding.rootLayout;
                    }
                    Intrinsics.checkNotNull(rootLayout);
                    Snackbar snackbar = Snackbar.make(rootLayout, "Please input text", Snackbar.LENGTH_LONG);
                    KeyboardIME.applySnackbarStyle(ime0, snackbar);
                    snackbar.show();
                }
                break;
            case 1:
                KeyboardIME ime1 = (KeyboardIME) this.target;
                Intent speechRecognizerIntent = (Intent) this.extra;
                final KProperty<Object>[] $$delegatedProperties2 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime1, "this$0");
                Intrinsics.checkNotNullParameter(speechRecognizerIntent, "$speechRecognizerIntent");

                // Without RECORD_AUDIO the recognizer is not touched at all, and the user is sent
                // to TestActivity instead.
                if (ContextCompat.checkSelfPermission(ime1, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    // When hasNetwork is true, this click clears speechText and makes it
                    // invisible, tints the mic_btn_off icon with the top-bar icon colour and calls
                    // stopListening. When it is false, it shows mic_btn_on and starts listening
                    // with the captured intent.
                    if (ime1.hasNetwork) {

                        MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) ime1.binding;
                        TextView speechText = null;
                        if (mainKeyboardBinding != null) {
                            speechText = mainKeyboardBinding.speechText;
                        }
                        if (speechText != null) {
                            speechText.setText("");
                        }
                        MainKeyboardBinding binding2 = (MainKeyboardBinding) ime1.binding;
                        if (binding2 != null) {
                            TextView textView = binding2.speechText;
                            if (textView != null) {
                                ViewUtilsKt.makeInvisible(textView);
                            }
                        }

                        // keyboardTopbarIconColor is a late-initialised string, so reading it
                        // before it is set throws UninitializedPropertyAccessException;
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        String iconColor = ime1.keyboardTopbarIconColor;
                        if (iconColor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("keyboardTopbarIconColor");
                            throw null;
                        }
                        int parseColor3 = Color.parseColor(iconColor);
                        MainKeyboardBinding mainKeyboardBinding4 = (MainKeyboardBinding) ime1.binding;
                        ImageView micButton = null;
                        if (mainKeyboardBinding4 != null) {
                            micButton = mainKeyboardBinding4.micButton;
                        }

                        Drawable micOff = ContextCompat.getDrawable(ime1, R.drawable.mic_btn_off);
                        if (micOff != null) {
                            // mutate() gives this drawable its own state, so the tint below does
                            // not spread to other drawables loaded from the same resource.
                            Drawable mutate = micOff.mutate();
                            if (mutate != null) {
                                obj = mutate;
                            }
                        }
                        if (obj != null) {
                            DrawableCompat.setTint((Drawable) obj, parseColor3);
                        }
                        if (micButton != null) {
                            micButton.setImageDrawable((Drawable) obj);
                        }

                        ime1.getSpeechRecognizer().stopListening();
                    } else {
                        MainKeyboardBinding mainKeyboardBinding5 = (MainKeyboardBinding) ime1.binding;
                        if (mainKeyboardBinding5 != null) {
                            ImageView imageView = mainKeyboardBinding5.micButton;
                            if (imageView != null) {
                                imageView.setImageResource(R.drawable.mic_btn_on);
                            }
                        }
                        ime1.getSpeechRecognizer().startListening(speechRecognizerIntent);
                    }
                } else {
                    AppOpenManager.skipNextAd = true;
                    Intent intent3 = new Intent(ime1, TestActivity.class);
                    intent3.putExtra("audioPermission", "audioPermission");
                    // The intent carries the string extra audioPermission. The flags 268468224 are
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, and NEW_TASK is needed
                    // because the start comes from the IME service, not from an activity.
                    intent3.addFlags(268468224);
                    ime1.startActivity(intent3);
                }
                break;
            default:
                Intent intent0 = (Intent) this.target;
                TestActivity targetActivity = (TestActivity) this.extra;
                int defaultCode = TestActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(intent0, "$intent");
                Intrinsics.checkNotNullParameter(targetActivity, "this$0");

                // The same 1.1f goes into the broadcast extra floatValue and the stored
                // keyboardHeight, so receivers and later reads see one value.
                float height0 = 1.1f;
                intent0.putExtra("floatValue", height0);
                // LocalBroadcastManager delivers the intent only to receivers registered inside
                // this app's process, using whatever action and extras the creator of intent0
                // already set.
                LocalBroadcastManager.getInstance(targetActivity).sendBroadcast(intent0);

                SharedPreferences sp = targetActivity.getSharedPreferences("MySF", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                SharedPreferences.Editor edit = sp.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                SharedPreferences.Editor editor = edit;
                // apply() updates memory at once and writes to disk asynchronously, so the click
                // does not wait on storage; a later getFloat of keyboardHeight from MySF returns
                // 1.1f.
                editor.putFloat("keyboardHeight", height0).apply();
                break;
        }
    }
}
