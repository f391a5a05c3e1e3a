/*
 * Holds one Key2 wrapping Unit, which ImageLoaderFactory uses as a ValueMap key.
 */
package app.state;

import kotlin.Unit;

public abstract class UnitKeyHolder {
    public static final Key2 UNIT_KEY = new Key2(Unit.INSTANCE);
}
