package com.evsatix.player.account.models.impl;

/**
 * 描述:区号
 */
public class AreaCodeModelImpl {
}
