// Stand-in for the Umeng push SDK (not served by any registry): a push message, E holding its
// extras.
package com.umeng.message.b;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class C {
    public Map<String, String> E = new HashMap<>();

    public JSONObject a() {
        return E == null ? new JSONObject() : new JSONObject(E);
    }
}
