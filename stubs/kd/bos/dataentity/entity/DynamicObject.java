// Stand-in for the host platform.
package kd.bos.dataentity.entity;

import java.util.HashMap;

public class DynamicObject extends HashMap<String, Object> {
    public String getString(String property) { return (String) get(property); }
}
