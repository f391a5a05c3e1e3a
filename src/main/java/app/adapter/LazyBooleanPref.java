/*
 * Boolean preference that reads its value from the store's SharedPreferences on the first getValue
 * and serves a cached copy afterwards. setValue writes through to storage with apply and updates
 * the cache.
 */
package app.adapter;

import android.content.SharedPreferences;

import app.common.ViewBindings;

public final class LazyBooleanPref
{
    public final PreferenceStore store;
    public final String key;
    public final boolean defaultValue;

    /**
     * Only getValue sets this flag, never setValue. A getValue after setValue therefore still
     * reads storage once; because apply has already updated the in-memory preferences, that read
     * returns the value just set.
     */
    public boolean loaded;
    public boolean cachedValue;

    /**
     * @param key          SharedPreferences 中的 key
     */
    public LazyBooleanPref(PreferenceStore store, String key, boolean defaultValue) {
        this.store = store;
        ViewBindings.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean getValue()
    {
        if (!loaded) {
            loaded = true;
            final boolean defaultValue = this.defaultValue;
            // If the key is absent from the preferences, the default given at construction is
            // cached instead.
            cachedValue = store.getPreferences().getBoolean(key, defaultValue);
        }
        return cachedValue;
    }

    public void setValue(boolean value)
    {
        final SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        this.cachedValue = value;
    }
}
