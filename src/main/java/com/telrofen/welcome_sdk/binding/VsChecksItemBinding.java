package com.telrofen.welcome_sdk.binding;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cache.ReflectionCache;
import com.selvarel.aes.CharCipherState;
import com.telrofen.camera.CameraUtils;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import mixing.IntMixer;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class VsChecksItemBinding implements ViewBinding {
    private static byte[] decryptTable = null;
    private static int decryptSeed = 0;
    private static byte[] stringTable = null;
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static int stringSeed = 0;
    private static int stateA;
    private static int stateB;
    private static int stateJ;
    private static int stateI;
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    private final ConstraintLayout rootView;
    public final IncodeImageView ivVsChecksIcon;
    public final IncodeTextView tvVsChecksItemTitle;
    public final View viewConnectorBottom;

    static {
        initStringTable();
        stateA = 0;
        stateB = 1;
        initDecodeTable();
        initDecryptTable();
        stateJ = 0;
        stateI = 1;
        xorKeyLong = 3280795500544924215L;
        xorKeyInt = 380508727;
        xorKeyChar = '\u93ef';
    }

    // Builds a string from the running sum of the bytes in the string table.
    private static String decodeString(int length, short offset, int base) {
        int value = 71 - base;
        int position = 4 - offset * 2;
        int end = length * 2;
        byte[] table = stringTable;
        byte[] bytes = new byte[end + 1];
        int index;
        if (table == null) {
            int next = position;
            next++;
            value = position + value;
            position = next;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == end) {
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            value = delta + value;
        }
    }

    private VsChecksItemBinding(ConstraintLayout rootView, IncodeImageView ivVsChecksIcon,
            IncodeTextView tvVsChecksItemTitle, View viewConnectorBottom) {
        this.rootView = rootView;
        this.ivVsChecksIcon = ivVsChecksIcon;
        this.tvVsChecksItemTitle = tvVsChecksItemTitle;
        this.viewConnectorBottom = viewConnectorBottom;
    }

    // Builds a string from the running difference of the bytes in the decrypt table.
    private static void decryptIntoArray(int base, short length, byte offset, Object[] out) {
        byte[] table = decryptTable;
        int position = 3 - offset * 4;
        int value = 101 - base;
        int end = length * 4;
        byte[] bytes = new byte[end + 1];
        int index;
        if (table == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == end) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value += -table[position];
        }
    }

    public static void initDecryptTable() {
        decryptTable = new byte[]{};
        decryptSeed = 69;
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 86;
    }

    public static void initStringTable() {
        stringTable = new byte[]{};
        stringSeed = 126;
    }

    // Decrypts a string char by char, driving the cipher state through reflectively resolved helpers.
    private static void decryptChars(int adjust, String stateText, String data, char seed, String keyText, Object[] out) {
        try {
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object dataObject;
            if (data != null) {
                int counter = stateA + 91;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    data.toCharArray();
                    throw null;
                }
                dataObject = data.toCharArray();
            } else {
                dataObject = data;
            }
            char[] dataChars = (char[]) dataObject;
            char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
            CharCipherState cipherState = new CharCipherState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            keyCopy[0] ^= seed;
            stateCopy[2] += (char) adjust;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            cipherState.position = 0;
            while (cipherState.position < dataLength) {
                stateA = (stateB + 7) % 128;
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {cipherState};
                        Object firstMethod = ReflectionCache.getCached(-126262508);
                        if (firstMethod == null) {
                            char lookupChar = (char) (5415 - TextUtils.getTrimmedLength(""));
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int lookupOffset = 1658 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int lookupLength = 19 - TextUtils.getOffsetAfter("", 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            firstMethod = ReflectionCache.createCached(lookupChar, lookupOffset, lookupLength, 960226171,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy + 3)), new Class[]{Object.class});
                        }
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {cipherState};
                        Object secondMethod = ReflectionCache.getCached(-273617843);
                        if (secondMethod == null) {
                            secondMethod = ReflectionCache.createCached((char) (44796 - View.MeasureSpec.getMode(0)),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 51, 17 - KeyEvent.getDeadChar(0, 0),
                                    787639330, "", new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    int keyProduct = keyCopy[cipherState.position % 4] * 32718;
                    char stateChar = stateCopy[firstIndex];
                    Object[] updateArgs;
                    Object updateMethod;
                    try {
                        updateArgs = new Object[3];
                        updateArgs[2] = (int) stateChar;
                        updateArgs[1] = keyProduct;
                        updateArgs[0] = cipherState;
                        updateMethod = ReflectionCache.getCached(99722547);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (updateMethod == null) {
                            char lookupChar = (char) (TextUtils.getTrimmedLength("") + 5415);
                            int lookupOffset = 1658 - ExpandableListView.getPackedPositionType(0L);
                            int lookupLength = 19 - View.combineMeasuredStates(0, 0);
                            byte zero = (byte) 0;
                            updateMethod = ReflectionCache.createCached(lookupChar, lookupOffset, lookupLength, -994892452,
                                    decodeString(zero, (byte) zero, (byte) stringTable.length),
                                    new Class[]{Object.class, intType, intType});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    int mixProduct = keyCopy[secondIndex] * 32718;
                    char mixChar = stateCopy[firstIndex];
                    char mixedChar;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) mixChar;
                        mixArgs[0] = mixProduct;
                        Object mixMethod = ReflectionCache.getCached(856402628);
                        if (mixMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char lookupChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int lookupOffset = AndroidCharacter.getMirror('0') + 1533;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int lookupLength = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            mixMethod = ReflectionCache.createCached(lookupChar, lookupOffset, lookupLength, -230085973,
                                    decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{intType, intType});
                        }
                        mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    stateCopy[secondIndex] = mixedChar;
                    char current = keyCopy[secondIndex] = cipherState.value;
                    int position = cipherState.position;
                    result[position] = (char) (int) (current ^ dataChars[position] ^ (xorKeyLong ^ 0x2d87ba2016ae1a37L)
                            ^ (int) (xorKeyInt ^ 0x2d87ba2016ae1a37L) ^ (char) (int) (xorKeyChar ^ 0x2d87ba2016ae1a37L));
                    cipherState.position = position + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decrypted = new String(result);
            int counter = stateB + 9;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            out[0] = decrypted;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the running sum of the bytes in the decode table.
    private static void decodeIntoArray(short offset, short base, int count, Object[] out) {
        int value = base + 99;
        byte[] table = decodeTable;
        int position = offset * 38 + 4;
        int length = 39 - count * 38;
        byte[] bytes = new byte[length];
        fill: {
            int delta;
            int index;
            if (table == null) {
                delta = position;
                index = 0;
            } else {
                int first = 0;
                index = first + 1;
                bytes[first] = (byte) value;
                if (index == length) {
                    break fill;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                value = value + delta - 2;
                int current = index;
                index = current + 1;
                bytes[current] = (byte) value;
                if (index == length) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Runs an integrity check against cached state before handing out the root layout.
    public final ConstraintLayout getRootLayout() {
        try {
            Object shiftField = ReflectionCache.getCached(569075494);
            if (shiftField == null) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char lookupChar = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                int lookupOffset = 796 - (byte) KeyEvent.getModifierMetaStateMask();
                float length = PointF.length(0.0F, 0.0F);
                int lookupLength = 19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                byte three = (byte) 3;
                byte zero = (byte) (three - 3);
                Object[] name = new Object[1];
                decryptIntoArray(three, zero, (byte) zero, name);
                shiftField = ReflectionCache.createCached(lookupChar, lookupOffset, lookupLength, -525736119, (String) name[0], null);
            }
            long storedShifted = ((Field) shiftField).getLong(null);
            int mode = View.MeasureSpec.getMode(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char classSeed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            Object[] className = new Object[1];
            decryptChars(mode, "\0\0\0\0",
                    "",
                    classSeed, "", className);
            Class<?> longSourceClass = Class.forName((String) className[0]);
            int methodAdjust = (byte) KeyEvent.getModifierMetaStateMask() - 1872291907;
            char methodSeed = (char) (TextUtils.getTrimmedLength("") + 17079);
            Object[] methodName = new Object[1];
            decryptChars(methodAdjust, "\0\0\0\0",
                    "", methodSeed,
                    "", methodName);
            long currentValue = ((Long) longSourceClass.getDeclaredMethod((String) methodName[0], null).invoke(null, null)).longValue();
            Object storedValueField = ReflectionCache.getCached(571846057);
            if (storedValueField == null) {
                char lookupChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int lookupOffset = 798 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int lookupLength = 19 - KeyEvent.normalizeMetaState(0);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decryptIntoArray(zero, zeroCopy, (byte) zeroCopy, name);
                storedValueField = ReflectionCache.createCached(lookupChar, lookupOffset, lookupLength, -480825914, (String) name[0], null);
            }
            Object[] checkState;
            if (storedShifted == currentValue - (((Field) storedValueField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.getCached(569999015);
                if (stateField == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char lookupChar = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    int lookupOffset = 797 - TextUtils.getOffsetBefore("", 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int lookupLength = 20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    byte two = (byte) 2;
                    byte zero = (byte) (two - 2);
                    Object[] name = new Object[1];
                    decryptIntoArray(two, zero, (byte) zero, name);
                    stateField = ReflectionCache.createCached(lookupChar, lookupOffset, lookupLength, -524550456, (String) name[0], null);
                }
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                checkState = new Object[4];
                checkState[0] = new int[1];
                int[] leftCheck = new int[1];
                checkState[2] = leftCheck;
                int[] rightCheck = new int[1];
                checkState[3] = rightCheck;
                int cachedRight = ((int[]) cachedState[3])[0];
                int cachedLeft = ((int[]) cachedState[2])[0];
                String[] messages = (String[]) cachedState[1];
                rightCheck[0] = cachedRight;
                leftCheck[0] = cachedLeft;
                checkState[1] = messages;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = IntMixer.mix(~(inverted | 0x1bde24bd), 301,
                        (~(identityHashCode | 0xe65935f4) | 0x19860009 | ~(0x1bfeeebf | inverted)) * -301
                        + ((~(0xe65935f4 | inverted) | 0x1bde24bd) * -602 - 419241431), -842398348);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) checkState[0])[0] = shiftedAgain ^ shiftedAgain << 5;
            } else {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int contextAdjust = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
                char contextSeed = (char) (37964 - View.MeasureSpec.makeMeasureSpec(0, 0));
                Object[] contextClassName = new Object[1];
                decryptChars(contextAdjust, "\0\0\0\0",
                        "",
                        contextSeed, "", contextClassName);
                Class<?> contextSourceClass = Class.forName((String) contextClassName[0]);
                int contextMethodAdjust = KeyEvent.normalizeMetaState(0);
                char contextMethodSeed = (char) (Color.alpha(0) + 65304);
                Object[] contextMethodName = new Object[1];
                decryptChars(contextMethodAdjust, "\0\0\0\0",
                        "",
                        contextMethodSeed, "", contextMethodName);
                Context context = (Context) contextSourceClass.getMethod((String) contextMethodName[0], null).invoke(null, null);
                if (context != null) {
                    int counter = stateI + 77;
                    stateJ = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                float complexFloat = TypedValue.complexToFloat(0);
                int hashAdjust = complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1;
                char hashSeed = (char) (19374 - TextUtils.indexOf("", ""));
                Object[] hashClassName = new Object[1];
                decryptChars(hashAdjust, "\0\0\0\0",
                        "",
                        hashSeed, "", hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int hashMethodAdjust = -1 - TextUtils.lastIndexOf("", '0');
                char hashMethodSeed = (char) (MotionEvent.axisFromString("") + 32456);
                Object[] hashMethodName = new Object[1];
                decryptChars(hashMethodAdjust, "\0\0\0\0",
                        "",
                        hashMethodSeed, "", hashMethodName);
                int objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = -842398348;
                    checkArgs[2] = 0;
                    checkArgs[1] = objectHash;
                    checkArgs[0] = context;
                    byte[] table = decodeTable;
                    byte checkOffset = (byte) table[5];
                    byte checkBase = (byte) checkOffset;
                    Object[] checkClassName = new Object[1];
                    decodeIntoArray(checkOffset, checkBase, (byte) checkBase, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    byte methodOffset = (byte) -table[27];
                    byte methodBase = (byte) methodOffset;
                    Object[] checkMethodNameHolder = new Object[1];
                    decodeIntoArray(methodOffset, methodBase, (byte) methodBase, checkMethodNameHolder);
                    String checkMethodName = (String) checkMethodNameHolder[0];
                    Class[] parameterTypes = new Class[4];
                    parameterTypes[0] = Context.class;
                    Class<Integer> intType = int.class;
                    parameterTypes[1] = intType;
                    parameterTypes[2] = intType;
                    parameterTypes[3] = intType;
                    checkState = (Object[]) checkClass.getMethod(checkMethodName, parameterTypes).invoke(null, checkArgs);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                if (context != null) {
                    stateJ = (stateI + 7) % 128;
                    Object stateField = ReflectionCache.getCached(569999015);
                    if (stateField == null) {
                        char lookupChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int lookupOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 797;
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int lookupLength = 19
                                - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
                        byte two = (byte) 2;
                        byte zero = (byte) (two - 2);
                        Object[] name = new Object[1];
                        decryptIntoArray(two, zero, (byte) zero, name);
                        stateField = ReflectionCache.createCached(lookupChar, lookupOffset, lookupLength, -524550456, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, checkState);
                    long refreshedValue;
                    try {
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        char refreshSeed = (char) Color.green(0);
                        Object[] refreshClassName = new Object[1];
                        decryptChars(offsetAfter, "\0\0\0\0",
                                "",
                                refreshSeed, "", refreshClassName);
                        Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int refreshMethodAdjust = -1872291907 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char refreshMethodSeed = (char) (17079 - View.resolveSizeAndState(0, 0, 0));
                        Object[] refreshMethodName = new Object[1];
                        decryptChars(refreshMethodAdjust, "\0\0\0\0",
                                "",
                                refreshMethodSeed, "", refreshMethodName);
                        refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0], null).invoke(null, null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedValue = refreshedValue;
                    Object valueFieldToUpdate = ReflectionCache.getCached(571846057);
                    if (valueFieldToUpdate == null) {
                        char lookupChar = (char) (48 - AndroidCharacter.getMirror('0'));
                        int lookupOffset = 797 - TextUtils.indexOf("", "");
                        int lookupLength = 19 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decryptIntoArray(zero, zeroCopy, (byte) zeroCopy, name);
                        valueFieldToUpdate = ReflectionCache.createCached(lookupChar, lookupOffset, lookupLength, -480825914, (String) name[0], null);
                    }
                    ((Field) valueFieldToUpdate).set(null, boxedValue);
                    Long boxedShifted = refreshedValue >> 12;
                    Object shiftFieldToUpdate = ReflectionCache.getCached(569075494);
                    if (shiftFieldToUpdate == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        char lookupChar = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        long threadMillis = SystemClock.currentThreadTimeMillis();
                        int lookupOffset = (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1) + 796;
                        int lookupLength = 19 - Color.blue(0);
                        byte three = (byte) 3;
                        byte zero = (byte) (three - 3);
                        Object[] name = new Object[1];
                        decryptIntoArray(three, zero, (byte) zero, name);
                        shiftFieldToUpdate = ReflectionCache.createCached(lookupChar, lookupOffset, lookupLength, -525736119, (String) name[0], null);
                    }
                    ((Field) shiftFieldToUpdate).set(null, boxedShifted);
                }
            }
            int leftValue = ((int[]) checkState[2])[0];
            if (((int[]) checkState[3])[0] == leftValue) {
                stateI = (stateJ + 103) % 128;
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] nextLeft = new int[1];
                nextState[2] = nextLeft;
                int[] nextRight = new int[1];
                nextState[3] = nextRight;
                int seedValue = ((int[]) checkState[0])[0];
                int rightValue = ((int[]) checkState[3])[0];
                int currentLeft = ((int[]) checkState[2])[0];
                String[] messages = (String[]) checkState[1];
                nextRight[0] = rightValue;
                nextLeft[0] = currentLeft;
                nextState[1] = messages;
                int identityHashCode = System.identityHashCode(this);
                int mixed = CameraUtils.linearCombine(~(identityHashCode | 0x57b9d5a) | 0xc0846284, 490,
                        (0xc5ffffde | ~identityHashCode) * -490 - 1557374476, 284410648, seedValue);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) nextState[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                return this.rootView;
            }
            ArrayList list = new ArrayList<>();
            String[] messages = (String[]) checkState[1];
            if (messages != null) {
                stateI = (stateJ + 93) % 128;
                for (int index = 0; index < messages.length; index++) {
                    stateJ = (stateI + 21) % 128;
                    list.add(messages[index]);
                }
            }
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final View getRoot() {
        int counter = stateI + 73;
        stateJ = counter % 128;
        if (counter % 2 != 0) {
            getRootLayout();
            throw null;
        }
        return getRootLayout();
    }

    public static VsChecksItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.onboard_sdk_video_selfie_checks_item, parent, false);
        int id = R.id.ivVsChecksIcon;
        IncodeImageView ivVsChecksIcon = ViewBindings.findChildViewById(view, id);
        if (ivVsChecksIcon != null) {
            id = R.id.tvVsChecksItemTitle;
            IncodeTextView tvVsChecksItemTitle = ViewBindings.findChildViewById(view, id);
            if (tvVsChecksItemTitle != null) {
                int counter = stateJ + 39;
                stateI = counter % 128;
                if (counter % 2 == 0) {
                    ViewBindings.findChildViewById(view, R.id.viewConnectorBottom);
                    throw null;
                }
                id = R.id.viewConnectorBottom;
                View viewConnectorBottom = ViewBindings.findChildViewById(view, id);
                if (viewConnectorBottom != null) {
                    VsChecksItemBinding binding = new VsChecksItemBinding((ConstraintLayout) view, ivVsChecksIcon,
                            tvVsChecksItemTitle, viewConnectorBottom);
                    int nextCounter = stateJ + 31;
                    stateI = nextCounter % 128;
                    if (nextCounter % 2 == 0) {
                        throw null;
                    }
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("".concat(resourceName));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
