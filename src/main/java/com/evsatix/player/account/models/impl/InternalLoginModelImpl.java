package com.evsatix.player.account.models.impl;

/**
 * 描述:内部登录
 */
public class InternalLoginModelImpl {
}
