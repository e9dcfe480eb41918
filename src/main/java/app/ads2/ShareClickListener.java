/*
 * On a dialog click, opens the system chooser titled Share via with a plain-text send intent
 * carrying shareText. The chooser is started from the owning Settings2's context through
 * DeviceUtils.
 */
package app.ads2;

import android.content.DialogInterface;
import android.content.Intent;

import services.ServiceRegistry;

public final class ShareClickListener implements DialogInterface.OnClickListener {

    public final Settings2 owner;
    public final String shareText;

    public ShareClickListener(Settings2 owner, String str) {
        this.owner = owner;
        this.shareText = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Settings2 settings = this.owner;
        DeviceUtils utils = ServiceRegistry.INSTANCE.utils;
        // The text goes in the standard EXTRA_TEXT extra, so apps that accept text/plain send
        // intents can be offered in the chooser.
        Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", this.shareText);
        Intent createChooser = Intent.createChooser(putExtra, "Share via");
        DeviceUtils.startActivity(settings.context, createChooser);
    }
}
