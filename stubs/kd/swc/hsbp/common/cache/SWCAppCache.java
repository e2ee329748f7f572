// Stand-in for the salary platform.
package kd.swc.hsbp.common.cache;

import java.util.HashMap;
import java.util.Map;

public class SWCAppCache extends HashMap<String, Object> implements ISWCAppCache {
    private static final Map<String, SWCAppCache> REGIONS = new HashMap<>();

    public static ISWCAppCache get(String region) { return REGIONS.computeIfAbsent(region, k -> new SWCAppCache()); }

    public <T> T get(String key, Class<T> type) { return type.cast(super.get(key)); }
}
