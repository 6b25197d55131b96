package com.evsatix.player.account.models.impl;

/**
 * 描述:用户资料
 */
public class UserProfileModelImpl {
}
