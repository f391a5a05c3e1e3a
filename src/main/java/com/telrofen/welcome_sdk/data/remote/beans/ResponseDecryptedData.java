package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDecryptedData {
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static int reverseState;
    private static int reverseSeed;
    private static int callSeed;
    private static int callState;
    private static int charKey;
    private String payload;

    static {
        initData();
        reverseState = 0;
        reverseSeed = 1;
        callSeed = 0;
        callState = 1;
        charKey = 24995400;
    }

    private ResponseDecryptedData(String payload) {
        this.payload = payload;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(boolean reverse, int offset, int rotation, int length, String input, Object[] out) {
        try {
            char[] source = (char[]) (input != null ? input.toCharArray() : input);
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            outer: while (true) {
                int index = state.index;
                if (index >= length) {
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift = state.shift;
                        System.arraycopy(copy, 0, result, length - shift, shift);
                        int shiftAgain = state.shift;
                        System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain);
                    }
                    if (reverse) {
                        int counter = reverseSeed + 1;
                        reverseState = counter % 128;
                        int parity = counter % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int reverseIndex = state.index;
                            if (reverseIndex >= length) {
                                result = reversed;
                                break;
                            }
                            int loopCounter = reverseSeed + 93;
                            reverseState = loopCounter % 128;
                            if (loopCounter % 2 != 0) {
                                reversed[reverseIndex] = result[length >> reverseIndex >>> 1];
                                try {
                                    Object[] args = {state, state};
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(1478894);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class loadedClass = (Class) ReflectionCache.loadClass((char) ((maxVolume
                                                > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20016),
                                                Color.rgb(0, 0, 0) + 16777253,
                                                668 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameHolder = new Object[1];
                                        decodeBytes(zero, minusOne, (byte) -minusOne, nameHolder);
                                        method = loadedClass.getMethod((String) nameHolder[0], Object.class,
                                                Object.class);
                                        cache.put(1478894, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break outer;
                                }
                            } else {
                                reversed[reverseIndex] = result[length - reverseIndex - 1];
                                try {
                                    Object[] args = {state, state};
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(1478894);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class loadedClass = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20016),
                                                ExpandableListView.getPackedPositionType(0L) + 37,
                                                -16776548 - Color.rgb(0, 0, 0));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameHolder = new Object[1];
                                        decodeBytes(zero, minusOne, (byte) -minusOne, nameHolder);
                                        method = loadedClass.getMethod((String) nameHolder[0], Object.class,
                                                Object.class);
                                        cache.put(1478894, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break outer;
                                }
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                char shifted = result[index] = (char) (offset + (state.current = source[index]));
                int key = charKey;
                Map cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-876616931);
                    if (method == null) {
                        Class loadedClass = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                1927 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameHolder = new Object[1];
                        decodeBytes(zero, minusOne, (byte) (minusOne + 1), nameHolder);
                        String methodName = (String) nameHolder[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = loadedClass.getMethod(methodName, parameterTypes);
                        cache.put(-876616931, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = cache.get(1478894);
                    if (method == null) {
                        char classKey = (char) (20017 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class loadedClass = (Class) ReflectionCache.loadClass(classKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 37,
                                TextUtils.indexOf("", "", 0) + 668);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameHolder = new Object[1];
                        decodeBytes(zero, minusOne, (byte) -minusOne, nameHolder);
                        method = loadedClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        cache.put(1478894, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the byte table and stores it in out[0].
    private static void decodeBytes(byte first, int start, int seedBase, Object[] out) {
        int position = start + 4;
        int value = seedBase * 57 + 65;
        int doubled = first * 2;
        byte[] table = decodeTable;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int count = 0;
        if (table == null) {
            value = last + value;
        }
        while (true) {
            position++;
            bytes[count] = (byte) value;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            count++;
            value += delta;
        }
    }

    public static ResponseDecryptedData parse(ResponseBody body) throws IOException, JSONException {
        String text = body.string();
        JSONObject object = new JSONObject(text);
        int offset = TextUtils.getTrimmedLength("") + 198;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int rotation = 9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int length = TextUtils.getCapsMode("", 0, 0) + 9;
        Object[] keyHolder = new Object[1];
        decodeString(true, offset, rotation, length, "", keyHolder);
        String value = object.getString(((String) keyHolder[0]).intern());
        ResponseDecryptedData data = new ResponseDecryptedData(value);
        int counter = callSeed + 51;
        callState = counter % 128;
        if (counter % 2 == 0) {
            int unused = 61 / 0;
        }
        return data;
    }

    static void initData() {
        decodeTable = new byte[]{};
        decodeSeed = 75;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int offset = Color.rgb(0, 0, 0) + 16777408;
        long uptimeMillis = SystemClock.uptimeMillis();
        int rotation = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30;
        int length = 33 - TextUtils.getCapsMode("", 0, 0);
        Object[] prefixHolder = new Object[1];
        decodeString(true, offset, rotation, length,
                "",
                prefixHolder);
        String text = builder.append(((String) prefixHolder[0]).intern()).append(payload).append('\'').append('}')
                .toString();
        int counter = callSeed + 35;
        callState = counter % 128;
        if (counter % 2 == 0) {
            int unused = 50 / 0;
        }
        return text;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
