package com.evsatix.player.player.models.impl;

/**
 * Model of the main screen; the screen's data comes through its presenter.
 */
public class MainModel {
}
