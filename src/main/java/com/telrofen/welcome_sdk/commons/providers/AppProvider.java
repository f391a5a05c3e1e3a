package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.cipher.state.CipherState;
import com.telrofen.camera.CameraGuard;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.inject.Singleton;

import mixing.IntMixer;
import registry.ReflectionCache;

public class AppProvider {
    private static byte[] fieldNameTable = null;
    private static int fieldNameKey = 0;
    private static byte[] methodNameTable = null;
    private static int methodNameKey = 0;
    private static int decryptCounter;
    private static int decryptCounterPeer;
    private static int flowCounter;
    private static int flowCounterPeer;
    private static long cipherKey;
    private static int cipherSalt;
    private static char cipherChar;
    private Application application;

    static {
        initMethodNameTable();
        decryptCounter = 0;
        decryptCounterPeer = 1;
        initFieldNameTable();
        flowCounter = 0;
        flowCounterPeer = 1;
        cipherKey = 3280795500544924215L;
        cipherSalt = 380508727;
        cipherChar = '\ub731';
    }

    // Builds a member name from the method name table.
    private static String decodeMethodName(int lengthSeed, byte base, short offsetSeed) {
        byte[] table = methodNameTable;
        int length = 1 - lengthSeed * 3;
        int offset = 4 - offsetSeed * 3;
        int value = 71 - base;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            int previousOffset = offset;
            index = 0;
            offset++;
            value = length + previousOffset;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (++index == length) {
                return new String(result, 0);
            }
            byte delta = table[offset];
            offset++;
            value += delta;
        }
    }

    public AppProvider(Application application) {
        this.application = application;
    }

    // Builds a member name from the field name table and stores it in out[0].
    private static void decodeFieldName(short offsetSeed, byte base, int lengthSeed, Object[] out) {
        int offset = offsetSeed * 2 + 4;
        byte[] table = fieldNameTable;
        int value = base + 97;
        int last = lengthSeed * 2;
        byte[] result = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = offset + value;
            offset++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += table[offset];
            offset++;
        }
    }

    // Decrypts cipherText with a rolling key and stores the result in out[0].
    private static void decrypt(int shift, String tableText, String cipherText, char mask, String keyText, Object[] out) {
        try {
            decryptCounterPeer = (decryptCounter + 25) % 128;
            Object keyObject;
            if (keyText != null) {
                keyObject = keyText.toCharArray();
                decryptCounterPeer = (decryptCounter + 1) % 128;
            } else {
                keyObject = keyText;
            }
            char[] keySource = (char[]) keyObject;
            char[] cipherChars = (char[]) (cipherText != null ? cipherText.toCharArray() : cipherText);
            Object tableObject;
            if (tableText != null) {
                decryptCounter = (decryptCounterPeer + 83) % 128;
                tableObject = tableText.toCharArray();
            } else {
                tableObject = tableText;
            }
            char[] tableSource = (char[]) tableObject;
            CipherState state = new CipherState();
            int keyLength = keySource.length;
            char[] key = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            System.arraycopy(keySource, 0, key, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            key[0] ^= mask;
            table[2] += (char) shift;
            int length = cipherChars.length;
            char[] plain = new char[length];
            state.index = 0;
            while (state.index < length) {
                Throwable failure;
                fail: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object member = ReflectionCache.lookup(-126262508);
                        if (member == null) {
                            char id = (char) (-16771801 - Color.rgb(0, 0, 0));
                            int position = 1658 - KeyEvent.getDeadChar(0, 0);
                            int size = 19 - (android.os.Process.myTid() >> 22);
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            member = ReflectionCache.resolve(id, position, size, 960226171, decodeMethodName(zero, three, (byte) (three - 3)), new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) member).invoke(null, args);
                        Object[] keyArgs = {state};
                        Object keyMember = ReflectionCache.lookup(-273617843);
                        if (keyMember == null) {
                            keyMember = ReflectionCache.resolve((char) (44795 - TextUtils.indexOf("", '0')),
                                    51 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    17 - (ViewConfiguration.getEdgeSlop() >> 16), 787639330, "",
                                    new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMember).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    int scaledKey = key[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    Object[] updateArgs;
                    Object updateMember;
                    try {
                        updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = scaledKey;
                        updateArgs[0] = state;
                        updateMember = ReflectionCache.lookup(99722547);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (updateMember == null) {
                            char id = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5415);
                            int position = TextUtils.indexOf("", "", 0) + 1658;
                            int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                            byte tableSize = (byte) methodNameTable.length;
                            updateMember = ReflectionCache.resolve(id, position, size, -994892452, decodeMethodName((byte) 0, tableSize, (byte) (tableSize - 4)),
                                    new Class[]{Object.class, intType, intType});
                        }
                        ((Method) updateMember).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    int scaledTableKey = key[keyIndex] * 32718;
                    char currentTableChar = table[tableIndex];
                    char mixed;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) currentTableChar;
                        mixArgs[0] = scaledTableKey;
                        Object mixMember = ReflectionCache.lookup(856402628);
                        if (mixMember == null) {
                            char id = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int position = 1581 - KeyEvent.normalizeMetaState(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int size = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            mixMember = ReflectionCache.resolve(id, position, size, -230085973, decodeMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{intType, intType});
                        }
                        mixed = (Character) ((Method) mixMember).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    table[keyIndex] = mixed;
                    char output = key[keyIndex] = state.output;
                    int charIndex = state.index;
                    plain[charIndex] = (char) (int) (output ^ cipherChars[charIndex] ^ (cipherKey ^ 0x2d87ba2016ae1a37L) ^ (int) (cipherSalt ^ 0x2d87ba2016ae1a37L)
                            ^ (char) (int) (cipherChar ^ 0x2d87ba2016ae1a37L));
                    state.index = charIndex + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String result = new String(plain);
            int counter = decryptCounterPeer + 43;
            decryptCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void initFieldNameTable() {
        fieldNameTable = new byte[]{};
        fieldNameKey = 27;
    }

    public static void initMethodNameTable() {
        methodNameTable = new byte[]{};
        methodNameKey = 36;
    }

    @Singleton
    public Application getApplication() {
        try {
            flowCounter = (flowCounterPeer + 63) % 128;
            Object storedMember = ReflectionCache.lookup(-62428537);
            if (storedMember == null) {
                float length = PointF.length(0.0F, 0.0F);
                char id = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int position = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 212;
                int size = Gravity.getAbsoluteGravity(0, 0) + 19;
                byte tableSize = (byte) fieldNameTable.length;
                Object[] name = new Object[1];
                decodeFieldName((byte) 0, tableSize, (byte) (tableSize - 4), name);
                storedMember = ReflectionCache.resolve(id, position, size, 1023797992, (String) name[0], null);
            }
            long storedValue = ((Field) storedMember).getLong(null);
            int classShift = TextUtils.indexOf("", "", 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char classMask = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] className = new Object[1];
            decrypt(classShift, "\0\0\0\0",
                    "",
                    classMask, "", className);
            Class<?> sourceClass = Class.forName((String) className[0]);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int methodShift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1982076389;
            char methodMask = (char) (64765 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] methodName = new Object[1];
            decrypt(methodShift, "\0\0\0\0",
                    "", methodMask,
                    "", methodName);
            long currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0], null).invoke(null, null)).longValue();
            Object baseMember = ReflectionCache.lookup(-66122621);
            if (baseMember == null) {
                char id = (char) TextUtils.getTrimmedLength("");
                int position = 211 - MotionEvent.axisFromString("");
                int size = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decodeFieldName(zero, zeroCopy, (byte) zeroCopy, name);
                baseMember = ReflectionCache.resolve(id, position, size, 1028492524, (String) name[0], null);
            }
            Object[] checkState;
            refreshed: {
                // Rebuilds the cached check state when the stored value is stale.
                if (storedValue != currentValue - (((Field) baseMember).getLong(null) << 52 >>> 52) >> 12) {
                    int helperClassShift = -1 - TextUtils.indexOf("", '0', 0, 0);
                    char helperClassMask = (char) (3150 - (android.os.Process.myTid() >> 22));
                    Object[] helperClassName = new Object[1];
                    decrypt(helperClassShift, "\0\0\0\0",
                            "",
                            helperClassMask, "", helperClassName);
                    Class<?> helperClass = Class.forName((String) helperClassName[0]);
                    int helperMethodShift = ViewConfiguration.getJumpTapTimeout() >> 16;
                    char helperMethodMask = (char) (Color.blue(0) + 295);
                    Object[] helperMethodName = new Object[1];
                    decrypt(helperMethodShift, "\0\0\0\0",
                            "",
                            helperMethodMask, "", helperMethodName);
                    int instanceKey = ((Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, this)).intValue();
                    Throwable failure;
                    fail: {
                        Object[] constructorArgs;
                        Object constructorMember;
                        try {
                            constructorArgs = new Object[]{-943999181};
                            constructorMember = ReflectionCache.lookup(1524200024);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break fail;
                        }
                        Class intType = int.class;
                        try {
                            Object token = ((Constructor) (constructorMember == null
                                    ? ReflectionCache.resolve((char) (-16777216 - Color.rgb(0, 0, 0)), Color.green(0) + 310,
                                    19 - View.resolveSizeAndState(0, 0, 0), -1684278729, null, new Class[]{intType}) : constructorMember))
                                    .newInstance(constructorArgs);
                            Object[] buildArgs = new Object[5];
                            buildArgs[4] = Boolean.FALSE;
                            buildArgs[3] = token;
                            buildArgs[2] = -1047461278;
                            buildArgs[1] = 0;
                            buildArgs[0] = instanceKey;
                            Object buildMember = ReflectionCache.lookup(-2023510925);
                            if (buildMember == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char id = (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int position = 212 - TextUtils.indexOf("", "");
                                int size = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                Object[] name = new Object[1];
                                decodeFieldName(zero, three, (byte) (three - 3), name);
                                String memberName = (String) name[0];
                                float length = PointF.length(0.0F, 0.0F);
                                char classId = (char) (44074 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                buildMember = ReflectionCache.resolve(id, position, size, 1176579100, memberName,
                                        new Class[]{intType, intType, intType,
                                        (Class) ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 285, classId,
                                        ExpandableListView.getPackedPositionGroup(0L) + 26), boolean.class});
                            }
                            checkState = (Object[]) ((Method) buildMember).invoke(null, buildArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break fail;
                        }
                        Object stateMember = ReflectionCache.lookup(-63352058);
                        if (stateMember == null) {
                            char id = (char) KeyEvent.keyCodeFromString("");
                            float length = PointF.length(0.0F, 0.0F);
                            int position = 212 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            int size = 19 - View.combineMeasuredStates(0, 0);
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            Object[] name = new Object[1];
                            decodeFieldName(zero, three, (byte) (three - 3), name);
                            stateMember = ReflectionCache.resolve(id, position, size, 1031525225, (String) name[0], null);
                        }
                        ((Field) stateMember).set(null, checkState);
                        long refreshedValue;
                        try {
                            int refreshClassShift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                            char refreshClassMask = (char) TextUtils.getOffsetBefore("", 0);
                            Object[] refreshClassName = new Object[1];
                            decrypt(refreshClassShift, "\0\0\0\0",
                                    "",
                                    refreshClassMask, "", refreshClassName);
                            Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                            int refreshMethodShift = View.resolveSizeAndState(0, 0, 0) - 1982076388;
                            char refreshMethodMask = (char) (64765 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            Object[] refreshMethodName = new Object[1];
                            decrypt(refreshMethodShift, "\0\0\0\0",
                                    "",
                                    refreshMethodMask, "", refreshMethodName);
                            refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0], null).invoke(null, null))
                                    .longValue();
                        } catch (Exception thrown) {
                            throw new RuntimeException();
                        }
                        Long fullValue = refreshedValue;
                        Object fullMember = ReflectionCache.lookup(-66122621);
                        if (fullMember == null) {
                            char id = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            int position = 212 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int size = 19 - TextUtils.indexOf("", "", 0, 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeFieldName(zero, zeroCopy, (byte) zeroCopy, name);
                            fullMember = ReflectionCache.resolve(id, position, size, 1028492524, (String) name[0], null);
                        }
                        ((Field) fullMember).set(null, fullValue);
                        Long shiftedValue = refreshedValue >> 12;
                        Object shiftedMember = ReflectionCache.lookup(-62428537);
                        if (shiftedMember == null) {
                            char id = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int position = 212 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int size = 20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            byte tableSize = (byte) fieldNameTable.length;
                            Object[] name = new Object[1];
                            decodeFieldName((byte) 0, tableSize, (byte) (tableSize - 4), name);
                            shiftedMember = ReflectionCache.resolve(id, position, size, 1023797992, (String) name[0], null);
                        }
                        ((Field) shiftedMember).set(null, shiftedValue);
                        break refreshed;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                flowCounter = (flowCounterPeer + 87) % 128;
                Object storedStateMember = ReflectionCache.lookup(-63352058);
                if (storedStateMember == null) {
                    char id = (char) TextUtils.indexOf("", "", 0);
                    int position = 212 - (android.os.Process.myTid() >> 22);
                    int size = TextUtils.lastIndexOf("", '0', 0) + 20;
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeFieldName(zero, three, (byte) (three - 3), name);
                    storedStateMember = ReflectionCache.resolve(id, position, size, 1031525225, (String) name[0], null);
                }
                Object[] storedState = (Object[]) ((Field) storedStateMember).get(null);
                checkState = new Object[4];
                int[] firstSlot = new int[1];
                checkState[0] = firstSlot;
                checkState[1] = new int[1];
                int[] thirdSlot = new int[1];
                checkState[2] = thirdSlot;
                int thirdValue = ((int[]) storedState[2])[0];
                int firstValue = ((int[]) storedState[0])[0];
                String[] entries = (String[]) storedState[3];
                thirdSlot[0] = thirdValue;
                firstSlot[0] = firstValue;
                checkState[3] = entries;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = IntMixer.mix(~(identityHashCode | 0xe60df8c) | ~(inverted | 0x34221dae), 950,
                        (~(inverted | 0xe60df8c) | ~(identityHashCode | 0x34221dae)) * -950
                        + ((~(0xcbdde251 | inverted) | ~(0xf19f2073 | identityHashCode)) * 1900 + 1886078974), -1047461278);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) checkState[1])[0] = shiftedAgain ^ shiftedAgain << 5;
            }
            Object firstHolder = checkState[0];
            int first = ((int[]) firstHolder)[0];
            Object thirdHolder = checkState[2];
            int third = ((int[]) thirdHolder)[0];
            if (third == first) {
                flowCounter = (flowCounterPeer + 51) % 128;
                int[] nextFirst = new int[1];
                int[] nextSecond = new int[1];
                int[] nextThird = new int[1];
                int secondValue = ((int[]) checkState[1])[0];
                int thirdValue = ((int[]) thirdHolder)[0];
                int firstValue = ((int[]) firstHolder)[0];
                String[] entries = (String[]) checkState[3];
                nextThird[0] = thirdValue;
                nextFirst[0] = firstValue;
                Object[] nextState = {nextFirst, nextSecond, nextThird, entries};
                int myUid = android.os.Process.myUid();
                int masked = ~(0xf7fbe708 | ~myUid);
                int mixed = IntMixer.mix(~(myUid | 0x3a7efcf7) | masked, 338,
                        (0x327ae400 | masked | ~(0x80418f7 | myUid)) * -338 - 389806790, secondValue);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = shiftedAgain ^ shiftedAgain << 5;
            } else {
                ArrayList list = new ArrayList<>();
                String[] entries = (String[]) checkState[3];
                if (entries != null) {
                    flowCounterPeer = (flowCounter + 91) % 128;
                    int index = 0;
                    while (index < entries.length) {
                        flowCounter = (flowCounterPeer + 75) % 128;
                        list.add(entries[index]);
                        index++;
                        flowCounterPeer = (flowCounter + 85) % 128;
                    }
                }
                Toast.makeText(null, CameraGuard.message(third, 1, third, 2, third), 0).show();
                int[] nextFirst = new int[1];
                int[] nextSecond = new int[1];
                int[] nextThird = new int[1];
                int secondValue = ((int[]) checkState[1])[0];
                int thirdValue = ((int[]) checkState[2])[0];
                int firstValue = ((int[]) checkState[0])[0];
                String[] nextEntries = (String[]) checkState[3];
                nextThird[0] = thirdValue;
                nextFirst[0] = firstValue;
                Object[] nextState = {nextFirst, nextSecond, nextThird, nextEntries};
                int seed = CameraGuard.seed();
                int invertedSeed = ~seed;
                int mixed = IntMixer.mix(~(seed | 0xc136163d) | ~(0x3b91378 | invertedSeed), 406,
                        ~(0xfecfedc7 | invertedSeed) * -406 + ((~(0xfc46ec87 | seed) | ~(0x3ff9fbfa | invertedSeed)) * -406 - 1781586978), secondValue);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = shiftedAgain ^ shiftedAgain << 5;
            }
            return this.application;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
