/*
 * Fans connectivity broadcasts out to a static list of listeners. The first registerListener
 * registers one shared receiver on the application context, and it is unregistered once the last
 * listener leaves. onReceive maps NetworkUtils' type to the local enum and reports NET_NONE as
 * DISCONNECTED and any other type as CONNECTED.
 */
package com.evsatix.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered listeners about each change of the network connection. The receiver is
 * registered with the application while at least one listener is.
 */
public class NetReceiver extends BroadcastReceiver {

  /** The same values as {@link NetworkUtils.NetworkType}. */
  public enum NetworkType {
    /**
     * onReceive converts by name with valueOf, so a NetworkUtils type name missing here would
     * throw IllegalArgumentException.
     */
    NET_WIFI, NET_MOBILE, NET_NONE
  }

  public enum NetworkState {
    CONNECTED, DISCONNECTED
  }

  public interface NetworkChangeListener {
    void onNetworkChanged(NetworkType type, NetworkState state);
  }

  /**
   * Guarded by the class lock, which the static synchronized methods and the copy in onReceive all
   * take.
   */
  private static final List<NetworkChangeListener> listeners = new ArrayList<>();

  private static NetReceiver receiver;

  public static synchronized void registerListener(NetworkChangeListener listener) {
    // A listener already in the list is not added twice, so one unregister removes it.
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
    if (receiver == null) {
      receiver = new NetReceiver();
      PlayerContext.getAppContext().registerReceiver(receiver,
          new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
  }

  public static synchronized void unregisterListener(NetworkChangeListener listener) {
    listeners.remove(listener);
    // The receiver is dropped as soon as the list is empty, even when the removed listener was
    // never registered.
    if (listeners.isEmpty() && receiver != null) {
      PlayerContext.getAppContext().unregisterReceiver(receiver);
      receiver = null;
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    NetworkType type = NetworkType.valueOf(NetworkUtils.getNetworkType(context).name());
    NetworkState state = type == NetworkType.NET_NONE ? NetworkState.DISCONNECTED
        : NetworkState.CONNECTED;
    List<NetworkChangeListener> current;
    synchronized (NetReceiver.class) {
      // Copies under the lock, so listeners can register or unregister during the callback loop
      // without disturbing the iteration.
      current = new ArrayList<>(listeners);
    }
    for (NetworkChangeListener listener : current) {
      listener.onNetworkChanged(type, state);
    }
  }
}
