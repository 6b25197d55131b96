package com.evsatix.player.bean;

/**
 * 描述:传输网络创建结果
 **/
public class ReceivedBean {
}
