package com.evsatix.player.account.models.impl;

/**
 * 描述:手机号登录
 */
public class PhoneLoginModelImpl {
}
