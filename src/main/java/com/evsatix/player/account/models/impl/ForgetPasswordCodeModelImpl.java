/*
 * No fields or methods; an instance carries no state or behavior.
 */
package com.evsatix.player.account.models.impl;

public class ForgetPasswordCodeModelImpl {
}
