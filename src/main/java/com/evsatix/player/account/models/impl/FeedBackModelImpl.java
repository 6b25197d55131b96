package com.evsatix.player.account.models.impl;

/**
 * 描述:意见反馈
 */
public class FeedBackModelImpl {
}
