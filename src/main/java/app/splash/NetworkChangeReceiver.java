/*
 * Turns system connectivity broadcasts into a two-state callback. onReceive keeps only the
 * connectivity-change action, asks AdHelper.isNetworkAvailable for the current state and passes
 * CONNECTED or NOT_CONNECTED to the listener given at construction.
 */
package app.splash;

import app.ads.AdHelper;


import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final NetworkListener listener;

    public interface NetworkListener {
        void onConnectivityChanged(NetworkState networkState);
    }

    public enum NetworkState {
        CONNECTED,
        NOT_CONNECTED
    }

    public NetworkChangeReceiver(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or any other action is dropped, so the listener hears only connectivity
        // changes.
        if (intent == null || !"android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            return;
        }
        NetworkState networkState = AdHelper.isNetworkAvailable(context) ? NetworkState.CONNECTED : NetworkState.NOT_CONNECTED;
        listener.onConnectivityChanged(networkState);
    }
}
