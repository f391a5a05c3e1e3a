/*
 * Lists three fixed choices, KILL, RANDOMIZE and NONE, with no fields or behaviour.
 */
package co.fentetia.atlas.android.core.db;

public enum Decision {
    KILL, RANDOMIZE, NONE
}
