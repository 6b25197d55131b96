package com.evsatix.player.account.models.impl;

/**
 * 描述:找回密码验证码
 */
public class ForgetPasswordCodeModelImpl {
}
