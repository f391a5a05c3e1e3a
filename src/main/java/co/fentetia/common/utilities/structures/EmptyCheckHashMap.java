/*
 * Extends HashMap with put helpers that store null in place of an empty string or a zero number.
 */
package co.fentetia.common.utilities.structures;

import java.util.HashMap;

public class EmptyCheckHashMap<K> extends HashMap<K, Object> {

    public void putWithNullOnEmpty(K key, String value) {
        put(key, value == null || value.length() == 0 ? null : value);
    }

    public void putWithNullOnEmpty(K key, long value) {
        put(key, value == 0 ? null : value);
    }

    /**
     * -0.0 also equals 0 and maps to null, while NaN never equals 0 and is stored as is.
     */
    public void putWithNullOnEmpty(K key, double value) {
        put(key, value == 0 ? null : value);
    }

    public void putWithNullOnEmpty(K key, int value) {
        put(key, value == 0 ? null : value);
    }
}
