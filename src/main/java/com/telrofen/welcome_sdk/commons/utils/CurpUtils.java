package com.telrofen.welcome_sdk.commons.utils;

import text.LoanContractStateListener;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Pattern;

public class CurpUtils {
    private static byte[] encodedBytes = null;
    private static int unusedConstant = 0;
    private static char[] encodedChars;
    private static int stateOut = 0;
    private static int stateIn = 1;
    private static int hintState = 0;
    private static int cancelState = 1;
    private static Pattern curpPattern;

    static {
        initEncodedBytes();
        initEncodedChars();

        int[] params = new int[]{};
        final Object[] objArr = new Object[1];

        decodeString(true, params, null, objArr);
        curpPattern = Pattern.compile(((String) objArr[0]).intern());
        cancelState = (hintState + 97) % 128;
    }

    // Decodes a string from encodedChars using the offset, length, subtract and shift values in params.
    private static void decodeString(
            boolean z,
            int[] params,
            String data,
            Object[] result
    ) {
        try {
            byte[] bytesData = null;
            if (data != null) {
                stateOut = (stateIn + 121) % 128;
                bytesData = data.getBytes("ISO-8859-1");
            }

            final IndexHolder helper = new IndexHolder();
            final int offset = params[0];
            final int length = params[1];
            final int subtract = params[2];
            final int shift = params[3];

            char[] sourceChar = encodedChars;

            if (sourceChar != null) {
                int i = stateOut + 5;
                stateIn = i % 128;
                char[] converted = new char[(i % 2 == 0 ? sourceChar.length : sourceChar.length)];
                for (int i1 = (i % 2 == 0 ? 1 : 0); i1 < converted.length; i1++) {
                    char current = sourceChar[i1];
                    char mapped;
                    try {
                        Object[] args = {(int) current};
                        Map methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(1627848504);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                                    TextUtils.lastIndexOf("", '0') + 59, ViewConfiguration.getTouchSlop() >> 8))
                                    .getMethod("", int.class);
                            methodCache.put(1627848504, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i1] = mapped;
                }
                sourceChar = converted;
            }

            final char[] charData = new char[length];
            System.arraycopy(sourceChar, offset, charData, 0, length);

            if (bytesData != null) {
                stateOut = (stateIn + 29) % 128;
                sourceChar = new char[length];

                helper.index = 0;
                char previousChar = '\0';
                while (helper.index < length) {
                    int i2 = stateOut + 69;
                    stateIn = i2 % 128;
                    int position = helper.index;
                    char decoded;
                    if ((i2 % 2 == 0 ? bytesData[position] == 1 : bytesData[position] == 1)) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previousChar;
                            args[0] = (int) charData[position];
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(470050379);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class decoderClass = (Class) ReflectionHelper.loadClass((char) (fraction
                                        > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        -16777138 - Color.rgb(0, 0, 0),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 448);
                                byte nameKey = (byte) (encodedBytes[3] - 1);
                                Object[] nameResult = new Object[1];
                                decodeBytes(nameKey, nameKey, (byte) (nameKey + 2), nameResult);
                                method = decoderClass.getMethod((String) nameResult[0], int.class, int.class);
                                methodCache.put(470050379, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previousChar;
                            args[0] = (int) charData[position];
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(450699026);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                        >> 16), Color.green(0) + 46, 1412 - android.os.Process.getGidForName(""));
                                byte nameKey = (byte) (encodedBytes[3] - 1);
                                Object[] nameResult = new Object[1];
                                decodeBytes(nameKey, nameKey, nameKey, nameResult);
                                method = decoderClass.getMethod((String) nameResult[0], int.class, int.class);
                                methodCache.put(450699026, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    sourceChar[position] = decoded;
                    previousChar = sourceChar[helper.index];
                    try {
                        Object[] args = {helper, helper};
                        Map methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(1328369003);
                        if (method == null) {
                            Class stepClass = (Class) ReflectionHelper.loadClass((char) (25813
                                    - TextUtils.lastIndexOf("", '0', 0)), 25 - ImageFormat.getBitsPerPixel(0),
                                    TextUtils.indexOf("", '0', 0, 0) + 527);
                            byte nameKey = (byte) (encodedBytes[3] - 1);
                            Object[] nameResult = new Object[1];
                            decodeBytes(nameKey, nameKey, (byte) (nameKey + 5), nameResult);
                            method = stepClass.getMethod((String) nameResult[0], Object.class, Object.class);
                            methodCache.put(1328369003, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                sourceChar = charData;
            }
            if ((shift > 0 ? (char) 0 : '_') == 0) {
                int i3 = stateOut + 125;
                stateIn = i3 % 128;
                if ((i3 % 2 != 0 ? ':' : 'Q') == 'Q') {
                    char[] temp = new char[length];
                    System.arraycopy(sourceChar, 0, temp, 1, length);
                    System.arraycopy(temp, 0, sourceChar, length << shift, shift);
                    System.arraycopy(temp, shift, sourceChar, 0, length % shift);
                } else {
                    final char[] chars = new char[length];
                    System.arraycopy(sourceChar, 0, chars, 0, length);
                    System.arraycopy(chars, 0, sourceChar, length - shift, shift);
                    System.arraycopy(chars, shift, sourceChar, 0, length - shift);
                }
            }

            if (z) {
                final char[] newData = new char[length];
                helper.index = 0;
                while (helper.index < length) {
                    newData[helper.index] = sourceChar[length - helper.index - 1];
                    helper.index++;
                }
                stateIn = (stateOut + 53) % 128;
                sourceChar = newData;
            }

            if ((subtract > 0 ? '1' : ' ') != ' ') {
                helper.index = 0;
                while (helper.index < length) {
                    sourceChar[helper.index] = (char) (sourceChar[helper.index] - params[2]);
                    helper.index++;
                }
            }

            result[0] = new String(sourceChar);
        } catch (final Throwable th) {
            throw CurpUtils.sneakyThrow(th);
        }
    }

    // Builds a method name from encodedBytes as a running sum starting at key + 108.
    private static void decodeBytes(
            int offset,
            int length,
            byte key,
            Object[] result) {
        int keyByte = key + 108;
        int size = 1 - offset * 3;
        byte[] source = encodedBytes;
        int sourceIndex = 4 - length * 2;
        final byte[] decodedBytes = new byte[size];
        int index = 0;
        if (source == null) {
            keyByte = sourceIndex + size;
            sourceIndex++;
        }
        while (true) {
            int nextIndex = index + 1;
            decodedBytes[index] = (byte) keyByte;
            if (nextIndex == size) {
                result[0] = new String(decodedBytes, 0);
                return;
            }
            byte sourceValue = source[sourceIndex];
            sourceIndex++;
            index = nextIndex;
            keyByte += sourceValue;
        }
    }

    public static boolean isValid(CharSequence curp) {
        int i1 = hintState + 95;
        cancelState = i1 % 128;
        if ((i1 % 2 == 0)) {
            LoanContractStateListener.isEmpty(curp.toString());
            throw null;
        }
        boolean z = LoanContractStateListener.isEmpty(curp.toString());

        if ((z ? '+' : 'C') == 'C') {
            int i3 = cancelState + 119;
            hintState = i3 % 128;
            if ((i3 % 2 != 0)) {
                curpPattern.matcher(curp.toString().toUpperCase()).matches();
                throw null;
            }
            if (curpPattern.matcher(curp.toString().toUpperCase()).matches()) {
                cancelState = (hintState + 67) % 128;
                return true;
            }
        }
        return false;
    }

    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        unusedConstant = 155;
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(
            Throwable throwable) throws T {
        throw (T) throwable;
    }
}
