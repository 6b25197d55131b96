// Stand-in for the zed account sign-in library (not served by any registry): the common
// parameters sent with the library's requests, kept in memory.
package zed.accountlib.com.basemvp;

import java.util.HashMap;
import java.util.Map;

public class ModelParams {
    private static final ModelParams api = new ModelParams();
    private final Map<String, String> params = new HashMap<>();

    public static ModelParams getAPI() {
        return api;
    }

    public synchronized void addParams(Map<String, String> map) {
        params.putAll(map);
    }

    public synchronized void setAppType(String appType) {
        params.put("appType", appType);
    }

    public synchronized void setClientId(String clientId) {
        params.put("clientId", clientId);
    }
}
