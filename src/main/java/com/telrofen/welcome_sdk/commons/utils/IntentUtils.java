package com.telrofen.welcome_sdk.commons.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.DynamicLoader;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.lang.reflect.Method;
import java.util.Map;

public class IntentUtils {
    private static byte[] decodeTable = null;
    private static int decodeSeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int callCounterA;
    private static int callCounterB;
    private static char cipherKey0;
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;

    static {
        decodeSeed = 0;
        initDecodeTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        callCounterA = 0;
        callCounterB = 1;
        cipherKey0 = '\ubd59';
        cipherKey1 = '\u18c3';
        cipherKey2 = '\u0af8';
        cipherKey3 = '\uf0d1';
    }

    // Decrypts an obfuscated string in pairs of chars; the result is written to out[0].
    private static void decryptString(String encoded, int length, Object[] out) {
        try {
            int counter = decodeCounterB + 11;
            decodeCounterA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                decodeCounterB = (decodeCounterA + 79) % 128;
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CipherState state = new CipherState();
            char[] output = new char[input.length];
            state.position = 0;
            char[] block = new char[2];
            outer: while (true) {
                int position = state.position;
                if (position >= input.length) {
                    break;
                }
                decodeCounterA = (decodeCounterB + 51) % 128;
                block[0] = input[position];
                block[1] = input[position + 1];
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        decodeCounterA = (decodeCounterB + 31) % 128;
                        char high = block[1];
                        char low = block[0];
                        int mixed = low + sum ^ (low << 4) + (char) (int) (cipherKey2 ^ 0xb2b95382ff42abfL);
                        int shifted = low >>> 5;
                        char key = cipherKey0;
                        Map methodCache;
                        char roundResult;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) high;
                            methodCache = DynamicLoader.methodCache;
                            Object method = methodCache.get(-1236719285);
                            if (method == null) {
                                Class loadedClass = (Class) DynamicLoader.loadClass((char) (TextUtils.indexOf("",
                                        "", 0, 0) + 20017), 37 - (KeyEvent.getMaxKeyCode() >> 16),
                                        668 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte base = (byte) (decodeSeed & 5);
                                byte seed = (byte) (base - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(base, seed, (byte) seed, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = loadedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(-1236719285, method);
                            }
                            roundResult = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        block[1] = roundResult;
                        char lowValue = block[0];
                        int mixed2 = roundResult + sum
                                ^ (roundResult << 4) + (char) (int) (cipherKey1 ^ 0xb2b95382ff42abfL);
                        int shifted2 = roundResult >>> 5;
                        char key2 = IntentUtils.cipherKey3;
                        char roundResult2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key2;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) lowValue;
                            Object method = methodCache.get(-1236719285);
                            if (method == null) {
                                Class loadedClass = (Class) DynamicLoader.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 20017), View.MeasureSpec.makeMeasureSpec(0, 0) + 37,
                                        KeyEvent.normalizeMetaState(0) + 668);
                                byte base = (byte) (decodeSeed & 5);
                                byte seed = (byte) (base - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(base, seed, (byte) seed, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = loadedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(-1236719285, method);
                            }
                            roundResult2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        block[0] = roundResult2;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int currentPosition = state.position;
                    output[currentPosition] = block[0];
                    output[currentPosition + 1] = block[1];
                    try {
                        Object[] args = {state, state};
                        Map methodCache = DynamicLoader.methodCache;
                        Object method = methodCache.get(-2138556925);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class loadedClass = (Class) DynamicLoader.loadClass(classKey,
                                    30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    2233 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte base = (byte) 0;
                            byte seed = (byte) base;
                            Object[] nameOut = new Object[1];
                            decodeName(base, seed, (byte) seed, nameOut);
                            method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-2138556925, method);
                        }
                        // Advances the state to the next pair of chars.
                        ((Method) method).invoke(null, args);
                        continue outer;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a name from the decode table; the result is written to out[0].
    private static void decodeName(byte base, short offsetSeed, short lengthSeed, Object[] out) {
        int lastIndex = lengthSeed * 2;
        int value = base + 118;
        byte[] table = decodeTable;
        int tableIndex = 3 - offsetSeed * 3;
        byte[] result = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            index = 0;
            value = tableIndex + lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            tableIndex++;
            byte delta = table[tableIndex];
            index = nextIndex;
            value += delta;
        }
    }

    @NonNull
    public static DocumentType getDocumentType(Intent intent) {
        callCounterA = (callCounterB + 113) % 128;
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
        Object[] keyOut = new Object[1];
        decryptString("",
                length, keyOut);
        DocumentType documentType = (DocumentType) intent.getSerializableExtra(((String) keyOut[0]).intern());
        if (documentType != null) {
            callCounterB = (callCounterA + 19) % 128;
            return documentType;
        }
        return DocumentType.NONE;
    }

    @Nullable
    public static Uri getUri(Intent intent) {
        callCounterB = (callCounterA + 107) % 128;
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 16;
        Object[] keyOut = new Object[1];
        decryptString("", length, keyOut);
        Uri parcelableExtra = (Uri) intent.getParcelableExtra(((String) keyOut[0]).intern());
        callCounterB = (callCounterA + 115) % 128;
        return parcelableExtra;
    }

    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 11;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
