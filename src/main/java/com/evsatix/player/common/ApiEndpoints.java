package com.evsatix.player.common;

/**
 * Base URLs of the content server. They start from the system property "player.api.url"
 * (default http://localhost:8089/) and are replaced at run time by the server the area lookup
 * picks.
 */
public class ApiEndpoints {

  private static final String BASE_URL = System.getProperty("player.api.url", "http://localhost:8089/");

  public static String primaryBaseUrl = BASE_URL;

  public static String secondaryBaseUrl = BASE_URL;

  public static String fallbackBaseUrl = BASE_URL;
}
