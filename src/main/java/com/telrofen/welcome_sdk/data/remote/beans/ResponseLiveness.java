package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

public class ResponseLiveness {
    private static byte[] keyBytes;
    private static int keyOffset;
    private static int branchState;
    private static int branchSeed;
    private static int accessorState;
    private static int accessorSeed;
    private static int charKey;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    private static char[] charTable;

    private double value;
    private String label;

    static {
        keyOffset = 0;
        initKeys();
        branchState = 0;
        branchSeed = 1;
        accessorState = 0;
        accessorSeed = 1;
        charKey = -22083794;
        decodeFromChars = true;
        decodeFromBytes = true;
        charTable = new char[]{};
    }

    public ResponseLiveness(double value) {
        this.value = value;
        this.label = null;
    }

    // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
    private static void decodeString(String encoded, int[] codes, String chars, int shift, Object[] out) {
        try {
            Object source = encoded;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            if (encoded != null) {
                int next = branchSeed + 123;
                branchState = next % 128;
                if (next % 2 != 0) {
                    source = encoded.getBytes("ISO-8859-1");
                    int trap = 70 / 0;
                } else {
                    source = encoded.getBytes("ISO-8859-1");
                }
            }
            byte[] bytes = (byte[]) source;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = ResponseLiveness.charTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    // Map every table entry through the reflectively resolved char transform.
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        branchSeed = (branchState + 125) % 128;
                        char entry = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(461323083);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (57513
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        Gravity.getAbsoluteGravity(0, 0) + 38,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 114)).getMethod("", int.class);
                                cache.put(461323083, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = converted;
                    }
                    table = mapped;
                }
                int key = ResponseLiveness.charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(38424787);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) (12185
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1329);
                        byte base = (byte) 0;
                        byte count = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, count, (byte) count, name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        cache.put(38424787, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (decodeFromBytes) {
                    char[] result = new char[cursor.length = bytes.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int length = cursor.length;
                        if (index >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        int next = branchState + 93;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {
                            result[index] = (char) (table[bytes[length / 0 + index] * shift] << keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1520494808);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 49966);
                                    int classLength = 49 - Gravity.getAbsoluteGravity(0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1250);
                                    byte base = (byte) (keyOffset & 1);
                                    byte count = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    decodeName(base, count, (byte) count, name);
                                    method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1520494808, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        } else {
                            result[index] = (char) (table[bytes[length - 1 - index] + shift] - keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1520494808);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (49966
                                            - KeyEvent.normalizeMetaState(0)), Color.rgb(0, 0, 0) + 16777265,
                                            Color.blue(0) + 1251);
                                    byte base = (byte) (keyOffset & 1);
                                    byte count = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    decodeName(base, count, (byte) count, name);
                                    method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1520494808, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    }
                } else {
                    if (!ResponseLiveness.decodeFromChars) {
                        char[] result = new char[cursor.length = codes.length];
                        cursor.index = 0;
                        while (true) {
                            int index = cursor.index;
                            int length = cursor.length;
                            if (index >= length) {
                                break;
                            }
                            result[index] = (char) (table[codes[length - 1 - index] - shift] - keyValue);
                            cursor.index = index + 1;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    branchSeed = (branchState + 47) % 128;
                    char[] result = new char[cursor.length = charCodes.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int length = cursor.length;
                        if (index >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        int next = branchSeed + 41;
                        branchState = next % 128;
                        if (next % 2 != 0) {
                            result[index] = (char) (table[charCodes[length >>> index] * shift] * keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1520494808);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (49966
                                            - TextUtils.indexOf("", "", 0, 0)),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 49,
                                            1250 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte base = (byte) (keyOffset & 1);
                                    byte count = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    decodeName(base, count, (byte) count, name);
                                    method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1520494808, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        } else {
                            result[index] = (char) (table[charCodes[length - 1 - index] - shift] - keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1520494808);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0,
                                            0) + 49966), 49 - View.getDefaultSize(0, 0),
                                            1251 - View.resolveSizeAndState(0, 0, 0));
                                    byte base = (byte) (keyOffset & 1);
                                    byte count = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    decodeName(base, count, (byte) count, name);
                                    method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1520494808, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the key bytes and stores it in out[0].
    private static void decodeName(int base, int count, byte offset, Object[] out) {
        int span = count * 3;
        byte[] key = keyBytes;
        int keyIndex = 4 - offset * 4;
        int current = 106 - base * 3;
        byte[] result = new byte[1 - span];
        int last = 0 - span;
        int position;
        if (key == null) {
            current += keyIndex;
            keyIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = key[keyIndex];
            position++;
            current += step;
            keyIndex++;
        }
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 87;
    }

    public final double getValue() {
        int seed = ResponseLiveness.accessorSeed;
        double result = value;
        int next = seed + 19;
        accessorState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int valueShift = 127 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] valuePrefix = new Object[1];
        decodeString("", null, null, valueShift, valuePrefix);
        StringBuilder withValue = builder.append(((String) valuePrefix[0]).intern()).append(value);
        int labelShift = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] labelPrefix = new Object[1];
        decodeString("", null, null, labelShift, labelPrefix);
        String result = withValue.append(((String) labelPrefix[0]).intern()).append(label).append('}').toString();
        int next = accessorSeed + 27;
        accessorState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
