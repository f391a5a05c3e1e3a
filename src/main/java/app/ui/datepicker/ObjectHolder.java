/*
 * Holds one eagerly created shared instance in INSTANCE; the class declares no state or behavior.
 */
package app.ui.datepicker;

public final class ObjectHolder {
    public static final ObjectHolder INSTANCE = new ObjectHolder();
}
