// Stands in for a library analytics helper under this short name: logs an analytics event and keeps it.
package androidx.constraintlayout.core.motion.utils;

import android.content.Context;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b {
    // Logged events: name and a copy of the properties.
    public static final List<Map.Entry<String, Map<String, Object>>> a = new ArrayList<>();

    private b() {}

    public static void c(Context context, String event, Map<String, Object> properties) {
        a.add(new AbstractMap.SimpleEntry<>(event, new HashMap<>(properties)));
        Log.d("PayUAnalytics", event + " " + properties);
    }
}
