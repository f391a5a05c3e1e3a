/*
 * Reads values from SharedPreferences under keys that are not written as literals but built at run
 * time by decodeString from the static encodedChars table, and logs a message before handing a
 * list to storeFaces. Each reader computes a length, a start offset into that table and a char
 * key, receives the key string in a one-element array, interns it and queries preferences.
 * decodeString turns each table char into a key char through methods found by reflection and
 * cached in ReflectionCache.methodCache under integer ids, and readRecord builds the names used
 * for those lookups. The readers and decodeString update the static counters
 * sequenceCounter/sequenceIndex and decodeCounter/decodeIndex, each kept in 0..127 by % 128, and
 * the parity of the new value picks the branch taken. These counters are plain unsynchronized
 * statics shared by every instance and thread.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@ApplicationScope
public class LocalDataSource {
    private final WelcomeDatabase database;
    /**
     * The store that every read method in this class queries; it is only read here, never written.
     */
    private final SharedPreferences preferences;
    private final Application application;

    /**
     * Returns the stored string for the first decoded key, or null when no value is saved under
     * it. Branch choice: with sequenceIndex at 0, i is 57, which is odd, so the else path runs and
     * sequenceCounter becomes 57.
     */
    public final String readRecordSession() {
        int i = sequenceIndex + 57;
        sequenceCounter = i % 128;
        SharedPreferences preferences;
        Object key;
        if (i % 2 == 0) {
            preferences = this.preferences;
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the comparison gives -1 and length becomes 110.
            int length = (complexToFloat > 2.0F ? 1 : complexToFloat == 2.0F ? 0 : -1) + 111;
            int offset = 30208 - View.getDefaultSize(0, 0);
            char c = (char) (ViewConfiguration.getMinimumFlingVelocity() * 6);
            Object[] objArr = new Object[1];
            decodeString(length, offset, c, objArr);
            key = objArr[0];
        } else {
            preferences = this.preferences;
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the comparison gives 0 and length stays 13;
            // getDefaultSize(0, 0) returns 0 for the unspecified spec 0, so offset below is 292.
            int length = 13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int offset = 292 - View.getDefaultSize(0, 0);
            // A shift right by 16 yields 0 for any velocity below 65536.
            char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] objArr = new Object[1];
            decodeString(length, offset, c, objArr);
            key = objArr[0];
        }
        // intern returns the canonical String instance for the decoded key, and the null default
        // makes a missing key come back as null rather than throwing.
        String string = preferences.getString(((String) key).intern(), null);
        // Advances sequenceIndex from the updated sequenceCounter, so the next reader call sees a
        // different parity.
        int i2 = sequenceCounter + 107;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 17 / 0;
        }
        return string;
    }

    /**
     * Same pattern as readRecordSession, but seeded from sequenceCounter + 77 and using a
     * different table range for its key.
     */
    public final String readSelectedChildViewEnabled() {
        int i = sequenceCounter + 77;
        sequenceIndex = i % 128;
        SharedPreferences preferences;
        Object key;
        if (i % 2 != 0) {
            preferences = this.preferences;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive once the device has been running, so the signum is
            // 1 and length becomes 37.
            int length = 38 - (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1);
            // resolveSizeAndState(1, 0, 0) returns 1 for an unspecified spec, so the shift doubles
            // 7912 to 15824.
            int offset = 7912 << View.resolveSizeAndState(1, 0, 0);
            char c = (char) (ViewConfiguration.getLongPressTimeout() / 80);
            Object[] objArr = new Object[1];
            decodeString(length, offset, c, objArr);
            key = objArr[0];
        } else {
            preferences = this.preferences;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // With a positive uptime the signum is 1, giving length 15; resolveSizeAndState(0, 0,
            // 0) returns 0, giving offset 501.
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
            int offset = View.resolveSizeAndState(0, 0, 0) + 501;
            char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] objArr = new Object[1];
            decodeString(length, offset, c, objArr);
            key = objArr[0];
        }
        String string = preferences.getString(((String) key).intern(), null);
        // Updates sequenceCounter from sequenceIndex so later calls alternate their branch.
        int i2 = sequenceIndex + 69;
        sequenceCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return string;
        }
        int i3 = 89 / 0;
        return string;
    }

    /**
     * Has one path only: the key always starts near table offset 900 and the result is the stored
     * string or null.
     */
    public final String readThemeConfiguration() {
        sequenceCounter = (sequenceIndex + 9) % 128;
        SharedPreferences preferences = this.preferences;
        Object[] objArr = new Object[1];
        // Color.argb(0, 0, 0, 0) is 0, so the char key is 26350; the drawing-cache and
        // fling-velocity shifts add 0 while those values stay below 2^24 and 2^16.
        decodeString(27 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 900, (char) ((26350 + Color.argb(0, 0, 0, 0)) / 1), objArr);
        String string = preferences.getString(((String) objArr[0]).intern(), null);
        sequenceCounter = (sequenceIndex + 37) % 128;
        return string;
    }

    /**
     * Picks one of two key ranges by the parity of sequenceIndex + 15; with sequenceIndex at 0 the
     * sum 15 is odd, so the second path is used.
     */
    public final String readRecreateTaskSetting() {
        int i = sequenceIndex + 15;
        sequenceCounter = i % 128;
        if (i % 2 == 0) {
            SharedPreferences preferences = this.preferences;
            // resolveSize(1, 0) returns 1, so 113 is halved to 56; PointF.length(2, 2) is about
            // 2.83, which is above 2, so the key char below is 1.
            int length = 113 >> View.resolveSize(1, 0);
            int offset = 18025 % (ViewConfiguration.getMaximumDrawingCacheSize() - 123);
            float pointLength = PointF.length(2.0F, 2.0F);
            Object[] objArr = new Object[1];
            decodeString(length, offset, (char) (pointLength > 2.0F ? 1 : pointLength == 2.0F ? 0 : -1), objArr);
            return preferences.getString(((String) objArr[0]).intern(), null);
        }
        SharedPreferences preferences = this.preferences;
        // resolveSize(0, 0) is 0, so length is 10; PointF.length(0, 0) is 0, so the key char
        // becomes 0.
        int length = 10 - View.resolveSize(0, 0);
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 264;
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] objArr2 = new Object[1];
        decodeString(length, offset, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), objArr2);
        return preferences.getString(((String) objArr2[0]).intern(), null);
    }


    /**
     * Builds its key from the range starting at table offset 940 and returns the stored string or
     * null.
     */
    public final String readResetBlock() {
        sequenceIndex = (sequenceCounter + 11) % 128;
        SharedPreferences sharedPreferences = this.preferences;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] objArr = new Object[1];
        // getCapsMode with no requested modes returns 0, giving length 21; indexOf on an empty
        // string returns -1, so 939 - (-1) is 940; a positive uptime adds 1 to 6151, so the key
        // char is 6152.
        decodeString(TextUtils.getCapsMode("", 0, 0) + 21, 939 - TextUtils.indexOf("", '0', 0), (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6151), objArr);
        String string = sharedPreferences.getString(((String) objArr[0]).intern(), null);
        // Resets sequenceCounter from the new sequenceIndex for the next reader call.
        sequenceCounter = (sequenceIndex + 79) % 128;
        return string;
    }

    /**
     * Byte table read by readRecord when a method name is longer than one byte.
     */
    private static byte[] encodedBytes = null;
    /**
     * decodeCounter and decodeIndex are updated only by decodeString and choose its per-character
     * branch.
     */
    private static int decodeCounter;
    private static int decodeIndex;
    private static int sequenceCounter;
    private static int sequenceIndex;
    /**
     * Source table for every decoded key; each reader reads length chars starting at its own
     * offset.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged to the per-character transform on every call, together with the index and
     * the key char.
     */
    private static long baseOffset;

    // Decodes the obfuscated string starting at encodedChars[offset] into result[0],
    // resolving the decoding steps through reflectively cached methods.
    private static void decodeString(int length, int offset, char key, Object[] result) {
        // Any Throwable below, including a failed lookup or a failed reflective call, leaves the
        // loops and is rethrown through sneakyThrow, so callers get it without a declared checked
        // exception.
        try {
            DecodeState decodeState = new DecodeState();
            // First pass fills values with one transformed long per position; the second pass
            // narrows them into chars.
            long[] values = new long[length];
            decodeState.index = 0;
            Throwable th;
            // The loop exits its first pass only when decodeState.index reaches length, so the
            // call cached under -1688965096 must advance that index or this loop never ends.
            while (true) {
                int i = decodeState.index;
                if (i >= length) {
                    // Second pass starts again at position 0 of the same DecodeState.
                    char[] chars = new char[length];
                    decodeState.index = 0;
                    decodeIndex = (decodeCounter + 99) % 128;
                    while (true) {
                        int j = decodeState.index;
                        if (j >= length) {
                            // Once every position is copied, the chars form the result, which is
                            // handed back through result[0] rather than a return value.
                            String decoded = new String(chars);
                            decodeCounter = (decodeIndex + 29) % 128;
                            result[0] = decoded;
                            return;
                        }
                        int step = decodeCounter + 29;
                        decodeIndex = step % 128;
                        if (step % 2 == 0) {
                            chars[j] = (char) (int) values[j];
                            try {
                                Object[] args = {decodeState, decodeState};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-1688965096);
                                // The method is resolved only on the first use and then reused
                                // from the shared cache, so the resolveClass and readRecord work
                                // happens once per id per process.
                                if (method == null) {
                                    Class resolvedClass = (Class) ReflectionCache.resolveClass((char) View.resolveSizeAndState(0,
                                            0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 37,
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 705);
                                    byte b1 = (byte) 2;
                                    byte b2 = (byte) (b1 - 2);
                                    Object[] name = new Object[1];
                                    readRecord(b1, b2, (byte) (b2 - 1), name);
                                    method = resolvedClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1688965096, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                th = e;
                                break;
                            }
                            throw null;
                        }
                        // The cast keeps only the low 16 bits, so a value of 65601 becomes char
                        // 65.
                        chars[j] = (char) (int) values[j];
                        try {
                            Object[] args = {decodeState, decodeState};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1688965096);
                            if (method == null) {
                                Class resolvedClass = (Class) ReflectionCache.resolveClass((char) View.combineMeasuredStates(0,
                                        0), 37 - TextUtils.getCapsMode("", 0, 0),
                                        705 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte b1 = (byte) 2;
                                byte b2 = (byte) (b1 - 2);
                                Object[] name = new Object[1];
                                readRecord(b1, b2, (byte) (b2 - 1), name);
                                method = resolvedClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1688965096, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            th = e;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeCounter + 23;
                decodeIndex = step % 128;
                if (step % 2 == 0) {
                    char encoded = encodedChars[offset / i];
                    Map methodCache;
                    long charCode;
                    try {
                        Object[] args = {(int) encoded};
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1144225600);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class resolvedClass = (Class) ReflectionCache.resolveClass((char) (29132
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 2837);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            readRecord(b1, b2, (byte) (b2 - 1), name);
                            method = resolvedClass.getMethod((String) name[0], int.class);
                            methodCache.put(1144225600, method);
                        }
                        charCode = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        th = e;
                        break;
                    }
                    long value;
                    try {
                        Object[] args = {charCode, (long) decodeState.index, baseOffset, (int) key};
                        Object method = methodCache.get(917724913);
                        if (method == null) {
                            char c2 = (char) (MotionEvent.axisFromString("") + 1);
                            int classLength = 30 - KeyEvent.keyCodeFromString("");
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class resolvedClass = (Class) ReflectionCache.resolveClass(c2, classLength,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2234);
                            byte b1 = (byte) 1;
                            byte b2 = (byte) (b1 - 1);
                            Object[] name = new Object[1];
                            readRecord(b1, b2, (byte) (b2 - 1), name);
                            method = resolvedClass.getMethod((String) name[0], Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                            methodCache.put(917724913, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        th = e;
                        break;
                    }
                    values[i] = value;
                    try {
                        Object[] args = {decodeState, decodeState};
                        Object method = methodCache.get(-1688965096);
                        if (method == null) {
                            char c2 = (char) TextUtils.getOffsetAfter("", 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class resolvedClass = (Class) ReflectionCache.resolveClass(c2,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 36,
                                    704 - ImageFormat.getBitsPerPixel(0));
                            byte b1 = (byte) 2;
                            byte b2 = (byte) (b1 - 2);
                            Object[] name = new Object[1];
                            readRecord(b1, b2, (byte) (b2 - 1), name);
                            method = resolvedClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1688965096, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        th = e;
                    }
                } else {
                    // Odd step: reads the table char at offset + i, so position i of the key comes
                    // from encodedChars[offset + i].
                    char encoded = encodedChars[offset + i];
                    Map methodCache;
                    long charCode;
                    try {
                        Object[] args = {(int) encoded};
                        // Converts the table char to a long through the method cached under
                        // 1144225600, which takes a single int parameter.
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1144225600);
                        if (method == null) {
                            char c2 = (char) (29131 - TextUtils.getCapsMode("", 0, 0));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class resolvedClass = (Class) ReflectionCache.resolveClass(c2,
                                    31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 2837);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            readRecord(b1, b2, (byte) (b2 - 1), name);
                            method = resolvedClass.getMethod((String) name[0], int.class);
                            methodCache.put(1144225600, method);
                        }
                        charCode = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        th = e;
                        break;
                    }
                    long value;
                    try {
                        // The transform under 917724913 mixes the char code with its position,
                        // baseOffset and the caller's key char, so the same table char can decode
                        // differently at different positions or with a different key.
                        Object[] args = {charCode, (long) decodeState.index, baseOffset, (int) key};
                        Object method = methodCache.get(917724913);
                        if (method == null) {
                            Class resolvedClass = (Class) ReflectionCache.resolveClass((char) View.resolveSizeAndState(0,
                                    0, 0), ExpandableListView.getPackedPositionGroup(0L) + 30,
                                    KeyEvent.getDeadChar(0, 0) + 2233);
                            byte b1 = (byte) 1;
                            byte b2 = (byte) (b1 - 1);
                            Object[] name = new Object[1];
                            readRecord(b1, b2, (byte) (b2 - 1), name);
                            method = resolvedClass.getMethod((String) name[0], Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                            methodCache.put(917724913, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        th = e;
                        break;
                    }
                    // Stores the transformed value, then the next call advances decodeState before
                    // the loop test reads the index again.
                    values[i] = value;
                    try {
                        Object[] args = {decodeState, decodeState};
                        Object method = methodCache.get(-1688965096);
                        if (method == null) {
                            Class resolvedClass = (Class) ReflectionCache.resolveClass((char) (android.os.Process.myTid()
                                    >> 22), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37,
                                    705 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte b1 = (byte) 2;
                            byte b2 = (byte) (b1 - 2);
                            Object[] name = new Object[1];
                            readRecord(b1, b2, (byte) (b2 - 1), name);
                            method = resolvedClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1688965096, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        th = e;
                    }
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in an
            // InvocationTargetException, so the cause is unwrapped and thrown when present, and
            // the wrapper itself is thrown otherwise.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from encodedBytes and stores it in objArr[0].
    private static void readRecord(byte b, byte b2, short s, Object[] objArr) {
        // With b2 at 0, as in every call in this class, the name is exactly one byte long.
        int i = 1 - (b2 * 2);
        byte[] bArr = encodedBytes;
        // Starting byte value is b * 2 + 97, so b values 0, 1 and 2 give three distinct starting
        // bytes.
        int i2 = (b * 2) + 97;
        int i3 = s + 4;
        byte[] bArr2 = new byte[i];
        int i4 = 0;
        // When encodedBytes is null the single byte is raised by the name length, 1 here; the
        // table is not read because the loop returns after its first byte.
        if (bArr == null) {
            i2 += i;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bArr2[i4] = (byte) i2;
            if (i5 == i) {
                // The high-byte constructor with 0 maps each byte to the char of the same unsigned
                // value.
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                // Longer names add successive table deltas starting at index s + 5, that is index
                // 4 when s is -1.
                i3++;
                i2 += bArr[i3];
                i4 = i5;
            }
        }
    }

    /**
     * Writes a debug log line through Timber, then passes the list to storeFaces; whichever branch
     * runs, storeFaces is called after the log, and any exception from it propagates to the
     * caller.
     */
    private void logAndStoreFaces(List list) throws Exception {
        int i = sequenceCounter + 35;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            int length = 26 % Drawable.resolveOpacity(0, 1);
            int offset = Color.green(0) + 879;
            char c = (char) (TextUtils.lastIndexOf("", 'M') - 1);
            Object[] objArr = new Object[1];
            decodeString(length, offset, c, objArr);
            Timber.d(((String) objArr[0]).intern(), new Object[1]);
        } else {
            // resolveOpacity(0, 0) returns 0 for two equal values, so length is 29; lastIndexOf on
            // an empty string is -1, so the key char is 0.
            int length = 29 - Drawable.resolveOpacity(0, 0);
            int offset = Color.green(0) + 2095;
            char c = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            Object[] objArr = new Object[1];
            decodeString(length, offset, c, objArr);
            Timber.d(((String) objArr[0]).intern());
        }
        storeFaces(list);
        // Updates sequenceCounter only after storeFaces returns; an exception there leaves it
        // unchanged.
        sequenceCounter = (sequenceIndex + 25) % 128;
    }

    /**
     * Takes its receiver from objArr[0], which must be a LocalDataSource or the cast throws
     * ClassCastException, and reads a boolean that defaults to true when the key is absent.
     */
    private static Object readFlag(Object[] objArr) {
        LocalDataSource source = (LocalDataSource) objArr[0];
        sequenceCounter = (sequenceIndex + 7) % 128;
        SharedPreferences sharedPreferences = source.preferences;
        Object[] objArr2 = new Object[1];
        // resolveSize(0, 0) and MeasureSpec.getSize(0) are both 0, so length is 40 and offset is
        // 1648.
        decodeString(View.resolveSize(0, 0) + 40, 1648 - View.MeasureSpec.getSize(0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), objArr2);
        boolean z = sharedPreferences.getBoolean(((String) objArr2[0]).intern(), true);
        // Advances sequenceIndex from the updated sequenceCounter before returning the flag.
        int i = sequenceCounter + 3;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return z;
    }

}
