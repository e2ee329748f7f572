// Stand-in for the host platform.
package kd.bos.orm.query;

import java.util.Map;
import java.util.Objects;

public record QFilter(String property, String cp, Object value) {
    /**
     * Only "=" ever matches; the platform filter supports other operators too.
     */
    public boolean test(Map<String, Object> row) { return "=".equals(cp) && Objects.equals(row.get(property), value); }
}
