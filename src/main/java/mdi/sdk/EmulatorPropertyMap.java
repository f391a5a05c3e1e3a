/*
 * A HashMap prefilled with fifteen Android system property names, most naming QEMU or goldfish
 * emulator settings. Each name maps either to a value such as "goldfish", "sdk" or "1", or to null
 * when only the key is recorded. The read and remove methods narrow their arguments to String and
 * answer false, null or the given default for any other type without consulting the table. The
 * compute, merge, replace, putIfAbsent and forEach methods delegate to the j$ Map companion
 * defaults instead of HashMap's own overrides.
 */
package mdi.sdk;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class EmulatorPropertyMap extends HashMap implements Map {
    /**
     * Entries with null values still count as present for containsKey, so the key set alone marks
     * which properties are listed.
     */
    public EmulatorPropertyMap() {
        put("init.svc.qemud", null);
        put("init.svc.qemu-props", null);
        put("qemu.hw.mainkeys", null);
        put("qemu.sf.fake_camera", null);
        put("qemu.sf.lcd_density", null);
        put("ro.bootloader", "unknown");
        put("ro.bootmode", "unknown");
        put("ro.hardware", "goldfish");
        put("ro.kernel.android.qemud", null);
        put("ro.kernel.qemu.gles", null);
        put("ro.kernel.qemu", "1");
        put("ro.product.device", "generic");
        put("ro.product.model", "sdk");
        put("ro.product.name", "sdk");
        put("ro.serialno", null);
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
        // A null key also fails this test, so null is never reported as a key.
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Null passes through because several entries store null, so containsValue(null) is true
        // for the initial table.
        if (value != null && !(value instanceof String)) {
            return false;
        }
        return super.containsValue((String) value);
    }

    @Override
    public void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Object get(Object key) {
        // get returns null both for non-String keys and for keys such as "ro.serialno" whose
        // stored value is null, so only containsKey tells a listed property from an unknown one.
        if (!(key instanceof String)) {
            return null;
        }
        return (String) super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // Non-String keys, including null, return the caller's default unchanged.
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return (String) Map$_CC.$default$getOrDefault(this, (String) key, (String) defaultValue);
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
        // Removing with a non-String key leaves the map untouched and returns null.
        if (!(key instanceof String)) {
            return null;
        }
        return (String) super.remove((String) key);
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
        if (!(key instanceof String)) {
            return false;
        }
        // A null value is allowed here so that null-valued entries such as "qemu.hw.mainkeys" can
        // be removed by key and value.
        if (value != null && !(value instanceof String)) {
            return false;
        }
        return Map$_CC.$default$remove(this, (String) key, (String) value);
    }
}
