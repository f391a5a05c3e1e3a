package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import io.reactivex.Maybe;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ModuleTypeDao_Impl implements ModuleTypeDao {
    private static char charKeyD;
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;

    private static int currentState;
    private static int encodedSeed;
    private static int nextState;
    private static int phaseOffset;
    private static byte[] encodedBytes;
    private static int validationPhase;
    final RoomDatabase database;
    private final EntityInsertionAdapter<ModuleTypeEntity> insertionAdapter;
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static void initEncodedBytes() {
        ModuleTypeDao_Impl.encodedBytes = new byte[] {};
        ModuleTypeDao_Impl.encodedSeed = 42;
    }

    // Decodes a string two chars at a time in 16 rounds; each round step is a method looked up reflectively.
    private static void decodeChars(final String s, final int n, final Object[] array) {
        try {
            final char[] charArray = (s != null) ? s.toCharArray() : null;
            final BlockCipherState blockState = new BlockCipherState();
            final char[] array2 = new char[charArray.length];
            blockState.position = 0;
            final char[] array3 = new char[2];
            ModuleTypeDao_Impl.nextState = (ModuleTypeDao_Impl.currentState + 39) % 128;
            blocks:
            while (true) {
                final int position = blockState.position;
                if (position >= charArray.length) {
                    break;
                }
                ModuleTypeDao_Impl.nextState = (ModuleTypeDao_Impl.currentState + 119) % 128;
                array3[0] = charArray[position];
                array3[1] = charArray[position + 1];
                int n2 = 58224;
                int j = 0;
                Throwable failure;
                while (true) {
                    if (j < 16) {
                        final char right = array3[1];
                        final char left = array3[0];
                        final int mixed = left + n2 ^ (left << 4) + (char) (int) (charKeyC ^ 0xB2B95382FF42ABFL);
                        final int shifted = left >>> 5;
                        final char keyA = ModuleTypeDao_Impl.charKeyA;
                        Map methodCache;
                        char char1;
                        try {
                            final Object[] args = new Object[4];
                            args[3] = (int) keyA;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1236719285);
                            if (method == null) {
                                final char classKey = (char) (20065 - AndroidCharacter.getMirror('0'));
                                final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                final Class resolved = (Class) ReflectionCache.resolveClass(classKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 36,
                                        669 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                final byte first = (byte) 0;
                                final byte second = (byte) first;
                                final Object[] nameHolder = new Object[1];
                                decodeBytesShort(first, second, (byte) second, nameHolder);
                                final String methodName = (String) nameHolder[0];
                                final Class[] parameterTypes = new Class[4];
                                final Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = resolved.getMethod(methodName, parameterTypes);
                                methodCache.put(-1236719285, method);
                            }
                            char1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        array3[1] = char1;
                        final char c = array3[0];
                        final int mixed2 = char1 + n2
                                ^ (char1 << 4) + (char) (int) (charKeyB ^ 0xB2B95382FF42ABFL);
                        final int shifted2 = char1 >>> 5;
                        final char keyD = ModuleTypeDao_Impl.charKeyD;
                        char char2;
                        try {
                            final Object[] args = new Object[4];
                            args[3] = (int) keyD;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) c;
                            Object method = methodCache.get(-1236719285);
                            if (method == null) {
                                final Class resolved = (Class) ReflectionCache.resolveClass((char) (20017
                                        - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37,
                                        TextUtils.indexOf("", "", 0, 0) + 668);
                                final byte first = (byte) 0;
                                final byte second = (byte) first;
                                final Object[] nameHolder = new Object[1];
                                decodeBytesShort(first, second, (byte) second, nameHolder);
                                final String methodName = (String) nameHolder[0];
                                final Class[] parameterTypes = new Class[4];
                                final Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = resolved.getMethod(methodName, parameterTypes);
                                methodCache.put(-1236719285, method);
                            }
                            char2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        array3[0] = char2;
                        n2 -= 40503;
                        j++;
                        continue;
                    }
                    final int blockPosition = blockState.position;
                    array2[blockPosition] = array3[0];
                    array2[blockPosition + 1] = array3[1];
                    try {
                        final Object[] args = {blockState, blockState};
                        final Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-2138556925);
                        if (method == null) {
                            final Class resolved = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16), 30 - View.getDefaultSize(0, 0),
                                    2233 - ExpandableListView.getPackedPositionGroup(0L));
                            final byte first = (byte) 1;
                            final byte second = (byte) (first - 1);
                            final Object[] nameHolder = new Object[1];
                            decodeBytesShort(first, second, (byte) second, nameHolder);
                            method = resolved.getMethod((String) nameHolder[0], Object.class, Object.class);
                            methodCache.put(-2138556925, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                final Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            array[0] = new String(array2, 0, n);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void decodeBytesShort(final short n, final short n2, final byte b, final Object[] array) {
        final byte[] encodedBytes = ModuleTypeDao_Impl.encodedBytes;
        final int n3 = n2 * 2;
        int n4 = 3 - b * 4;
        int n5 = 119 - n;
        final byte[] array2 = new byte[1 - n3];
        final int n6 = 0 - n3;
        int n8;
        if (encodedBytes == null) {
            n5 += n6;
            n8 = 0;
        }
        else {
            n8 = 0;
        }
        while (true) {
            n4++;
            array2[n8] = (byte) n5;
            final int next = n8 + 1;
            if (n8 == n6) {
                array[0] = new String(array2, 0);
                return;
            }
            n5 += encodedBytes[n4];
            n8 = next;
        }
    }
    
    public ModuleTypeDao_Impl(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ModuleTypeEntity>(database) {
            private static byte[] adapterBytes = null;
            private static int adapterSeed;
            private static int decodeNextState;
            private static int decodeCurrentState;
            private static int bindState;
            private static int bindPhase;
            private static long longKey;
            private static int intKey;
            private static char charKey;

            static {
                initAdapterBytes();
                decodeNextState = 0;
                decodeCurrentState = 1;
                bindState = 0;
                bindPhase = 1;
                longKey = -2105472454418284920L;
                intKey = -656969175;
                charKey = '\u3e88';
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final ModuleTypeEntity moduleTypeEntity) {
                bindPhase = (bindState + 15) % 128;
                bindEntity(supportSQLiteStatement, moduleTypeEntity);
                final int state = bindPhase + 117;
                bindState = state % 128;
                if (state % 2 != 0) {
                    throw null;
                }
            }
            
            @Override
            public String createQuery() {
                final int state = bindState + 121;
                bindPhase = state % 128;
                Object o;
                if (state % 2 != 0) {
                    final Object[] holder = new Object[1];
                    decodeWithKeys("", "", Color.rgb(0, 0, 0) - 1266666806, (char) (ViewConfiguration.getPressedStateDuration() >> 16), "", holder);
                    o = holder[0];
                }
                else {
                    final Object[] holder = new Object[1];
                    decodeWithKeys("", "", -1266666806 % Color.rgb(0, 0, 1), (char) (ViewConfiguration.getPressedStateDuration() * 99), "", holder);
                    o = holder[0];
                }
                return ((String) o).intern();
            }
            
            private static void bindEntity(final SupportSQLiteStatement supportSQLiteStatement, final ModuleTypeEntity moduleTypeEntity) {
                if (moduleTypeEntity.getModuleType() == null) {
                    final int state = bindState + 37;
                    bindPhase = state % 128;
                    if (state % 2 == 0) {
                        supportSQLiteStatement.bindNull(0);
                    }
                    else {
                        supportSQLiteStatement.bindNull(1);
                    }
                }
                else {
                    supportSQLiteStatement.bindString(1, moduleTypeEntity.getModuleType());
                    bindPhase = (bindState + 117) % 128;
                }
            }
            
            static void initAdapterBytes() {
                adapterBytes = new byte[]{};
                adapterSeed = 83;
            }

            // Decodes a string with a keyed table cipher; each step is a method looked up reflectively.
            private static void decodeWithKeys(final String s, final String s2, int integer, char c, final String s3, final Object[] array) {
                final char[] charArray = (s3 != null) ? s3.toCharArray() : null;
                final char[] charArray2;
                if (s2 != null) {
                    decodeNextState = (decodeCurrentState + 63) % 128;
                    charArray2 = s2.toCharArray();
                } else {
                    charArray2 = null;
                }
                final char[] charArray3 = (s != null) ? s.toCharArray() : null;
                final CipherState cipherState = new CipherState();
                final int keyLength = charArray2.length;
                final char[] keys = new char[keyLength];
                final int tableLength = charArray3.length;
                final char[] table = new char[tableLength];
                System.arraycopy(charArray2, 0, keys, 0, keyLength);
                System.arraycopy(charArray3, 0, table, 0, tableLength);
                keys[0] ^= c;
                table[2] += (char) integer;
                final int length = charArray.length;
                final char[] array2 = new char[length];
                cipherState.position = 0;
                decodeNextState = (decodeCurrentState + 123) % 128;
                while (cipherState.position < length) {
                    Throwable failure;
                    step: {
                        Map methodCache;
                        int tableIndex;
                        int keyIndex;
                        try {
                            final Object[] args = {cipherState};
                            methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-458354015);
                            if (method == null) {
                                final Class resolved = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 78,
                                        (ViewConfiguration.getTouchSlop() >> 8) + 448);
                                final byte first = (byte) (adapterBytes[2] - 1);
                                final byte second = (byte) first;
                                final Object[] nameHolder = new Object[1];
                                decodeBytes(first, second, (byte) second, nameHolder);
                                method = resolved.getMethod((String) nameHolder[0], Object.class);
                                methodCache.put(-458354015, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                            final Object[] args2 = {cipherState};
                            Object method2 = methodCache.get(-1753980120);
                            if (method2 == null) {
                                final char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                final float pointLength = PointF.length(0.0F, 0.0F);
                                final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                final Class resolved = (Class) ReflectionCache.resolveClass(classKey,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 46,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1414);
                                final byte first = (byte) adapterBytes[2];
                                final byte second = (byte) (first - 1);
                                final Object[] nameHolder = new Object[1];
                                decodeBytes(first, second, (byte) second, nameHolder);
                                method2 = resolved.getMethod((String) nameHolder[0], Object.class);
                                methodCache.put(-1753980120, method2);
                            }
                            keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        final int n = keys[cipherState.position % 4] * 32718;
                        final char c2 = table[tableIndex];
                        try {
                            final Object[] args = new Object[3];
                            args[2] = (int) c2;
                            args[1] = n;
                            args[0] = cipherState;
                            Object method = methodCache.get(559439918);
                            if (method == null) {
                                final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                final Class resolved = (Class) ReflectionCache.resolveClass((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 20578),
                                        54 - TextUtils.lastIndexOf("", '0'), TextUtils.indexOf("", "", 0) + 355);
                                final Class[] parameterTypes = new Class[3];
                                parameterTypes[0] = Object.class;
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                method = resolved.getMethod("", parameterTypes);
                                methodCache.put(559439918, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        final int n2 = keys[keyIndex] * 32718;
                        final char c3 = table[tableIndex];
                        char mixedChar;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = (int) c3;
                            args[0] = n2;
                            Object method = methodCache.get(848767075);
                            if (method == null) {
                                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                final Class resolved = (Class) ReflectionCache.resolveClass((char) (7823
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 2944);
                                final byte first = (byte) adapterBytes[3];
                                final byte second = (byte) (first - 2);
                                final Object[] nameHolder = new Object[1];
                                decodeBytes(first, second, (byte) second, nameHolder);
                                final String methodName = (String) nameHolder[0];
                                final Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = resolved.getMethod(methodName, parameterTypes);
                                methodCache.put(848767075, method);
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        table[keyIndex] = mixedChar;
                        final char output = keys[keyIndex] = cipherState.output;
                        final int position = cipherState.position;
                        array2[position] = (char) (int) (output ^ charArray[position] ^ (longKey ^ 0xE2C7DBF53E073E88L)
                                ^ (int) (intKey ^ 0xE2C7DBF53E073E88L)
                                ^ (char) (int) (charKey ^ 0xE2C7DBF53E073E88L));
                        cipherState.position = position + 1;
                        continue;
                    }
                    final Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }
                final String decoded = new String(array2);
                final int state = decodeNextState + 61;
                decodeCurrentState = state % 128;
                if (state % 2 == 0) {
                    throw null;
                }
                array[0] = decoded;
            }

            private static void decodeBytes(final byte b, final int n2, final int n3, final Object[] array) {
                int n = 116 - b * 2;
                final byte[] encodedBytes = adapterBytes;
                final int size = 1 - n2 * 3;
                int n5 = 4 - n3 * 2;
                final byte[] array2 = new byte[size];
                int n7;
                if (encodedBytes == null) {
                    n += size;
                    n5++;
                    n7 = 0;
                }
                else {
                    n7 = 0;
                }
                while (true) {
                    final int n6 = n7 + 1;
                    array2[n7] = (byte) n;
                    if (n6 == size) {
                        array[0] = new String(array2, 0);
                        return;
                    }
                    n += encodedBytes[n5];
                    n5++;
                    n7 = n6;
                }
            }
        };
    }
    
    @Override
    public final Maybe<String> getModuleTypeName(final String s) {
        final int state = ModuleTypeDao_Impl.phaseOffset + 93;
        ModuleTypeDao_Impl.validationPhase = state % 128;
        Object o;
        if (state % 2 != 0) {
            Drawable.resolveOpacity(1, 1);
            final Object[] holder = new Object[1];
            decodeChars("", 118 >>> View.resolveSize(0, 0), holder);
            o = holder[0];
        }
        else {
            Drawable.resolveOpacity(0, 0);
            final Object[] holder = new Object[1];
            decodeChars("", 55 - View.resolveSize(0, 0), holder);
            o = holder[0];
        }
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) o).intern(), 1);
        if (s == null) {
            ModuleTypeDao_Impl.validationPhase = (ModuleTypeDao_Impl.phaseOffset + 53) % 128;
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        final ModuleTypeDao_Impl moduleTypeDao_Impl = this;
        final RoomSQLiteQuery roomSQLiteQuery = acquire;
        final Maybe<String> r = Maybe.r(new Callable<String>() {
            private static int phaseD = 1;
            private static int phaseC;
            private String queryString() throws Exception {
                try {
                    phaseC = (phaseD + 107) % 128;
                    String string2 = null;
                    final Cursor query = DBUtil.query(moduleTypeDao_Impl.database, roomSQLiteQuery, false, null);
                    try {
                        if (query.moveToFirst()) {
                            phaseD = (phaseC + 17) % 128;
                            if (!query.isNull(0)) {
                                final int state = phaseD + 31;
                                phaseC = state % 128;
                                final int parity = state % 2;
                                string2 = query.getString(0);
                            }
                        }
                    }
                    finally {
                        query.close();
                    }
                    return string2;
                } catch (Throwable t) {
                    throw rethrowUnchecked(t);
                }
            }
            
            @Override
            public String call() throws Exception {
                final int state = phaseC + 39;
                phaseD = state % 128;
                if (state % 2 == 0) {
                    this.queryString();
                    throw null;
                }
                return this.queryString();
            }
            
            @Override
            protected void finalize() {
                phaseD = (phaseC + 47) % 128;
                roomSQLiteQuery.release();
                phaseC = (phaseD + 49) % 128;
            }

            private <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        ModuleTypeDao_Impl.validationPhase = (ModuleTypeDao_Impl.phaseOffset + 15) % 128;
        if (ModuleTypeDao_Impl.validationPhase % 2 != 0) {
            final int n = 51 / 0;
        }
        return r;
    }
    
    @Override
    public final void insertAll(final ModuleTypeEntity... array) {
        try {
            ModuleTypeDao_Impl.validationPhase = (ModuleTypeDao_Impl.phaseOffset + 79) % 128;
            if (ModuleTypeDao_Impl.validationPhase % 2 != 0) {
                this.database.assertNotSuspendingTransaction();
                this.database.beginTransaction();
                try {
                    this.insertionAdapter.insert(array);
                    this.database.setTransactionSuccessful();
                }
                finally {
                    this.database.endTransaction();
                }
                final int n = 53 / 0;
                ModuleTypeDao_Impl.validationPhase = (ModuleTypeDao_Impl.phaseOffset + 3) % 128;
            }
            else {
                this.database.assertNotSuspendingTransaction();
                this.database.beginTransaction();
                try {
                    this.insertionAdapter.insert(array);
                    this.database.setTransactionSuccessful();
                }
                finally {
                    this.database.endTransaction();
                }
                ModuleTypeDao_Impl.validationPhase = (ModuleTypeDao_Impl.phaseOffset + 3) % 128;
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public static List<Class<?>> emptyClassList() {
        ModuleTypeDao_Impl.validationPhase = (ModuleTypeDao_Impl.phaseOffset + 67) % 128;
        if (ModuleTypeDao_Impl.validationPhase % 2 != 0) {
            Collections.emptyList();
            throw null;
        }
        return Collections.emptyList();
    }
    
    static {
        ModuleTypeDao_Impl.initEncodedBytes();
        ModuleTypeDao_Impl.nextState = 0;
        ModuleTypeDao_Impl.currentState = 1;
        ModuleTypeDao_Impl.validationPhase = 0;
        ModuleTypeDao_Impl.phaseOffset = 1;
        ModuleTypeDao_Impl.charKeyA = '\u5beb';
        ModuleTypeDao_Impl.charKeyB = '\u94b9';
        ModuleTypeDao_Impl.charKeyC = '\u0e3a';
        ModuleTypeDao_Impl.charKeyD = '\ud32a';
    }
}
