package com.evsatix.player.bean;

/**
 * Description: event for a battery level change
 **/
public class EventBattey {

    private boolean charging;

    /**
     * Battery level in percent
     */
    private int level;

    public EventBattey(boolean charging, int level) {
        this.charging = charging;
        this.level = level;
    }

    public boolean isCharging() {
        return charging;
    }

    public int getLevel() {
        return level;
    }
}
