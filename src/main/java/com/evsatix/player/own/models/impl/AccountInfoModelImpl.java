package com.evsatix.player.own.models.impl;

/**
 * 描述:当前账号的信息,由账号库保存
 */
public class AccountInfoModelImpl {
}
