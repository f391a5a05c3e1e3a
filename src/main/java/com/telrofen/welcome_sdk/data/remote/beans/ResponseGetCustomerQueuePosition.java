package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.ReflectionLoader;
import com.telrofen.welcome_sdk.StringDecodeState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetCustomerQueuePosition {
    private static int stateB = 1;
    private static int stateA = 0;
    private static byte[] byteTable = {};
    private static int keyOffset = -1852166202;
    private static int keySeed = 945151482;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cipherSeed = 1897394492;
    private static short[] shortTable;

    static {
        initTables();
    }

    private static int tableSeed;
    private static byte[] stringTable;
    private int value;

    /**
     * Decodes an obfuscated string into out[0], resolving its helper methods by reflection.
     */
    private static void decodeString(int kind, int offset, byte mask, short step, int index, Object[] out) {
        try {
            StringDecodeState decoded = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            int keySeed = ResponseGetCustomerQueuePosition.keySeed;
            Throwable failure;
            decode: {
                int decodedLength;
                try {
                    Object[] args = new Object[2];
                    args[1] = keySeed;
                    args[0] = offset;
                    Map methodCache = ReflectionLoader.methodCache;
                    Object method = methodCache.get(-2051325735);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionLoader.loadClass((char) (44453
                                - KeyEvent.normalizeMetaState(0)), 56 - TextUtils.getCapsMode("", 0, 0),
                                2263 - Color.red(0));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeText(first, second, (byte) second, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = helperClass.getMethod(methodName, parameterTypes);
                        methodCache.put(-2051325735, method);
                    }
                    decodedLength = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int useTable;
                if (decodedLength == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    int counter = (cursorB + 5) % 128;
                    cursorA = counter;
                    byte[] table = byteTable;
                    if (table != null) {
                        counter += 23;
                        cursorB = counter % 128;
                        int length = table.length;
                        byte[] converted = new byte[length];
                        for (int position = 0; position < length; position++) {
                            byte raw = table[position];
                            byte convertedByte;
                            try {
                                Object[] args = {(int) raw};
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(737625607);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionLoader.loadClass((char) (62199
                                            - KeyEvent.getDeadChar(0, 0)), TextUtils.getCapsMode("", 0, 0) + 29,
                                            1863 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeText(first, second, (byte) (second + 5), nameOut);
                                    method = helperClass.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(737625607, method);
                                }
                                convertedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            converted[position] = convertedByte;
                        }
                        table = converted;
                    }
                    if (table != null) {
                        int branch = cursorB + 113;
                        cursorA = branch % 128;
                        int lengthValue;
                        if (branch % 2 != 0) {
                            byte[] source = byteTable;
                            int keyOffset = ResponseGetCustomerQueuePosition.keyOffset;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyOffset;
                                args[0] = index;
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(-2051325735);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionLoader.loadClass((char) (44453
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            KeyEvent.keyCodeFromString("") + 56,
                                            2263 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeText(first, second, (byte) second, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = helperClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(-2051325735, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            lengthValue = (byte) (int) (source[tableIndex] | 0x1711824a3855ddd4L)
                                    >>> (int) (ResponseGetCustomerQueuePosition.keySeed
                                    - 1662252992760765908L);
                        } else {
                            byte[] source = byteTable;
                            int keyOffset = ResponseGetCustomerQueuePosition.keyOffset;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyOffset;
                                args[0] = index;
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(-2051325735);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getTapTimeout()
                                            >> 16) + 44453), Gravity.getAbsoluteGravity(0, 0) + 56,
                                            2263 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeText(first, second, (byte) second, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = helperClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(-2051325735, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            lengthValue = (byte) (int) (source[tableIndex] ^ 0x1711824a3855ddd4L)
                                    + (int) (ResponseGetCustomerQueuePosition.keySeed
                                    ^ 0x1711824a3855ddd4L);
                        }
                        decodedLength = (byte) lengthValue;
                    } else {
                        decodedLength = (short) ((short) (int) (shortTable[index
                                + (int) (ResponseGetCustomerQueuePosition.keyOffset ^ 0x1711824a3855ddd4L)]
                                ^ 0x1711824a3855ddd4L)
                                + (int) (ResponseGetCustomerQueuePosition.keySeed
                                ^ 0x1711824a3855ddd4L));
                    }
                }
                if (decodedLength > 0) {
                    int start = index + decodedLength - 2
                            + (int) (ResponseGetCustomerQueuePosition.keyOffset ^ 0x1711824a3855ddd4L);
                    int adjustment;
                    if (useTable != 0) {
                        int branch = cursorA + 55;
                        cursorB = branch % 128;
                        if (branch % 2 != 0) {
                            adjustment = 1;
                        } else {
                            adjustment = 0;
                        }
                    } else {
                        adjustment = 0;
                    }
                    decoded.keyOffset = start + adjustment;
                    int cipherSeed = ResponseGetCustomerQueuePosition.cipherSeed;
                    Object accumulator;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = cipherSeed;
                        args[1] = kind;
                        args[0] = decoded;
                        Map methodCache = ReflectionLoader.methodCache;
                        Object method = methodCache.get(1348307562);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long uptime = SystemClock.uptimeMillis();
                            Class helperClass = (Class) ReflectionLoader.loadClass((char) ((threadTime
                                    < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                    53 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    1026 - View.MeasureSpec.getMode(0));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            decodeText(first, second, (byte) (second + 1), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = helperClass.getMethod(methodName, parameterTypes);
                            methodCache.put(1348307562, method);
                        }
                        accumulator = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) accumulator).append(decoded.currentChar);
                    decoded.previousChar = decoded.currentChar;
                    byte[] expandedBytes = byteTable;
                    if (expandedBytes != null) {
                        cursorB = (cursorA + 117) % 128;
                        int length = expandedBytes.length;
                        byte[] counter = new byte[length];
                        for (int increment = 0; increment < length; increment++) {
                            int innerIndex = cursorB + 69;
                            cursorA = innerIndex % 128;
                            if (innerIndex % 2 != 0) {
                                counter[increment] = (byte) (int) (expandedBytes[increment] / 1662252992760765908L);
                            } else {
                                counter[increment] = (byte) (int) (expandedBytes[increment] ^ 0x1711824a3855ddd4L);
                            }
                        }
                        expandedBytes = counter;
                    }
                    int keyPresence = expandedBytes != null ? 1 : 0;
                    decoded.position = 1;
                    while (decoded.position < decodedLength) {
                        if (keyPresence != 0) {
                            int perturbation = cursorA = (cursorB + 41) % 128;
                            byte rawEntry = (byte) (int) (byteTable[decoded.keyOffset--]
                                    ^ 0x1711824a3855ddd4L);
                            decoded.currentChar = (char) (decoded.previousChar + ((byte) (rawEntry + step) ^ mask));
                            cursorB = (perturbation + 55) % 128;
                        } else {
                            short storedval = (short) (int) (shortTable[decoded.keyOffset--]
                                    ^ 0x1711824a3855ddd4L);
                            decoded.currentChar = (char) (decoded.previousChar + ((short) (storedval + step) ^ mask));
                        }
                        builder.append(decoded.currentChar);
                        decoded.previousChar = decoded.currentChar;
                        decoded.position++;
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
        } catch (Throwable undeclared) {
            throw rejectAndReportUnusedReason(undeclared);
        }
    }

    /**
     * Builds a helper method name from stringTable into out[0].
     */
    private static void decodeText(int key1, short key2, byte key3, Object[] out) {
        int startIndex = key1 + 4;
        int expectedLen = key2 * 4 + 1;
        int runningKey = key3 + 68;
        byte[] temp = stringTable;
        byte[] buffer = new byte[expectedLen];
        int writeIndex = 0;
        if (temp == null) {
            runningKey = -runningKey + expectedLen;
        }
        while (true) {
            int count = writeIndex + 1;
            buffer[writeIndex] = (byte) runningKey;
            if (count == expectedLen) {
                out[0] = new String(buffer, 0);
                return;
            }
            startIndex++;
            runningKey = -temp[startIndex] + runningKey;
            writeIndex = count;
        }
    }

    static void initTables() {
        stringTable = new byte[]{};
        tableSeed = 225;
    }

    private ResponseGetCustomerQueuePosition(int position) {
        value = position;
    }

    public final int getValue() {
        int stateA = ResponseGetCustomerQueuePosition.stateA;
        int value = this.value;
        int nextB = stateA + 73;
        stateB = nextB % 128;
        if (nextB % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int kind = AndroidCharacter.getMirror('0') - 1229073606;
        int offset = -8 - TextUtils.indexOf("", '0', 0, 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        byte mask = (byte) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        short step = (short) Color.argb(0, 0, 0, 0);
        int index = 1445989870 + Color.red(0);
        Object[] decodedOut = new Object[1];
        decodeString(kind, offset, mask, step, index, decodedOut);
        String mainString = sb.append(((String) decodedOut[0]).intern()).append(value).append('}').toString();
        int nextA = stateB + 63;
        stateA = nextA % 128;
        if (nextA % 2 != 0) {
            throw null;
        }
        return mainString;
    }

    public static ResponseGetCustomerQueuePosition parse(ResponseBody responseBody) throws IOException, JSONException {
        String bodyString = responseBody.string();
        JSONObject root = new JSONObject(bodyString);
        int kind = TextUtils.lastIndexOf("", '0', 0, 0) - 1229073534;
        int offset = TextUtils.getTrimmedLength("") - 41;
        byte mask = (byte) Drawable.resolveOpacity(0, 0);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        short step = (short) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
        float maxVolume = AudioTrack.getMaxVolume();
        int index = 1445989909 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] decodedOut = new Object[1];
        decodeString(kind, offset, mask, step, index, decodedOut);
        int fieldValue = root.getInt(((String) decodedOut[0]).intern());
        ResponseGetCustomerQueuePosition result = new ResponseGetCustomerQueuePosition(fieldValue);
        int checks = stateB + 121;
        stateA = checks % 128;
        if (checks % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static <E extends Throwable> RuntimeException rejectAndReportUnusedReason(Throwable legacyReuseTag) throws E {
        throw (E) legacyReuseTag;
    }
}
