// Stand-in for the salary platform.
package kd.swc.hsbp.business.servicehelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class SWCDataServiceHelper {
    /**
     * Static in-memory rows replace the database and persist between tests.
     */
    public static final Map<String, List<DynamicObject>> TABLES = new HashMap<>();
    private final List<DynamicObject> rows;

    public SWCDataServiceHelper(String entityName) { rows = TABLES.computeIfAbsent(entityName, k -> new ArrayList<>()); }

    public DynamicObject queryOne(String properties, QFilter[] filters) {
        return rows.stream().filter(row -> matches(row, filters)).findFirst().orElse(null);
    }

    public void deleteByFilter(QFilter[] filters) { rows.removeIf(row -> matches(row, filters)); }

    private static boolean matches(DynamicObject row, QFilter[] filters) {
        return List.of(filters).stream().allMatch(filter -> filter.test(row));
    }
}
