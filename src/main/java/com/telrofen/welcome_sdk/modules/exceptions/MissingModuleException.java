package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.selvarel.aes.DecodeState4;
import com.telrofen.camera.CameraUtils;
import com.telrofen.welcome_sdk.ui.selfie_capture.view.SelfieScanScreenKt.ProcessingAndErrorContentWrapper;

import reflection.ReflectionCache;

import app.util2.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class MissingModuleException extends ModuleConfigurationException {

    private static byte[] decodeTableOne;
    private static int decodeSeedOne;
    private static byte[] decodeTableTwo;
    private static byte[] decodeTableThree;
    private static int decodeSeedThree;
    private static int decodeSeedTwo;
    private static int rotorPhaseA;
    private static int rotorPhaseB;
    private static int rotorStateD;
    private static int rotorStateB;
    private static char[] symbolTable;
    private static long cipherKey;

    static {
        initDecodeTwo();
        rotorPhaseA = 0;
        rotorPhaseB = 1;
        initDecodeThree();
        initDecodeOne();
        rotorStateD = 0;
        rotorStateB = 1;
        symbolTable = new char[]{};
        cipherKey = -9115530232003054791L;
    }

    private static String decodeLiteralTwo(short start, short seed, int count) {
        int index = start + 4;
        byte[] table = decodeTableTwo;
        int value = seed + 97;
        int size = count * 3;
        byte[] bytes = new byte[1 - size];
        int last = 0 - size;
        int position;
        if (table == null) {
            value = index + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int following = position + 1;
            if (position == last) {
                return new String(bytes, 0);
            }
            value += table[index];
            position = following;
        }
    }

    public MissingModuleException(String s) {
        super(s);
    }

    public MissingModuleException() {
        super("Invalid order of modules. Please check your configuration.");
    }

    // Resolves a method by its decoded name, registers it and appends its description to the list.
    public static int collectDeclaredMethods(List list) {
        try {
            int stateB = rotorStateB;
            rotorStateD = ((stateB ^ 0x3b) + ((stateB & 0x3b) << 1)) % 128;
            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Long zero = 0L;
            int mode = -(-View.MeasureSpec.getMode(0));
            Object[] out = new Object[1];
            decryptChars(key, 0 - ~-(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    ((mode | 0x13) << 1) - (mode ^ 0x13), out);
            Class<?> targetClass = Class.forName((String) out[0]);
            byte first = (byte) (decodeTableOne[3] - 1);
            byte second = (byte) first;
            Object[] nameOut = new Object[1];
            decodeLiteralOne(first, second, (byte) second, nameOut);
            String methodName = (String) nameOut[0];
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = byte[].class;
            Class intType = int.class;
            parameterTypes[1] = intType;
            parameterTypes[2] = intType;
            Method[] methods = {targetClass.getMethod(methodName, parameterTypes)};
            Object cached = ReflectionCache.get(-1965356946);
            if (cached == null) {
                float length = PointF.length(0.0F, 0.0F);
                char seed = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int offset = KeyEvent.getDeadChar(0, 0) + 1522;
                int count = 18 - MotionEvent.axisFromString("");
                byte start = (byte) -1;
                byte next = (byte) (start + 1);
                Object[] literal = new Object[1];
                decodeLiteralThree(start, next, (byte) (next + 1), literal);
                cached = ReflectionCache.resolve(seed, offset, count, 1268353025, (String) literal[0], null);
            }
            Throwable e;
            failed: {
                if (((Field) cached).get(null) == null) {
                    char seed = (char) KeyEvent.getDeadChar(0, 0);
                    int offset = 1522 - TextUtils.getOffsetBefore("", 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Method[] declaredMethods = ((Class) ReflectionCache.resolveClass(offset, seed,
                            20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getDeclaredMethods();
                    int length = declaredMethods.length;
                    int step;
                    for (int index = 0; index < length; index = (step & ~0x20) + (step | 0xffffffdf)) {
                        Method method = declaredMethods[index];
                        int stateD = rotorStateD;
                        rotorStateB = (((stateD | 0x1f) << 1) - (stateD ^ 0x1f)) % 128;
                        skip: {
                            Throwable error;
                            rethrow: {
                                Object returnType;
                                try {
                                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                                    int i4 = 23 - ~-TextUtils.indexOf("", "");
                                    Object[] out1 = new Object[1];
                                    decryptChars(classKey, (lastIndexOf & 0x14) + (lastIndexOf | 0x14), i4, out1);
                                    Class<?> methodClass = Class.forName((String) out1[0]);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char getterKey = (char) (36421 - ~(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                                    int i5 = -(elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
                                    int guard1 = ProcessingAndErrorContentWrapper.guardValue();
                                    int i6 = ~i5;
                                    int i7 = i6 * -191 + (i5 * -381 + 8448);
                                    int i8 = ~(guard1 ^ 0x2c | guard1 & 0x2c);
                                    int i9 = -(-((i5 ^ i8 | i8 & i5) * 191));
                                    int i10 = (i7 ^ i9) + ((i7 & i9) << 1);
                                    int i11 = ~(i6 ^ 0x2c | i6 & 0x2c);
                                    int i12 = ~guard1;
                                    int i13 = ~(i12 & 0x2c | i12 ^ 0x2c);
                                    int i14 = -(-((i11 & i13 | i11 ^ i13) * 191));
                                    int i15 = (i10 ^ i14) + ((i14 & i10) << 1);
                                    int i16 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int guard2 = ProcessingAndErrorContentWrapper.guardValue();
                                    int i17 = i16 * 69;
                                    int i18 = ~i16;
                                    int i19 = i18 ^ 0xfffffff3 | i18 & ~0xc;
                                    int i20 = ~guard2;
                                    int i21 = ~(i19 ^ i20 | i19 & i20) | ~(i16 | 0xc);
                                    int i22 = ~(guard2 ^ 0xc | guard2 & 0xc);
                                    int i23 = ~(i18 ^ i20 | i18 & i20 | 0xc) * -68 + ((i21 ^ i22 | i21 & i22) * -68
                                            + ((i17 ^ 0xfffffcdc) + ((i17 & ~0x323) << 1)));
                                    int i24 = ~(0xfffffff3 | i20);
                                    int i25 = -(-((i24 & i18 | i18 ^ i24) * 68));
                                    Object[] out2 = new Object[1];
                                    decryptChars(getterKey, i15, ((i23 | i25) << 1) - (i25 ^ i23), out2);
                                    Object[] modifiers = {((Integer) methodClass.getMethod((String) out2[0], null)
                                            .invoke(method, null)).intValue()};
                                    char checkKey = (char) KeyEvent.normalizeMetaState(0);
                                    int threadPriority = android.os.Process.getThreadPriority(0);
                                    int guard3 = ProcessingAndErrorContentWrapper.guardValue();
                                    int i26 = threadPriority * 242;
                                    int i27 = ~threadPriority;
                                    int i28 = ~guard3;
                                    int i29 = 0xffffffeb ^ i28 | i28 & ~0x14;
                                    int i30 = (threadPriority | 0x14) * -482 + ((0x25bc ^ i26) + ((i26 & 0x25bc) << 1)
                                            - ~((~i29 | ~(0xffffffeb ^ i27 | ~0x14 & i27)) * -241) - 1);
                                    int i31 = ~(i27 & 0x14 | i27 ^ 0x14);
                                    int i32 = ~(threadPriority & i29 | i29 ^ threadPriority);
                                    int i33 = (i32 & i31 | i31 ^ i32) * 241;
                                    int i34 = 25 - TextUtils.indexOf("", '0', 0);
                                    Object[] out3 = new Object[1];
                                    decryptChars(checkKey, 55 - ((i30 & i33) + (i33 | i30) >> 6), i34, out3);
                                    Class<?> modifierClass = Class.forName((String) out3[0]);
                                    int i35 = ViewConfiguration.getTapTimeout() >> 16;
                                    int guard4 = ProcessingAndErrorContentWrapper.guardValue();
                                    int i36 = i35 * -574 - 7625590;
                                    int i37 = ~i35;
                                    int i38 = ~guard4;
                                    int i39 = ~(0xffffcc1a ^ guard4 | ~0x33e5 & guard4);
                                    int i40 = -(-((~(i37 ^ i38 | i37 & i38) | i39) * 1150));
                                    int i41 = ~(i38 | 0x33e5);
                                    int i42 = (i36 & i40) + (i36 | i40) - ~((i39 & i41 | i39 ^ i41) * -575) - 1;
                                    int i43 = ~(i37 ^ guard4 | guard4 & i37);
                                    int i44 = ~(i35 & i38 | i38 ^ i35);
                                    int i45 = (i43 & i44 | i43 ^ i44) * 575;
                                    char testKey = (char) (((i42 | i45) << 1) - (i42 ^ i45));
                                    int i46 = 81 - KeyEvent.getDeadChar(0, 0);
                                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                    int guard5 = ProcessingAndErrorContentWrapper.guardValue();
                                    int i47 = ~resolveSizeAndState;
                                    int i48 = i47 & ~8 | i47 ^ 0xfffffff7;
                                    int i49 = ~(i48 & guard5 | i48 ^ guard5);
                                    int i50 = ~guard5;
                                    int i51 = 0xfffffff7 ^ i50 | ~8 & i50;
                                    int i52 = ~(i51 ^ resolveSizeAndState | i51 & resolveSizeAndState);
                                    int i53 = (i49 ^ i52 | i49 & i52) * 50 + ((resolveSizeAndState ^ guard5
                                            | resolveSizeAndState & guard5) * -50 + (resolveSizeAndState * 51 - 392));
                                    int i54 = ~(0xfffffff7 | i50)
                                            | ~(0xfffffff7 ^ resolveSizeAndState | ~8 & resolveSizeAndState);
                                    int i55 = ~(resolveSizeAndState & i50 | i50 ^ resolveSizeAndState);
                                    int i56 = (i55 & i54 | i54 ^ i55) * 50;
                                    Object[] out4 = new Object[1];
                                    decryptChars(testKey, i46, ((i53 | i56) << 1) - (i56 ^ i53), out4);
                                    if (!(Boolean) modifierClass.getMethod((String) out4[0], intType).invoke(null, modifiers)) {
                                        break skip;
                                    }
                                    char returnClassKey = (char) ExpandableListView.getPackedPositionType(0L);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int i57 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                                    int guard6 = ProcessingAndErrorContentWrapper.guardValue();
                                    int i58 = i57 * -947;
                                    int i59 = (i58 ^ 0x42ba) + ((i58 & 0x42ba) << 1);
                                    int i60 = ~i57;
                                    int i61 = ~(0xffffffed ^ guard6 | ~0x12 & guard6);
                                    int i62 = -(-((i61 & i60 | i60 ^ i61) * -948));
                                    int i63 = (i59 ^ i62) + ((i59 & i62) << 1) - ~(~(~guard6 | (i60 | 0xffffffed)) * -948)
                                            - 1;
                                    int i64 = -(-((i57 | 0xffffffed) * 948));
                                    int resolveSizeAndState1 = View.resolveSizeAndState(0, 0, 0);
                                    int guard7 = ProcessingAndErrorContentWrapper.guardValue();
                                    int i65 = resolveSizeAndState1 * 960 - 46008;
                                    int i66 = ~guard7;
                                    int i67 = -(-((~(0xffffffe7 | i66)
                                            | ~(resolveSizeAndState1 ^ guard7 | resolveSizeAndState1 & guard7)) * 959));
                                    int i68 = ((i65 | i67) << 1) - (i65 ^ i67);
                                    int i69 = ~(guard7 & ~0x18 | 0xffffffe7 ^ guard7);
                                    int i70 = ~(resolveSizeAndState1 & i66 | i66 ^ resolveSizeAndState1);
                                    Object[] out5 = new Object[1];
                                    decryptChars(returnClassKey, (i63 ^ i64) + ((i64 & i63) << 1),
                                            (i70 & i69 | i69 ^ i70) * 959 + ((i68 & 0x5da7) + (i68 | 0x5da7)), out5);
                                    Class<?> returnTypeClass = Class.forName((String) out5[0]);
                                    int i71 = -TextUtils.lastIndexOf("", '0');
                                    int guard8 = ProcessingAndErrorContentWrapper.guardValue();
                                    int i72 = i71 * -1965;
                                    int i73 = ((i72 | 0xfffffc28) << 1) - (i72 ^ 0xfffffc28);
                                    int i74 = -(-(i71 * 983));
                                    int i75 = (i73 ^ i74) + ((i74 & i73) << 1);
                                    int i76 = ~i71;
                                    int i77 = ~guard8;
                                    int i78 = ~i77;
                                    int i79 = (i78 & i76 | i76 ^ i78) * -983;
                                    int i80 = ~(i77 & i76 | i76 ^ i77);
                                    int i81 = ~(i76 | ~i76);
                                    int i82 = -TextUtils.lastIndexOf("", '0', 0, 0);
                                    int i83 = -(-(ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    Object[] out6 = new Object[1];
                                    decryptChars((char) ((i81 & i80 | i80 ^ i81) * 983 + ((i75 & i79) + (i79 | i75))),
                                            ((i82 | 0x58) << 1) - (i82 ^ 0x58), (i83 ^ 0xd) + ((i83 & 0xd) << 1), out6);
                                    returnType = returnTypeClass.getMethod((String) out6[0], null).invoke(method, null);
                                } catch (Throwable e2) {
                                    error = e2;
                                    break rethrow;
                                }
                                Class<Long> longType = long.class;
                                if (longType.equals(returnType)) {
                                    Object[] params;
                                    try {
                                        char paramClassKey = (char) View.resolveSize(0, 0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int i4 = -(-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                        int i5 = ((i4 | 0x12) << 1) - (i4 ^ 0x12);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int i6 = packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1;
                                        int guard1 = ProcessingAndErrorContentWrapper.guardValue();
                                        int i7 = i6 * -183 + 4625;
                                        int i8 = ~i6;
                                        int i9 = (i8 ^ 0x19 | i8 & 0x19) * -368;
                                        int i10 = (i7 ^ i9) + ((i7 & i9) << 1);
                                        int i11 = i6 ^ 0xffffffe6 | i6 & ~0x19;
                                        int i12 = ~guard1;
                                        int i13 = (i11 & i12 | i11 ^ i12) * 184;
                                        int i14 = (i10 ^ i13) + ((i13 & i10) << 1);
                                        int i15 = ~(i8 | 0xffffffe6);
                                        int i16 = ~(i12 & i6 | i12 ^ i6);
                                        int i17 = i16 & i15 | i15 ^ i16;
                                        int i18 = ~(i6 & 0x19 | i6 ^ 0x19);
                                        int i19 = -(-((i18 & i17 | i17 ^ i18) * 184));
                                        Object[] out1 = new Object[1];
                                        decryptChars(paramClassKey, i5, (i14 & i19) + (i19 | i14), out1);
                                        Class<?> paramClass = Class.forName((String) out1[0]);
                                        int i20 = -(-(ViewConfiguration.getScrollBarSize() >> 8));
                                        char paramGetterKey = (char) ((i20 ^ 0xc190) + ((i20 & 0xc190) << 1));
                                        int i21 = -(-TextUtils.indexOf("", ""));
                                        int i22 = (i21 ^ 0x66) + ((i21 & 0x66) << 1);
                                        int i23 = -(ViewConfiguration.getPressedStateDuration() >> 16);
                                        int guard2 = ProcessingAndErrorContentWrapper.guardValue();
                                        int i24 = i23 * -381;
                                        int i25 = (i24 & 0xcc0) + (i24 | 0xcc0);
                                        int i26 = ~i23;
                                        int i27 = i26 * -191;
                                        int i28 = (i25 ^ i27) + ((i25 & i27) << 1);
                                        int i29 = ~(guard2 ^ 0x11 | guard2 & 0x11);
                                        int i30 = -(-((i23 & i29 | i23 ^ i29) * 191));
                                        int i31 = (i28 & i30) + (i28 | i30);
                                        int i32 = ~(i26 | 0x11);
                                        int i33 = ~guard2;
                                        int i34 = ~(i33 & 0x11 | i33 ^ 0x11);
                                        int i35 = -(-((i32 & i34 | i32 ^ i34) * 191));
                                        Object[] out2 = new Object[1];
                                        decryptChars(paramGetterKey, i22, (i31 ^ i35) + ((i35 & i31) << 1), out2);
                                        params = (Object[]) paramClass.getMethod((String) out2[0], null).invoke(method, null);
                                    } catch (Throwable e2) {
                                        error = e2;
                                        break rethrow;
                                    }
                                    if (params.length == 2) {
                                        int i4 = rotorStateB + 81;
                                        rotorStateD = i4 % 128;
                                        if (i4 % 2 != 0 ? longType.equals(params[1]) : longType.equals(params[0])) {
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            int i5 = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                            int guard1 = ProcessingAndErrorContentWrapper.guardValue();
                                            int i6 = i5 * -1939 + 971;
                                            int i7 = ~(0xfffffffe | i5);
                                            int i8 = ~guard1;
                                            int i9 = ~(i8 ^ 1 | i8 & 1);
                                            int i10 = (i7 & i9 | i7 ^ i9) * -970;
                                            int i11 = (i6 ^ i10) + ((i6 & i10) << 1);
                                            int i12 = ~i5;
                                            int i13 = -(-(~(i12 | 1) * 1940));
                                            int i14 = (i11 & i13) + (i13 | i11);
                                            int i15 = ~(i12 & ~1 | i12 ^ 0xfffffffe);
                                            int i16 = ~(i8 | 1);
                                            int i17 = (i15 & i16 | i15 ^ i16) * 970;
                                            char methodTypeKey = (char) (((i14 | i17) << 1) - (i17 ^ i14));
                                            int i18 = -(-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                            int i19 = (i18 ^ 0x13) + ((i18 & 0x13) << 1);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            int i20 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                            int guard2 = ProcessingAndErrorContentWrapper.guardValue();
                                            int i21 = i20 * -518 - 11914;
                                            int i22 = ~i20;
                                            int i23 = ~guard2;
                                            int i24 = i22 ^ i23 | i22 & i23;
                                            int i25 = ~i24;
                                            int i26 = (i25 ^ 0x17 | i25 & 0x17) * 519;
                                            int i27 = ~(i24 | 0x17);
                                            int i28 = i20 | 0x17;
                                            int i29 = ~(i28 & guard2 | i28 ^ guard2);
                                            int i30 = ~(guard2 | 0x17);
                                            Object[] out1 = new Object[1];
                                            decryptChars(methodTypeKey, i19,
                                                    (i20 & i30 | i20 ^ i30) * 519 + (((i21 | i26) << 1) - (i21 ^ i26)
                                                    - ~-(-((i27 & i29 | i27 ^ i29) * -519)) - 1), out1);
                                            if (Class.forName((String) out1[0]).equals(params[1])) {
                                                int currentB = rotorStateB;
                                                int i31 = ((currentB | 5) << 1) - (currentB ^ 5);
                                                rotorStateD = i31 % 128;
                                                Object result;
                                                if (i31 % 2 != 0) {
                                                    Object cachedField = ReflectionCache.get(-1965356946);
                                                    if (cachedField == null) {
                                                        char fieldKey = (char) (ViewConfiguration.getPressedStateDuration()
                                                                >> 16);
                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        int i32 = 1523 - (globalActionKeyTimeout < 0L ? -1
                                                                : globalActionKeyTimeout == 0L ? 0 : 1);
                                                        int i33 = Color.argb(0, 0, 0, 0) + 19;
                                                        byte start = (byte) -1;
                                                        byte next = (byte) (start + 1);
                                                        Object[] literal = new Object[1];
                                                        decodeLiteralThree(start, next, (byte) (next + 1), literal);
                                                        cachedField = ReflectionCache.resolve(fieldKey, i32, i33, 1268353025,
                                                                (String) literal[0], null);
                                                    }
                                                    ((Field) cachedField).set(null, method);
                                                    Object storedField = ReflectionCache.get(-1965356946);
                                                    if (storedField == null) {
                                                        char fieldKey = (char) (-1
                                                                - ExpandableListView.getPackedPositionChild(0L));
                                                        int i32 = 1522 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                                        int i33 = 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                                        byte start = (byte) -1;
                                                        byte next = (byte) (start + 1);
                                                        Object[] literal = new Object[1];
                                                        decodeLiteralThree(start, next, (byte) (next + 1), literal);
                                                        storedField = ReflectionCache.resolve(fieldKey, i32, i33, 1268353025,
                                                                (String) literal[0], null);
                                                    }
                                                    Object stored = ((Field) storedField).get(null);
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = stored;
                                                        args[0] = zero;
                                                        Object invoker = ReflectionCache.get(-1215822806);
                                                        if (invoker == null) {
                                                            char invokerKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                                                            int i32 = Color.argb(0, 0, 0, 0) + 1522;
                                                            int i33 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                                                            byte start = (byte) -1;
                                                            byte next = (byte) (start + 1);
                                                            Object[] literal = new Object[1];
                                                            decodeLiteralThree(start, next, (byte) next, literal);
                                                            invoker = ReflectionCache.resolve(invokerKey, i32, i33, 1992983621,
                                                                    (String) literal[0], new Class[]{longType, Method.class});
                                                        }
                                                        result = ((Method) invoker).invoke(null, args);
                                                    } catch (Throwable e2) {
                                                        e = e2;
                                                        break failed;
                                                    }
                                                } else {
                                                    Object cachedField = ReflectionCache.get(-1965356946);
                                                    if (cachedField == null) {
                                                        char fieldKey = (char) View.MeasureSpec.getMode(0);
                                                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                        int i32 = (realtimeNanos < 0L ? -1
                                                                : realtimeNanos == 0L ? 0 : 1) + 1521;
                                                        int i33 = 19
                                                                - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                                        byte start = (byte) -1;
                                                        byte next = (byte) (start + 1);
                                                        Object[] literal = new Object[1];
                                                        decodeLiteralThree(start, next, (byte) (next + 1), literal);
                                                        cachedField = ReflectionCache.resolve(fieldKey, i32, i33, 1268353025,
                                                                (String) literal[0], null);
                                                    }
                                                    ((Field) cachedField).set(null, method);
                                                    Object storedField = ReflectionCache.get(-1965356946);
                                                    if (storedField == null) {
                                                        char fieldKey = (char) (android.os.Process.getThreadPriority(0) + 20
                                                                >> 6);
                                                        int i32 = 1522 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                        int i33 = (elapsedCpuTime < 0L ? -1
                                                                : elapsedCpuTime == 0L ? 0 : 1) + 18;
                                                        byte start = (byte) -1;
                                                        byte next = (byte) (start + 1);
                                                        Object[] literal = new Object[1];
                                                        decodeLiteralThree(start, next, (byte) (next + 1), literal);
                                                        storedField = ReflectionCache.resolve(fieldKey, i32, i33, 1268353025,
                                                                (String) literal[0], null);
                                                    }
                                                    Object stored = ((Field) storedField).get(null);
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = stored;
                                                        args[0] = zero;
                                                        Object invoker = ReflectionCache.get(-1215822806);
                                                        if (invoker == null) {
                                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                            char invokerKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                                            int i32 = View.resolveSize(0, 0) + 1522;
                                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                            int i33 = (currentThreadTimeMillis < -1L ? -1
                                                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 18;
                                                            byte start = (byte) -1;
                                                            byte next = (byte) (start + 1);
                                                            Object[] literal = new Object[1];
                                                            decodeLiteralThree(start, next, (byte) next, literal);
                                                            invoker = ReflectionCache.resolve(invokerKey, i32, i33, 1992983621,
                                                                    (String) literal[0], new Class[]{longType, Method.class});
                                                        }
                                                        result = ((Method) invoker).invoke(null, args);
                                                    } catch (Throwable e2) {
                                                        e = e2;
                                                        break failed;
                                                    }
                                                }
                                                try {
                                                    ((Long) result).getClass();
                                                    break;
                                                } catch (Throwable e2) {
                                                    e = e2;
                                                    break failed;
                                                }
                                            }
                                        }
                                    }
                                }
                                break skip;
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        step = ((index | 0x22) << 1) - (index ^ 0x22);
                    }
                }
                Object registered = ReflectionCache.get(-1965356946);
                if (registered == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char fieldKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int i1 = 1522 - TextUtils.indexOf("", "", 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i2 = 20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    byte start = (byte) -1;
                    byte next = (byte) (start + 1);
                    Object[] literal = new Object[1];
                    decodeLiteralThree(start, next, (byte) (next + 1), literal);
                    registered = ReflectionCache.resolve(fieldKey, i1, i2, 1268353025, (String) literal[0], null);
                }
                Object target = ((Field) registered).get(null);
                long longValue;
                try {
                    Object[] args = {target};
                    Object invoker = ReflectionCache.get(-893290132);
                    if (invoker == null) {
                        char invokerKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i1 = 1523 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int i2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                        byte start = (byte) -1;
                        byte next = (byte) (start + 1);
                        Object[] literal = new Object[1];
                        decodeLiteralThree(start, next, (byte) (next + 2), literal);
                        invoker = ReflectionCache.resolve(invokerKey, i1, i2, 193198339, (String) literal[0],
                                new Class[]{Object.class});
                    }
                    ((Method) invoker).invoke(null, args);
                    Object[] lookupArgs = new Object[3];
                    lookupArgs[2] = null;
                    lookupArgs[1] = methods;
                    lookupArgs[0] = 0;
                    Object lookup = ReflectionCache.get(-1205668899);
                    if (lookup == null) {
                        char lookupKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 20461);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i1 = 1599 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 20;
                        byte start = (byte) -1;
                        byte next = (byte) (start + 1);
                        Object[] literal = new Object[1];
                        decodeLiteralThree(start, next, (byte) (next + 1), literal);
                        lookup = ReflectionCache.resolve(lookupKey, i1, i2, 2036364210, (String) literal[0],
                                new Class[]{intType, Method[].class, List.class});
                    }
                    longValue = (Long) ((Method) lookup).invoke(null, lookupArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                long constant = 137348276;
                int myTid = android.os.Process.myTid();
                long factor = 220;
                long allOnes = -1;
                long tid = myTid;
                long tidInverted = tid ^ allOnes;
                long mixed = factor * (longValue | constant | tid) + (-440 * ((tidInverted | longValue) ^ allOnes | constant)
                        + (((constant ^ allOnes | longValue ^ allOnes) ^ allOnes
                        | (tidInverted | constant | longValue) ^ allOnes) * factor + (-219 * longValue + 221 * constant)))
                        + -1646977553;
                int cameraGuard = CameraUtils.guardValue();
                int i1 = ~cameraGuard;
                int i2 = (int) (mixed >> 32) & Utils.combine(~(cameraGuard | 0xaeee4d9f) | ~(i1 | 0xfb675cb5) | 0xaa664c95,
                        -370, (~(0xaeee4d9f | i1) | ~(0xfb675cb5 | cameraGuard)) * -370 + 635053406, 1205514074);
                int cameraGuard1 = CameraUtils.guardValue();
                int i3 = ~cameraGuard1;
                int i4 = (int) mixed & (~(cameraGuard1 | 0xc1c421ad) | ~(0x6c19cc03 | i3)) * 406
                        + (~(0xbffffffe | i3) * -406 + ((~(0x93e633fc | cameraGuard1) | ~(0x7e3bde53 | i3)) * -406
                        + 1749852427));
                int i5 = i2 & i4 | i2 ^ i4;
                int i6 = i5 >>> 24;
                int slot = i5 & 0xffffff;
                int currentB = rotorStateB;
                int i8;
                if (i6 != 0) {
                    rotorStateD = ((currentB ^ 0x1b) + ((currentB & 0x1b) << 1)) % 128;
                    i8 = 1;
                } else {
                    rotorStateD = ((currentB & 0x4f) + (currentB | 0x4f)) % 128;
                    i8 = 0;
                }
                int i9;
                if (i8 != 0) {
                    int nextB = rotorStateB;
                    rotorStateB = ((rotorStateD = ((nextB ^ 0x4b) + ((nextB & 0x4b) << 1)) % 128) + 87) % 128;
                    i9 = 1;
                } else {
                    i9 = 0;
                }
                String entry;
                if (i8 != 0 && slot < 1) {
                    int stateD = rotorStateD;
                    rotorStateB = (stateD + 9) % 128;
                    Method method = methods[slot];
                    if (method != null) {
                        rotorStateB = ((stateD & 0x49) + (stateD | 0x49)) % 128;
                        entry = method.toString();
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
                list.add(entry);
                int guard = ProcessingAndErrorContentWrapper.guardValue();
                int i10 = i6 * 382;
                int i11 = i6 | guard;
                int i12 = (~0x8e7 & i10) + (i10 | 0xfffff718) - ~-(-((i11 & ~6 | i11 ^ 0xfffffff9) * -381)) - 1;
                int i13 = ~i6;
                int i14 = ~(i13 & ~6 | 0xfffffff9 ^ i13);
                int i15 = ~guard;
                int i16 = ~(i15 & i6 | i15 ^ i6);
                int i17 = i16 & i14 | i14 ^ i16;
                int i18 = ~(i6 ^ 6 | i6 & 6);
                int i19 = (i17 & i18 | i17 ^ i18) * 381;
                int i20 = (i12 ^ i19) + ((i19 & i12) << 1);
                int i21 = ~(0xfffffff9 | i6) * 381;
                int i22 = ((i20 ^ i21) + ((i21 & i20) << 1)) * i9;
                int i23 = rotorStateB + 43;
                rotorStateD = i23 % 128;
                if (i23 % 2 != 0) {
                    throw null;
                }
                return i22;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes length characters of the symbol table starting at offset and stores the string in out[0].
    private static void decryptChars(char key, int offset, int length, Object[] out) {
        try {
            DecodeState4 state = new DecodeState4();
            long[] decoded = new long[length];
            state.position = 0;
            Throwable e;
            while (true) {
                int position = state.position;
                if (position >= length) {
                    char[] chars = new char[length];
                    state.position = 0;
                    rotorPhaseB = (rotorPhaseA + 85) % 128;
                    while (true) {
                        int current = state.position;
                        if (current >= length) {
                            String result = new String(chars);
                            int i2 = rotorPhaseA + 75;
                            rotorPhaseB = i2 % 128;
                            if (i2 % 2 == 0) {
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        chars[current] = (char) (int) decoded[current];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object advance = ReflectionCache.get(1609046058);
                            if (advance == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char advanceKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int i2 = 329 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int i3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                                byte start = (byte) -1;
                                byte next = (byte) (start + 1);
                                advance = ReflectionCache.resolve(advanceKey, i2, i3, -1632987067,
                                        decodeLiteralTwo(start, next, (byte) next),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                rotorPhaseA = (rotorPhaseB + 57) % 128;
                char symbol = symbolTable[offset + position];
                Object[] symbolArgs;
                Object converter;
                try {
                    symbolArgs = new Object[]{(int) symbol};
                    converter = ReflectionCache.get(841871394);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                Class<Integer> intType = int.class;
                Long converted;
                try {
                    if (converter == null) {
                        char converterKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int i2 = 855 - TextUtils.indexOf("", "", 0, 0);
                        int i3 = 19 - Color.argb(0, 0, 0, 0);
                        byte start = (byte) -1;
                        byte next = (byte) -start;
                        converter = ReflectionCache.resolve(converterKey, i2, i3, -210800563,
                                decodeLiteralTwo(start, next, (byte) (next - 1)), new Class[]{intType});
                    }
                    converted = (Long) ((Method) converter).invoke(null, symbolArgs);
                    converted.getClass();
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long index = position;
                long keyValue = cipherKey;
                long longValue;
                try {
                    Object[] cipherArgs = new Object[4];
                    cipherArgs[3] = (int) key;
                    cipherArgs[2] = keyValue;
                    cipherArgs[1] = index;
                    cipherArgs[0] = converted;
                    Object cipher = ReflectionCache.get(-2031050098);
                    if (cipher == null) {
                        char cipherSeed = (char) Color.green(0);
                        int i2 = 1541 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int i3 = TextUtils.lastIndexOf("", '0') + 21;
                        byte start = (byte) -1;
                        byte next = (byte) (start + 3);
                        String name = decodeLiteralTwo(start, next, (byte) (next - 2));
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = intType;
                        cipher = ReflectionCache.resolve(cipherSeed, i2, i3, 1202856673, name, types);
                    }
                    longValue = (Long) ((Method) cipher).invoke(null, cipherArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                decoded[position] = longValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object advance = ReflectionCache.get(1609046058);
                    if (advance == null) {
                        char advanceKey = (char) Color.blue(0);
                        int i2 = 329 - Color.argb(0, 0, 0, 0);
                        int i3 = 19 - ExpandableListView.getPackedPositionType(0L);
                        byte start = (byte) -1;
                        byte next = (byte) (start + 1);
                        advance = ReflectionCache.resolve(advanceKey, i2, i3, -1632987067,
                                decodeLiteralTwo(start, next, (byte) next),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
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
            throw sneakyThrow(undeclared);
        }
    }

    private static void decodeLiteralOne(short start, int seed, short count, Object[] out) {
        int value = 100 - seed * 2;
        byte[] table = decodeTableOne;
        int index = 3 - start * 2;
        int size = 7 - count * 3;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            value = index + -size - 3;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -table[index] - 3;
            position = next;
        }
    }

    private static void decodeLiteralThree(short start, int seed, int count, Object[] out) {
        int size = 1 - seed * 2;
        byte[] table = decodeTableThree;
        int index = start + 4;
        int value = 101 - count;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            value += -size;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (++position == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += -table[index];
        }
    }

    public static void initDecodeOne() {
        decodeTableOne = new byte[]{};
        decodeSeedOne = 221;
    }

    public static void initDecodeThree() {
        decodeTableThree = new byte[]{};
        decodeSeedThree = 247;
    }

    public static void initDecodeTwo() {
        decodeTableTwo = new byte[]{};
        decodeSeedTwo = 58;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
