/*
 * A HashMap prefilled with two host names, each mapped to its own ArrayList holding one pin
 * string. Lookups narrow keys to String and values to ArrayList, returning false, null or the
 * default for other types. The compute, merge, replace, putIfAbsent and forEach methods delegate
 * to the j$ Map companion defaults. Unlike a strict instanceof check, these guards let null
 * through, so a null key or value reaches HashMap itself.
 */
package mdi.sdk;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import navigationHolder.ArrayUtils;

public final class PinnedHostMap extends HashMap implements Map {
    public PinnedHostMap() {
        // Each value is a fresh ArrayList built from the array view, so one host's list can be
        // edited without touching the other's.
        put(
                "api.dev.sardine.ai",
                new ArrayList<>(ArrayUtils.asList(new String[]{"OdSlmQD9NWJh4EbcOHBxkhygPwNSwA9Q91eounfbcoE="})));
        put(
                "p.dev.sardine.ai",
                new ArrayList<>(
                        ArrayUtils.asList(
                                new String[] {"yDu9og255NN5GEf+Bwa9rTrqFQ0EydZ0r1FCh9TdAW4="})));
    }

    @Override
    public Object compute(Object key, BiFunction function) {
        return Map$_CC.$default$compute(this, key, function);
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, function);
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null key passes this guard, so containsKey(null) asks HashMap, which answers false for
        // the initial table because no null key is stored.
        if (key != null && !(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // A query matches only if it is itself an ArrayList with equal elements in the same order
        // as a stored list.
        if (value != null && !(value instanceof ArrayList)) {
            return false;
        }
        return super.containsValue((ArrayList) value);
    }

    @Override
    public void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Object get(Object key) {
        // get(null) reaches HashMap and returns null because no null host is stored; other
        // non-String keys return null without a lookup.
        if (key != null && !(key instanceof String)) {
            return null;
        }
        return (ArrayList) super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (key != null && !(key instanceof String)) {
            return defaultValue;
        }
        // The default is cast to ArrayList, so a String key with a non-null default of any other
        // type throws ClassCastException.
        return (ArrayList) Map$_CC.$default$getOrDefault(this, (String) key, (ArrayList) defaultValue);
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, function);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public final Object remove(Object key) {
        // Non-null keys that are not Strings leave the map unchanged and return null.
        if (key != null && !(key instanceof String)) {
            return null;
        }
        return (ArrayList) super.remove((String) key);
    }

    @Override
    public Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // A removal succeeds only when the key is stored and its list equals the given one.
        if (key != null && !(key instanceof String)) {
            return false;
        }
        if (value != null && !(value instanceof ArrayList)) {
            return false;
        }
        return Map$_CC.$default$remove(this, (String) key, (ArrayList) value);
    }
}
