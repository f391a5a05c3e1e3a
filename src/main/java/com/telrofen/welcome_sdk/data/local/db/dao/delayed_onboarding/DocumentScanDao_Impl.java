package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.DecodePair;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.IndexCounter;
import com.telrofen.welcome_sdk.ReflectCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class DocumentScanDao_Impl implements DocumentScanDao {
    private static byte[] encodedBytes = null;
    private static int encodedSeed;
    private static int opCursorA;
    private static int opCursorB;
    private static int stateA;
    private static int stateB;
    private static char[] keyChars;
    private static long keyLong;
    private static char keyChar;
    private static char[] keyTable;
    final RoomDatabase database;
    final EntityInsertionAdapter<DocumentScanEntity> insertionAdapter;
    final EntityDeletionOrUpdateAdapter<DocumentScanEntity> deletionAdapter;

    static {
        encodedSeed = 0;
        initEncoding();
        opCursorA = 0;
        opCursorB = 1;
        stateA = 0;
        stateB = 1;
        keyChars = new char[]{};
        keyLong = -101616952604209294L;
        keyChar = '\u7bd7';
        keyTable = new char[]{};
    }

    public DocumentScanDao_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] encodedBytes = null;
            private static int encodedSeed;
            private static int opCursorA;
            private static int opCursorB;
            private static int stateA;
            private static int stateB;
            private static int keyValue;
            private static boolean useCharInput;
            private static boolean useByteInput;
            private static char[] keyChars;

            static {
                encodedSeed = 0;
                initEncoding();
                opCursorA = 0;
                opCursorB = 1;
                stateA = 0;
                stateB = 1;
                keyValue = -22083779;
                useCharInput = true;
                useByteInput = true;
                keyChars = new char[]{};
            }

            // Decodes an obfuscated string into out[0], using the byte, char or code input.
            private static void decodeString(String encoded, int[] codes, String chars, int offset, Object[] out) {
                try {
                    Object input = encoded;
                    opCursorB = (opCursorA + 43) % 128;
                    char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
                    if (encoded != null) {
                        input = encoded.getBytes("");
                        opCursorA = (opCursorB + 75) % 128;
                    }
                    byte[] byteInput = (byte[]) input;
                    DecodeCursor cursor = new DecodeCursor();
                    char[] table = keyChars;
                    Throwable error;
                    decode: {
                        if (table != null) {
                            int length = table.length;
                            char[] mapped = new char[length];
                            for (int i = 0; i < length; i++) {
                                char c = table[i];
                                char mappedChar;
                                try {
                                    Object[] args = {(int) c};
                                    Map methodCache = ReflectCache.methodCache;
                                    Object method = methodCache.get(461323083);
                                    if (method == null) {
                                        method = ((Class) ReflectCache.loadClass((char) (57512
                                                - (byte) KeyEvent.getModifierMetaStateMask()),
                                                KeyEvent.getDeadChar(0, 0) + 38, 114 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("", int.class);
                                        methodCache.put(461323083, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mapped[i] = mappedChar;
                            }
                            table = mapped;
                        }
                        int seed = keyValue;
                        int shift;
                        try {
                            Object[] args = {seed};
                            Map methodCache = ReflectCache.methodCache;
                            Object method = methodCache.get(38424787);
                            if (method == null) {
                                Class loadedClass = (Class) ReflectCache.loadClass((char) (android.os.Process.getGidForName("")
                                        + 12185), Color.argb(0, 0, 0, 0) + 54, (android.os.Process.myPid() >> 22) + 1329);
                                byte argA = (byte) (encodedSeed & 1);
                                byte argB = (byte) (argA - 1);
                                Object[] name = new Object[1];
                                decodeName(argA, argB, (byte) argB, name);
                                method = loadedClass.getMethod((String) name[0], int.class);
                                methodCache.put(38424787, method);
                            }
                            shift = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        if (useByteInput) {
                            char[] result = new char[cursor.length = byteInput.length];
                            cursor.index = 0;
                            while (true) {
                                int index = cursor.index;
                                int length = cursor.length;
                                if (index >= length) {
                                    out[0] = new String(result);
                                    return;
                                }
                                result[index] = (char) (table[byteInput[length - 1 - index] + offset] - shift);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Map methodCache = ReflectCache.methodCache;
                                    Object method = methodCache.get(1520494808);
                                    if (method == null) {
                                        char classKey = (char) (49966 - (ViewConfiguration.getTouchSlop() >> 8));
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class loadedClass = (Class) ReflectCache.loadClass(classKey,
                                                50 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                View.combineMeasuredStates(0, 0) + 1251);
                                        byte argA = (byte) 0;
                                        byte argB = (byte) argA;
                                        Object[] name = new Object[1];
                                        decodeName(argA, argB, (byte) argB, name);
                                        method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(1520494808, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            }
                        }
                        if (useCharInput) {
                            char[] result = new char[cursor.length = charInput.length];
                            cursor.index = 0;
                            opCursorA = (opCursorB + 35) % 128;
                            while (true) {
                                int index = cursor.index;
                                int length = cursor.length;
                                if (index >= length) {
                                    out[0] = new String(result);
                                    return;
                                }
                                opCursorB = (opCursorA + 105) % 128;
                                result[index] = (char) (table[charInput[length - 1 - index] - offset] - shift);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Map methodCache = ReflectCache.methodCache;
                                    Object method = methodCache.get(1520494808);
                                    if (method == null) {
                                        char classKey = (char) (49966 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class loadedClass = (Class) ReflectCache.loadClass(classKey,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 48,
                                                View.getDefaultSize(0, 0) + 1251);
                                        byte argA = (byte) 0;
                                        byte argB = (byte) argA;
                                        Object[] name = new Object[1];
                                        decodeName(argA, argB, (byte) argB, name);
                                        method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(1520494808, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            }
                        }
                        char[] result = new char[cursor.length = codes.length];
                        cursor.index = 0;
                        opCursorB = (opCursorA + 93) % 128;
                        while (true) {
                            int index = cursor.index;
                            int length = cursor.length;
                            if (index >= length) {
                                break;
                            }
                            opCursorB = (opCursorA + 1) % 128;
                            result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                            cursor.index = index + 1;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable rethrown) {
                    throw DocumentScanDao_Impl.sneakyThrow(rethrown);
                }
            }

            // Builds a method name from the encoded bytes into out[0].
            private static void decodeName(byte first, byte second, int third, Object[] out) {
                byte[] source = encodedBytes;
                int sourceIndex = 4 - third * 2;
                int value = first * 3 + 103;
                int last = second * 2;
                byte[] result = new byte[last + 1];
                int index;
                if (source == null) {
                    value = last + sourceIndex;
                    sourceIndex++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    int next = index + 1;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += source[sourceIndex];
                    sourceIndex++;
                    index = next;
                }
            }

            private void bindInsert(SupportSQLiteStatement statement, DocumentScanEntity entity) {
                int uploaded = 0;
                statement.bindLong(1, entity.getId());
                if ((String) DocumentScanEntity.dispatch(new Object[]{entity}, 1508269870, -1508269869,
                        System.identityHashCode(entity)) == null) {
                    int next = stateA + 73;
                    stateB = next % 128;
                    int parity = next % 2;
                    statement.bindNull(2);
                } else {
                    statement.bindString(2,
                            (String) DocumentScanEntity.dispatch(new Object[]{entity}, 1508269870,
                            -1508269869, System.identityHashCode(entity)));
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, DocumentScanDao_Impl.documentTypeToString(entity.getType()));
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDescription());
                }
                if (!entity.isUploaded()) {
                    stateA = (stateB + 81) % 128;
                } else {
                    stateA = (stateB + 35) % 128;
                    uploaded = 1;
                }
                statement.bindLong(5, uploaded);
                statement.bindLong(6, (long) (entity.isProcessed() ? 1 : 0));
            }

            static void initEncoding() {
                encodedBytes = new byte[]{};
                encodedSeed = 231;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int next = stateA + 103;
                stateB = next % 128;
                int parity = next % 2;
                bindInsert(statement, (DocumentScanEntity) entity);
                if (parity == 0) {
                    int trap = 35 / 0;
                }
                int after = stateA + 55;
                stateB = after % 128;
                if (after % 2 == 0) {
                    int trap = 57 / 0;
                }
            }

            @Override
            public String createQuery() {
                stateA = (stateB + 101) % 128;
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                Object[] out = new Object[1];
                decodeString("",
                        null, null, offset, out);
                String query = ((String) out[0]).intern();
                stateA = (stateB + 65) % 128;
                return query;
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] encodedBytes = null;
            private static int encodedSeed = 0;
            private static int opCursorA;
            private static int opCursorB;
            private static int stateA;
            private static int stateB;
            private static char[] keyChars;
            private static long keyLong;

            static {
                initEncoding();
                opCursorA = 0;
                opCursorB = 1;
                stateA = 0;
                stateB = 1;
                keyChars = new char[]{};
                keyLong = -6631998494338156729L;
            }

            private void bindDelete(SupportSQLiteStatement statement, DocumentScanEntity entity) {
                int processed = 0;
                statement.bindLong(1, entity.getId());
                if ((String) DocumentScanEntity.dispatch(new Object[]{entity}, 1508269870, -1508269869,
                        System.identityHashCode(entity)) == null) {
                    stateA = (stateB + 91) % 128;
                    statement.bindNull(2);
                } else {
                    statement.bindString(2,
                            (String) DocumentScanEntity.dispatch(new Object[]{entity}, 1508269870,
                            -1508269869, System.identityHashCode(entity)));
                }
                if (entity.getType() == null) {
                    stateA = (stateB + 65) % 128;
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, DocumentScanDao_Impl.documentTypeToString(entity.getType()));
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDescription());
                }
                statement.bindLong(5, (long) (entity.isUploaded() ? 1 : 0));
                if (entity.isProcessed()) {
                    stateB = (stateA + 117) % 128;
                    processed = 1;
                }
                statement.bindLong(6, processed);
                statement.bindLong(7, entity.getId());
            }

            // Decodes an obfuscated string of the given length into out[0].
            private static void decodeChars(int length, int offset, char key, Object[] out) {
                try {
                    IndexCounter counter = new IndexCounter();
                    long[] values = new long[length];
                    counter.index = 0;
                    Throwable error;
                    while (true) {
                        int index = counter.index;
                        if (index < length) {
                            opCursorA = (opCursorB + 111) % 128;
                            char c = keyChars[offset + index];
                            Map methodCache;
                            Long mapped;
                            try {
                                Object[] args = {(int) c};
                                methodCache = ReflectCache.methodCache;
                                Object method = methodCache.get(1144225600);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class loadedClass = (Class) ReflectCache.loadClass((char) (29131
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                            TextUtils.getCapsMode("", 0, 0) + 30,
                                            2837 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte argA = (byte) 0;
                                    byte argB = (byte) argA;
                                    Object[] name = new Object[1];
                                    decodeName(argA, argB, (byte) argB, name);
                                    method = loadedClass.getMethod((String) name[0], int.class);
                                    methodCache.put(1144225600, method);
                                }
                                mapped = (Long) ((Method) method).invoke(null, args);
                                mapped.longValue();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            long position = counter.index;
                            long seed = keyLong;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = position;
                                args[0] = mapped;
                                Object method = methodCache.get(917724913);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class loadedClass = (Class) ReflectCache.loadClass((char) ((zoomControlsTimeout
                                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 30,
                                            MotionEvent.axisFromString("") + 2234);
                                    byte argA = (byte) 0;
                                    byte argB = (byte) argA;
                                    Object[] name = new Object[1];
                                    decodeName(argA, argB, (byte) (argB + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = loadedClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(917724913, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            values[index] = decoded;
                            try {
                                Object[] args = {counter, counter};
                                Object method = methodCache.get(-1688965096);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char classKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                    int classLength = 37 - Color.green(0);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class loadedClass = (Class) ReflectCache.loadClass(classKey, classLength,
                                            705 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                    byte argA = (byte) 0;
                                    byte argB = (byte) argA;
                                    Object[] name = new Object[1];
                                    decodeName(argA, argB, (byte) (argB + 2), name);
                                    method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1688965096, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            opCursorA = (opCursorB + 119) % 128;
                            continue;
                        }
                        char[] result = new char[length];
                        counter.index = 0;
                        while (true) {
                            int current = counter.index;
                            if (current >= length) {
                                out[0] = new String(result);
                                return;
                            }
                            result[current] = (char) (int) values[current];
                            try {
                                Object[] args = {counter, counter};
                                Map methodCache = ReflectCache.methodCache;
                                Object method = methodCache.get(-1688965096);
                                if (method == null) {
                                    char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class loadedClass = (Class) ReflectCache.loadClass(classKey,
                                            38 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 705);
                                    byte argA = (byte) 0;
                                    byte argB = (byte) argA;
                                    Object[] name = new Object[1];
                                    decodeName(argA, argB, (byte) (argB + 2), name);
                                    method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1688965096, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable rethrown) {
                    throw DocumentScanDao_Impl.sneakyThrow(rethrown);
                }
            }

            // Builds a method name from the encoded bytes into out[0].
            private static void decodeName(int first, int second, int third, Object[] out) {
                int value = third * 2 + 97;
                byte[] source = encodedBytes;
                int sourceIndex = 4 - first * 3;
                int length = second * 4 + 1;
                byte[] result = new byte[length];
                int index;
                if (source == null) {
                    value = -value + length;
                    sourceIndex++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    result[index] = (byte) value;
                    if (next == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value = -source[sourceIndex] + value;
                    sourceIndex++;
                    index = next;
                }
            }

            static void initEncoding() {
                encodedBytes = new byte[]{};
                encodedSeed = 28;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                stateB = (stateA + 67) % 128;
                bindDelete(statement, (DocumentScanEntity) entity);
                int next = stateB + 13;
                stateA = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                int next = stateB + 121;
                stateA = next % 128;
                Object decoded;
                if (next % 2 != 0) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int length = 5951 >> (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int offset = View.getDefaultSize(0, 1);
                    char key = (char) (38509 << View.MeasureSpec.getSize(1));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    decoded = out[0];
                } else {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 149;
                    int offset = View.getDefaultSize(0, 0);
                    char key = (char) (View.MeasureSpec.getSize(0) + 38509);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    decoded = out[0];
                }
                return ((String) decoded).intern();
            }
        };
    }

    static String documentTypeToString(DocumentType type) {
        stateB = (stateA + 17) % 128;
        if (type == null) {
            return null;
        }
        switch (type) {
            case NONE:
                {
                    int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
                    int offset = 117 - TextUtils.indexOf("", "", 0);
                    char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 31895);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    return ((String) out[0]).intern();
                }
            case FRONT_ID:
                {
                    int length = (ViewConfiguration.getScrollBarSize() >> 8) + 8;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 120;
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    return ((String) out[0]).intern();
                }
            case BACK_ID:
                {
                    byte shift = (byte) (45 - ExpandableListView.getPackedPositionChild(0L));
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 7;
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    return ((String) out[0]).intern();
                }
            case ADDRESS_STATEMENT:
                {
                    byte shift = (byte) (50 - android.os.Process.getGidForName(""));
                    int length = TextUtils.lastIndexOf("", '0', 0, 0) + 18;
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    return ((String) out[0]).intern();
                }
            case PAYMENT_PROOF:
                {
                    byte shift = (byte) (77 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    int length = TextUtils.lastIndexOf("", '0') + 14;
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    return ((String) out[0]).intern();
                }
            case MEDICAL_DOC:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte shift = (byte) (19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11;
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    return ((String) out[0]).intern();
                }
            case OTHER_DOCUMENT_1:
                {
                    byte shift = (byte) (107 - View.resolveSize(0, 0));
                    int length = 16 - ExpandableListView.getPackedPositionType(0L);
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    return ((String) out[0]).intern();
                }
            case OTHER_DOCUMENT_2:
                {
                    int length = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 128;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    String decoded = ((String) out[0]).intern();
                    int next = stateA + 117;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return decoded;
                }
            case OTHER_DOCUMENT_3:
                {
                    byte shift = (byte) (1 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    int length = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    return ((String) out[0]).intern();
                }
            case PASSPORT:
                {
                    byte shift = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 44);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 7;
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    return ((String) out[0]).intern();
                }
            default:
                {
                    StringBuilder builder = new StringBuilder();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 49;
                    int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 145;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    String message = builder.append(((String) out[0]).intern()).append(type).toString();
                    throw new IllegalArgumentException(message);
                }
        }
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        try {
            IndexCounter counter = new IndexCounter();
            long[] values = new long[length];
            counter.index = 0;
            Throwable error;
            while (true) {
                int index = counter.index;
                if (index < length) {
                    char c = keyChars[offset + index];
                    Map methodCache;
                    Long mapped;
                    try {
                        Object[] args = {(int) c};
                        methodCache = ReflectCache.methodCache;
                        Object method = methodCache.get(1144225600);
                        if (method == null) {
                            Class loadedClass = (Class) ReflectCache.loadClass((char) ((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 29131), 29 - ImageFormat.getBitsPerPixel(0),
                                    2837 - (KeyEvent.getMaxKeyCode() >> 16));
                            byte argA = (byte) encodedBytes[0];
                            byte argB = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(argA, argB, (byte) argB, name);
                            method = loadedClass.getMethod((String) name[0], int.class);
                            methodCache.put(1144225600, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                        mapped.longValue();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long position = counter.index;
                    long seed = DocumentScanDao_Impl.keyLong;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = methodCache.get(917724913);
                        if (method == null) {
                            Class loadedClass = (Class) ReflectCache.loadClass((char) View.MeasureSpec.getMode(0),
                                    KeyEvent.getDeadChar(0, 0) + 30, (android.os.Process.myTid() >> 22) + 2233);
                            byte argA = (byte) (encodedSeed & 0x2d);
                            byte argB = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(argA, argB, (byte) argB, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = loadedClass.getMethod(methodName, parameterTypes);
                            methodCache.put(917724913, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {counter, counter};
                        Object method = methodCache.get(-1688965096);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class loadedClass = (Class) ReflectCache.loadClass((char) (pointLength
                                    > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 36 - TextUtils.indexOf("", '0', 0),
                                    705 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte argA = (byte) (encodedSeed & 0x2b);
                            byte argB = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(argA, argB, (byte) argB, name);
                            method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1688965096, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    opCursorA = (opCursorB + 85) % 128;
                    continue;
                }
                char[] result = new char[length];
                counter.index = 0;
                opCursorB = (opCursorA + 7) % 128;
                while (true) {
                    int current = counter.index;
                    if (current >= length) {
                        out[0] = new String(result);
                        return;
                    }
                    result[current] = (char) (int) values[current];
                    try {
                        Object[] args = {counter, counter};
                        Map methodCache = ReflectCache.methodCache;
                        Object method = methodCache.get(-1688965096);
                        if (method == null) {
                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            int classLength = Color.red(0) + 37;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class loadedClass = (Class) ReflectCache.loadClass(classKey, classLength,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 704);
                            byte argA = (byte) (encodedSeed & 0x2b);
                            byte argB = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(argA, argB, (byte) argB, name);
                            method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1688965096, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    opCursorA = (opCursorB + 95) % 128;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable rethrown) {
            throw sneakyThrow(rethrown);
        }
    }

    // Decodes an obfuscated string two characters at a time using the key table grid.
    private static void decodePairs(String encoded, byte shift, int length, Object[] out) {
        try {
            opCursorB = (opCursorA + 35) % 128;
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodePair pair = new DecodePair();
            char[] table = DocumentScanDao_Impl.keyTable;
            Throwable error;
            decode: {
                if (table != null) {
                    opCursorA = (opCursorB + 105) % 128;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        opCursorB = (opCursorA + 109) % 128;
                        char c = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = ReflectCache.methodCache;
                            Object method = methodCache.get(1128448988);
                            if (method == null) {
                                Class loadedClass = (Class) ReflectCache.loadClass((char) (View.combineMeasuredStates(0,
                                        0) + 55568), -16777185 - Color.rgb(0, 0, 0), 3066 - KeyEvent.getDeadChar(0, 0));
                                byte argB = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName((byte) 7, argB, (byte) argB, name);
                                method = loadedClass.getMethod((String) name[0], int.class);
                                methodCache.put(1128448988, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[i] = mappedChar;
                    }
                    table = mapped;
                }
                char seedChar = DocumentScanDao_Impl.keyChar;
                char gridSize;
                try {
                    Object[] args = {(int) seedChar};
                    Map methodCache = ReflectCache.methodCache;
                    Object method = methodCache.get(1128448988);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class loadedClass = (Class) ReflectCache.loadClass((char) (55569
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                32 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                3066 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte argB = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 7, argB, (byte) argB, name);
                        method = loadedClass.getMethod((String) name[0], int.class);
                        methodCache.put(1128448988, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                char[] result = new char[length];
                int pairLimit;
                if (length % 2 != 0) {
                    pairLimit = length - 1;
                    result[pairLimit] = (char) (input[pairLimit] - shift);
                } else {
                    pairLimit = length;
                }
                if (pairLimit > 1) {
                    pair.pos = 0;
                    while (true) {
                        int pos = pair.pos;
                        if (pos >= pairLimit) {
                            break;
                        }
                        char left = input[pos];
                        pair.charA = left;
                        char right = input[pos + 1];
                        pair.charB = right;
                        if (left == right) {
                            result[pos] = (char) (left - shift);
                            pos++;
                            result[pos] = (char) (right - shift);
                        } else {
                            Map methodCache;
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = pair;
                                args[11] = (int) gridSize;
                                args[10] = pair;
                                args[9] = pair;
                                args[8] = (int) gridSize;
                                args[7] = pair;
                                args[6] = pair;
                                args[5] = (int) gridSize;
                                args[4] = pair;
                                args[3] = pair;
                                args[2] = (int) gridSize;
                                args[1] = pair;
                                args[0] = pair;
                                methodCache = ReflectCache.methodCache;
                                Object method = methodCache.get(-857745388);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 44453);
                                    int classLength = 56 - KeyEvent.getDeadChar(0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class loadedClass = (Class) ReflectCache.loadClass(classKey, classLength,
                                            2263 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte argA = (byte) 0;
                                    byte argB = (byte) argA;
                                    Object[] name = new Object[1];
                                    decodeName(argA, argB, (byte) argB, name);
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
                                    method = loadedClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(-857745388, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            int colB = pair.colB;
                            if (column == colB) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pair;
                                    args[9] = (int) gridSize;
                                    args[8] = pair;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = pair;
                                    args[4] = pair;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object method = methodCache.get(-1048743413);
                                    if (method == null) {
                                        Class loadedClass = (Class) ReflectCache.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                                                >> 16) + 49725), (KeyEvent.getMaxKeyCode() >> 16) + 29,
                                                2175 - View.MeasureSpec.getMode(0));
                                        byte argA = (byte) (encodedSeed & 3);
                                        byte argB = (byte) (argA - 2);
                                        Object[] name = new Object[1];
                                        decodeName(argA, argB, (byte) argB, name);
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
                                        method = loadedClass.getMethod(methodName, parameterTypes);
                                        methodCache.put(-1048743413, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                int secondIndex = pair.rowB * gridSize + pair.colB;
                                int at = pair.pos;
                                result[at] = table[firstIndex];
                                result[at + 1] = table[secondIndex];
                            } else {
                                int rowA = pair.rowA;
                                int rowB = pair.rowB;
                                if (rowA == rowB) {
                                    int newColA = pair.colA = (pair.colA + gridSize - 1) % gridSize;
                                    int newColB = pair.colB = (colB + gridSize - 1) % gridSize;
                                    int at = pair.pos;
                                    result[at] = table[rowA * gridSize + newColA];
                                    result[at + 1] = table[rowB * gridSize + newColB];
                                } else {
                                    int secondIndex = rowB * gridSize + pair.colA;
                                    int at = pair.pos;
                                    result[at] = table[rowA * gridSize + colB];
                                    result[at + 1] = table[secondIndex];
                                }
                            }
                        }
                        pair.pos += 2;
                        opCursorB = (opCursorA + 33) % 128;
                    }
                }
                for (int i = 0; i < length; i++) {
                    opCursorA = (opCursorB + 5) % 128;
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable rethrown) {
            throw sneakyThrow(rethrown);
        }
    }

    // Builds a method name from the encoded bytes into out[0].
    private static void decodeName(int first, int second, int third, Object[] out) {
        int sourceIndex = second * 4 + 4;
        int last = third * 4;
        byte[] source = encodedBytes;
        int value = 111 - first;
        byte[] result = new byte[1 - last];
        int end = 0 - last;
        int index = -1;
        if (source == null) {
            value = sourceIndex + end;
            sourceIndex++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == end) {
                out[0] = new String(result, 0);
                return;
            }
            value += source[sourceIndex];
            sourceIndex++;
        }
    }

    static DocumentType documentTypeFromString(String value) {
        if (value == null) {
            stateA = (stateB + 105) % 128;
            return null;
        }
        int hashCode = value.hashCode();
        int typeIndex = 6;
        switch (hashCode) {
            case -1949300036:
                {
                    byte shift = (byte) (View.getDefaultSize(0, 0) + 107);
                    int length = 16 - Color.argb(0, 0, 0, 0);
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    if (value.equals(((String) out[0]).intern())) {
                        int next = stateA + 15;
                        stateB = next % 128;
                        if (next % 2 == 0) {
                            typeIndex = 88;
                        }
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            case -1949300035:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17;
                    int offset = AndroidCharacter.getMirror('0') + 81;
                    char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (value.equals(((String) out[0]).intern())) {
                        typeIndex = 7;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            case -1949300034:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte shift = (byte) (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int length = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    if (value.equals(((String) out[0]).intern())) {
                        typeIndex = 8;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            case -460136687:
                {
                    int length = 8 - TextUtils.indexOf("", "", 0, 0);
                    int offset = 121 - TextUtils.indexOf("", "", 0);
                    char key = (char) KeyEvent.keyCodeFromString("");
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (value.equals(((String) out[0]).intern())) {
                        typeIndex = 1;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            case -310362550:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    byte shift = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    if (value.equals(((String) out[0]).intern())) {
                        stateA = (stateB + 43) % 128;
                        typeIndex = 5;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            case 2402104:
                {
                    int length = Color.red(0) + 4;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 117;
                    char key = (char) (31894 - TextUtils.lastIndexOf("", '0'));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (value.equals(((String) out[0]).intern())) {
                        stateB = (stateA + 95) % 128;
                        typeIndex = 0;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            case 370799475:
                {
                    byte shift = (byte) (45 - MotionEvent.axisFromString(""));
                    int length = (KeyEvent.getMaxKeyCode() >> 16) + 7;
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    if (value.equals(((String) out[0]).intern())) {
                        typeIndex = 2;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            case 1508470155:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte shift = (byte) (78 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int length = View.MeasureSpec.getSize(0) + 13;
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    if (value.equals(((String) out[0]).intern())) {
                        typeIndex = 4;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            case 1999404050:
                {
                    byte shift = (byte) (44 - View.MeasureSpec.getMode(0));
                    int length = (KeyEvent.getMaxKeyCode() >> 16) + 8;
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    if (value.equals(((String) out[0]).intern())) {
                        typeIndex = 9;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            case 2085790372:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte shift = (byte) (50 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = 17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodePairs("", shift, length, out);
                    if (value.equals(((String) out[0]).intern())) {
                        typeIndex = 3;
                        break;
                    }
                    typeIndex = -1;
                    break;
                }
            default:
                typeIndex = -1;
                break;
        }
        switch (typeIndex) {
            case 0:
                return DocumentType.NONE;
            case 1:
                return DocumentType.FRONT_ID;
            case 2:
                return DocumentType.BACK_ID;
            case 3:
                return DocumentType.ADDRESS_STATEMENT;
            case 4:
                return DocumentType.PAYMENT_PROOF;
            case 5:
                return DocumentType.MEDICAL_DOC;
            case 6:
                return DocumentType.OTHER_DOCUMENT_1;
            case 7:
                return DocumentType.OTHER_DOCUMENT_2;
            case 8:
                return DocumentType.OTHER_DOCUMENT_3;
            case 9:
                return DocumentType.PASSPORT;
            default:
                {
                    StringBuilder builder = new StringBuilder();
                    byte shift = (byte) (Drawable.resolveOpacity(0, 0) + 19);
                    int length = 44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] out = new Object[1];
                    decodePairs("",
                            shift, length, out);
                    String message = builder.append(((String) out[0]).intern()).append(value).toString();
                    throw new IllegalArgumentException(message);
                }
        }
    }

    static void initEncoding() {
        encodedBytes = new byte[]{};
        encodedSeed = 222;
    }

    @Override
    public final Maybe<DocumentScanEntity> getDocumentScanById(long id) {
        View.resolveSizeAndState(0, 0, 0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 39;
        int offset = -1 - android.os.Process.getGidForName("");
        long uptimeMillis = SystemClock.uptimeMillis();
        char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        Object[] out = new Object[1];
        decodeChars(length, offset, key, out);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        query.bindLong(1, id);
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] encodedBytes = null;
            private static int encodedSeed = 0;
            private static int opCursorA;
            private static int opCursorB;
            private static int stateA;
            private static int stateB;
            private static int keyValue;

            static {
                initEncoding();
                opCursorA = 0;
                opCursorB = 1;
                stateA = 0;
                stateB = 1;
                keyValue = 24995390;
            }

            private DocumentScanEntity readEntity() throws Exception {
                try {
                    RoomDatabase db = DocumentScanDao_Impl.this.database;
                    RoomSQLiteQuery roomQuery = query;
                    String description = null;
                    DocumentScanEntity entity = null;
                    Cursor cursor = DBUtil.query(db, roomQuery, false, null);
                    read: {
                        int uploadedIndex;
                        int processedIndex;
                        long entityId;
                        String label;
                        DocumentType type;
                        Throwable error;
                        readDescription: {
                            try {
                                int idBase = KeyEvent.getDeadChar(0, 0) + 147;
                                int idRotation = TextUtils.indexOf("", "", 0) + 1;
                                int idLength = 2 - View.resolveSizeAndState(0, 0, 0);
                                Object[] idName = new Object[1];
                                decodeColumn(false, idBase, idRotation, idLength, "", idName);
                                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) idName[0]).intern());
                                int labelBase = 151 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int labelRotation = 6 - Color.blue(0);
                                int labelLength = TextUtils.getTrimmedLength("") + 13;
                                Object[] labelName = new Object[1];
                                decodeColumn(false, labelBase, labelRotation, labelLength,
                                        "", labelName);
                                int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) labelName[0]).intern());
                                int typeBase = (byte) KeyEvent.getModifierMetaStateMask() + 154;
                                int typeRotation = 1 - ExpandableListView.getPackedPositionGroup(0L);
                                int typeLength = KeyEvent.getDeadChar(0, 0) + 13;
                                Object[] typeName = new Object[1];
                                decodeColumn(false, typeBase, typeRotation, typeLength, "",
                                        typeName);
                                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) typeName[0]).intern());
                                int descriptionBase = KeyEvent.keyCodeFromString("") + 152;
                                int descriptionRotation = 4 - Color.green(0);
                                int descriptionLength = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                Object[] descriptionName = new Object[1];
                                decodeColumn(false, descriptionBase, descriptionRotation, descriptionLength, "", descriptionName);
                                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) descriptionName[0]).intern());
                                int uploadedBase = TextUtils.indexOf("", "", 0, 0) + 151;
                                int uploadedRotation = Color.blue(0) + 10;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int uploadedLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
                                Object[] uploadedName = new Object[1];
                                decodeColumn(true, uploadedBase, uploadedRotation, uploadedLength,
                                        "", uploadedName);
                                uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) uploadedName[0]).intern());
                                int processedBase = 151 - View.getDefaultSize(0, 0);
                                int processedRotation = 1 - ExpandableListView.getPackedPositionChild(0L);
                                int processedLength = 8 - android.os.Process.getGidForName("");
                                Object[] processedName = new Object[1];
                                decodeColumn(true, processedBase, processedRotation, processedLength, "", processedName);
                                processedIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) processedName[0]).intern());
                                if (!cursor.moveToFirst()) {
                                    break read;
                                }
                                entityId = cursor.getLong(idIndex);
                                label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                                type = DocumentScanDao_Impl.documentTypeFromString(cursor.getString(typeIndex));
                                if (!cursor.isNull(descriptionIndex)) {
                                    description = cursor.getString(descriptionIndex);
                                    break readDescription;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                cursor.close();
                                throw error;
                            }
                            int next = stateA + 55;
                            stateB = next % 128;
                            if (next % 2 == 0) {
                                try {
                                    throw null;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    cursor.close();
                                    throw error;
                                }
                            }
                        }
                        int uploadedValue;
                        try {
                            uploadedValue = cursor.getInt(uploadedIndex);
                        } catch (Throwable thrown) {
                            error = thrown;
                            cursor.close();
                            throw error;
                        }
                        boolean uploaded;
                        if (uploadedValue != 0) {
                            stateA = (stateB + 51) % 128;
                            uploaded = true;
                        } else {
                            stateA = (stateB + 41) % 128;
                            uploaded = false;
                        }
                        try {
                            boolean processed = cursor.getInt(processedIndex) != 0;
                            entity = new DocumentScanEntity(entityId, label, type, description, uploaded, processed);
                        } catch (Throwable thrown) {
                            error = thrown;
                            cursor.close();
                            throw error;
                        }
                        stateA = (stateB + 123) % 128;
                    }
                    cursor.close();
                    return entity;
                } catch (Throwable rethrown) {
                    throw sneakyThrow(rethrown);
                }
            }

            // Decodes an obfuscated column name, optionally rotated and reversed, into out[0].
            private static void decodeColumn(boolean reverse, int base, int rotation, int length, String encoded, Object[] out) {
                try {
                    int start = opCursorA + 77;
                    opCursorB = start % 128;
                    if (start % 2 == 0) {
                        throw null;
                    }
                    char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                    DecodeState state = new DecodeState();
                    char[] result = new char[length];
                    state.index = 0;
                    Throwable error;
                    decode: while (true) {
                        int index = state.index;
                        if (index >= length) {
                            if (rotation > 0) {
                                opCursorA = (opCursorB + 67) % 128;
                                state.rotation = rotation;
                                char[] copy = new char[length];
                                System.arraycopy(result, 0, copy, 0, length);
                                int tail = state.rotation;
                                System.arraycopy(copy, 0, result, length - tail, tail);
                                int head = state.rotation;
                                System.arraycopy(copy, head, result, 0, length - head);
                            }
                            if (reverse) {
                                opCursorB = (opCursorA + 27) % 128;
                                char[] reversed = new char[length];
                                state.index = 0;
                                while (true) {
                                    int position = state.index;
                                    if (position >= length) {
                                        opCursorA = (opCursorB + 33) % 128;
                                        result = reversed;
                                        break;
                                    }
                                    reversed[position] = result[length - position - 1];
                                    try {
                                        Object[] args = {state, state};
                                        Map methodCache = ReflectCache.methodCache;
                                        Object method = methodCache.get(1478894);
                                        if (method == null) {
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            Class loadedClass = (Class) ReflectCache.loadClass((char) (20018
                                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                    View.combineMeasuredStates(0, 0) + 37,
                                                    TextUtils.lastIndexOf("", '0') + 669);
                                            byte argA = (byte) 0;
                                            byte argB = (byte) (argA + 1);
                                            Object[] name = new Object[1];
                                            decodeName(argA, argB, (byte) (argB - 1), name);
                                            method = loadedClass.getMethod((String) name[0], Object.class,
                                                    Object.class);
                                            methodCache.put(1478894, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                }
                            }
                            out[0] = new String(result);
                            return;
                        }
                        char c = result[index] = (char) (base + (state.current = input[index]));
                        int seed = keyValue;
                        Map methodCache;
                        char mappedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = (int) c;
                            methodCache = ReflectCache.methodCache;
                            Object method = methodCache.get(-876616931);
                            if (method == null) {
                                char classKey = (char) KeyEvent.normalizeMetaState(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class loadedClass = (Class) ReflectCache.loadClass(classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                                        TextUtils.indexOf("", "", 0) + 1927);
                                byte argA = (byte) 0;
                                byte argB = (byte) argA;
                                Object[] name = new Object[1];
                                decodeName(argA, argB, (byte) argB, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = loadedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(-876616931, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        result[index] = mappedChar;
                        try {
                            Object[] args = {state, state};
                            Object method = methodCache.get(1478894);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char classKey = (char) (20018 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loadedClass = (Class) ReflectCache.loadClass(classKey, classLength,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 667);
                                byte argA = (byte) 0;
                                byte argB = (byte) (argA + 1);
                                Object[] name = new Object[1];
                                decodeName(argA, argB, (byte) (argB - 1), name);
                                method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1478894, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable rethrown) {
                    throw DocumentScanDao_Impl.sneakyThrow(rethrown);
                }
            }

            // Builds a method name from the encoded bytes into out[0].
            private static void decodeName(byte first, int second, int third, Object[] out) {
                int sourceIndex = 4 - first * 3;
                int value = second * 57 + 65;
                byte[] source = encodedBytes;
                int length = third * 2 + 1;
                byte[] result = new byte[length];
                int index;
                if (source == null) {
                    int start = sourceIndex;
                    start++;
                    index = 0;
                    value = sourceIndex + length;
                    sourceIndex = start;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    result[index] = (byte) value;
                    if (next == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte step = source[sourceIndex];
                    sourceIndex++;
                    index = next;
                    value = step + value;
                }
            }

            static void initEncoding() {
                encodedBytes = new byte[]{};
                encodedSeed = 147;
            }

            @Override
            public Object call() throws Exception {
                int next = stateB + 75;
                stateA = next % 128;
                DocumentScanEntity entity;
                if (next % 2 != 0) {
                    entity = readEntity();
                    int trap = 41 / 0;
                } else {
                    entity = readEntity();
                }
                stateB = (stateA + 63) % 128;
                return entity;
            }

            @Override
            protected void finalize() {
                int next = stateB + 29;
                stateA = next % 128;
                if (next % 2 != 0) {
                    query.release();
                    int trap = 38 / 0;
                } else {
                    query.release();
                }
                int after = stateA + 121;
                stateB = after % 128;
                if (after % 2 == 0) {
                    int trap = 73 / 0;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        stateB = (stateA + 15) % 128;
        return maybe;
    }

    @Override
    public final Single<List<DocumentScanEntity>> getFilesForDeletion() {
        Color.green(0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollFriction();
        int length = 77 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 40;
        char key = (char) (41817 - Color.argb(0, 0, 0, 0));
        Object[] out = new Object[1];
        decodeChars(length, offset, key, out);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
        Single single = RxRoom.createSingle(new Callable() {
            private static byte[] encodedBytes = null;
            private static int encodedSeed;
            private static int opCursorA;
            private static int opCursorB;
            private static int stateA;
            private static int stateB;
            private static int keyValue;

            static {
                encodedSeed = 0;
                initEncoding();
                opCursorA = 0;
                opCursorB = 1;
                stateA = 0;
                stateB = 1;
                keyValue = 24995420;
            }

            // Decodes an obfuscated column name, optionally rotated and reversed, into out[0].
            private static void decodeColumn(boolean reverse, int base, int rotation, int length, String encoded, Object[] out) {
                try {
                    char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                    DecodeState state = new DecodeState();
                    char[] result = new char[length];
                    state.index = 0;
                    Throwable error;
                    decode: while (true) {
                        int index = state.index;
                        if (index >= length) {
                            if (rotation > 0) {
                                opCursorA = (opCursorB + 1) % 128;
                                state.rotation = rotation;
                                char[] copy = new char[length];
                                System.arraycopy(result, 0, copy, 0, length);
                                int tail = state.rotation;
                                System.arraycopy(copy, 0, result, length - tail, tail);
                                int head = state.rotation;
                                System.arraycopy(copy, head, result, 0, length - head);
                            }
                            if (reverse) {
                                char[] reversed = new char[length];
                                state.index = 0;
                                opCursorB = (opCursorA + 37) % 128;
                                while (true) {
                                    int position = state.index;
                                    if (position >= length) {
                                        result = reversed;
                                        break;
                                    }
                                    reversed[position] = result[length - position - 1];
                                    try {
                                        Object[] args = {state, state};
                                        Map methodCache = ReflectCache.methodCache;
                                        Object method = methodCache.get(1478894);
                                        if (method == null) {
                                            Class loadedClass = (Class) ReflectCache.loadClass((char) (20017
                                                    - View.MeasureSpec.getMode(0)),
                                                    37 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                    668 - (ViewConfiguration.getTapTimeout() >> 16));
                                            byte argA = (byte) (encodedSeed & 1);
                                            byte argB = (byte) (argA - 1);
                                            Object[] name = new Object[1];
                                            decodeName(argA, argB, (byte) argB, name);
                                            method = loadedClass.getMethod((String) name[0], Object.class,
                                                    Object.class);
                                            methodCache.put(1478894, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                }
                            }
                            out[0] = new String(result);
                            return;
                        }
                        char c = result[index] = (char) (base + (state.current = input[index]));
                        int seed = keyValue;
                        Map methodCache;
                        char mappedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = (int) c;
                            methodCache = ReflectCache.methodCache;
                            Object method = methodCache.get(-876616931);
                            if (method == null) {
                                Class loadedClass = (Class) ReflectCache.loadClass((char) TextUtils.getOffsetBefore("",
                                        0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 42,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 1927);
                                byte argA = (byte) 0;
                                byte argB = (byte) argA;
                                Object[] name = new Object[1];
                                decodeName(argA, argB, (byte) argB, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = loadedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(-876616931, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        result[index] = mappedChar;
                        try {
                            Object[] args = {state, state};
                            Object method = methodCache.get(1478894);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class loadedClass = (Class) ReflectCache.loadClass((char) (20018
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        38 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        668 - View.resolveSizeAndState(0, 0, 0));
                                byte argA = (byte) (encodedSeed & 1);
                                byte argB = (byte) (argA - 1);
                                Object[] name = new Object[1];
                                decodeName(argA, argB, (byte) argB, name);
                                method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1478894, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable rethrown) {
                    throw DocumentScanDao_Impl.sneakyThrow(rethrown);
                }
            }

            // Builds a method name from the encoded bytes into out[0].
            private static void decodeName(int first, int second, byte third, Object[] out) {
                byte[] source = encodedBytes;
                int value = first * 57 + 65;
                int length = 1 - second * 3;
                int sourceIndex = 4 - third * 3;
                byte[] result = new byte[length];
                int index;
                if (source == null) {
                    int start = sourceIndex;
                    index = 0;
                    sourceIndex++;
                    value = length + start;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    if (++index == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte step = source[sourceIndex];
                    sourceIndex++;
                    value += step;
                }
            }

            private List<DocumentScanEntity> readEntities() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(DocumentScanDao_Impl.this.database, query, false,
                            null);
                    int idIndex;
                    int labelIndex;
                    int typeIndex;
                    int descriptionIndex;
                    int uploadedIndex;
                    int processedIndex;
                    List<DocumentScanEntity> entities;
                    Throwable error;
                    try {
                        int idBase = (ViewConfiguration.getLongPressTimeout() >> 16) + 181;
                        int idRotation = -(byte) KeyEvent.getModifierMetaStateMask();
                        int idLength = (ViewConfiguration.getScrollBarSize() >> 8) + 2;
                        Object[] idName = new Object[1];
                        decodeColumn(false, idBase, idRotation, idLength, "", idName);
                        idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        int labelBase = KeyEvent.getDeadChar(0, 0) + 185;
                        int labelRotation = Drawable.resolveOpacity(0, 0) + 4;
                        int labelLength = View.combineMeasuredStates(0, 0) + 13;
                        Object[] labelName = new Object[1];
                        decodeColumn(false, labelBase, labelRotation, labelLength, "",
                                labelName);
                        labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) labelName[0]).intern());
                        int typeBase = Color.green(0) + 187;
                        int typeRotation = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int typeLength = 12 - android.os.Process.getGidForName("");
                        Object[] typeName = new Object[1];
                        decodeColumn(false, typeBase, typeRotation, typeLength, "", typeName);
                        typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeName[0]).intern());
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int descriptionBase = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 185;
                        int descriptionRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2;
                        int descriptionLength = 57 - AndroidCharacter.getMirror('0');
                        Object[] descriptionName = new Object[1];
                        decodeColumn(false, descriptionBase, descriptionRotation, descriptionLength, "", descriptionName);
                        descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) descriptionName[0]).intern());
                        int uploadedBase = 185 - View.resolveSizeAndState(0, 0, 0);
                        int uploadedRotation = Color.blue(0) + 6;
                        int uploadedLength = 11 - TextUtils.indexOf("", '0', 0);
                        Object[] uploadedName = new Object[1];
                        decodeColumn(true, uploadedBase, uploadedRotation, uploadedLength, "", uploadedName);
                        uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) uploadedName[0]).intern());
                        int processedBase = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 185;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int processedRotation = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3;
                        int processedLength = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] processedName = new Object[1];
                        decodeColumn(false, processedBase, processedRotation, processedLength, "", processedName);
                        processedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) processedName[0]).intern());
                        entities = new ArrayList<>(cursor.getCount());
                    } catch (Throwable thrown) {
                        error = thrown;
                        cursor.close();
                        throw error;
                    }
                    stateB = (stateA + 29) % 128;
                    while (true) {
                        readRow: {
                            long entityId;
                            String label;
                            readLabel: {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break readRow;
                                    }
                                    entityId = cursor.getLong(idIndex);
                                    if (!cursor.isNull(labelIndex)) {
                                        label = cursor.getString(labelIndex);
                                        break readLabel;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                stateB = (stateA + 91) % 128;
                                label = null;
                            }
                            DocumentType type;
                            String description;
                            boolean uploaded;
                            readUploaded: {
                                try {
                                    type = DocumentScanDao_Impl.documentTypeFromString(cursor.getString(typeIndex));
                                    description = cursor.isNull(descriptionIndex) ? null
                                            : cursor.getString(descriptionIndex);
                                    if (cursor.getInt(uploadedIndex) == 0) {
                                        uploaded = false;
                                        break readUploaded;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                stateA = (stateB + 71) % 128;
                                uploaded = true;
                            }
                            try {
                                boolean processed = cursor.getInt(processedIndex) != 0;
                                entities.add(new DocumentScanEntity(entityId, label, type, description, uploaded, processed));
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        cursor.close();
                        return entities;
                    }
                    cursor.close();
                    throw error;
                } catch (Throwable rethrown) {
                    throw sneakyThrow(rethrown);
                }
            }

            static void initEncoding() {
                encodedBytes = new byte[]{};
                encodedSeed = 111;
            }

            @Override
            public Object call() throws Exception {
                int next = stateB + 61;
                stateA = next % 128;
                if (next % 2 != 0) {
                    readEntities();
                    throw null;
                }
                return readEntities();
            }

            @Override
            protected void finalize() {
                int next = stateB + 75;
                stateA = next % 128;
                if (next % 2 != 0) {
                    query.release();
                    int trap = 0 / 0;
                } else {
                    query.release();
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int next = stateB + 51;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return single;
    }

    @Override
    public final Single<Long> insertDocumentScan(final DocumentScanEntity entity) {
        Single single = Single.fromCallable(new Callable() {
            private static int stateA = 1;
            private static int stateB;

            private Long insertEntity() throws Exception {
                stateB = (stateA + 51) % 128;
                DocumentScanDao_Impl.this.database.beginTransaction();
                Long id;
                try {
                    long insertedId = DocumentScanDao_Impl.this.insertionAdapter.insertAndReturnId(entity);
                    DocumentScanDao_Impl.this.database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    DocumentScanDao_Impl.this.database.endTransaction();
                }
                int next = stateA + 53;
                stateB = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return id;
            }

            @Override
            public Object call() throws Exception {
                int next = stateA + 47;
                stateB = next % 128;
                Long id;
                if (next % 2 != 0) {
                    id = insertEntity();
                    int trap = 37 / 0;
                } else {
                    id = insertEntity();
                }
                return id;
            }
        });
        int next = stateB + 115;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 11 / 0;
        }
        return single;
    }

    @Override
    public final Completable update(final DocumentScanEntity entity) {
        Completable completable = Completable.fromCallable(new Callable() {
            private static int stateA;
            private static int stateB = 1;

            private Void updateEntity() throws Exception {
                try {
                    int next = stateB + 5;
                    stateA = next % 128;
                    Throwable error;
                    if (next % 2 != 0) {
                        DocumentScanDao_Impl.this.database.beginTransaction();
                        try {
                            DocumentScanDao_Impl.this.deletionAdapter.handle(entity);
                            DocumentScanDao_Impl.this.database.setTransactionSuccessful();
                        } catch (Throwable thrown) {
                            error = thrown;
                            DocumentScanDao_Impl.this.database.endTransaction();
                            throw error;
                        }
                        DocumentScanDao_Impl.this.database.endTransaction();
                        int trap = 95 / 0;
                        return null;
                    }
                    DocumentScanDao_Impl.this.database.beginTransaction();
                    try {
                        DocumentScanDao_Impl.this.deletionAdapter.handle(entity);
                        DocumentScanDao_Impl.this.database.setTransactionSuccessful();
                    } catch (Throwable thrown) {
                        error = thrown;
                        DocumentScanDao_Impl.this.database.endTransaction();
                        throw error;
                    }
                    DocumentScanDao_Impl.this.database.endTransaction();
                    return null;
                } catch (Throwable rethrown) {
                    throw sneakyThrow(rethrown);
                }
            }

            @Override
            public Object call() throws Exception {
                stateA = (stateB + 63) % 128;
                Void result = updateEntity();
                stateB = (stateA + 85) % 128;
                return result;
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        stateB = (stateA + 97) % 128;
        return completable;
    }

    public static Object dispatchRequiredClasses(Object[] args, int key1, int key2, int hash) {
        stateB = (stateA + 25) % 128;
        List list = Collections.emptyList();
        stateA = (stateB + 75) % 128;
        return list;
    }

    public static List<Class<?>> getRequiredClasses() {
        return (List) dispatchRequiredClasses(new Object[0], 865434928, -865434928, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
