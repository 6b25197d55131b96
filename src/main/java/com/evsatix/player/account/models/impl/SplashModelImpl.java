package com.evsatix.player.account.models.impl;

/**
 * 描述:账号启动页
 */
public class SplashModelImpl {
}
