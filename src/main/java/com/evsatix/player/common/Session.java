package com.evsatix.player.common;

/**
 * The running app session, created once at start-up; it holds no state yet.
 */
public class Session {
}
