package com.evsatix.player.bean;

/**
 * 描述:电量改变的事件
 **/
public class EventBattey {

    private boolean charging;

    /**
     * 电量百分比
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
