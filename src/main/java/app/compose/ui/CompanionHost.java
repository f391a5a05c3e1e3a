/*
 * Exposes one shared CompanionObject through the static Companion field.
 */
package app.compose.ui;

public abstract class CompanionHost {
    public static final CompanionObject Companion = new CompanionObject();
}
