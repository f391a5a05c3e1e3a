/*
 * Blank check that treats null, empty and whitespace-only strings alike.
 */
package app.util;

import java.util.regex.Pattern;

public abstract class StringUtils2 {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static boolean isBlank(String str)
    {
        // trim strips only chars up to U+0020, so a string of tab, space and newline counts as
        // blank, but a lone U+00A0 does not.
        return str == null || str.trim().isEmpty();
    }
}
