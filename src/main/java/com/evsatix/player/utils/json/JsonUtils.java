package com.evsatix.player.utils.json;

import com.alibaba.fastjson.JSON;

public class JsonUtils {

  /**
   * The object the JSON text describes; null for null or empty text.
   */
  public static <T> T fromJson(String json, Class<T> type) {
    return JSON.parseObject(json, type);
  }
}
