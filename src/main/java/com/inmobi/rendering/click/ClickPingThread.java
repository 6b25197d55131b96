/*
 * Runs on its own thread to turn a click URL into a ClickEvent and hand it to the PingManager it
 * was built with. It first loads a fresh ConfigData through the ConfigManager singleton and queues
 * the event only when that config is not disabled. Any exception along the way is logged and sent
 * to telemetry, so the thread ends without throwing.
 */
package com.inmobi.rendering.click;

import com.inmobi.commons.core.config.ConfigData;
import com.inmobi.commons.core.telemetry.TelemetryManager;
import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.LogLevel;

import java.util.Map;

class ClickPingThread extends Thread {

    final PingManager   sender;
    final String        url;
    final Map           params;
    final boolean       redirect;

    ClickPingThread(PingManager sender, String url, Map params, boolean redirect) {

        this.sender = sender;
        this.url = url;
        this.params = params;
        this.redirect = redirect;
    }

    @Override
    public void run() {

        try {

            // A new ConfigData per run means the disabled check always reflects the config as
            // loaded at click time.
            ConfigData config = new ConfigData();

            com.inmobi.commons.core.config.ConfigManager.getInstance().loadConfig(config, null);

            // Only queue the click when the loaded config does not disable pinging
            if (!config.isDisabled()) {

                // The event id is one past the generator's last id, so a last id of 41 gives 42;
                // the fourth argument is passed as false.
                ClickEvent event = new ClickEvent(this.url, this.params,
                        this.redirect, false, PingManager.idGenerator.getLastId() + 1);

                Logger.log(LogLevel.INTERNAL, PingManager.TAG,
                        "Received click (" + event.url
                                + ") for pinging over HTTP");

                this.sender.submitClick(event);
            }
        } catch (Exception e) {

            Logger.log(LogLevel.INTERNAL, PingManager.TAG,
                    "SDK encountered unexpected error in pinging click; "
                            + e.getMessage());

            // Errors from config loading or submitClick end here as well, so no click is queued
            // for that run.
            TelemetryManager.getInstance().reportError(new com.inmobi.commons.core.telemetry.ErrorEvent(e));
        }
    }
}
