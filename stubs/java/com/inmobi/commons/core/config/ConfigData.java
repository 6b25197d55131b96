// Stand-in for the InMobi ad SDK (not served by any registry): a config the SDK loads.
package com.inmobi.commons.core.config;

public class ConfigData {
    private boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }
}
