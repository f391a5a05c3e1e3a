package com.telrofen.welcome_sdk.data.local.db.dao;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity;
import com.selvarel.aes.DecodeCursor;
import hashing.IntMixer;
import reflection.ReflectionCache;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;

final class InsertTask implements Callable {
    private static byte[] keyA = null;
    private static int keyIndex;
    private static byte[] keyB;
    private static int keyOffset = 0;
    private static int rotorA;
    private static int rotorB;
    private static int callCount;
    private static int stepCount;
    private static int charKey;
    private FaceLoginDatabase db;
    private FaceLoginAttemptEntity attemptEntity;

    static {
        keyIndex = 0;
        keyB = null;
        initKeyB();
        rotorA = 0;
        rotorB = 1;
        initKeyA();
        callCount = 0;
        stepCount = 1;
        charKey = 142037143;
    }

    // Builds a name string from the running sums of keyB
    private static String decodeName(short lengthSeed, short startSeed, byte offsetSeed) {
        int length = 1 - lengthSeed * 3;
        byte[] table = keyB;
        int index = offsetSeed + 4;
        int value = startSeed * 2 + 113;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = -value + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            pos++;
            index++;
            if (pos == length) {
                return new String(out, 0);
            }
            value = -table[index] + value;
        }
    }

    public InsertTask(FaceLoginDatabase db, FaceLoginAttemptEntity attemptEntity) {
        this.db = db;
        this.attemptEntity = attemptEntity;
    }

    private Void runInsert() throws Exception {
        try {
            db.database.beginTransaction();
            Throwable failure;
            failed: {
                Object[] state;
                stateReady: {
                    storedStateValid: {
                        Throwable wrapped;
                        invocationFailed: {
                            int objectHash;
                            Object[] ctorArgs;
                            Object ctorRef;
                            try {
                                db.attemptDao.insert(attemptEntity);
                                db.database.setTransactionSuccessful();
                                Object timeField = ReflectionCache.lookup(-62428537);
                                if (timeField == null) {
                                    char keyChar = (char) KeyEvent.getDeadChar(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int start = 213 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    int count = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte seed = (byte) 0;
                                    byte lengthSeed = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, lengthSeed, (byte) (lengthSeed - 1), name);
                                    timeField = ReflectionCache.resolve(keyChar, start, count, 1023797992, (String) name[0], null);
                                }
                                long storedTime = ((Field) timeField).getLong(null);
                                int rotation = Color.alpha(0) + 12;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int length = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                float minVolume = AudioTrack.getMinVolume();
                                int shift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 207;
                                Object[] className = new Object[1];
                                decodeChars(rotation, true,
                                        "",
                                        length, shift, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                float minVolume1 = AudioTrack.getMinVolume();
                                int methodRotation = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 14;
                                int methodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                                int methodShift = 211 - Color.green(0);
                                Object[] methodName = new Object[1];
                                decodeChars(methodRotation, true,
                                        "",
                                        methodLength, methodShift, methodName);
                                long currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0], null).invoke(null, null))
                                        .longValue();
                                Object seedField = ReflectionCache.lookup(-66122621);
                                if (seedField == null) {
                                    char keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int start = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 211;
                                    int count = 19 - KeyEvent.getDeadChar(0, 0);
                                    byte seed = (byte) keyA.length;
                                    byte lengthSeed = (byte) (seed - 4);
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, lengthSeed, (byte) (lengthSeed - 1), name);
                                    seedField = ReflectionCache.resolve(keyChar, start, count, 1028492524, (String) name[0], null);
                                }
                                // The stored state is reused while the recorded time still matches the clock
                                if (storedTime == currentTime - (((Field) seedField).getLong(null) << 52 >>> 52) >> 12) {
                                    break storedStateValid;
                                }
                                int hashRotation = Color.argb(0, 0, 0, 0) + 6;
                                int hashLength = 16 - (ViewConfiguration.getScrollBarSize() >> 8);
                                float complexToFloat1 = TypedValue.complexToFloat(0);
                                int hashShift = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 206;
                                Object[] hashClassName = new Object[1];
                                decodeChars(hashRotation, true,
                                        "",
                                        hashLength, hashShift, hashClassName);
                                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                                int hashMethodRotation = Color.alpha(0) + 12;
                                int hashMethodLength = 15 - ExpandableListView.getPackedPositionChild(0L);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int hashMethodShift = 210 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                Object[] hashMethodName = new Object[1];
                                decodeChars(hashMethodRotation, false,
                                        "",
                                        hashMethodLength, hashMethodShift, hashMethodName);
                                objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
                                        .intValue();
                                try {
                                    ctorArgs = new Object[]{1931012313};
                                    ctorRef = ReflectionCache.lookup(1524200024);
                                } catch (Throwable thrown) {
                                    wrapped = thrown;
                                    break invocationFailed;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            Class intType = int.class;
                            Object holder;
                            try {
                                holder = ((Constructor) (ctorRef == null
                                        ? ReflectionCache.resolve((char) (android.os.Process.myTid() >> 22),
                                        -16776906 - Color.rgb(0, 0, 0), 19 - Color.green(0), -1684278729, null,
                                        new Class[]{intType}) : ctorRef)).newInstance(ctorArgs);
                            } catch (Throwable thrown) {
                                wrapped = thrown;
                                break invocationFailed;
                            }
                            try {
                                Object[] stateArgs = new Object[5];
                                stateArgs[4] = Boolean.FALSE;
                                stateArgs[3] = holder;
                                stateArgs[2] = -404274308;
                                stateArgs[1] = 0;
                                stateArgs[0] = objectHash;
                                Object stateFactory = ReflectionCache.lookup(-2023510925);
                                if (stateFactory == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char keyChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int start = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 213;
                                    int count = (android.os.Process.myPid() >> 22) + 19;
                                    byte seed = (byte) (keyIndex & 1);
                                    byte lengthSeed = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, lengthSeed, (byte) (lengthSeed - 1), name);
                                    String factoryName = (String) name[0];
                                    char classKeyChar = (char) (44074 - (android.os.Process.myTid() >> 22));
                                    stateFactory = ReflectionCache.resolve(keyChar, start, count, 1176579100, factoryName,
                                            new Class[]{intType, intType, intType,
                                            (Class) ReflectionCache.resolveClass(284 - TextUtils.indexOf("", "", 0, 0), classKeyChar,
                                            (android.os.Process.myPid() >> 22) + 26), boolean.class});
                                }
                                state = (Object[]) ((Method) stateFactory).invoke(null, stateArgs);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break failed;
                                }
                            }
                            try {
                                Object stateField = ReflectionCache.lookup(-63352058);
                                if (stateField == null) {
                                    char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    int start = 211 - TextUtils.indexOf("", '0');
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int count = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
                                    byte seed = (byte) (keyIndex & 1);
                                    byte lengthSeed = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, lengthSeed, (byte) (lengthSeed - 1), name);
                                    stateField = ReflectionCache.resolve(keyChar, start, count, 1031525225, (String) name[0], null);
                                }
                                ((Field) stateField).set(null, state);
                                long currentTime;
                                try {
                                    int rotation = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    int length = 22 - ExpandableListView.getPackedPositionGroup(0L);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int shift = 208 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    Object[] className = new Object[1];
                                    decodeChars(rotation, true,
                                            "",
                                            length, shift, className);
                                    Class<?> clockClass = Class.forName((String) className[0]);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int methodRotation = 14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int methodLength = 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    int methodShift = 211 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    Object[] methodName = new Object[1];
                                    decodeChars(methodRotation, true,
                                            "",
                                            methodLength, methodShift, methodName);
                                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0], null).invoke(null, null))
                                            .longValue();
                                } catch (Exception exception) {
                                    throw new RuntimeException();
                                }
                                Long seedValue = currentTime;
                                Object seedField = ReflectionCache.lookup(-66122621);
                                if (seedField == null) {
                                    char keyChar = (char) TextUtils.getTrimmedLength("");
                                    int start = TextUtils.indexOf("", "", 0) + 212;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int count = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 18;
                                    byte seed = (byte) keyA.length;
                                    byte lengthSeed = (byte) (seed - 4);
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, lengthSeed, (byte) (lengthSeed - 1), name);
                                    seedField = ReflectionCache.resolve(keyChar, start, count, 1028492524, (String) name[0], null);
                                }
                                ((Field) seedField).set(null, seedValue);
                                Long timeValue = currentTime >> 12;
                                Object timeField = ReflectionCache.lookup(-62428537);
                                if (timeField == null) {
                                    char keyChar = (char) KeyEvent.normalizeMetaState(0);
                                    int start = 212 - Color.red(0);
                                    int count = 18 - TextUtils.lastIndexOf("", '0', 0);
                                    byte seed = (byte) 0;
                                    byte lengthSeed = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, lengthSeed, (byte) (lengthSeed - 1), name);
                                    timeField = ReflectionCache.resolve(keyChar, start, count, 1023797992, (String) name[0], null);
                                }
                                ((Field) timeField).set(null, timeValue);
                                break stateReady;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        try {
                            Throwable cause = wrapped.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw wrapped;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    stepCount = (callCount + 3) % 128;
                    try {
                        Object stateField = ReflectionCache.lookup(-63352058);
                        if (stateField == null) {
                            char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            int start = (android.os.Process.myTid() >> 22) + 212;
                            int count = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte seed = (byte) (keyIndex & 1);
                            byte lengthSeed = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeBytes(seed, lengthSeed, (byte) (lengthSeed - 1), name);
                            stateField = ReflectionCache.resolve(keyChar, start, count, 1031525225, (String) name[0], null);
                        }
                        Object[] stored = (Object[]) ((Field) stateField).get(null);
                        int[] primarySlot = new int[1];
                        int[] mixedSlot = new int[1];
                        int[] secondarySlot = new int[1];
                        int secondaryValue = ((int[]) stored[2])[0];
                        int primaryValue = ((int[]) stored[0])[0];
                        String[] names = (String[]) stored[3];
                        secondarySlot[0] = secondaryValue;
                        primarySlot[0] = primaryValue;
                        state = new Object[]{primarySlot, mixedSlot, secondarySlot, names};
                        int identityHashCode = System.identityHashCode(this);
                        int inverted = ~identityHashCode;
                        int mixed = IntMixer.mix(~(identityHashCode | 0x18a4f6b0)
                                | (~(inverted | 0xe75b094f) | ~(0xd621f975 | identityHashCode)), 959,
                                (~(0xd621f975 | inverted) | ~(0xe75b094f | identityHashCode) | ~(inverted | 0x18a4f6b0)) * 959
                                + 1542367097, -404274308);
                        int scrambled = mixed ^ mixed << 13;
                        int scrambled2 = scrambled ^ scrambled >>> 17;
                        ((int[]) state[1])[0] = scrambled2 ^ scrambled2 << 5;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    callCount = (stepCount + 35) % 128;
                }
                verified: {
                    Object primaryRef;
                    Object secondaryRef;
                    matched: {
                        int secondaryValue;
                        collected: {
                            ArrayList list;
                            String[] names;
                            try {
                                Object primary;
                                primaryRef = primary = state[0];
                                int primaryValue = ((int[]) primary)[0];
                                Object secondary;
                                secondaryRef = secondary = state[2];
                                secondaryValue = ((int[]) secondary)[0];
                                if (secondaryValue == primaryValue) {
                                    break matched;
                                }
                                list = new ArrayList<>();
                                names = (String[]) state[3];
                                if (names == null) {
                                    break collected;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            stepCount = (callCount + 27) % 128;
                            int index = 0;
                            while (true) {
                                try {
                                    if (index >= names.length) {
                                        break;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                int counter = stepCount + 1;
                                callCount = counter % 128;
                                int parity = counter % 2;
                                try {
                                    if (parity != 0) {
                                        list.add(names[index]);
                                        index += 60;
                                        continue;
                                    }
                                    list.add(names[index]);
                                    index++;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                        }
                        try {
                            // On a mismatch this deliberately faults
                            int[] trap = new int[secondaryValue];
                            int last = secondaryValue - 1;
                            trap[last] = 1;
                            Toast.makeText(null, trap[secondaryValue * last % 2 - 1], 1).show();
                            int[] primarySlot = new int[1];
                            int[] mixedSlot = new int[1];
                            int[] secondarySlot = new int[1];
                            int mixSeed = ((int[]) state[1])[0];
                            int secondaryCopy = ((int[]) state[2])[0];
                            int primaryCopy = ((int[]) state[0])[0];
                            String[] stateNames = (String[]) state[3];
                            secondarySlot[0] = secondaryCopy;
                            primarySlot[0] = primaryCopy;
                            Object[] rebuilt = {primarySlot, mixedSlot, secondarySlot, stateNames};
                            int identityHashCode = System.identityHashCode(this);
                            int mixed = IntMixer.mix(~(~identityHashCode | 0xffa5fffd) | 0x2120fab0, 449,
                                    (~(0xffa5fffd | identityHashCode) | 0x2120fab0) * 449 + 1861852248, mixSeed);
                            int scrambled = mixed ^ mixed << 13;
                            int scrambled2 = scrambled ^ scrambled >>> 17;
                            ((int[]) rebuilt[1])[0] = scrambled2 ^ scrambled2 << 5;
                            break verified;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    callCount = (stepCount + 107) % 128;
                    try {
                        int[] primarySlot = new int[1];
                        int[] mixedSlot = new int[1];
                        int[] secondarySlot = new int[1];
                        int mixSeed = ((int[]) state[1])[0];
                        int secondaryCopy = ((int[]) secondaryRef)[0];
                        int primaryCopy = ((int[]) primaryRef)[0];
                        String[] stateNames = (String[]) state[3];
                        secondarySlot[0] = secondaryCopy;
                        primarySlot[0] = primaryCopy;
                        Object[] rebuilt = {primarySlot, mixedSlot, secondarySlot, stateNames};
                        int identityHashCode = System.identityHashCode(this);
                        int inverted = ~identityHashCode;
                        int masked = ~(identityHashCode | 0x3dfefd3a);
                        int mixed = IntMixer.mix(masked | ~(inverted | 0xef87aadd), 502,
                                (~(0xeb03aadd | inverted) | 0x4840000 | masked) * -502 + 492502330, mixSeed);
                        int scrambled = mixed ^ mixed << 13;
                        int scrambled2 = scrambled ^ scrambled >>> 17;
                        ((int[]) rebuilt[1])[0] = scrambled2 ^ scrambled2 << 5;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                db.database.endTransaction();
                return null;
            }
            db.database.endTransaction();
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name string from the running sums of keyA
    private static void decodeBytes(short base, byte lengthSeed, byte offsetSeed, Object[] result) {
        int offset = offsetSeed + 4;
        int length = lengthSeed * 3 + 1;
        int value = 101 - base;
        byte[] table = keyA;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = length + offset;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            offset++;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            value += table[offset];
            pos = next;
        }
    }

    // Shifts and maps each char, then optionally rotates and reverses the result
    private static void decodeChars(int rotation, boolean reverse, String encoded, int length, int shift, Object[] result) {
        try {
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[length];
            cursor.index = 0;
            Throwable failure;
            decoding: while (true) {
                int index = cursor.index;
                if (index >= length) {
                    if (rotation > 0) {
                        cursor.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int tail = cursor.rotation;
                        System.arraycopy(copy, 0, decoded, length - tail, tail);
                        int head = cursor.rotation;
                        System.arraycopy(copy, head, decoded, 0, length - head);
                    }
                    if (reverse) {
                        int counter = rotorA + 63;
                        rotorB = counter % 128;
                        char[] reversed;
                        if (counter % 2 == 0) {
                            reversed = new char[length];
                            cursor.index = 1;
                        } else {
                            reversed = new char[length];
                            cursor.index = 0;
                        }
                        while (true) {
                            int position = cursor.index;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            int step = rotorB + 85;
                            rotorA = step % 128;
                            if (step % 2 != 0) {
                                reversed[position] = decoded[(length >>> position) - 1];
                                try {
                                    Object[] advanceArgs = new Object[2];
                                    advanceArgs[1] = cursor;
                                    advanceArgs[0] = cursor;
                                    Object advance = ReflectionCache.lookup(79214587);
                                    if (advance == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        char keyChar = (char) (42210
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1619;
                                        int count = 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        byte seed = (byte) 0;
                                        byte startSeed = (byte) seed;
                                        advance = ReflectionCache.resolve(keyChar, start, count, -973457516, decodeName(seed, startSeed, (byte) (startSeed - 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                            } else {
                                reversed[position] = decoded[length - position - 1];
                                try {
                                    Object[] advanceArgs = new Object[2];
                                    advanceArgs[1] = cursor;
                                    advanceArgs[0] = cursor;
                                    Object advance = ReflectionCache.lookup(79214587);
                                    if (advance == null) {
                                        char keyChar = (char) (42209 - ExpandableListView.getPackedPositionGroup(0L));
                                        int start = 1619 - KeyEvent.normalizeMetaState(0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int count = 21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                        byte seed = (byte) 0;
                                        byte startSeed = (byte) seed;
                                        advance = ReflectionCache.resolve(keyChar, start, count, -973457516, decodeName(seed, startSeed, (byte) (startSeed - 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                rotorB = (rotorA + 113) % 128;
                char shifted = decoded[index] = (char) (shift + (cursor.current = source[index]));
                int key = charKey;
                char charValue;
                try {
                    Object[] mapArgs = new Object[2];
                    mapArgs[1] = key;
                    mapArgs[0] = (int) shifted;
                    Object mapper = ReflectionCache.lookup(1808943377);
                    if (mapper == null) {
                        char keyChar = (char) (Gravity.getAbsoluteGravity(0, 0) + 1126);
                        int start = 17 - (android.os.Process.myTid() >> 22);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int count = 17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Class[] params = new Class[2];
                        params[1] = params[0] = int.class;
                        mapper = ReflectionCache.resolve(keyChar, start, count, -1433351810, "", params);
                    }
                    charValue = (Character) ((Method) mapper).invoke(null, mapArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advance = ReflectionCache.lookup(79214587);
                    if (advance == null) {
                        char keyChar = (char) (42209 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        int start = 1619 - TextUtils.getOffsetBefore("", 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int count = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19;
                        byte seed = (byte) 0;
                        byte startSeed = (byte) seed;
                        advance = ReflectionCache.resolve(keyChar, start, count, -973457516, decodeName(seed, startSeed, (byte) (startSeed - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void initKeyA() {
        keyA = new byte[]{};
        keyIndex = 175;
    }

    public static void initKeyB() {
        keyB = new byte[]{};
        keyOffset = 227;
    }

    @Override
    public final Object call() throws Exception {
        int counter = callCount + 79;
        stepCount = counter % 128;
        if (counter % 2 == 0) {
            Void result = runInsert();
            int crash = 75 / 0;
            return result;
        }
        return runInsert();
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
