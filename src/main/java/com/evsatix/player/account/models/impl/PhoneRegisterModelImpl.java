package com.evsatix.player.account.models.impl;

/**
 * 描述:手机号注册
 */
public class PhoneRegisterModelImpl {
}
