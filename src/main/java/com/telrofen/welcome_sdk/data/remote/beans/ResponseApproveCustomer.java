package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ReflectionLoader;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseApproveCustomer {
    private static byte[] nameTable;
    private static int nameTableSeed;
    private static int decryptCounter;
    private static int decryptParity;
    private static int accessCounter;
    private static int accessParity;
    private static char[] encodedChars;
    private boolean cancel;
    private String code;
    private String token;

    static {
        ResponseApproveCustomer.initStaticData();
        ResponseApproveCustomer.decryptCounter = 0;
        ResponseApproveCustomer.decryptParity = 1;
        ResponseApproveCustomer.accessCounter = 0;
        ResponseApproveCustomer.accessParity = 1;
        ResponseApproveCustomer.encodedChars = new char[]{};
    }

    private ResponseApproveCustomer(boolean cancel, String code, String token) {
        this.cancel = cancel;
        this.code = code;
        this.token = token;
    }

    public static ResponseApproveCustomer fromResponse(final ResponseBody response) throws IOException, JSONException {
        String body = response.string();
        JSONObject object = new JSONObject(body);
        int[] cancelKeyParams = {};
        Object[] cancelKey = new Object[1];
        decryptString(true, cancelKeyParams, "", cancelKey);
        boolean cancel = object.getBoolean(((String) cancelKey[0]).intern());
        int[] codeKeyParams = {};
        Object[] codeKey = new Object[1];
        decryptString(true, codeKeyParams, "", codeKey);
        String code = object.optString(((String) codeKey[0]).intern());
        int[] tokenKeyParams = {};
        Object[] tokenKey = new Object[1];
        decryptString(false, tokenKeyParams, "", tokenKey);
        String token = object.optString(((String) tokenKey[0]).intern());
        ResponseApproveCustomer customer = new ResponseApproveCustomer(cancel, code, token);
        int step = accessParity + 67;
        accessCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 1 / 0;
        }
        return customer;
    }

    public final boolean isCancel() {
        int counter = accessParity = (accessCounter + 9) % 128;
        boolean cancel = this.cancel;
        int step = counter + 65;
        accessCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return cancel;
    }

    public final String getCode() {
        int step = accessCounter + 115;
        int parity = step % 128;
        accessParity = parity;
        if (step % 2 == 0) {
            throw null;
        }
        String code = this.code;
        parity += 105;
        accessCounter = parity % 128;
        return code;
    }

    public final String getToken() {
        int step = accessCounter + 35;
        int parity = step % 128;
        accessParity = parity;
        String token;
        if (step % 2 == 0) {
            token = this.token;
            int trap = 23 / 0;
        } else {
            token = this.token;
        }
        parity += 111;
        accessCounter = parity % 128;
        if (parity % 2 != 0) {
            int trap = 5 / 0;
        }
        return token;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int[] cancelLabelParams = {};
        Object[] cancelLabel = new Object[1];
        decryptString(true, cancelLabelParams, "", cancelLabel);
        StringBuilder withCancel = builder.append(((String) cancelLabel[0]).intern()).append(cancel);
        int[] codeLabelParams = {};
        Object[] codeLabel = new Object[1];
        decryptString(true, codeLabelParams, "", codeLabel);
        StringBuilder withCode = withCancel.append(((String) codeLabel[0]).intern()).append(code);
        int[] tokenLabelParams = {};
        Object[] tokenLabel = new Object[1];
        decryptString(false, tokenLabelParams, "", tokenLabel);
        String text = withCode.append(((String) tokenLabel[0]).intern()).append(token).append('}').toString();
        accessCounter = (accessParity + 35) % 128;
        return text;
    }

    static void initStaticData() {
        ResponseApproveCustomer.nameTable = new byte[]{};
        ResponseApproveCustomer.nameTableSeed = 78;
    }

    // Builds a method name from the name table; the result is stored in result[0].
    private static void decodeMethodName(byte start, int end, int lengthKey, Object[] result) {
        int position = start * 2 + 4;
        int value = end + 108;
        byte[] table = nameTable;
        int scaled = lengthKey * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (table == null) {
            value = position + -last;
            position++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            position++;
        }
    }

    // Decodes a string from the encoded character table using offset, length, shift and rotation
    // from params, an optional mask and optional reversal; the result is stored in result[0].
    private static void decryptString(boolean reverse, int[] params, String mask, Object[] result) {
        try {
            Object maskData = mask;
            if (mask != null) {
                decryptCounter = (decryptParity + 11) % 128;
                maskData = mask.getBytes("");
            }
            byte[] maskBytes = (byte[]) maskData;
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = ResponseApproveCustomer.encodedChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] decoded = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int step = decryptCounter + 99;
                        decryptParity = step % 128;
                        if (step % 2 == 0) {
                            char value = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(1627848504);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass((char) Color.blue(0),
                                            View.resolveSize(0, 0) + 58, -1 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("", int.class);
                                    methodCache.put(1627848504, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = charValue;
                            index %= 1;
                        } else {
                            char value = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(1627848504);
                                if (method == null) {
                                    char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionLoader.loadClass(key,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 59, -1 - MotionEvent.axisFromString(""))).getMethod("", int.class);
                                    methodCache.put(1627848504, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = charValue;
                            index++;
                        }
                    }
                    source = decoded;
                }
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = holder.index;
                        if (position >= length) {
                            chars = masked;
                            break;
                        }
                        int step = decryptParity + 23;
                        decryptCounter = step % 128;
                        if (step % 2 != 0 ? maskBytes[position] == 1 : maskBytes[position] == 1) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(470050379);
                                if (method == null) {
                                    char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class loaded = (Class) ReflectionLoader.loadClass(key,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 78, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 447);
                                    byte start = (byte) 0;
                                    byte end = (byte) (start + 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, end, (byte) (end - 2), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = loaded.getMethod(methodName, parameterTypes);
                                    methodCache.put(470050379, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(450699026);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                            >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 46,
                                            1413 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte start = (byte) 0;
                                    byte end = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, end, (byte) end, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = loaded.getMethod(methodName, parameterTypes);
                                    methodCache.put(450699026, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        previous = masked[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Map methodCache = ReflectionLoader.methodCache;
                            Object method = methodCache.get(1328369003);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class loaded = (Class) ReflectionLoader.loadClass((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25813),
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 25, (ViewConfiguration.getPressedStateDuration() >> 16) + 526);
                                byte start = (byte) 0;
                                byte end = (byte) (start + 5);
                                Object[] name = new Object[1];
                                decodeMethodName(start, end, (byte) (end - 5), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1328369003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                int next;
                if (rotation > 0) {
                    char[] copy = new char[length];
                    next = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    next = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        holder.index = next;
                        int position = holder.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        next = position + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int shiftIndex = 0;
                    while (true) {
                        holder.index = shiftIndex;
                        int position = holder.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        shiftIndex = position + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
