package com.evsatix.player.account.models.impl;

/**
 * 描述:注册验证码
 */
public class RegisterCodeModelImpl {
}
