package com.evsatix.player.base.view;

/**
 * Marker for the views a presenter is attached to.
 */
public interface BaseView {
}
