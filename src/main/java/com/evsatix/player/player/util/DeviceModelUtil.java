/*
 * Checks once, when the class loads, whether the device's Build.MODEL equals any entry of MODELS
 * ignoring case, and caches the answer in matchesModel; a null or empty model never matches.
 */
package com.evsatix.player.player.util;

import android.os.Build;

public class DeviceModelUtil {
  //需要匹配的设备型号
  public final static  String[] MODELS = new String[]{"K75","KING 7S","ZTE C2017","K3DX-V5G"};
  public static boolean matchesModel = false;

  //获取黑名单
  static {
    matchesModel = isBlacklistedModel();
  }

  public static boolean isBlacklistedModel() {
    String modelStr = Build.MODEL;
    if(modelStr==null||modelStr.isEmpty()){
      return false;
    }
    for(int i=0;i< MODELS.length;i++){
      if(modelStr.equalsIgnoreCase(MODELS[i])){
        return true;
      }
    }
    return false;
  }
}
