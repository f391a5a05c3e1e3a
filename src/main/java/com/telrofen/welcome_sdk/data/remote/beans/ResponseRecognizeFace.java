package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

public class ResponseRecognizeFace {
    private static byte[] stringTable;
    private static int stringTableSeed;
    private static int sequenceIndex;
    private static int sequenceCursor;
    private static int toStringIndex;
    private static int toStringSeed;
    private static int keySeed;
    private double firstValue;
    private double secondValue;
    private String label;
    private double thirdValue;
    private boolean cancelled;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 166;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int rotation = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34;
        int length = 37 - TextUtils.lastIndexOf("", '0');
        Object[] decoded = new Object[1];
        decodeString(true, offset, rotation, length, "", decoded);
        StringBuilder withFirst = builder.append(((String) decoded[0]).intern()).append(this.firstValue);

        int offset2 = TextUtils.lastIndexOf("", '0') + 155;
        int rotation2 = 8 - View.MeasureSpec.getSize(0);
        int length2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13;
        Object[] decoded2 = new Object[1];
        decodeString(true, offset2, rotation2, length2, "", decoded2);
        StringBuilder withSecond = withFirst.append(((String) decoded2[0]).intern()).append(this.secondValue);

        int offset3 = 160 - View.getDefaultSize(0, 0);
        int rotation3 = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int length3 = View.resolveSize(0, 0) + 20;
        Object[] decoded3 = new Object[1];
        decodeString(false, offset3, rotation3, length3, "", decoded3);
        StringBuilder withCancelled = withSecond.append(((String) decoded3[0]).intern()).append(this.cancelled);

        int offset4 = 150 - View.resolveSizeAndState(0, 0, 0);
        int rotation4 = -16777201 - Color.rgb(0, 0, 0);
        int length4 = 22 - Color.blue(0);
        Object[] decoded4 = new Object[1];
        decodeString(false, offset4, rotation4, length4, "", decoded4);
        StringBuilder withLabel = withCancelled.append(((String) decoded4[0]).intern())
                .append(this.label)
                .append('\'');

        int offset5 = TextUtils.lastIndexOf("", '0', 0, 0) + 158;
        int rotation5 = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int length5 = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] decoded5 = new Object[1];
        decodeString(false, offset5, rotation5, length5, "", decoded5);
        String sb = withLabel.append(((String) decoded5[0]).intern())
                .append(this.thirdValue)
                .append('}')
                .toString();
        int step = toStringSeed + 25;
        toStringIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return sb;
    }

    static {
        initStringTable();
        sequenceIndex = 0;
        sequenceCursor = 1;
        toStringIndex = 0;
        toStringSeed = 1;
        keySeed = 24995411;
    }

    // Decodes an obfuscated string into decoded[0] using reflectively resolved helpers
    private static void decodeString(boolean reverse, int length, int iterations, int keySeedOffset, String input, Object[] decoded) {
        try {
            int sequenceIndex1 = sequenceCursor + 47;
            sequenceIndex = sequenceIndex1 % 128;
            if (sequenceIndex1 % 2 != 0) {
                int trap = 42 / 0;
            }
            char[] charArray = input == null ? null : input.toCharArray();
            CipherState state = new CipherState();
            char[] output = new char[keySeedOffset];
            state.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                int loopIndex = state.index;
                if (loopIndex < keySeedOffset) {
                    char shifted = output[loopIndex] = (char) (length + (state.current = charArray[loopIndex]));
                    int key = keySeed;
                    Map methodCache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        methodCache = ReflectionCache.methods;
                        Object method = methodCache.get(-876616931);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) Color.argb(0,
                                    0, 0, 0), 90 - AndroidCharacter.getMirror('0'), Color.alpha(0) + 1927);
                            byte lengthSeed = (byte) 0;
                            byte offsetSeed = (byte) lengthSeed;
                            Object[] name = new Object[1];
                            decodeMethodName(lengthSeed, offsetSeed, (byte) offsetSeed, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methodCache.put(-876616931, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    output[loopIndex] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(1478894);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 20017), 36 - TextUtils.lastIndexOf("", '0'),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 668);
                            byte lengthSeed = (byte) 0;
                            byte offsetSeed = (byte) lengthSeed;
                            Object[] name = new Object[1];
                            decodeMethodName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1478894, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    sequenceCursor = (sequenceIndex + 83) % 128;
                    continue;
                }
                if (iterations > 0) {
                    state.rotation = iterations;
                    char[] copy = new char[keySeedOffset];
                    System.arraycopy((Object) output, 0, (Object) copy, 0, keySeedOffset);
                    int rotation = state.rotation;
                    System.arraycopy((Object) copy, 0, (Object) output, keySeedOffset - rotation, rotation);
                    int rotation2 = state.rotation;
                    System.arraycopy((Object) copy, rotation2, (Object) output, 0, keySeedOffset - rotation2);
                }
                if (reverse) {
                    sequenceIndex = (sequenceCursor + 99) % 128;
                    char[] reversed = new char[keySeedOffset];
                    state.index = 0;
                    while (true) {
                        int loopIndex2 = state.index;
                        if (loopIndex2 >= keySeedOffset) {
                            output = reversed;
                            break;
                        }
                        int step = sequenceCursor + 35;
                        sequenceIndex = step % 128;
                        if (step % 2 != 0) {
                            reversed[loopIndex2] = output[keySeedOffset + loopIndex2 << 1];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = ReflectionCache.methods;
                                Object method = methodCache.get(1478894);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    char classKey = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 20017);
                                    int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 37;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 667);
                                    byte lengthSeed = (byte) 0;
                                    byte offsetSeed = (byte) lengthSeed;
                                    Object[] name = new Object[1];
                                    decodeMethodName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1478894, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        } else {
                            reversed[loopIndex2] = output[keySeedOffset - loopIndex2 - 1];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = ReflectionCache.methods;
                                Object method = methodCache.get(1478894);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTouchSlop()
                                            >> 8) + 20017), android.os.Process.getGidForName("") + 38,
                                            667 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte lengthSeed = (byte) 0;
                                    byte offsetSeed = (byte) lengthSeed;
                                    Object[] name = new Object[1];
                                    decodeMethodName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1478894, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    }
                }
                String result = new String(output);
                int step = sequenceCursor + 29;
                sequenceIndex = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                decoded[0] = result;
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

    // Builds a reflective method name from the string table
    private static void decodeMethodName(int lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
        int value = valueSeed * 57 + 65;
        int lastIndex = lengthSeed * 2;
        byte[] table = stringTable;
        int tableIndex = offsetSeed * 2 + 4;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            int nextTableIndex = tableIndex;
            nextTableIndex++;
            index = 0;
            value = -tableIndex + value;
            tableIndex = nextTableIndex;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[tableIndex];
            tableIndex++;
            value = -delta + value;
        }
    }

    static void initStringTable() {
        stringTable = new byte[]{};
        stringTableSeed = 18;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
