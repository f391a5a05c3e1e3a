package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BoundedCounter;
import com.telrofen.welcome_sdk.KeyedCounter;
import com.telrofen.welcome_sdk.PairCounter;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.RuntimeLinker;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import io.reactivex.b_2;
import io.reactivex.Maybe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class FaceInfoDao_Impl implements FaceInfoDao {
    private static byte[] encodedBytes = null;
    private static int decodeSeed = 0;
    // Counters advanced by the obfuscated control flow
    private static int decodeCounter;
    private static int decodeState;
    private static int callCounter;
    private static int callState;
    private static int charShiftKey;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    private static char[] charTable;
    final RoomDatabase database;
    final EntityInsertionAdapter<FaceInfo> insertionAdapter;
    final SharedSQLiteStatement removeStatement;
    final SharedSQLiteStatement deleteAllStatement;

    static {
        initDecoderTable();
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        charShiftKey = -22083828;
        decodeFromChars = true;
        decodeFromBytes = true;
        charTable = new char[]{};
    }

    public FaceInfoDao_Impl(RoomDatabase db) {
        database = db;
        insertionAdapter = new EntityInsertionAdapter(db) {
            private static byte[] encodedBytes = null;
            private static int decodeSeed;
            private static int decodeCounter;
            private static int decodeState;
            private static int callCounter;
            private static int callState;
            private static long cipherKey;

            static {
                decodeSeed = 0;
                initDecoderTable();
                decodeCounter = 0;
                decodeState = 1;
                callCounter = 0;
                callState = 1;
                cipherKey = -4662452324247906910L;
            }

            // Decodes an obfuscated string into out[0]
            private static void decodeString(String encoded, int key, Object[] out) {
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                KeyedCounter counter = new KeyedCounter();
                counter.key = key;
                int length = chars.length;
                long[] values = new long[length];
                counter.index = 0;
                Throwable e;
                while (true) {
                    int index = counter.index;
                    if (index >= chars.length) {
                        char[] result = new char[length];
                        counter.index = 0;
                        decodeCounter = (decodeState + 117) % 128;
                        while (true) {
                            int position = counter.index;
                            if (position >= chars.length) {
                                out[0] = new String(result);
                                return;
                            }
                            decodeCounter = (decodeState + 59) % 128;
                            result[position] = (char) (int) values[position];
                            try {
                                Object[] args = {counter, counter};
                                Map cache = RuntimeLinker.methodCache;
                                Object method = cache.get(-1938132290);
                                if (method == null) {
                                    Class decoderClass = (Class) RuntimeLinker.loadClass((char) TextUtils.indexOf("",
                                            "", 0, 0), View.resolveSizeAndState(0, 0, 0) + 30,
                                            1998 - TextUtils.indexOf("", ""));
                                    byte nameKey = (byte) (decodeSeed & 1);
                                    byte nameLen = (byte) (nameKey - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameKey, nameLen, (byte) nameLen, nameOut);
                                    method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1938132290, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                        }
                        break;
                    }
                    int next = decodeState + 37;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {
                        char current = chars[index];
                        Map cache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = counter;
                            args[1] = counter;
                            args[0] = (int) current;
                            cache = RuntimeLinker.methodCache;
                            Object method = cache.get(480026441);
                            if (method == null) {
                                Class decoderClass = (Class) RuntimeLinker.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                        >> 16), 42 - View.resolveSizeAndState(0, 0, 0), 984 - View.getDefaultSize(0, 0));
                                byte nameKey = (byte) 0;
                                byte nameLen = (byte) nameKey;
                                Object[] nameOut = new Object[1];
                                decodeName(nameKey, nameLen, (byte) nameLen, nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], int.class, Object.class,
                                        Object.class);
                                cache.put(480026441, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                        values[index] = longValue & (cipherKey | 0x41ddf13b7df3c3f3L);
                        try {
                            Object[] args = {counter, counter};
                            Object method = cache.get(-1938132290);
                            if (method == null) {
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                Class decoderClass = (Class) RuntimeLinker.loadClass((char) ((nanos
                                        < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
                                        30 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        1998 - Gravity.getAbsoluteGravity(0, 0));
                                byte nameKey = (byte) (decodeSeed & 1);
                                byte nameLen = (byte) (nameKey - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(nameKey, nameLen, (byte) nameLen, nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-1938132290, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            e = t;
                        }
                    } else {
                        char current = chars[index];
                        Map cache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = counter;
                            args[1] = counter;
                            args[0] = (int) current;
                            cache = RuntimeLinker.methodCache;
                            Object method = cache.get(480026441);
                            if (method == null) {
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class decoderClass = (Class) RuntimeLinker.loadClass((char) ((childPosition
                                        < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1),
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 42,
                                        ExpandableListView.getPackedPositionChild(0L) + 985);
                                byte nameKey = (byte) 0;
                                byte nameLen = (byte) nameKey;
                                Object[] nameOut = new Object[1];
                                decodeName(nameKey, nameLen, (byte) nameLen, nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], int.class, Object.class,
                                        Object.class);
                                cache.put(480026441, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                        values[index] = longValue ^ (cipherKey ^ 0x41ddf13b7df3c3f3L);
                        try {
                            Object[] args = {counter, counter};
                            Object method = cache.get(-1938132290);
                            if (method == null) {
                                char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                float minVolume = AudioTrack.getMinVolume();
                                float floatValue = TypedValue.complexToFloat(0);
                                Class decoderClass = (Class) RuntimeLinker.loadClass(classKey,
                                        30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 1998);
                                byte nameKey = (byte) (decodeSeed & 1);
                                byte nameLen = (byte) (nameKey - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(nameKey, nameLen, (byte) nameLen, nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-1938132290, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            e = t;
                        }
                    }
                    break;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            // Builds a reflective method name from encodedBytes into out[0]
            private static void decodeName(byte seed, short lengthKey, int offsetKey, Object[] out) {
                int position = 3 - offsetKey * 2;
                int value = 67 - seed;
                int length = 1 - lengthKey * 4;
                byte[] table = encodedBytes;
                byte[] bytes = new byte[length];
                int index;
                if (table == null) {
                    value = length + value;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    if (next == length) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    value += table[position];
                    index = next;
                }
            }

            private static void bindFaceInfo(SupportSQLiteStatement statement, FaceInfo info) {
                callCounter = (callState + 5) % 128;
                statement.bindLong(1, info.getFaceInfoId());
                if (info.getTemplateId() == null) {
                    callCounter = (callState + 119) % 128;
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, info.getTemplateId());
                }
                if (info.getFaceTemplate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, info.getFaceTemplate());
                }
                if (info.getCustomerUUID() == null) {
                    statement.bindNull(4);
                    return;
                }
                statement.bindString(4, info.getCustomerUUID());
                int next = callCounter + 61;
                callState = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }

            static void initDecoderTable() {
                encodedBytes = new byte[]{};
                decodeSeed = 135;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                int next = callState + 85;
                callCounter = next % 128;
                int parity = next % 2;
                bindFaceInfo(statement, (FaceInfo) value);
                if (parity != 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                callState = (callCounter + 25) % 128;
                int key = (ViewConfiguration.getTouchSlop() >> 8) + 56113;
                Object[] out = new Object[1];
                decodeString("",
                        key, out);
                String query = ((String) out[0]).intern();
                callState = (callCounter + 25) % 128;
                return query;
            }
        };
        removeStatement = new SharedSQLiteStatement(db) {
            private static byte[] encodedBytes = null;
            private static int decodeSeed = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int callCounter;
            private static int callState;
            private static char key1;
            private static char key2;
            private static char key0;
            private static char key3;

            static {
                initDecoderTable();
                decodeCounter = 0;
                decodeState = 1;
                callCounter = 0;
                callState = 1;
                key1 = 'z';
                key2 = '\ub1f4';
                key0 = '\ue2ba';
                key3 = '\u1057';
            }

            // Decodes an obfuscated string into out[0], two characters per block
            private static void decodeString(String encoded, int length, Object[] out) {
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                PairCounter counter = new PairCounter();
                char[] result = new char[chars.length];
                counter.index = 0;
                char[] pair = new char[2];
                nextPair: while (true) {
                    int position = counter.index;
                    if (position >= chars.length) {
                        break;
                    }
                    pair[0] = chars[position];
                    pair[1] = chars[position + 1];
                    decodeState = (decodeCounter + 125) % 128;
                    int sum = 58224;
                    int round = 0;
                    Throwable e;
                    while (true) {
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            int mixed = low + sum ^ (low << 4)
                                    + (char) (int) (key0 ^ 0xb2b95382ff42abfL);
                            int shifted = low >>> 5;
                            char firstKey = key1;
                            Map cache;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                cache = RuntimeLinker.methodCache;
                                Object method = cache.get(-1236719285);
                                if (method == null) {
                                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class decoderClass = (Class) RuntimeLinker.loadClass((char) ((childPosition
                                            < 0L ? -1 : childPosition == 0L ? 0 : 1) + 20018),
                                            37 - Gravity.getAbsoluteGravity(0, 0), 668 - Color.argb(0, 0, 0, 0));
                                    byte nameKey = (byte) 0;
                                    byte nameLen = (byte) nameKey;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameKey, nameLen, (byte) (nameLen + 1), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = decoderClass.getMethod(methodName, parameterTypes);
                                    cache.put(-1236719285, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                            pair[1] = charValue;
                            char first = pair[0];
                            int secondMixed = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (key2 ^ 0xb2b95382ff42abfL);
                            int secondShifted = charValue >>> 5;
                            char secondKey = key3;
                            char secondValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = secondShifted;
                                args[1] = secondMixed;
                                args[0] = (int) first;
                                Object method = cache.get(-1236719285);
                                if (method == null) {
                                    char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 20017);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class decoderClass = (Class) RuntimeLinker.loadClass(classKey,
                                            37 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 668);
                                    byte nameKey = (byte) 0;
                                    byte nameLen = (byte) nameKey;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameKey, nameLen, (byte) (nameLen + 1), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = decoderClass.getMethod(methodName, parameterTypes);
                                    cache.put(-1236719285, method);
                                }
                                secondValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                            pair[0] = secondValue;
                            sum -= 40503;
                            round++;
                            decodeCounter = (decodeState + 105) % 128;
                            continue;
                        }
                        int target = counter.index;
                        result[target] = pair[0];
                        result[target + 1] = pair[1];
                        try {
                            Object[] args = {counter, counter};
                            Map cache = RuntimeLinker.methodCache;
                            Object method = cache.get(-2138556925);
                            if (method == null) {
                                char classKey = (char) TextUtils.getOffsetBefore("", 0);
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class decoderClass = (Class) RuntimeLinker.loadClass(classKey,
                                        (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 29,
                                        2233 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                byte nameKey = (byte) 0;
                                byte nameLen = (byte) nameKey;
                                Object[] nameOut = new Object[1];
                                decodeName(nameKey, nameLen, (byte) nameLen, nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-2138556925, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue nextPair;
                        } catch (Throwable t) {
                            e = t;
                        }
                        break;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                out[0] = new String(result, 0, length);
            }

            // Builds a reflective method name from encodedBytes into out[0]
            private static void decodeName(int lengthKey, byte offsetKey, int valueKey, Object[] out) {
                byte[] table = encodedBytes;
                int value = valueKey + 118;
                int scaled = lengthKey * 3;
                int position = 4 - offsetKey * 3;
                byte[] bytes = new byte[1 - scaled];
                int last = 0 - scaled;
                int index = -1;
                if (table == null) {
                    position++;
                    value += last;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte step = table[position];
                    position++;
                    value += step;
                }
            }

            static void initDecoderTable() {
                encodedBytes = new byte[]{};
                decodeSeed = 225;
            }

            @Override
            public String createQuery() {
                int next = callCounter + 39;
                callState = next % 128;
                Object query;
                if (next % 2 == 0) {
                    Gravity.getAbsoluteGravity(0, 0);
                    long threadMillis = SystemClock.currentThreadTimeMillis();
                    int length = 68 >> (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeString("",
                            length, out);
                    query = out[0];
                } else {
                    Gravity.getAbsoluteGravity(0, 0);
                    long threadMillis = SystemClock.currentThreadTimeMillis();
                    int length = 52 - (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeString("",
                            length, out);
                    query = out[0];
                }
                return ((String) query).intern();
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(db) {
            private static byte[] encodedBytes = null;
            private static int decodeSeed = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int callCounter;
            private static int callState;
            private static long cipherKey;

            static {
                initDecoderTable();
                decodeCounter = 0;
                decodeState = 1;
                callCounter = 0;
                callState = 1;
                cipherKey = 6384248398078672813L;
            }

            // Decodes an obfuscated string into out[0]
            private static void decodeString(String encoded, int key, Object[] out) {
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                KeyedCounter counter = new KeyedCounter();
                counter.key = key;
                int length = chars.length;
                long[] values = new long[length];
                counter.index = 0;
                Throwable e;
                while (true) {
                    int index = counter.index;
                    if (index < chars.length) {
                        int next = decodeCounter + 65;
                        decodeState = next % 128;
                        if (next % 2 == 0) {
                            char current = chars[index];
                            Map cache;
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = counter;
                                args[1] = counter;
                                args[0] = (int) current;
                                cache = RuntimeLinker.methodCache;
                                Object method = cache.get(480026441);
                                if (method == null) {
                                    Class decoderClass = (Class) RuntimeLinker.loadClass((char) (-1
                                            - MotionEvent.axisFromString("")), TextUtils.indexOf("", "") + 42,
                                            TextUtils.indexOf("", "") + 984);
                                    byte nameKey = (byte) 0;
                                    byte nameLen = (byte) nameKey;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameKey, nameLen, (byte) nameLen, nameOut);
                                    method = decoderClass.getMethod((String) nameOut[0], int.class, Object.class,
                                            Object.class);
                                    cache.put(480026441, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                            values[index] = longValue | cipherKey - 4746214820136862707L;
                            try {
                                Object[] args = {counter, counter};
                                Object method = cache.get(-1938132290);
                                if (method == null) {
                                    char classKey = (char) KeyEvent.keyCodeFromString("");
                                    long elapsed = SystemClock.elapsedRealtime();
                                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class decoderClass = (Class) RuntimeLinker.loadClass(classKey,
                                            (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 29,
                                            (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)
                                            + 1999);
                                    byte nameKey = (byte) 0;
                                    byte nameLen = (byte) nameKey;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameKey, nameLen, (byte) (nameLen + 1), nameOut);
                                    method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1938132290, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                        } else {
                            char current = chars[index];
                            Map cache;
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = counter;
                                args[1] = counter;
                                args[0] = (int) current;
                                cache = RuntimeLinker.methodCache;
                                Object method = cache.get(480026441);
                                if (method == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class decoderClass = (Class) RuntimeLinker.loadClass((char) ((cpuTime
                                            < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 41,
                                            983 - TextUtils.lastIndexOf("", '0', 0));
                                    byte nameKey = (byte) 0;
                                    byte nameLen = (byte) nameKey;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameKey, nameLen, (byte) nameLen, nameOut);
                                    method = decoderClass.getMethod((String) nameOut[0], int.class, Object.class,
                                            Object.class);
                                    cache.put(480026441, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                            values[index] = longValue ^ (cipherKey ^ 0x41ddf13b7df3c3f3L);
                            try {
                                Object[] args = {counter, counter};
                                Object method = cache.get(-1938132290);
                                if (method == null) {
                                    Class decoderClass = (Class) RuntimeLinker.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16), 29 - TextUtils.lastIndexOf("", '0', 0),
                                            (android.os.Process.myPid() >> 22) + 1998);
                                    byte nameKey = (byte) 0;
                                    byte nameLen = (byte) nameKey;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameKey, nameLen, (byte) (nameLen + 1), nameOut);
                                    method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1938132290, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                        }
                        decodeState = (decodeCounter + 39) % 128;
                        continue;
                    }
                    char[] result = new char[length];
                    counter.index = 0;
                    while (true) {
                        int position = counter.index;
                        if (position >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        decodeState = (decodeCounter + 19) % 128;
                        result[position] = (char) (int) values[position];
                        try {
                            Object[] args = {counter, counter};
                            Map cache = RuntimeLinker.methodCache;
                            Object method = cache.get(-1938132290);
                            if (method == null) {
                                Class decoderClass = (Class) RuntimeLinker.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                        >> 8), 30 - Color.blue(0), 1997 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte nameKey = (byte) 0;
                                byte nameLen = (byte) nameKey;
                                Object[] nameOut = new Object[1];
                                decodeName(nameKey, nameLen, (byte) (nameLen + 1), nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-1938132290, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                        decodeCounter = (decodeState + 67) % 128;
                    }
                    break;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            // Builds a reflective method name from encodedBytes into out[0]
            private static void decodeName(int lengthKey, byte offsetKey, int valueKey, Object[] out) {
                int last = lengthKey * 3;
                byte[] table = encodedBytes;
                int value = 67 - valueKey;
                int position = 3 - offsetKey * 3;
                byte[] bytes = new byte[last + 1];
                int index = 0;
                if (table == null) {
                    value += last;
                }
                while (true) {
                    position++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += table[position];
                }
            }

            static void initDecoderTable() {
                encodedBytes = new byte[]{};
                decodeSeed = 234;
            }

            @Override
            public String createQuery() {
                callState = (callCounter + 67) % 128;
                View.getDefaultSize(0, 0);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int key = 43480 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeString("",
                        key, out);
                String query = ((String) out[0]).intern();
                int next = callCounter + 103;
                callState = next % 128;
                if (next % 2 == 0) {
                    int trap = 75 / 0;
                }
                return query;
            }
        };
    }

    // Entry point used by getFaceInfos; only the argument array is read
    public static Object dispatch(Object[] args, int key, int keyComplement, int hash) {
        return queryAllFaceInfos(args);
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(String encoded, int[] indices, String chars, int shift, Object[] out) {
        try {
            Object fallback = encoded;
            int counter = decodeCounter;
            decodeState = (counter + 59) % 128;
            Object charSource;
            if (chars != null) {
                counter += 49;
                decodeState = counter % 128;
                if (counter % 2 == 0) {
                    chars.toCharArray();
                    throw null;
                }
                charSource = chars.toCharArray();
            } else {
                charSource = chars;
            }
            char[] charIndices = (char[]) charSource;
            byte[] byteIndices = (byte[]) (encoded != null ? encoded.getBytes("") : fallback);
            BoundedCounter cursor = new BoundedCounter();
            char[] table = charTable;
            Throwable e;
            decode: {
                if (table != null) {
                    decodeState = (decodeCounter + 109) % 128;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Map cache = RuntimeLinker.methodCache;
                            Object method = cache.get(461323083);
                            if (method == null) {
                                char classKey = (char) (57512 - ImageFormat.getBitsPerPixel(0));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) RuntimeLinker.loadClass(classKey,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 38,
                                        114 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                                cache.put(461323083, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    decodeCounter = (decodeState + 47) % 128;
                    table = decodedTable;
                }
                int shiftKey = charShiftKey;
                int delta;
                try {
                    Object[] args = {shiftKey};
                    Map cache = RuntimeLinker.methodCache;
                    Object method = cache.get(38424787);
                    if (method == null) {
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class decoderClass = (Class) RuntimeLinker.loadClass((char) (12184
                                - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)),
                                MotionEvent.axisFromString("") + 55, (android.os.Process.myPid() >> 22) + 1329);
                        byte nameKey = (byte) 0;
                        byte nameLen = (byte) nameKey;
                        Object[] nameOut = new Object[1];
                        decodeName(nameKey, nameLen, (byte) nameLen, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], int.class);
                        cache.put(38424787, method);
                    }
                    delta = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    e = t;
                    break decode;
                }
                if (!decodeFromBytes) {
                    if (decodeFromChars) {
                        char[] result = new char[cursor.limit = charIndices.length];
                        cursor.index = 0;
                        while (true) {
                            int index = cursor.index;
                            int limit = cursor.limit;
                            if (index >= limit) {
                                out[0] = new String(result);
                                return;
                            }
                            result[index] = (char) (table[charIndices[limit - 1 - index] - shift] - delta);
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = RuntimeLinker.methodCache;
                                Object method = cache.get(1520494808);
                                if (method == null) {
                                    Class decoderClass = (Class) RuntimeLinker.loadClass((char) (49966
                                            - (ViewConfiguration.getTouchSlop() >> 8)),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 49,
                                            ExpandableListView.getPackedPositionGroup(0L) + 1251);
                                    byte nameKey = (byte) 0;
                                    byte nameLen = (byte) (nameKey + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameKey, nameLen, (byte) (nameLen - 1), nameOut);
                                    method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(1520494808, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break decode;
                            }
                        }
                    }
                    char[] result = new char[cursor.limit = indices.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int limit = cursor.limit;
                        if (index >= limit) {
                            break;
                        }
                        decodeState = (decodeCounter + 87) % 128;
                        result[index] = (char) (table[indices[limit - 1 - index] - shift] - delta);
                        cursor.index = index + 1;
                    }
                    out[0] = new String(result);
                    return;
                }
                int next = decodeCounter + 13;
                decodeState = next % 128;
                char[] result;
                if (next % 2 == 0) {
                    result = new char[cursor.limit = byteIndices.length];
                    cursor.index = 1;
                } else {
                    result = new char[cursor.limit = byteIndices.length];
                    cursor.index = 0;
                }
                while (true) {
                    int index = cursor.index;
                    int limit = cursor.limit;
                    if (index >= limit) {
                        out[0] = new String(result);
                        return;
                    }
                    int branch = decodeState + 87;
                    decodeCounter = branch % 128;
                    if (branch % 2 != 0) {
                        result[index] = (char) (table[byteIndices[limit >> index] * shift] * delta);
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = RuntimeLinker.methodCache;
                            Object method = cache.get(1520494808);
                            if (method == null) {
                                float floatValue = TypedValue.complexToFloat(0);
                                Class decoderClass = (Class) RuntimeLinker.loadClass((char) (49966
                                        - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)),
                                        View.combineMeasuredStates(0, 0) + 49, 1251 - View.resolveSizeAndState(0, 0, 0));
                                byte nameKey = (byte) 0;
                                byte nameLen = (byte) (nameKey + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(nameKey, nameLen, (byte) (nameLen - 1), nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1520494808, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                    } else {
                        result[index] = (char) (table[byteIndices[limit - 1 - index] + shift] - delta);
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = RuntimeLinker.methodCache;
                            Object method = cache.get(1520494808);
                            if (method == null) {
                                Class decoderClass = (Class) RuntimeLinker.loadClass((char) (49966
                                        - Color.blue(0)), ExpandableListView.getPackedPositionGroup(0L) + 49,
                                        TextUtils.indexOf("", "", 0) + 1251);
                                byte nameKey = (byte) 0;
                                byte nameLen = (byte) (nameKey + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(nameKey, nameLen, (byte) (nameLen - 1), nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1520494808, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                    }
                }
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from encodedBytes into out[0]
    private static void decodeName(byte lengthKey, int valueKey, int offsetKey, Object[] out) {
        int position = offsetKey * 3 + 4;
        int value = 106 - valueKey * 3;
        int last = lengthKey * 2;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value += last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            position++;
            index = next;
        }
    }

    private static Object queryAllFaceInfos(Object[] args) {
        FaceInfoDao_Impl dao = (FaceInfoDao_Impl) args[0];
        ViewConfiguration.getTouchSlop();
        int shift = Drawable.resolveOpacity(0, 0) + 127;
        Object[] out = new Object[1];
        decodeString("",
                null, null, shift, out);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
        Maybe result = Maybe.r(new FaceInfoListCallable(dao, query));
        int next = callCounter + 111;
        callState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    static void initDecoderTable() {
        encodedBytes = new byte[]{};
        decodeSeed = 227;
    }

    @Override
    public final b_2 addFaceInfo(FaceInfo faceInfo) {
        b_2 result = b_2.A(new Callable() {
            private static int callState = 1;
            private static int callCounter;

            private Void insertFaceInfo() throws Exception {
                callState = (callCounter + 7) % 128;
                FaceInfoDao_Impl.this.database.beginTransaction();
                try {
                    FaceInfoDao_Impl.this.insertionAdapter.insert(faceInfo);
                    FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FaceInfoDao_Impl.this.database.endTransaction();
                }
                int next = callCounter + 25;
                callState = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                callCounter = (callState + 33) % 128;
                Void inserted = insertFaceInfo();
                callCounter = (callState + 75) % 128;
                return inserted;
            }
        });
        callCounter = (callState + 111) % 128;
        return result;
    }

    @Override
    public final b_2 deleteFaceInfos() {
        b_2 result = b_2.A(new Callable() {
            private static int callCounter;
            private static int callState = 1;

            private Void deleteAll() throws Exception {
                callState = (callCounter + 27) % 128;
                SupportSQLiteStatement statement = FaceInfoDao_Impl.this.deleteAllStatement.acquire();
                FaceInfoDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FaceInfoDao_Impl.this.database.endTransaction();
                    FaceInfoDao_Impl.this.deleteAllStatement.release(statement);
                }
                int next = callState + 19;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    int trap = 68 / 0;
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                callCounter = (callState + 23) % 128;
                Void deleted = deleteAll();
                int next = callState + 61;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return deleted;
            }
        });
        callCounter = (callState + 21) % 128;
        return result;
    }

    @Override
    public final Maybe<List<FaceInfo>> getFaceInfos() {
        return (Maybe) dispatch(new Object[]{this}, 1152567943, -1152567943, System.identityHashCode(this));
    }

    @Override
    public final Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId) {
        callState = (callCounter + 75) % 128;
        View.getDefaultSize(0, 0);
        int shift = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
        Object[] out = new Object[1];
        decodeString("",
                null, null, shift, out);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        if (customerId == null) {
            callState = (callCounter + 19) % 128;
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
        }
        return Maybe.r(new Callable() {
            private static byte[] encodedBytes = null;
            private static int decodeSeed = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int callCounter;
            private static int callState;
            private static long cipherKey;

            static {
                initDecoderTable();
                decodeCounter = 0;
                decodeState = 1;
                callCounter = 0;
                callState = 1;
                cipherKey = 6758550790015374406L;
            }

            // Decodes an obfuscated column name into out[0]
            private static void decodeString(String encoded, int key, Object[] out) {
                Object source;
                if (encoded != null) {
                    int next = decodeCounter + 79;
                    decodeState = next % 128;
                    if (next % 2 == 0) {
                        encoded.toCharArray();
                        throw null;
                    }
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                PreviewView state = new PreviewView();
                char[] result = PreviewView.unmask(cipherKey ^ 0xec5ef1ee8a8567b6L, chars, key);
                state.index = 4;
                while (true) {
                    int index = state.index;
                    if (index >= result.length) {
                        break;
                    }
                    decodeCounter = (decodeState + 105) % 128;
                    int offset = state.offset = index - 4;
                    long mixed = result[index] ^ result[index % 4];
                    long position = offset;
                    long keyValue = cipherKey;
                    Throwable e;
                    failed: {
                        Map cache;
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = mixed;
                            cache = RuntimeLinker.methodCache;
                            Object method = cache.get(1383799024);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char classKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                                        + 20578);
                                int classLength = 55 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class decoderClass = (Class) RuntimeLinker.loadClass(classKey, classLength,
                                        355 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                Class[] parameterTypes = new Class[3];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                method = decoderClass.getMethod("", parameterTypes);
                                cache.put(1383799024, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break failed;
                        }
                        result[index] = charValue;
                        try {
                            Object[] args = {state, state};
                            Object method = cache.get(-1783908807);
                            if (method == null) {
                                Class decoderClass = (Class) RuntimeLinker.loadClass((char) (android.os.Process.getThreadPriority(0)
                                        + 20 >> 6), 55 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2028);
                                byte nameKey = (byte) 0;
                                byte nameLen = (byte) nameKey;
                                Object[] nameOut = new Object[1];
                                decodeName(nameKey, nameLen, (byte) nameLen, nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-1783908807, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break failed;
                        }
                        decodeCounter = (decodeState + 91) % 128;
                        continue;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw FaceInfoDao_Impl.sneakyThrow(cause);
                    }
                    throw FaceInfoDao_Impl.sneakyThrow(e);
                }
                out[0] = new String(result, 4, result.length - 4);
            }

            // Builds a reflective method name from encodedBytes into out[0]
            private static void decodeName(int valueKey, short lengthKey, short offsetKey, Object[] out) {
                byte[] table = encodedBytes;
                int position = 4 - offsetKey * 2;
                int last = lengthKey * 2;
                int value = valueKey * 4 + 102;
                byte[] bytes = new byte[last + 1];
                int index;
                if (table == null) {
                    value += position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte step = table[position];
                    position++;
                    value = step + value;
                }
            }

            private List<FaceInfo> queryFaceInfos() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(FaceInfoDao_Impl.this.database, query, false, null);
                    int faceInfoIdColumn;
                    int templateIdColumn;
                    int faceTemplateColumn;
                    int customerUuidColumn;
                    List<FaceInfo> list;
                    Throwable e;
                    try {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int idKey = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1;
                        Object[] idName = new Object[1];
                        decodeString("",
                                idKey, idName);
                        faceInfoIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        int templateIdKey = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        Object[] templateIdName = new Object[1];
                        decodeString("",
                                templateIdKey, templateIdName);
                        templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) templateIdName[0]).intern());
                        int faceTemplateKey = TextUtils.indexOf("", '0') + 1;
                        Object[] faceTemplateName = new Object[1];
                        decodeString("",
                                faceTemplateKey, faceTemplateName);
                        faceTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) faceTemplateName[0]).intern());
                        int customerUuidKey = View.resolveSize(0, 0);
                        Object[] customerUuidName = new Object[1];
                        decodeString("",
                                customerUuidKey, customerUuidName);
                        customerUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) customerUuidName[0]).intern());
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable t) {
                        e = t;
                        cursor.close();
                        throw e;
                    }
                    while (true) {
                        boolean moveToNext;
                        try {
                            moveToNext = cursor.moveToNext();
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                        if (!moveToNext) {
                            cursor.close();
                            return list;
                        }
                        int next = callState + 55;
                        callCounter = next % 128;
                        int parity = next % 2;
                        long id;
                        String templateId;
                        read: {
                            try {
                                if (parity != 0) {
                                    cursor.getLong(faceInfoIdColumn);
                                    cursor.isNull(templateIdColumn);
                                    throw null;
                                }
                                id = cursor.getLong(faceInfoIdColumn);
                                if (!cursor.isNull(templateIdColumn)) {
                                    templateId = cursor.getString(templateIdColumn);
                                    break read;
                                }
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                            int nullNext = callCounter + 67;
                            callState = nullNext % 128;
                            int nullParity = nullNext % 2;
                            try {
                                if (nullParity == 0) {
                                    throw null;
                                }
                                templateId = null;
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                        }
                        try {
                            String faceTemplate = !!cursor.isNull(faceTemplateColumn) ? null
                                    : cursor.getString(faceTemplateColumn);
                            String customerUuid = cursor.isNull(customerUuidColumn) ? null
                                    : cursor.getString(customerUuidColumn);
                            list.add(new FaceInfo(id, templateId, faceTemplate, customerUuid));
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                    }
                    cursor.close();
                    throw e;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            static void initDecoderTable() {
                encodedBytes = new byte[]{};
                decodeSeed = 97;
            }

            @Override
            public Object call() throws Exception {
                int next = callCounter + 73;
                callState = next % 128;
                List<FaceInfo> faceInfos;
                if (next % 2 == 0) {
                    faceInfos = queryFaceInfos();
                    int trap = 86 / 0;
                } else {
                    faceInfos = queryFaceInfos();
                }
                callState = (callCounter + 47) % 128;
                return faceInfos;
            }

            @Override
            protected void finalize() {
                callState = (callCounter + 99) % 128;
                query.release();
                callCounter = (callState + 119) % 128;
            }

            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    public final b_2 removeFaceInfo(String id) {
        b_2 result = b_2.A(new Callable() {
            private static int callCounter;
            private static int callState = 1;

            private Void remove() throws Exception {
                callCounter = (callState + 33) % 128;
                SupportSQLiteStatement statement = FaceInfoDao_Impl.this.removeStatement.acquire();
                String value = id;
                if (value == null) {
                    int next = callCounter + 115;
                    callState = next % 128;
                    if (next % 2 == 0) {
                        statement.bindNull(0);
                    } else {
                        statement.bindNull(1);
                    }
                } else {
                    statement.bindString(1, value);
                    callCounter = (callState + 123) % 128;
                }
                FaceInfoDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FaceInfoDao_Impl.this.database.endTransaction();
                    FaceInfoDao_Impl.this.removeStatement.release(statement);
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                callCounter = (callState + 97) % 128;
                Void removed = remove();
                callState = (callCounter + 119) % 128;
                return removed;
            }
        });
        int next = callCounter + 35;
        callState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final b_2 setFaceInfos(List<FaceInfo> faceInfos) {
        b_2 result = b_2.A(new Callable() {
            private static int callCounter;
            private static int callState = 1;

            private Void insertFaceInfos() throws Exception {
                callCounter = (callState + 65) % 128;
                FaceInfoDao_Impl.this.database.beginTransaction();
                try {
                    FaceInfoDao_Impl.this.insertionAdapter.insert(faceInfos);
                    FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FaceInfoDao_Impl.this.database.endTransaction();
                }
                callCounter = (callState + 33) % 128;
                return null;
            }

            @Override
            public Object call() throws Exception {
                callState = (callCounter + 59) % 128;
                Void inserted = insertFaceInfos();
                int next = callState + 37;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return inserted;
            }
        });
        int next = callState + 117;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static List<Class<?>> getRequiredClasses() {
        int next = callState + 59;
        callCounter = next % 128;
        if (next % 2 != 0) {
            Collections.emptyList();
            throw null;
        }
        return Collections.emptyList();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
