/*
 * Exposes a shared JsonValidator instance through the static Companion field.
 */
package app.json;

public abstract class JsonValidation {
    public static final JsonValidator Companion = new JsonValidator();
}
