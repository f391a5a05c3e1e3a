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

import com.telrofen.welcome_sdk.data.remote.beans.SeverityLevel;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.runtime.support.LoopCounter;

import reflection.ReflectionCache;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public final class StringTable {
    private static byte[] encodedBytes = null;
    private static int seedValue = 0;
    public static String subtitleText;
    public static String timeText;
    public static String emptyText;
    private static char[] charTable;
    private static long hashSeed;
    private static int lastIndex;
    private static int stepCount;
    private static int roundIndex;
    private static int roundStep;
    public static String headerText;
    public static String messageText;
    public static String titleText;
    public static List<String> decodedList;
    public static final IdScan.AutocaptureUXMode autocaptureUxMode;
    public static final SeverityLevel ultraLowSeverity;
    public static final SeverityLevel lowSeverity;

    static {
        initEncodedBytes();
        lastIndex = 0;
        stepCount = 1;
        roundIndex = 0;
        roundStep = 1;
        initCharTable();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.myPid();
        ViewConfiguration.getScrollBarFadeDuration();
        View.MeasureSpec.getSize(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        KeyEvent.normalizeMetaState(0);
        Gravity.getAbsoluteGravity(0, 0);
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getScrollDefaultDelay();
        KeyEvent.normalizeMetaState(0);
        View.MeasureSpec.getMode(0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.indexOf("", "");
        ViewConfiguration.getDoubleTapTimeout();
        SystemClock.uptimeMillis();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollFriction();
        android.os.Process.getElapsedCpuTime();
        KeyEvent.keyCodeFromString("");
        PointF.length(0.0f, 0.0f);
        ViewConfiguration.getLongPressTimeout();
        Color.alpha(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0', 0);
        Drawable.resolveOpacity(0, 0);
        TextUtils.indexOf("", "", 0);
        AudioTrack.getMinVolume();
        TextUtils.indexOf("", '0');
        PointF.length(0.0f, 0.0f);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", "");
        ExpandableListView.getPackedPositionGroup(0L);
        Color.alpha(0);
        View.resolveSize(0, 0);
        SystemClock.uptimeMillis();
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionChild(0L);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", '0', 0);
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getTapTimeout();
        Color.blue(0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getKeyRepeatDelay();
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getFadingEdgeLength();
        android.os.Process.getGidForName("");
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.indexOf("", '0', 0);
        android.os.Process.getGidForName("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        SystemClock.elapsedRealtimeNanos();
        android.os.Process.myPid();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollBarSize();
        View.resolveSizeAndState(0, 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Drawable.resolveOpacity(0, 0);
        View.getDefaultSize(0, 0);
        android.os.Process.myPid();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getWindowTouchSlop();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollDefaultDelay();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getScrollDefaultDelay();
        KeyEvent.normalizeMetaState(0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getTapTimeout();
        Color.red(0);
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getLongPressTimeout();
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        AndroidCharacter.getMirror('0');
        android.os.Process.myTid();
        ViewConfiguration.getEdgeSlop();
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getPressedStateDuration();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.getOffsetAfter("", 0);
        PointF.length(0.0f, 0.0f);
        ViewConfiguration.getEdgeSlop();
        Color.green(0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf("", "", 0);
        TextUtils.lastIndexOf("", '0');
        TypedValue.complexToFloat(0);
        AndroidCharacter.getMirror('0');
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getKeyRepeatDelay();
        SystemClock.elapsedRealtime();
        AudioTrack.getMinVolume();
        Color.alpha(0);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", '0');
        TextUtils.getOffsetBefore("", 0);
        Color.alpha(0);
        Drawable.resolveOpacity(0, 0);
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "");
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0');
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getDeadChar(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        SystemClock.elapsedRealtimeNanos();
        android.os.Process.myPid();
        AudioTrack.getMaxVolume();
        KeyEvent.keyCodeFromString("");
        Color.red(0);
        Color.red(0);
        View.MeasureSpec.getMode(0);
        PointF.length(0.0f, 0.0f);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.myPid();
        Gravity.getAbsoluteGravity(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", '0');
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getEdgeSlop();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getMaximumFlingVelocity();
        SystemClock.uptimeMillis();
        KeyEvent.getModifierMetaStateMask();
        KeyEvent.getModifierMetaStateMask();
        Drawable.resolveOpacity(0, 0);
        TextUtils.indexOf("", "", 0);
        Color.red(0);
        Color.green(0);
        View.getDefaultSize(0, 0);
        android.os.Process.getElapsedCpuTime();
        MotionEvent.axisFromString("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", "");
        AudioTrack.getMaxVolume();
        ViewConfiguration.getPressedStateDuration();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", "");
        ViewConfiguration.getPressedStateDuration();
        Color.green(0);
        ExpandableListView.getPackedPositionType(0L);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getTapTimeout();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getMaximumFlingVelocity();
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getZoomControlsTimeout();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getPressedStateDuration();
        float complexValue = TypedValue.complexToFloat(0);
        int headerLength = (complexValue > 0.0f ? 1 : complexValue == 0.0f ? 0 : -1) + 3;
        int headerOffset = Gravity.getAbsoluteGravity(0, 0) + 1585;
        char headerKey = (char) (4838 - (ViewConfiguration.getEdgeSlop() >> 16));
        Object[] headerResult = new Object[1];
        decodeString(headerLength, headerOffset, headerKey, headerResult);
        headerText = ((String) headerResult[0]).intern();
        messageText = "";
        int titleLength = 18 - Color.argb(0, 0, 0, 0);
        int titleOffset = View.getDefaultSize(0, 0) + 1588;
        char titleKey = (char) (53297 - (android.os.Process.myTid() >> 22));
        Object[] titleResult = new Object[1];
        decodeString(titleLength, titleOffset, titleKey, titleResult);
        titleText = ((String) titleResult[0]).intern();
        float pointLength = PointF.length(0.0f, 0.0f);
        int firstLength = 42 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1);
        int firstOffset = -16775610 - Color.rgb(0, 0, 0);
        char firstKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        String[] entries = new String[3];
        Object[] firstResult = new Object[1];
        decodeString(firstLength, firstOffset, firstKey, firstResult);
        entries[0] = ((String) firstResult[0]).intern();
        int secondLength = ExpandableListView.getPackedPositionChild(0L) + 48;
        int secondOffset = KeyEvent.keyCodeFromString("") + 1648;
        char secondKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        Object[] secondResult = new Object[1];
        decodeString(secondLength, secondOffset, secondKey, secondResult);
        entries[1] = ((String) secondResult[0]).intern();
        int thirdLength = (ViewConfiguration.getTapTimeout() >> 16) + 45;
        float minVolume = AudioTrack.getMinVolume();
        int thirdOffset = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 1695;
        long uptimeMillis = SystemClock.uptimeMillis();
        char thirdKey = (char) (962 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] thirdResult = new Object[1];
        decodeString(thirdLength, thirdOffset, thirdKey, thirdResult);
        entries[2] = ((String) thirdResult[0]).intern();
        decodedList = Arrays.asList(entries);
        autocaptureUxMode = new IdScan.AutocaptureUXMode.HoldStill();
        ultraLowSeverity = SeverityLevel.ULTRA_LOW;
        lowSeverity = SeverityLevel.LOW;
        int roundValue = roundStep + 5;
        roundIndex = roundValue % 128;
        if (roundValue % 2 != 0) {
            throw null;
        }
    }

    // Builds a short string from the encoded byte table, starting from the given base value.
    private static String decodeBytes(int length, short start, int base) {
        int value = base + 97;
        int size = length * 4 + 1;
        byte[] source = encodedBytes;
        int position = 3 - start * 2;
        byte[] output = new byte[size];
        int index;
        if (source == null) {
            value = -position + size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            output[index] = (byte) value;
            position++;
            if (next == size) {
                return new String(output, 0);
            }
            value = -source[position] + value;
            index = next;
        }
    }

    public static void initCharTable() {
        try {
            char[] cArr = new char[1740];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 1740);
            charTable = cArr;
            hashSeed = -1758930305918450149L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        seedValue = 102;
    }

    // Decodes `length` characters of the char table from `offset` through reflectively resolved helpers.
    private static void decodeString(int length, int offset, char key, Object[] result) {
        try {
            LoopCounter counter = new LoopCounter();
            long[] values = new long[length];
            counter.index = 0;
            lastIndex = (stepCount + 47) % 128;
            Throwable failure;
            while (true) {
                int position = counter.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        int charIndex = counter.index;
                        if (charIndex >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] incrementArgs = new Object[2];
                            incrementArgs[1] = counter;
                            incrementArgs[0] = counter;
                            Object increment = ReflectionCache.get(1609046058);
                            if (increment == null) {
                                char lookupKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int lookupOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 328;
                                int lookupLength = 19 - View.resolveSize(0, 0);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                increment = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, -1632987067,
                                        decodeBytes(seed, seedCopy, (byte) seedCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) increment).invoke(null, incrementArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                lastIndex = (stepCount + 29) % 128;
                char tableChar = charTable[offset + position];
                Object[] charArgs;
                Object charMethod;
                try {
                    charArgs = new Object[]{(int) tableChar};
                    charMethod = ReflectionCache.get(841871394);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                Class<Integer> intType = int.class;
                Long encoded;
                try {
                    if (charMethod == null) {
                        char lookupKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float length2 = PointF.length(0.0f, 0.0f);
                        int lookupOffset = (length2 > 0.0f ? 1 : length2 == 0.0f ? 0 : -1) + 855;
                        int lookupLength = 19 - View.getDefaultSize(0, 0);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        charMethod = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, -210800563,
                                decodeBytes(seed, seedCopy, (byte) (seedCopy + 1)), new Class[]{intType});
                    }
                    encoded = (Long) ((Method) charMethod).invoke(null, charArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long positionValue = position;
                long currentSeed = hashSeed;
                long decoded;
                try {
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = currentSeed;
                    decodeArgs[1] = positionValue;
                    decodeArgs[0] = encoded;
                    Object decodeMethod = ReflectionCache.get(-2031050098);
                    if (decodeMethod == null) {
                        char lookupKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int lookupOffset = 1541 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int lookupLength = TextUtils.getTrimmedLength("") + 20;
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        String methodName = decodeBytes(seed, seedCopy, (byte) (seedCopy + 2));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = intType;
                        decodeMethod = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, 1202856673,
                                methodName, parameterTypes);
                    }
                    decoded = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                values[position] = decoded;
                try {
                    Object[] incrementArgs = new Object[2];
                    incrementArgs[1] = counter;
                    incrementArgs[0] = counter;
                    Object increment = ReflectionCache.get(1609046058);
                    if (increment == null) {
                        char lookupKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        int lookupOffset = 329 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
                        int lookupLength = 19 - TextUtils.getOffsetBefore("", 0);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        increment = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, -1632987067,
                                decodeBytes(seed, seedCopy, (byte) seedCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) increment).invoke(null, incrementArgs);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
