/*
 * Handles taps on three keyboard menu buttons through one listener chosen by an action code. Codes
 * 0 and 1 hide the keyboard and open the main activity on the stickers or settings page, but only
 * while MainApp.isInForeground is false; otherwise they show a toast. Every other code turns the
 * top bar into a font picker: it tints and wires the close button, builds the list of Unicode font
 * styles, restores the saved choice from "MySF" into the service's currentFont, and attaches a
 * horizontal adapter scrolled to that font. That branch reads three colour properties of the
 * service, and each must be set before a tap or it throws.
 */
package app.keyboard.listeners;

import app.adapters.FontStyleAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.di2.ViewUtilsKt;


import app.databinding.MainKeyboardBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import plugin.adsdk.service.AppOpenManager;

import text.fonts.FontStyle;
import text.fonts.UnicodeFonts;

/**
 * Action 0 opens the stickers page, action 1 the settings page,
 * any other action shows the font picker in the keyboard.
 */
public final class KeyboardMenuClickListener implements View.OnClickListener {
    /**
     * The service every branch reads and changes, including its currentFont and emojiAdapter
     * fields.
     */
    public final KeyboardIME ime;
    /**
     * Only 0 and 1 are matched, so 2 or any other value opens the font picker.
     */
    public final int action;

    public KeyboardMenuClickListener(KeyboardIME ime, int action) {
        this.ime = ime;
        this.action = action;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (action) {
            case 0: {
                KeyboardIME ime = this.ime;
                KProperty<Object>[] optionHolderArr = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");
                // While the foreground flag is true, no activity is started and the keyboard stays
                // open; only the toast appears.
                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                } else {
                    // The static skipNextAd flag is raised before the keyboard hides and the
                    // activity starts.
                    AppOpenManager.skipNextAd = true;
                    // Flags 0 add no extra conditions to hiding the keyboard window.
                    ime.requestHideSelf(0);
                    Intent intent = new Intent(ime, BottomNavbarActivity.class);
                    // new task, clearing the existing one
                    intent.addFlags(268468224);
                    // Two extras tell the activity that the launch came from the keyboard and that
                    // it should open the stickers page.
                    intent.putExtra("CameFromIME", true);
                    intent.putExtra("currentPageStickers", true);
                    ime.startActivity(intent);
                }
                return;
            }
            case 1: {
                KeyboardIME ime2 = this.ime;
                KProperty<Object>[] optionHolderArr2 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime2, "this$0");
                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime2, "Cannot open in test mode!");
                } else {
                    AppOpenManager.skipNextAd = true;
                    ime2.requestHideSelf(0);
                    Intent intent2 = new Intent(ime2, BottomNavbarActivity.class);
                    // Uses the same flag value as the stickers branch, but adds only the
                    // settings-page extra and no CameFromIME.
                    intent2.addFlags(268468224);
                    intent2.putExtra("currentPageSettings", true);
                    ime2.startActivity(intent2);
                }
                return;
            }
            default: {
                KeyboardIME ime3 = this.ime;
                KProperty<Object>[] optionHolderArr3 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime3, "this$0");
                // keyboardTopbarIconColor is read next; if unset it throws before any view has
                // been changed.
                Drawable drawable = ContextCompat.getDrawable(ime3, R.drawable.baseline_close_24);
                String str = ime3.keyboardTopbarIconColor;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardTopbarIconColor");
                    throw null;
                }
                int iconColor = Color.parseColor(str);
                if (drawable != null) {
                    // mutate gives this drawable its own state, so the tint does not change other
                    // users of the same resource.
                    Drawable mutate = drawable.mutate();
                    Intrinsics.checkNotNullExpressionValue(mutate, "wrap(drawable!!.mutate())");
                    DrawableCompat.setTint(mutate, iconColor);
                    // The binding is read and null-checked again at each step, so a keyboard
                    // without an inflated view just skips these view updates.
                    MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) ime3.binding;
                    if (mainKeyboardBinding != null) {
                        ImageView closeButton = mainKeyboardBinding.closeButton;
                        if (closeButton != null) {
                            closeButton.setImageDrawable(mutate);
                        }
                    }
                }
                MainKeyboardBinding mainKeyboardBinding3 = (MainKeyboardBinding) ime3.binding;
                if (mainKeyboardBinding3 != null) {
                    // The top bar is shown and the section layout hidden.
                    LinearLayout linearLayout = mainKeyboardBinding3.topbarLayout;
                    if (linearLayout != null) {
                        ViewUtilsKt.show(linearLayout);
                    }
                }
                MainKeyboardBinding mainKeyboardBinding5 = (MainKeyboardBinding) ime3.binding;
                if (mainKeyboardBinding5 != null) {
                    ConstraintLayout constraintLayout = mainKeyboardBinding5.sectionLayout;
                    if (constraintLayout != null) {
                        ViewUtilsKt.hide(constraintLayout);
                    }
                }
                MainKeyboardBinding mainKeyboardBinding7 = (MainKeyboardBinding) ime3.binding;
                if (mainKeyboardBinding7 != null) {
                    View closeView = mainKeyboardBinding7.closeButton;
                    if (closeView != null) {
                        // Sets a KeyboardSelectionClickListener with code 2 on the close button,
                        // replacing any listener the view had before.
                        closeView.setOnClickListener(new KeyboardSelectionClickListener(ime3, 2));
                    }
                }
                // The list is built again on each click. Its order sets the adapter positions:
                // "Default" comes first, and no font14 entry exists.
                List<FontStyle> list = CollectionsKt.listOf(
                    new FontStyle("Default", UnicodeFonts.INSTANCE.getFonts0()),
                    new FontStyle("font1", UnicodeFonts.INSTANCE.getFonts1()),
                    new FontStyle("font2", UnicodeFonts.INSTANCE.getFonts2()),
                    new FontStyle("font3", UnicodeFonts.INSTANCE.getFonts3()),
                    new FontStyle("font4", UnicodeFonts.INSTANCE.getFonts4()),
                    new FontStyle("font5", UnicodeFonts.INSTANCE.getFonts5()),
                    new FontStyle("font6", UnicodeFonts.INSTANCE.getFonts6()),
                    new FontStyle("font7", UnicodeFonts.INSTANCE.getFonts7()),
                    new FontStyle("font8", UnicodeFonts.INSTANCE.getFonts8()),
                    new FontStyle("font9", UnicodeFonts.INSTANCE.getFonts9()),
                    new FontStyle("font10", UnicodeFonts.INSTANCE.getFonts10()),
                    new FontStyle("font11", UnicodeFonts.INSTANCE.getFonts11()),
                    new FontStyle("font12", UnicodeFonts.INSTANCE.getFonts12()),
                    new FontStyle("font13", UnicodeFonts.INSTANCE.getFonts13()),
                    new FontStyle("font15", UnicodeFonts.INSTANCE.getFonts15()),
                    new FontStyle("font16", UnicodeFonts.INSTANCE.getFonts16()),
                    new FontStyle("font17", UnicodeFonts.INSTANCE.getFonts17()),
                    new FontStyle("font18", UnicodeFonts.INSTANCE.getFonts18()),
                    new FontStyle("font19", UnicodeFonts.INSTANCE.getFonts19()),
                    new FontStyle("font20", UnicodeFonts.INSTANCE.getFonts20()),
                    new FontStyle("font21", UnicodeFonts.INSTANCE.getFonts21()),
                    new FontStyle("font22", UnicodeFonts.INSTANCE.getFonts22()),
                    new FontStyle("font23", UnicodeFonts.INSTANCE.getFonts23()),
                    new FontStyle("font24", UnicodeFonts.INSTANCE.getFonts24()),
                    new FontStyle("font25", UnicodeFonts.INSTANCE.getFonts25()),
                    new FontStyle("font26", UnicodeFonts.INSTANCE.getFonts26()),
                    new FontStyle("font27", UnicodeFonts.INSTANCE.getFonts27()),
                    new FontStyle("font28", UnicodeFonts.INSTANCE.getFonts28()),
                    new FontStyle("font29", UnicodeFonts.INSTANCE.getFonts29()),
                    new FontStyle("font30", UnicodeFonts.INSTANCE.getFonts30()),
                    new FontStyle("font31", UnicodeFonts.INSTANCE.getFonts31()),
                    new FontStyle("font32", UnicodeFonts.INSTANCE.getFonts32()));
                // Uses the application context's private "MySF" file, the same store where the
                // height reset writes.
                SharedPreferences sharedPreferences = ime3.getApplicationContext().getSharedPreferences("MySF", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");

                String str2 = "Default";
                // A missing key yields "Default", and str2 also stays "Default" if getString
                // returns null.
                String savedFontTitle = sharedPreferences.getString("selectedFontStyle", "Default");

                if (savedFontTitle != null) {
                    str2 = savedFontTitle;
                }
                // first font whose title matches the saved one
                FontStyle selectedFont = null;
                for (FontStyle font : list) {
                    if (font.getTitle().equals(str2)) {
                        selectedFont = font;
                        break;
                    }
                }
                // A saved title that matches no entry, for example "font14", leaves currentFont as
                // it was.
                if (selectedFont != null) {
                    ime3.currentFont = selectedFont;
                }
                MainKeyboardBinding mainKeyboardBinding9 = (MainKeyboardBinding) ime3.binding;
                if (mainKeyboardBinding9 != null) {
                    RecyclerView recyclerView = mainKeyboardBinding9.rvFonts;
                    if (recyclerView != null) {
                        // Orientation 0 is horizontal, and false means the order is not reversed.
                        recyclerView.setLayoutManager(new LinearLayoutManager(ime3, 0, false));
                        String title = ime3.currentFont.getTitle();
                        // Both menu-card colours must be set; either one unset throws
                        // UninitializedPropertyAccessException after the top bar and close button
                        // have already been changed.
                        String iconTintColor = ime3.menuCardIconTintColor;
                        if (iconTintColor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuCardIconTintColor");
                            throw null;
                        } else if (ime3.menuCardBackgroundColor != null) {
                            // The adapter gets the font list, the current title, both card colours
                            // and a KeyboardFontStyleSetter bound to the service; it is stored on
                            // the service field before it is attached.
                            KeyboardFontStyleSetter keyboardFontStyleSetter = new KeyboardFontStyleSetter(ime3);
                            ime3.emojiAdapter = new FontStyleAdapter(ime3, list, title, iconTintColor, ime3.menuCardBackgroundColor, keyboardFontStyleSetter);
                            recyclerView.setAdapter(ime3.emojiAdapter);
                            FontStyleAdapter fontStyleAdapter = ime3.emojiAdapter;
                            Intrinsics.checkNotNull(fontStyleAdapter);
                            // Position counts from 0 over the adapter's fonts. The index of the
                            // first entry for which Intrinsics.areEqual(entry, currentFont) holds is
                            // passed to h0, and the method returns. font3 sits at 3, but font15
                            // sits at 14 because the list has no font14.
                            Iterator<FontStyle> it = fontStyleAdapter.fonts.iterator();
                            // Matching uses Intrinsics.areEqual, which means equals, so the
                            // position depends on how FontStyle defines equality and not on the
                            // title alone.
                            int position = 0;
                            while (it.hasNext()) {
                                if (Intrinsics.areEqual(it.next(), ime3.currentFont)) {
                                    recyclerView.scrollToPosition(position);
                                    return;
                                }
                                position++;
                            }
                            recyclerView.scrollToPosition(-1);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("menuCardBackgroundColor");
                            throw null;
                        }
                    }
                }
                return;
            }
        }
    }
}
