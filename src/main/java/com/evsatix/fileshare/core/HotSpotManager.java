package com.evsatix.fileshare.core;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;

import com.evsatix.fileshare.protocol.model.ShapHot;
import com.evsatix.fileshare.util.AppContextHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sender's hotspot and the receiver's link to it, through WifiManager. A share hotspot's SSID
 * carries its user: prefix, avatar index, the app's random number and the name, joined by "_".
 * The hotspot switches are hidden WifiManager methods, reached by reflection.
 */
public class HotSpotManager {

  private static final String SSID_PREFIX = "VShare";

  private static final int SSID_MAX_LENGTH = 32;

  private final Context context;

  private final WifiManager wifiManager;

  private HotSpotManager(Context context) {
    this.context = context;
    this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
  }

  /**
   * A manager on the application context AppContextHolder holds now; it keeps no state of its own.
   */
  public static HotSpotManager getInstance() {
    return new HotSpotManager(AppContextHolder.getContext());
  }

  /**
   * The sender whose hotspot has this SSID, or null when it is no share hotspot.
   */
  public ShapHot getHotSpot(String ssid) {
    if (ssid == null || !ssid.startsWith(SSID_PREFIX + "_")) {
      return null;
    }
    String[] parts = ssid.split("_", 4);
    if (parts.length < 4) {
      return null;
    }
    try {
      return new ShapHot(ssid, parts[3], Integer.parseInt(parts[1]));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * The share hotspots of the last Wi-Fi scan, one per SSID.
   */
  public List<ShapHot> getHotSpots() {
    Map<String, ShapHot> hotSpots = new LinkedHashMap<>();
    List<ScanResult> results = wifiManager.getScanResults();
    if (results != null) {
      for (ScanResult result : results) {
        ShapHot hotSpot = getHotSpot(result.SSID);
        if (hotSpot != null) {
          hotSpots.put(hotSpot.getSsid(), hotSpot);
        }
      }
    }
    return new ArrayList<>(hotSpots.values());
  }

  public boolean startScan() {
    if (!wifiManager.isWifiEnabled()) {
      wifiManager.setWifiEnabled(true);
    }
    return wifiManager.startScan();
  }

  /**
   * Turns Wi-Fi off and opens a hotspot named after the user; waits up to five seconds for it.
   */
  public boolean createAp(int headImg, String name) {
    String random = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        .getString("wifi_ap_ssid_random", "0");
    String ssid = SSID_PREFIX + "_" + headImg + "_" + random + "_" + name;
    WifiConfiguration config = new WifiConfiguration();
    config.SSID = ssid.length() > SSID_MAX_LENGTH ? ssid.substring(0, SSID_MAX_LENGTH) : ssid;
    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
    if (wifiManager.isWifiEnabled()) {
      wifiManager.setWifiEnabled(false);
    }
    invoke("setWifiApConfiguration", new Class[]{WifiConfiguration.class}, config);
    Object started = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        ? invoke("setWifiApEnabled", new Class[]{WifiConfiguration.class, boolean.class}, config, true)
        : invoke("startSoftAp", new Class[]{WifiConfiguration.class}, config);
    if (!Boolean.TRUE.equals(started)) {
      return false;
    }
    for (int i = 0; i < 20 && !isApEnabled(); i++) {
      SystemClock.sleep(250);
    }
    return isApEnabled();
  }

  public void closeAp() {
    if (!isApEnabled()) {
      return;
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      invoke("setWifiApEnabled", new Class[]{WifiConfiguration.class, boolean.class}, null, false);
    } else {
      invoke("stopSoftAp", new Class[0]);
    }
  }

  public boolean isApEnabled() {
    return Boolean.TRUE.equals(invoke("isWifiApEnabled", new Class[0]));
  }

  public String getApSsid() {
    WifiConfiguration config = (WifiConfiguration) invoke("getWifiApConfiguration", new Class[0]);
    return config == null ? null : config.SSID;
  }

  /**
   * Joins the sender's open hotspot and waits up to fifteen seconds until Wi-Fi reports it.
   */
  public boolean connect(ShapHot hotSpot) {
    WifiConfiguration config = new WifiConfiguration();
    config.SSID = "\"" + hotSpot.getSsid() + "\"";
    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
    if (!wifiManager.isWifiEnabled()) {
      wifiManager.setWifiEnabled(true);
    }
    int networkId = wifiManager.addNetwork(config);
    if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
      return false;
    }
    for (int i = 0; i < 30; i++) {
      String ssid = wifiManager.getConnectionInfo().getSSID();
      if (ssid != null && hotSpot.getSsid().equals(ssid.replace("\"", ""))) {
        return true;
      }
      SystemClock.sleep(500);
    }
    return false;
  }

  /**
   * The address of the network's gateway, which on a hotspot is the sender. DhcpInfo keeps it with
   * the first byte lowest.
   */
  public String getGateway() {
    DhcpInfo info = wifiManager.getDhcpInfo();
    int ip = info == null ? 0 : info.gateway;
    return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
  }

  private Object invoke(String method, Class<?>[] types, Object... args) {
    try {
      return WifiManager.class.getMethod(method, types).invoke(wifiManager, args);
    } catch (Exception e) {
      return null;
    }
  }
}
