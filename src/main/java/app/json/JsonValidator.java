/*
 * Reports whether a string parses as a JSON object, returning false for empty text or on any parse
 * exception.
 */
package app.json;

import org.json.JSONObject;

public final class JsonValidator {
    public static boolean isValidJson(String s) {

        // The length check sits outside the try, so a null argument throws NullPointerException
        // instead of returning false.
        if (s.length() != 0) {
            try {
                // Only an object parses here, so "{}" yields true while "[1,2]" throws and yields
                // false.
                new JSONObject(s);
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }
}
