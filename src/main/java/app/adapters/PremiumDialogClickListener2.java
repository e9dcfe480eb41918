package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;

import dialogs.LoaderDialog;

/**
 * Click handler for the upgrade button of a premium dialog. Index 0 expects a
 * BackgroundItemAdapter and any other value a SoundsAdapter; an adapter of the wrong type fails
 * the cast with ClassCastException.
 */
public final class PremiumDialogClickListener2 implements View.OnClickListener {

    // Selects which adapter the click belongs to
    public final int index;
    public final androidx.appcompat.app.b_2 dialog;
    public final RecyclerView.e_2 adapter;

    public PremiumDialogClickListener2(androidx.appcompat.app.b_2 dialog, RecyclerView.e_2 adapter, int index) {
        this.index = index;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        LoaderDialog loaderDialog = this.dialog;
        RecyclerView.e_2 adapter = this.adapter;
        switch (index) {
            case 0:
                BackgroundItemAdapter backgroundItemAdapter = (BackgroundItemAdapter) adapter;
                pg.j_2.f("$premiumDialog", loaderDialog);
                pg.j_2.f("this$0", backgroundItemAdapter);
                // The dialog is dismissed before the premium screen starts, so it is not left
                // showing behind it when the user returns.
                loaderDialog.dismiss();
                Activity activity = backgroundItemAdapter.activity;
                Intent intent = new Intent(activity, PremiumActivity.class);
                intent.setFlags(0);
                activity.startActivity(intent);
                return;
            default:
                SoundsAdapter soundsAdapter = (SoundsAdapter) adapter;
                pg.j_2.f("$premiumDialog", loaderDialog);
                pg.j_2.f("this$0", soundsAdapter);
                loaderDialog.dismiss();
                Activity activity2 = soundsAdapter.activity;
                Intent intent2 = new Intent(activity2, PremiumActivity.class);
                intent2.setFlags(0);
                activity2.startActivity(intent2);
                return;
        }
    }
}
