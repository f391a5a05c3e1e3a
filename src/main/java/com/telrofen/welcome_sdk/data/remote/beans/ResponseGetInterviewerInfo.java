package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetInterviewerInfo {
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static int decodeCounter;
    private static int decodeCounterBase;
    private static int accessCounter;
    private static int accessCounterBase;
    private static int decodeKey;
    private String optionalValue;
    private String primaryValue;
    private String secondaryValue;
    private String expiry;

    static {
        initDecodeTable();
        decodeCounter = 0;
        decodeCounterBase = 1;
        accessCounter = 0;
        accessCounterBase = 1;
        decodeKey = 24995385;
    }

    private ResponseGetInterviewerInfo(final String optionalValue, final String primaryValue, final String secondaryValue,
            final String expiry) {
        this.optionalValue = optionalValue;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.expiry = expiry;
    }

    public static Object readOptionalValue(Object[] args, int first, int second, int hash) {
        ResponseGetInterviewerInfo info = (ResponseGetInterviewerInfo) args[0];
        int counter = accessCounterBase = (accessCounter + 61) % 128;
        String value = info.optionalValue;
        accessCounter = (counter + 115) % 128;
        return value;
    }

    // Decodes an encoded string; the result is stored in out[0].
    private static void decode(boolean reverse, int offset, int shift, int length, String encoded, Object[] out) {
        try {
            decodeCounter = (decodeCounterBase + 69) % 128;
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CharDecodeState state = new CharDecodeState();
            char[] result = new char[length];
            state.position = 0;
            Throwable error;
            decodeLoop: while (true) {
                int position = state.position;
                if (position >= length) {
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tailShift = state.shift;
                        System.arraycopy(copy, 0, result, length - tailShift, tailShift);
                        int headShift = state.shift;
                        System.arraycopy(copy, headShift, result, 0, length - headShift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (true) {
                            int reversePosition = state.position;
                            if (reversePosition >= length) {
                                result = reversed;
                                break;
                            }
                            reversed[reversePosition] = result[length - reversePosition - 1];
                            try {
                                Object[] advanceArgs = {state, state};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(1478894);
                                if (method == null) {
                                    char classKey = (char) (20017 - KeyEvent.getDeadChar(0, 0));
                                    int classIndex = 36 - TextUtils.lastIndexOf("", '0', 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class targetClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 668);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methods.put(1478894, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decodeLoop;
                            }
                        }
                    }
                    String decodedString = new String(result);
                    int counter = decodeCounterBase + 77;
                    decodeCounter = counter % 128;
                    if (counter % 2 != 0) {
                        int trap = 42 / 0;
                        out[0] = decodedString;
                        return;
                    }
                    out[0] = decodedString;
                    return;
                }
                char decoded = result[position] = (char) (offset + (state.currentChar = source[position]));
                int key = decodeKey;
                Map methods;
                char charValue;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = key;
                    mixArgs[0] = (int) decoded;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(-876616931);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass((char) View.resolveSize(0,
                                0), (ViewConfiguration.getEdgeSlop() >> 16) + 42, 1927 - Color.alpha(0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = targetClass.getMethod(methodName, parameterTypes);
                        methods.put(-876616931, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                result[position] = charValue;
                try {
                    Object[] advanceArgs = {state, state};
                    Object method = methods.get(1478894);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass((char) (20017
                                - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                37 - (ViewConfiguration.getEdgeSlop() >> 16),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 669);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                        method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methods.put(1478894, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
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

    // Builds a reflected method name from the decode table into out[0].
    private static void decodeName(int lengthSeed, int indexSeed, int valueSeed, Object[] out) {
        int index = indexSeed + 4;
        int value = 122 - valueSeed * 57;
        byte[] table = decodeTable;
        int length = lengthSeed * 4 + 1;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            value += -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            index++;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            written = next;
        }
    }

    public static ResponseGetInterviewerInfo fromBody(final ResponseBody responseBody) throws IOException, JSONException {
        final String bodyStr = responseBody.string();
        final JSONObject json = new JSONObject(bodyStr);
        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 148;
        int shift = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int length = 14 - ExpandableListView.getPackedPositionChild(0L);
        Object[] optionalKeyOut = new Object[1];
        decode(true, offset, shift, length, "", optionalKeyOut);
        final String optionalValue = json.optString(((String) optionalKeyOut[0]).intern());
        int primaryOffset = 149 - View.combineMeasuredStates(0, 0);
        int primaryShift = ExpandableListView.getPackedPositionType(0L) + 11;
        int primaryLength = 14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] primaryKeyOut = new Object[1];
        decode(false, primaryOffset, primaryShift, primaryLength, "", primaryKeyOut);
        final String primaryValue = json.getString(((String) primaryKeyOut[0]).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        int expiryOffset = 144 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int expiryShift = Color.argb(0, 0, 0, 0) + 1;
        int expiryLength = KeyEvent.keyCodeFromString("") + 6;
        Object[] expiryKeyOut = new Object[1];
        decode(false, expiryOffset, expiryShift, expiryLength, "", expiryKeyOut);
        final String expiry = json.getString(((String) expiryKeyOut[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int secondaryOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 146;
        int secondaryShift = 9 - Color.alpha(0);
        int secondaryLength = ExpandableListView.getPackedPositionType(0L) + 9;
        Object[] secondaryKeyOut = new Object[1];
        decode(true, secondaryOffset, secondaryShift, secondaryLength, "", secondaryKeyOut);
        final String secondaryValue = json.getString(((String) secondaryKeyOut[0]).intern());
        ResponseGetInterviewerInfo info = new ResponseGetInterviewerInfo(optionalValue, primaryValue, secondaryValue, expiry);
        accessCounter = (accessCounterBase + 39) % 128;
        return info;
    }

    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 175;
    }

    public final String getPrimaryValue() {
        int counter = accessCounterBase + 57;
        accessCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return primaryValue;
    }

    public final String getExpiry() {
        int counter = accessCounterBase = (accessCounter + 117) % 128;
        String expiry = this.expiry;
        accessCounter = (counter + 67) % 128;
        return expiry;
    }

    public final String getSecondaryValue() {
        int counter = accessCounterBase + 45;
        accessCounter = counter % 128;
        String secondaryValue;
        if (counter % 2 != 0) {
            secondaryValue = this.secondaryValue;
            int trap = 54 / 0;
        } else {
            secondaryValue = this.secondaryValue;
        }
        return secondaryValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = 144 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int shift = 9 - TextUtils.getOffsetBefore("", 0);
        int length = ExpandableListView.getPackedPositionGroup(0L) + 44;
        Object[] optionalLabelOut = new Object[1];
        decode(true, offset, shift, length,
                "",
                optionalLabelOut);
        StringBuilder withOptional = builder.append(((String) optionalLabelOut[0]).intern()).append(optionalValue).append('\'');
        int primaryOffset = TextUtils.indexOf("", "", 0) + 135;
        int primaryShift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
        int primaryLength = ExpandableListView.getPackedPositionGroup(0L) + 18;
        Object[] primaryLabelOut = new Object[1];
        decode(true, primaryOffset, primaryShift, primaryLength, "",
                primaryLabelOut);
        StringBuilder withPrimary = withOptional.append(((String) primaryLabelOut[0]).intern()).append(primaryValue).append('\'');
        int secondaryOffset = (ViewConfiguration.getTapTimeout() >> 16) + 128;
        int secondaryShift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
        int secondaryLength = View.MeasureSpec.getMode(0) + 13;
        Object[] secondaryLabelOut = new Object[1];
        decode(false, secondaryOffset, secondaryShift, secondaryLength, "", secondaryLabelOut);
        StringBuilder withSecondary = withPrimary.append(((String) secondaryLabelOut[0]).intern()).append(secondaryValue).append('\'');
        int expiryOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 129;
        int expiryShift = 10 - TextUtils.getOffsetAfter("", 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int expiryLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 16;
        Object[] expiryLabelOut = new Object[1];
        decode(false, expiryOffset, expiryShift, expiryLength,
                "",
                expiryLabelOut);
        String text = withSecondary.append(((String) expiryLabelOut[0]).intern()).append(expiry).append('\'')
                .append('}').toString();
        int counter = accessCounter + 107;
        accessCounterBase = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return text;
    }

    public final String getOptionalValue() {
        return (String) readOptionalValue(new Object[]{this}, -932881512, 932881512, System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
