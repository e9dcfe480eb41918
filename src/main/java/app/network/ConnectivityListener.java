/*
 * Forwards every state unchanged to the activity's onReceiverEvent, which BaseViewHolder overrides
 * to pass on to its hooks and its fragments.
 */
package app.network;

import app.ads.AdBaseActivity;
import app.splash.NetworkChangeReceiver;

/**
 * Hands the connection state from an activity's NetworkChangeReceiver to that activity.
 */
public final class ConnectivityListener implements NetworkChangeReceiver.NetworkListener {
    public final AdBaseActivity activity;

    public ConnectivityListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectivityChanged(NetworkChangeReceiver.NetworkState networkState) {
        activity.onReceiverEvent(networkState);
    }
}
