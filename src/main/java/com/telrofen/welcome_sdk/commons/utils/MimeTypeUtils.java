package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionLoader;

import java.lang.reflect.Method;
import java.util.Map;

public class MimeTypeUtils {

    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    // Counters updated on every decode and lookup call
    private static int decodeStep;
    private static int decodeTurn;
    private static int callStep;
    private static int callTurn;
    private static long cipherKey;

    static {
        initKeyBytes();
        decodeStep = 0;
        decodeTurn = 1;
        callStep = 0;
        callTurn = 1;
        cipherKey = -8988746439013825883L;
    }

    /***
     * Resolves the MIME Type of data given its name
     * @param dataName The name of the data
     * @return The MIME Type
     */
    public static String getMimeTypeForDataWithName(final String dataName) {
        int step = callTurn + 91;
        callStep = step % 128;
        check: {
            if (step % 2 != 0) {
                int trap = 71 / 0;
                if (dataName == null) {
                    break check;
                }
            } else if (dataName == null) {
                break check;
            }
            final String dataNameLower = dataName.toLowerCase();
            int key = TextUtils.lastIndexOf("", '0') + 40500;
            Object[] result = new Object[1];
            decrypt("", key, result);
            if (dataNameLower.contains(((String) result[0]).intern())) {
                int matchKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40499;
                Object[] matchResult = new Object[1];
                decrypt("", matchKey, matchResult);
                return ((String) matchResult[0]).intern();
            }
        }
        int defaultKey = 16333 - View.resolveSizeAndState(0, 0, 0);
        Object[] defaultResult = new Object[1];
        decrypt("", defaultKey, defaultResult);
        final String mimeType = ((String) defaultResult[0]).intern();
        callTurn = (callStep + 17) % 128;
        return mimeType;
    }

    /**
     * Decodes an obfuscated string, calling the cipher routines through reflection.
     */
    private static void decrypt(final String encoded, final int key, final Object[] result) {
        try {
            int step = (decodeStep + 21) % 128;
            decodeTurn = step;
            Object source;
            if (encoded != null) {
                step += 63;
                decodeStep = step % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            final char[] chars = (char[]) source;
            final CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            final long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    final char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= chars.length) {
                            result[0] = new String(output);
                            return;
                        }
                        int turn = decodeStep + 115;
                        decodeTurn = turn % 128;
                        if (turn % 2 == 0) {
                            output[outIndex] = (char) (int) decoded[outIndex];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(-1938132290);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    int classOffset = Color.blue(0) + 30;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class resolvedClass = (Class) ReflectionLoader.resolveClass(classKey, classOffset,
                                            1999 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                                    method = resolvedClass.getMethod((String) methodName[0], Object.class, Object.class);
                                    methodCache.put(-1938132290, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            throw null;
                        }
                        output[outIndex] = (char) (int) decoded[outIndex];
                        try {
                            Object[] args = {state, state};
                            Map methodCache = ReflectionLoader.methodCache;
                            Object method = methodCache.get(-1938132290);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class resolvedClass = (Class) ReflectionLoader.resolveClass((char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        (decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1) + 30,
                                        1998 - ExpandableListView.getPackedPositionGroup(0L));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                                method = resolvedClass.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(-1938132290, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                char current = chars[index];
                Map methodCache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    methodCache = ReflectionLoader.methodCache;
                    Object method = methodCache.get(480026441);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class resolvedClass = (Class) ReflectionLoader.resolveClass(classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 41,
                                Color.green(0) + 984);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                        method = resolvedClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        methodCache.put(480026441, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[index] = value ^ (cipherKey ^ 0x41ddf13b7df3c3f3L);
                try {
                    Object[] args = {state, state};
                    Object method = methodCache.get(-1938132290);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class resolvedClass = (Class) ReflectionLoader.resolveClass(classKey,
                                31 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                1998 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = resolvedClass.getMethod((String) methodName[0], Object.class, Object.class);
                        methodCache.put(-1938132290, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a method name from the key bytes.
     */
    private static void decodeMethodName(final byte start, final byte length, final int seed, final Object[] result) {
        final byte[] source = keyBytes;
        final int last = length * 4;
        int value = seed + 66;
        int position = 4 - start * 2;
        final byte[] data = new byte[last + 1];
        int i;
        if (source == null) {
            i = 0;
            position++;
            value = last + value;
        } else {
            i = 0;
        }
        while (true) {
            data[i] = (byte) value;
            if (i == last) {
                result[0] = new String(data, 0);
                return;
            }
            i++;
            byte next = source[position];
            position++;
            value += next;
        }
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 66;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
