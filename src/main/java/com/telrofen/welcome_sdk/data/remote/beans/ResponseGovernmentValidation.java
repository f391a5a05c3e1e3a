package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ClassResolver;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGovernmentValidation {
    private int validationCode;

    // Decodes an obfuscated string: pair substitution over the key table, then a fixed XOR.
    private static void decryptString(byte seedByte, String payload, int length, Object[] out) {
        try {
            int nextIndex = sequenceStep + 55;
            int index = sequenceIndex = nextIndex % 128;
            if (nextIndex % 2 != 0) {
                throw null;
            }
            char[] payloadChars;
            if (payload != null) {
                sequenceStep = (index + 1) % 128;
                payloadChars = payload.toCharArray();
            } else {
                payloadChars = null;
            }
            CipherState state = new CipherState();
            char[] table = keyTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    sequenceStep = (sequenceIndex + 19) % 128;
                    int tableLength = table.length;
                    char[] scaledKey = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char mapped;
                        try {
                            Object[] args = {(int) table[i]};
                            Map methodCache = ClassResolver.methodCache;
                            Object method = methodCache.get(1128448988);
                            if (method == null) {
                                char classKey = (char) (View.MeasureSpec.getMode(0) + 55568);
                                int classOffset = 31 - TextUtils.getOffsetAfter("", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class resolved = (Class) ClassResolver.resolveClass(classKey, classOffset,
                                        3067 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte nameOffset = (byte) -1;
                                byte nameLength = (byte) (nameOffset + 1);
                                Object[] name = new Object[1];
                                decodeLookupName(nameOffset, nameLength, (byte) (nameLength | 7), name);
                                method = resolved.getMethod((String) name[0], int.class);
                                methodCache.put(1128448988, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeThrowable) {
                            failure = invokeThrowable;
                            break decode;
                        }
                        scaledKey[i] = mapped;
                    }
                    table = scaledKey;
                }
                char scale;
                try {
                    Object[] args = {(int) keyChar};
                    Map methodCache = ClassResolver.methodCache;
                    Object method = methodCache.get(1128448988);
                    if (method == null) {
                        char classKey = (char) (Drawable.resolveOpacity(0, 0) + 55568);
                        int classOffset = 31 - KeyEvent.getDeadChar(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class resolved = (Class) ClassResolver.resolveClass(classKey, classOffset,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3065);
                        byte nameOffset = (byte) -1;
                        byte nameLength = (byte) (nameOffset + 1);
                        Object[] name = new Object[1];
                        decodeLookupName(nameOffset, nameLength, (byte) (nameLength | 7), name);
                        method = resolved.getMethod((String) name[0], int.class);
                        methodCache.put(1128448988, method);
                    }
                    scale = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable invokeThrowable) {
                    failure = invokeThrowable;
                    break decode;
                }
                char[] segmentBuffer = new char[length];
                int evenLength;
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    segmentBuffer[evenLength] = (char) (payloadChars[evenLength] - seedByte);
                } else {
                    evenLength = length;
                }
                if (evenLength > 1) {
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position >= evenLength) {
                            break;
                        }
                        char first = payloadChars[position];
                        state.firstChar = first;
                        char second = payloadChars[position + 1];
                        state.secondChar = second;
                        if (first == second) {
                            segmentBuffer[position] = (char) (first - seedByte);
                            segmentBuffer[position + 1] = (char) (second - seedByte);
                        } else {
                            Map methodCache;
                            int firstColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) scale;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) scale;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) scale;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) scale;
                                args[1] = state;
                                args[0] = state;
                                methodCache = ClassResolver.methodCache;
                                Object method = methodCache.get(-857745388);
                                if (method == null) {
                                    char classKey = (char) (44453 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    float minVolume = AudioTrack.getMinVolume();
                                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class resolved = (Class) ClassResolver.resolveClass(classKey,
                                            56 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 2263);
                                    byte nameOffset = (byte) -1;
                                    byte nameLength = (byte) (nameOffset + 1);
                                    Object[] name = new Object[1];
                                    decodeLookupName(nameOffset, nameLength, (byte) nameLength, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = resolved.getMethod(methodName, parameterTypes);
                                    methodCache.put(-857745388, method);
                                }
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeThrowable) {
                                failure = invokeThrowable;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            if (firstColumn == secondColumn) {
                                // Same column: both characters shift within it.
                                int mapA;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) scale;
                                    args[8] = state;
                                    args[7] = (int) scale;
                                    args[6] = (int) scale;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) scale;
                                    args[2] = (int) scale;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methodCache.get(-1048743413);
                                    if (method == null) {
                                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        long otherChildPosition = ExpandableListView.getPackedPositionForChild(0,
                                                0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class resolved = (Class) ClassResolver.resolveClass((char) ((childPosition
                                                < 0L ? -1 : childPosition == 0L ? 0 : 1) + 49726),
                                                (otherChildPosition < 0L ? -1
                                                : otherChildPosition == 0L ? 0 : 1) + 30,
                                                2175 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                        byte nameOffset = (byte) -1;
                                        byte nameLength = (byte) (nameOffset + 1);
                                        Object[] name = new Object[1];
                                        decodeLookupName(nameOffset, nameLength, (byte) (nameLength + 2), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = resolved.getMethod(methodName, parameterTypes);
                                        methodCache.put(-1048743413, method);
                                    }
                                    mapA = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable invokeThrowable) {
                                    failure = invokeThrowable;
                                    break decode;
                                }
                                int mapB = state.secondRow * scale + state.secondColumn;
                                int current = state.position;
                                segmentBuffer[current] = table[mapA];
                                segmentBuffer[current + 1] = table[mapB];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    // Same row: both characters shift within it.
                                    int shiftedFirst = state.firstColumn = (state.firstColumn
                                            + scale - 1) % scale;
                                    int shiftedSecond = state.secondColumn = (secondColumn + scale - 1) % scale;
                                    int current = state.position;
                                    segmentBuffer[current] = table[firstRow * scale + shiftedFirst];
                                    segmentBuffer[current + 1] = table[secondRow * scale + shiftedSecond];
                                } else {
                                    // Rectangle: swap the columns.
                                    int mapB = secondRow * scale + state.firstColumn;
                                    int current = state.position;
                                    segmentBuffer[current] = table[firstRow * scale + secondColumn];
                                    segmentBuffer[current + 1] = table[mapB];
                                }
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    segmentBuffer[i] ^= 0x359a;
                }
                out[0] = new String(segmentBuffer);
                return;
            }
            Throwable causeThrowable = failure.getCause();
            if (causeThrowable != null) {
                throw causeThrowable;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a reflective method name from the encoded byte table.
    private static void decodeLookupName(byte nameOffset, int nameLength, int keyStart, Object[] out) {
        byte[] linkBuffer = encodedBytes;
        int keyValue = 111 - keyStart;
        int keyIndex = nameOffset + 4;
        int nameBytes = 1 - nameLength * 2;
        byte[] nameSegment = new byte[nameBytes];
        int segmentIndex;
        if (linkBuffer == null) {
            segmentIndex = 0;
            keyValue = keyIndex + -nameBytes;
        } else {
            segmentIndex = 0;
        }
        while (true) {
            keyIndex++;
            int current = segmentIndex + 1;
            nameSegment[segmentIndex] = (byte) keyValue;
            if (current == nameBytes) {
                out[0] = new String(nameSegment, 0);
                return;
            }
            byte step = linkBuffer[keyIndex];
            segmentIndex = current;
            keyValue += -step;
        }
    }

    public static ResponseGovernmentValidation fromBody(ResponseBody raw) throws IOException, JSONException {
        String body = raw.string();
        JSONObject json = new JSONObject(body);
        byte seed = (byte) (63 - TextUtils.indexOf("", "", 0, 0));
        int keyLength = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] key = new Object[1];
        decryptString(seed, "", keyLength, key);
        int code = json.getInt(((String) key[0]).intern());
        ResponseGovernmentValidation beans = new ResponseGovernmentValidation(code);
        stateB = (stateA + 107) % 128;
        return beans;
    }

    public final int getValidationCode() {
        int flag = stateA;
        int result = validationCode;
        int next = flag + 89;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 88 / 0;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        byte seed = (byte) (Drawable.resolveOpacity(0, 0) + 11);
        int prefixLength = TextUtils.lastIndexOf("", '0', 0, 0) + 41;
        Object[] prefix = new Object[1];
        decryptString(seed, "", prefixLength, prefix);
        String finalized = builder.append(((String) prefix[0]).intern()).append(validationCode).append('}').toString();
        stateA = (stateB + 13) % 128;
        return finalized;
    }

    private static int seedValue;

    private ResponseGovernmentValidation(int validation) {
        this.validationCode = validation;
    }

    static void initStatics() {
        encodedBytes = new byte[]{};
        seedValue = 170;
    }

    private static byte[] encodedBytes;

    static {
        initStatics();
        sequenceIndex = 0;
        sequenceStep = 1;
        stateA = 0;
        stateB = 1;
        keyChar = '\u7bd5';
        keyTable = new char[]{};
    }

    private static int sequenceIndex;
    private static int sequenceStep;
    private static int stateA;
    private static int stateB;
    private static char keyChar;
    private static char[] keyTable;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
