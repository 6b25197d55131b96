package com.evsatix.player.bean;

/**
 * The reply of every server call: a code ("1000" = success) and its data as JSON text.
 */
public class Result {

  private String code;

  private String data;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }
}
