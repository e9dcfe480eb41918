package app.keyboard.listeners;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategoryAdapter2;
import app.ads.AdBaseActivity;
import app.di2.ViewUtilsKt;
import app.repository.GifsRepository;
import app.databinding.MainKeyboardBinding;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.KeyboardEnableGuideApp;
import talriza.Category2;
import plugin.adsdk.service.AppOpenManager;

/**
 * One click handler shared by three screens. mode decides how payload and context are cast, so a
 * mismatched pair fails with ClassCastException on the first click, not at construction.
 */
public final class ImeActionClickListener implements View.OnClickListener {

    public final Object payload;
    public final ContextWrapper context;
    public final int mode;

    /**
     * Clipboard-paste form: always mode 1, with the text to commit as payload.
     */
    public ImeActionClickListener(KeyboardIME context, String payload) {
        this.context = context;
        this.payload = payload;
        this.mode = 1;
    }

    /**
     * Mode 0 expects a MainKeyboardBinding with a KeyboardIME. Any mode other than 0 or 1 expects
     * a dialog with a BottomNavbarActivity.
     */
    public ImeActionClickListener(Object payload, ContextWrapper context, int mode) {
        this.payload = payload;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = null;
        int currentMode = this.mode;
        final ContextWrapper contextWrapper = this.context;
        final Object obj = this.payload;
        switch (currentMode) {
            case 0: {
                MainKeyboardBinding binding = (MainKeyboardBinding) obj;
                final KeyboardIME ime = (KeyboardIME) contextWrapper;
                vg.g_2<Object>[] properties = KeyboardIME.PROPERTIES;
                pg.j_2.f("$this_apply", binding);
                pg.j_2.f("this$0", ime);
                // The panel is hidden before the GIF layout is shown, so only one of the two is
                // visible.
                ConstraintLayout panelLayout = binding.panelLayout;
                if (panelLayout != null) {
                    ViewUtilsKt.hide(panelLayout);
                }
                ConstraintLayout gifLayout = binding.gifLayout;
                if (gifLayout != null) {
                    ViewUtilsKt.show2(gifLayout);
                }
                MainKeyboardBinding imeBinding = ime.binding;
                if (imeBinding != null) {
                    RecyclerView recyclerView = imeBinding.gifCategoryRecyclerView;
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(0));
                        Category2[] categories = Category2.values();
                        TabSelectedHandler handler = new TabSelectedHandler(ime);
                        CategoryAdapter2 adapter = new CategoryAdapter2(dg.i_2.E(categories), ime, handler);
                        // The adapter is kept on the IME as well as set on the list, so other code
                        // can reach it through ime.stickerAdapter.
                        ime.stickerAdapter = adapter;

                        recyclerView.setAdapter(adapter);
                    }
                }
                // This check runs only after the views have changed, so a missing repository still
                // leaves the GIF layout shown before the exception.
                GifsRepository gifsRepository = ime.gifsRepository;
                if (gifsRepository == null) {
                    pg.j_2.l("gifsRepository");
                    throw null;
                }
                // Recent GIFs are reloaded from the full DAO list every time this layout opens.
                new RecentListHandler(ime).load(gifsRepository.database.gifDao().getAll());
                return;
            }
            case 1: {
                final KeyboardIME ime = (KeyboardIME) contextWrapper;
                final String text = (String) obj;
                vg.g_2<Object>[] properties = KeyboardIME.PROPERTIES;
                pg.j_2.f("this$0", ime);
                pg.j_2.f("$text", text);
                // Without an input connection the text is dropped, but the clipboard strip still
                // closes below.
                InputConnection currentInputConnection = ime.getCurrentInputConnection();
                if (currentInputConnection != null) {
                    currentInputConnection.commitText(text, 1);
                }
                // Closing the strip undoes ClipboardChangeListener: hide the clipboard layout,
                // bring back the toolbar and clear the preview text.
                MainKeyboardBinding clipboardBinding = ime.binding;
                if (clipboardBinding != null) {
                    LinearLayout clipboardLayout = clipboardBinding.clipboardLayout;
                    if (clipboardLayout != null) {
                        ViewUtilsKt.hide(clipboardLayout);
                    }
                }
                MainKeyboardBinding toolbarBinding = ime.binding;
                if (toolbarBinding != null) {
                    ConstraintLayout toolbarLayout = toolbarBinding.toolbarLayout;
                    if (toolbarLayout != null) {
                        ViewUtilsKt.show2(toolbarLayout);
                    }
                }
                MainKeyboardBinding clipTextBinding = ime.binding;
                if (clipTextBinding != null) {
                    textView = clipTextBinding.clipboardText;
                }
                if (textView != null) {
                    textView.setText("");
                    return;
                }
                return;
            }
            default: {
                final h.m_2 alertDialog = (androidx.appcompat.app.b_2) obj;

                final AdBaseActivity activity = (BottomNavbarActivity) contextWrapper;
                pg.j_2.f("$alertDialog", alertDialog);
                pg.j_2.f("this$0", activity);
                // Set before leaving the app for system settings.
                AppOpenManager.skipNextAd = true;
                // The dialog is dismissed before either activity starts.
                alertDialog.dismiss();
                activity.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                activity.startActivity(new Intent(activity, KeyboardEnableGuideApp.class));
            }
        }
    }
}
