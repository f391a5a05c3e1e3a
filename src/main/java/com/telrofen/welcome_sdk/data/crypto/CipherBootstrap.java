package com.telrofen.welcome_sdk.data.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.selvarel.aes.CharPairState;
import com.selvarel.aes.DecodeState2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import reflection.ReflectionCache;

public class CipherBootstrap {

    private static boolean reversed;
    private static int seed;
    private static boolean fallbackEnabled;
    private StringTable stringTable;
    private static int stateA;
    private static int phaseG;
    private static int phaseN;
    private static int stateB;
    private static int phaseM;
    private static int phaseK;

    private static char keyA;
    private static char keyB;
    private static char keyD;
    private static char keyE;
    private static char[] charTable;

    private static byte[] decodeTableA;
    private static int decodeOffsetA;
    private static byte[] decodeTableB;
    private static int decodeOffsetB;

    static {
        initDecodeB();
        stateA = 0;
        stateB = 1;
        initDecodeA();
        phaseM = 0;
        phaseK = 1;
        phaseG = 0;
        phaseN = 1;
        initKeys();
        TypedValue.complexToFloat(0);
        phaseM = (phaseK + 49) % 128;
    }

    private static String decodeString(short valueOffset, short lengthUnits, short indexUnits) {
        int lastIndex = lengthUnits * 4;
        int tableIndex = 4 - indexUnits * 4;
        int value = 111 - valueOffset;
        byte[] table = decodeTableB;
        byte[] result = new byte[lastIndex + 1];
        int position = 0;
        if (table == null) {
            value += -tableIndex;
            ++tableIndex;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == lastIndex) {
                break;
            }
            value += -table[tableIndex];
            ++tableIndex;
            ++position;
        }
        return new String(result, 0);
    }

    public CipherBootstrap(StringTable stringTable) {
        this.stringTable = stringTable;
        try {
            this.initCipher();
        }
        catch (GeneralSecurityException generalSecurityException) {
            generalSecurityException.printStackTrace();
        }
    }

    public static void initKeys() {
        keyD = (char) 47727;
        keyA = (char) 21048;
        keyB = (char) 26795;
        keyE = (char) 48614;
        charTable = new char[]{};
        seed = 1506444474;
        fallbackEnabled = true;
        reversed = true;
    }

    private void initCipher() throws GeneralSecurityException {
        try {
            ArrayList results = new ArrayList<>();
            int ownerNameLength = TextUtils.indexOf("", "", 0) + 16;
            Object[] ownerName = new Object[1];
            decryptName(ownerNameLength, "", ownerName);
            Class<?> objectMethodOwner = Class.forName(((String) ownerName[0]).intern());
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int objectMethodNameLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126;
            Object[] objectMethodName = new Object[1];
            decryptText(null, "", objectMethodNameLength, null, objectMethodName);
            Integer ownerResult = (Integer) objectMethodOwner.getMethod(((String) objectMethodName[0]).intern(), Object.class)
                    .invoke(null, this);
            int stringOwnerNameLength = ExpandableListView.getPackedPositionChild(0L) + 20;
            Object[] stringOwnerName = new Object[1];
            decryptName(stringOwnerNameLength, "", stringOwnerName);
            Class<?> stringMethodOwner = Class.forName(((String) stringOwnerName[0]).intern());
            int stringMethodNameLength = 127 - View.resolveSize(0, 0);
            Object[] stringMethodName = new Object[1];
            decryptText(null, "", stringMethodNameLength, null, stringMethodName);
            Method[] methods = {stringMethodOwner.getMethod(((String) stringMethodName[0]).intern(), String.class)};
            Object holderField = ReflectionCache.lookup(-1965356946);
            if (holderField == null) {
                float minVolume = AudioTrack.getMinVolume();
                char keyChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int memberIndex = (byte) KeyEvent.getModifierMetaStateMask() + 1523;
                int nameLength = TextUtils.lastIndexOf("", '0', 0) + 20;
                byte start = (byte) 0;
                byte step = (byte) (start + 1);
                Object[] fieldName = new Object[1];
                decodeLiteral(start, step, (byte) -step, fieldName);
                holderField = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 1268353025, (String) fieldName[0], null);
            }
            Object holderValue = ((Field) holderField).get(null);
            Class intType = int.class;
            Throwable failure;
            failed: {
                if (holderValue == null) {
                    // Search the declared methods for a matching signature and store it
                    char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    long classCpuTime = android.os.Process.getElapsedCpuTime();
                    Method[] declaredMethods = ((Class) ReflectionCache.loadClass(1523
                            - (classCpuTime < 0L ? -1 : classCpuTime == 0L ? 0 : 1), classKey,
                            TextUtils.indexOf("", "", 0) + 19)).getDeclaredMethods();
                    int count = declaredMethods.length;
                    int i = 0;
                    while (i < count) {
                        int parity = phaseN + 57;
                        phaseG = parity % 128;
                        if (parity % 2 != 0) {
                            Method method = declaredMethods[i];
                            throw null;
                        }
                        Method method = declaredMethods[i];
                        nextMethod: {
                            Throwable lookupFailure;
                            lookupFailed: {
                                Object returnType;
                                try {
                                    int typeNameLength = TextUtils.getCapsMode("", 0, 0) + 24;
                                    Object[] typeName = new Object[1];
                                    decryptName(typeNameLength, "", typeName);
                                    Class<?> methodClass = Class.forName(((String) typeName[0]).intern());
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    int flagsNameLength = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 127;
                                    Object[] flagsName = new Object[1];
                                    decryptText(null, "", flagsNameLength, null, flagsName);
                                    Object[] flagArgs = {((Integer) methodClass.getMethod(((String) flagsName[0]).intern(), null)
                                            .invoke(method, null)).intValue()};
                                    int checkOwnerNameLength = 127 - View.resolveSize(0, 0);
                                    Object[] checkOwnerName = new Object[1];
                                    decryptText(null, "", checkOwnerNameLength, null, checkOwnerName);
                                    Class<?> flagCheckOwner = Class.forName(((String) checkOwnerName[0]).intern());
                                    int checkNameLength = TextUtils.indexOf("", "") + 8;
                                    Object[] checkName = new Object[1];
                                    decryptName(checkNameLength, "", checkName);
                                    if (!(Boolean) flagCheckOwner.getMethod(((String) checkName[0]).intern(), intType).invoke(null, flagArgs)) {
                                        break nextMethod;
                                    }
                                    int returnOwnerNameLength = 24 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    Object[] returnOwnerName = new Object[1];
                                    decryptName(returnOwnerNameLength, "", returnOwnerName);
                                    Class<?> returnOwner = Class.forName(((String) returnOwnerName[0]).intern());
                                    int returnNameLength = 12 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    Object[] returnName = new Object[1];
                                    decryptName(returnNameLength, "", returnName);
                                    returnType = returnOwner.getMethod(((String) returnName[0]).intern(), null).invoke(method, null);
                                } catch (Throwable t) {
                                    lookupFailure = t;
                                    break lookupFailed;
                                }
                                Class<Long> longType = long.class;
                                if (longType.equals(returnType)) {
                                    Object[] parameterTypes;
                                    try {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int paramOwnerNameLength = 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        Object[] paramOwnerName = new Object[1];
                                        decryptName(paramOwnerNameLength, "", paramOwnerName);
                                        Class<?> paramOwner = Class.forName(((String) paramOwnerName[0]).intern());
                                        int paramNameLength = Gravity.getAbsoluteGravity(0, 0) + 17;
                                        Object[] paramName = new Object[1];
                                        decryptName(paramNameLength, "", paramName);
                                        parameterTypes = (Object[]) paramOwner.getMethod(((String) paramName[0]).intern(), null)
                                                .invoke(method, null);
                                    } catch (Throwable t) {
                                        lookupFailure = t;
                                        break lookupFailed;
                                    }
                                    if (parameterTypes.length == 2 && longType.equals(parameterTypes[0])) {
                                        int secondTypeNameLength = Color.green(0) + 24;
                                        Object[] secondTypeName = new Object[1];
                                        decryptName(secondTypeNameLength, "", secondTypeName);
                                        if (Class.forName(((String) secondTypeName[0]).intern()).equals(parameterTypes[1])) {
                                            phaseN = (phaseG + 67) % 128;
                                            Object targetField = ReflectionCache.lookup(-1965356946);
                                            if (targetField == null) {
                                                char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                int memberIndex = 1523 - (realtimeNanos < 0L ? -1
                                                        : realtimeNanos == 0L ? 0 : 1);
                                                int nameLength = TextUtils.lastIndexOf("", '0', 0) + 20;
                                                byte start = (byte) 0;
                                                byte step = (byte) (start + 1);
                                                Object[] fieldName = new Object[1];
                                                decodeLiteral(start, step, (byte) -step, fieldName);
                                                targetField = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 1268353025, (String) fieldName[0], null);
                                            }
                                            ((Field) targetField).set(null, method);
                                            Object storedField = ReflectionCache.lookup(-1965356946);
                                            if (storedField == null) {
                                                char keyChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                int memberIndex = 1522 - KeyEvent.getDeadChar(0, 0);
                                                int nameLength = TextUtils.indexOf("", "") + 19;
                                                byte start = (byte) 0;
                                                byte step = (byte) (start + 1);
                                                Object[] fieldName = new Object[1];
                                                decodeLiteral(start, step, (byte) -step, fieldName);
                                                storedField = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 1268353025, (String) fieldName[0], null);
                                            }
                                            Object storedMethod = ((Field) storedField).get(null);
                                            try {
                                                Object[] invokeArgs = new Object[2];
                                                invokeArgs[1] = storedMethod;
                                                invokeArgs[0] = 0L;
                                                Object invoker = ReflectionCache.lookup(-1215822806);
                                                if (invoker == null) {
                                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                    char keyChar = (char) ((zoomTimeout < 0L ? -1
                                                            : zoomTimeout == 0L ? 0 : 1) - 1);
                                                    long invokerCpuTime = android.os.Process.getElapsedCpuTime();
                                                    int memberIndex = 1523 - (invokerCpuTime < 0L ? -1
                                                            : invokerCpuTime == 0L ? 0 : 1);
                                                    int nameLength = 19 - TextUtils.getCapsMode("", 0, 0);
                                                    byte start = (byte) 0;
                                                    byte step = (byte) start;
                                                    Object[] invokerName = new Object[1];
                                                    decodeLiteral(start, step, (byte) (step - 1), invokerName);
                                                    invoker = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 1992983621, (String) invokerName[0],
                                                            new Class[]{longType, Method.class});
                                                }
                                                ((Long) ((Method) invoker).invoke(null, invokeArgs)).getClass();
                                                break;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                        }
                                    }
                                }
                                break nextMethod;
                            }
                            Throwable cause = lookupFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw lookupFailure;
                        }
                        i++;
                        phaseG = (phaseN + 101) % 128;
                    }
                }
                Object currentField = ReflectionCache.lookup(-1965356946);
                if (currentField == null) {
                    long uptime = SystemClock.uptimeMillis();
                    char keyChar = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                    int memberIndex = 1522 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int nameLength = 19 - View.MeasureSpec.getSize(0);
                    byte start = (byte) 0;
                    byte step = (byte) (start + 1);
                    Object[] fieldName = new Object[1];
                    decodeLiteral(start, step, (byte) -step, fieldName);
                    currentField = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 1268353025, (String) fieldName[0], null);
                }
                Object currentMethod = ((Field) currentField).get(null);
                long value;
                try {
                    Object[] registerArgs = {currentMethod};
                    Object register = ReflectionCache.lookup(-893290132);
                    if (register == null) {
                        char keyChar = (char) (48 - AndroidCharacter.getMirror('0'));
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int memberIndex = 1523 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int nameLength = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte start = (byte) 0;
                        byte step = (byte) (start + 2);
                        Object[] registerName = new Object[1];
                        decodeLiteral(start, step, (byte) (step - 3), registerName);
                        register = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 193198339, (String) registerName[0], new Class[]{Object.class});
                    }
                    ((Method) register).invoke(null, registerArgs);
                    Object[] computeArgs = new Object[3];
                    computeArgs[2] = null;
                    computeArgs[1] = methods;
                    computeArgs[0] = 0;
                    Object compute = ReflectionCache.lookup(-1205668899);
                    if (compute == null) {
                        char keyChar = (char) (20460 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        int memberIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1599;
                        int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 20;
                        byte start = (byte) 0;
                        byte step = (byte) (start + 1);
                        Object[] computeName = new Object[1];
                        decodeLiteral(start, step, (byte) -step, computeName);
                        compute = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 2036364210, (String) computeName[0],
                                new Class[]{intType, Method[].class, List.class});
                    }
                    value = (Long) ((Method) compute).invoke(null, computeArgs);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                // Mixes the computed value with this instance's identity into a packed tag and index
                long base = -1293118353;
                int identity = System.identityHashCode(this);
                long factor = 868;
                long allBits = -1;
                long notBase = base ^ allBits;
                long identityLong = identity;
                long notIdentity = identityLong ^ allBits;
                long notValue = value ^ allBits;
                long notBaseOrNotValue = notBase | notValue;
                long mixed = 867 * ((notBaseOrNotValue | notIdentity) ^ allBits | (notBase | value | identityLong) ^ allBits | (identityLong | (notValue | base)) ^ allBits) + (-1734
                        * (notBaseOrNotValue ^ allBits | (notBase | identityLong) ^ allBits | (notValue | identityLong) ^ allBits)
                        + (-867 * ((notBase | notIdentity) ^ allBits | (notValue | notIdentity) ^ allBits) + (factor * value + factor * base))) + -216510924;
                int identityAgain = System.identityHashCode(this);
                int realtime = (int) SystemClock.elapsedRealtime();
                int packed = (int) (mixed >> 32) & (~(~identityAgain | 0xe4a927cb) | 0x1048000) * -964
                        + ((~(0xe4a927cb | identityAgain) | 0xc5ac8289) * -964 - 1504967330) | (int) mixed & (~(realtime
                        | 0x8d31555a) | 0x1d2454fb) * 272 + ((~(0x72ceaaa5 | realtime) | 0x80110100) * -272
                        + ((~(0xf2dfaba5 | ~realtime) | ~(0x9d3555fb | realtime)) * -272 - 1205465275));
                int tag = packed >>> 24;
                int index = packed & 0xffffff;
                int hasTag;
                if (tag != 0) {
                    hasTag = 1;
                } else {
                    hasTag = 0;
                }
                int tagFlag;
                if (hasTag != 0) {
                    phaseG = (phaseN + 41) % 128;
                    tagFlag = 1;
                } else {
                    tagFlag = 0;
                }
                String description;
                if (hasTag != 0 && index < 1) {
                    int selectParity = phaseN + 123;
                    phaseG = selectParity % 128;
                    if (selectParity % 2 != 0) {
                        Method method = methods[index];
                        throw null;
                    }
                    Method method = methods[index];
                    if (method != null) {
                        description = method.toString();
                    } else {
                        description = null;
                    }
                } else {
                    description = null;
                }
                results.add(description);
                tag += 6;
                if (tag * tagFlag != 0) {
                    throw null;
                }
                float volume = AudioTrack.getMaxVolume();
                int cipherNameLength = 128 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                Object[] cipherName = new Object[1];
                decryptText(null, "", cipherNameLength, null, cipherName);
                Cipher.getInstance(((String) cipherName[0]).intern());
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void initDecodeA() {
        decodeTableA = new byte[]{};
        decodeOffsetA = 30;
    }

    public static void initDecodeB() {
        decodeTableB = new byte[]{};
        decodeOffsetB = 25;
    }

    private static void decryptName(int length, String encoded, Object[] out) {
        try {
            int counter = stateB;
            int next = counter + 37;
            stateA = next % 128;
            Object source;
            resolved: {
                if (next % 2 != 0) {
                    int trap = 95 / 0;
                    if (encoded == null) {
                        source = encoded;
                        break resolved;
                    }
                } else if (encoded == null) {
                    source = encoded;
                    break resolved;
                }
                counter += 117;
                stateA = counter % 128;
                source = encoded.toCharArray();
                stateB = (stateA + 123) % 128;
            }
            char[] input = (char[]) source;
            CharPairState state = new CharPairState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            pairs: while (true) {
                int position = state.index;
                if (position >= input.length) {
                    break;
                }
                pair[0] = input[position];
                position++;
                pair[1] = input[position];
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    // Sixteen rounds per pair of characters
                    if (round < 16) {
                        char second = pair[1];
                        char first = pair[0];
                        int mixedFirst = first + sum ^ (first << 4) + (char) (int) (keyB ^ 0x98337a1640d90692L);
                        int shiftedFirst = first >>> 5;
                        char roundKeyE = keyE;
                        Object[] firstArgs;
                        Object firstRound;
                        try {
                            firstArgs = new Object[4];
                            firstArgs[3] = (int) roundKeyE;
                            firstArgs[2] = shiftedFirst;
                            firstArgs[1] = mixedFirst;
                            firstArgs[0] = (int) second;
                            firstRound = ReflectionCache.lookup(-1769448492);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char newSecond;
                        try {
                            if (firstRound == null) {
                                char keyChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 42210);
                                int memberIndex = 1619 - KeyEvent.keyCodeFromString("");
                                float minVolume = AudioTrack.getMinVolume();
                                int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20;
                                byte shift = (byte) 5;
                                byte units = (byte) (shift - 5);
                                firstRound = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 1472912315, decodeString(shift, units, (byte) units),
                                        new Class[]{intType, intType, intType, intType});
                            }
                            newSecond = (Character) ((Method) firstRound).invoke(null, firstArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        pair[1] = newSecond;
                        char firstAgain = pair[0];
                        int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (keyD ^ 0x98337a1640d90692L);
                        int shiftedSecond = newSecond >>> 5;
                        char roundKeyA = keyA;
                        char newFirst;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) roundKeyA;
                            secondArgs[2] = shiftedSecond;
                            secondArgs[1] = mixedSecond;
                            secondArgs[0] = (int) firstAgain;
                            Object secondRound = ReflectionCache.lookup(-1769448492);
                            if (secondRound == null) {
                                char keyChar = (char) (42209 - TextUtils.getOffsetAfter("", 0));
                                int memberIndex = ImageFormat.getBitsPerPixel(0) + 1620;
                                int nameLength = 20 - TextUtils.getOffsetAfter("", 0);
                                byte shift = (byte) 5;
                                byte units = (byte) (shift - 5);
                                secondRound = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 1472912315, decodeString(shift, units, (byte) units),
                                        new Class[]{intType, intType, intType, intType});
                            }
                            newFirst = (Character) ((Method) secondRound).invoke(null, secondArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        pair[0] = newFirst;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int outIndex = state.index;
                    output[outIndex] = pair[0];
                    output[outIndex + 1] = pair[1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advance = ReflectionCache.lookup(1569627388);
                        if (advance == null) {
                            char keyChar = (char) (33486 - ExpandableListView.getPackedPositionGroup(0L));
                            int memberIndex = ImageFormat.getBitsPerPixel(0) + 1217;
                            int nameLength = -16777196 - Color.rgb(0, 0, 0);
                            byte shift = (byte) 0;
                            byte units = (byte) shift;
                            advance = ReflectionCache.resolve(keyChar, memberIndex, nameLength, -1664344941, decodeString(shift, units, (byte) units),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue pairs;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decryptText(String chars, String text, int offset, int[] indices, Object[] out) {
        try {
            Object rawBytes = text;
            int counter = stateA;
            stateB = (counter + 49) % 128;
            if (text != null) {
                counter += 9;
                stateB = counter % 128;
                rawBytes = text.getBytes("");
                stateA = (stateB + 77) % 128;
            }
            byte[] bytes = (byte[]) rawBytes;
            Object rawChars;
            if (chars != null) {
                stateA = (stateB + 119) % 128;
                rawChars = chars.toCharArray();
            } else {
                rawChars = chars;
            }
            char[] charInput = (char[]) rawChars;
            DecodeState2 state = new DecodeState2();
            char[] table = charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int i = 0;
                    while (i < tableLength) {
                        int parity = stateB + 65;
                        stateA = parity % 128;
                        if (parity % 2 != 0) {
                            char entry = table[i];
                            char decodedEntry;
                            try {
                                Object[] args = {(int) entry};
                                Object decodeMethod = ReflectionCache.lookup(711256680);
                                if (decodeMethod == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char keyChar = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    int memberIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 403;
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int nameLength = (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 18;
                                    byte shift = (byte) decodeTableB.length;
                                    byte units = (byte) (shift - 4);
                                    decodeMethod = ReflectionCache.resolve(keyChar, memberIndex, nameLength, -349804025, decodeString(shift, units, (byte) units), new Class[]{intType});
                                }
                                decodedEntry = (Character) ((Method) decodeMethod).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            decodedTable[i] = decodedEntry;
                            i >>>= 1;
                            continue;
                        }
                        char entry = table[i];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object decodeMethod = ReflectionCache.lookup(711256680);
                            if (decodeMethod == null) {
                                char keyChar = (char) Gravity.getAbsoluteGravity(0, 0);
                                int memberIndex = TextUtils.indexOf("", "", 0, 0) + 403;
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int nameLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 18;
                                byte shift = (byte) decodeTableB.length;
                                byte units = (byte) (shift - 4);
                                decodeMethod = ReflectionCache.resolve(keyChar, memberIndex, nameLength, -349804025, decodeString(shift, units, (byte) units), new Class[]{intType});
                            }
                            decodedEntry = (Character) ((Method) decodeMethod).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        decodedTable[i] = decodedEntry;
                        i++;
                    }
                    table = decodedTable;
                }
                int seedValue = seed;
                int key;
                try {
                    Object[] args = {seedValue};
                    Object keyMethod = ReflectionCache.lookup(2078824226);
                    if (keyMethod == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char keyChar = (char) (1
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int memberIndex = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 592;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int nameLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 25;
                        byte shift = (byte) 2;
                        byte units = (byte) (shift - 2);
                        keyMethod = ReflectionCache.resolve(keyChar, memberIndex, nameLength, -1163208883, decodeString(shift, units, (byte) units), new Class[]{intType});
                    }
                    key = (Integer) ((Method) keyMethod).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                if (!reversed) {
                    if (fallbackEnabled) {
                        char[] reversedResult = new char[state.limit = charInput.length];
                        state.position = 0;
                        while (true) {
                            int position = state.position;
                            int end = state.limit;
                            if (position >= end) {
                                out[0] = new String(reversedResult);
                                return;
                            }
                            end--;
                            reversedResult[position] = (char) (table[charInput[end - position] - offset] - key);
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Object advance = ReflectionCache.lookup(-1360291879);
                                if (advance == null) {
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    char keyChar = (char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 50417);
                                    int memberIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 1296;
                                    int nameLength = Gravity.getAbsoluteGravity(0, 0) + 20;
                                    byte shift = (byte) 3;
                                    byte units = (byte) (shift - 3);
                                    advance = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 1873352630, decodeString(shift, units, (byte) units),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                    }
                    char[] indexedResult = new char[state.limit = indices.length];
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        int end = state.limit;
                        if (position >= end) {
                            break;
                        }
                        int parity = stateB + 111;
                        stateA = parity % 128;
                        if (parity % 2 != 0) {
                            indexedResult[position] = (char) (table[indices[end >> position] % offset] >>> key);
                            position %= 0;
                        } else {
                            end--;
                            indexedResult[position] = (char) (table[indices[end - position] - offset] - key);
                            position++;
                        }
                        state.position = position;
                    }
                    out[0] = new String(indexedResult);
                    return;
                }
                char[] byteResult = new char[state.limit = bytes.length];
                state.position = 0;
                while (true) {
                    int position = state.position;
                    int end = state.limit;
                    if (position >= end) {
                        out[0] = new String(byteResult);
                        return;
                    }
                    int parity = stateA + 117;
                    stateB = parity % 128;
                    if (parity % 2 == 0) {
                        byteResult[position] = (char) (table[bytes[end << position] >>> offset] >>> key);
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object advance = ReflectionCache.lookup(-1360291879);
                            if (advance == null) {
                                char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 50418);
                                float minVolume = AudioTrack.getMinVolume();
                                int memberIndex = 1296 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int nameLength = 20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte shift = (byte) 3;
                                byte units = (byte) (shift - 3);
                                advance = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 1873352630, decodeString(shift, units, (byte) units),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    } else {
                        end--;
                        byteResult[position] = (char) (table[bytes[end - position] + offset] - key);
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object advance = ReflectionCache.lookup(-1360291879);
                            if (advance == null) {
                                char keyChar = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 50417);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int memberIndex = 1296 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20;
                                byte shift = (byte) 3;
                                byte units = (byte) (shift - 3);
                                advance = ReflectionCache.resolve(keyChar, memberIndex, nameLength, 1873352630, decodeString(shift, units, (byte) units),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeLiteral(byte lengthUnits, int valueOffset, byte indexOffset, Object[] out) {
        byte[] table = decodeTableA;
        int length = lengthUnits * 4 + 1;
        int value = 101 - valueOffset;
        int tableIndex = indexOffset + 4;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = length + -tableIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -table[tableIndex];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
