package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid;
import com.telrofen.recogkitandroid.FacePadKitAndroid;
import com.telrofen.recogkitandroid.IdFaceDetectorKit;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

import javax.inject.Singleton;

import observation.ObserveSchedulers;
import provider.InstanceProvider;
import subscription.SubscribeSchedulers;
import timber.log.Timber;

public class FaceRecogModule {
    private static byte[] stringKeyBytes = null;
    private static int stringKeyOffset = 0;
    private static long decodeKey;
    private static char[] decodeChars;
    private static int scratchIndexA;
    private static int scratchIndexB;
    private static int stateA;
    private static int stateB;
    private static final String SELFIE_FD_MODEL_FILENAME;

    static {
        initStringKey();
        scratchIndexA = 0;
        scratchIndexB = 1;
        stateA = 0;
        stateB = 1;
        initDecodeChars();
        int i = 46 - View.combineMeasuredStates(0, 0);
        int i1 = TextUtils.indexOf("", "", 0, 0) + 131;
        char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        SELFIE_FD_MODEL_FILENAME = ((String) os[0]).intern();
        int i2 = stateB + 69;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 22 / 0;
        }
    }

    static void initDecodeChars() {
        try {
            char[] cs = new char[1011];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1011);
            decodeChars = cs;
            decodeKey = 5398826267409370171L;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a string from the encoded character table through reflectively resolved helpers.
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.position = 0;
            scratchIndexB = (scratchIndexA + 109) % 128;
            Throwable e;
            while (true) {
                int i2 = cursor.position;
                if (i2 >= length) {
                    char[] cs = new char[length];
                    cursor.position = 0;
                    while (true) {
                        int i3 = cursor.position;
                        if (i3 >= length) {
                            out[0] = new String(cs);
                            return;
                        }
                        int i4 = scratchIndexB + 67;
                        scratchIndexA = i4 % 128;
                        if (i4 % 2 != 0) {
                            cs[i3] = (char) (int) values[i3];
                            try {
                                Object[] os1 = {cursor, cursor};
                                Map methodCache = ReflectionCache.methodCache;
                                Object o = methodCache.get(-1688965096);
                                if (o == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class targetClass = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout
                                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                            37 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            KeyEvent.getDeadChar(0, 0) + 705);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 2);
                                    Object[] os2 = new Object[1];
                                    decodeStringBytes(b, b1, (byte) (b1 - 2), os2);
                                    o = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                                    methodCache.put(-1688965096, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i5 = 56 / 0;
                        } else {
                            cs[i3] = (char) (int) values[i3];
                            try {
                                Object[] os1 = {cursor, cursor};
                                Map methodCache = ReflectionCache.methodCache;
                                Object o = methodCache.get(-1688965096);
                                if (o == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0,
                                            0, 0), TextUtils.getOffsetAfter("", 0) + 37,
                                            705 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 2);
                                    Object[] os2 = new Object[1];
                                    decodeStringBytes(b, b1, (byte) (b1 - 2), os2);
                                    o = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                                    methodCache.put(-1688965096, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        scratchIndexB = (scratchIndexA + 53) % 128;
                    }
                    break;
                }
                scratchIndexB = (scratchIndexA + 39) % 128;
                char c1 = decodeChars[offset + i2];
                Map methodCache;
                Long l;
                try {
                    Object[] os1 = {(int) c1};
                    methodCache = ReflectionCache.methodCache;
                    Object o = methodCache.get(1144225600);
                    if (o == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass((char) (29131
                                - TextUtils.getCapsMode("", 0, 0)), Color.rgb(0, 0, 0) + 16777246,
                                2836 - ImageFormat.getBitsPerPixel(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeStringBytes(b, b1, (byte) b1, os2);
                        o = targetClass.getMethod((String) os2[0], int.class);
                        methodCache.put(1144225600, o);
                    }
                    l = (Long) ((Method) o).invoke(null, os1);
                    l.longValue();
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long l1 = cursor.position;
                long l2 = decodeKey;
                long longValue;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = (int) key;
                    os1[2] = l2;
                    os1[1] = l1;
                    os1[0] = l;
                    Object o = methodCache.get(917724913);
                    if (o == null) {
                        char c2 = (char) (android.os.Process.myTid() >> 22);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class targetClass = (Class) ReflectionCache.loadClass(c2,
                                31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                2233 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] os2 = new Object[1];
                        decodeStringBytes(b, b1, (byte) (b1 - 1), os2);
                        String s = (String) os2[0];
                        Class[] cs = new Class[4];
                        Class<Long> c3 = long.class;
                        cs[0] = c3;
                        cs[1] = c3;
                        cs[2] = c3;
                        cs[3] = int.class;
                        o = targetClass.getMethod(s, cs);
                        methodCache.put(917724913, o);
                    }
                    longValue = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                values[i2] = longValue;
                try {
                    Object[] os1 = {cursor, cursor};
                    Object o = methodCache.get(-1688965096);
                    if (o == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                - 48), 37 - ExpandableListView.getPackedPositionGroup(0L),
                                View.MeasureSpec.getMode(0) + 705);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 2);
                        Object[] os2 = new Object[1];
                        decodeStringBytes(b, b1, (byte) (b1 - 2), os2);
                        o = targetClass.getMethod((String) os2[0], Object.class, Object.class);
                        methodCache.put(-1688965096, o);
                    }
                    ((Method) o).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a method name from the key byte table.
    private static void decodeStringBytes(int start, int seed, short length, Object[] out) {
        int lastIndex = length * 4;
        int value = seed * 2 + 97;
        int position = 4 - start * 3;
        byte[] key = stringKeyBytes;
        byte[] result = new byte[lastIndex + 1];
        int index = -1;
        if (key == null) {
            int next = position;
            next++;
            value = position + -lastIndex;
            position = next;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            byte b = key[position];
            position++;
            value += -b;
        }
    }

    static void initStringKey() {
        stringKeyBytes = new byte[]{};
        stringKeyOffset = 216;
    }

    private boolean isFaceAttributesDetectionModelUpdateNeeded(SharedPreferences preferences) {
        stateA = (stateB + 39) % 128;
        int i = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
        int i1 = 955 - (android.os.Process.myTid() >> 22);
        char c = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String currentVersion = ((String) os[0]).intern();
        int i2 = KeyEvent.normalizeMetaState(0) + 19;
        int i3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 960;
        char c1 = (char) (17756 - View.MeasureSpec.getMode(0));
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        String versionKey = ((String) os1[0]).intern();
        int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
        int i5 = 784 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char c2 = (char) (android.os.Process.myPid() >> 22);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        if (!currentVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) os2[0]).intern()))) {
            return true;
        }
        stateB = (stateA + 3) % 128;
        return false;
    }

    private boolean isFaceRecognitionModelUpdateNeeded(SharedPreferences preferences) {
        stateA = (stateB + 125) % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        int i = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i1 = 840 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        float length = PointF.length(0.0F, 0.0F);
        char c = (char) (51096 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String currentVersion = ((String) os[0]).intern();
        int i2 = android.os.Process.getGidForName("") + 20;
        int i3 = KeyEvent.normalizeMetaState(0) + 906;
        char c1 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 27390);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        String versionKey = ((String) os1[0]).intern();
        int i4 = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i5 = 784 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char c2 = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        if (!!currentVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) os2[0]).intern()))) {
            return false;
        }
        stateB = (stateA + 41) % 128;
        return true;
    }

    private boolean isIdFaceDetectionModelUpdateNeeded(SharedPreferences preferences) {
        stateB = (stateA + 65) % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i1 = 758 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String currentVersion = ((String) os[0]).intern();
        int i2 = 21 - (ViewConfiguration.getTouchSlop() >> 8);
        int i3 = TextUtils.lastIndexOf("", '0') + 764;
        char c1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        String versionKey = ((String) os1[0]).intern();
        int i4 = TextUtils.indexOf("", '0') + 6;
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i5 = (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1) + 784;
        char c2 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        if (!currentVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) os2[0]).intern()))) {
            stateB = ((stateA = (stateB + 3) % 128) + 111) % 128;
            return true;
        }
        return false;
    }

    private boolean isSelfieFaceDetectionModelUpdateNeeded(SharedPreferences preferences) {
        stateA = (stateB + 73) % 128;
        int i = TextUtils.lastIndexOf("", '0', 0) + 3;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i1 = 696 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        float length = PointF.length(0.0F, 0.0F);
        char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String currentVersion = ((String) os[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i2 = 20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int i3 = 698 - Color.red(0);
        char c1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        String versionKey = ((String) os1[0]).intern();
        int i4 = ExpandableListView.getPackedPositionType(0L) + 2;
        int i5 = (android.os.Process.myTid() >> 22) + 717;
        char c2 = (char) View.MeasureSpec.getSize(0);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        if (!currentVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) os2[0]).intern()))) {
            stateB = (stateA + 123) % 128;
            return true;
        }
        return false;
    }

    private boolean isSpoofDetectionModelUpdateNeeded(SharedPreferences preferences) {
        int i = 4 - ExpandableListView.getPackedPositionChild(0L);
        int i1 = 839 - KeyEvent.normalizeMetaState(0);
        char c = (char) (KeyEvent.getDeadChar(0, 0) + 51096);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String currentVersion = ((String) os[0]).intern();
        int i2 = View.combineMeasuredStates(0, 0) + 19;
        int i3 = 844 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char c1 = (char) (8863 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        String versionKey = ((String) os1[0]).intern();
        int i4 = 5 - (ViewConfiguration.getTapTimeout() >> 16);
        int i5 = 784 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char c2 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        if (currentVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) os2[0]).intern()))) {
            int i6 = stateB + 125;
            stateA = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 53 / 0;
            }
            return false;
        }
        stateA = (stateB + 41) % 128;
        return true;
    }

    private void onFaceAttributesDetectionModelUpdated(SharedPreferences preferences, File file) {
        stateB = (stateA + 45) % 128;
        int i = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i1 = View.combineMeasuredStates(0, 0) + 960;
        char c = (char) (17756 - KeyEvent.normalizeMetaState(0));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String versionKey = ((String) os[0]).intern();
        int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 5;
        float maxVolume = AudioTrack.getMaxVolume();
        int i3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 783;
        char c1 = (char) TextUtils.indexOf("", "");
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        String storedVersion = preferences.getString(versionKey, ((String) os1[0]).intern());
        if (storedVersion.hashCode() == 47594038) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i4 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i5 = 783 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char c2 = (char) (android.os.Process.myPid() >> 22);
            Object[] os2 = new Object[1];
            decodeString(i4, i5, c2, os2);
            if (storedVersion.equals(((String) os2[0]).intern())) {
                stateA = ((stateB = (stateA + 111) % 128) + 17) % 128;
                int i6 = 32 - TextUtils.getOffsetBefore("", 0);
                int i7 = 979 - (android.os.Process.myPid() >> 22);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char c3 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                Object[] os3 = new Object[1];
                decodeString(i6, i7, c3, os3);
                FileUtils.deleteFile(file, ((String) os3[0]).intern());
                stateB = (stateA + 29) % 128;
            }
        }
        SharedPreferences.Editor editor = preferences.edit();
        int i4 = Color.rgb(0, 0, 0) + 16777235;
        int i5 = (ViewConfiguration.getScrollBarSize() >> 8) + 960;
        char c2 = (char) (View.resolveSizeAndState(0, 0, 0) + 17756);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        String newVersionKey = ((String) os2[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        int i6 = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int i7 = 955 - TextUtils.indexOf("", "", 0, 0);
        char c3 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] os3 = new Object[1];
        decodeString(i6, i7, c3, os3);
        editor.putString(newVersionKey, ((String) os3[0]).intern()).apply();
    }

    private void onFaceRecognitionModelUpdated(SharedPreferences preferences, File file) {
        stateA = (stateB + 103) % 128;
        int i = TextUtils.getOffsetAfter("", 0) + 19;
        long uptimeMillis = SystemClock.uptimeMillis();
        int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 905;
        char c = (char) (27390 - (android.os.Process.myPid() >> 22));
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String versionKey = ((String) os[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i2 = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 784;
        float maxVolume = AudioTrack.getMaxVolume();
        char c1 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        String storedVersion = preferences.getString(versionKey, ((String) os1[0]).intern());
        if (storedVersion.hashCode() == 47594038) {
            int i4 = 5 - Color.red(0);
            int i5 = (ViewConfiguration.getTapTimeout() >> 16) + 784;
            char c2 = (char) Color.argb(0, 0, 0, 0);
            Object[] os2 = new Object[1];
            decodeString(i4, i5, c2, os2);
            if (storedVersion.equals(((String) os2[0]).intern())) {
                stateB = (stateA + 27) % 128;
                int i6 = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
                long uptimeMillis1 = SystemClock.uptimeMillis();
                int i7 = 926 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
                char c3 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 27013);
                Object[] os3 = new Object[1];
                decodeString(i6, i7, c3, os3);
                FileUtils.deleteFile(file, ((String) os3[0]).intern());
            }
        }
        SharedPreferences.Editor editor = preferences.edit();
        int i4 = 19 - Color.alpha(0);
        int i5 = TextUtils.indexOf("", '0', 0) + 907;
        char c2 = (char) (27390 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        String newVersionKey = ((String) os2[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i6 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
        int i7 = 839 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        char c3 = (char) (51095 - TextUtils.indexOf("", '0'));
        Object[] os3 = new Object[1];
        decodeString(i6, i7, c3, os3);
        editor.putString(newVersionKey, ((String) os3[0]).intern()).apply();
        stateB = (stateA + 29) % 128;
    }

    private void onIdFaceDetectionModelUpdated(SharedPreferences preferences, File file) {
        stateA = (stateB + 75) % 128;
        int i = ExpandableListView.getPackedPositionGroup(0L) + 21;
        int i1 = 763 - KeyEvent.keyCodeFromString("");
        float maxVolume = AudioTrack.getMaxVolume();
        char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String versionKey = ((String) os[0]).intern();
        int i2 = KeyEvent.normalizeMetaState(0) + 5;
        int i3 = ExpandableListView.getPackedPositionGroup(0L) + 784;
        char c1 = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        String storedVersion = preferences.getString(versionKey, ((String) os1[0]).intern());
        if (storedVersion.hashCode() == 47594038) {
            int i4 = ExpandableListView.getPackedPositionChild(0L) + 6;
            int i5 = 784 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char c2 = (char) View.resolveSize(0, 0);
            Object[] os2 = new Object[1];
            decodeString(i4, i5, c2, os2);
            if (storedVersion.equals(((String) os2[0]).intern())) {
                int i6 = stateB + 1;
                stateA = i6 % 128;
                if ((i6 % 2 != 0 ? 1 : 0) == 0) {
                    int i7 = (KeyEvent.getMaxKeyCode() >> 16) + 50;
                    int i8 = 788 - ImageFormat.getBitsPerPixel(0);
                    char c3 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42366);
                    Object[] os3 = new Object[1];
                    decodeString(i7, i8, c3, os3);
                    FileUtils.deleteFile(file, ((String) os3[0]).intern());
                }
            }
        }
        SharedPreferences.Editor editor = preferences.edit();
        float minVolume = AudioTrack.getMinVolume();
        int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21;
        int i5 = TextUtils.indexOf("", '0', 0, 0) + 764;
        char c2 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        String newVersionKey = ((String) os2[0]).intern();
        int i6 = TextUtils.lastIndexOf("", '0', 0) + 6;
        float minVolume1 = AudioTrack.getMinVolume();
        int i7 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 758;
        char c3 = (char) View.resolveSizeAndState(0, 0, 0);
        Object[] os3 = new Object[1];
        decodeString(i6, i7, c3, os3);
        editor.putString(newVersionKey, ((String) os3[0]).intern()).apply();
        stateB = (stateA + 7) % 128;
    }

    private void onSelfieFaceDetectionModelUpdated(SharedPreferences preferences, File file) {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i = 18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 699;
        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String versionKey = ((String) os[0]).intern();
        int i2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2;
        int i3 = TextUtils.getOffsetAfter("", 0) + 717;
        char c1 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        String storedVersion = preferences.getString(versionKey, ((String) os1[0]).intern());
        if (storedVersion.hashCode() == 3708) {
            int i4 = 2 - View.getDefaultSize(0, 0);
            int i5 = 716 - TextUtils.lastIndexOf("", '0');
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char c2 = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] os2 = new Object[1];
            decodeString(i4, i5, c2, os2);
            if (storedVersion.equals(((String) os2[0]).intern())) {
                stateA = (stateB + 81) % 128;
                int i6 = (ViewConfiguration.getTouchSlop() >> 8) + 39;
                int i7 = View.combineMeasuredStates(0, 0) + 719;
                char c3 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                Object[] os3 = new Object[1];
                decodeString(i6, i7, c3, os3);
                FileUtils.deleteFile(file, ((String) os3[0]).intern());
                stateB = (stateA + 121) % 128;
            }
        }
        SharedPreferences.Editor editor = preferences.edit();
        int i4 = android.os.Process.getGidForName("") + 20;
        int i5 = Color.blue(0) + 698;
        char c2 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        String newVersionKey = ((String) os2[0]).intern();
        int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2;
        int i7 = TextUtils.getOffsetAfter("", 0) + 696;
        char c3 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] os3 = new Object[1];
        decodeString(i6, i7, c3, os3);
        editor.putString(newVersionKey, ((String) os3[0]).intern()).apply();
    }

    private void onSpoofDetectionModelUpdated(SharedPreferences preferences, File file) {
        int i = 19 - ExpandableListView.getPackedPositionType(0L);
        int i1 = 844 - View.MeasureSpec.getMode(0);
        char c = (char) ((android.os.Process.myPid() >> 22) + 8863);
        Object[] os = new Object[1];
        decodeString(i, i1, c, os);
        String versionKey = ((String) os[0]).intern();
        int i2 = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int i3 = 784 - KeyEvent.normalizeMetaState(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char c1 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] os1 = new Object[1];
        decodeString(i2, i3, c1, os1);
        String storedVersion = preferences.getString(versionKey, ((String) os1[0]).intern());
        if (storedVersion.hashCode() == 47594038) {
            int i4 = 4 - TextUtils.indexOf("", '0');
            int i5 = Color.red(0) + 784;
            char c2 = (char) (TextUtils.indexOf("", '0', 0) + 1);
            Object[] os2 = new Object[1];
            decodeString(i4, i5, c2, os2);
            if (storedVersion.equals(((String) os2[0]).intern())) {
                stateB = (stateA + 65) % 128;
                int i6 = 43 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int i7 = TextUtils.indexOf("", "", 0, 0) + 863;
                char c3 = (char) (ExpandableListView.getPackedPositionChild(0L) + 28022);
                Object[] os3 = new Object[1];
                decodeString(i6, i7, c3, os3);
                FileUtils.deleteFile(file, ((String) os3[0]).intern());
            }
        }
        SharedPreferences.Editor editor = preferences.edit();
        int i4 = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
        int i5 = TextUtils.indexOf("", '0', 0) + 845;
        char c2 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 8863);
        Object[] os2 = new Object[1];
        decodeString(i4, i5, c2, os2);
        String newVersionKey = ((String) os2[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i6 = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int i7 = 839 - View.MeasureSpec.makeMeasureSpec(0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c3 = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 51096);
        Object[] os3 = new Object[1];
        decodeString(i6, i7, c3, os3);
        editor.putString(newVersionKey, ((String) os3[0]).intern()).apply();
        int i8 = stateA + 91;
        stateB = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
    }

    // Loads the bundled models and wires the available kits into a RecogManager.
    @Singleton
    RecogManager providesRecogKitManager(Application application, SharedPreferences preferences) {
        stateA = (stateB + 119) % 128;
        int threadCount = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        int i = 17 - TextUtils.indexOf("", '0');
        int blue = Color.blue(0);
        char c = (char) (42861 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] os = new Object[1];
        decodeString(i, blue, c, os);
        Timber.d(((String) os[0]).intern(), threadCount);
        Throwable e;
        initialization: {
            File externalFilesDir;
            storage: {
                try {
                    if (false) {
                        throw (RecogKitInitException) null;
                    }
                    if (false) {
                        throw (RecogKitProcessException) null;
                    }
                    if (FileUtils.isExternalStorageAvailable()) {
                        externalFilesDir = application.getExternalFilesDir(null);
                        break storage;
                    }
                    externalFilesDir = application.getFilesDir();
                } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError e1) {
                    e = e1;
                    break initialization;
                }
                stateA = (stateB + 61) % 128;
            }
            RecogManager recogManager;
            models: {
                try {
                    if (false) {
                        throw (RecogKitProcessException) null;
                    }
                    recogManager = new RecogManager();
                    File modelFile;
                    try {
                        int i1 = 30 - TextUtils.getTrimmedLength("");
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i2 = 18
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        char c1 = (char) (ImageFormat.getBitsPerPixel(0) + 16071);
                        Object[] os1 = new Object[1];
                        decodeString(i1, i2, c1, os1);
                        String s = ((String) os1[0]).intern();
                        int scrfd_face_det_id = com.telrofen.model_id_face_detection.R.raw.scrfd_face_det_id;
                        boolean idFaceDetectionModelUpdateNeeded = isIdFaceDetectionModelUpdateNeeded(preferences);
                        modelFile = (File) FileUtils.getModelFile(new Object[]{application,
                                externalFilesDir, s, Integer.valueOf(scrfd_face_det_id),
                                Boolean.valueOf(idFaceDetectionModelUpdateNeeded)}, 1932644, -1932643,
                                scrfd_face_det_id);
                    } catch (NoClassDefFoundError e1) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 84;
                        int i2 = TextUtils.lastIndexOf("", '0') + 49;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char c1 = (char) (16034
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        Object[] os1 = new Object[1];
                        decodeString(i1, i2, c1, os1);
                        Timber.d(((String) os1[0]).intern());
                        modelFile = null;
                    }
                    if (modelFile != null && modelFile.exists()) {
                        IdFaceDetectorKit idFaceDetectorKit = new IdFaceDetectorKit(modelFile.getPath());
                        idFaceDetectorKit.setNumThreads(threadCount, 0);
                        recogManager.setIdFaceDetectorKit(idFaceDetectorKit);
                        if (isIdFaceDetectionModelUpdateNeeded(preferences)) {
                            onIdFaceDetectionModelUpdated(preferences, externalFilesDir);
                        }
                    }
                    try {
                        boolean selfieFaceDetectionModelUpdateNeeded = isSelfieFaceDetectionModelUpdateNeeded(preferences);
                        int i1 = 46 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int i2 = 131 - Color.alpha(0);
                        char c1 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] os1 = new Object[1];
                        decodeString(i1, i2, c1, os1);
                        String s = ((String) os1[0]).intern();
                        int selfie_facedetector_bf_3x3_angles = R.raw.selfie_facedetector_bf_3x3_angles;
                        File selfieModelFile = (File) FileUtils.getModelFile(new Object[]{application,
                                externalFilesDir, s, Integer.valueOf(selfie_facedetector_bf_3x3_angles),
                                Boolean.valueOf(selfieFaceDetectionModelUpdateNeeded)}, 1932644, -1932643,
                                selfie_facedetector_bf_3x3_angles);
                        SelfieFaceDetectorKit selfieFaceDetectorKit = new SelfieFaceDetectorKit(selfieModelFile.getPath());
                        selfieFaceDetectorKit.setNumThreads(threadCount, 0);
                        recogManager.setSelfieFaceDetectorKit(selfieFaceDetectorKit);
                        if (!!selfieFaceDetectionModelUpdateNeeded) {
                            onSelfieFaceDetectionModelUpdated(preferences, externalFilesDir);
                        }
                    } catch (NoClassDefFoundError e1) {
                        int i1 = 78 - MotionEvent.axisFromString("");
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 176;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char c1 = (char) (34413
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        Object[] os1 = new Object[1];
                        decodeString(i1, i2, c1, os1);
                        Timber.d(((String) os1[0]).intern());
                    }
                    if (!RecogKitUtils.isFullRecogKitAvailable()) {
                        break models;
                    }
                } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError e1) {
                    e = e1;
                    break initialization;
                }
                int i1 = stateB + 47;
                stateA = i1 % 128;
                int i2 = i1 % 2;
                faceRecognition: {
                    File file;
                    try {
                        if (false) {
                            throw (RecogKitInitException) null;
                        }
                        if (false) {
                            throw (RecogKitProcessException) null;
                        }
                        try {
                            Object modelObject;
                            if (i2 != 0) {
                                int i3 = 24 - ViewConfiguration.getTapTimeout() % 91;
                                int i4 = 26983 % ExpandableListView.getPackedPositionGroup(0L);
                                char c1 = (char) KeyEvent.keyCodeFromString("");
                                Object[] os1 = new Object[1];
                                decodeString(i3, i4, c1, os1);
                                String s = ((String) os1[0]).intern();
                                int incode_resnet15_elu_v2 = com.telrofen.model_face_recognition.R.raw.incode_resnet15_elu_v2;
                                boolean faceRecognitionModelUpdateNeeded = isFaceRecognitionModelUpdateNeeded(preferences);
                                modelObject = FileUtils.getModelFile(new Object[]{application,
                                        externalFilesDir, s, Integer.valueOf(incode_resnet15_elu_v2),
                                        Boolean.valueOf(faceRecognitionModelUpdateNeeded)}, 1932644, -1932643,
                                        incode_resnet15_elu_v2);
                            } else {
                                int i3 = (ViewConfiguration.getTapTimeout() >> 16) + 35;
                                int i4 = ExpandableListView.getPackedPositionGroup(0L) + 256;
                                char c1 = (char) KeyEvent.keyCodeFromString("");
                                Object[] os1 = new Object[1];
                                decodeString(i3, i4, c1, os1);
                                String s = ((String) os1[0]).intern();
                                int incode_resnet15_elu_v2 = com.telrofen.model_face_recognition.R.raw.incode_resnet15_elu_v2;
                                boolean faceRecognitionModelUpdateNeeded = isFaceRecognitionModelUpdateNeeded(preferences);
                                modelObject = FileUtils.getModelFile(new Object[]{application,
                                        externalFilesDir, s, Integer.valueOf(incode_resnet15_elu_v2),
                                        Boolean.valueOf(faceRecognitionModelUpdateNeeded)}, 1932644, -1932643,
                                        incode_resnet15_elu_v2);
                            }
                            file = (File) modelObject;
                        } catch (NoClassDefFoundError e1) {
                            int i3 = 80 - ExpandableListView.getPackedPositionType(0L);
                            int i4 = KeyEvent.keyCodeFromString("") + 291;
                            char c1 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 19003);
                            Object[] os1 = new Object[1];
                            decodeString(i3, i4, c1, os1);
                            Timber.d(((String) os1[0]).intern());
                            file = null;
                        }
                        if (file == null) {
                            break faceRecognition;
                        }
                    } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError e1) {
                        e = e1;
                        break initialization;
                    }
                    stateB = (stateA + 111) % 128;
                    try {
                        if (file.exists()) {
                            RecogKitAndroid recogKitAndroid = new RecogKitAndroid(file.getPath(), false);
                            try {
                                int i3 = 11 - View.combineMeasuredStates(0, 0);
                                int i4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 371;
                                char c1 = (char) (40124 - MotionEvent.axisFromString(""));
                                Object[] os1 = new Object[1];
                                decodeString(i3, i4, c1, os1);
                                recogKitAndroid.createTemplateSet(((String) os1[0]).intern(), 50000);
                            } catch (RecogKitInvalidInputException e1) {
                                int i3 = TextUtils.indexOf("", "") + 11;
                                int i4 = KeyEvent.getDeadChar(0, 0) + 371;
                                float maxVolume = AudioTrack.getMaxVolume();
                                char c1 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40124);
                                Object[] os1 = new Object[1];
                                decodeString(i3, i4, c1, os1);
                                recogKitAndroid.clear(((String) os1[0]).intern());
                            }
                            try {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i3 = 12
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                int i4 = 382 - View.resolveSizeAndState(0, 0, 0);
                                char c1 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 2953);
                                Object[] os1 = new Object[1];
                                decodeString(i3, i4, c1, os1);
                                recogKitAndroid.createTemplateSet(((String) os1[0]).intern(), 5000);
                            } catch (RecogKitInvalidInputException e1) {
                                int i3 = 11 - View.resolveSize(0, 0);
                                int i4 = 382 - Gravity.getAbsoluteGravity(0, 0);
                                char c1 = (char) (ExpandableListView.getPackedPositionChild(0L) + 2954);
                                Object[] os1 = new Object[1];
                                decodeString(i3, i4, c1, os1);
                                recogKitAndroid.clear(((String) os1[0]).intern());
                            }
                            try {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i3 = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i4 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 394;
                                char c1 = (char) TextUtils.getTrimmedLength("");
                                Object[] os1 = new Object[1];
                                decodeString(i3, i4, c1, os1);
                                recogKitAndroid.createTemplateSet(((String) os1[0]).intern(), 5000);
                            } catch (RecogKitInvalidInputException e1) {
                                int i3 = 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int i4 = Gravity.getAbsoluteGravity(0, 0) + 393;
                                char c1 = (char) TextUtils.getOffsetBefore("", 0);
                                Object[] os1 = new Object[1];
                                decodeString(i3, i4, c1, os1);
                                recogKitAndroid.clear(((String) os1[0]).intern());
                            }
                            recogKitAndroid.setNumThreads(threadCount, 0);
                            recogManager.setRecogKitAndroid(recogKitAndroid);
                            if (isFaceRecognitionModelUpdateNeeded(preferences)) {
                                onFaceRecognitionModelUpdated(preferences, externalFilesDir);
                            }
                        }
                    } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError e1) {
                        e = e1;
                        break initialization;
                    }
                }
                spoofDetection: {
                    try {
                        if (false) {
                            throw (RecogKitProcessException) null;
                        }
                        File modelFile;
                        try {
                            int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 45;
                            int i4 = ImageFormat.getBitsPerPixel(0) + 403;
                            char c1 = (char) (12682 - TextUtils.indexOf("", ""));
                            Object[] os1 = new Object[1];
                            decodeString(i3, i4, c1, os1);
                            String s = ((String) os1[0]).intern();
                            int pad_model_fused_070521_optimized = com.telrofen.model_liveness_detection.R.raw.pad_model_fused_070521_optimized;
                            boolean spoofDetectionModelUpdateNeeded = isSpoofDetectionModelUpdateNeeded(preferences);
                            modelFile = (File) FileUtils.getModelFile(new Object[]{application,
                                    externalFilesDir, s, Integer.valueOf(pad_model_fused_070521_optimized),
                                    Boolean.valueOf(spoofDetectionModelUpdateNeeded)}, 1932644, -1932643,
                                    pad_model_fused_070521_optimized);
                        } catch (NoClassDefFoundError e1) {
                            int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 74;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int i4 = 448 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char c1 = (char) (44348 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            Object[] os1 = new Object[1];
                            decodeString(i3, i4, c1, os1);
                            Timber.d(((String) os1[0]).intern());
                            modelFile = null;
                        }
                        if (modelFile == null || !modelFile.exists()) {
                            break spoofDetection;
                        }
                        FacePadKitAndroid facePadKitAndroid = new FacePadKitAndroid(modelFile.getPath());
                        facePadKitAndroid.setNumThreads(threadCount, 0);
                        recogManager.setFacePadKitAndroid(facePadKitAndroid);
                        if (!isSpoofDetectionModelUpdateNeeded(preferences)) {
                            break spoofDetection;
                        }
                    } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError e1) {
                        e = e1;
                        break initialization;
                    }
                    int i3 = stateB + 87;
                    stateA = i3 % 128;
                    int i4 = i3 % 2;
                    try {
                        if (false) {
                            throw (RecogKitInitException) null;
                        }
                        if (false) {
                            throw (RecogKitProcessException) null;
                        }
                        if (i4 == 0) {
                            onSpoofDetectionModelUpdated(preferences, externalFilesDir);
                            break spoofDetection;
                        }
                        onSpoofDetectionModelUpdated(preferences, externalFilesDir);
                    } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError e1) {
                        e = e1;
                        break initialization;
                    }
                    throw null;
                }
                try {
                    if (false) {
                        throw (RecogKitProcessException) null;
                    }
                    File modelFile;
                    try {
                        int i3 = 57 - ExpandableListView.getPackedPositionGroup(0L);
                        int i4 = 521 - (ViewConfiguration.getTouchSlop() >> 8);
                        char c1 = (char) (48 - AndroidCharacter.getMirror('0'));
                        Object[] os1 = new Object[1];
                        decodeString(i3, i4, c1, os1);
                        String s = ((String) os1[0]).intern();
                        int bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0 = R.raw.bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0;
                        boolean faceAttributesDetectionModelUpdateNeeded = isFaceAttributesDetectionModelUpdateNeeded(preferences);
                        modelFile = (File) FileUtils.getModelFile(new Object[]{application,
                                externalFilesDir, s, Integer.valueOf(bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0),
                                Boolean.valueOf(faceAttributesDetectionModelUpdateNeeded)}, 1932644, -1932643,
                                bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0);
                    } catch (NoClassDefFoundError e1) {
                        int i3 = TextUtils.indexOf("", "") + 96;
                        int i4 = 578 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char c1 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] os1 = new Object[1];
                        decodeString(i3, i4, c1, os1);
                        Timber.d(((String) os1[0]).intern());
                        modelFile = null;
                    }
                    if (modelFile != null && modelFile.exists()) {
                        FaceAttributesDetectorKitAndroid faceAttributesDetectorKitAndroid = new FaceAttributesDetectorKitAndroid(modelFile.getPath());
                        faceAttributesDetectorKitAndroid.setNumThreads(threadCount, 0);
                        recogManager.setFaceAttributesDetectorKit(faceAttributesDetectorKitAndroid);
                        if (isFaceAttributesDetectionModelUpdateNeeded(preferences)) {
                            onFaceAttributesDetectionModelUpdated(preferences, externalFilesDir);
                        }
                    }
                } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError e1) {
                    e = e1;
                    break initialization;
                }
            }
            try {
                if (false) {
                    throw (RecogKitInitException) null;
                }
                if (false) {
                    throw (RecogKitProcessException) null;
                }
                return recogManager;
            } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError e1) {
                e = e1;
            }
        }
        int i1 = Color.argb(0, 0, 0, 0) + 22;
        int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 674;
        char c1 = (char) (3673 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] os1 = new Object[1];
        decodeString(i1, i2, c1, os1);
        Timber.i(e, ((String) os1[0]).intern());
        return null;
    }

    @Singleton
    Observable<RecogManager> providesRecogKitManagerObservable(InstanceProvider<RecogManager> provider) {
        stateA = (stateB + 9) % 128;
        Observable observable = Observable.fromCallable(provider::get).subscribeOn(SubscribeSchedulers.subscribeScheduler()).observeOn(ObserveSchedulers.observeScheduler());
        stateB = (stateA + 3) % 128;
        return observable;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
