package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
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

import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.DecodeBuffer;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.DecodeTask;

import io.reactivex.Completable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TemplateModelDao_Impl implements TemplateModelDao {
    private static byte[] encodedTable = null;
    private static int tableOffset = 0;
    private static short[] shortTable;
    private static int rotationA;
    private static int rotationB;
    private static int slot;
    private static int nextSlot;
    private static int seedA;
    private static byte[] encodedBytes;
    private static int seedB;
    private static int seedC;
    final RoomDatabase __db;
    final EntityInsertionAdapter<TemplateModel> __insertionAdapterOfTemplateModel;
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        initTables();
        rotationA = 0;
        rotationB = 1;
        slot = 0;
        nextSlot = 1;
        seedA = 337589795;
        encodedBytes = new byte[]{};
        seedB = 945151369;
        seedC = -749323941;
    }

    public TemplateModelDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        TemplateModelDao_Impl dao = this;
        this.__insertionAdapterOfTemplateModel = new EntityInsertionAdapter(__db) {
            private static byte[] encodedTable = null;
            private static int tableOffset;
            private static int rotationA;
            private static int rotationB;
            private static int bindCounterA;
            private static int bindCounterB;
            private static long xorKey;

            static {
                tableOffset = 0;
                initTables();
                rotationA = 0;
                rotationB = 1;
                bindCounterA = 0;
                bindCounterB = 1;
                xorKey = 5542411648590332278L;
            }

            // Decodes an obfuscated string through reflection-resolved helpers.
            private static void decodeChars(String source, int offset, Object[] out) {
                try {
                    rotationB = (rotationA + 119) % 128;
                    Object chars;
                    if (source != null) {
                        chars = source.toCharArray();
                        rotationB = (rotationA + 47) % 128;
                    } else {
                        chars = source;
                    }
                    char[] input = (char[]) chars;
                    DecodeTask task = new DecodeTask();
                    task.offset = offset;
                    int length = input.length;
                    long[] values = new long[length];
                    task.index = 0;
                    Throwable failure;
                    while (true) {
                        int index = task.index;
                        if (index < input.length) {
                            char c = input[index];
                            Map cache;
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = task;
                                args[1] = task;
                                args[0] = (int) c;
                                cache = ReflectionCache.cache;
                                Object method = cache.get(480026441);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.findClass((char) (-1
                                            - android.os.Process.getGidForName("")), 41 - TextUtils.lastIndexOf("", '0', 0),
                                            984 - TextUtils.getOffsetBefore("", 0));
                                    byte start = (byte) (tableOffset & 1);
                                    byte step = (byte) -start;
                                    Object[] nameOut = new Object[1];
                                    decodeName(start, step, (byte) (step + 1), nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class, Object.class,
                                            Object.class);
                                    cache.put(480026441, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            values[index] = value ^ (xorKey ^ 0x41ddf13b7df3c3f3L);
                            try {
                                Object[] args = {task, task};
                                Object method = cache.get(-1938132290);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.findClass((char) (TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 1), 30 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            1998 - TextUtils.getOffsetAfter("", 0));
                                    byte start = (byte) 0;
                                    byte step = (byte) (start - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(start, step, (byte) (step + 1), nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1938132290, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            rotationA = (rotationB + 27) % 128;
                            continue;
                        }
                        char[] result = new char[length];
                        task.index = 0;
                        while (true) {
                            int position = task.index;
                            if (position >= input.length) {
                                String decoded = new String(result);
                                rotationB = (rotationA + 49) % 128;
                                out[0] = decoded;
                                return;
                            }
                            result[position] = (char) (int) values[position];
                            try {
                                Object[] args = {task, task};
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(-1938132290);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class target = (Class) ReflectionCache.findClass((char) (packedPosition
                                            < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            MotionEvent.axisFromString("") + 31,
                                            1998 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte start = (byte) 0;
                                    byte step = (byte) (start - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(start, step, (byte) (step + 1), nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1938132290, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                        }
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private static void decodeName(int start, byte base, int count, Object[] out) {
                byte[] table = encodedTable;
                int index = base + 4;
                int value = start + 66;
                int last = count * 4;
                byte[] bytes = new byte[last + 1];
                int position = -1;
                if (table == null) {
                    value = last + index;
                    position = -1;
                }
                while (true) {
                    position++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += table[index];
                }
            }

            private static void bindModel(SupportSQLiteStatement statement, TemplateModel model) {
                int round = bindCounterA + 33;
                bindCounterB = round % 128;
                if (round % 2 == 0) {
                    model.getTemplateId();
                    throw null;
                }
                if (model.getTemplateId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, model.getTemplateId());
                }
                if (model.getTemplate() == null) {
                    bindCounterA = (bindCounterB + 7) % 128;
                    statement.bindNull(2);
                    bindCounterB = (bindCounterA + 55) % 128;
                    return;
                }
                statement.bindString(2, model.getTemplate());
            }

            static void initTables() {
                encodedTable = new byte[]{};
                tableOffset = 159;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int round = bindCounterA + 25;
                bindCounterB = round % 128;
                int parity = round % 2;
                bindModel(statement, (TemplateModel) entity);
                if (parity == 0) {
                    throw null;
                }
                int nextRound = bindCounterB + 97;
                bindCounterA = nextRound % 128;
                if (nextRound % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                bindCounterB = (bindCounterA + 77) % 128;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 50581;
                Object[] out = new Object[1];
                decodeChars("",
                        offset, out);
                String query = ((String) out[0]).intern();
                bindCounterA = (bindCounterB + 7) % 128;
                return query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            private static byte[] encodedTable = null;
            private static int tableOffset = 0;
            private static int rotationA;
            private static int rotationB;
            private static int counterA;
            private static int counterB;
            private static int offsetKey;
            private static boolean useSecondPass;
            private static boolean useFirstPass;
            private static char[] charTable;

            static {
                initTables();
                rotationA = 0;
                rotationB = 1;
                counterA = 0;
                counterB = 1;
                offsetKey = -22083728;
                useSecondPass = true;
                useFirstPass = true;
                charTable = new char[]{};
            }

            // Decodes an obfuscated string from bytes, chars or codes through the character table.
            private static void decodeString(String source, int[] codes, String chars, int shift, Object[] out) {
                try {
                    Object bytesSource = source;
                    char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
                    if (source != null) {
                        rotationB = (rotationA + 57) % 128;
                        bytesSource = source.getBytes("");
                    }
                    byte[] bytes = (byte[]) bytesSource;
                    DecodeBuffer buffer = new DecodeBuffer();
                    char[] table = charTable;
                    Throwable failure;
                    decode: {
                        if (table != null) {
                            int round = rotationA + 9;
                            rotationB = round % 128;
                            int length;
                            char[] decoded;
                            if (round % 2 == 0) {
                                length = table.length;
                                decoded = new char[length];
                            } else {
                                length = table.length;
                                decoded = new char[length];
                            }
                            for (int k = 0; k < length; k++) {
                                rotationA = (rotationB + 63) % 128;
                                char c = table[k];
                                char decodedChar;
                                try {
                                    Object[] args = {(int) c};
                                    Map cache = ReflectionCache.cache;
                                    Object method = cache.get(461323083);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass((char) (57513
                                                - TextUtils.indexOf("", "")), Drawable.resolveOpacity(0, 0) + 38,
                                                114 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                .getMethod("", int.class);
                                        cache.put(461323083, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                decoded[k] = decodedChar;
                            }
                            table = decoded;
                        }
                        int key = offsetKey;
                        int keyValue;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(38424787);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.findClass((char) (TextUtils.indexOf("",
                                        '0', 0, 0) + 12185), 54 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1329);
                                byte start = (byte) 0;
                                byte step = (byte) start;
                                Object[] nameOut = new Object[1];
                                decodeName(start, step, (byte) step, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                cache.put(38424787, method);
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        if (useFirstPass) {
                            rotationB = (rotationA + 97) % 128;
                            char[] result = new char[buffer.length = bytes.length];
                            buffer.index = 0;
                            while (true) {
                                int position = buffer.index;
                                int length = buffer.length;
                                if (position >= length) {
                                    out[0] = new String(result);
                                    return;
                                }
                                result[position] = (char) (table[bytes[length - 1 - position] + shift] - keyValue);
                                try {
                                    Object[] args = {buffer, buffer};
                                    Map cache = ReflectionCache.cache;
                                    Object method = cache.get(1520494808);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.findClass((char) (49966
                                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                                49 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                1250 - TextUtils.lastIndexOf("", '0'));
                                        byte start = (byte) 0;
                                        byte step = (byte) (start + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(start, step, (byte) (step - 1), nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(1520494808, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                            }
                        }
                        if (useSecondPass) {
                            char[] result = new char[buffer.length = charInput.length];
                            buffer.index = 0;
                            while (true) {
                                int position = buffer.index;
                                int length = buffer.length;
                                if (position >= length) {
                                    out[0] = new String(result);
                                    return;
                                }
                                result[position] = (char) (table[charInput[length - 1 - position] - shift] - keyValue);
                                try {
                                    Object[] args = {buffer, buffer};
                                    Map cache = ReflectionCache.cache;
                                    Object method = cache.get(1520494808);
                                    if (method == null) {
                                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class target = (Class) ReflectionCache.findClass((char) ((quartSec
                                                > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 49966),
                                                49 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 1251);
                                        byte start = (byte) 0;
                                        byte step = (byte) (start + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(start, step, (byte) (step - 1), nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(1520494808, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                            }
                        }
                        char[] result = new char[buffer.length = codes.length];
                        buffer.index = 0;
                        while (true) {
                            int position = buffer.index;
                            int length = buffer.length;
                            if (position >= length) {
                                break;
                            }
                            int round = rotationB + 91;
                            rotationA = round % 128;
                            if (round % 2 != 0) {
                                result[position] = (char) (table[codes[length % 1 + position] >> shift] * keyValue);
                            } else {
                                result[position] = (char) (table[codes[length - 1 - position] - shift] - keyValue);
                                position++;
                            }
                            buffer.index = position;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private static void decodeName(byte start, byte base, short count, Object[] out) {
                int index = 4 - start * 3;
                int value = 106 - base * 3;
                byte[] table = encodedTable;
                int length = 1 - count * 2;
                byte[] bytes = new byte[length];
                int position;
                if (table == null) {
                    value = index++ + value;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    int next = position + 1;
                    bytes[position] = (byte) value;
                    if (next == length) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte step = table[index];
                    index++;
                    value += step;
                    position = next;
                }
            }

            static void initTables() {
                encodedTable = new byte[]{};
                tableOffset = 209;
            }

            @Override
            public String createQuery() {
                counterB = (counterA + 85) % 128;
                Color.red(0);
                int shift = ExpandableListView.getPackedPositionChild(0L) + 128;
                Object[] out = new Object[1];
                decodeString("",
                        null, null, shift, out);
                String query = ((String) out[0]).intern();
                int round = counterA + 99;
                counterB = round % 128;
                if (round % 2 == 0) {
                    throw null;
                }
                return query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        slot = (nextSlot + 111) % 128;
        List list = Collections.emptyList();
        int round = nextSlot + 97;
        slot = round % 128;
        if (round % 2 != 0) {
            throw null;
        }
        return list;
    }

    public static Object invokeInsert(Object[] args, int key, int inverseKey, int identity) {
        return createInsertCompletable(args);
    }

    // Rebuilds an obfuscated string from the encoded tables and reflection-resolved helpers.
    private static void decodeQuery(int charSeed, int lengthSeed, byte mask, short delta, int offset, Object[] out) {
        try {
            DecodeCursor state = new DecodeCursor();
            StringBuilder builder = new StringBuilder();
            int lengthKey = seedB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(-2051325735);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.findClass((char) (44452
                                - TextUtils.indexOf("", '0', 0)),
                                56 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                2262 - TextUtils.indexOf("", '0', 0));
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(start, count, (byte) count, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod(methodName, parameterTypes);
                        cache.put(-2051325735, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                int usesTable;
                if (length == -1) {
                    rotationB = (rotationA + 67) % 128;
                    usesTable = 1;
                } else {
                    usesTable = 0;
                }
                if (usesTable == 1) {
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int k = 0; k < tableLength; k++) {
                            byte raw = table[k];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(737625607);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class target = (Class) ReflectionCache.findClass((char) (62200
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29,
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1863);
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(start, count, (byte) (count + 5), nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class);
                                    cache.put(737625607, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            decoded[k] = decodedByte;
                        }
                        rotationB = (rotationA + 23) % 128;
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] rawTable = encodedBytes;
                        int offsetKey = seedA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-2051325735);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.findClass((char) (44453
                                        - ExpandableListView.getPackedPositionType(0L)),
                                        56 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        2263 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(start, count, (byte) count, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = target.getMethod(methodName, parameterTypes);
                                cache.put(-2051325735, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x1711824a3855ddd4L)
                                + (int) (seedB ^ 0x1711824a3855ddd4L));
                        rotationA = (rotationB + 71) % 128;
                    } else {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (seedA ^ 0x1711824a3855ddd4L)] ^ 0x1711824a3855ddd4L)
                                + (int) (seedB ^ 0x1711824a3855ddd4L));
                    }
                }
                if (length > 0) {
                    state.position = offset + length - 2
                            + (int) (seedA ^ 0x1711824a3855ddd4L) + usesTable;
                    int charKey = seedC;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKey;
                        args[1] = charSeed;
                        args[0] = state;
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(1348307562);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class target = (Class) ReflectionCache.findClass((char) (packedPosition
                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 52, 1026 - Color.red(0));
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(start, count, (byte) (count + 1), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = target.getMethod(methodName, parameterTypes);
                            cache.put(1348307562, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int k = 0;
                        while (k < tableLength) {
                            int round = rotationB + 55;
                            rotationA = round % 128;
                            if (round % 2 != 0) {
                                decoded[k] = (byte) (int) (table[k] + 1662252992760765908L);
                                k--;
                                continue;
                            }
                            decoded[k] = (byte) (int) (table[k] ^ 0x1711824a3855ddd4L);
                            k++;
                        }
                        table = decoded;
                    }
                    int hasTable;
                    if (table != null) {
                        rotationA = (rotationB + 125) % 128;
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    state.count = 1;
                    while (state.count < length) {
                        if (hasTable != 0) {
                            int round = rotationA + 51;
                            rotationB = round % 128;
                            int next;
                            if (round % 2 == 0) {
                                byte code = (byte) (int) (encodedBytes[state.position = state.position]
                                        % 1662252992760765908L);
                                next = state.previous * ((byte) (code % delta) & mask);
                            } else {
                                byte code = (byte) (int) (encodedBytes[state.position--]
                                        ^ 0x1711824a3855ddd4L);
                                next = state.previous + ((byte) (code + delta) ^ mask);
                            }
                            state.current = (char) next;
                        } else {
                            short code = (short) (int) (shortTable[state.position--]
                                    ^ 0x1711824a3855ddd4L);
                            state.current = (char) (state.previous + ((short) (code + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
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
            throw rethrow(thrown);
        }
    }

    private static void decodeMethodName(int start, short count, byte base, Object[] out) {
        byte[] table = encodedTable;
        int index = 4 - start * 4;
        int last = count * 2;
        int value = base + 68;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            index++;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte step = table[index];
            index++;
            value += step;
        }
    }

    private static Object createInsertCompletable(Object[] args) {
        TemplateModelDao_Impl dao = (TemplateModelDao_Impl) args[0];
        TemplateModel model = (TemplateModel) args[1];
        Completable completable = Completable.fromCallable(new Callable() {
            private static int counterA = 1;
            private static int counterB;

            private Void runInsert() throws Exception {
                counterA = (counterB + 53) % 128;
                dao.__db.beginTransaction();
                try {
                    dao.__insertionAdapterOfTemplateModel.insert(model);
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                }
                counterA = (counterB + 93) % 128;
                return null;
            }

            @Override
            public Object call() throws Exception {
                counterB = (counterA + 31) % 128;
                Void result = runInsert();
                int round = counterA + 99;
                counterB = round % 128;
                if (round % 2 != 0) {
                    int crash = 49 / 0;
                }
                return result;
            }
        });
        int round = slot + 67;
        nextSlot = round % 128;
        if (round % 2 == 0) {
            throw null;
        }
        return completable;
    }

    static void initTables() {
        encodedTable = new byte[]{};
        tableOffset = 236;
    }

    @Override
    public final Completable deleteAll() {
        TemplateModelDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int counterA;
            private static int counterB = 1;

            private Void runDelete() throws Exception {
                counterA = (counterB + 39) % 128;
                SupportSQLiteStatement statement = dao.__preparedStmtOfDeleteAll.acquire();
                dao.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                    dao.__preparedStmtOfDeleteAll.release(statement);
                }
                int round = counterB + 109;
                counterA = round % 128;
                if (round % 2 != 0) {
                    throw null;
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                counterB = (counterA + 29) % 128;
                Void result = runDelete();
                int round = counterA + 107;
                counterB = round % 128;
                if (round % 2 == 0) {
                    throw null;
                }
                return result;
            }
        });
        int round = nextSlot + 15;
        slot = round % 128;
        if (round % 2 != 0) {
            int crash = 41 / 0;
        }
        return completable;
    }

    @Override
    public final List<TemplateModel> getAll() {
        try {
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getLongPressTimeout();
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getTouchSlop();
            KeyEvent.normalizeMetaState(0);
            int charSeed = (ViewConfiguration.getTapTimeout() >> 16) + 352066500;
            int lengthSeed = -94 - Gravity.getAbsoluteGravity(0, 0);
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte mask = (byte) (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
            short delta = (short) (TextUtils.lastIndexOf("", '0') - 61);
            int offset = -743107575 - (android.os.Process.myTid() >> 22);
            Object[] queryOut = new Object[1];
            decodeQuery(charSeed, lengthSeed, mask, delta, offset, queryOut);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) queryOut[0]).intern(), 0);
            __db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(__db, query, false, null);
            int idColumn;
            int templateColumn;
            List<TemplateModel> list;
            Throwable failure;
            try {
                int idCharSeed = ExpandableListView.getPackedPositionType(0L) + 352066533;
                int idLengthSeed = ExpandableListView.getPackedPositionGroup(0L) - 94;
                byte idMask = (byte) Color.green(0);
                short idDelta = (short) (ImageFormat.getBitsPerPixel(0) + 83);
                int idOffset = -743107552 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] idOut = new Object[1];
                decodeQuery(idCharSeed, idLengthSeed, idMask, idDelta, idOffset, idOut);
                idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idOut[0]).intern());
                int templateCharSeed = 352066533 - TextUtils.indexOf("", "", 0);
                int templateLengthSeed = (android.os.Process.myPid() >> 22) - 94;
                byte templateMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
                short templateDelta = (short) (KeyEvent.getDeadChar(0, 0) + 63);
                int templateOffset = (ViewConfiguration.getTapTimeout() >> 16) - 743107542;
                Object[] templateOut = new Object[1];
                decodeQuery(templateCharSeed, templateLengthSeed, templateMask, templateDelta, templateOffset,
                        templateOut);
                templateColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) templateOut[0]).intern());
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable caught) {
                failure = caught;
                cursor.close();
                query.release();
                throw failure;
            }
            while (true) {
                readRow: {
                    String templateId;
                    readId: {
                        try {
                            if (!cursor.moveToNext()) {
                                break readRow;
                            }
                            if (!cursor.isNull(idColumn)) {
                                templateId = cursor.getString(idColumn);
                                break readId;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        slot = (nextSlot + 121) % 128;
                        templateId = null;
                    }
                    String template;
                    readTemplate: {
                        try {
                            if (!cursor.isNull(templateColumn)) {
                                template = cursor.getString(templateColumn);
                                break readTemplate;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        nextSlot = (slot + 3) % 128;
                        template = null;
                    }
                    try {
                        list.add(new TemplateModel(templateId, template));
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    slot = (nextSlot + 25) % 128;
                    continue;
                }
                cursor.close();
                query.release();
                return list;
            }
            cursor.close();
            query.release();
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final TemplateModel getTemplate() {
        try {
            nextSlot = (slot + 43) % 128;
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.indexOf("", "");
            KeyEvent.getMaxKeyCode();
            ViewConfiguration.getScrollBarSize();
            View.MeasureSpec.makeMeasureSpec(0, 0);
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int charSeed = 352066499 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
            int lengthSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) - 94;
            byte mask = (byte) Color.alpha(0);
            short delta = (short) (-73 - TextUtils.indexOf("", "", 0, 0));
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset = -743107534 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
            Object[] queryOut = new Object[1];
            decodeQuery(charSeed, lengthSeed, mask, delta, offset, queryOut);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) queryOut[0]).intern(), 0);
            __db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(__db, query, false, null);
            TemplateModel model;
            found: {
                int templateColumn;
                String templateId;
                Throwable failure;
                readId: {
                    nullId: {
                        try {
                            int idCharSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 352066533;
                            int idLengthSeed = -94 - KeyEvent.keyCodeFromString("");
                            byte idMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                            short idDelta = (short) (KeyEvent.getDeadChar(0, 0) + 82);
                            int idOffset = TextUtils.indexOf("", '0', 0) - 743107551;
                            Object[] idOut = new Object[1];
                            decodeQuery(idCharSeed, idLengthSeed, idMask, idDelta, idOffset, idOut);
                            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) idOut[0]).intern());
                            int templateCharSeed = TextUtils.indexOf("", "", 0, 0) + 352066533;
                            int templateLengthSeed = (android.os.Process.myPid() >> 22) - 94;
                            byte templateMask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                            short templateDelta = (short) (ExpandableListView.getPackedPositionType(0L) + 63);
                            int templateOffset = -743107494 - AndroidCharacter.getMirror('0');
                            Object[] templateOut = new Object[1];
                            decodeQuery(templateCharSeed, templateLengthSeed, templateMask, templateDelta,
                                    templateOffset, templateOut);
                            templateColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) templateOut[0]).intern());
                            if (!cursor.moveToFirst()) {
                                model = null;
                                break found;
                            }
                            if (cursor.isNull(idColumn)) {
                                break nullId;
                            }
                            templateId = cursor.getString(idColumn);
                        } catch (Throwable caught) {
                            failure = caught;
                            cursor.close();
                            query.release();
                            throw failure;
                        }
                        nextSlot = (slot + 31) % 128;
                        break readId;
                    }
                    slot = (nextSlot + 65) % 128;
                    templateId = null;
                }
                String template;
                readTemplate: {
                    try {
                        if (!cursor.isNull(templateColumn)) {
                            template = cursor.getString(templateColumn);
                            break readTemplate;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        cursor.close();
                        query.release();
                        throw failure;
                    }
                    nextSlot = (slot + 91) % 128;
                    template = null;
                }
                try {
                    model = new TemplateModel(templateId, template);
                    break found;
                } catch (Throwable caught) {
                    failure = caught;
                }
                cursor.close();
                query.release();
                throw failure;
            }
            cursor.close();
            query.release();
            int round = slot + 125;
            nextSlot = round % 128;
            if (round % 2 == 0) {
                int crash = 78 / 0;
            }
            return model;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Completable insert(TemplateModel model) {
        return (Completable) invokeInsert(new Object[]{this, model}, 1110972541, -1110972541,
                System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
