package com.evsatix.player.bean;

/**
 * Description: result of creating the transfer network
 **/
public class ReceivedBean {
}
