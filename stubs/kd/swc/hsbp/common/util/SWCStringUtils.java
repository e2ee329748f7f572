// Stand-in for the salary platform.
package kd.swc.hsbp.common.util;

import java.util.Objects;

public class SWCStringUtils {
    public static boolean equals(String left, String right) { return Objects.equals(left, right); }
}
