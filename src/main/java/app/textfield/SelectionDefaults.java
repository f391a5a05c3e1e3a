/*
 * Exposes one shared y_2 instance as the class-wide Companion constant.
 */
package app.textfield;

import app.textfield.y_2;

public abstract class SelectionDefaults {
    public static final y_2 Companion = new y_2();
}
