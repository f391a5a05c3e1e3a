/*
 * An abstract source of preference values, looked up by DaoFactory keys. toPreferences passes
 * asMap through kotlin.collections.a_2.y0 and builds a preferences object with false as its second
 * argument.
 */
package app.preferences;

import java.util.Map;

public abstract class PreferenceMapSource {
    public abstract Map asMap();

    public abstract boolean containsKey(DaoFactory daoFactory);

    public abstract Object getValue(DaoFactory daoFactory);

    public final androidx.datastore.preferences.core.a_2 toPreferences() {
        return new androidx.datastore.preferences.core.a_2(kotlin.collections.a_2.y0(asMap()), false);
    }
}
