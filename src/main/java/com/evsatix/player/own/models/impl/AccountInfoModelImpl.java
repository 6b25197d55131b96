package com.evsatix.player.own.models.impl;

/**
 * Description: info of the current account, stored by the account library
 */
public class AccountInfoModelImpl {
}
