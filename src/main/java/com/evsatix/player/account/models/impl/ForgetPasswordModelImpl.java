package com.evsatix.player.account.models.impl;

/**
 * 描述:找回密码
 */
public class ForgetPasswordModelImpl {
}
