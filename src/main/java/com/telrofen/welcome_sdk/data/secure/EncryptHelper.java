package com.telrofen.welcome_sdk.data.secure;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherCursor;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

public class EncryptHelper {
    private static byte[] nameBytes;
    private static int nameSeed;
    private static char[] cipherTable;
    private static int cipherStateA;
    private static int cipherStateB;
    private static int stateA;
    private static int stateB;
    private final int maxLength;
    private String delimiter;
    private String prefix;

    static {
        initNameTable();
        cipherStateA = 0;
        cipherStateB = 1;
        stateA = 0;
        stateB = 1;
        initCipherTable();
        stateB = (stateA + 109) % 128;
    }

    public EncryptHelper() {
        maxLength = 8192;
        int[] key = {};
        Object[] out = new Object[1];
        decrypt(false, key, "", out);
        delimiter = ((String) out[0]).intern();
        prefix = "";
    }

    // Removes the text inserted at the trailing two-digit index and decodes the segment before the delimiter.
    public static byte[] decodeBase64Header(String s) {
        int index = Integer.valueOf(s.substring(s.length() - 2)).intValue();
        String joined = new StringBuilder().append(s.substring(0, index))
                .append(s.substring(index + 2, s.length() - 2)).toString();
        int[] key = {};
        Object[] out = new Object[1];
        decrypt(false, key, "", out);
        byte[] decoded = Base64.decode(joined.split(((String) out[0]).intern())[0], 0);
        stateA = (stateB + 35) % 128;
        return decoded;
    }

    // Either pads a random number below args[1] to two digits, or decodes the second Base64 segment of args[0],
    // chosen by the three selectors.
    public static Object invokeDispatch(Object[] args, int selectorA, int selectorB, int selectorC) {
        try {
            int notA = ~selectorA;
            int notC = ~selectorC;
            int notB = ~selectorB;
            int aOrNotC = selectorA | notC;
            Object result;
            if (selectorA * 905 + selectorB * -903 + (~(notA | selectorC) | ~(notC | selectorB)) * -1808
                    + (~(aOrNotC | selectorB) | ~(notA | notB | selectorC)) * 904
                    + (~aOrNotC | (~(selectorB | notA) | ~(selectorC | notB))) * 904 != 1) {
                EncryptHelper helper = (EncryptHelper) args[0];
                int bound = ((Number) args[1]).intValue();
                stateA = (stateB + 61) % 128;
                int[] key = {};
                Object[] out = new Object[1];
                decrypt(true, key, "", out);
                String number = String.valueOf(SecureRandom.getInstance(((String) out[0]).intern()).nextInt(bound));
                int[] padKey = {};
                Object[] padOut = new Object[1];
                decrypt(false, padKey, "", padOut);
                result = helper.padTo(number, 2, ((String) padOut[0]).intern());
                stateB = (stateA + 31) % 128;
            } else {
                result = decodeBase64Payload(args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from the cipher table; the result is stored in out[0].
    private static void decrypt(boolean reverse, int[] key, String mask, Object[] out) {
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            CipherCursor cursor = new CipherCursor();
            int start = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = EncryptHelper.cipherTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(1627848504);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                        58 - Drawable.resolveOpacity(0, 0), View.getDefaultSize(0, 0)))
                                        .getMethod("", int.class);
                                cache.put(1627848504, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        decodedTable[i] = charValue;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] mixed = new char[length];
                    cursor.position = 0;
                    char previous = '\0';
                    while (true) {
                        int index = cursor.position;
                        if (index >= length) {
                            chars = mixed;
                            break;
                        }
                        int step = cipherStateB + 1;
                        cipherStateA = step % 128;
                        if (step % 2 != 0 ? maskBytes[index] == 0 : maskBytes[index] == 1) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionRegistry.methodCache;
                                Object method = cache.get(470050379);
                                if (method == null) {
                                    char classKey = (char) (android.os.Process.myPid() >> 22);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass(classKey,
                                            77
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            448 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte first = (byte) nameBytes[0];
                                    Object[] nameOut = new Object[1];
                                    decodeName((byte) 0, first, (byte) (first - 3), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = targetClass.getMethod(methodName, parameterTypes);
                                    cache.put(470050379, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            mixed[index] = charValue;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionRegistry.methodCache;
                                Object method = cache.get(450699026);
                                if (method == null) {
                                    char classKey = (char) (MotionEvent.axisFromString("") + 1);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass(classKey,
                                            47 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1412);
                                    byte zero = (byte) 0;
                                    byte five = (byte) (zero + 5);
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, five, (byte) (five - 5), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = targetClass.getMethod(methodName, parameterTypes);
                                    cache.put(450699026, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            mixed[index] = charValue;
                        }
                        previous = mixed[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(1328369003);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (25814
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        26 - (android.os.Process.myTid() >> 22),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 526);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, same, (byte) same, nameOut);
                                method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1328369003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    while (true) {
                        int index = cursor.position;
                        if (index >= length) {
                            break;
                        }
                        int step = cipherStateA + 29;
                        cipherStateB = step % 128;
                        if (step % 2 == 0) {
                            reversed[index] = chars[0];
                        } else {
                            reversed[index] = chars[length - index - 1];
                            index++;
                        }
                        cursor.position = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.position = next;
                        int index = cursor.position;
                        if (index >= length) {
                            break;
                        }
                        cipherStateA = (cipherStateB + 29) % 128;
                        chars[index] -= key[2];
                        next = index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from the running sums of the name table; the result is stored in out[0].
    private static void decodeName(byte count, short base, int offset, Object[] out) {
        int position = 4 - offset * 4;
        int lastIndex = count * 3;
        byte[] table = nameBytes;
        int value = 113 - base;
        byte[] result = new byte[lastIndex + 1];
        int i;
        if (table == null) {
            position++;
            value = lastIndex + value;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            int next = i + 1;
            if (i == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += delta;
            i = next;
        }
    }

    public static byte[] decodeIndexed(String s) {
        int step = stateA + 23;
        stateB = step % 128;
        int start;
        int end;
        if (step % 2 == 0) {
            start = Integer.valueOf(s.substring(s.length() * 2)).intValue();
            end = start >> 2;
        } else {
            start = Integer.valueOf(s.substring(s.length() - 2)).intValue();
            end = start + 2;
        }
        return loadKeyBytes(Integer.valueOf(s.substring(start, end)).intValue());
    }

    private String padLeft(String str, int size, char c) {
        int step = stateA + 87;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (str == null) {
            return null;
        }
        int missing = size - str.length();
        if (missing <= 0) {
            return str;
        }
        if (missing > 8192) {
            stateB = (stateA + 47) % 128;
            return padTo(str, size, String.valueOf(c));
        }
        return repeatChar(c, missing).concat(str);
    }

    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 223;
    }

    // Joins both Base64 parts with the delimiter, inserts the given text at a random index and appends that index.
    public final String combine(byte[] firstBytes, byte[] secondBytes, String insert) throws NoSuchAlgorithmException {
        StringBuilder builder = new StringBuilder().append(Base64.encodeToString(secondBytes, 0));
        int[] key = {};
        Object[] out = new Object[1];
        decrypt(false, key, "", out);
        String joined = builder.append(((String) out[0]).intern()).append(Base64.encodeToString(firstBytes, 0)).toString();
        int bound = Math.min(99, joined.length());
        String index = (String) invokeDispatch(new Object[]{this, Integer.valueOf(bound)}, 1243572621, -1243572621, bound);
        String head = joined.substring(0, Integer.valueOf(index).intValue());
        String tail = joined.substring(Integer.valueOf(index).intValue());
        String result = new StringBuilder().append(head).append(insert).append(tail).append(index).toString();
        int step = stateA + 61;
        stateB = step % 128;
        if (step % 2 == 0) {
            int unused = 16 / 0;
        }
        return result;
    }

    public static byte[] generateRandomBytes() throws NoSuchAlgorithmException {
        stateB = (stateA + 71) % 128;
        byte[] bytes = new byte[16];
        int[] key = {};
        Object[] out = new Object[1];
        decrypt(true, key, "", out);
        SecureRandom.getInstance(((String) out[0]).intern()).nextBytes(bytes);
        stateA = (stateB + 117) % 128;
        return bytes;
    }

    private static String repeatChar(char c, int count) {
        if (count <= 0) {
            stateB = (stateA + 3) % 128;
            return "";
        }
        char[] chars = new char[count];
        int i = count - 1;
        while (i >= 0) {
            int step = stateB + 7;
            int next = step % 128;
            stateA = next;
            if (step % 2 != 0) {
                chars[i] = c;
                i += 46;
            } else {
                chars[i] = c;
                i--;
            }
            next += 67;
            stateB = next % 128;
        }
        return new String(chars);
    }

    // Removes the text inserted at the trailing two-digit index and decodes the segment after the delimiter.
    private static Object decodeBase64Payload(Object[] args) {
        String s = (String) args[0];
        int index = Integer.valueOf(s.substring(s.length() - 2)).intValue();
        String joined = new StringBuilder().append(s.substring(0, index))
                .append(s.substring(index + 2, s.length() - 2)).toString();
        int[] key = {};
        Object[] out = new Object[1];
        decrypt(false, key, "", out);
        byte[] decoded = Base64.decode(joined.split(((String) out[0]).intern())[1], 0);
        int step = stateB + 115;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return decoded;
    }

    public final SecretKeyInfo createSecretKeyInfo() throws NoSuchAlgorithmException {
        String index = (String) invokeDispatch(new Object[]{this, Integer.valueOf(99)}, 1243572621, -1243572621, 99);
        byte[] keyBytes = loadKeyBytes(Integer.valueOf(index).intValue());
        SecretKeyInfo info = new SecretKeyInfo(index, keyBytes);
        stateA = (stateB + 105) % 128;
        return info;
    }

    static void initCipherTable() {
        cipherTable = new char[]{};
    }

    private String padTo(String s, int size, String padding) {
        if (s == null) {
            return null;
        }
        boolean hasPadding = !TextUtils.isEmpty(padding);
        int i = 0;
        if (!hasPadding) {
            int step = stateB + 101;
            stateA = step % 128;
            Object decoded;
            if (step % 2 != 0) {
                int[] key = {};
                Object[] out = new Object[1];
                decrypt(true, key, "", out);
                decoded = out[0];
            } else {
                int[] key = {};
                Object[] out = new Object[1];
                decrypt(false, key, "", out);
                decoded = out[0];
            }
            padding = ((String) decoded).intern();
        }
        int paddingLength = padding.length();
        int missing = size - s.length();
        if (missing <= 0) {
            return s;
        }
        if (paddingLength == 1) {
            int step = stateA + 29;
            int next = step % 128;
            stateB = next;
            if (step % 2 == 0 ? missing <= 7802 : missing <= 8192) {
                next += 69;
                stateA = next % 128;
                return padLeft(s, size, padding.charAt(0));
            }
        }
        if (missing == paddingLength) {
            return padding.concat(s);
        }
        if (missing < paddingLength) {
            stateA = (stateB + 99) % 128;
            return padding.substring(0, missing).concat(s);
        }
        char[] chars = new char[missing];
        char[] paddingChars = padding.toCharArray();
        while (i < missing) {
            int step = stateB + 7;
            stateA = step % 128;
            if (step % 2 != 0) {
                chars[i] = paddingChars[i + paddingLength];
                i += 123;
                continue;
            }
            chars[i] = paddingChars[i % paddingLength];
            i++;
        }
        return new String(chars).concat(s);
    }

    private static byte[] loadKeyBytes(int index) {
        int step = stateB + 37;
        stateA = step % 128;
        int parity = step % 2;
        String secret = SecretsHolder.getSecret(index);
        String part;
        Object charsetName;
        if (parity != 0) {
            part = secret.substring(1, 57);
            int[] key = {};
            Object[] out = new Object[1];
            decrypt(true, key, "", out);
            charsetName = out[0];
        } else {
            part = secret.substring(0, 16);
            int[] key = {};
            Object[] out = new Object[1];
            decrypt(false, key, "", out);
            charsetName = out[0];
        }
        byte[] bytes = part.getBytes(Charset.forName(((String) charsetName).intern()));
        int next = stateA + 49;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    public static byte[] decodeString(String s) {
        return (byte[]) invokeDispatch(new Object[]{s}, -1073763284, 1073763285, (int) System.currentTimeMillis());
    }

    private String generateString(int bound) throws NoSuchAlgorithmException {
        return (String) invokeDispatch(new Object[]{this, Integer.valueOf(bound)}, 1243572621, -1243572621, bound);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
