package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.LongCursor;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddFace {

    private static final byte[] nameBytes = {};
    private static final int nameOffset = 7;
    private static int decryptCounter = 0;
    private static int decryptCounterNext = 1;
    private static int currentIndex = 0;
    private static int previousIndex = 1;
    private static char[] stringTable = {};
    private static char[] charTable = {};
    private static long charKey = 4853226630625330596L;

    private double hintValue;

    private double scaleValue;

    private boolean visible;

    private boolean enabled;

    private Boolean optionalFlag;

    private boolean ready;

    private boolean indexSet;

    private int errorCode;

    public ResponseAddFace() {
        enabled = true;
        hintValue = -1d;
        scaleValue = 0d;
    }

    public ResponseAddFace(Throwable error) {
        errorCode = ErrorUtils.getErrorCode(error);
        enabled = true;
        hintValue = -1d;
        scaleValue = 0d;
    }

    private ResponseAddFace(double aHintValue, double aScaleValue, boolean visible,
                            boolean aEnabled, Boolean optionalFlag, boolean ready) {
        this.hintValue = aHintValue;
        this.scaleValue = aScaleValue;
        this.visible = visible;
        this.enabled = aEnabled;
        this.optionalFlag = optionalFlag;
        this.ready = ready;
    }

    public final double getHintValue() {
        return ((Double) dispatch(new Object[]{this}, 79269572, -79269572, System.identityHashCode(this))).doubleValue();
    }

    // Routes to the hint getter or the error-code setter depending on the key arithmetic.
    public static Object dispatch(Object[] args, int selector, int key, int hash) {
        int notKey = ~key;
        int notSelector = ~selector;
        Object result;
        if (selector * 630 + key * -628 + notKey * -629 + ~(notKey | notSelector) * -629 + (notSelector | key) * 629 != 1) {
            result = readHintValue(args);
        } else {
            ResponseAddFace face = (ResponseAddFace) args[0];
            int code = ((Number) args[1]).intValue();
            int index = currentIndex;
            previousIndex = (index + 37) % 128;
            face.errorCode = code;
            face.indexSet = true;
            previousIndex = (index + 19) % 128;
            result = null;
        }
        return result;
    }

    private static Object readHintValue(Object[] args) {
        ResponseAddFace face = (ResponseAddFace) args[0];
        int index = previousIndex;
        currentIndex = (index + 35) % 128;
        double d = face.hintValue;
        int i = index + 3;
        currentIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return d;
    }

    public final void setHintValue(double aHintValue) {
        int i = (currentIndex + 73) % 128;
        previousIndex = i;
        hintValue = aHintValue;
        currentIndex = (i + 37) % 128;
    }

    public final boolean isVisible() {
        int i = currentIndex + 111;
        int i2 = i % 128;
        previousIndex = i2;
        if (i % 2 == 0) {
            throw null;
        }
        boolean z = visible;
        i2 += 23;
        currentIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return z;
    }

    public final boolean isEnabled() {
        int i = previousIndex;
        boolean aEnabled = enabled;
        int i2 = i + 123;
        currentIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return aEnabled;
    }

    public final int getErrorCode() {
        int i = currentIndex = (previousIndex + 97) % 128;
        int code = errorCode;
        int i2 = i + 79;
        previousIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 52 / 0;
        }
        return code;
    }

    public final void setErrorCode(int errorCode) {
        dispatch(new Object[]{this, Integer.valueOf(errorCode)}, -1245650710, 1245650711, errorCode);
    }

    public final boolean isIndexSet() {
        int i = currentIndex + 121;
        previousIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return indexSet;
    }

    public final Boolean getOptionalFlagValue() {
        int i = currentIndex;
        previousIndex = (i + 31) % 128;
        Boolean bool = optionalFlag;
        boolean z = false;
        if (bool != null) {
            i += 31;
            previousIndex = i % 128;
            if (i % 2 == 0) {
                bool.booleanValue();
                throw null;
            }
            if (bool) {
                int i2 = previousIndex + 27;
                currentIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    z = true;
                }
            } else {
                currentIndex = (previousIndex + 99) % 128;
            }
        } else {
            currentIndex = (previousIndex + 99) % 128;
        }
        return z;
    }

    public final Boolean getOptionalFlag() {
        previousIndex = (currentIndex + 43) % 128;
        Boolean bool = optionalFlag;
        currentIndex = (previousIndex + 63) % 128;
        return bool;
    }

    public final boolean isReady() {
        currentIndex = (previousIndex + 29) % 128;
        boolean z = ready;
        previousIndex = (currentIndex + 63) % 128;
        return z;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] hintLabel = new Object[1];
        decryptString(true, new int[]{}, "", hintLabel);
        builder.append(((String) hintLabel[0]).intern()).append(hintValue);
        Object[] scaleLabel = new Object[1];
        decryptChars(android.os.Process.myTid() >> 22, 12 - MotionEvent.axisFromString(""), (char) ((ViewConfiguration.getTapTimeout() >> 16) + 57612), scaleLabel);
        builder.append(((String) scaleLabel[0]).intern()).append(scaleValue);
        Object[] visibleLabel = new Object[1];
        decryptChars(13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 12 - Color.green(0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), visibleLabel);
        builder.append(((String) visibleLabel[0]).intern()).append(visible);
        Object[] enabledLabel = new Object[1];
        decryptString(false, new int[]{}, "", enabledLabel);
        builder.append(((String) enabledLabel[0]).intern()).append(enabled);
        Object[] indexSetLabel = new Object[1];
        decryptString(true, new int[]{}, "", indexSetLabel);
        builder.append(((String) indexSetLabel[0]).intern()).append(indexSet);
        Object[] errorCodeLabel = new Object[1];
        decryptChars(24 - TextUtils.indexOf("", '0'), 12 - Color.green(0), (char) TextUtils.getOffsetAfter("", 0), errorCodeLabel);
        builder.append(((String) errorCodeLabel[0]).intern()).append(errorCode);
        Object[] optionalFlagLabel = new Object[1];
        decryptString(true, new int[]{}, "", optionalFlagLabel);
        builder.append(((String) optionalFlagLabel[0]).intern()).append(optionalFlag);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] readyLabel = new Object[1];
        decryptChars(36 - TextUtils.lastIndexOf("", '0'), (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16, (char) (62559 - ExpandableListView.getPackedPositionChild(0L)), readyLabel);
        String sb = builder.append(((String) readyLabel[0]).intern()).append(ready).append('}').toString();
        int i = previousIndex + 27;
        currentIndex = i % 128;
        if (i % 2 != 0) {
            int trap = 13 / 0;
        }
        return sb;
    }

    public static ResponseAddFace fromResponse(ResponseBody body) throws IOException, JSONException {
        JSONObject jsonObject = new JSONObject(body.string());
        Object[] hintKey = new Object[1];
        decryptString(true, new int[]{}, "", hintKey);
        double optDouble = jsonObject.optDouble(((String) hintKey[0]).intern());
        Object[] scaleKey = new Object[1];
        decryptString(true, new int[]{}, null, scaleKey);
        double optDouble2 = jsonObject.optDouble(((String) scaleKey[0]).intern());
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] visibleKey = new Object[1];
        decryptChars((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 53, View.combineMeasuredStates(0, 0) + 9, (char) TextUtils.indexOf("", ""), visibleKey);
        boolean optBoolean = jsonObject.optBoolean(((String) visibleKey[0]).intern());
        Object[] enabledKey = new Object[1];
        decryptString(true, new int[]{}, "", enabledKey);
        boolean optBoolean2 = jsonObject.optBoolean(((String) enabledKey[0]).intern(), true);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i8 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 61;
        int scrollDefaultDelay = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] flagKey = new Object[1];
        decryptChars(i8, scrollDefaultDelay, (char) (34195 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), flagKey);
        Boolean bool;
        if (jsonObject.has(((String) flagKey[0]).intern())) {
            int i = previousIndex + 21;
            currentIndex = i % 128;
            Object[] objArr = new Object[1];
            if (i % 2 != 0) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                decryptChars(Color.blue(0) * 67, View.getDefaultSize(0, 1) + 96, (char) (34194 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), objArr);
            } else {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                decryptChars(Color.blue(0) + 62, 11 - View.getDefaultSize(0, 0), (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 34194), objArr);
            }
            bool = jsonObject.getBoolean(((String) objArr[0]).intern());
        } else {
            bool = null;
        }
        Object[] readyKey = new Object[1];
        decryptString(false, new int[]{}, "", readyKey);
        ResponseAddFace responseAddFace = new ResponseAddFace(optDouble, optDouble2, optBoolean, optBoolean2, bool, jsonObject.optBoolean(((String) readyKey[0]).intern()));
        int i = currentIndex + 25;
        previousIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return responseAddFace;
    }

    // Decodes a string out of the shared character table; the result is written to out[0].
    private static void decryptString(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            byte[] maskBytes = null;
            if (mask != null) {
                decryptCounterNext = (decryptCounter + 83) % 128;
                maskBytes = mask.getBytes("");
            }
            CharCursor cursor = new CharCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = stringTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                decryptCounter = (decryptCounterNext + 101) % 128;
                for (int i = 0; i < tableLength; i++) {
                    try {
                        Object[] args = {(int) table[i]};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(1627848504);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char classKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int classOffset = TextUtils.getOffsetBefore("", 0) + 58;
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                    1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1))).getMethod("", int.class);
                            cache.put(1627848504, method);
                        }
                        decoded[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                table = decoded;
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] masked = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        chars = masked;
                        break;
                    }
                    decryptCounter = (decryptCounterNext + 89) % 128;
                    if (maskBytes[index] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) chars[index];
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(470050379);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 78,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 448);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeMethodName((byte) 13, zero, (byte) zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                cache.put(470050379, method);
                            }
                            masked[index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) chars[index];
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(450699026);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass((char) (android.os.Process.getGidForName("") + 1),
                                        46 - Color.red(0), Color.alpha(0) + 1413);
                                byte nameKey = (byte) (nameOffset + 4);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameKey, zero, (byte) zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                cache.put(450699026, method);
                            }
                            masked[index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    previous = masked[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(1328369003);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 25814),
                                    KeyEvent.getDeadChar(0, 0) + 26, TextUtils.getOffsetBefore("", 0) + 526);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeMethodName((byte) 16, zero, (byte) zero, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(1328369003, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (cursor.index = 0; cursor.index < length; cursor.index++) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                }
                decryptCounterNext = (decryptCounter + 121) % 128;
                chars = reversed;
            }
            if (shift > 0) {
                for (cursor.index = 0; cursor.index < length; cursor.index++) {
                    chars[cursor.index] -= shift;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Decodes a string from the long-valued character table; the result is written to out[0].
    private static void decryptChars(int offset, int length, char key, Object[] out) {
        try {
            LongCursor cursor = new LongCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int index = cursor.index;
                int step = decryptCounterNext + 91;
                decryptCounter = step % 128;
                if (step % 2 != 0) {
                    char source = charTable[offset % index];
                    Map cache;
                    long seed;
                    try {
                        Object[] args = {(int) source};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1144225600);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass((char) (29130 - TextUtils.indexOf("", '0', 0, 0)),
                                    30 - (android.os.Process.myTid() >> 22), 2837 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(zero, zero, zero, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            cache.put(1144225600, method);
                        }
                        seed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    long counter = cursor.index;
                    long keyValue = charKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = counter;
                        args[0] = seed;
                        Object method = cache.get(917724913);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) ReflectionCache.resolveClass(classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30,
                                    2233 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte nameKey = (byte) (nameOffset - 5);
                            byte nameLength = (byte) (nameKey - 2);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameKey, nameLength, nameLength, nameOut);
                            method = cls.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            cache.put(917724913, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    values[index] = value;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(-1688965096);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    36 - TextUtils.indexOf("", '0', 0), 704 - TextUtils.indexOf("", '0'));
                            byte nameKey = (byte) nameBytes.length;
                            byte nameLength = (byte) (nameKey - 4);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameKey, nameLength, nameLength, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-1688965096, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    char source = charTable[offset + index];
                    Map cache;
                    long seed;
                    try {
                        Object[] args = {(int) source};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1144225600);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", '0', 0) + 29132),
                                    30 - (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 2837);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(zero, zero, zero, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            cache.put(1144225600, method);
                        }
                        seed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    long counter = cursor.index;
                    long keyValue = charKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = counter;
                        args[0] = seed;
                        Object method = cache.get(917724913);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 30;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cls = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                    2234 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte nameKey = (byte) (nameOffset - 5);
                            byte nameLength = (byte) (nameKey - 2);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameKey, nameLength, nameLength, nameOut);
                            method = cls.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            cache.put(917724913, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    values[index] = value;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(-1688965096);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass((char) Color.green(0),
                                    37 - Color.alpha(0), KeyEvent.keyCodeFromString("") + 705);
                            byte nameKey = (byte) nameBytes.length;
                            byte nameLength = (byte) (nameKey - 4);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameKey, nameLength, nameLength, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-1688965096, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int index = cursor.index;
                decryptCounter = (decryptCounterNext + 11) % 128;
                chars[index] = (char) values[index];
                try {
                    Object[] args = {cursor, cursor};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1688965096);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                KeyEvent.keyCodeFromString("") + 37, (ViewConfiguration.getLongPressTimeout() >> 16) + 705);
                        byte nameKey = (byte) nameBytes.length;
                        byte nameLength = (byte) (nameKey - 4);
                        Object[] nameOut = new Object[1];
                        decodeMethodName(nameKey, nameLength, nameLength, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(-1688965096, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a reflective method name from nameBytes; the result is written to out[0].
    private static void decodeMethodName(int start, short offset, short count, Object[] out) {
        byte[] source = nameBytes;
        int position = 4 - offset * 3;
        int last = count * 2;
        int value = start + 97;
        byte[] result = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value = -value + position++;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte b = source[position];
            position++;
            value = -b + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
