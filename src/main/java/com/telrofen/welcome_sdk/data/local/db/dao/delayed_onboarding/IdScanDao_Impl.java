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
import android.view.Gravity;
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.GridCipherState;
import com.telrofen.welcome_sdk.LongCipherState;
import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.ShiftCipherState;
import com.telrofen.welcome_sdk.StreamCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdScanDao_Impl implements IdScanDao {
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    // Toggling counters that only feed opaque predicates.
    private static int decodeTick;
    private static int decodeTock;
    private static int callTick;
    private static int callTock;
    private static char charA;
    private static char[] charTable;
    final CaptureTypeConverter converter = new CaptureTypeConverter();
    final RoomDatabase database;
    final EntityInsertionAdapter<IdScanEntity> insertAdapter;
    final EntityDeletionOrUpdateAdapter<IdScanEntity> deleteAdapter;
    final SharedSQLiteStatement deleteAllStatement;

    public static Object dispatchRequiredConverters(Object[] os, int i, int i1, int i2) {
        return requiredConverters(os);
    }

    private static Object requiredConverters(Object[] os) {
        callTick = (callTock + 43) % 128;
        List list = Collections.emptyList();
        int i = callTick + 57;
        callTock = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return list;
    }

    // Decodes an obfuscated string into os[0].
    private static void decodeString(byte b, String s, int i, Object[] os) {
        try {
            decodeTock = (decodeTick + 83) % 128;
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            GridCipherState state = new GridCipherState();
            char[] table = IdScanDao_Impl.charTable;
            Throwable e;
            l1: {
                if (table != null) {
                    decodeTock = (decodeTick + 119) % 128;
                    int length = table.length;
                    char[] cs1 = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        char c = table[i1];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Map methodCache = ReflectionRegistry.methodCache;
                            Object o = methodCache.get(1128448988);
                            if (o == null) {
                                char c1 = (char) (55568 - View.getDefaultSize(0, 0));
                                int i2 = 31 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class targetClass = (Class) ReflectionRegistry.resolveClass(c1, i2,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3066);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeBytes(b1, b2, (byte) (b2 | 7), os2);
                                o = targetClass.getMethod((String) os2[0], int.class);
                                methodCache.put(1128448988, o);
                            }
                            charValue = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i1] = charValue;
                    }
                    table = cs1;
                }
                char encodedSize = IdScanDao_Impl.charA;
                char charValue;
                try {
                    Object[] os1 = {(int) encodedSize};
                    Map methodCache = ReflectionRegistry.methodCache;
                    Object o = methodCache.get(1128448988);
                    if (o == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (55569
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                KeyEvent.keyCodeFromString("") + 31,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3066);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] os2 = new Object[1];
                        decodeBytes(b1, b2, (byte) (b2 | 7), os2);
                        o = targetClass.getMethod((String) os2[0], int.class);
                        methodCache.put(1128448988, o);
                    }
                    charValue = (Character) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                char[] cs1 = new char[i];
                int i1;
                if (i % 2 != 0) {
                    i1 = i - 1;
                    cs1[i1] = (char) (cs[i1] - b);
                } else {
                    i1 = i;
                }
                if (i1 > 1) {
                    state.index = 0;
                    while (true) {
                        int i2 = state.index;
                        if (i2 >= i1) {
                            break;
                        }
                        char c = cs[i2];
                        state.firstChar = c;
                        char c1 = cs[i2 + 1];
                        state.secondChar = c1;
                        if (c == c1) {
                            cs1[i2] = (char) (c - b);
                            i2++;
                            cs1[i2] = (char) (c1 - b);
                        } else {
                            Map methodCache;
                            int intValue;
                            try {
                                Object[] os1 = new Object[13];
                                os1[12] = state;
                                os1[11] = (int) charValue;
                                os1[10] = state;
                                os1[9] = state;
                                os1[8] = (int) charValue;
                                os1[7] = state;
                                os1[6] = state;
                                os1[5] = (int) charValue;
                                os1[4] = state;
                                os1[3] = state;
                                os1[2] = (int) charValue;
                                os1[1] = state;
                                os1[0] = state;
                                methodCache = ReflectionRegistry.methodCache;
                                Object o = methodCache.get(-857745388);
                                if (o == null) {
                                    char c2 = (char) (44453 - TextUtils.indexOf("", "", 0));
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass(c2,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 56,
                                            2263 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b1, b2, (byte) b2, os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs2 = new Class[13];
                                    cs2[0] = Object.class;
                                    cs2[1] = Object.class;
                                    Class<Integer> c3 = int.class;
                                    cs2[2] = c3;
                                    cs2[3] = Object.class;
                                    cs2[4] = Object.class;
                                    cs2[5] = c3;
                                    cs2[6] = Object.class;
                                    cs2[7] = Object.class;
                                    cs2[8] = c3;
                                    cs2[9] = Object.class;
                                    cs2[10] = Object.class;
                                    cs2[11] = c3;
                                    cs2[12] = Object.class;
                                    o = targetClass.getMethod(s1, cs2);
                                    methodCache.put(-857745388, o);
                                }
                                intValue = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            int secondColumn = state.secondColumn;
                            if (intValue == secondColumn) {
                                decodeTick = (decodeTock + 23) % 128;
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[11];
                                    os1[10] = state;
                                    os1[9] = (int) charValue;
                                    os1[8] = state;
                                    os1[7] = (int) charValue;
                                    os1[6] = (int) charValue;
                                    os1[5] = state;
                                    os1[4] = state;
                                    os1[3] = (int) charValue;
                                    os1[2] = (int) charValue;
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o = methodCache.get(-1048743413);
                                    if (o == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (49726
                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                29 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                2174 - ExpandableListView.getPackedPositionChild(0L));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] os2 = new Object[1];
                                        decodeBytes(b1, b2, (byte) (b2 + 2), os2);
                                        String s1 = (String) os2[0];
                                        Class[] cs2 = new Class[11];
                                        cs2[0] = Object.class;
                                        cs2[1] = Object.class;
                                        Class<Integer> c2 = int.class;
                                        cs2[2] = c2;
                                        cs2[3] = c2;
                                        cs2[4] = Object.class;
                                        cs2[5] = Object.class;
                                        cs2[6] = c2;
                                        cs2[7] = c2;
                                        cs2[8] = Object.class;
                                        cs2[9] = c2;
                                        cs2[10] = Object.class;
                                        o = targetClass.getMethod(s1, cs2);
                                        methodCache.put(-1048743413, o);
                                    }
                                    intValue1 = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int i3 = state.secondRow * charValue + state.secondColumn;
                                int i4 = state.index;
                                cs1[i4] = table[intValue1];
                                cs1[i4 + 1] = table[i3];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    decodeTock = (decodeTick + 3) % 128;
                                    int i3 = state.firstColumn = (state.firstColumn
                                            + charValue - 1) % charValue;
                                    int i4 = state.secondColumn = (secondColumn + charValue - 1) % charValue;
                                    int i5 = state.index;
                                    cs1[i5] = table[firstRow * charValue + i3];
                                    cs1[i5 + 1] = table[secondRow * charValue + i4];
                                } else {
                                    int i3 = secondRow * charValue + state.firstColumn;
                                    int i4 = state.index;
                                    cs1[i4] = table[firstRow * charValue + secondColumn];
                                    cs1[i4 + 1] = table[i3];
                                }
                            }
                        }
                        state.index += 2;
                    }
                }
                for (int i2 = 0; i2 < i; i2++) {
                    cs1[i2] ^= 0x359a;
                }
                os[0] = new String(cs1);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 63;
    }

    private static void decodeBytes(int i, short s, int i1, Object[] os) {
        int i2 = i * 2 + 1;
        int i3 = 111 - i1;
        byte[] bs = keyBytes;
        int i4 = 4 - s * 2;
        byte[] bs1 = new byte[i2];
        int i5 = 0;
        if (bs == null) {
            int i6 = i4;
            i6++;
            i3 = i4 + -i2;
            i4 = i6;
        }
        while (true) {
            bs1[i5] = (byte) i3;
            if (++i5 == i2) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b = bs[i4];
            i4++;
            i3 += -b;
        }
    }

    public IdScanDao_Impl(RoomDatabase database) {
        this.database = database;
        IdScanDao_Impl dao = this;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeTick;
            private static int decodeTock;
            private static int tick;
            private static int tock;
            private static char key1;
            private static char key2;
            private static char key0;
            private static char key3;

            static {
                initKeys();
                decodeTick = 0;
                decodeTock = 1;
                tick = 0;
                tock = 1;
                key1 = '\u27bc';
                key2 = '\ubf66';
                key0 = '\ub523';
                key3 = '\u3be4';
            }

            private void bindEntity(SupportSQLiteStatement statement, IdScanEntity entity) {
                int i = 0;
                statement.bindLong(1, entity.getId());
                if (entity.getImagePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getImagePath());
                    tock = (tick + 101) % 128;
                }
                if (entity.getCroppedImagePath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCroppedImagePath());
                }
                if (entity.getFullFrameImagePath() == null) {
                    tock = (tick + 67) % 128;
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFullFrameImagePath());
                }
                statement.bindLong(5, (long) (entity.isUploaded() ? 1 : 0));
                if (entity.getResponse() == null) {
                    tock = (tick + 43) % 128;
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getResponse());
                }
                CaptureTypeConverter converter = dao.converter;
                statement.bindLong(7, CaptureTypeConverter.fromCaptureType(entity.getCaptureType()));
                statement.bindLong(8, (long) (entity.isProcessed() ? 1 : 0));
                if ((Boolean) IdScanEntity.dispatchIsDeleted(new Object[]{entity}, 2086236842, -2086236841,
                        System.identityHashCode(entity))) {
                    tock = (tick + 119) % 128;
                    i = 1;
                }
                statement.bindLong(9, i);
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeString(String s, int i, Object[] os) {
                Object o;
                if (s != null) {
                    o = s.toCharArray();
                    decodeTock = (decodeTick + 95) % 128;
                } else {
                    o = s;
                }
                char[] cs = (char[]) o;
                BlockCipherState state = new BlockCipherState();
                char[] cs1 = new char[cs.length];
                state.index = 0;
                char[] cs2 = new char[2];
                l1: while (true) {
                    int index = state.index;
                    if (index >= cs.length) {
                        break;
                    }
                    cs2[0] = cs[index];
                    cs2[1] = cs[index + 1];
                    decodeTick = (decodeTock + 43) % 128;
                    int i1 = 58224;
                    int i2 = 0;
                    Throwable e;
                    while (true) {
                        if (i2 < 16) {
                            char c = cs2[1];
                            char c1 = cs2[0];
                            int i3 = c1 + i1 ^ (c1 << 4) + (char) (int) (key0 ^ 0xb2b95382ff42abfL);
                            int i4 = c1 >>> 5;
                            char firstKey = key1;
                            Map methodCache;
                            char charValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) firstKey;
                                os1[2] = i4;
                                os1[1] = i3;
                                os1[0] = (int) c;
                                methodCache = ReflectionRegistry.methodCache;
                                Object o1 = methodCache.get(-1236719285);
                                if (o1 == null) {
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (20017
                                            - (ViewConfiguration.getScrollBarSize() >> 8)),
                                            TextUtils.lastIndexOf("", '0', 0) + 38,
                                            716 - AndroidCharacter.getMirror('0'));
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs3 = new Class[4];
                                    Class<Integer> c2 = int.class;
                                    cs3[0] = c2;
                                    cs3[1] = c2;
                                    cs3[2] = c2;
                                    cs3[3] = c2;
                                    o1 = targetClass.getMethod(s1, cs3);
                                    methodCache.put(-1236719285, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            cs2[1] = charValue;
                            char c2 = cs2[0];
                            int i5 = charValue + i1 ^ (charValue << 4) + (char) (int) (key2 ^ 0xb2b95382ff42abfL);
                            int i6 = charValue >>> 5;
                            char secondKey = key3;
                            char charValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) secondKey;
                                os1[2] = i6;
                                os1[1] = i5;
                                os1[0] = (int) c2;
                                Object o1 = methodCache.get(-1236719285);
                                if (o1 == null) {
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (20017
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            View.getDefaultSize(0, 0) + 37, View.combineMeasuredStates(0, 0) + 668);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs3 = new Class[4];
                                    Class<Integer> c3 = int.class;
                                    cs3[0] = c3;
                                    cs3[1] = c3;
                                    cs3[2] = c3;
                                    cs3[3] = c3;
                                    o1 = targetClass.getMethod(s1, cs3);
                                    methodCache.put(-1236719285, o1);
                                }
                                charValue1 = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            cs2[0] = charValue1;
                            i1 -= 40503;
                            i2++;
                            continue;
                        }
                        int position = state.index;
                        cs1[position] = cs2[0];
                        cs1[position + 1] = cs2[1];
                        try {
                            Object[] os1 = {state, state};
                            Map methodCache = ReflectionRegistry.methodCache;
                            Object o1 = methodCache.get(-2138556925);
                            if (o1 == null) {
                                Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), KeyEvent.normalizeMetaState(0) + 30,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2233);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os2);
                                o1 = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                                methodCache.put(-2138556925, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            continue l1;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        break;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw IdScanDao_Impl.rethrow(cause);
                    }
                    throw IdScanDao_Impl.rethrow(e);
                }
                os[0] = new String(cs1, 0, i);
            }

            private static void decodeBytes(byte b, byte b1, short s, Object[] os) {
                int i = s * 2;
                int i1 = 4 - b1 * 2;
                int i2 = b + 118;
                byte[] bs = keyBytes;
                byte[] bs1 = new byte[i + 1];
                int i3 = -1;
                if (bs == null) {
                    i2 += -i;
                    i1++;
                }
                while (true) {
                    i3++;
                    bs1[i3] = (byte) i2;
                    if (i3 == i) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i2 += -bs[i1];
                    i1++;
                }
            }

            static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 26;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = tock + 53;
                tick = i % 128;
                int i1 = i % 2;
                bindEntity(statement, (IdScanEntity) o);
                if (i1 != 0) {
                    int i2 = 46 / 0;
                }
                int i2 = tock + 67;
                tick = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 83 / 0;
                }
            }

            @Override
            public String createQuery() {
                int i = tick + 23;
                tock = i % 128;
                Object o;
                if (i % 2 == 0) {
                    int i1 = 21984 << MotionEvent.axisFromString("");
                    Object[] os = new Object[1];
                    decodeString("",
                            i1, os);
                    o = os[0];
                } else {
                    int i1 = 198 - MotionEvent.axisFromString("");
                    Object[] os = new Object[1];
                    decodeString("",
                            i1, os);
                    o = os[0];
                }
                return ((String) o).intern();
            }
        };
        final IdScanDao_Impl adapterDao = dao;
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeTick;
            private static int decodeTock;
            private static int tick;
            private static int tock;
            private static long xorSeed;

            static {
                initKeys();
                decodeTick = 0;
                decodeTock = 1;
                tick = 0;
                tock = 1;
                xorSeed = -2849592859387664434L;
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeString(String s, int i, Object[] os) {
                int i1 = decodeTick + 25;
                decodeTock = i1 % 128;
                Object o;
                if (i1 % 2 == 0) {
                    int i2 = 9 / 0;
                    if (s == null) {
                        o = s;
                    } else {
                        o = s.toCharArray();
                    }
                } else if (s == null) {
                    o = s;
                } else {
                    o = s.toCharArray();
                }
                char[] cs = (char[]) o;
                StreamCipherState state = new StreamCipherState();
                char[] cs1 = StreamCipherState.prepare(xorSeed ^ 0xec5ef1ee8a8567b6L, cs, i);
                state.position = 4;
                while (true) {
                    int i2 = state.position;
                    if (i2 >= cs1.length) {
                        break;
                    }
                    decodeTick = (decodeTock + 79) % 128;
                    int i3 = state.offset = i2 - 4;
                    long l = cs1[i2] ^ cs1[i2 % 4];
                    long l1 = i3;
                    long seed = xorSeed;
                    Throwable e;
                    l2: {
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = seed;
                            os1[1] = l1;
                            os1[0] = l;
                            methodCache = ReflectionRegistry.methodCache;
                            Object o1 = methodCache.get(1383799024);
                            if (o1 == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (20580
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 54,
                                        355 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                Class[] cs2 = new Class[3];
                                Class<Long> c = long.class;
                                cs2[0] = c;
                                cs2[1] = c;
                                cs2[2] = c;
                                o1 = targetClass.getMethod("", cs2);
                                methodCache.put(1383799024, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        cs1[i2] = charValue;
                        try {
                            Object[] os1 = {state, state};
                            Object o1 = methodCache.get(-1783908807);
                            if (o1 == null) {
                                Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                        >> 16), 55 - TextUtils.getOffsetBefore("", 0), 2028 - View.resolveSize(0, 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os2);
                                o1 = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                                methodCache.put(-1783908807, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        decodeTick = (decodeTock + 75) % 128;
                        continue;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw IdScanDao_Impl.rethrow(cause);
                    }
                    throw IdScanDao_Impl.rethrow(e);
                }
                os[0] = new String(cs1, 4, cs1.length - 4);
            }

            private static void decodeBytes(byte b, int i, short s, Object[] os) {
                byte[] bs = keyBytes;
                int i1 = i * 2 + 4;
                int i2 = 102 - s * 2;
                int i3 = 1 - b * 3;
                byte[] bs1 = new byte[i3];
                int i4 = 0;
                if (bs == null) {
                    i2 = i1 + -i3;
                    i1++;
                }
                while (true) {
                    bs1[i4] = (byte) i2;
                    if (++i4 == i3) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i2 += -bs[i1];
                    i1++;
                }
            }

            private void bindEntity(SupportSQLiteStatement statement, IdScanEntity entity) {
                int i = 0;
                statement.bindLong(1, entity.getId());
                if (entity.getImagePath() == null) {
                    tock = (tick + 61) % 128;
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getImagePath());
                }
                if (entity.getCroppedImagePath() == null) {
                    tick = (tock + 89) % 128;
                    statement.bindNull(3);
                    tock = (tick + 57) % 128;
                } else {
                    statement.bindString(3, entity.getCroppedImagePath());
                }
                if (entity.getFullFrameImagePath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFullFrameImagePath());
                }
                statement.bindLong(5, (long) (entity.isUploaded() ? 1 : 0));
                if (entity.getResponse() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getResponse());
                }
                CaptureTypeConverter converter = adapterDao.converter;
                statement.bindLong(7, CaptureTypeConverter.fromCaptureType(entity.getCaptureType()));
                int i1;
                if (!entity.isProcessed()) {
                    i1 = 0;
                } else {
                    int counter = tock;
                    int i2 = counter + 45;
                    tick = i2 % 128;
                    i1 = i2 % 2 != 0 ? 0 : 1;
                    counter += 73;
                    tick = counter % 128;
                }
                statement.bindLong(8, i1);
                statement.bindLong(9,
                        ((Boolean) IdScanEntity.dispatchIsDeleted(new Object[]{entity}, 2086236842, -2086236841,
                        System.identityHashCode(entity))).booleanValue() ? 1 : i);
                statement.bindLong(10, entity.getId());
            }

            static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 30;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = tick + 79;
                tock = i % 128;
                int i1 = i % 2;
                bindEntity(statement, (IdScanEntity) o);
                if (i1 == 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                tick = (tock + 121) % 128;
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                Object[] os = new Object[1];
                decodeString("",
                        capsMode, os);
                String s = ((String) os[0]).intern();
                int i = tock + 83;
                tick = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return s;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeTick;
            private static int decodeTock;
            private static int tick;
            private static int tock;
            private static long xorSeed;

            static {
                initKeys();
                decodeTick = 0;
                decodeTock = 1;
                tick = 0;
                tock = 1;
                xorSeed = 3842293460061957215L;
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeString(String s, int i, Object[] os) {
                char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                LongCipherState state = new LongCipherState();
                state.seed = i;
                int length = cs.length;
                long[] ls = new long[length];
                state.index = 0;
                Throwable e;
                while (true) {
                    int i1 = state.index;
                    if (i1 >= cs.length) {
                        char[] cs1 = new char[length];
                        state.index = 0;
                        while (true) {
                            int i2 = state.index;
                            if (i2 >= cs.length) {
                                String s1 = new String(cs1);
                                decodeTock = (decodeTick + 27) % 128;
                                os[0] = s1;
                                return;
                            }
                            cs1[i2] = (char) (int) ls[i2];
                            try {
                                Object[] os1 = {state, state};
                                Map methodCache = ReflectionRegistry.methodCache;
                                Object o = methodCache.get(-1938132290);
                                if (o == null) {
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) View.resolveSize(0,
                                            0), 30 - TextUtils.getOffsetAfter("", 0),
                                            1998 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os2);
                                    o = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                                    methodCache.put(-1938132290, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        break;
                    }
                    int i2 = decodeTock + 27;
                    decodeTick = i2 % 128;
                    if (i2 % 2 != 0) {
                        char c = cs[i1];
                        Map methodCache;
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = state;
                            os1[1] = state;
                            os1[0] = (int) c;
                            methodCache = ReflectionRegistry.methodCache;
                            Object o = methodCache.get(480026441);
                            if (o == null) {
                                char c1 = (char) Gravity.getAbsoluteGravity(0, 0);
                                int i3 = 42 - View.MeasureSpec.getSize(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class targetClass = (Class) ReflectionRegistry.resolveClass(c1, i3,
                                        985
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os2);
                                o = targetClass.getMethod((String) os2[0], int.class, Object.class,
                                        Object.class);
                                methodCache.put(480026441, o);
                            }
                            longValue = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        ls[i1] = longValue | xorSeed / 4746214820136862707L;
                        try {
                            Object[] os1 = {state, state};
                            Object o = methodCache.get(-1938132290);
                            if (o == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                                long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                                Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        31 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1),
                                        1999 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1));
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os2);
                                o = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                                methodCache.put(-1938132290, o);
                            }
                            ((Method) o).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    } else {
                        char c = cs[i1];
                        Map methodCache;
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = state;
                            os1[1] = state;
                            os1[0] = (int) c;
                            methodCache = ReflectionRegistry.methodCache;
                            Object o = methodCache.get(480026441);
                            if (o == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float length1 = PointF.length(0.0F, 0.0F);
                                Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 42,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 984);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os2);
                                o = targetClass.getMethod((String) os2[0], int.class, Object.class,
                                        Object.class);
                                methodCache.put(480026441, o);
                            }
                            longValue = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        ls[i1] = longValue ^ (xorSeed ^ 0x41ddf13b7df3c3f3L);
                        try {
                            Object[] os1 = {state, state};
                            Object o = methodCache.get(-1938132290);
                            if (o == null) {
                                Class targetClass = (Class) ReflectionRegistry.resolveClass((char) TextUtils.getCapsMode("",
                                        0, 0), TextUtils.indexOf("", '0', 0, 0) + 31,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1998);
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os2);
                                o = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                                methodCache.put(-1938132290, o);
                            }
                            ((Method) o).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    break;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw IdScanDao_Impl.rethrow(cause);
                }
                throw IdScanDao_Impl.rethrow(e);
            }

            private static void decodeBytes(byte b, byte b1, int i, Object[] os) {
                byte[] bs = keyBytes;
                int i1 = b1 * 2;
                int i2 = 67 - b;
                int i3 = i * 3 + 4;
                byte[] bs1 = new byte[i1 + 1];
                int i4;
                if (bs == null) {
                    int i5 = i3;
                    i5++;
                    i2 = i1 + -i3;
                    i3 = i5;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs1[i4] = (byte) i2;
                    if (i4 == i1) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i4++;
                    byte b2 = bs[i3];
                    i3++;
                    i2 += -b2;
                }
            }

            static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 64;
            }

            @Override
            public String createQuery() {
                tick = (tock + 83) % 128;
                KeyEvent.getModifierMetaStateMask();
                int i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 45659;
                Object[] os = new Object[1];
                decodeString("",
                        i, os);
                String s = ((String) os[0]).intern();
                tock = (tick + 35) % 128;
                return s;
            }
        };
    }

    @Override
    public final Maybe<IdScanEntity> getIdScanById(long id) {
        TextUtils.getOffsetBefore("", 0);
        TextUtils.getTrimmedLength("");
        byte b = (byte) (KeyEvent.normalizeMetaState(0) + 23);
        int i = View.combineMeasuredStates(0, 0) + 34;
        Object[] os = new Object[1];
        decodeString(b, "",
                i, os);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 1);
        query.bindLong(1, id);
        IdScanDao_Impl dao = this;
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeTick;
            private static int decodeTock;
            private static int tick;
            private static int tock;
            private static long xorSeed;

            static {
                initKeys();
                decodeTick = 0;
                decodeTock = 1;
                tick = 0;
                tock = 1;
                xorSeed = -3260559514619844325L;
            }

            private IdScanEntity loadEntity() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(dao.database, query, false, null);
                    IdScanEntity entity;
                    l1: {
                        int columnIndexOrThrow;
                        int columnIndexOrThrow1;
                        int columnIndexOrThrow2;
                        int columnIndexOrThrow3;
                        int columnIndexOrThrow4;
                        int columnIndexOrThrow5;
                        long l1;
                        String s;
                        String s1;
                        String string;
                        Throwable e;
                        l2: {
                            try {
                                int i1 = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                Object[] os1 = new Object[1];
                                decodeString("", i1, os1);
                                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os1[0]).intern());
                                int i2 = -TextUtils.lastIndexOf("", '0');
                                Object[] os2 = new Object[1];
                                decodeString("",
                                        i2, os2);
                                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os2[0]).intern());
                                float maxVolume = AudioTrack.getMaxVolume();
                                int i3 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                Object[] os3 = new Object[1];
                                decodeString("",
                                        i3, os3);
                                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os3[0]).intern());
                                int i4 = ExpandableListView.getPackedPositionType(0L) + 1;
                                Object[] os4 = new Object[1];
                                decodeString("", i4, os4);
                                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os4[0]).intern());
                                int i5 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                                Object[] os5 = new Object[1];
                                decodeString("",
                                        i5, os5);
                                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os5[0]).intern());
                                int i6 = 1 - Color.alpha(0);
                                Object[] os6 = new Object[1];
                                decodeString("", i6,
                                        os6);
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os6[0]).intern());
                                int i7 = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] os7 = new Object[1];
                                decodeString("",
                                        i7, os7);
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os7[0]).intern());
                                float minVolume = AudioTrack.getMinVolume();
                                int i8 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
                                Object[] os8 = new Object[1];
                                decodeString("",
                                        i8, os8);
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os8[0]).intern());
                                int i9 = -TextUtils.lastIndexOf("", '0', 0);
                                Object[] os9 = new Object[1];
                                decodeString("", i9,
                                        os9);
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) os9[0]).intern());
                                if (!cursor.moveToFirst()) {
                                    entity = null;
                                    break l1;
                                }
                                l1 = cursor.getLong(columnIndexOrThrow6);
                                s = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                                if (!cursor.isNull(columnIndexOrThrow8)) {
                                    s1 = null;
                                    string = cursor.getString(columnIndexOrThrow8);
                                    break l2;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                cursor.close();
                                throw e;
                            }
                            int i1 = tick + 19;
                            tock = i1 % 128;
                            int i2 = i1 % 2;
                            try {
                                if (i2 == 0) {
                                    throw null;
                                }
                                s1 = null;
                                string = null;
                            } catch (Throwable e1) {
                                e = e1;
                                cursor.close();
                                throw e;
                            }
                        }
                        String s2;
                        boolean z;
                        String s3;
                        CaptureType type;
                        boolean z1;
                        l3: {
                            try {
                                s2 = !cursor.isNull(columnIndexOrThrow) ? cursor.getString(columnIndexOrThrow) : null;
                                z = cursor.getInt(columnIndexOrThrow1) != 0;
                                s3 = !cursor.isNull(columnIndexOrThrow2) ? cursor.getString(columnIndexOrThrow2) : s1;
                                int i1 = cursor.getInt(columnIndexOrThrow3);
                                CaptureTypeConverter converter = dao.converter;
                                type = CaptureTypeConverter.toCaptureType(i1);
                                if (cursor.getInt(columnIndexOrThrow4) == 0) {
                                    z1 = false;
                                    break l3;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                cursor.close();
                                throw e;
                            }
                            tock = (tick + 25) % 128;
                            z1 = true;
                        }
                        try {
                            boolean z2 = cursor.getInt(columnIndexOrThrow5) != 0;
                            entity = new IdScanEntity(l1, s, string, s2, z, s3, type, z1, z2);
                            break l1;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        cursor.close();
                        throw e;
                    }
                    cursor.close();
                    return entity;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeString(String s, int i, Object[] os) {
                int i1 = decodeTick + 13;
                decodeTock = i1 % 128;
                Object o;
                if (i1 % 2 == 0) {
                    int i2 = 91 / 0;
                    if (s == null) {
                        o = s;
                    } else {
                        o = s.toCharArray();
                    }
                } else if (s == null) {
                    o = s;
                } else {
                    o = s.toCharArray();
                }
                char[] cs = (char[]) o;
                StreamCipherState state = new StreamCipherState();
                char[] cs1 = StreamCipherState.prepare(xorSeed ^ 0xec5ef1ee8a8567b6L, cs, i);
                state.position = 4;
                while (true) {
                    int i2 = state.position;
                    if (i2 >= cs1.length) {
                        break;
                    }
                    decodeTick = (decodeTock + 49) % 128;
                    int i3 = state.offset = i2 - 4;
                    long l = cs1[i2] ^ cs1[i2 % 4];
                    long l1 = i3;
                    long seed = xorSeed;
                    Throwable e;
                    l2: {
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = seed;
                            os1[1] = l1;
                            os1[0] = l;
                            methodCache = ReflectionRegistry.methodCache;
                            Object o1 = methodCache.get(1383799024);
                            if (o1 == null) {
                                Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (20579
                                        - (KeyEvent.getMaxKeyCode() >> 16)),
                                        55 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 355);
                                Class[] cs2 = new Class[3];
                                Class<Long> c = long.class;
                                cs2[0] = c;
                                cs2[1] = c;
                                cs2[2] = c;
                                o1 = targetClass.getMethod("", cs2);
                                methodCache.put(1383799024, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        cs1[i2] = charValue;
                        try {
                            Object[] os1 = {state, state};
                            Object o1 = methodCache.get(-1783908807);
                            if (o1 == null) {
                                char c = (char) (android.os.Process.myPid() >> 22);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class targetClass = (Class) ReflectionRegistry.resolveClass(c,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 55,
                                        2028 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os2);
                                o1 = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                                methodCache.put(-1783908807, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        decodeTick = (decodeTock + 81) % 128;
                        continue;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw IdScanDao_Impl.rethrow(cause);
                    }
                    throw IdScanDao_Impl.rethrow(e);
                }
                os[0] = new String(cs1, 4, cs1.length - 4);
            }

            private static void decodeBytes(int i, short s, short s1, Object[] os) {
                int i1 = 3 - s * 3;
                byte[] bs = keyBytes;
                int i2 = i * 3 + 1;
                int i3 = s1 * 2 + 102;
                byte[] bs1 = new byte[i2];
                int i4;
                if (bs == null) {
                    i3 = i1 + -i3;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs1[i4] = (byte) i3;
                    if (++i4 == i2) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i1++;
                    i3 += -bs[i1];
                }
            }

            static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 231;
            }

            @Override
            public Object call() throws Exception {
                tock = (tick + 49) % 128;
                IdScanEntity entity = loadEntity();
                tock = (tick + 63) % 128;
                return entity;
            }

            @Override
            protected void finalize() {
                tick = (tock + 123) % 128;
                query.release();
                tock = (tick + 109) % 128;
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        callTick = (callTock + 25) % 128;
        return maybe;
    }

    static {
        initKeys();
        decodeTick = 0;
        decodeTock = 1;
        callTick = 0;
        callTock = 1;
        charA = '\u7bd7';
        charTable = new char[]{};
    }

    public static List<Class<?>> getRequiredConverters() {
        return (List) dispatchRequiredConverters(new Object[0], -575624745, 575624745, (int) System.currentTimeMillis());
    }

    @Override
    public final Single<List<IdScanEntity>> getFilesForDeletion() {
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getJumpTapTimeout();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte b = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 105);
        int i = Color.rgb(0, 0, 0) + 16777329;
        Object[] os = new Object[1];
        decodeString(b, "",
                i, os);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 0);
        IdScanDao_Impl dao = this;
        Single single = RxRoom.createSingle(new Callable() {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static short[] shortTable;
            private static int decodeTick;
            private static int decodeTock;
            private static int tick;
            private static int tock;
            private static int tableOffset;
            private static byte[] byteTable;
            private static int baseKey;
            private static int builderKey;
            private static long xorSeed;

            static {
                initKeys();
                decodeTick = 0;
                decodeTock = 1;
                tick = 0;
                tock = 1;
                tableOffset = -1407229158;
                byteTable = new byte[]{};
                baseKey = 945151371;
                builderKey = 424261455;
                xorSeed = -6644887691339119449L;
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeShifted(int i, int i1, byte b, short s, int i2, Object[] os) {
                ShiftCipherState state = new ShiftCipherState();
                StringBuilder builder = new StringBuilder();
                int i3 = baseKey;
                Throwable e;
                l1: {
                    int intValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = i3;
                        os1[0] = i1;
                        Map methodCache = ReflectionRegistry.methodCache;
                        Object o = methodCache.get(-2051325735);
                        if (o == null) {
                            Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (TextUtils.indexOf("",
                                    '0', 0, 0) + 44454), 55 - TextUtils.indexOf("", '0', 0),
                                    TextUtils.indexOf("", "", 0) + 2263);
                            byte b1 = (byte) (keyBytes[1] - 1);
                            byte b2 = (byte) 0;
                            Object[] os2 = new Object[1];
                            decodeBytes(b1, b2, (byte) b2, os2);
                            String s1 = (String) os2[0];
                            Class[] cs = new Class[2];
                            cs[1] = cs[0] = int.class;
                            o = targetClass.getMethod(s1, cs);
                            methodCache.put(-2051325735, o);
                        }
                        intValue = (Integer) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    int i4;
                    if (intValue == -1) {
                        i4 = 1;
                    } else {
                        i4 = 0;
                    }
                    if (i4 != 0) {
                        byte[] table = byteTable;
                        if (table != null) {
                            int length = table.length;
                            byte[] bs = new byte[length];
                            int i5 = 0;
                            while (i5 < length) {
                                int i6 = decodeTock + 81;
                                decodeTick = i6 % 128;
                                if (i6 % 2 != 0) {
                                    byte b1 = table[i5];
                                    byte byteValue;
                                    try {
                                        Object[] os1 = {(int) b1};
                                        Map methodCache = ReflectionRegistry.methodCache;
                                        Object o = methodCache.get(737625607);
                                        if (o == null) {
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (62198
                                                    - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1)),
                                                    29 - View.MeasureSpec.getSize(0),
                                                    1863 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                            byte b2 = (byte) 0;
                                            Object[] os2 = new Object[1];
                                            decodeBytes((byte) 29, b2, (byte) b2, os2);
                                            o = targetClass.getMethod((String) os2[0], int.class);
                                            methodCache.put(737625607, o);
                                        }
                                        byteValue = (Byte) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    bs[i5] = byteValue;
                                    i5--;
                                } else {
                                    byte b1 = table[i5];
                                    byte byteValue;
                                    try {
                                        Object[] os1 = {(int) b1};
                                        Map methodCache = ReflectionRegistry.methodCache;
                                        Object o = methodCache.get(737625607);
                                        if (o == null) {
                                            Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                                                    0) + 62199),
                                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29,
                                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1863);
                                            byte b2 = (byte) 0;
                                            Object[] os2 = new Object[1];
                                            decodeBytes((byte) 29, b2, (byte) b2, os2);
                                            o = targetClass.getMethod((String) os2[0], int.class);
                                            methodCache.put(737625607, o);
                                        }
                                        byteValue = (Byte) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    bs[i5] = byteValue;
                                    i5++;
                                }
                            }
                            table = bs;
                        }
                        if (table != null) {
                            byte[] sourceTable = byteTable;
                            int i5 = tableOffset;
                            int intValue1;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = i5;
                                os1[0] = i2;
                                Map methodCache = ReflectionRegistry.methodCache;
                                Object o = methodCache.get(-2051325735);
                                if (o == null) {
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (ImageFormat.getBitsPerPixel(0)
                                            + 44454), 56 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            2263 - KeyEvent.keyCodeFromString(""));
                                    byte b1 = (byte) (keyBytes[1] - 1);
                                    byte b2 = (byte) 0;
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b1, b2, (byte) b2, os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs = new Class[2];
                                    cs[1] = cs[0] = int.class;
                                    o = targetClass.getMethod(s1, cs);
                                    methodCache.put(-2051325735, o);
                                }
                                intValue1 = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            intValue = (byte) ((byte) (int) (sourceTable[intValue1] ^ 0x1711824a3855ddd4L)
                                    + (int) (baseKey ^ 0x1711824a3855ddd4L));
                        } else {
                            intValue = (short) ((short) (int) (shortTable[i2
                                    + (int) (tableOffset ^ 0x1711824a3855ddd4L)] ^ 0x1711824a3855ddd4L)
                                    + (int) (baseKey ^ 0x1711824a3855ddd4L));
                        }
                    }
                    if (intValue > 0) {
                        decodeTick = (decodeTock + 91) % 128;
                        state.index = i2 + intValue - 2 + (int) (tableOffset ^ 0x1711824a3855ddd4L)
                                + i4;
                        int key = builderKey;
                        Object o;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = builder;
                            os1[2] = key;
                            os1[1] = i;
                            os1[0] = state;
                            Map methodCache = ReflectionRegistry.methodCache;
                            Object o1 = methodCache.get(1348307562);
                            if (o1 == null) {
                                Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), 52 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1026);
                                byte b1 = (byte) 0;
                                Object[] os2 = new Object[1];
                                decodeBytes((byte) 33, b1, (byte) b1, os2);
                                String s1 = (String) os2[0];
                                Class[] cs = new Class[4];
                                cs[0] = Object.class;
                                cs[2] = cs[1] = int.class;
                                cs[3] = Object.class;
                                o1 = targetClass.getMethod(s1, cs);
                                methodCache.put(1348307562, o1);
                            }
                            o = ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        ((StringBuilder) o).append(state.current);
                        state.previous = state.current;
                        byte[] table = byteTable;
                        if (table != null) {
                            int length = table.length;
                            byte[] bs = new byte[length];
                            int i5 = 0;
                            while (i5 < length) {
                                int i6 = decodeTick + 91;
                                decodeTock = i6 % 128;
                                if (i6 % 2 == 0) {
                                    bs[i5] = (byte) (int) (table[i5] + 1662252992760765908L);
                                    i5 /= 0;
                                    continue;
                                }
                                bs[i5] = (byte) (int) (table[i5] ^ 0x1711824a3855ddd4L);
                                i5++;
                            }
                            table = bs;
                        }
                        int i5;
                        int i6;
                        if (table != null) {
                            i5 = 1;
                            i6 = 1;
                        } else {
                            i5 = 1;
                            i6 = 0;
                        }
                        while (true) {
                            state.count = i5;
                            if (state.count >= intValue) {
                                break;
                            }
                            int i7 = (decodeTick + 103) % 128;
                            decodeTock = i7;
                            if (i6 != 0) {
                                byte b1 = (byte) (int) (byteTable[state.index--]
                                        ^ 0x1711824a3855ddd4L);
                                state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                            } else {
                                short s1 = (short) (int) (shortTable[state.index--]
                                        ^ 0x1711824a3855ddd4L);
                                state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                                i7 += 119;
                                decodeTick = i7 % 128;
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            i5 = state.count + 1;
                        }
                    }
                    os[0] = builder.toString();
                    return;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw IdScanDao_Impl.rethrow(cause);
                }
                throw IdScanDao_Impl.rethrow(e);
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeString(String s, int i, Object[] os) {
                int i1 = decodeTock + 85;
                decodeTick = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                StreamCipherState state = new StreamCipherState();
                char[] cs1 = StreamCipherState.prepare(xorSeed ^ 0xec5ef1ee8a8567b6L, cs, i);
                state.position = 4;
                decodeTock = (decodeTick + 57) % 128;
                while (true) {
                    int i2 = state.position;
                    if (i2 >= cs1.length) {
                        break;
                    }
                    decodeTock = (decodeTick + 59) % 128;
                    int i3 = state.offset = i2 - 4;
                    long l = cs1[i2] ^ cs1[i2 % 4];
                    long l1 = i3;
                    long seed = xorSeed;
                    Throwable e;
                    l2: {
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = seed;
                            os1[1] = l1;
                            os1[0] = l;
                            methodCache = ReflectionRegistry.methodCache;
                            Object o = methodCache.get(1383799024);
                            if (o == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (20580
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        56 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        355 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                Class[] cs2 = new Class[3];
                                Class<Long> c = long.class;
                                cs2[0] = c;
                                cs2[1] = c;
                                cs2[2] = c;
                                o = targetClass.getMethod("", cs2);
                                methodCache.put(1383799024, o);
                            }
                            charValue = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        cs1[i2] = charValue;
                        try {
                            Object[] os1 = {state, state};
                            Object o = methodCache.get(-1783908807);
                            if (o == null) {
                                Class targetClass = (Class) ReflectionRegistry.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), Color.argb(0, 0, 0, 0) + 55, 2028 - Color.alpha(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os2);
                                o = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                                methodCache.put(-1783908807, o);
                            }
                            ((Method) o).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw IdScanDao_Impl.rethrow(cause);
                    }
                    throw IdScanDao_Impl.rethrow(e);
                }
                os[0] = new String(cs1, 4, cs1.length - 4);
            }

            private static void decodeBytes(byte b, int i, short s, Object[] os) {
                byte[] bs = keyBytes;
                int i1 = 102 - b;
                int i2 = s * 2;
                int i3 = i * 2 + 4;
                byte[] bs1 = new byte[i2 + 1];
                int i4;
                if (bs == null) {
                    i4 = 0;
                    i3++;
                    i1 += i2;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs1[i4] = (byte) i1;
                    if (i4 == i2) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i4++;
                    byte b1 = bs[i3];
                    i3++;
                    i1 += b1;
                }
            }

            private List<IdScanEntity> loadEntities() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(dao.database, query, false, null);
                    int columnIndexOrThrow;
                    int columnIndexOrThrow1;
                    int columnIndexOrThrow2;
                    int columnIndexOrThrow3;
                    int columnIndexOrThrow4;
                    int columnIndexOrThrow5;
                    int columnIndexOrThrow6;
                    int columnIndexOrThrow7;
                    int columnIndexOrThrow8;
                    List<IdScanEntity> list;
                    Throwable e;
                    try {
                        int i2 = -555510322 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int i3 = (ViewConfiguration.getEdgeSlop() >> 16) - 96;
                        byte b1 = (byte) (56 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        short s = (short) TextUtils.indexOf("", "");
                        int i4 = 1807040818 - View.resolveSize(0, 0);
                        Object[] os1;
                        Object[] os2 = os1 = new Object[1];
                        decodeShifted(i2, i3, b1, s, i4, os1);
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                        int i5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
                        Object[] os3 = new Object[1];
                        decodeString("",
                                i5, os3);
                        columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                        int i6 = -555510329 - View.MeasureSpec.getMode(0);
                        float length = PointF.length(0.0F, 0.0F);
                        int i7 = -96 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        byte b2 = (byte) (TextUtils.lastIndexOf("", '0', 0) - 82);
                        short s1 = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        int i8 = (byte) KeyEvent.getModifierMetaStateMask() + 1807040821;
                        Object[] os4;
                        Object[] os5 = os4 = new Object[1];
                        decodeShifted(i6, i7, b2, s1, i8, os4);
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                        int i9 = -555510322 - View.resolveSizeAndState(0, 0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i10 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 97;
                        byte b3 = (byte) (45 - ExpandableListView.getPackedPositionChild(0L));
                        short s2 = (short) Drawable.resolveOpacity(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i11 = 1807040837 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] os6 = new Object[1];
                        decodeShifted(i9, i10, b3, s2, i11, os6);
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                        int i12 = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] os7 = new Object[1];
                        decodeString("",
                                i12, os7);
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
                        int i13 = -555510312 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int i14 = -96 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte b4 = (byte) (Color.green(0) - 48);
                        short s3 = (short) (ImageFormat.getBitsPerPixel(0) + 1);
                        int i15 = Color.alpha(0) + 1807040845;
                        Object[] os8 = new Object[1];
                        decodeShifted(i13, i14, b4, s3, i15, os8);
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os8[0]).intern());
                        int i16 = Color.blue(0) - 555510328;
                        int i17 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 96;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte b5 = (byte) (16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                        short s4 = (short) (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
                        int i18 = 1807040854 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] os9 = new Object[1];
                        decodeShifted(i16, i17, b5, s4, i18, os9);
                        columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os9[0]).intern());
                        int i19 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 555510322;
                        int i20 = -97 - TextUtils.indexOf("", '0', 0);
                        byte b6 = (byte) (android.os.Process.getGidForName("") + 94);
                        short s5 = (short) Color.alpha(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i21 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1807040865;
                        Object[] os10 = new Object[1];
                        decodeShifted(i19, i20, b6, s5, i21, os10);
                        columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os10[0]).intern());
                        int i22 = KeyEvent.normalizeMetaState(0) + 1;
                        Object[] os11 = new Object[1];
                        decodeString("", i22, os11);
                        columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os11[0]).intern());
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        cursor.close();
                        throw e;
                    }
                    while (true) {
                        l2: {
                            long l;
                            String s;
                            String string;
                            l3: {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break l2;
                                    }
                                    l = cursor.getLong(columnIndexOrThrow);
                                    s = !cursor.isNull(columnIndexOrThrow1) ? cursor.getString(columnIndexOrThrow1)
                                            : null;
                                    if (!cursor.isNull(columnIndexOrThrow2)) {
                                        string = cursor.getString(columnIndexOrThrow2);
                                        break l3;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                tock = (tick + 85) % 128;
                                string = null;
                            }
                            String string1;
                            l4: {
                                try {
                                    if (!cursor.isNull(columnIndexOrThrow3)) {
                                        string1 = cursor.getString(columnIndexOrThrow3);
                                        break l4;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i2 = tock + 5;
                                tick = i2 % 128;
                                int i3 = i2 % 2;
                                try {
                                    if (i3 != 0) {
                                        throw null;
                                    }
                                    string1 = null;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            boolean z;
                            String s1;
                            CaptureType type;
                            boolean z1;
                            l5: {
                                try {
                                    z = cursor.getInt(columnIndexOrThrow4) != 0;
                                    s1 = cursor.isNull(columnIndexOrThrow5) ? null
                                            : cursor.getString(columnIndexOrThrow5);
                                    int i2 = cursor.getInt(columnIndexOrThrow6);
                                    CaptureTypeConverter converter = dao.converter;
                                    type = CaptureTypeConverter.toCaptureType(i2);
                                    if (cursor.getInt(columnIndexOrThrow7) == 0) {
                                        z1 = false;
                                        break l5;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                tock = (tick + 29) % 128;
                                z1 = true;
                            }
                            try {
                                boolean z2 = cursor.getInt(columnIndexOrThrow8) != 0;
                                list.add(new IdScanEntity(l, s, string, string1, z, s1, type, z1, z2));
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        cursor.close();
                        return list;
                    }
                    cursor.close();
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 128;
            }

            @Override
            public Object call() throws Exception {
                int i = tock + 57;
                tick = i % 128;
                if (i % 2 != 0) {
                    loadEntities();
                    throw null;
                }
                return loadEntities();
            }

            @Override
            protected void finalize() {
                tock = (tick + 61) % 128;
                query.release();
                int i2 = tock + 63;
                tick = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i1 = callTock + 35;
        callTick = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return single;
    }

    @Override
    public final Completable update(IdScanEntity entity) {
        IdScanDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int tock = 1;
            private static int tick;

            private Void updateEntity() throws Exception {
                tick = (tock + 7) % 128;
                dao.database.beginTransaction();
                try {
                    dao.deleteAdapter.handle(entity);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                int i = tick + 123;
                tock = i % 128;
                if (i % 2 == 0) {
                    int i1 = 45 / 0;
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                int i = tick + 27;
                tock = i % 128;
                Void v;
                if (i % 2 == 0) {
                    v = updateEntity();
                    int i1 = 93 / 0;
                } else {
                    v = updateEntity();
                }
                int i1 = tock + 65;
                tick = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                return v;
            }
        });
        callTick = (callTock + 15) % 128;
        return completable;
    }

    @Override
    public final Single<Long> insertIdScan(IdScanEntity entity) {
        IdScanDao_Impl dao = this;
        Single single = Single.fromCallable(new Callable() {
            private static int tick;
            private static int tock = 1;

            private Long insertEntity() throws Exception {
                tock = (tick + 97) % 128;
                dao.database.beginTransaction();
                Long l;
                try {
                    long insertAndReturnId = dao.insertAdapter.insertAndReturnId(entity);
                    dao.database.setTransactionSuccessful();
                    l = insertAndReturnId;
                } finally {
                    dao.database.endTransaction();
                }
                int i = tock + 115;
                tick = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return l;
            }

            @Override
            public Object call() throws Exception {
                tick = (tock + 11) % 128;
                Long l = insertEntity();
                int i = tick + 23;
                tock = i % 128;
                if (i % 2 == 0) {
                    int i1 = 61 / 0;
                }
                return l;
            }
        });
        callTock = (callTick + 123) % 128;
        return single;
    }

    @Override
    public final Completable deleteAll() {
        IdScanDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int tock = 1;
            private static int tick;

            private Void deleteAllRows() throws Exception {
                tick = (tock + 9) % 128;
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.deleteAllStatement.release(statement);
                }
                tock = (tick + 35) % 128;
                return null;
            }

            @Override
            public Object call() throws Exception {
                int i = tick + 73;
                tock = i % 128;
                if (i % 2 == 0) {
                    deleteAllRows();
                    throw null;
                }
                return deleteAllRows();
            }
        });
        callTock = (callTick + 81) % 128;
        return completable;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
