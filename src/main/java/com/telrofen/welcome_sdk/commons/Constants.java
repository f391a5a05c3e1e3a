package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Constants {

    private static long seedValue;

    public static String cancelText;
    public static String blankText;
    public static String secondaryText;
    public static String outputStreamText;
    public static String checkDigitText;
    public static String obbDirText;
    public static List<String> stringKeys;
    public static final IdScan.AutocaptureUXMode holdStillMode;
    public static final DeviceEnvironmentException environmentError;
    private static int phaseCounter;
    private static int phaseSlot;
    private static int phaseIndex;
    private static int phaseBase;
    private static char[] charTable;
    private static byte[] encodedBytes;
    private static int decodeKey;

    static {
        decodeKey = 0;
        initDecodeTables();
        phaseCounter = 0;
        phaseIndex = 1;
        phaseSlot = 0;
        phaseBase = 1;

        loadCharTable();

        ImageFormat.getBitsPerPixel(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getScrollFriction();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getZoomControlsTimeout();
        KeyEvent.getDeadChar(0, 0);
        View.combineMeasuredStates(0, 0);
        SystemClock.elapsedRealtime();
        AudioTrack.getMinVolume();
        View.getDefaultSize(0, 0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        PointF.length(0f, 0f);
        TextUtils.lastIndexOf("", '0', 0);
        TypedValue.complexToFloat(0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", '0', 0);
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.getTrimmedLength("");
        Color.green(0);
        android.os.Process.getGidForName("");
        Color.alpha(0);
        View.combineMeasuredStates(0, 0);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.myTid();
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.indexOf("", "");
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getScrollBarSize();
        SystemClock.elapsedRealtimeNanos();
        Color.argb(0, 0, 0, 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.getGidForName("");
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0', 0);
        Color.alpha(0);
        ViewConfiguration.getFadingEdgeLength();
        ExpandableListView.getPackedPositionType(0L);
        AudioTrack.getMaxVolume();
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getScrollDefaultDelay();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getScrollBarSize();
        Color.green(0);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.indexOf("", '0');
        KeyEvent.keyCodeFromString("");
        AudioTrack.getMinVolume();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.lastIndexOf("", '0');
        AudioTrack.getMaxVolume();
        ViewConfiguration.getScrollBarFadeDuration();
        View.resolveSizeAndState(0, 0, 0);
        Color.rgb(0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        android.os.Process.getThreadPriority(0);
        SystemClock.elapsedRealtime();
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getMaximumFlingVelocity();
        Color.rgb(0, 0, 0);
        android.os.Process.getThreadPriority(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        android.os.Process.getElapsedCpuTime();
        KeyEvent.keyCodeFromString("");
        View.resolveSize(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        AudioTrack.getMaxVolume();
        View.resolveSize(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getLongPressTimeout();
        TextUtils.getCapsMode("", 0, 0);
        AudioTrack.getMaxVolume();
        View.combineMeasuredStates(0, 0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getFadingEdgeLength();
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getKeyRepeatDelay();
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getThreadPriority(0);
        AudioTrack.getMinVolume();
        TextUtils.lastIndexOf("", '0');
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionGroup(0L);
        Drawable.resolveOpacity(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", '0', 0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        View.MeasureSpec.getSize(0);
        TextUtils.getTrimmedLength("");
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionGroup(0L);
        MotionEvent.axisFromString("");
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.indexOf("", "", 0);
        Drawable.resolveOpacity(0, 0);
        SystemClock.currentThreadTimeMillis();
        AndroidCharacter.getMirror('0');
        Drawable.resolveOpacity(0, 0);
        Color.blue(0);
        Color.blue(0);
        MotionEvent.axisFromString("");
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getPressedStateDuration();
        SystemClock.currentThreadTimeMillis();
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.normalizeMetaState(0);
        KeyEvent.getMaxKeyCode();
        SystemClock.elapsedRealtime();
        View.getDefaultSize(0, 0);
        View.combineMeasuredStates(0, 0);
        ImageFormat.getBitsPerPixel(0);
        KeyEvent.getDeadChar(0, 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.getThreadPriority(0);
        ImageFormat.getBitsPerPixel(0);
        Color.blue(0);
        Drawable.resolveOpacity(0, 0);
        TypedValue.complexToFloat(0);
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "", 0);
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        Color.green(0);
        Color.argb(0, 0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "", 0, 0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", '0', 0);
        Color.argb(0, 0, 0, 0);
        android.os.Process.myTid();
        TextUtils.getOffsetBefore("", 0);
        Color.green(0);
        KeyEvent.getDeadChar(0, 0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        android.os.Process.getElapsedCpuTime();
        KeyEvent.normalizeMetaState(0);
        ImageFormat.getBitsPerPixel(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.getMode(0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.getCapsMode("", 0, 0);
        AudioTrack.getMaxVolume();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.elapsedRealtime();
        View.getDefaultSize(0, 0);
        Color.blue(0);
        TextUtils.lastIndexOf("", '0');
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionForGroup(0);

        int cancelLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3;
        int cancelOffset = 1409 - Color.argb(0, 0, 0, 0);
        double cancelDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char cancelKey = (char) (cancelDegrees > 0.0 ? 1 : cancelDegrees == 0.0 ? 0 : -1);
        Object[] cancelResult = new Object[1];
        decodeString(cancelLength, cancelOffset, cancelKey, cancelResult);
        cancelText = ((String) cancelResult[0]).intern();
        blankText = "";

        float minVolume = AudioTrack.getMinVolume();
        int secondaryLength = 18 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
        int secondaryOffset = 1412 - (ViewConfiguration.getTouchSlop() >> 8);
        char secondaryKey = (char) TextUtils.getOffsetAfter("", 0);
        Object[] secondaryResult = new Object[1];
        decodeString(secondaryLength, secondaryOffset, secondaryKey, secondaryResult);
        secondaryText = ((String) secondaryResult[0]).intern();

        int firstKeyLength = 42 - View.resolveSize(0, 0);
        int firstKeyOffset = 1429 - ImageFormat.getBitsPerPixel(0);
        char firstKeyKey = (char) (15370 - (byte) KeyEvent.getModifierMetaStateMask());
        String[] keys = new String[2];
        Object[] firstKeyResult = new Object[1];
        decodeString(firstKeyLength, firstKeyOffset, firstKeyKey, firstKeyResult);
        keys[0] = ((String) firstKeyResult[0]).intern();
        int secondKeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 47;
        int secondKeyOffset = KeyEvent.getDeadChar(0, 0) + 1472;
        char secondKeyKey = (char) (TextUtils.indexOf("", "", 0) + 57953);
        Object[] secondKeyResult = new Object[1];
        decodeString(secondKeyLength, secondKeyOffset, secondKeyKey, secondKeyResult);
        keys[1] = ((String) secondKeyResult[0]).intern();
        stringKeys = Arrays.asList(keys);

        holdStillMode = new IdScan.AutocaptureUXMode.HoldStill();

        double envDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int envLength = 37 - (envDegrees > 0.0 ? 1 : envDegrees == 0.0 ? 0 : -1);
        int envOffset = ExpandableListView.getPackedPositionGroup(0L) + 1519;
        char envKey = (char) KeyEvent.normalizeMetaState(0);
        Object[] envResult = new Object[1];
        decodeString(envLength, envOffset, envKey, envResult);
        String message = ((String) envResult[0]).intern();
        environmentError = new DeviceEnvironmentException(message);

        int check = phaseBase + 85;
        phaseSlot = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    static void loadCharTable() {
        try {
            char[] buffer = new char[1556];
            java.nio.ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(buffer, 0, 1556);
            charTable = buffer;
            seedValue = -3545475785947864955L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Decodes length chars of charTable starting at offset; the per-char steps are reflectively resolved and cached.
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            DecodeCursor st = new DecodeCursor();
            long[] buf = new long[length];
            st.position = 0;
            phaseIndex = (phaseCounter + 117) % 128;
            Throwable failure;
            while (true) {
                int pos = st.position;
                if (pos >= length) {
                    char[] chars = new char[length];
                    st.position = 0;
                    while (true) {
                        int charPos = st.position;
                        if (charPos >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        phaseIndex = (phaseCounter + 123) % 128;
                        chars[charPos] = (char) (int) buf[charPos];
                        try {
                            Object[] args = {st, st};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1688965096);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.resolveClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                        36 - ImageFormat.getBitsPerPixel(0),
                                        705 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte start = (byte) (decodeKey & 0xb);
                                byte end = (byte) (start - 2);
                                Object[] name = new Object[1];
                                decodeBytes(start, end, (byte) end, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1688965096, method);
                            }
                            // moves the cursor to the next position
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                    }
                    break;
                }
                int step = phaseCounter + 121;
                phaseIndex = step % 128;
                if (step % 2 == 0) {
                    char ch = charTable[offset << pos];
                    Map cache;
                    long val;
                    try {
                        Object[] args = {(int) ch};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1144225600);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            Class target = (Class) ReflectionCache.resolveClass((char) ((fraction
                                    > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 29131),
                                    30 - TextUtils.indexOf("", "", 0), 2837 - TextUtils.indexOf("", "", 0, 0));
                            byte start = (byte) 0;
                            byte end = (byte) start;
                            Object[] name = new Object[1];
                            decodeBytes(start, end, (byte) end, name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(1144225600, method);
                        }
                        val = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    long idx = st.position;
                    long seed = seedValue;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = idx;
                        args[0] = val;
                        Object method = cache.get(917724913);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("",
                                    "", 0, 0), 30 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    View.resolveSize(0, 0) + 2233);
                            byte start = (byte) 1;
                            byte end = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeBytes(start, end, (byte) end, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = target.getMethod(methodName, types);
                            cache.put(917724913, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    buf[pos] = mixed;
                    try {
                        Object[] args = {st, st};
                        Object method = cache.get(-1688965096);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), 37 - Color.argb(0, 0, 0, 0), Color.alpha(0) + 705);
                            byte start = (byte) (decodeKey & 0xb);
                            byte end = (byte) (start - 2);
                            Object[] name = new Object[1];
                            decodeBytes(start, end, (byte) end, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1688965096, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                } else {
                    char ch = charTable[offset + pos];
                    Map cache;
                    long val;
                    try {
                        Object[] args = {(int) ch};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1144225600);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 29131), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 30,
                                    Color.alpha(0) + 2837);
                            byte start = (byte) 0;
                            byte end = (byte) start;
                            Object[] name = new Object[1];
                            decodeBytes(start, end, (byte) end, name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(1144225600, method);
                        }
                        val = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    long idx = st.position;
                    long seed = seedValue;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = idx;
                        args[0] = val;
                        Object method = cache.get(917724913);
                        if (method == null) {
                            char classKey = (char) TextUtils.indexOf("", "");
                            int classSize = 30 - ExpandableListView.getPackedPositionType(0L);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class target = (Class) ReflectionCache.resolveClass(classKey, classSize,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 2233);
                            byte start = (byte) 1;
                            byte end = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeBytes(start, end, (byte) end, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = target.getMethod(methodName, types);
                            cache.put(917724913, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    buf[pos] = mixed;
                    try {
                        Object[] args = {st, st};
                        Object method = cache.get(-1688965096);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass((char) TextUtils.getOffsetAfter("",
                                    0), 37 - KeyEvent.normalizeMetaState(0), KeyEvent.normalizeMetaState(0) + 705);
                            byte start = (byte) (decodeKey & 0xb);
                            byte end = (byte) (start - 2);
                            Object[] name = new Object[1];
                            decodeBytes(start, end, (byte) end, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1688965096, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }

    private static void decodeBytes(byte startIdx, byte endIdx, int delta, Object[] out) {
        int acc = startIdx * 2 + 97;
        int lenMinus1 = endIdx * 4;
        byte[] keyArr = encodedBytes;
        int idx = 4 - delta * 2;
        byte[] buf = new byte[lenMinus1 + 1];
        int pos;
        if (keyArr == null) {
            acc += idx;
            idx++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            buf[pos] = (byte) acc;
            if (pos == lenMinus1) {
                out[0] = new String(buf, 0);
                return;
            }
            pos++;
            acc = keyArr[idx] + acc;
            idx++;
        }
    }


    static void initDecodeTables() {
        encodedBytes = new byte[]{};
        decodeKey = 182;
    }

    public static class LoginType {
        private static int slot;
        private static int loginKey;
        private static int loginPhase;

        static {
            loginPhase = 1;
            initLoginKey();
            Drawable.resolveOpacity(0, 0);
            ViewConfiguration.getZoomControlsTimeout();
            KeyEvent.getModifierMetaStateMask();
            View.combineMeasuredStates(0, 0);
            ViewConfiguration.getPressedStateDuration();
            ViewConfiguration.getZoomControlsTimeout();
            loginPhase = (slot + 93) % 128;
        }

        static void initLoginKey() {
            loginKey = 24995360;
        }
    }

    public static class Government {

    }

    public static class Prefs {

        private static long prefsSeed;
        private static char[] prefsChars;
        private static int prefsPhase = 1;
        private static int prefsSlot;

        static {
            loadPrefsChars();
            MotionEvent.axisFromString("");
            ViewConfiguration.getJumpTapTimeout();
            ViewConfiguration.getKeyRepeatDelay();
            SystemClock.currentThreadTimeMillis();
            PointF.length(0f, 0f);
            ViewConfiguration.getLongPressTimeout();
            ViewConfiguration.getWindowTouchSlop();
            SystemClock.currentThreadTimeMillis();
            android.os.Process.getGidForName("");
            View.MeasureSpec.makeMeasureSpec(0, 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            android.os.Process.getElapsedCpuTime();
            ImageFormat.getBitsPerPixel(0);
            Color.argb(0, 0, 0, 0);
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getMinimumFlingVelocity();
            Color.rgb(0, 0, 0);
            ViewConfiguration.getZoomControlsTimeout();
            android.os.Process.myTid();
            ExpandableListView.getPackedPositionForChild(0, 0);
            KeyEvent.normalizeMetaState(0);
            ViewConfiguration.getScrollDefaultDelay();
            View.getDefaultSize(0, 0);
            Drawable.resolveOpacity(0, 0);
            Color.argb(0, 0, 0, 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            TextUtils.getOffsetAfter("", 0);
            ViewConfiguration.getWindowTouchSlop();
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getMinimumFlingVelocity();
            ViewConfiguration.getKeyRepeatDelay();
            View.resolveSize(0, 0);
            Drawable.resolveOpacity(0, 0);
            Drawable.resolveOpacity(0, 0);
            View.MeasureSpec.getMode(0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            ViewConfiguration.getJumpTapTimeout();
            ViewConfiguration.getTouchSlop();
            ExpandableListView.getPackedPositionForChild(0, 0);
            Color.green(0);
            TextUtils.indexOf("", "", 0);
            TextUtils.indexOf("", "");
            View.MeasureSpec.getSize(0);
            KeyEvent.getModifierMetaStateMask();
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getMaximumDrawingCacheSize();
            Gravity.getAbsoluteGravity(0, 0);
            View.MeasureSpec.getMode(0);
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getTapTimeout();
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getEdgeSlop();
            AudioTrack.getMaxVolume();
            TextUtils.getOffsetBefore("", 0);
            TextUtils.getTrimmedLength("");
            View.MeasureSpec.makeMeasureSpec(0, 0);
            ExpandableListView.getPackedPositionForGroup(0);
            ViewConfiguration.getWindowTouchSlop();
            android.os.Process.getElapsedCpuTime();
            Color.green(0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            AudioTrack.getMinVolume();
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getPressedStateDuration();
            AudioTrack.getMaxVolume();
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getEdgeSlop();
            KeyEvent.getMaxKeyCode();
            AudioTrack.getMinVolume();
            AudioTrack.getMaxVolume();
            TextUtils.lastIndexOf("", '0');
            ViewConfiguration.getGlobalActionKeyTimeout();
            ViewConfiguration.getZoomControlsTimeout();
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            ViewConfiguration.getMaximumDrawingCacheSize();
            ViewConfiguration.getJumpTapTimeout();
            android.os.Process.getThreadPriority(0);
            TextUtils.indexOf("", '0', 0, 0);
            Drawable.resolveOpacity(0, 0);
            TextUtils.indexOf("", "", 0);
            TypedValue.complexToFloat(0);
            KeyEvent.normalizeMetaState(0);
            ExpandableListView.getPackedPositionChild(0L);
            android.os.Process.getElapsedCpuTime();
            TextUtils.indexOf("", "");
            View.MeasureSpec.getSize(0);
            ExpandableListView.getPackedPositionType(0L);
            TextUtils.indexOf("", "", 0);
            MotionEvent.axisFromString("");
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            ExpandableListView.getPackedPositionGroup(0L);
            TypedValue.complexToFloat(0);
            TextUtils.indexOf("", "", 0);
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getKeyRepeatDelay();
            View.resolveSizeAndState(0, 0, 0);
            ViewConfiguration.getMinimumFlingVelocity();
            PointF.length(0f, 0f);
            ExpandableListView.getPackedPositionForGroup(0);
            ImageFormat.getBitsPerPixel(0);
            ExpandableListView.getPackedPositionChild(0L);
            View.combineMeasuredStates(0, 0);
            ViewConfiguration.getMinimumFlingVelocity();
            View.combineMeasuredStates(0, 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            android.os.Process.getElapsedCpuTime();
            AudioTrack.getMaxVolume();
            View.resolveSize(0, 0);
            SystemClock.elapsedRealtimeNanos();
            SystemClock.uptimeMillis();
            TextUtils.getOffsetAfter("", 0);
            TextUtils.indexOf("", "");
            ExpandableListView.getPackedPositionForChild(0, 0);
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.getOffsetBefore("", 0);
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getMaximumFlingVelocity();
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            KeyEvent.normalizeMetaState(0);
            TextUtils.indexOf("", "");
            android.os.Process.getThreadPriority(0);
            Color.argb(0, 0, 0, 0);
            ViewConfiguration.getWindowTouchSlop();
            ExpandableListView.getPackedPositionForChild(0, 0);
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.indexOf("", "", 0);
            MotionEvent.axisFromString("");
            TextUtils.getCapsMode("", 0, 0);
            ViewConfiguration.getLongPressTimeout();
            SystemClock.uptimeMillis();
            AudioTrack.getMinVolume();
            PointF.length(0f, 0f);
            ViewConfiguration.getMaximumFlingVelocity();
            MotionEvent.axisFromString("");
            KeyEvent.getMaxKeyCode();
            TypedValue.complexToFloat(0);
            android.os.Process.myTid();
            ViewConfiguration.getZoomControlsTimeout();
            Drawable.resolveOpacity(0, 0);
            SystemClock.currentThreadTimeMillis();
            Color.alpha(0);
            MotionEvent.axisFromString("");
            ViewConfiguration.getScrollBarSize();
            TextUtils.getOffsetAfter("", 0);
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getLongPressTimeout();
            TextUtils.indexOf("", "", 0);
            ViewConfiguration.getKeyRepeatTimeout();
            ViewConfiguration.getLongPressTimeout();
            SystemClock.uptimeMillis();
            ViewConfiguration.getDoubleTapTimeout();
            TextUtils.getOffsetBefore("", 0);
            SystemClock.currentThreadTimeMillis();
            Color.blue(0);
            SystemClock.uptimeMillis();
            ImageFormat.getBitsPerPixel(0);
            TextUtils.indexOf("", '0');
            TextUtils.indexOf("", '0', 0, 0);
            ViewConfiguration.getScrollDefaultDelay();
            Color.green(0);
            View.resolveSize(0, 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            View.MeasureSpec.getMode(0);
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.indexOf("", "");
            ViewConfiguration.getLongPressTimeout();
            SystemClock.uptimeMillis();
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getMaximumDrawingCacheSize();
            ViewConfiguration.getMaximumDrawingCacheSize();
            ExpandableListView.getPackedPositionForChild(0, 0);
            TextUtils.indexOf("", '0', 0, 0);
            ExpandableListView.getPackedPositionGroup(0L);
            Color.blue(0);
            android.os.Process.myPid();
            Color.green(0);
            TextUtils.getOffsetAfter("", 0);
            ExpandableListView.getPackedPositionForGroup(0);
            View.resolveSizeAndState(0, 0, 0);
            ViewConfiguration.getWindowTouchSlop();
            Color.alpha(0);
            android.os.Process.getGidForName("");
            ViewConfiguration.getScrollBarSize();
            android.os.Process.myPid();
            TextUtils.getCapsMode("", 0, 0);
            TextUtils.getOffsetAfter("", 0);
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getScrollBarFadeDuration();
            android.os.Process.getGidForName("");
            ViewConfiguration.getMaximumDrawingCacheSize();
            Color.alpha(0);
            ViewConfiguration.getTouchSlop();
            TextUtils.indexOf("", '0');
            ViewConfiguration.getScrollBarSize();
            ViewConfiguration.getGlobalActionKeyTimeout();
            prefsSlot = (prefsPhase + 97) % 128;
        }

        static void loadPrefsChars() {
            try {
                char[] chars = new char[1192];
                java.nio.ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1192);
                prefsChars = chars;
                prefsSeed = 4295050445540978276L;
            } catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }

        public static class CommonConfig {
            private static long configSeed;

            private static int configPhase = 1;
            private static int configSlot;

            private static int configKey;

            static {
                initConfigSeed();
                Drawable.resolveOpacity(0, 0);
                AudioTrack.getMinVolume();
                ViewConfiguration.getMaximumDrawingCacheSize();
                TextUtils.getOffsetAfter("", 0);
                AndroidCharacter.getMirror('0');
                View.resolveSize(0, 0);
                ExpandableListView.getPackedPositionForChild(0, 0);
                AudioTrack.getMinVolume();
                TextUtils.indexOf("", '0', 0, 0);
                KeyEvent.getDeadChar(0, 0);
                Drawable.resolveOpacity(0, 0);
                TypedValue.complexToFloat(0);
                ViewConfiguration.getJumpTapTimeout();
                ExpandableListView.getPackedPositionForGroup(0);
                TextUtils.lastIndexOf("", '0');
                AudioTrack.getMinVolume();
                SystemClock.uptimeMillis();
                TextUtils.indexOf("", '0', 0, 0);
                KeyEvent.keyCodeFromString("");
                SystemClock.elapsedRealtime();
                Drawable.resolveOpacity(0, 0);
                TextUtils.getOffsetBefore("", 0);
                ExpandableListView.getPackedPositionGroup(0L);
                ViewConfiguration.getWindowTouchSlop();
                TextUtils.getOffsetBefore("", 0);
                ViewConfiguration.getTouchSlop();
                int check = configPhase + 61;
                configSlot = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
            }

            static void initConfigSeed() {
                configSeed = 7905272588551262498L;
                configKey = 24995504;
            }
        }

        public static class SessionConfig {

            private static char[] sessionChars;
            private static long sessionSeed;
            private static int sessionPhase = 1;
            private static int sessionSlot;
            static {
                initSessionData();
                SystemClock.currentThreadTimeMillis();
                TextUtils.indexOf("", '0', 0);
                TextUtils.indexOf("", "", 0);
                TypedValue.complexToFloat(0);
                TextUtils.lastIndexOf("", '0');
                SystemClock.uptimeMillis();
                ViewConfiguration.getPressedStateDuration();
                ExpandableListView.getPackedPositionForGroup(0);
                MotionEvent.axisFromString("");
                ViewConfiguration.getMaximumDrawingCacheSize();
                ViewConfiguration.getDoubleTapTimeout();
                KeyEvent.getDeadChar(0, 0);
                ViewConfiguration.getScrollDefaultDelay();
                TypedValue.complexToFloat(0);
                TextUtils.lastIndexOf("", '0');
                ViewConfiguration.getKeyRepeatDelay();
                ExpandableListView.getPackedPositionForGroup(0);
                AudioTrack.getMinVolume();
                SystemClock.elapsedRealtimeNanos();
                TextUtils.indexOf("", '0');
                AudioTrack.getMaxVolume();
                ImageFormat.getBitsPerPixel(0);
                ExpandableListView.getPackedPositionForChild(0, 0);
                Gravity.getAbsoluteGravity(0, 0);
                TextUtils.indexOf("", '0', 0, 0);
                Color.rgb(0, 0, 0);
                Drawable.resolveOpacity(0, 0);
                int check = sessionPhase + 41;
                sessionSlot = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
            }


            static void initSessionData() {
                sessionChars = new char[]{};
                sessionSeed = 8464606221547591183L;
            }

        }

        public static class ServerConfig {

            private static int[] serverValues;
            private static int serverSlot = 1;
            private static int serverPhase;
            static {
                initServerValues();
                KeyEvent.getMaxKeyCode();
                MotionEvent.axisFromString("");
                AndroidCharacter.getMirror('0');
                TextUtils.indexOf("", "", 0);
                ViewConfiguration.getScrollFriction();
                Color.rgb(0, 0, 0);
                int check = serverPhase + 1;
                serverSlot = check % 128;
                if (check % 2 == 0) {
                    int trap = 35 / 0;
                }
            }


            static void initServerValues() {
                serverValues = new int[]{};
            }

        }
    }

}
