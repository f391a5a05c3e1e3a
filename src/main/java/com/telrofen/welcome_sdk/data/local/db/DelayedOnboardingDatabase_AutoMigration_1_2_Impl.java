package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrofen.welcome_sdk.LoopState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

class DelayedOnboardingDatabase_AutoMigration_1_2_Impl extends Migration {
    private static byte[] keyTable = null;
    private static int keyBase = 0;
    // Opaque counters that steer the obfuscated control flow.
    private static int innerCounter;
    private static int outerCounter;
    private static int migrateCounter;
    private static int migrateShadow;
    private static int shiftSeed;
    private static boolean useCharSource;
    private static boolean useByteSource;
    private static char[] charTable;

    static {
        initKeys();
        innerCounter = 0;
        outerCounter = 1;
        migrateCounter = 0;
        migrateShadow = 1;
        shiftSeed = -22083660;
        useCharSource = true;
        useByteSource = true;
        charTable = new char[]{};
    }

    public DelayedOnboardingDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptString(String str, int[] charIndexes, String s, int padding, Object[] result) {
        try {
            char[] seedCharArray = (char[]) (s != null ? s.toCharArray() : s);
            byte[] bytes = (byte[]) (str != null ? str.getBytes("ISO-8859-1") : str);
            LoopState loopState = new LoopState();
            char[] table = charTable;
            Throwable e;
            decode: {
                if (table != null) {
                    int i1 = outerCounter;
                    int i2 = i1 + 59;
                    innerCounter = i2 % 128;
                    int length;
                    char[] cs2;
                    if (i2 % 2 != 0) {
                        length = table.length;
                        cs2 = new char[length];
                    } else {
                        length = table.length;
                        cs2 = new char[length];
                    }
                    i1 += 75;
                    innerCounter = i1 % 128;
                    int i3 = 0;
                    while (i3 < length) {
                        char c = table[i3];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Map cache = ReflectionCache.methodCache;
                            Object o = cache.get(461323083);
                            if (o == null) {
                                char c1 = (char) (57513 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                o = ((Class) ReflectionCache.resolveClass(c1,
                                        39 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        TextUtils.getCapsMode("", 0, 0) + 114)).getMethod("", int.class);
                                cache.put(461323083, o);
                            }
                            charValue = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        cs2[i3] = charValue;
                        i3++;
                        outerCounter = (innerCounter + 15) % 128;
                    }
                    table = cs2;
                }
                int seed = shiftSeed;
                int intValue;
                try {
                    Object[] os1 = {seed};
                    Map cache = ReflectionCache.methodCache;
                    Object o = cache.get(38424787);
                    if (o == null) {
                        Class targetClass = (Class) ReflectionCache.resolveClass((char) (Color.green(0)
                                + 12184), View.MeasureSpec.getSize(0) + 54,
                                ExpandableListView.getPackedPositionChild(0L) + 1330);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        buildMethodName(b, b1, (byte) b1, os2);
                        o = targetClass.getMethod((String) os2[0], int.class);
                        cache.put(38424787, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                if (useByteSource) {
                    outerCounter = (innerCounter + 79) % 128;
                    char[] cs2 = new char[loopState.length = bytes.length];
                    loopState.index = 0;
                    while (true) {
                        int i1 = loopState.index;
                        int length = loopState.length;
                        if (i1 >= length) {
                            result[0] = new String(cs2);
                            return;
                        }
                        cs2[i1] = (char) (table[bytes[length - 1 - i1] + padding] - intValue);
                        try {
                            Object[] os1 = {loopState, loopState};
                            Map cache = ReflectionCache.methodCache;
                            Object o = cache.get(1520494808);
                            if (o == null) {
                                char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 49966);
                                int i2 = KeyEvent.normalizeMetaState(0) + 49;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class targetClass = (Class) ReflectionCache.resolveClass(c, i2,
                                        1252 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] os2 = new Object[1];
                                buildMethodName(b, b1, (byte) (b1 - 1), os2);
                                o = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(1520494808, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                    }
                }
                if (useCharSource) {
                    int i1 = innerCounter + 65;
                    outerCounter = i1 % 128;
                    int i2 = i1 % 2;
                    char[] cs2 = new char[loopState.length = seedCharArray.length];
                    loopState.index = 0;
                    while (true) {
                        int i3 = loopState.index;
                        int length = loopState.length;
                        if (i3 >= length) {
                            result[0] = new String(cs2);
                            return;
                        }
                        cs2[i3] = (char) (table[seedCharArray[length - 1 - i3] - padding] - intValue);
                        try {
                            Object[] os1 = {loopState, loopState};
                            Map cache = ReflectionCache.methodCache;
                            Object o = cache.get(1520494808);
                            if (o == null) {
                                char c = (char) (50014 - AndroidCharacter.getMirror('0'));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class targetClass = (Class) ReflectionCache.resolveClass(c,
                                        50 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        AndroidCharacter.getMirror('0') + 1203);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] os2 = new Object[1];
                                buildMethodName(b, b1, (byte) (b1 - 1), os2);
                                o = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(1520494808, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                    }
                }
                char[] cs2 = new char[loopState.length = charIndexes.length];
                loopState.index = 0;
                while (true) {
                    int i1 = loopState.index;
                    int length = loopState.length;
                    if (i1 >= length) {
                        break;
                    }
                    cs2[i1] = (char) (table[charIndexes[length - 1 - i1] - padding] - intValue);
                    loopState.index = i1 + 1;
                }
                result[0] = new String(cs2);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable cause) {
            throw sneakyThrow(cause);
        }
    }

    // Builds a method name from keyTable into os[0].
    private static void buildMethodName(int i, byte b, short s, Object[] os) {
        int i1 = s * 2;
        int i2 = 106 - b * 3;
        int i3 = 3 - i * 3;
        byte[] bs = keyTable;
        byte[] bs1 = new byte[1 - i1];
        int i4 = 0 - i1;
        int i5;
        if (bs == null) {
            i5 = 0;
            i2 = i4 + i2;
        } else {
            i5 = 0;
        }
        while (true) {
            i3++;
            bs1[i5] = (byte) i2;
            if (i5 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            i5++;
            i2 += bs[i3];
        }
    }

    static void initKeys() {
        keyTable = new byte[]{};
        keyBase = 173;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        migrateShadow = (migrateCounter + 17) % 128;
        int padding = 127 - (android.os.Process.myTid() >> 22);
        Object[] args = new Object[1];
        decryptString("",
                null, null, padding, args);
        database.execSQL(((String) args[0]).intern());
        int i1 = migrateCounter + 95;
        migrateShadow = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
