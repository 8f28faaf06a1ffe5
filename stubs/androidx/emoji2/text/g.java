// Stands in for a library time helper under this short name: puts the elapsed time into an event map.
package androidx.emoji2.text;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class g {
    private g() {}

    // Puts (now - last) in milliseconds under millisKey and divided by divisor under key.
    public static void b(long now, long last, TimeUnit unit, Map map, String key, int divisor, String millisKey) {
        long elapsedMillis = unit.toMillis(now - last);
        map.put(key, elapsedMillis / divisor);
        map.put(millisKey, elapsedMillis);
    }
}
