package com.evsatix.player.account.models.impl;

/**
 * 描述:更换手机号
 */
public class PhoneChangeModelImpl {
}
