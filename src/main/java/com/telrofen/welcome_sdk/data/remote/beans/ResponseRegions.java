package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ClassResolver;
import com.telrofen.welcome_sdk.commons.extensions.JSONExtensionsKt;
import com.telrofen.welcome_sdk.data.local.Region;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResponseRegions {
    private static byte[] nameTable;
    private static int nameTableSize;
    private static int cipherCounter;
    private static int cipherParity;
    private static int callCounter;
    private static int callParity;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private List<Region> regions;

    static {
        initNameTable();
        cipherCounter = 0;
        cipherParity = 1;
        callCounter = 0;
        callParity = 1;
        keyLong = -2105472454418284920L;
        keyInt = 306097775;
        keyChar = '\u3e88';
    }

    private ResponseRegions(List<Region> regions) {
        this.regions = regions;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(String seedText, String keyText, int shift, char mask, String cipherText,
            Object[] out) {
        try {
            char[] encrypted;
            if (cipherText != null) {
                int step = cipherParity + 63;
                cipherCounter = step % 128;
                if (step % 2 != 0) {
                    cipherText.toCharArray();
                    throw null;
                }
                encrypted = cipherText.toCharArray();
            } else {
                encrypted = null;
            }
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] seedChars;
            if (seedText != null) {
                int step = cipherCounter + 89;
                cipherParity = step % 128;
                if (step % 2 == 0) {
                    seedText.toCharArray();
                    throw null;
                }
                seedChars = seedText.toCharArray();
            } else {
                seedChars = null;
            }
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            key[0] ^= mask;
            seed[2] += (char) shift;
            int length = encrypted.length;
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                cipherParity = (cipherCounter + 61) % 128;
                Throwable failure;
                round: {
                    Map methodCache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        methodCache = ClassResolver.methodCache;
                        Object method = methodCache.get(-458354015);
                        if (method == null) {
                            char classKey = (char) Color.red(0);
                            int classOffset = 77 - TextUtils.indexOf("", '0', 0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class resolved = (Class) ClassResolver.resolve(classKey, classOffset,
                                    448 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = resolved.getMethod((String) name[0], Object.class);
                            methodCache.put(-458354015, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {state};
                        Object nextMethod = methodCache.get(-1753980120);
                        if (nextMethod == null) {
                            char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int classOffset = 45 - (byte) KeyEvent.getModifierMetaStateMask();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class resolved = (Class) ClassResolver.resolve(classKey, classOffset,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1413);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            nextMethod = resolved.getMethod((String) name[0], Object.class);
                            methodCache.put(-1753980120, nextMethod);
                        }
                        secondIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    int mixed = key[state.index % 4] * 32718;
                    char seedChar = seed[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) seedChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = methodCache.get(559439918);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 20579);
                            int classOffset = Color.green(0) + 55;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class resolved = (Class) ClassResolver.resolve(classKey, classOffset,
                                    356 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = resolved.getMethod("", parameterTypes);
                            methodCache.put(559439918, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    int keyMixed = key[secondIndex] * 32718;
                    char nextSeedChar = seed[firstIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextSeedChar;
                        args[0] = keyMixed;
                        Object method = methodCache.get(848767075);
                        if (method == null) {
                            Class resolved = (Class) ClassResolver.resolve((char) (7822
                                    - Color.blue(0)), 31 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    View.combineMeasuredStates(0, 0) + 2943);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = resolved.getMethod(methodName, parameterTypes);
                            methodCache.put(848767075, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    seed[secondIndex] = mixedChar;
                    char current = key[secondIndex] = state.value;
                    int position = state.index;
                    decoded[position] = (char) (int) (current ^ encrypted[position] ^ (keyLong ^ 0xe2c7dbf53e073e88L)
                            ^ (int) (keyInt ^ 0xe2c7dbf53e073e88L)
                            ^ (char) (int) (keyChar ^ 0xe2c7dbf53e073e88L));
                    state.index = position + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the name table and stores it in out[0].
    private static void decodeName(int count, int offset, short base, Object[] out) {
        int last = count * 2;
        byte[] table = nameTable;
        int position = 3 - offset * 4;
        int value = 116 - base * 2;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value = position + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    public static ResponseRegions fromBody(ResponseBody body) throws IOException, JSONException {
        final String regionsJson = body.string();
        final JSONObject json = new JSONObject(regionsJson);

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int arrayShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1360123638;
        char arrayMask = (char) TextUtils.getOffsetAfter("", 0);
        Object[] arrayKey = new Object[1];
        decodeString("\0\0\0\0", "", arrayShift, arrayMask, "", arrayKey);
        final JSONArray regionsJSONArray = JSONExtensionsKt.getJsonArray(json, ((String) arrayKey[0]).intern());

        final List<Region> regions = new ArrayList<>();
        for (var i = 0; i < regionsJSONArray.length(); i++) {
            try {
                final JSONObject jsonObject = regionsJSONArray.getJSONObject(i);

                int nameShift = ExpandableListView.getPackedPositionChild(0L) - 464383263;
                char nameMask = (char) (21581 - TextUtils.indexOf("", "", 0, 0));
                Object[] nameKey = new Object[1];
                decodeString("\0\0\0\0", "", nameShift, nameMask, "", nameKey);
                final String name = jsonObject.getString(((String) nameKey[0]).intern());

                int codeShift = TextUtils.indexOf("", "", 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] codeKey = new Object[1];
                decodeString("\0\0\0\0", "", codeShift,
                        (char) (62786 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        "", codeKey);
                final String code = jsonObject.getString(((String) codeKey[0]).intern());

                int idShift = Color.argb(0, 0, 0, 0) + 1889201692;
                char idMask = (char) (TextUtils.lastIndexOf("", '0') + 42008);
                Object[] idKey = new Object[1];
                decodeString("\0\0\0\0", "", idShift, idMask, "", idKey);
                final String id = jsonObject.getString(((String) idKey[0]).intern());

                regions.add(new Region(name, code, id));
            } catch (IllegalArgumentException | JSONException e) {
                Timber.h(e);
                continue;
            }
            callParity = (callCounter + 121) % 128;
        }

        return new ResponseRegions(regions);
    }

    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSize = 128;
    }

    public final List<Region> getRegions() {
        int step = callCounter = (callParity + 97) % 128;
        List<Region> regions = this.regions;
        callParity = (step + 119) % 128;
        return regions;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int shift = Color.blue(0);
        char mask = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] prefix = new Object[1];
        decodeString("\0\0\0\0", "", shift, mask, "", prefix);
        String result = builder.append(((String) prefix[0]).intern()).append(regions).append('}').toString();
        callCounter = (callParity + 109) % 128;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
