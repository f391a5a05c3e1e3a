/*
 * Static helpers that split a combined answer at its "||" separator. The two part getters return
 * null when the input is null or has no separator.
 */
package co.fentetia.atlas.survey.uibuilder;

import java.util.regex.Pattern;

/** Answers of the city picker are stored as "city||region". */
public abstract class CityPickerHelper {
    public static final String getFirstPart(String str) {
        if (str == null || !str.contains("||")) {
            return null;
        }
        String substring = str.substring(0, str.indexOf("||"));
        return substring;
    }

    public static final String getSecondPart(String str) {
        if (str == null || !str.contains("||")) {
            return null;
        }
        // Adding 2 skips both separator characters, so "a||b" gives "b". Only the first "||"
        // counts, so "a||b||c" gives "b||c".
        String substring = str.substring(str.indexOf("||") + 2);
        return substring;
    }

    /**
     * Splits at every "||", so "a||b||c" yields three parts. The input must be non-null.
     */
    public static final String[] splitParts(String str) {
        return str.split(Pattern.quote("||"));
    }
}
