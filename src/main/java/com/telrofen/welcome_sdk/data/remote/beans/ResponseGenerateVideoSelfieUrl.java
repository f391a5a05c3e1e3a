package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGenerateVideoSelfieUrl {
    private String payload;
    private static int stateIndex = 1;

    private ResponseGenerateVideoSelfieUrl(String str) {
        this.payload = str;
    }

    public static ResponseGenerateVideoSelfieUrl parse(ResponseBody rsp) throws IOException, JSONException {
        JSONObject json = new JSONObject(rsp.string());
        Object[] decoded = new Object[1];
        decryptString("", ((int) (ViewConfiguration.getDoubleTapTimeout() >> 16)) + 3, decoded);
        String payload = json.optString(((String) decoded[0]).intern());
        ResponseGenerateVideoSelfieUrl generateSelfieUrl = new ResponseGenerateVideoSelfieUrl(payload);
        stateIndex = (counter + 67) % 128;
        return generateSelfieUrl;
    }

    public final String getPayload() {
        int i = counter + 91;
        stateIndex = i % 128;
        String str;
        if (i % 2 == 0) {
            str = this.payload;
            int unused = 86 / 0;
        } else {
            str = this.payload;
        }
        int next = counter + 73;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int unused = 85 / 0;
        }
        return str;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        Object[] decoded = new Object[1];
        decryptString("", ((int) (35 - View.MeasureSpec.getSize(0))), decoded);
        String sb = stringBuilder.append(((String) decoded[0]).intern()).append(this.payload).append('}').toString();
        stateIndex = (counter + 51) % 128;
        return sb;
    }

    private static int counter = 0;
    private static int phase = 0;
    private static int mirrorPhase = 1;
    private static char keyA = '\u6375';
    private static char keyB = '\u30aa';
    private static char keyC = '\u8807';
    private static char keyD = '\u97bb';

    // Decodes the string two characters at a time, running 16 rounds per block through reflected helpers.
    private static void decryptString(String ciphertext, int length, Object[] out) {
        try {
            int step = (phase + 11) % 128;
            mirrorPhase = step;
            Object source;
            if (ciphertext != null) {
                step += 125;
                phase = step % 128;
                source = ciphertext.toCharArray();
            } else {
                source = ciphertext;
            }
            char[] chars = (char[]) source;
            DecodeCursor keys = new DecodeCursor();
            char[] result = new char[chars.length];
            keys.position = 0;
            char[] parts = new char[2];
            outer:
            while (true) {
                int index = keys.position;
                if (index >= chars.length) {
                    break;
                }
                int branch = phase + 89;
                mirrorPhase = branch % 128;
                int sum = 58224;
                int round;
                if (branch % 2 == 0) {
                    parts[1] = chars[index];
                    parts[1] = chars[index / 0];
                    round = 1;
                } else {
                    parts[0] = chars[index];
                    parts[1] = chars[index + 1];
                    round = 0;
                }
                Throwable error;
                while (true) {
                    if (round < 16) {
                        phase = (mirrorPhase + 29) % 128;
                        char right = parts[1];
                        char left = parts[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0xb2b95382ff42abfL);
                        int shifted = left >>> 5;
                        char roundKey = keyA;
                        Map cache;
                        char value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1236719285);
                            if (method == null) {
                                char seed = (char) (20017 - Drawable.resolveOpacity(0, 0));
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class target = (Class) ReflectionCache.resolveClass(seed,
                                        38 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        668 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte first = (byte) keyOffset;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                buildString(first, second, (byte) second, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod(methodName, types);
                                cache.put(-1236719285, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        parts[1] = value;
                        char leftNext = parts[0];
                        int mixedNext = value + sum ^ (value << 4) + (char) (int) (keyB ^ 0xb2b95382ff42abfL);
                        int shiftedNext = value >>> 5;
                        char roundKeyNext = keyD;
                        char valueNext;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKeyNext;
                            args[2] = shiftedNext;
                            args[1] = mixedNext;
                            args[0] = (int) leftNext;
                            Object method = cache.get(-1236719285);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.resolveClass(
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20017),
                                        37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        668 - View.resolveSize(0, 0));
                                byte first = (byte) keyOffset;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                buildString(first, second, (byte) second, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod(methodName, types);
                                cache.put(-1236719285, method);
                            }
                            valueNext = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        parts[0] = valueNext;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int pos = keys.position;
                    result[pos] = parts[0];
                    result[pos + 1] = parts[1];
                    try {
                        Object[] args = {keys, keys};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-2138556925);
                        if (method == null) {
                            char seed = (char) View.resolveSizeAndState(0, 0, 0);
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class target = (Class) ReflectionCache.resolveClass(seed,
                                    29 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                    View.MeasureSpec.getMode(0) + 2233);
                            byte first = (byte) (keyOffset - 1);
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            buildString(first, second, (byte) second, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-2138556925, method);
                        }
                        // Advances the cursor to the next block.
                        ((Method) method).invoke(null, args);
                        continue outer;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    private static int keyOffset = 0;
    private static byte[] encodedBytes = {};

    static {
        initFields();
    }

    // Builds a method name from the encoded byte table.
    private static void buildString(int base, byte offset, int lengthFactor, Object[] out) {
        int value = base + 118;
        byte[] bytes = new byte[(1 - (lengthFactor * 4))];
        byte[] source = encodedBytes;
        int index = (offset * 3) + 4;
        int pos = 0;
        if (source == null) {
            int previous = index;
            index++;
            value += -previous;
        }
        while (true) {
            bytes[pos] = (byte) value;
            pos++;
            if (pos != bytes.length) {
                value += -source[index];
                index++;
            } else {
                out[0] = new String(bytes, 0);
                return;
            }
        }
    }

    static void initFields() {
        encodedBytes = new byte[]{};
        keyOffset = 1;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
