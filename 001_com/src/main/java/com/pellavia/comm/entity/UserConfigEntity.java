/*
 * Holds four addresses read from a server answer. With no setters, only reflection fills the
 * fields, and a getter returns null for an address the answer left out.
 */
package com.pellavia.comm.entity;

/**
 * The user's configuration from the server: the addresses of the activity centre, the member shop,
 * the gold task and the ad service. An absent address hides its entry.
 */
public class UserConfigEntity {
  private String activity;
  private String shopUrl;
  private String goldUrl;
  private String advurl;

  public String getActivity() {
    return activity;
  }

  public String getShopUrl() {
    return shopUrl;
  }

  public String getGoldUrl() {
    return goldUrl;
  }

  public String getAdvurl() {
    return advurl;
  }
}
