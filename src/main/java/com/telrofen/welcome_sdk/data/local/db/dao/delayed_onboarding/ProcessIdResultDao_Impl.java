package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;
import com.telrofen.welcome_sdk.FeistelState;
import com.telrofen.welcome_sdk.GridCipherState;
import com.telrofen.welcome_sdk.ReflectionCache;

import io.reactivex.B_2;
import io.reactivex.Completable;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class ProcessIdResultDao_Impl implements ProcessIdResultDao
{
    private static int stateIndex = 1;
    private static int stateCounter;
    final MapStringStringTypeConverter mapConverter;
    final RoomDatabase database;
    final SharedSQLiteStatement deleteStatement;
    final EntityInsertionAdapter<ProcessIdResultEntity> insertionAdapter;
    
    public ProcessIdResultDao_Impl(final RoomDatabase database) {
        this.mapConverter = new MapStringStringTypeConverter();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] nameTable = null;
            private static int nameSeed;
            private static int decodeCounter;
            private static int decodeIndex;
            private static int adapterCounter;
            private static int adapterIndex;
            private static int[] cipherKey;

            static {
                nameSeed = 0;
                initTables();
                decodeCounter = 0;
                decodeIndex = 1;
                adapterCounter = 0;
                adapterIndex = 1;
                cipherKey = new int[]{};
            }
            
            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement,
                             final Object item) {
                int step = adapterCounter + 1;
                adapterIndex = step % 128;
                int parity = step % 2;
                bindEntity(supportSQLiteStatement, (ProcessIdResultEntity) item);
                if (parity == 0) {
                    int unreachable = 25 / 0;
                }
                int nextStep = adapterCounter + 33;
                adapterIndex = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int unreachable = 21 / 0;
                }
            }
            
            @Override
            public String createQuery() {
                adapterCounter = (adapterIndex + 5) % 128;
                final int[] encoded = {};
                final long getGlobalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                final int n = (getGlobalActionKeyTimeout < 0L ? -1 : ((getGlobalActionKeyTimeout == 0L) ? 0 : 1)) + 147;
                final Object[] array = new Object[1];
                decode(encoded, n, array);
                final String interned = ((String)array[0]).intern();
                adapterIndex = (adapterCounter + 17) % 128;
                return interned;
            }
            
            // Decodes the block-encoded query text into result[0].
            private static void decode(final int[] input, final int length, final Object[] result) {
                final FeistelState state = new FeistelState();
                final char[] block = new char[4];
                final char[] output = new char[input.length * 2];
                int[] key = cipherKey;
                Throwable failure;
                decoding: {
                    if (key != null) {
                        decodeCounter = (decodeIndex + 39) % 128;
                        int keyLength = key.length;
                        int[] converted = new int[keyLength];
                        for (int k = 0; k < keyLength; k++) {
                            int value = key[k];
                            int convertedValue;
                            try {
                                Object[] args = {value};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(367204428);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (60775
                                            - View.combineMeasuredStates(0, 0)),
                                            29 - (android.os.Process.myTid() >> 22),
                                            Drawable.resolveOpacity(0, 0) + 2586);
                                    byte base = (byte) (nameSeed & 1);
                                    byte size = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    decodeName(base, size, (byte) (size - 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(367204428, method);
                                }
                                convertedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            converted[k] = convertedValue;
                        }
                        decodeCounter = (decodeIndex + 81) % 128;
                        key = converted;
                    }
                    int keyLength = key.length;
                    int[] roundKey = new int[keyLength];
                    int[] source = cipherKey;
                    if (source != null) {
                        int sourceLength = source.length;
                        int[] converted = new int[sourceLength];
                        for (int k = 0; k < sourceLength; k++) {
                            int value = source[k];
                            int convertedValue;
                            try {
                                Object[] args = {value};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(367204428);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (-16716441
                                            - Color.rgb(0, 0, 0)), ExpandableListView.getPackedPositionChild(0L) + 30,
                                            2586 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte base = (byte) (nameSeed & 1);
                                    byte size = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    decodeName(base, size, (byte) (size - 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(367204428, method);
                                }
                                convertedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            converted[k] = convertedValue;
                        }
                        source = converted;
                    }
                    System.arraycopy(source, 0, roundKey, 0, keyLength);
                    state.index = 0;
                    blocks: while (true) {
                        int index = state.index;
                        if (index >= input.length) {
                            result[0] = new String(output, 0, length);
                            return;
                        }
                        decodeCounter = (decodeIndex + 79) % 128;
                        int high = input[index];
                        char c0 = block[0] = (char) (high >> 16);
                        char c1 = block[1] = (char) high;
                        char c2 = block[2] = (char) (input[index + 1] >> 16);
                        char c3 = block[3] = (char) input[index + 1];
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        FeistelState.permuteKey(roundKey);
                        for (int round = 0; round < 16; round++) {
                            int mixed = FeistelState.mixHalf(state.left ^= roundKey[round]);
                            int roundValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-1929425715);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41735);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey,
                                            36 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 779);
                                    byte base = (byte) 0;
                                    byte size = (byte) base;
                                    Object[] name = new Object[1];
                                    decodeName(base, size, (byte) (size - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    methodCache.put(-1929425715, method);
                                }
                                roundValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundValue;
                        }
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ roundKey[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKey[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        FeistelState.permuteKey(roundKey);
                        int position = state.index;
                        output[position * 2] = block[0];
                        output[position * 2 + 1] = block[1];
                        output[position * 2 + 2] = block[2];
                        output[position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1154138890);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                        >> 16), AndroidCharacter.getMirror('0') - 10,
                                        410 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(-1154138890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        decodeIndex = (decodeCounter + 17) % 128;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw ProcessIdResultDao_Impl.<RuntimeException>sneakyThrow(cause);
                }
                throw ProcessIdResultDao_Impl.<RuntimeException>sneakyThrow(failure);
            }

            // Builds a reflective method name from the byte table into result[0].
            private static void decodeName(int base, short length, short start, Object[] result) {
                int current = base + 120;
                int size = length * 2 + 1;
                int cursor = start + 4;
                byte[] table = nameTable;
                byte[] bytes = new byte[size];
                int written;
                if (table == null) {
                    current += cursor;
                    written = 0;
                } else {
                    written = 0;
                }
                while (true) {
                    cursor++;
                    int next = written + 1;
                    bytes[written] = (byte) current;
                    if (next == size) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    current = table[cursor] + current;
                    written = next;
                }
            }
            
            static void initTables() {
                nameTable = new byte[]{};
                nameSeed = 127;
            }
            
            private void bindEntity(final SupportSQLiteStatement supportSQLiteStatement,
                                    final ProcessIdResultEntity processIdResultEntity) {
                supportSQLiteStatement.bindLong(1, processIdResultEntity.getId());
                supportSQLiteStatement.bindLong(2, processIdResultEntity.getTimestamp());
                final MapStringStringTypeConverter firstMapConverter = ProcessIdResultDao_Impl.this.mapConverter;
                final String dispatchDisplayHint = MapStringStringTypeConverter.mapToString((Map)ProcessIdResultEntity.callMember(new Object[]{processIdResultEntity}, 679315626, -679315626, System.identityHashCode(processIdResultEntity)));
                if (dispatchDisplayHint == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, dispatchDisplayHint);
                }
                final MapStringStringTypeConverter secondMapConverter = ProcessIdResultDao_Impl.this.mapConverter;
                final String dispatchDisplayHint2 = MapStringStringTypeConverter.mapToString(processIdResultEntity.getExtraData());
                if (dispatchDisplayHint2 == null) {
                    int step = adapterCounter + 67;
                    adapterIndex = step % 128;
                    int parity = step % 2;
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindString(4, dispatchDisplayHint2);
                }
                if (processIdResultEntity.getResult() == null) {
                    supportSQLiteStatement.bindNull(5);
                }
                else {
                    supportSQLiteStatement.bindString(5, processIdResultEntity.getResult());
                    adapterCounter = (adapterIndex + 125) % 128;
                }
                if (processIdResultEntity.getDetails() == null) {
                    supportSQLiteStatement.bindNull(6);
                    return;
                }
                supportSQLiteStatement.bindString(6, processIdResultEntity.getDetails());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            private static byte[] nameTable = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeIndex;
            private static int statementCounter;
            private static int statementIndex;
            private static char gridSeed;
            private static char[] gridChars;

            static {
                initTables();
                decodeCounter = 0;
                decodeIndex = 1;
                statementCounter = 0;
                statementIndex = 1;
                gridSeed = '\u7bd5';
                gridChars = new char[]{};
            }
            
            @Override
            public String createQuery() {
                statementCounter = (statementIndex + 13) % 128;
                android.os.Process.getElapsedCpuTime();
                TextUtils.getOffsetAfter("", 0);
                final byte b = (byte)(38 - Color.alpha(0));
                final int n = 29 - Color.argb(0, 0, 0, 0);
                final Object[] array = new Object[1];
                decode(b, "", n, array);
                final String interned = ((String)array[0]).intern();
                final int step = statementIndex + 43;
                statementCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return interned;
            }
            
            static void initTables() {
                nameTable = new byte[]{};
                nameSeed = 255;
            }
            
            // Decodes the pair-encoded query text into result[0].
            private static void decode(final byte shift, String text, final int length, final Object[] result) {
                char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                GridCipherState state = new GridCipherState();
                char[] grid = gridChars;
                Throwable failure;
                decoding: {
                    if (grid != null) {
                        int gridLength = grid.length;
                        char[] converted = new char[gridLength];
                        int k = 0;
                        while (k < gridLength) {
                            decodeCounter = (decodeIndex + 45) % 128;
                            char value = grid[k];
                            char convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(1128448988);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (KeyEvent.normalizeMetaState(0)
                                            + 55568), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31,
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3066);
                                    byte size = (byte) 0;
                                    byte start = (byte) size;
                                    Object[] name = new Object[1];
                                    decodeName(size, start, (byte) start, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(1128448988, method);
                                }
                                convertedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            converted[k] = convertedValue;
                            k++;
                            decodeCounter = (decodeIndex + 11) % 128;
                        }
                        grid = converted;
                    }
                    char seed = gridSeed;
                    char width;
                    try {
                        Object[] args = {(int) seed};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1128448988);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (Drawable.resolveOpacity(0,
                                    0) + 55568), 31 - TextUtils.indexOf("", ""),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 3067);
                            byte size = (byte) 0;
                            byte start = (byte) size;
                            Object[] name = new Object[1];
                            decodeName(size, start, (byte) start, name);
                            method = owner.getMethod((String) name[0], int.class);
                            methodCache.put(1128448988, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    char[] output = new char[length];
                    int pairEnd;
                    if (length % 2 != 0) {
                        pairEnd = length - 1;
                        output[pairEnd] = (char) (chars[pairEnd] - shift);
                    } else {
                        pairEnd = length;
                    }
                    if (pairEnd > 1) {
                        int step = decodeIndex + 65;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        state.position = 0;
                        while (true) {
                            int position = state.position;
                            if (position >= pairEnd) {
                                break;
                            }
                            char first = chars[position];
                            state.firstChar = first;
                            char second = chars[position + 1];
                            state.secondChar = second;
                            if (first == second) {
                                decodeCounter = (decodeIndex + 85) % 128;
                                output[position] = (char) (first - shift);
                                position++;
                                output[position] = (char) (second - shift);
                            } else {
                                Map methodCache;
                                int columnResult;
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
                                    methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-857745388);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass((char) (44453
                                                - TextUtils.indexOf("", "", 0)), -16777160 - Color.rgb(0, 0, 0),
                                                (ViewConfiguration.getTapTimeout() >> 16) + 2263);
                                        byte size = (byte) 0;
                                        byte base = (byte) -nameTable[1];
                                        Object[] name = new Object[1];
                                        decodeName(size, (byte) size, base, name);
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
                                        method = owner.getMethod(methodName, parameterTypes);
                                        methodCache.put(-857745388, method);
                                    }
                                    columnResult = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                int secondColumn = state.secondColumn;
                                if (columnResult == secondColumn) {
                                    decodeCounter = (decodeIndex + 49) % 128;
                                    int firstIndex;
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
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            Class owner = (Class) ReflectionCache.loadClass((char) (49726
                                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                    28 - ImageFormat.getBitsPerPixel(0),
                                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 2175);
                                            byte size = (byte) 0;
                                            byte start = (byte) size;
                                            Object[] name = new Object[1];
                                            decodeName(size, start, (byte) (start + 5), name);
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
                                            method = owner.getMethod(methodName, parameterTypes);
                                            methodCache.put(-1048743413, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decoding;
                                    }
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    int target = state.position;
                                    output[target] = grid[firstIndex];
                                    output[target + 1] = grid[secondIndex];
                                } else {
                                    int firstRow = state.firstRow;
                                    int secondRow = state.secondRow;
                                    if (firstRow == secondRow) {
                                        decodeIndex = (decodeCounter + 31) % 128;
                                        int firstColumn = state.firstColumn = (state.firstColumn
                                                + width - 1) % width;
                                        int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                        int target = state.position;
                                        output[target] = grid[firstRow * width + firstColumn];
                                        output[target + 1] = grid[secondRow * width + shiftedSecondColumn];
                                    } else {
                                        int secondIndex = secondRow * width
                                                + state.firstColumn;
                                        int target = state.position;
                                        output[target] = grid[firstRow * width + secondColumn];
                                        output[target + 1] = grid[secondIndex];
                                    }
                                }
                            }
                            state.position += 2;
                        }
                    }
                    int k = 0;
                    while (k < length) {
                        int step = decodeIndex + 61;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            output[k] |= 0x1a21;
                            k += 86;
                            continue;
                        }
                        output[k] ^= 0x359a;
                        k++;
                    }
                    result[0] = new String(output);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw ProcessIdResultDao_Impl.<RuntimeException>sneakyThrow(cause);
                }
                throw ProcessIdResultDao_Impl.<RuntimeException>sneakyThrow(failure);
            }
            
            // Builds a reflective method name from the byte table into result[0].
            private static void decodeName(int length, byte start, short base, Object[] result) {
                int current = base + 104;
                byte[] table = nameTable;
                int cursor = 3 - start * 2;
                int size = length * 2 + 1;
                byte[] bytes = new byte[size];
                int written;
                if (table == null) {
                    written = 0;
                    current = -cursor + current;
                } else {
                    written = 0;
                }
                while (true) {
                    cursor++;
                    int next = written + 1;
                    bytes[written] = (byte) current;
                    if (next == size) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[cursor];
                    written = next;
                    current = -delta + current;
                }
            }
        };
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static List<Class<?>> emptyTypeList() {
        int step = stateCounter + 3;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            Collections.emptyList();
            throw null;
        }
        return Collections.emptyList();
    }

    @Override
    public final Completable deleteAll() {
        final Completable completable = Completable.A(new Callable() {
            private static int callCounter;
            private static int callIndex = 1;
            
            private Void deleteAllInternal() throws Exception {
                callCounter = (callIndex + 57) % 128;
                final SupportSQLiteStatement acquire = ProcessIdResultDao_Impl.this.deleteStatement.acquire();
                ProcessIdResultDao_Impl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ProcessIdResultDao_Impl.this.database.setTransactionSuccessful();
                }
                finally {
                    ProcessIdResultDao_Impl.this.database.endTransaction();
                    ProcessIdResultDao_Impl.this.deleteStatement.release(acquire);
                }
                final int step = callIndex + 57;
                callCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return null;
            }
            
            @Override
            public Object call() throws Exception {
                final int step = callCounter + 75;
                callIndex = step % 128;
                if (step % 2 == 0) {
                    this.deleteAllInternal();
                    throw null;
                }
                final Void deleteAllInternal = this.deleteAllInternal();
                callIndex = (callCounter + 19) % 128;
                return deleteAllInternal;
            }
        });
        stateCounter = (stateIndex + 15) % 128;
        return completable;
    }
    
    @Override
    public final B_2<Long> insertProcessIdResult(final ProcessIdResultEntity processIdResultEntity) {
        final B_2 single = B_2.A(new Callable() {
            private static int callCounter;
            private static int callIndex = 1;
            
            private Long insertInternal() throws Exception {
                callIndex = (callCounter + 65) % 128;
                ProcessIdResultDao_Impl.this.database.beginTransaction();
                Long rowId;
                try {
                    final long insertedId = ProcessIdResultDao_Impl.this.insertionAdapter.insertAndReturnId(processIdResultEntity);
                    ProcessIdResultDao_Impl.this.database.setTransactionSuccessful();
                    rowId = insertedId;
                }
                finally {
                    ProcessIdResultDao_Impl.this.database.endTransaction();
                }
                final int step = callIndex + 95;
                callCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return rowId;
            }
            
            @Override
            public Object call() throws Exception {
                final int step = callCounter + 115;
                callIndex = step % 128;
                if (step % 2 == 0) {
                    this.insertInternal();
                    throw null;
                }
                final Long insertedId = this.insertInternal();
                callIndex = (callCounter + 5) % 128;
                return insertedId;
            }
        });
        stateIndex = (stateCounter + 65) % 128;
        return single;
    }
}
