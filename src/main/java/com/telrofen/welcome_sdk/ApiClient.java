package com.telrofen.welcome_sdk;

import android.graphics.Color;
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
import android.widget.Toast;

import arithmetic.IntMixer;
import calls.Call2;
import com.telrofen.camera.CameraUtils;
import com.telrofen.welcome_sdk.commons.serializers.ConverterFactoryProvider;
import com.telrofen.welcome_sdk.commons.httpinterceptors.CallAdapterWrapperFactory;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.interceptors.InterceptorProvider;
import com.strings.decoding.DecodeState;
import reflection.ReflectionCache;
import rest.ServiceFactory;
import rest.ServiceFactoryBuilder;
import serialization.ConverterFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public final class ApiClient {
    private static byte[] stringDataA = null;
    private static int stringOffsetB = 0;
    private static byte[] stringDataC = null;
    private static byte[] stringDataD = null;
    private static int stringKeyE = 0x0;
    private static int stringOffsetF = 0x0;
    private static ApiClient instance = null;
    private static short[] shortTable = null;
    private static int cursorA = 0;
    private static int cursorB = 0;
    private static int rotationIndexA = 0;
    private static int rotationIndexB = 0;
    private static int keyA = 0;
    private static int keyB = 0;
    private static int keyC = 0;
    private static byte[] byteTable = null;
    private final ApiService service;
    private final ConverterFactoryProvider httpHelper;

    static {
        initStage2();
        cursorA = 0x0;
        cursorB = 0x1;
        initStage1();
        initStage0();
        rotationIndexA = 0x0;
        rotationIndexB = 0x1;
        keyA = -1707533557;
        keyB = -2004030696;
        keyC = 1219783365;
        byteTable = new byte[]{};
    }

    // Decodes a lookup key for ReflectionCache from stringDataC.
    private static String decodeResolverKey(int index, short count, int base) {
        int position = index * 4 + 4;
        int value = 105 - base;
        int last = count * 3;
        byte[] data = stringDataC;
        byte[] result = new byte[last + 1];
        int cursor = -1;
        if (data == null) {
            int next = position;
            next++;
            value = -position + value;
            position = next;
            cursor = -1;
        }
        while (true) {
            cursor++;
            result[cursor] = (byte) value;
            if (cursor == last) {
                return new String(result, 0);
            }
            byte delta = data[position];
            position++;
            value = -delta + value;
        }
    }

    private ApiClient(String baseUrl, boolean withInterceptor) {
        try {
            ArrayList methodLog = new ArrayList<>();
            int length;
            if (baseUrl != null) {
                length = baseUrl.length();
            } else {
                length = 0;
            }
            byte[] data = stringDataA;
            byte first = data[12];
            byte second = (byte) data[18];
            Object[] nameOut = new Object[1];
            decodeMethodName((byte) (first - 1), second, (byte) first, nameOut);
            Method[] methods = {OkHttpClient.Builder.class.getMethod((String) nameOut[0], null)};
            Object field = ReflectionCache.getCached(-1965356946);
            if (field == null) {
                char keyChar = (char) (-1 - android.os.Process.getGidForName(""));
                int keyStart = TextUtils.indexOf("", "", 0) + 1522;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int keyLength = 20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                byte keyBase = (byte) (stringKeyE & 7);
                byte keyOffset = (byte) -keyBase;
                Object[] keyOut = new Object[1];
                decodeClassName(keyBase, keyOffset, (byte) (keyOffset + 1), keyOut);
                field = ReflectionCache.resolve(keyChar, keyStart, keyLength, 1268353025, (String) keyOut[0], null);
            }
            Object hookedMethod = ((Field) field).get(null);
            Class intType = int.class;
            Throwable failure;
            resolveFailed: {
                if (hookedMethod == null) {
                    // Looks for a matching method among the declared methods of a runtime-loaded class.
                    char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    for (Method method : ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 1522, classKey,
                            Color.rgb(0, 0, 0) + 16777235)).getDeclaredMethods()) {
                        Throwable checkFailure;
                        checkFailed: {
                            Object returnType;
                            try {
                                byte ownerXor = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int ownerSeed = 1070038719 - (ViewConfiguration.getTouchSlop() >> 8);
                                int ownerOffset = -313913445 - View.resolveSizeAndState(0, 0, 0);
                                short ownerAdd = (short) View.resolveSizeAndState(0, 0, 0);
                                int ownerLength = -94 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                Object[] ownerOut = new Object[1];
                                decodeLookupName(ownerXor, ownerSeed, ownerOffset, ownerAdd, ownerLength, ownerOut);
                                Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                                byte modifiersXor = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int modifiersSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1070038717;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int modifiersOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 313913423;
                                short modifiersAdd = (short) TextUtils.getOffsetAfter("", 0);
                                int modifiersLength = ExpandableListView.getPackedPositionGroup(0L) - 106;
                                Object[] modifiersOut = new Object[1];
                                decodeLookupName(modifiersXor, modifiersSeed, modifiersOffset, modifiersAdd, modifiersLength,
                                        modifiersOut);
                                Object[] modifierArgs = {((Integer) ownerClass.getMethod((String) modifiersOut[0], null)
                                        .invoke(method, null)).intValue()};
                                byte checkerXor = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int checkerSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 1070038719;
                                int checkerOffset = TextUtils.indexOf("", "", 0, 0) - 313913411;
                                short checkerAdd = (short) (android.os.Process.myTid() >> 22);
                                int checkerLength = -92 - View.getDefaultSize(0, 0);
                                Object[] checkerOut = new Object[1];
                                decodeLookupName(checkerXor, checkerSeed, checkerOffset, checkerAdd, checkerLength, checkerOut);
                                Class<?> checkerClass = Class.forName((String) checkerOut[0]);
                                byte checkXor = (byte) TextUtils.getOffsetBefore("", 0);
                                int checkSeed = Color.blue(0) + 1070038718;
                                int checkOffset = -313913386 - (ViewConfiguration.getTouchSlop() >> 8);
                                short checkAdd = (short) View.resolveSizeAndState(0, 0, 0);
                                int checkLength = -110 - View.MeasureSpec.getSize(0);
                                Object[] checkOut = new Object[1];
                                decodeLookupName(checkXor, checkSeed, checkOffset, checkAdd, checkLength, checkOut);
                                if (!(Boolean) checkerClass.getMethod((String) checkOut[0], intType).invoke(null, modifierArgs)) {
                                    continue;
                                }
                                byte returnOwnerXor = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int returnOwnerSeed = 1070038719 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int returnOwnerOffset = MotionEvent.axisFromString("") - 313913444;
                                short returnOwnerAdd = (short) View.resolveSizeAndState(0, 0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int returnOwnerLength = -94 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                Object[] returnOwnerOut = new Object[1];
                                decodeLookupName(returnOwnerXor, returnOwnerSeed, returnOwnerOffset, returnOwnerAdd,
                                        returnOwnerLength, returnOwnerOut);
                                Class<?> returnOwnerClass = Class.forName((String) returnOwnerOut[0]);
                                byte returnGetterXor = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int returnGetterSeed = TextUtils.getOffsetAfter("", 0) + 1070038716;
                                int returnGetterOffset = -313913379 - TextUtils.indexOf("", "");
                                float maxVolume = AudioTrack.getMaxVolume();
                                short returnGetterAdd = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int returnGetterLength = -105 - TextUtils.getTrimmedLength("");
                                Object[] returnGetterOut = new Object[1];
                                decodeLookupName(returnGetterXor, returnGetterSeed, returnGetterOffset, returnGetterAdd,
                                        returnGetterLength, returnGetterOut);
                                returnType = returnOwnerClass.getMethod((String) returnGetterOut[0], null).invoke(method, null);
                            } catch (Throwable thrown) {
                                checkFailure = thrown;
                                break checkFailed;
                            }
                            Class<Long> longType = long.class;
                            if (longType.equals(returnType)) {
                                Object[] parameterTypes;
                                try {
                                    byte paramOwnerXor = (byte) Color.green(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int paramOwnerSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 1070038718;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int paramOwnerOffset = (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 313913445;
                                    short paramOwnerAdd = (short) (ViewConfiguration.getTouchSlop() >> 8);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int paramOwnerLength = -93 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    Object[] paramOwnerOut = new Object[1];
                                    decodeLookupName(paramOwnerXor, paramOwnerSeed, paramOwnerOffset, paramOwnerAdd,
                                            paramOwnerLength, paramOwnerOut);
                                    Class<?> paramOwnerClass = Class.forName((String) paramOwnerOut[0]);
                                    byte paramGetterXor = (byte) (48 - AndroidCharacter.getMirror('0'));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int paramGetterSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1070038715;
                                    int paramGetterOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 313913367;
                                    short paramGetterAdd = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int paramGetterLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            - 100;
                                    Object[] paramGetterOut = new Object[1];
                                    decodeLookupName(paramGetterXor, paramGetterSeed, paramGetterOffset, paramGetterAdd,
                                            paramGetterLength, paramGetterOut);
                                    parameterTypes = (Object[]) paramOwnerClass.getMethod((String) paramGetterOut[0], null)
                                            .invoke(method, null);
                                } catch (Throwable thrown) {
                                    checkFailure = thrown;
                                    break checkFailed;
                                }
                                if (parameterTypes.length == 2 && longType.equals(parameterTypes[0])) {
                                    byte secondParamXor = (byte) View.combineMeasuredStates(0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int secondParamSeed = 1070038720 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    int secondParamOffset = -313913445 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    short secondParamAdd = (short) Color.red(0);
                                    int secondParamLength = (ViewConfiguration.getPressedStateDuration() >> 16) - 94;
                                    Object[] secondParamOut = new Object[1];
                                    decodeLookupName(secondParamXor, secondParamSeed, secondParamOffset, secondParamAdd,
                                            secondParamLength, secondParamOut);
                                    if (Class.forName((String) secondParamOut[0]).equals(parameterTypes[1])) {
                                        Object hookField = ReflectionCache.getCached(-1965356946);
                                        if (hookField == null) {
                                            char hookKeyChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                            int hookKeyStart = Color.green(0) + 1522;
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            int hookKeyLength = 19 - (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1);
                                            byte hookBase = (byte) (stringKeyE & 7);
                                            byte hookOffset = (byte) -hookBase;
                                            Object[] hookKeyOut = new Object[1];
                                            decodeClassName(hookBase, hookOffset, (byte) (hookOffset + 1), hookKeyOut);
                                            hookField = ReflectionCache.resolve(hookKeyChar, hookKeyStart, hookKeyLength, 1268353025,
                                                    (String) hookKeyOut[0], null);
                                        }
                                        ((Field) hookField).set(null, method);
                                        Object storedField = ReflectionCache.getCached(-1965356946);
                                        if (storedField == null) {
                                            char storedKeyChar = (char) KeyEvent.keyCodeFromString("");
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            int storedKeyStart = 1523 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1);
                                            int storedKeyLength = 18 - TextUtils.indexOf("", '0', 0, 0);
                                            byte storedBase = (byte) (stringKeyE & 7);
                                            byte storedOffset = (byte) -storedBase;
                                            Object[] storedKeyOut = new Object[1];
                                            decodeClassName(storedBase, storedOffset, (byte) (storedOffset + 1), storedKeyOut);
                                            storedField = ReflectionCache.resolve(storedKeyChar, storedKeyStart, storedKeyLength,
                                                    1268353025, (String) storedKeyOut[0], null);
                                        }
                                        Object storedMethod = ((Field) storedField).get(null);
                                        try {
                                            Object[] callArgs = new Object[2];
                                            callArgs[1] = storedMethod;
                                            callArgs[0] = 0L;
                                            Object caller = ReflectionCache.getCached(-1215822806);
                                            if (caller == null) {
                                                char callerKeyChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                                int callerKeyStart = 1522 - KeyEvent.keyCodeFromString("");
                                                float pointLength = PointF.length(0.0F, 0.0F);
                                                int callerKeyLength = 19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                                byte callerBase = (byte) 0;
                                                byte callerOffset = (byte) (callerBase - 1);
                                                Object[] callerKeyOut = new Object[1];
                                                decodeClassName(callerBase, callerOffset, (byte) (callerOffset + 1), callerKeyOut);
                                                caller = ReflectionCache.resolve(callerKeyChar, callerKeyStart, callerKeyLength,
                                                        1992983621, (String) callerKeyOut[0], new Class[]{longType, Method.class});
                                            }
                                            ((Long) ((Method) caller).invoke(null, callArgs)).getClass();
                                            break;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break resolveFailed;
                                        }
                                    }
                                }
                            }
                            continue;
                        }
                        Throwable cause = checkFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw checkFailure;
                    }
                }
                Object counterField = ReflectionCache.getCached(-1965356946);
                if (counterField == null) {
                    char counterKeyChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int counterKeyStart = 1523 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int counterKeyLength = 18 - TextUtils.indexOf("", '0', 0);
                    byte counterBase = (byte) (stringKeyE & 7);
                    byte counterOffset = (byte) -counterBase;
                    Object[] counterKeyOut = new Object[1];
                    decodeClassName(counterBase, counterOffset, (byte) (counterOffset + 1), counterKeyOut);
                    counterField = ReflectionCache.resolve(counterKeyChar, counterKeyStart, counterKeyLength, 1268353025,
                            (String) counterKeyOut[0], null);
                }
                Object registeredMethod = ((Field) counterField).get(null);
                int active;
                long checksum;
                try {
                    Object[] registerArgs = {registeredMethod};
                    Object register = ReflectionCache.getCached(-893290132);
                    if (register == null) {
                        char registerKeyChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int registerKeyStart = ExpandableListView.getPackedPositionType(0L) + 1522;
                        int registerKeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
                        byte registerBase = (byte) (stringKeyE >>> 2);
                        byte registerOffset = (byte) (registerBase - 3);
                        Object[] registerKeyOut = new Object[1];
                        decodeClassName(registerBase, registerOffset, (byte) (registerOffset + 1), registerKeyOut);
                        register = ReflectionCache.resolve(registerKeyChar, registerKeyStart, registerKeyLength, 193198339,
                                (String) registerKeyOut[0], new Class[]{Object.class});
                    }
                    ((Method) register).invoke(null, registerArgs);
                    Object[] checksumArgs = new Object[3];
                    checksumArgs[2] = null;
                    checksumArgs[1] = methods;
                    checksumArgs[0] = 0;
                    Object checksumMethod = ReflectionCache.getCached(-1205668899);
                    if (checksumMethod == null) {
                        char checksumKeyChar = (char) (20460 - (ViewConfiguration.getTapTimeout() >> 16));
                        int checksumKeyStart = TextUtils.lastIndexOf("", '0') + 1600;
                        int checksumKeyLength = 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte checksumBase = (byte) (stringKeyE & 7);
                        byte checksumOffset = (byte) -checksumBase;
                        Object[] checksumKeyOut = new Object[1];
                        decodeClassName(checksumBase, checksumOffset, (byte) (checksumOffset + 1), checksumKeyOut);
                        active = 0;
                        checksumMethod = ReflectionCache.resolve(checksumKeyChar, checksumKeyStart, checksumKeyLength,
                                2036364210, (String) checksumKeyOut[0], new Class[]{intType, Method[].class, List.class});
                    } else {
                        active = 0;
                    }
                    checksum = (Long) ((Method) checksumMethod).invoke(null, checksumArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break resolveFailed;
                }
                long mask = 6240110;
                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                long factor = 69;
                long allBits = -1;
                long notMask = mask ^ allBits;
                long notChecksum = checksum ^ allBits;
                long memory = totalMemory;
                long mixed = factor * ((notChecksum | mask) ^ allBits) + (-69 * ((notMask | checksum) ^ allBits
                        | (notMask | memory) ^ allBits | (checksum | memory) ^ allBits)
                        + (((notMask | notChecksum | memory) ^ allBits | (mask | checksum | memory) ^ allBits) * factor
                        + (-68 * checksum + 70 * mask)))
                        + -1515869387;
                int myTid = android.os.Process.myTid();
                int pidMask = ~(android.os.Process.myPid() | 0xbf5d72f6);
                int packed = (int) (mixed >> 32) & (myTid | 0xfff6eaef) * 668 + ((0xcaf0a06e | ~(0x75464ac3 | myTid)) * 1336
                        + ((~(0xcaf0a06e | myTid) | 0x75464ac3) * -668 + 1095773962))
                        | (int) mixed & IntMixer.mix(pidMask | 0x28800, 220, (0x1507c8a0 | pidMask) * -220 - 304790217,
                        -855380322);
                int high = packed >>> 24;
                int index = packed & 0xffffff;
                if (high != 0) {
                    active = 1;
                }
                Method method;
                String description;
                if (active != 0 && index < 1 && (method = methods[index]) != null) {
                    description = method.toString();
                } else {
                    description = null;
                }
                methodLog.add(description);
                high += 6;
                if (high * active != 0) {
                    int[] resourceIds = new int[length];
                    int lastIndex = length - 1;
                    resourceIds[lastIndex] = 1;
                    Toast.makeText(null, resourceIds[CameraUtils.indexFor(length, lastIndex, 2, 1)], 1).show();
                }
                this.httpHelper = new ConverterFactoryProvider();
                OkHttpClient.Builder builder = createClientBuilder(withInterceptor);
                NetworkUtils.enableSSLPinning(builder, baseUrl);
                this.service = (ApiService) createRetrofit(baseUrl, builder.build())
                        .create(ApiService.class);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw ApiClient.rethrow(e);
        }
    }

    // Builds the OkHttp client with 30 second timeouts and, if requested, the extra interceptor.
    private OkHttpClient.Builder createClientBuilder(boolean withInterceptor) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            ArrayList methodLog = new ArrayList<>();
            int identity = ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                    .intValue();
            byte[] data = stringDataA;
            byte first = (byte) data[12];
            byte second = (byte) -data[16];
            Object[] nameOut = new Object[1];
            decodeMethodName(first, second, (byte) (second - 3), nameOut);
            Method[] methods = {OkHttpClient.Builder.class.getMethod((String) nameOut[0], Interceptor.class)};
            Object field = ReflectionCache.getCached(-1965356946);
            if (field == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char keyChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int keyStart = (ViewConfiguration.getTouchSlop() >> 8) + 1522;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int keyLength = 19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                byte keyBase = (byte) (stringKeyE & 7);
                byte keyOffset = (byte) -keyBase;
                Object[] keyOut = new Object[1];
                decodeClassName(keyBase, keyOffset, (byte) (keyOffset + 1), keyOut);
                field = ReflectionCache.resolve(keyChar, keyStart, keyLength, 1268353025, (String) keyOut[0], null);
            }
            Object hookedMethod = ((Field) field).get(null);
            Class intType = int.class;
            Throwable failure;
            resolveFailed: {
                if (hookedMethod == null) {
                    char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    Method[] declaredMethods = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 1522, classKey,
                            AndroidCharacter.getMirror('0') - 29)).getDeclaredMethods();
                    int length = declaredMethods.length;
                    int i = 0;
                    while (i < length) {
                        Method method = declaredMethods[i];
                        Throwable checkFailure;
                        checkFailed: {
                            boolean isMatch;
                            try {
                                byte ownerXor = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                int ownerSeed = 1070038719 - Color.red(0);
                                int ownerOffset = (ViewConfiguration.getPressedStateDuration() >> 16) - 313913445;
                                short ownerAdd = (short) TextUtils.getCapsMode("", 0, 0);
                                int ownerLength = -94 - Color.red(0);
                                Object[] ownerOut = new Object[1];
                                decodeLookupName(ownerXor, ownerSeed, ownerOffset, ownerAdd, ownerLength, ownerOut);
                                Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                                byte modifiersXor = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                                int modifiersSeed = 1070038716 - TextUtils.indexOf("", "");
                                int modifiersOffset = -313913422 - View.MeasureSpec.getMode(0);
                                short modifiersAdd = (short) (-1 - TextUtils.indexOf("", '0'));
                                int modifiersLength = -106 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                Object[] modifiersOut = new Object[1];
                                decodeLookupName(modifiersXor, modifiersSeed, modifiersOffset, modifiersAdd, modifiersLength,
                                        modifiersOut);
                                Object[] modifierArgs = {((Integer) ownerClass.getMethod((String) modifiersOut[0], null)
                                        .invoke(method, null)).intValue()};
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                byte checkerXor = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int checkerSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1070038718;
                                int checkerOffset = -313913411 - ExpandableListView.getPackedPositionType(0L);
                                short checkerAdd = (short) KeyEvent.getDeadChar(0, 0);
                                int checkerLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 92;
                                Object[] checkerOut = new Object[1];
                                decodeLookupName(checkerXor, checkerSeed, checkerOffset, checkerAdd, checkerLength, checkerOut);
                                Class<?> checkerClass = Class.forName((String) checkerOut[0]);
                                byte checkXor = (byte) ExpandableListView.getPackedPositionType(0L);
                                int checkSeed = KeyEvent.normalizeMetaState(0) + 1070038718;
                                int checkOffset = TextUtils.lastIndexOf("", '0', 0) - 313913385;
                                short checkAdd = (short) TextUtils.getOffsetBefore("", 0);
                                int checkLength = Color.blue(0) - 110;
                                Object[] checkOut = new Object[1];
                                decodeLookupName(checkXor, checkSeed, checkOffset, checkAdd, checkLength, checkOut);
                                isMatch = (Boolean) checkerClass.getMethod((String) checkOut[0], intType).invoke(null, modifierArgs);
                            } catch (Throwable thrown) {
                                checkFailure = thrown;
                                break checkFailed;
                            }
                            if (isMatch) {
                                rotationIndexA = (rotationIndexB + 1) % 128;
                                Object returnType;
                                try {
                                    byte returnOwnerXor = (byte) View.MeasureSpec.getMode(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int returnOwnerSeed = 1070038719 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int returnOwnerOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            - 313913444;
                                    short returnOwnerAdd = (short) Color.alpha(0);
                                    int returnOwnerLength = -94 - KeyEvent.getDeadChar(0, 0);
                                    Object[] returnOwnerOut = new Object[1];
                                    decodeLookupName(returnOwnerXor, returnOwnerSeed, returnOwnerOffset, returnOwnerAdd,
                                            returnOwnerLength, returnOwnerOut);
                                    Class<?> returnOwnerClass = Class.forName((String) returnOwnerOut[0]);
                                    byte returnGetterXor = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int returnGetterSeed = (android.os.Process.myPid() >> 22) + 1070038716;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int returnGetterOffset = -313913379 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    short returnGetterAdd = (short) View.resolveSize(0, 0);
                                    int returnGetterLength = (KeyEvent.getMaxKeyCode() >> 16) - 105;
                                    Object[] returnGetterOut = new Object[1];
                                    decodeLookupName(returnGetterXor, returnGetterSeed, returnGetterOffset, returnGetterAdd,
                                            returnGetterLength, returnGetterOut);
                                    returnType = returnOwnerClass.getMethod((String) returnGetterOut[0], null).invoke(method, null);
                                } catch (Throwable thrown) {
                                    checkFailure = thrown;
                                    break checkFailed;
                                }
                                Class<Long> longType = long.class;
                                if (longType.equals(returnType)) {
                                    Object[] parameterTypes;
                                    try {
                                        byte paramOwnerXor = (byte) TextUtils.indexOf("", "", 0, 0);
                                        int paramOwnerSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1070038719;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int paramOwnerOffset = -313913444 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1);
                                        short paramOwnerAdd = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                        int paramOwnerLength = -94 - View.MeasureSpec.getMode(0);
                                        Object[] paramOwnerOut = new Object[1];
                                        decodeLookupName(paramOwnerXor, paramOwnerSeed, paramOwnerOffset, paramOwnerAdd,
                                                paramOwnerLength, paramOwnerOut);
                                        Class<?> paramOwnerClass = Class.forName((String) paramOwnerOut[0]);
                                        byte paramGetterXor = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                        int paramGetterSeed = (KeyEvent.getMaxKeyCode() >> 16) + 1070038716;
                                        int paramGetterOffset = Color.green(0) - 313913367;
                                        short paramGetterAdd = (short) (TextUtils.indexOf("", '0', 0) + 1);
                                        int paramGetterLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 101;
                                        Object[] paramGetterOut = new Object[1];
                                        decodeLookupName(paramGetterXor, paramGetterSeed, paramGetterOffset, paramGetterAdd,
                                                paramGetterLength, paramGetterOut);
                                        parameterTypes = (Object[]) paramOwnerClass.getMethod((String) paramGetterOut[0], null)
                                                .invoke(method, null);
                                    } catch (Throwable thrown) {
                                        checkFailure = thrown;
                                        break checkFailed;
                                    }
                                    if (parameterTypes.length == 2 && longType.equals(parameterTypes[0])) {
                                        rotationIndexA = (rotationIndexB + 27) % 128;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        byte secondParamXor = (byte) (1
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        float minVolume = AudioTrack.getMinVolume();
                                        int secondParamSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1070038719;
                                        int secondParamOffset = TextUtils.indexOf("", '0', 0) - 313913444;
                                        short secondParamAdd = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int secondParamLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 94;
                                        Object[] secondParamOut = new Object[1];
                                        decodeLookupName(secondParamXor, secondParamSeed, secondParamOffset, secondParamAdd,
                                                secondParamLength, secondParamOut);
                                        if (Class.forName((String) secondParamOut[0]).equals(parameterTypes[1])) {
                                            Object hookField = ReflectionCache.getCached(-1965356946);
                                            if (hookField == null) {
                                                char hookKeyChar = (char) ExpandableListView.getPackedPositionType(0L);
                                                int hookKeyStart = 1522 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                int hookKeyLength = 19 - KeyEvent.getDeadChar(0, 0);
                                                byte hookBase = (byte) (stringKeyE & 7);
                                                byte hookOffset = (byte) -hookBase;
                                                Object[] hookKeyOut = new Object[1];
                                                decodeClassName(hookBase, hookOffset, (byte) (hookOffset + 1), hookKeyOut);
                                                hookField = ReflectionCache.resolve(hookKeyChar, hookKeyStart, hookKeyLength,
                                                        1268353025, (String) hookKeyOut[0], null);
                                            }
                                            ((Field) hookField).set(null, method);
                                            Object storedField = ReflectionCache.getCached(-1965356946);
                                            if (storedField == null) {
                                                char storedKeyChar = (char) (-1 - android.os.Process.getGidForName(""));
                                                int storedKeyStart = 1522 - ExpandableListView.getPackedPositionGroup(0L);
                                                int storedKeyLength = 19 - TextUtils.getOffsetBefore("", 0);
                                                byte storedBase = (byte) (stringKeyE & 7);
                                                byte storedOffset = (byte) -storedBase;
                                                Object[] storedKeyOut = new Object[1];
                                                decodeClassName(storedBase, storedOffset, (byte) (storedOffset + 1), storedKeyOut);
                                                storedField = ReflectionCache.resolve(storedKeyChar, storedKeyStart, storedKeyLength,
                                                        1268353025, (String) storedKeyOut[0], null);
                                            }
                                            Object storedMethod = ((Field) storedField).get(null);
                                            try {
                                                Object[] callArgs = new Object[2];
                                                callArgs[1] = storedMethod;
                                                callArgs[0] = 0L;
                                                Object caller = ReflectionCache.getCached(-1215822806);
                                                if (caller == null) {
                                                    char callerKeyChar = (char) Gravity.getAbsoluteGravity(0, 0);
                                                    int callerKeyStart = 1522 - TextUtils.getCapsMode("", 0, 0);
                                                    int callerKeyLength = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                    byte callerBase = (byte) 0;
                                                    byte callerOffset = (byte) (callerBase - 1);
                                                    Object[] callerKeyOut = new Object[1];
                                                    decodeClassName(callerBase, callerOffset, (byte) (callerOffset + 1), callerKeyOut);
                                                    caller = ReflectionCache.resolve(callerKeyChar, callerKeyStart, callerKeyLength,
                                                            1992983621, (String) callerKeyOut[0],
                                                            new Class[]{longType, Method.class});
                                                }
                                                ((Long) ((Method) caller).invoke(null, callArgs)).getClass();
                                                break;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break resolveFailed;
                                            }
                                        }
                                    }
                                }
                            }
                            i++;
                            continue;
                        }
                        Throwable cause = checkFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw checkFailure;
                    }
                }
                Object counterField = ReflectionCache.getCached(-1965356946);
                if (counterField == null) {
                    char counterKeyChar = (char) (48 - AndroidCharacter.getMirror('0'));
                    int counterKeyStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 1522;
                    int counterKeyLength = MotionEvent.axisFromString("") + 20;
                    byte counterBase = (byte) (stringKeyE & 7);
                    byte counterOffset = (byte) -counterBase;
                    Object[] counterKeyOut = new Object[1];
                    decodeClassName(counterBase, counterOffset, (byte) (counterOffset + 1), counterKeyOut);
                    counterField = ReflectionCache.resolve(counterKeyChar, counterKeyStart, counterKeyLength, 1268353025,
                            (String) counterKeyOut[0], null);
                }
                Object registeredMethod = ((Field) counterField).get(null);
                long checksum;
                try {
                    Object[] registerArgs = {registeredMethod};
                    Object register = ReflectionCache.getCached(-893290132);
                    if (register == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char registerKeyChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        int registerKeyStart = 1522 - KeyEvent.normalizeMetaState(0);
                        int registerKeyLength = android.os.Process.getGidForName("") + 20;
                        byte registerBase = (byte) (stringKeyE >>> 2);
                        byte registerOffset = (byte) (registerBase - 3);
                        Object[] registerKeyOut = new Object[1];
                        decodeClassName(registerBase, registerOffset, (byte) (registerOffset + 1), registerKeyOut);
                        register = ReflectionCache.resolve(registerKeyChar, registerKeyStart, registerKeyLength, 193198339,
                                (String) registerKeyOut[0], new Class[]{Object.class});
                    }
                    ((Method) register).invoke(null, registerArgs);
                    Object[] checksumArgs = new Object[3];
                    checksumArgs[2] = null;
                    checksumArgs[1] = methods;
                    checksumArgs[0] = 0;
                    Object checksumMethod = ReflectionCache.getCached(-1205668899);
                    if (checksumMethod == null) {
                        char checksumKeyChar = (char) (20459 - MotionEvent.axisFromString(""));
                        int checksumKeyStart = 1599 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int checksumKeyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 20;
                        byte checksumBase = (byte) (stringKeyE & 7);
                        byte checksumOffset = (byte) -checksumBase;
                        Object[] checksumKeyOut = new Object[1];
                        decodeClassName(checksumBase, checksumOffset, (byte) (checksumOffset + 1), checksumKeyOut);
                        checksumMethod = ReflectionCache.resolve(checksumKeyChar, checksumKeyStart, checksumKeyLength,
                                2036364210, (String) checksumKeyOut[0], new Class[]{intType, Method[].class, List.class});
                    }
                    checksum = (Long) ((Method) checksumMethod).invoke(null, checksumArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break resolveFailed;
                }
                long mask = 221960686;
                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                long factor = 184;
                long allBits = -1;
                long notMask = mask ^ allBits;
                long memory = totalMemory;
                long notMemory = memory ^ allBits;
                long mixed = factor * ((notMask | notMemory) ^ allBits) + (-184 * (memory | (checksum ^ allBits | mask) ^ allBits)
                        + (((notMask | checksum) ^ allBits | (notMemory | checksum) ^ allBits) * factor
                        + (185 * checksum + -183 * mask)))
                        + -1731589963;
                int identityHashCode = System.identityHashCode(this);
                int identityMask = ~(0xa47b901e | ~identityHashCode);
                int freeMask = ~(int) Runtime.getRuntime().freeMemory();
                int packed = (int) (mixed >> 32) & (~(identityHashCode | 0xfba5efe9) | identityMask) * 338
                        + ((0xa0218008 | identityMask | ~(0x5b846fe1 | identityHashCode)) * -338 - 1041932230)
                        | (int) mixed & (~(freeMask | 0x9b638fd5) | 0x6a6e6aaa) * 494 + ((0xfb6fefff | freeMask) * 494 + 1229183031);
                int high = packed >>> 24;
                int index = packed & 0xffffff;
                int active;
                if (high != 0) {
                    rotationIndexB = (rotationIndexA + 93) % 128;
                    active = 1;
                } else {
                    active = 0;
                }
                int tampered;
                if (active != 0) {
                    rotationIndexA = (rotationIndexB + 115) % 128;
                    tampered = 1;
                } else {
                    tampered = 0;
                }
                String description;
                if (active != 0 && index < 1) {
                    int step = rotationIndexA + 111;
                    rotationIndexB = step % 128;
                    Method method;
                    if (step % 2 == 0) {
                        method = methods[index];
                        int trap = 34 / 0;
                        if (method == null) {
                            description = null;
                        } else {
                            description = method.toString();
                        }
                    } else {
                        method = methods[index];
                        if (method == null) {
                            description = null;
                        } else {
                            description = method.toString();
                        }
                    }
                } else {
                    description = null;
                }
                methodLog.add(description);
                high += 6;
                if (high * tampered != 0) {
                    Toast.makeText(null, CameraUtils.resourceIdFor(identity, 1, identity, 2, identity), 0).show();
                }
                OkHttpClient.Builder timedBuilder = builder.connectTimeout(30L, unit);
                TimeUnit seconds = TimeUnit.SECONDS;
                OkHttpClient.Builder configured = timedBuilder.readTimeout(30L, seconds).writeTimeout(30L, seconds);
                if (withInterceptor) {
                    rotationIndexA = (rotationIndexB + 61) % 128;
                    configured.addInterceptor(InterceptorProvider.getInterceptor());
                }
                rotationIndexB = (rotationIndexA + 49) % 128;
                return configured;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw ApiClient.rethrow(e);
        }
    }

    private ServiceFactory createRetrofit(String baseUrl, OkHttpClient client) {
        ServiceFactoryBuilder builder = new ServiceFactoryBuilder();
        builder.setBaseUrl(StringUtils.addTrailingSlash(baseUrl));
        CallAdapterWrapperFactory wrapperFactory = new CallAdapterWrapperFactory(new ConverterFactory());
        builder.factories.add(wrapperFactory);
        builder.addFactory(httpHelper.create());
        builder.setClient(client);
        ServiceFactory factory = builder.build();
        rotationIndexA = (rotationIndexB + 87) % 128;
        return factory;
    }

    public static ApiClient getInstance(String baseUrl, boolean withInterceptor) {
        rotationIndexA = (rotationIndexB + 0xf) % 0x80;
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient(baseUrl, withInterceptor);
            rotationIndexB = (rotationIndexA + 0x49) % 0x80;
        }

        return ApiClient.instance;
    }

    public static void initStage0() {
        stringDataA = new byte[]{};
        stringOffsetB = 0x8c;
    }

    public static void initStage1() {
        stringDataD = new byte[]{};
        stringKeyE = 0x9;
    }

    public static void initStage2() {
        stringDataC = new byte[]{};
        stringOffsetF = 0x7b;
    }

    // Decodes a method name from stringDataA into out[0].
    private static void decodeMethodName(int length, byte start, byte base, Object[] out) {
        int value = base + 97;
        byte[] data = ApiClient.stringDataA;
        int size = length * 9 + 5;
        int position = start + 4;
        byte[] result = new byte[size];
        int cursor;
        if (data == null) {
            value = size + value + 5;
            cursor = 0;
        } else {
            cursor = 0;
        }
        while (true) {
            position++;
            int next = cursor + 1;
            result[cursor] = (byte) value;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[position] + 5;
            cursor = next;
        }
    }

    // Decodes a lookup key for ReflectionCache from stringDataD into out[0].
    private static void decodeClassName(short base, int start, short count, Object[] out) {
        byte[] data = ApiClient.stringDataD;
        int position = start + 4;
        int scaled = count * 3;
        int value = 101 - base;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int cursor = -1;
        if (data == null) {
            value = position + -last;
        }
        while (true) {
            cursor++;
            result[cursor] = (byte) value;
            if (cursor == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -data[position];
        }
    }

    // Decodes a class or method name from byteTable/shortTable into out[0].
    private static void decodeLookupName(byte xorKey, int seed, int offset, short addKey, int lengthKey, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int currentKeyB = ApiClient.keyB;
            Throwable failure;
            decodeFailed: {
                Object[] lengthArgs;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = currentKeyB;
                    lengthArgs[0] = lengthKey;
                    lengthMethod = ReflectionCache.getCached(-747696276);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decodeFailed;
                }
                Class<Integer> intType = int.class;
                int length;
                try {
                    if (lengthMethod == null) {
                        char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int keyStart = Gravity.getAbsoluteGravity(0, 0) + 514;
                        int keyLength = 16777233 + Color.rgb(0, 0, 0);
                        byte keyIndex = (byte) 0;
                        byte keyCount = (byte) keyIndex;
                        lengthMethod = ReflectionCache.resolve(keyChar, keyStart, keyLength, 304975619,
                                decodeResolverKey(keyIndex, keyCount, (byte) (keyCount + 5)), new Class[]{intType, intType});
                    }
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decodeFailed;
                }
                int fromTable;
                if (length == -1) {
                    cursorA = (cursorB + 15) % 128;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = ApiClient.byteTable;
                    if (table != null) {
                        cursorB = (cursorA + 83) % 128;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            cursorA = (cursorB + 19) % 128;
                            byte raw = table[i];
                            byte decodedByte;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = ReflectionCache.getCached(-1731043976);
                                if (byteMethod == null) {
                                    char byteKeyChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int byteKeyStart = Color.green(0) + 514;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int byteKeyLength = 17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    byte keyIndex = (byte) 0;
                                    byteMethod = ReflectionCache.resolve(byteKeyChar, byteKeyStart, byteKeyLength, 1502666007,
                                            decodeResolverKey(keyIndex, (byte) keyIndex, (byte) stringDataC.length),
                                            new Class[]{intType});
                                }
                                decodedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decodeFailed;
                            }
                            decoded[i] = decodedByte;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = ApiClient.byteTable;
                        int currentKeyA = ApiClient.keyA;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = currentKeyA;
                            indexArgs[0] = offset;
                            Object indexMethod = ReflectionCache.getCached(-747696276);
                            if (indexMethod == null) {
                                char indexKeyChar = (char) KeyEvent.keyCodeFromString("");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int indexKeyStart = 515 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int indexKeyLength = 16 - TextUtils.indexOf("", '0', 0, 0);
                                byte keyIndex = (byte) 0;
                                byte keyCount = (byte) keyIndex;
                                indexMethod = ReflectionCache.resolve(indexKeyChar, indexKeyStart, indexKeyLength, 304975619,
                                        decodeResolverKey(keyIndex, keyCount, (byte) (keyCount + 5)), new Class[]{intType, intType});
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decodeFailed;
                        }
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0xb220023a888ceb6eL)
                                + (int) (ApiClient.keyB ^ 0xb220023a888ceb6eL));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset + (int) (ApiClient.keyA ^ 0xb220023a888ceb6eL)]
                                ^ 0xb220023a888ceb6eL) + (int) (ApiClient.keyB ^ 0xb220023a888ceb6eL));
                    }
                }
                if (length > 0) {
                    state.index = offset + length - 2 + (int) (ApiClient.keyA ^ 0xb220023a888ceb6eL) + fromTable;
                    int currentKeyC = keyC;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = currentKeyC;
                        appendArgs[1] = seed;
                        appendArgs[0] = state;
                        Object appendMethod = ReflectionCache.getCached(1013361532);
                        if (appendMethod == null) {
                            char appendKeyChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int appendKeyStart = 797 - KeyEvent.keyCodeFromString("");
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int appendKeyLength = 19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            byte keyIndex = (byte) 0;
                            byte keyCount = (byte) keyIndex;
                            appendMethod = ReflectionCache.resolve(appendKeyChar, appendKeyStart, appendKeyLength, -47961325,
                                    decodeResolverKey(keyIndex, keyCount, (byte) keyCount),
                                    new Class[]{Object.class, intType, intType, Object.class});
                        }
                        appended = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decodeFailed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = ApiClient.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte) (int) (table[i] ^ 0xb220023a888ceb6eL);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        int step = cursorA + 101;
                        cursorB = step % 128;
                        if (step % 2 != 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            int step = cursorB + 39;
                            cursorA = step % 128;
                            int next;
                            if (step % 2 != 0) {
                                byte raw = (byte) (int) (ApiClient.byteTable[state.index = state.index] - -5611482685281342610L);
                                next = state.previous / ((byte) (raw >>> addKey) ^ xorKey);
                            } else {
                                byte raw = (byte) (int) (ApiClient.byteTable[state.index--] ^ 0xb220023a888ceb6eL);
                                next = state.previous + ((byte) (raw + addKey) ^ xorKey);
                            }
                            state.current = (char) next;
                        } else {
                            short raw = (short) (int) (shortTable[state.index--] ^ 0xb220023a888ceb6eL);
                            state.current = (char) (state.previous + ((short) (raw + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw ApiClient.rethrow(e);
        }
    }

    public final Call2<ResponseBody> fetchResponse(String path) {
        int step = rotationIndexA + 0x6f;
        rotationIndexB = step % 0x80;
        if (step % 0x2 == 0) {
            this.service.fetch(path, "1.0");
            throw null;
        }
        Call2<ResponseBody> call = this.service.fetch(path, "1.0");
        int nextStep = rotationIndexB + 95;
        rotationIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return call;
    }

    public static ApiClient getInstanceForUrl(String baseUrl) {
        int step = rotationIndexB + 123;
        rotationIndexA = step % 128;
        existing: {
            if (step % 2 != 0) {
                ApiClient current = ApiClient.instance;
                int trap = 23 / 0;
                if (current != null) {
                    break existing;
                }
            } else if (ApiClient.instance != null) {
                break existing;
            }
            ApiClient.instance = new ApiClient(baseUrl, true);
        }
        ApiClient current = ApiClient.instance;
        int nextStep = rotationIndexB + 119;
        rotationIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return current;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
