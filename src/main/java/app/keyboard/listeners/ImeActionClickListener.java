/*
 * One click handler whose action is picked by mode, with payload and context cast to the types
 * that mode expects. Mode 0 takes a MainKeyboardBinding and KeyboardIME and opens the GIF panel
 * with its category list and recent items. Mode 1 takes a String and KeyboardIME, commits that
 * text and closes the clipboard strip. Every other mode takes an AlertDialog and
 * BottomNavbarActivity and sends the user to the keyboard settings and an enable guide. A payload
 * or context of the wrong type for the mode fails with ClassCastException only when the view is
 * clicked.
 */
package app.keyboard.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.collections.ArraysKt;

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

public final class ImeActionClickListener implements View.OnClickListener {

    /**
     * Its type depends on mode: a binding for 0, the text to commit for 1, a dialog for any other
     * value.
     */
    public final Object payload;
    public final ContextWrapper context;
    public final int mode;

    /**
     * Shortcut used by ClipboardChangeListener; it always selects mode 1 with the clip text as
     * payload.
     */
    public ImeActionClickListener(KeyboardIME context, String payload) {
        this.context = context;
        this.payload = payload;
        this.mode = 1;
    }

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
                KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(ime, "this$0");
                // The panel swap uses the binding passed as payload, while the category list below
                // is read from ime.binding.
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
                        // Orientation 0 is horizontal and false keeps the normal order, so
                        // categories run left to right.
                        recyclerView.setLayoutManager(new LinearLayoutManager(ime, 0, false));
                        // One entry per Category2 constant, in declaration order; the adapter is
                        // also kept in ime.stickerAdapter so the IME can reach it later.
                        Category2[] categories = Category2.values();
                        TabSelectedHandler handler = new TabSelectedHandler(ime);
                        CategoryAdapter2 adapter = new CategoryAdapter2(ArraysKt.toList(categories), ime, handler);
                        ime.stickerAdapter = adapter;

                        recyclerView.setAdapter(adapter);
                    }
                }
                // gifsRepository must already be set; otherwise this throws after the panel has
                // been swapped, and the recent list is not loaded.
                GifsRepository gifsRepository = ime.gifsRepository;
                if (gifsRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gifsRepository");
                    throw null;
                }
                // The DAO query runs on the click thread and its result goes straight to
                // RecentListHandler; this runs even when the recycler view is absent.
                new RecentListHandler(ime).invoke(gifsRepository.database.gifDao().getAll());
                return;
            }
            case 1: {
                final KeyboardIME ime = (KeyboardIME) contextWrapper;
                final String text = (String) obj;
                KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");
                Intrinsics.checkNotNullParameter(text, "$text");
                InputConnection currentInputConnection = ime.getCurrentInputConnection();
                if (currentInputConnection != null) {
                    // newCursorPosition 1 places the cursor just after the inserted text.
                    currentInputConnection.commitText(text, 1);
                }
                MainKeyboardBinding clipboardBinding = ime.binding;
                if (clipboardBinding != null) {
                    LinearLayout clipboardLayout = clipboardBinding.searchLayout;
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
                    // Emptying the strip's text drops the clip from view until
                    // ClipboardChangeListener fills it again.
                    textView.setText("");
                    return;
                }
                return;
            }
            default: {
                final androidx.appcompat.app.AppCompatDialog alertDialog = (androidx.appcompat.app.AlertDialog) obj;

                final AdBaseActivity activity = (BottomNavbarActivity) contextWrapper;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is raised before either activity starts, so it is already set when this
                // app leaves for the settings screen.
                AppOpenManager.skipNextAd = true;
                alertDialog.dismiss();
                // ACTION_INPUT_METHOD_SETTINGS opens the system screen where keyboards are
                // enabled; the guide activity is started right after it.
                activity.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                activity.startActivity(new Intent(activity, KeyboardEnableGuideApp.class));
            }
        }
    }
}
