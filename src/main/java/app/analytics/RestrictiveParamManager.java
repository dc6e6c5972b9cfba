/*
 * Keeps shared static rules, per event name, parsed from a JSON string in the settings object that
 * S_2.f returns, and answers lookups against them. loadRestrictiveParams rebuilds
 * restrictiveParams with one a_2 entry for each event that has a restrictive_param object, and it
 * rebuilds eventNamesToProcess. getRestrictiveParam then searches those entries for an event and
 * parameter name. A lookup made before any load returns null.
 */
package app.analytics;

import F2.a_2;

import I2.O_2;
import I2.S_2;
import I2.s0_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import u2.Y_2;

public final class RestrictiveParamManager {
    public static final RestrictiveParamManager instance = new RestrictiveParamManager();
    /**
     * Only loadRestrictiveParams fills this list; getRestrictiveParam reads a copy of it.
     */
    public static final ArrayList restrictiveParams = new ArrayList();
    public static final CopyOnWriteArraySet eventNamesToProcess = new CopyOnWriteArraySet();
    public static boolean initialized;

    private RestrictiveParamManager() {
    }

    public final String getRestrictiveParam(String eventName, String paramName) {
        if (N2.a_2.b(this)) {
            return null;
        }
        try {
            // The loop walks a copy, so a reload that clears and refills the shared list does not
            // affect it. The result comes from the first entry whose a equals eventName and whose
            // map b has paramName as a key. An entry with a matching name but without that key
            // falls through to the next entry.
            Iterator it = new ArrayList(restrictiveParams).iterator();
            while (it.hasNext()) {
                a_2 filter = (a_2) it.next();
                if (filter != null && Intrinsics.areEqual(eventName, filter.a)) {
                    Iterator it2 = filter.b.keySet().iterator();
                    while (it2.hasNext()) {
                        String key = (String) it2.next();
                        if (Intrinsics.areEqual(paramName, key)) {
                            return (String) filter.b.get(key);
                        }
                    }
                    continue;
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        } catch (Throwable th) {
            N2.a_2.a(th, this);
            return null;
        }
    }

    public final void loadRestrictiveParams() {
        if (N2.a_2.b(this)) {
            return;
        }
        try {
            O_2 settings = S_2.f(Y_2.c(), false);
            if (settings == null) {
                return;
            }
            String restrictiveParamsJson = settings.n;
            // A null or empty string leaves both collections with their earlier contents. The JSON
            // is parsed before they are cleared, so a parse failure also keeps the old entries.
            if (restrictiveParamsJson != null && restrictiveParamsJson.length() != 0) {
                JSONObject rootObject = new JSONObject(restrictiveParamsJson);
                ArrayList params = restrictiveParams;
                params.clear();
                CopyOnWriteArraySet eventNames = eventNamesToProcess;
                eventNames.clear();
                Iterator<String> keys = rootObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject eventObject = rootObject.getJSONObject(key);
                    if (eventObject != null) {
                        JSONObject paramsObject = eventObject.optJSONObject("restrictive_param");
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        HashMap map = new HashMap();
                        a_2 filter = new a_2();
                        filter.a = key;
                        filter.b = map;
                        // Example:
                        // {"purchase":{"restrictive_param":{...},"process_event_name":...}} gives
                        // an entry for purchase and adds purchase to eventNamesToProcess. An event
                        // with only process_event_name goes into the set but gets no entry.
                        if (paramsObject != null) {
                            filter.b = s0_2.g(paramsObject);
                            params.add(filter);
                        }
                        // Only the presence of this key counts; its value is never read.
                        if (eventObject.has("process_event_name")) {
                            eventNames.add(key);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            N2.a_2.a(th, this);
        }
    }
}
