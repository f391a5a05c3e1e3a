package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionLoader;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGeolocation {
    private static byte[] nameBytes;
    private static int nameSeed;
    private static short[] encodedShorts;
    private static int decodeCounterBase;
    private static int decodeCounter;
    private static int callCounterBase;
    private static int callCounter;
    private static int indexKey;
    private static byte[] encodedBytes;
    private static int lengthKey;
    private static int charKey;
    private final String value;

    static {
        initTables();
        decodeCounterBase = 0;
        decodeCounter = 1;
        callCounterBase = 0;
        callCounter = 1;
        indexKey = -67941673;
        encodedBytes = new byte[]{};
        lengthKey = 945151365;
        charKey = -1910494616;
    }

    private ResponseGeolocation(String value) {
        this.value = value;
    }

    // Decodes an obfuscated string into out[0]; helper methods are resolved reflectively and cached.
    private static void decodeString(int charSeed, int lengthSeed, byte xorKey, short addKey, int indexSeed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int currentLengthKey = lengthKey;
            Throwable failure;
            decode: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentLengthKey;
                    args[0] = lengthSeed;
                    Map cache = ReflectionLoader.methodCache;
                    Object method = cache.get(-2051325735);
                    if (method == null) {
                        Class loadedClass = (Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 44453), ExpandableListView.getPackedPositionGroup(0L) + 56,
                                2263 - Drawable.resolveOpacity(0, 0));
                        byte start = (byte) 0;
                        byte end = (byte) (start + 5);
                        Object[] nameOut = new Object[1];
                        decodeName(start, end, (byte) (end - 5), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = loadedClass.getMethod(methodName, parameterTypes);
                        cache.put(-2051325735, method);
                    }
                    charCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int useBytes;
                if (charCount == -1) {
                    decodeCounter = (decodeCounterBase + 101) % 128;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte encoded = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) encoded};
                                Map cache = ReflectionLoader.methodCache;
                                Object method = cache.get(737625607);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 62199);
                                    int classLength = View.combineMeasuredStates(0, 0) + 29;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class loadedClass = (Class) ReflectionLoader.loadClass(classKey, classLength,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1863);
                                    byte start = (byte) 0;
                                    byte end = (byte) start;
                                    Object[] nameOut = new Object[1];
                                    decodeName(start, end, (byte) end, nameOut);
                                    method = loadedClass.getMethod((String) nameOut[0], int.class);
                                    cache.put(737625607, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int currentIndexKey = indexKey;
                        int lookupIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentIndexKey;
                            args[0] = indexSeed;
                            Map cache = ReflectionLoader.methodCache;
                            Object method = cache.get(-2051325735);
                            if (method == null) {
                                char classKey = (char) (TextUtils.indexOf("", '0', 0) + 44454);
                                float length = PointF.length(0.0F, 0.0F);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class loadedClass = (Class) ReflectionLoader.loadClass(classKey,
                                        56 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        2263 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte start = (byte) 0;
                                byte end = (byte) (start + 5);
                                Object[] nameOut = new Object[1];
                                decodeName(start, end, (byte) (end - 5), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = loadedClass.getMethod(methodName, parameterTypes);
                                cache.put(-2051325735, method);
                            }
                            lookupIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        charCount = (byte) ((byte) (int) (source[lookupIndex] ^ 0x1711824a3855ddd4L)
                                + (int) (lengthKey ^ 0x1711824a3855ddd4L));
                    } else {
                        charCount = (short) ((short) (int) (encodedShorts[indexSeed
                                + (int) (indexKey ^ 0x1711824a3855ddd4L)]
                                ^ 0x1711824a3855ddd4L) + (int) (lengthKey ^ 0x1711824a3855ddd4L));
                    }
                }
                if (charCount > 0) {
                    int startIndex = indexSeed + charCount - 2 + (int) (indexKey ^ 0x1711824a3855ddd4L);
                    int adjust;
                    if (useBytes != 0) {
                        decodeCounter = (decodeCounterBase + 59) % 128;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    state.index = startIndex + adjust;
                    int currentCharKey = charKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = currentCharKey;
                        args[1] = charSeed;
                        args[0] = state;
                        Map cache = ReflectionLoader.methodCache;
                        Object method = cache.get(1348307562);
                        if (method == null) {
                            char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class loadedClass = (Class) ReflectionLoader.loadClass(classKey,
                                    52 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1026);
                            byte nameLength = (byte) nameBytes.length;
                            Object[] nameOut = new Object[1];
                            decodeName((byte) 0, nameLength, (byte) (nameLength - 4), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = loadedClass.getMethod(methodName, parameterTypes);
                            cache.put(1348307562, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x1711824a3855ddd4L);
                        }
                        bytes = decoded;
                    }
                    int hasBytes;
                    if (bytes != null) {
                        decodeCounter = (decodeCounterBase + 25) % 128;
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    state.position = 1;
                    while (state.position < charCount) {
                        if (hasBytes != 0) {
                            int step = decodeCounterBase + 37;
                            decodeCounter = step % 128;
                            char next;
                            if (step % 2 == 0) {
                                byte encoded = (byte) (int) (encodedBytes[state.index = state.index]
                                        % 1662252992760765908L);
                                next = (char) (state.previous >>> ((byte) (encoded + addKey) ^ xorKey));
                            } else {
                                byte encoded = (byte) (int) (encodedBytes[state.index--]
                                        ^ 0x1711824a3855ddd4L);
                                next = (char) (state.previous + ((byte) (encoded + addKey) ^ xorKey));
                            }
                            state.current = next;
                        } else {
                            short encoded = (short) (int) (encodedShorts[state.index--]
                                    ^ 0x1711824a3855ddd4L);
                            state.current = (char) (state.previous + ((short) (encoded + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the name table into out[0].
    private static void decodeName(int count, int offset, byte start, Object[] out) {
        byte[] table = nameBytes;
        int position = 3 - start * 2;
        int last = count * 4;
        int value = 73 - offset;
        byte[] chars = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = position + -last;
        }
        while (true) {
            index++;
            position++;
            chars[index] = (byte) value;
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            value += -table[position];
        }
    }

    public static ResponseGeolocation fromResponse(ResponseBody from) throws IOException, JSONException {
        String responseString = from.string();
        final JSONObject jsonObject = new JSONObject(responseString);
        int charSeed = Color.green(0) + 1233782960;
        int lengthSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 73;
        byte xorKey = (byte) (-124 - ExpandableListView.getPackedPositionType(0L));
        short addKey = (short) (-40 - (android.os.Process.myPid() >> 22));
        int indexSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 1012492569;
        Object[] out = new Object[1];
        decodeString(charSeed, lengthSeed, xorKey, addKey, indexSeed, out);
        String value = jsonObject.getString(((String) out[0]).intern());
        ResponseGeolocation responseGeolocation = new ResponseGeolocation(value);
        callCounter = (callCounterBase + 7) % 128;
        return responseGeolocation;
    }

    static void initTables() {
        nameBytes = new byte[]{};
        nameSeed = 167;
    }

    public final String getValue() {
        int base = callCounterBase;
        String str = this.value;
        int step = base + 37;
        callCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int charSeed = 1233782935 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int lengthSeed = TextUtils.getCapsMode("", 0, 0) - 52;
        byte xorKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 103);
        short addKey = (short) (-101 - TextUtils.indexOf("", ""));
        int indexSeed = 1012492541 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decodeString(charSeed, lengthSeed, xorKey, addKey, indexSeed, out);
        String sb2 = sb.append(((String) out[0]).intern()).append(value).append('}').toString();
        callCounterBase = (callCounter + 13) % 128;
        return sb2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
