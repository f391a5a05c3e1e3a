package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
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
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LoopCounter;
import com.telrofen.welcome_sdk.ReflectionBridge;

import io.reactivex.B_2;
import io.reactivex.Completable;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class IdScanResultDao_Impl implements IdScanResultDao {

    private static int stateA = 1;
    private static int stateB = 0;

    final RoomDatabase database;
    final EntityInsertionAdapter<IdScanResultEntity> insertionAdapter;
    final SharedSQLiteStatement deleteAllStatement;

    public IdScanResultDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeCounter;
            private static int decodeCounterNext;
            private static int bindCounter;
            private static int bindCounterNext;
            private static char[] encodedChars;
            private static long decodeSeed;

            static {
                initKeys();
                decodeCounter = 0;
                decodeCounterNext = 1;
                bindCounter = 0;
                bindCounterNext = 1;
                encodedChars = new char[]{};
                decodeSeed = 3447016391621903952L;
            }

            private static void bindEntity(SupportSQLiteStatement statement, IdScanResultEntity entity) {
                statement.bindLong(1,
                        ((Long) IdScanResultEntity.dispatch(new Object[]{entity}, 212933320,
                        -212933318, System.identityHashCode(entity))).longValue());
                statement.bindLong(2, entity.getSecondColumn());
                if (entity.getThirdColumn() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getThirdColumn());
                }
                int flag;
                if (entity.getFourthColumn()) {
                    bindCounter = (bindCounterNext + 111) % 128;
                    flag = 1;
                } else {
                    flag = 0;
                }
                statement.bindLong(4, flag);
                statement.bindLong(5,
                        (long) (((Boolean) IdScanResultEntity.dispatch(new Object[]{entity}, 508910859,
                        -508910858, System.identityHashCode(entity))).booleanValue() ? 1 : 0));
                if (entity.getSixthColumn() == null) {
                    int branch = bindCounter + 27;
                    bindCounterNext = branch % 128;
                    if (branch % 2 == 0) {
                        statement.bindNull(45);
                    } else {
                        statement.bindNull(6);
                    }
                } else {
                    statement.bindString(6, entity.getSixthColumn());
                }
                if (entity.getSeventhColumn() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSeventhColumn());
                }
                statement.bindLong(8, entity.getEighthColumn());
                if (entity.getNinthColumn() == null) {
                    statement.bindNull(9);
                    bindCounter = (bindCounterNext + 35) % 128;
                } else {
                    statement.bindString(9, entity.getNinthColumn());
                }
                if (entity.getTenthColumn() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTenthColumn());
                }
                if (entity.getEleventhColumn() == null) {
                    bindCounter = (bindCounterNext + 11) % 128;
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getEleventhColumn());
                }
                if (entity.getTwelfthColumn() == null) {
                    statement.bindNull(12);
                    return;
                }
                statement.bindString(12, entity.getTwelfthColumn());
            }

            // Decodes an encrypted string of the given length into result[0].
            private static void decrypt(int length, int offset, char key, Object[] result) {
                LoopCounter counter = new LoopCounter();
                long[] decoded = new long[length];
                counter.index = 0;
                Throwable error;
                while (true) {
                    int position = counter.index;
                    if (position >= length) {
                        char[] chars = new char[length];
                        counter.index = 0;
                        while (true) {
                            int charIndex = counter.index;
                            if (charIndex >= length) {
                                String text = new String(chars);
                                decodeCounter = (decodeCounterNext + 123) % 128;
                                result[0] = text;
                                return;
                            }
                            int branch = decodeCounter + 25;
                            decodeCounterNext = branch % 128;
                            if (branch % 2 == 0) {
                                chars[charIndex] = (char) (int) decoded[charIndex];
                                try {
                                    Object[] args = {counter, counter};
                                    Map methodCache = ReflectionBridge.methodCache;
                                    Object method = methodCache.get(-1688965096);
                                    if (method == null) {
                                        Class targetClass = (Class) ReflectionBridge.loadClass((char) (android.os.Process.getGidForName("")
                                                + 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 37,
                                                705 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = targetClass.getMethod((String) name[0], Object.class,
                                                Object.class);
                                        methodCache.put(-1688965096, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                int unused = 12 / 0;
                                continue;
                            }
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] args = {counter, counter};
                                Map methodCache = ReflectionBridge.methodCache;
                                Object method = methodCache.get(-1688965096);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionBridge.loadClass((char) Color.argb(0,
                                            0, 0, 0), 37 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            ExpandableListView.getPackedPositionGroup(0L) + 705);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1688965096, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        break;
                    }
                    decodeCounter = (decodeCounterNext + 21) % 128;
                    char encoded = encodedChars[offset + position];
                    Map methodCache;
                    Long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        methodCache = ReflectionBridge.methodCache;
                        Object method = methodCache.get(1144225600);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionBridge.loadClass((char) (TextUtils.getCapsMode("",
                                    0, 0) + 29131), 30 - ExpandableListView.getPackedPositionGroup(0L),
                                    View.resolveSize(0, 0) + 2837);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 2), name);
                            method = targetClass.getMethod((String) name[0], int.class);
                            methodCache.put(1144225600, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                        mixed.longValue();
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long index = counter.index;
                    long seed = decodeSeed;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = methodCache.get(917724913);
                        if (method == null) {
                            char classKey = (char) TextUtils.indexOf("", "");
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class targetClass = (Class) ReflectionBridge.loadClass(classKey,
                                    31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    2233 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = targetClass.getMethod(methodName, parameterTypes);
                            methodCache.put(917724913, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    decoded[position] = value;
                    try {
                        Object[] args = {counter, counter};
                        Object method = methodCache.get(-1688965096);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionBridge.loadClass((char) TextUtils.getOffsetAfter("",
                                    0), 37 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    705 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1688965096, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }

            // Decodes a reflective method name into result[0].
            private static void decodeName(int lengthSeed, short offsetSeed, int valueSeed, Object[] result) {
                int value = 101 - valueSeed * 2;
                byte[] table = keyBytes;
                int length = 1 - lengthSeed * 4;
                int tableIndex = 3 - offsetSeed * 3;
                byte[] bytes = new byte[length];
                int written = 0;
                if (table == null) {
                    value = tableIndex + -length;
                }
                while (true) {
                    tableIndex++;
                    bytes[written] = (byte) value;
                    if (++written == length) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += -table[tableIndex];
                }
            }

            static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 49;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                bindCounter = (bindCounterNext + 109) % 128;
                bindEntity(statement, (IdScanResultEntity) value);
                int i = bindCounterNext + 69;
                bindCounter = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                bindCounter = (bindCounterNext + 73) % 128;
                int length = ExpandableListView.getPackedPositionGroup(0L) + 237;
                int offset = Gravity.getAbsoluteGravity(0, 0);
                char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] result = new Object[1];
                decrypt(length, offset, key, result);
                String query = ((String) result[0]).intern();
                bindCounter = (bindCounterNext + 3) % 128;
                return query;
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] keyBytes = null;
            private static int keyOffset;
            private static int decodeCounter;
            private static int decodeCounterNext;
            private static int queryCounter;
            private static int queryCounterNext;
            private static char tableKey;
            private static char[] cipherTable;

            static {
                keyOffset = 0;
                initKeys();
                decodeCounter = 0;
                decodeCounterNext = 1;
                queryCounter = 0;
                queryCounterNext = 1;
                tableKey = '\u7bd5';
                cipherTable = new char[]{};
            }

            // Decodes an encrypted string of the given length into result[0].
            private static void decrypt(byte shift, String input, int length, Object[] result) {
                int branch = (decodeCounter + 101) % 128;
                decodeCounterNext = branch;
                Object source;
                if (input != null) {
                    branch += 45;
                    decodeCounter = branch % 128;
                    source = input.toCharArray();
                } else {
                    source = input;
                }
                char[] inputChars = (char[]) source;
                CipherState state = new CipherState();
                char[] table = cipherTable;
                Throwable error;
                decoding: {
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            char c = table[i];
                            char mappedChar;
                            try {
                                Object[] args = {(int) c};
                                Map methodCache = ReflectionBridge.methodCache;
                                Object method = methodCache.get(1128448988);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class targetClass = (Class) ReflectionBridge.loadClass((char) (55569
                                            - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            31 - Drawable.resolveOpacity(0, 0),
                                            ExpandableListView.getPackedPositionGroup(0L) + 3066);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = targetClass.getMethod((String) name[0], int.class);
                                    methodCache.put(1128448988, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            mapped[i] = mappedChar;
                        }
                        table = mapped;
                    }
                    char key = tableKey;
                    char width;
                    try {
                        Object[] args = {(int) key};
                        Map methodCache = ReflectionBridge.methodCache;
                        Object method = methodCache.get(1128448988);
                        if (method == null) {
                            char classKey = (char) (55616 - AndroidCharacter.getMirror('0'));
                            int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 31;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class targetClass = (Class) ReflectionBridge.loadClass(classKey, classLength,
                                    3067 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = targetClass.getMethod((String) name[0], int.class);
                            methodCache.put(1128448988, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    char[] output = new char[length];
                    int pairLength;
                    if (length % 2 != 0) {
                        pairLength = length - 1;
                        output[pairLength] = (char) (inputChars[pairLength] - shift);
                    } else {
                        pairLength = length;
                    }
                    if (pairLength > 1) {
                        state.position = 0;
                        while (true) {
                            int position = state.position;
                            if (position >= pairLength) {
                                break;
                            }
                            int counter = decodeCounterNext;
                            int check = counter + 25;
                            decodeCounter = check % 128;
                            if (check % 2 != 0 ? (state.firstChar = inputChars[position]) == (state.secondChar = inputChars[position % 0])
                                    : (state.firstChar = inputChars[position]) == (state.secondChar = inputChars[position + 1])) {
                                counter += 95;
                                decodeCounter = counter % 128;
                                if (counter % 2 != 0) {
                                    output[position] = (char) (state.firstChar % shift);
                                    output[position] = (char) (state.secondChar / shift);
                                } else {
                                    output[position] = (char) (state.firstChar - shift);
                                    position++;
                                    output[position] = (char) (state.secondChar - shift);
                                }
                            } else {
                                Map methodCache;
                                int column;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    methodCache = ReflectionBridge.methodCache;
                                    Object method = methodCache.get(-857745388);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class targetClass = (Class) ReflectionBridge.loadClass((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44452),
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 56,
                                                2262 - MotionEvent.axisFromString(""));
                                        byte first = (byte) (keyOffset & 0x1f);
                                        byte second = (byte) -1;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second + 1), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[13];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = Object.class;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = intType;
                                        parameterTypes[6] = Object.class;
                                        parameterTypes[7] = Object.class;
                                        parameterTypes[8] = intType;
                                        parameterTypes[9] = Object.class;
                                        parameterTypes[10] = Object.class;
                                        parameterTypes[11] = intType;
                                        parameterTypes[12] = Object.class;
                                        method = targetClass.getMethod(methodName, parameterTypes);
                                        methodCache.put(-857745388, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                int secondColumn = state.secondColumn;
                                if (column == secondColumn) {
                                    int swapIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = methodCache.get(-1048743413);
                                        if (method == null) {
                                            char classKey = (char) (TextUtils.getCapsMode("", 0, 0) + 49725);
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Class targetClass = (Class) ReflectionBridge.loadClass(classKey,
                                                    30 - (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                    Gravity.getAbsoluteGravity(0, 0) + 2175);
                                            byte first = (byte) (keyOffset & 0x1d);
                                            byte second = (byte) -1;
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) (second + 1), name);
                                            String methodName = (String) name[0];
                                            Class[] parameterTypes = new Class[11];
                                            parameterTypes[0] = Object.class;
                                            parameterTypes[1] = Object.class;
                                            Class<Integer> intType = int.class;
                                            parameterTypes[2] = intType;
                                            parameterTypes[3] = intType;
                                            parameterTypes[4] = Object.class;
                                            parameterTypes[5] = Object.class;
                                            parameterTypes[6] = intType;
                                            parameterTypes[7] = intType;
                                            parameterTypes[8] = Object.class;
                                            parameterTypes[9] = intType;
                                            parameterTypes[10] = Object.class;
                                            method = targetClass.getMethod(methodName, parameterTypes);
                                            methodCache.put(-1048743413, method);
                                        }
                                        swapIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decoding;
                                    }
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    int outputIndex = state.position;
                                    output[outputIndex] = table[swapIndex];
                                    output[outputIndex + 1] = table[secondIndex];
                                } else {
                                    int firstRow = state.firstRow;
                                    int secondRow = state.secondRow;
                                    if (firstRow == secondRow) {
                                        decodeCounterNext = (decodeCounter + 117) % 128;
                                        int firstColumn = state.firstColumn = (state.firstColumn
                                                + width - 1) % width;
                                        int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                        int outputIndex = state.position;
                                        output[outputIndex] = table[firstRow * width + firstColumn];
                                        output[outputIndex + 1] = table[secondRow * width + shiftedSecondColumn];
                                    } else {
                                        int secondIndex = secondRow * width
                                                + state.firstColumn;
                                        int outputIndex = state.position;
                                        output[outputIndex] = table[firstRow * width + secondColumn];
                                        output[outputIndex + 1] = table[secondIndex];
                                    }
                                }
                            }
                            state.position += 2;
                        }
                    }
                    int index = 0;
                    while (index < length) {
                        int check = decodeCounter + 53;
                        decodeCounterNext = check % 128;
                        if (check % 2 == 0) {
                            output[index] |= 0x4db4;
                            index += 25;
                            continue;
                        }
                        output[index] ^= 0x359a;
                        index++;
                    }
                    result[0] = new String(output);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }

            // Decodes a reflective method name into result[0].
            private static void decodeName(short valueSeed, int offsetSeed, int lengthSeed, Object[] result) {
                int lastIndex = lengthSeed * 4;
                byte[] table = keyBytes;
                int value = valueSeed + 104;
                int tableIndex = offsetSeed + 4;
                byte[] bytes = new byte[lastIndex + 1];
                int written = -1;
                if (table == null) {
                    value = lastIndex + -tableIndex;
                    written = -1;
                }
                while (true) {
                    written++;
                    bytes[written] = (byte) value;
                    tableIndex++;
                    if (written == lastIndex) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += -table[tableIndex];
                }
            }

            static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 103;
            }

            @Override
            public String createQuery() {
                queryCounter = (queryCounterNext + 117) % 128;
                TextUtils.lastIndexOf("", '0', 0, 0);
                View.combineMeasuredStates(0, 0);
                byte shift = (byte) (View.resolveSizeAndState(0, 0, 0) + 8);
                int length = 26 - KeyEvent.normalizeMetaState(0);
                Object[] result = new Object[1];
                decrypt(shift, "", length, result);
                String query = ((String) result[0]).intern();
                queryCounterNext = (queryCounter + 65) % 128;
                return query;
            }
        };
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static List<Class<?>> emptyClassList() {
        stateB = (stateA + 61) % 128;
        List<Class<?>> emptyList = Collections.emptyList();
        stateA = (stateB + 107) % 128;
        return emptyList;
    }

    @Override
    public final B_2<Long> insertIdScanResult(final IdScanResultEntity entity) {
        B_2<Long> single = B_2.A(new Callable<Long>() {
            private static int callCounter;
            private static int callCounterNext = 1;

            @Override
            public Long call() throws Exception {
                int i = callCounter + 63;
                callCounterNext = i % 128;
                Long call;
                if (i % 2 == 0) {
                    call = insertInTransaction();
                    int unused = 49 / 0;
                } else {
                    call = insertInTransaction();
                }
                int i3 = callCounterNext + 11;
                callCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return call;
            }

            private Long insertInTransaction() throws Exception {
                callCounter = (callCounterNext + 53) % 128;
                database.beginTransaction();
                Long l;
                try {
                    long rowId = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    l = Long.valueOf(rowId);
                } finally {
                    database.endTransaction();
                }
                callCounterNext = (callCounter + 115) % 128;
                return l;
            }
        });
        int i = stateB + 71;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return single;
    }

    @Override
    public final Completable deleteAll() {
        Completable completable = Completable.A(new Callable<Void>() {
            private static int callCounter = 1;
            private static int callCounterNext;

            @Override
            public Void call() throws Exception {
                callCounter = (callCounterNext + 53) % 128;
                Void call = deleteInTransaction();
                callCounter = (callCounterNext + 17) % 128;
                return call;
            }

            private Void deleteInTransaction() throws Exception {
                callCounterNext = (callCounter + 19) % 128;
                SupportSQLiteStatement acquire = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(acquire);
                }
                callCounter = (callCounterNext + 93) % 128;
                return null;
            }
        });
        stateB = (stateA + 89) % 128;
        return completable;
    }
}
