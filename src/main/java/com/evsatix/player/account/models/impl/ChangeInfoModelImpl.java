package com.evsatix.player.account.models.impl;

/**
 * 描述:修改资料
 */
public class ChangeInfoModelImpl {
}
