/*
 * Runs a prepared Room query and turns each row the cursor yields into a FaceInfo. When call() is
 * invoked, queryFaceInfos opens a cursor on the DAO's database. It resolves four column indices
 * whose names come from decodeString, then reads one long and three nullable strings per row.
 * decodeString builds each character through methods looked up by reflection and cached in
 * ReflectionCache.methods. decodeBytes supplies those method names from keyBytes, which the static
 * initializer sets before any decoding can run.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

class FaceInfoDao_Impl$8 implements Callable {
    /**
     * Read by decodeBytes as the source of successive character differences; assigned by initKeys
     * during class initialization.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;

    // Counters used only by the string decoder's control flow
    private static int decodeCounterA;
    private static int decodeCounterB;

    // Counters used only by the query's control flow
    private static int queryCounterA;
    private static int queryCounterB;

    /**
     * Passed as the second argument to the per-character transform in decodeString, so every
     * character is transformed with the same key.
     */
    private static int charKey;

    /**
     * Supplies the database that queryFaceInfos opens its cursor on.
     */
    private final FaceInfoDao_Impl dao;
    /**
     * Run by each call() and released only in finalize, so the same instance can be called more
     * than once before it is collected.
     */
    private final RoomSQLiteQuery query;

    static {
        // Runs first so keyBytes is assigned before any static method of this class reads it.
        initKeys();
        decodeCounterA = 0;
        decodeCounterB = 1;
        queryCounterA = 0;
        queryCounterB = 1;
        charKey = 24995422;
    }

    FaceInfoDao_Impl$8(FaceInfoDao_Impl faceInfoDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = faceInfoDao_Impl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code objArr[0]}. Each character is shifted
     * by {@code offset} and passed through a reflectively resolved transform; the result is then
     * optionally rotated and reversed.
     */
    private static void decodeString(boolean reverse, int offset, int rotation, int length, String str, Object[] objArr) {
        try {
            int i = decodeCounterA + 75;
            int i2 = i % 128;
            decodeCounterB = i2;
            if (i % 2 == 0) {
                int i3 = 82 / 0;
            }
            char[] chars;
            if (str == null) {
                chars = null;
            } else {
                i2 += 93;
                decodeCounterA = i2 % 128;
                chars = str.toCharArray();
                if (i2 % 2 != 0) {
                    int i3 = 64 / 0;
                }
            }
            DecodeState state = new DecodeState();
            // The output is sized by length, not by str, and every slot is filled by the loop
            // below.
            char[] result = new char[length];
            state.index = 0;
            try {
                while (state.index < length) {
                    int index = state.index;
                    // The raw char code is shifted by offset before the transform sees it, for
                    // example 'A' (65) with offset 3 becomes 68; state.current keeps the unshifted
                    // character for the reflective calls.
                    char c = result[index] = (char) (offset + (state.current = chars[index]));
                    Object[] args = new Object[2];
                    args[1] = charKey;
                    args[0] = (int) c;
                    Map methods = ReflectionCache.methods;
                    // The method is resolved and cached on first use only, so later characters and
                    // later calls skip reflection lookup.
                    Object transform = methods.get(-876616931);
                    if (transform == null) {
                        Class cls = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                Color.argb(0, 0, 0, 0) + 42, TextUtils.getOffsetAfter("", 0) + 1927);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] nameArr = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 + 1), nameArr);
                        transform = cls.getMethod((String) nameArr[0], int.class, int.class);
                        methods.put(-876616931, transform);
                    }
                    // The shifted value is replaced by whatever the cached static method returns
                    // for (code, charKey).
                    result[index] = (Character) ((Method) transform).invoke(null, args);

                    Object[] stateArgs = {state, state};
                    // The loop body never changes state.index itself, so the loop ends only
                    // because this invoked method moves the index forward.
                    Object advance = methods.get(1478894);
                    if (advance == null) {
                        char c1 = (char) (TextUtils.lastIndexOf("", '0') + 20018);
                        int i4 = 37 - (ViewConfiguration.getTouchSlop() >> 8);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cls = (Class) ReflectionCache.resolveClass(c1, i4,
                                668 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] nameArr = new Object[1];
                        decodeBytes(b, b1, (byte) -b1, nameArr);
                        advance = cls.getMethod((String) nameArr[0], Object.class, Object.class);
                        methods.put(1478894, advance);
                    }
                    ((Method) advance).invoke(null, stateArgs);
                }
                // Rotates left by rotation places: for "abcde" with rotation 2, the last three
                // slots get "ab" and the front gets "cde", giving "cdeab"; rotation must not
                // exceed length or the copies go out of bounds.
                if (rotation > 0) {
                    decodeCounterA = (decodeCounterB + 121) % 128;
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                }
                // Reverses the rotated text, so "cdeab" becomes "baedc"; rotation is always
                // applied before reversal.
                if (reverse) {
                    decodeCounterB = (decodeCounterA + 63) % 128;
                    char[] reversed = new char[length];
                    state.index = 0;
                    // As in the first loop, progress depends on the reflective advance call
                    // changing state.index.
                    while (state.index < length) {
                        int index = state.index;
                        decodeCounterB = (decodeCounterA + 85) % 128;
                        reversed[index] = result[length - index - 1];
                        Object[] stateArgs = {state, state};
                        Map methods = ReflectionCache.methods;
                        Object advance = methods.get(1478894);
                        if (advance == null) {
                            char c = (char) (20017 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.resolveClass(c,
                                    37 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 668);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] nameArr = new Object[1];
                            decodeBytes(b, b1, (byte) -b1, nameArr);
                            advance = cls.getMethod((String) nameArr[0], Object.class, Object.class);
                            methods.put(1478894, advance);
                        }
                        ((Method) advance).invoke(null, stateArgs);
                    }
                    result = reversed;
                }
                objArr[0] = new String(result);
            } catch (Throwable e) {
                // Unwrap exceptions raised inside reflectively invoked methods
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Lets checked throwables leave this method even though it declares none.
            throw sneakyThrow(throwable);
        }
    }

    /** Builds a short string from the key bytes and stores it in {@code objArr[0]}. */
    private static void decodeBytes(int i, int i1, int i2, Object[] objArr) {
        byte[] bArr = keyBytes;
        // Expands the three small arguments: i sets the output length to 4*i+1, i1 sets where key
        // reading starts, and i2 sets the first character value as 57*i2+65.
        int position = i1 + 4;
        int length = i * 4 + 1;
        int value = i2 * 57 + 65;
        byte[] out = new byte[length];
        if (bArr == null) {
            value += -length;
        }
        int written = 0;
        while (true) {
            // Position is advanced before any read, so the first key byte used is at index i1+5.
            position++;
            int next = written + 1;
            out[written] = (byte) value;
            if (next == length) {
                // The hibyte constructor maps each byte to a char whose high byte is zero, so only
                // the low 8 bits of each value count.
                objArr[0] = new String(out, 0);
                return;
            }
            // Each later character equals the previous value minus the next key byte, for example
            // a start of 100 followed by a key byte of 3 gives 97.
            value += -bArr[position];
            written = next;
        }
    }

    /**
     * Reads all rows of the query into a list; the cursor is closed whether the read completes or
     * throws.
     */
    private List<FaceInfo> queryFaceInfos() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            Object[] objArr = new Object[1];
            decodeString(true, 226 - AndroidCharacter.getMirror('0'), 4 - View.resolveSize(0, 0),
                    12 - (ViewConfiguration.getPressedStateDuration() >> 16), "", objArr);
            // getColumnIndexOrThrow throws IllegalArgumentException if the result set lacks a
            // column with this name.
            int longColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr[0]).intern());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] objArr2 = new Object[1];
            decodeString(false, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 181,
                    TextUtils.getOffsetAfter("", 0) + 2, 11 - Color.red(0), "", objArr2);
            int stringColumn1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr2[0]).intern());
            Object[] objArr3 = new Object[1];
            decodeString(true, 181 - Color.blue(0), Color.alpha(0) + 13,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 14, "", objArr3);
            int stringColumn2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr3[0]).intern());
            Object[] objArr4 = new Object[1];
            decodeString(false, 185 - TextUtils.indexOf("", ""), 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    13 - KeyEvent.normalizeMetaState(0), "", objArr4);
            int stringColumn3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr4[0]).intern());
            // Pre-sizes the list to the row count so adding rows does not grow it.
            List<FaceInfo> list = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and reports
            // whether a row exists; an empty result returns an empty list.
            while (cursor.moveToNext()) {
                queryCounterA = (queryCounterB + 17) % 128;
                long l = cursor.getLong(longColumn);
                String string;
                // SQL NULL is checked explicitly so a missing value becomes a Java null for
                // FaceInfo.
                if (!cursor.isNull(stringColumn1)) {
                    string = cursor.getString(stringColumn1);
                } else {
                    int i = queryCounterA + 79;
                    queryCounterB = i % 128;
                    if (i % 2 == 0) {
                        int i2 = 32 / 0;
                    }
                    string = null;
                }
                String string2;
                if (!cursor.isNull(stringColumn2)) {
                    string2 = cursor.getString(stringColumn2);
                } else {
                    queryCounterB = (queryCounterA + 27) % 128;
                    string2 = null;
                }
                String string3;
                if (!cursor.isNull(stringColumn3)) {
                    string3 = cursor.getString(stringColumn3);
                } else {
                    queryCounterB = (queryCounterA + 9) % 128;
                    string3 = null;
                }
                // Constructor arguments follow column order: the long column first, then the three
                // string columns.
                list.add(new FaceInfo(l, string, string2, string3));
            }
            return list;
        } finally {
            // Closing in finally frees the cursor on both normal return and any exception from
            // column lookup or reading.
            cursor.close();
        }
    }

    /**
     * Called only from the static initializer; keyOffset is set here but not read by the methods
     * shown.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 51;
    }

    @Override
    public Object call() throws Exception {
        queryCounterA = (queryCounterB + 75) % 128;
        List<FaceInfo> list = queryFaceInfos();
        queryCounterB = (queryCounterA + 73) % 128;
        return list;
    }

    @Override
    protected void finalize() {
        int i = queryCounterA + 123;
        queryCounterB = i % 128;
        if (i % 2 == 0) {
            this.query.release();
            throw null;
        }
        this.query.release();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
