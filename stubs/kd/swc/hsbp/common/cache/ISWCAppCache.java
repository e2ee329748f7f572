// Stand-in for the salary platform.
package kd.swc.hsbp.common.cache;

public interface ISWCAppCache {
    Object put(String key, Object value);

    <T> T get(String key, Class<T> type);
}
