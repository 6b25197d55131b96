package com.evsatix.player.account.models.impl;

/**
 * 描述:用户基本信息
 */
public class UserBasicInfoModelImpl {
}
