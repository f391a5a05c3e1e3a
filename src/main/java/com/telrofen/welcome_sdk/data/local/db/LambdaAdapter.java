package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.selvarel.aes.ByteCursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class LambdaAdapter extends p9.b_2 {
    private static byte[] primaryData = null;
    private static int primaryKey;
    private static byte[] secondaryData;
    private static int secondaryKey = 0;
    private static int decodeState;
    private static int decodeStep;
    private static int branchState;
    private static int branchStep;
    private static char[] encodedChars;

    static {
        primaryKey = 0;
        secondaryData = null;
        initSecondaryData();
        decodeState = 0;
        decodeStep = 1;
        initPrimaryData();
        branchState = 0;
        branchStep = 1;
        encodedChars = new char[]{};
    }

    // Rebuilds a string from secondaryData, each byte derived from the previous one.
    private static String decodeSecondary(int start, int count, byte seed) {
        int length = 1 - count * 4;
        int index = start * 3 + 4;
        int value = 121 - seed * 3;
        byte[] source = secondaryData;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            int next = index;
            next++;
            value = -index + length;
            index = next;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = source[index];
            index++;
            value = -delta + value;
            position = next;
        }
    }

    public LambdaAdapter() {
        super(2, 3);
    }

    public static int appendConstructorName(List list) {
        try {
            int step = LambdaAdapter.branchStep;
            int flow = ((step | 0x25) << 1) - (step ^ 0x25);
            LambdaAdapter.branchState = flow % 128;
            int parity = flow % 2;
            Class intType = int.class;
            Class byteArrayType = byte[].class;
            Throwable failure;
            failed: {
                Constructor[] constructors;
                fieldReady: {
                    if (parity != 0) {
                        constructors = new Constructor[1];
                        int[] params = {};
                        Object[] decoded = new Object[1];
                        decodeChars("",
                                params, true, decoded);
                        Class<?> targetClass = Class.forName((String) decoded[0]);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[0] = byteArrayType;
                        parameterTypes[1] = String.class;
                        constructors[0] = targetClass.getDeclaredConstructor(parameterTypes);
                        Object cachedField = cache.ReflectionCache.get(-1965356946);
                        if (cachedField == null) {
                            char keyChar = (char) (android.os.Process.myTid() >> 22);
                            int keyOffset = 1522 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int keyLength = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            byte seed = (byte) 3;
                            byte offset = (byte) (seed - 3);
                            Object[] name = new Object[1];
                            decodePrimary(seed, offset, (byte) offset, name);
                            cachedField = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength, 1268353025,
                                    (String) name[0], null);
                        }
                        if (((Field) cachedField).get(null) != null) {
                            break fieldReady;
                        }
                    } else {
                        constructors = new Constructor[1];
                        int[] params = {};
                        Object[] decoded = new Object[1];
                        decodeChars("",
                                params, false, decoded);
                        constructors[0] = Class.forName((String) decoded[0]).getDeclaredConstructor(byteArrayType,
                                String.class);
                        Object cachedField = cache.ReflectionCache.get(-1965356946);
                        if (cachedField == null) {
                            char keyChar = (char) View.resolveSize(0, 0);
                            int keyOffset = (KeyEvent.getMaxKeyCode() >> 16) + 1522;
                            int keyLength = View.combineMeasuredStates(0, 0) + 19;
                            byte seed = (byte) 3;
                            byte offset = (byte) (seed - 3);
                            Object[] name = new Object[1];
                            decodePrimary(seed, offset, (byte) offset, name);
                            cachedField = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength, 1268353025,
                                    (String) name[0], null);
                        }
                        if (((Field) cachedField).get(null) != null) {
                            break fieldReady;
                        }
                    }
                    char classKeyChar = (char) TextUtils.indexOf("", "", 0);
                    int classKeyOffset = 1522 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Method[] declaredMethods = ((Class) cache.ReflectionCache.loadClass(classKeyOffset, classKeyChar,
                            19 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getDeclaredMethods();
                    int length = declaredMethods.length;
                    int index = 0;
                    while (index < length) {
                        Method method = declaredMethods[index];
                        LambdaAdapter.branchStep = (LambdaAdapter.branchState + 11) % 128;
                        Throwable methodFailure;
                        methodFailed: {
                            boolean booleanValue;
                            try {
                                int[] params = {};
                                Object[] decoded = new Object[1];
                                decodeChars("",
                                        params, false, decoded);
                                Class<?> methodClass = Class.forName((String) decoded[0]);
                                int[] nameParams = {};
                                Object[] decodedName = new Object[1];
                                decodeChars("", nameParams, true, decodedName);
                                Object[] args = {((Integer) methodClass.getMethod((String) decodedName[0], null)
                                        .invoke(method, null)).intValue()};
                                int[] checkParams = {};
                                Object[] decodedCheckClass = new Object[1];
                                decodeChars("",
                                        checkParams, false, decodedCheckClass);
                                Class<?> checkClass = Class.forName((String) decodedCheckClass[0]);
                                int[] checkNameParams = {};
                                Object[] decodedCheckName = new Object[1];
                                decodeChars("", checkNameParams, true, decodedCheckName);
                                booleanValue = (Boolean) checkClass.getMethod((String) decodedCheckName[0], intType)
                                        .invoke(null, args);
                            } catch (Throwable thrown) {
                                methodFailure = thrown;
                                break methodFailed;
                            }
                            int advance;
                            if (booleanValue) {
                                int currentStep = LambdaAdapter.branchStep;
                                LambdaAdapter.branchState = ((currentStep ^ 0x7b) + ((currentStep & 0x7b) << 1)) % 128;
                                Object type;
                                try {
                                    int[] params = {};
                                    Object[] decoded = new Object[1];
                                    decodeChars("",
                                            params, false, decoded);
                                    Class<?> typeClass = Class.forName((String) decoded[0]);
                                    int[] nameParams = {};
                                    Object[] decodedName = new Object[1];
                                    decodeChars("", nameParams, false, decodedName);
                                    type = typeClass.getMethod((String) decodedName[0], null).invoke(method, null);
                                } catch (Throwable thrown) {
                                    methodFailure = thrown;
                                    break methodFailed;
                                }
                                Class<Long> longType = long.class;
                                if (longType.equals(type)) {
                                    int stepValue = LambdaAdapter.branchStep;
                                    LambdaAdapter.branchState = ((stepValue & 0x33) + (stepValue | 0x33)) % 128;
                                    Object[] types;
                                    try {
                                        int[] params = {};
                                        Object[] decoded = new Object[1];
                                        decodeChars("",
                                                params, false, decoded);
                                        Class<?> typesClass = Class.forName((String) decoded[0]);
                                        int[] nameParams = {};
                                        Object[] decodedName = new Object[1];
                                        decodeChars("", nameParams,
                                                false, decodedName);
                                        types = (Object[]) typesClass.getMethod((String) decodedName[0], null)
                                                .invoke(method, null);
                                    } catch (Throwable thrown) {
                                        methodFailure = thrown;
                                        break methodFailed;
                                    }
                                    if (types.length == 2) {
                                        int stateValue = LambdaAdapter.branchState;
                                        int flowValue = (stateValue ^ 0x73) + ((stateValue & 0x73) << 1);
                                        LambdaAdapter.branchStep = flowValue % 128;
                                        if (flowValue % 2 == 0 ? longType.equals(types[0]) : longType.equals(types[0])) {
                                            int nextFlow = LambdaAdapter.branchState + 55;
                                            LambdaAdapter.branchStep = nextFlow % 128;
                                            if (nextFlow % 2 == 0) {
                                                int[] params = {};
                                                Object[] decoded = new Object[1];
                                                decodeChars("",
                                                        params, false, decoded);
                                                if (!Class.forName((String) decoded[0]).equals(types[0])) {
                                                    advance = (index ^ 0xffffffc3) + ((index & ~0x3c) << 1);
                                                    index = (advance ^ 0x3e) + ((advance & 0x3e) << 1);
                                                    continue;
                                                }
                                            } else {
                                                int[] params = {};
                                                Object[] decoded = new Object[1];
                                                decodeChars("",
                                                        params, false, decoded);
                                                if (!Class.forName((String) decoded[0]).equals(types[1])) {
                                                    advance = (index ^ 0xffffffc3) + ((index & ~0x3c) << 1);
                                                    index = (advance ^ 0x3e) + ((advance & 0x3e) << 1);
                                                    continue;
                                                }
                                            }
                                            Object targetField = cache.ReflectionCache.get(-1965356946);
                                            if (targetField == null) {
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                char keyChar = (char) (complexToFloat > 0.0F ? 1
                                                        : complexToFloat == 0.0F ? 0 : -1);
                                                int keyOffset = 1521 - TextUtils.indexOf("", '0');
                                                int keyLength = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                byte seed = (byte) 3;
                                                byte offset = (byte) (seed - 3);
                                                Object[] name = new Object[1];
                                                decodePrimary(seed, offset, (byte) offset, name);
                                                targetField = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength,
                                                        1268353025, (String) name[0], null);
                                            }
                                            ((Field) targetField).set(null, method);
                                            Object readField = cache.ReflectionCache.get(-1965356946);
                                            if (readField == null) {
                                                char keyChar = (char) Drawable.resolveOpacity(0, 0);
                                                int keyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1523;
                                                float minVolume = AudioTrack.getMinVolume();
                                                int keyLength = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                                byte seed = (byte) 3;
                                                byte offset = (byte) (seed - 3);
                                                Object[] name = new Object[1];
                                                decodePrimary(seed, offset, (byte) offset, name);
                                                readField = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength,
                                                        1268353025, (String) name[0], null);
                                            }
                                            Object fieldValue = ((Field) readField).get(null);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = fieldValue;
                                                args[0] = 0L;
                                                Object register = cache.ReflectionCache.get(-1215822806);
                                                if (register == null) {
                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                    char keyChar = (char) (1 - (elapsedRealtimeNanos < 0L ? -1
                                                            : elapsedRealtimeNanos == 0L ? 0 : 1));
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    int keyOffset = 1523
                                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                                    int keyLength = 19 - TextUtils.getCapsMode("", 0, 0);
                                                    byte seed = (byte) primaryData.length;
                                                    byte offset = (byte) (seed - 4);
                                                    Object[] name = new Object[1];
                                                    decodePrimary(seed, offset, (byte) offset, name);
                                                    register = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength,
                                                            1992983621, (String) name[0],
                                                            new Class[]{longType, Method.class});
                                                }
                                                ((Long) ((Method) register).invoke(null, args)).getClass();
                                                break;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break failed;
                                            }
                                        }
                                    }
                                    advance = (index ^ 0xffffffc3) + ((index & ~0x3c) << 1);
                                    index = (advance ^ 0x3e) + ((advance & 0x3e) << 1);
                                    continue;
                                }
                                advance = (index ^ 0xffffffc3) + ((index & ~0x3c) << 1);
                                index = (advance ^ 0x3e) + ((advance & 0x3e) << 1);
                                continue;
                            }
                            advance = (index ^ 0xffffffc3) + ((index & ~0x3c) << 1);
                            index = (advance ^ 0x3e) + ((advance & 0x3e) << 1);
                            continue;
                        }
                        Throwable cause = methodFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw methodFailure;
                    }
                }
                Object cachedField = cache.ReflectionCache.get(-1965356946);
                if (cachedField == null) {
                    char keyChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                    int keyOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1522;
                    int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                    byte seed = (byte) 3;
                    byte offset = (byte) (seed - 3);
                    Object[] name = new Object[1];
                    decodePrimary(seed, offset, (byte) offset, name);
                    cachedField = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength, 1268353025,
                            (String) name[0], null);
                }
                Object fieldValue = ((Field) cachedField).get(null);
                long encoded;
                try {
                    Object[] args = {fieldValue};
                    Object prepare = cache.ReflectionCache.get(-893290132);
                    if (prepare == null) {
                        char keyChar = (char) View.MeasureSpec.getSize(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int keyOffset = 1523 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int keyLength = 18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        byte seed = (byte) (primaryKey & 0xb);
                        byte offset = (byte) (seed - 2);
                        Object[] name = new Object[1];
                        decodePrimary(seed, offset, (byte) offset, name);
                        prepare = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength, 193198339,
                                (String) name[0], new Class[]{Object.class});
                    }
                    ((Method) prepare).invoke(null, args);
                    Object[] lookupArgs = new Object[3];
                    lookupArgs[2] = null;
                    lookupArgs[1] = constructors;
                    lookupArgs[0] = 0;
                    Object lookup = cache.ReflectionCache.get(827766971);
                    if (lookup == null) {
                        char keyChar = (char) (20460 - (android.os.Process.myTid() >> 22));
                        int keyOffset = 1599 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int keyLength = -16777196 - Color.rgb(0, 0, 0);
                        byte seed = (byte) 0;
                        byte offset = (byte) seed;
                        Object[] name = new Object[1];
                        decodePrimary(seed, offset, (byte) offset, name);
                        lookup = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength, -267110188,
                                (String) name[0], new Class[]{intType, Constructor[].class, List.class});
                    }
                    encoded = (Long) ((Method) lookup).invoke(null, lookupArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                long constant = -955536562;
                int key = com.telrofen.camera.CameraUtils.randomInt();
                long factor = 520;
                long allBits = -1;
                long notConstant = constant ^ allBits;
                long notEncoded = encoded ^ allBits;
                long keyValue = key;
                long notKey = keyValue ^ allBits;
                long neitherConstantNorKey = (constant | keyValue) ^ allBits;
                long mixed = factor * ((notConstant | notKey) ^ allBits | (notEncoded | constant) ^ allBits
                        | neitherConstantNorKey) + (-1040 * ((notEncoded | notKey) ^ allBits | neitherConstantNorKey)
                        + (((notConstant | notEncoded | notKey) ^ allBits | (encoded | keyValue) ^ allBits) * factor
                                + (521 * encoded + -519 * constant)))
                        + 1453822537;
                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                int high = (int) (mixed >> 32) & (~(~totalMemory | 0xacb290ce) | 0x51118948) * 398
                        + ((~(0xacb290ce | totalMemory) | 0x51118948) * 398 - 1336108644);
                int uptime = (int) SystemClock.uptimeMillis();
                int low = (int) mixed & ~(uptime | 0x53a755a9) * 283
                        + ((~(0x138711a9 | uptime) | 0x40204400) * -283 - 1912547755);
                int combined = high & low | high ^ low;
                int flags = combined >>> 24;
                int constructorIndex = combined & 0xffffff;
                int hasFlags;
                if (flags != 0) {
                    hasFlags = 1;
                } else {
                    hasFlags = 0;
                }
                int multiplier;
                if (hasFlags != 0) {
                    LambdaAdapter.branchState = (LambdaAdapter.branchStep + 91) % 128;
                    multiplier = 1;
                } else {
                    multiplier = 0;
                }
                Constructor constructor;
                String name;
                if (hasFlags != 0 && constructorIndex < constructors.length
                        && (constructor = constructors[constructorIndex]) != null) {
                    LambdaAdapter.branchStep = (LambdaAdapter.branchState - -1) % 128;
                    name = constructor.toString();
                } else {
                    name = null;
                }
                list.add(name);
                LambdaAdapter.branchStep = (LambdaAdapter.branchState + 25) % 128;
                return ((flags & 6) + (flags | 6)) * multiplier;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a slice of encodedChars: optional masking, rotation, reversal and shift.
    private static void decodeChars(String pattern, int[] params, boolean reverse, Object[] out) {
        try {
            decodeStep = (decodeState + 105) % 128;
            byte[] mask = (byte[]) (pattern != null ? pattern.getBytes("") : pattern);
            ByteCursor cursor = new ByteCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = LambdaAdapter.encodedChars;
            Class<Integer> intType = int.class;
            Throwable failure;
            failed: {
                if (chars != null) {
                    int count = chars.length;
                    char[] decoded = new char[count];
                    int index = 0;
                    while (index < count) {
                        int flow = decodeStep + 91;
                        decodeState = flow % 128;
                        if (flow % 2 != 0) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Object method = cache.ReflectionCache.get(1286021440);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char keyChar = (char) (23672
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int keyOffset = 1462
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int keyLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19;
                                    byte seed = (byte) 0;
                                    byte offset = (byte) seed;
                                    method = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength, -1914330833,
                                            decodeSecondary(seed, offset, (byte) (offset + 2)), new Class[]{intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[index] = charValue;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Object method = cache.ReflectionCache.get(1286021440);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char keyChar = (char) (23671
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    int keyOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1463;
                                    int keyLength = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte seed = (byte) 0;
                                    byte offset = (byte) seed;
                                    method = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength, -1914330833,
                                            decodeSecondary(seed, offset, (byte) (offset + 2)), new Class[]{intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[index] = charValue;
                            index++;
                        }
                    }
                    chars = decoded;
                }
                char[] result = new char[length];
                System.arraycopy(chars, start, result, 0, length);
                if (mask != null) {
                    int flow = decodeState + 71;
                    decodeStep = flow % 128;
                    char[] masked;
                    char previous;
                    if (flow % 2 == 0) {
                        masked = new char[length];
                        cursor.position = 0;
                        previous = '\u0001';
                    } else {
                        masked = new char[length];
                        cursor.position = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int position = cursor.position;
                        if (position >= length) {
                            result = masked;
                            break;
                        }
                        if (mask[position] == 1) {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = cache.ReflectionCache.get(-518033236);
                                if (method == null) {
                                    method = cache.ReflectionCache.resolve((char) (62663 - TextUtils.indexOf("", "", 0, 0)),
                                            1031 - Color.red(0),
                                            19 - TextUtils.indexOf("", '0'), 543027395, "", new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            masked[position] = charValue;
                        } else {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = cache.ReflectionCache.get(1751812679);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int keyOffset = 212 - TextUtils.indexOf("", "", 0, 0);
                                    int keyLength = 18 - android.os.Process.getGidForName("");
                                    byte seed = (byte) 0;
                                    byte offset = (byte) seed;
                                    method = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength, -1456993752,
                                            decodeSecondary(seed, offset, (byte) (offset + 1)),
                                            new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            masked[position] = charValue;
                        }
                        previous = masked[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = cache.ReflectionCache.get(691947654);
                            if (method == null) {
                                char keyChar = (char) (Gravity.getAbsoluteGravity(0, 0) + 5070);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int keyOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 475;
                                int keyLength = KeyEvent.keyCodeFromString("") + 19;
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                method = cache.ReflectionCache.resolve(keyChar, keyOffset, keyLength, -394475287,
                                        decodeSecondary(seed, offset, (byte) offset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = result[length - position - 1];
                        position++;
                        cursor.position = position;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        if (position >= length) {
                            break;
                        }
                        decodeStep = (decodeState + 49) % 128;
                        result[position] -= params[2];
                        position++;
                        cursor.position = position;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a string from primaryData as a running sum of its bytes.
    private static void decodePrimary(short seed, short start, short count, Object[] out) {
        int index = 3 - start * 2;
        int last = count * 4;
        byte[] source = primaryData;
        int value = seed + 97;
        byte[] result = new byte[last + 1];
        int position = -1;
        if (source == null) {
            value = last + index;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
        }
    }

    public static void initPrimaryData() {
        primaryData = new byte[]{};
        primaryKey = 214;
    }

    public static void initSecondaryData() {
        secondaryData = new byte[]{};
        secondaryKey = 214;
    }

    @Override
    public final void migrate(aa.c_2 db) {
        branchState = (branchStep + 85) % 128;
        storage.room.A("");
        int flow = branchState + 19;
        branchStep = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
