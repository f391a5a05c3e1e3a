package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.DynamicClasses;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddToQueue {
    private static byte[] decodeBytes;
    private static int decodeSeed;
    private static int branchState;
    private static int branchStep;
    private static int flowState;
    private static int flowStep;
    private static int[] cipherKey;
    private int value;

    static {
        initDecodeTable();
        branchState = 0;
        branchStep = 1;
        flowState = 0;
        flowStep = 1;
        cipherKey = new int[]{};
    }

    private ResponseAddToQueue(int value) {
        this.value = value;
    }

    public static ResponseAddToQueue fromResponse(ResponseBody responseBody) throws IOException, JSONException {
        String body = responseBody.string();
        JSONObject jsonObject = new JSONObject(body);
        int[] encryptedKey = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int keyLength = 19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decryptString(encryptedKey, keyLength, result);
        int queueValue = jsonObject.getInt(((String) result[0]).intern());
        ResponseAddToQueue responseAddToQueue = new ResponseAddToQueue(queueValue);
        flowStep = (flowState + 63) % 128;
        return responseAddToQueue;
    }

    // Decrypts an encoded string block by block using the key table, writing it to result[0].
    private static void decryptString(int[] encrypted, int length, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[encrypted.length * 2];
            int[] keys = cipherKey;
            Throwable error;
            decrypt: {
                if (keys != null) {
                    int next = branchStep + 11;
                    branchState = next % 128;
                    int keyCount;
                    int[] transformed;
                    if (next % 2 != 0) {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                    } else {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                    }
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Map methodCache = DynamicClasses.methodCache;
                            Object method = methodCache.get(367204428);
                            if (method == null) {
                                Class owner = (Class) DynamicClasses.loadClass((char) (View.combineMeasuredStates(0,
                                        0) + 60775), 29 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        -16774630 - Color.rgb(0, 0, 0));
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, start, (byte) (start + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(367204428, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decrypt;
                        }
                        transformed[k] = mapped;
                    }
                    keys = transformed;
                }
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                int[] source = cipherKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        int key = source[k];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Map methodCache = DynamicClasses.methodCache;
                            Object method = methodCache.get(367204428);
                            if (method == null) {
                                Class owner = (Class) DynamicClasses.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 60775), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29,
                                        2586 - KeyEvent.keyCodeFromString(""));
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, start, (byte) (start + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(367204428, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decrypt;
                        }
                        transformed[k] = mapped;
                    }
                    branchStep = (branchState + 113) % 128;
                    source = transformed;
                }
                System.arraycopy(source, 0, subkeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    int index = state.index;
                    if (index < encrypted.length) {
                        int word = encrypted[index];
                        char c0 = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        char c2 = block[2] = (char) (encrypted[index + 1] >> 16);
                        char c3 = block[3] = (char) encrypted[index + 1];
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        CipherState.updateKeys(subkeys);
                        for (int round = 0; round < 16; round++) {
                            branchStep = (branchState + 5) % 128;
                            int mixed = CipherState.mix(state.left ^= subkeys[round]);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methodCache = DynamicClasses.methodCache;
                                Object method = methodCache.get(-1929425715);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 41735);
                                    int classLength = 35 - TextUtils.lastIndexOf("", '0', 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) DynamicClasses.loadClass(classKey, classLength,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 778);
                                    byte zero = (byte) 0;
                                    byte start = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, start, (byte) start, name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    methodCache.put(-1929425715, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ subkeys[16];
                        state.right = newRight;
                        int newLeft = right ^ subkeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherState.updateKeys(subkeys);
                        int position = state.index;
                        output[position * 2] = block[0];
                        output[position * 2 + 1] = block[1];
                        output[position * 2 + 2] = block[2];
                        output[position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Map methodCache = DynamicClasses.methodCache;
                            Object method = methodCache.get(-1154138890);
                            if (method == null) {
                                method = ((Class) DynamicClasses.loadClass((char) (android.os.Process.myTid()
                                        >> 22), 38 - View.MeasureSpec.getMode(0),
                                        410 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(-1154138890, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table, writing it to result[0].
    private static void decodeName(byte offset, short count, short base, Object[] result) {
        int current = base + 120;
        int scaled = count * 3;
        byte[] table = decodeBytes;
        int position = offset * 2 + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            int nextPosition = position;
            nextPosition++;
            current = position + current;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            position++;
            current += delta;
        }
    }

    static void initDecodeTable() {
        decodeBytes = new byte[]{};
        decodeSeed = 183;
    }

    public final int getValue() {
        int step = ResponseAddToQueue.flowStep;
        int next = step + 91;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int result = value;
        step += 81;
        flowState = step % 128;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int[] encryptedPrefix = {};
        int prefixLength = 41 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decryptString(encryptedPrefix, prefixLength, result);
        String str = sb.append(((String) result[0]).intern()).append(value).append('}').toString();
        int next = flowState + 39;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
