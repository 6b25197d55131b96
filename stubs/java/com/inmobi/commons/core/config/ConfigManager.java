// Stand-in for the InMobi ad SDK (not served by any registry): loads configs; there is no
// config server, so a config keeps its defaults.
package com.inmobi.commons.core.config;

public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    public void loadConfig(ConfigData config, Object listener) {
    }
}
