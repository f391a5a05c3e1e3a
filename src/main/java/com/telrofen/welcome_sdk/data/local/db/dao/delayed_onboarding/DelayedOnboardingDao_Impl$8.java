package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

class DelayedOnboardingDao_Impl$8 implements Callable {
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static int decryptCounter;
    private static int decryptParity;
    private static int callCounter;
    private static int callParity;
    private static int charKey;
    private DelayedOnboardingDao_Impl dao;
    private RoomSQLiteQuery statement;

    static {
        initTables();
        decryptCounter = 0;
        decryptParity = 1;
        callCounter = 0;
        callParity = 1;
        charKey = 24995450;
    }

    DelayedOnboardingDao_Impl$8(DelayedOnboardingDao_Impl delayedOnboardingDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = delayedOnboardingDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    private List<DelayedOnboardingEntity> loadEntities() throws Exception {
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int offset;
            int rotation;
            int length;
            Object[] objArr;

            offset = KeyEvent.getDeadChar(0, 0) + 207;
            rotation = 2 - View.resolveSize(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1;
            objArr = new Object[1];
            decrypt(false, offset, rotation, length, "", objArr);
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr[0]).intern());

            offset = 211 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L);
            rotation = Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 4;
            length = Long.compare(SystemClock.uptimeMillis(), 0L) + 16;
            objArr = new Object[1];
            decrypt(false, offset, rotation, length, "", objArr);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr[0]).intern());

            offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 209;
            rotation = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            length = -16777202 - Color.rgb(0, 0, 0);
            objArr = new Object[1];
            decrypt(false, offset, rotation, length, "", objArr);
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr[0]).intern());

            offset = View.MeasureSpec.getMode(0) + 211;
            rotation = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            length = (ViewConfiguration.getScrollBarSize() >> 8) + 12;
            objArr = new Object[1];
            decrypt(false, offset, rotation, length, "", objArr);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr[0]).intern());

            offset = 211 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float complexToFloat = TypedValue.complexToFloat(0);
            rotation = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
            objArr = new Object[1];
            decrypt(true, offset, rotation, length, "", objArr);
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr[0]).intern());

            offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 212;
            rotation = TextUtils.indexOf("", "", 0) + 11;
            length = 11 - Drawable.resolveOpacity(0, 0);
            objArr = new Object[1];
            decrypt(false, offset, rotation, length, "", objArr);
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr[0]).intern());

            List<DelayedOnboardingEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                callParity = (callCounter + 41) % 128;
                long firstValue = query.getLong(columnIndexOrThrow);
                long secondValue = query.getLong(columnIndexOrThrow2);
                long thirdValue = query.getLong(columnIndexOrThrow3);
                int firstFlagValue = query.getInt(columnIndexOrThrow4);
                boolean firstFlag;
                if (firstFlagValue != 0) {
                    callCounter = (callParity + 23) % 128;
                    callParity = (callCounter + 73) % 128;
                    firstFlag = true;
                } else {
                    callCounter = (callParity + 121) % 128;
                    firstFlag = false;
                }
                boolean secondFlag = query.getInt(columnIndexOrThrow5) != 0;
                String string = !query.isNull(columnIndexOrThrow6) ? query.getString(columnIndexOrThrow6) : null;
                arrayList.add(new DelayedOnboardingEntity(firstValue, secondValue, thirdValue, firstFlag, secondFlag, string));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    // Decodes an obfuscated string into result[0]: shifts each char, maps it reflectively,
    // then optionally rotates and reverses the output.
    private static void decrypt(boolean reverse, int offset, int rotation, int length, String encoded, Object[] result) {
        int counter = decryptCounter + 45;
        decryptParity = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        char[] source = encoded != null ? encoded.toCharArray() : null;
        PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
        char[] output = new char[length];
        state.position = 0;
        try {
            while (state.position < length) {
                int position = state.position;
                char c = output[position] = (char) (offset + (state.current = source[position]));
                Object[] charArgs = new Object[2];
                charArgs[1] = charKey;
                charArgs[0] = (int) c;
                Map methodCache = ReflectionCache.methodCache;
                Object mapMethod = methodCache.get(-876616931);
                if (mapMethod == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0),
                            41 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1927);
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (byte) 0, (byte) 0, name);
                    mapMethod = cls.getMethod((String) name[0], int.class, int.class);
                    methodCache.put(-876616931, mapMethod);
                }
                output[position] = (Character) ((Method) mapMethod).invoke(null, charArgs);

                Object[] stateArgs = {state, state};
                Object advanceMethod = methodCache.get(1478894);
                if (advanceMethod == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (20017
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 37, TextUtils.indexOf("", '0') + 669);
                    Object[] name = new Object[1];
                    decodeName((byte) 1, (byte) 0, (byte) 0, name);
                    advanceMethod = cls.getMethod((String) name[0], Object.class, Object.class);
                    methodCache.put(1478894, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, stateArgs);
            }
            if (rotation > 0) {
                decryptCounter = (decryptParity + 65) % 128;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int shift = state.rotation;
                System.arraycopy(copy, 0, output, length - shift, shift);
                shift = state.rotation;
                System.arraycopy(copy, shift, output, 0, length - shift);
                decryptParity = (decryptCounter + 71) % 128;
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.position = 0;
                while (state.position < length) {
                    int position = state.position;
                    decryptCounter = (decryptParity + 63) % 128;
                    reversed[position] = output[length - position - 1];
                    Object[] stateArgs = {state, state};
                    Map methodCache = ReflectionCache.methodCache;
                    Object advanceMethod = methodCache.get(1478894);
                    if (advanceMethod == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (20016
                                - TextUtils.indexOf("", '0')),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 37,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 668);
                        Object[] name = new Object[1];
                        decodeName((byte) 1, (byte) 0, (byte) 0, name);
                        advanceMethod = cls.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1478894, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, stateArgs);
                }
                output = reversed;
            }
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        result[0] = new String(output);
    }

    // Builds a reflective method name from the decode table into result[0].
    private static void decodeName(byte seed, int count, short start, Object[] result) {
        int index = 4 - start * 2;
        byte[] table = decodeTable;
        int value = seed * 57 + 65;
        int scaled = count * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = 0;
        if (table == null) {
            value += last;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[index];
            index++;
        }
    }

    static void initTables() {
        decodeTable = new byte[]{};
        decodeSeed = 204;
    }

    @Override
    public Object call() throws Exception {
        callParity = (callCounter + 73) % 128;
        List<DelayedOnboardingEntity> list = loadEntities();
        int counter = callParity + 57;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            int unused = 66 / 0;
        }
        return list;
    }

    @Override
    protected void finalize() {
        int counter = callCounter + 59;
        callParity = counter % 128;
        if (counter % 2 == 0) {
            this.statement.release();
            throw null;
        }
        this.statement.release();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
