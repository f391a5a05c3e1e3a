/*
 * Holds DEFAULT_ID, set to 0 statically. Reading MainActivityComponent.Companion also initializes
 * that class whenever this one loads.
 */
package di;

import co.fentetia.atlas.main.dagger.MainActivityComponent;

public abstract class MainActivityConstants {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        MainActivityComponent.Companion companion = MainActivityComponent.Companion;
    }
}
