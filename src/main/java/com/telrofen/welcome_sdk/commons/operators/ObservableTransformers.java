package com.telrofen.welcome_sdk.commons.operators;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.ReflectionSupport;

import checks.BaseConfirmDetailsViewModel;

import io.reactivex.h_2;
import io.reactivex.x_2;
import io.reactivex.y_2;

import java.lang.reflect.Method;
import java.util.Map;

public class ObservableTransformers {

    private static short[] encodedChars = null;
    private static int encodedLength = 0;

    private static byte[] byteTable = new byte[]{};

    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static final int keyA = 1140057449;
    private static final int keyB = 945151448;
    private static final int keyC = 2043775521;
    private static byte[] encodedData;

    static {
        initializeTables();
    }

    // Rebuilds an obfuscated identifier from the encoded table.
    private static void decodeName(short length, short op, byte key, Object[] out) {
        byte[] data = encodedData;
        int skip = 4-op*2;
        int acc = 68+key;
        int tempLength = 1+length*3;
        byte[] result = new byte[tempLength];
        int idx = 0;
        if(data == null) {
            acc = tempLength - skip;
            skip += 1;
        }
        while(true) {
            result[idx] = (byte)acc;
            if(++idx == tempLength) {
                out[0] = new String(result, 0);
                return;
            }
            acc -= data[skip++];
        }
    }

    // Decodes an obfuscated string; the reflective helpers it needs are resolved once and cached.
    private static void decodeString(int op, int offset, byte op2, short length, int key2, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            StringBuilder stringBuilder = new StringBuilder();
            Throwable failure;
            decoding: {
                int n;
                try {
                    Map tempKeyMethods = ReflectionSupport.methodCache;
                    Method method = (Method)tempKeyMethods.get(-2051325735);
                    if(method == null) {
                        Class target = (Class)ReflectionSupport.loadClass((char)(44453 + TextUtils.indexOf("", "")), 56 + TextUtils.getTrimmedLength(""), 2263 + Color.red(0));
                        Object[] name = new Object[1];
                        decodeName((byte)0, (byte)0, (byte)0, name);
                        method = target.getMethod((String)name[0], new Class[]{Integer.TYPE, Integer.TYPE});
                        tempKeyMethods.put(-2051325735, method);
                    }
                    n = ((Integer)method.invoke(null, new Object[]{Integer.valueOf(offset), Integer.valueOf(keyB)})).intValue();
                } catch(Throwable thr) {
                    failure = thr;
                    break decoding;
                }
                int flag;
                if(n == -1) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                if(flag != 0) {
                    byte[] tempByteTable = byteTable;
                    if(tempByteTable != null) {
                        int tempByteLength = tempByteTable.length;
                        byte[] result = new byte[tempByteLength];
                        for(int idx = 0; idx < tempByteLength; ++idx) {
                            byte idx2 = tempByteTable[idx];
                            byte decodedByte;
                            try {
                                Map tempKeyMethods2 = ReflectionSupport.methodCache;
                                Method method2 = (Method)tempKeyMethods2.get(737625607);
                                if(method2 == null) {
                                    Class target = (Class)ReflectionSupport.loadClass((char)(62198 - TextUtils.lastIndexOf("", '0', 0)), 29 - KeyEvent.normalizeMetaState(0), 1863 + ExpandableListView.getPackedPositionGroup(0L));
                                    Object[] name = new Object[1];
                                    decodeName((byte)0, (byte)0, (byte)(-encodedData[2]), name);
                                    method2 = target.getMethod((String)name[0], new Class[]{Integer.TYPE});
                                    tempKeyMethods2.put(737625607, method2);
                                }
                                Object methodRes = method2.invoke(null, new Object[]{Integer.valueOf(idx2)});
                                decodedByte = ((Byte)methodRes).byteValue();
                            } catch(Throwable thr) {
                                failure = thr;
                                break decoding;
                            }
                            result[idx] = decodedByte;
                        }
                        tempByteTable = result;
                    }
                    if(tempByteTable != null) {
                        byte[] rawTable = byteTable;
                        int tableIndex;
                        try {
                            Map tempKeyMethods2 = ReflectionSupport.methodCache;
                            Method method2 = (Method)tempKeyMethods2.get(-2051325735);
                            if(method2 == null) {
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class target = (Class)ReflectionSupport.loadClass((char)((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 44452), android.os.Process.getGidForName("") + 57, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2263);
                                Object[] name = new Object[1];
                                decodeName((byte)0, (byte)0, (byte)0, name);
                                method2 = target.getMethod((String)name[0], new Class[]{Integer.TYPE, Integer.TYPE});
                                tempKeyMethods2.put(-2051325735, method2);
                            }
                            tableIndex = ((Integer)method2.invoke(null, new Object[]{Integer.valueOf(key2), Integer.valueOf(keyA)})).intValue();
                        } catch(Throwable thr) {
                            failure = thr;
                            break decoding;
                        }
                        n = (byte)((byte)(int)(rawTable[tableIndex]^0x1711824a3855ddd4L) + (int)(keyB^0x1711824a3855ddd4L));
                    } else {
                        n = (short)((short)(int)(encodedChars[key2 + (int)(keyA^0x1711824a3855ddd4L)]^0x1711824a3855ddd4L) + (int)(keyB^0x1711824a3855ddd4L));
                    }
                }
                if(n > 0) {
                    counterB = (counterA + 83) % 128;
                    state.position = key2 + n - 2 + (int)(keyA^0x1711824a3855ddd4L) + flag;
                    int idx = keyC;
                    Object builder;
                    try {
                        Map tempKeyMethods2 = ReflectionSupport.methodCache;
                        Method method2 = (Method)tempKeyMethods2.get(1348307562);
                        if(method2 == null) {
                            Class target = (Class)ReflectionSupport.loadClass((char)Color.red(0), 52 - TextUtils.indexOf("", ""), 1027 + TextUtils.indexOf("", '0'));
                            Object[] name = new Object[1];
                            decodeName((byte)0, (byte)0, (byte)1, name);
                            method2 = target.getMethod((String)name[0], new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class});
                            tempKeyMethods2.put(1348307562, method2);
                        }
                        builder = method2.invoke(null, new Object[]{state, Integer.valueOf(op), Integer.valueOf(idx), stringBuilder});
                    } catch(Throwable thr) {
                        failure = thr;
                        break decoding;
                    }
                    ((StringBuilder)builder).append(state.current);
                    state.previous = state.current;
                    byte[] decoded = byteTable;
                    if(decoded != null) {
                        counterA = (counterB+35)%128;
                        int length2 = decoded.length;
                        byte[] result = new byte[length2];
                        int i = 0;
                        while(i < length2) {
                            int step = counterA + 27;
                            counterB = step % 128;
                            if(step % 2 == 0) {
                                result[i] = (byte)(int)(decoded[i]+1662252992760765908L);
                                i %= 0;
                                continue;
                            }
                            result[i] = (byte)(int)(decoded[i]^0x1711824a3855ddd4L);
                            i++;
                        }
                        decoded = result;
                    }
                    boolean z;
                    if(decoded != null) {
                        counterB = (counterA + 125) % 128;
                        z = true;
                    } else {
                        z = false;
                    }
                    for(state.index = 1; state.index < n; state.index += 1) {
                        if(z) {
                            byte byteIdx = (byte)(int)(byteTable[state.position--]^0x1711824a3855ddd4L);
                            state.current = (char)(state.previous + ((byte)(byteIdx + length)^op2));
                        } else {
                            short charIdx = (short)(int)(encodedChars[state.position--]^0x1711824a3855ddd4L);
                            state.current = (char)(state.previous + ((short)(charIdx + length)^op2));
                        }
                        stringBuilder.append(state.current);
                        state.previous = state.current;
                    }
                }
                out[0] = stringBuilder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if(cause != null) {
                throw cause;
            }
            throw failure;
        } catch(Throwable thr) {
            throw rethrow(thr);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static <T> y_2<T, T> valve(x_2<Boolean> observable) {
        stateB = (stateA+123)%128;
        y_2<T, T> v = ObservableTransformers.createValve(observable, h_2.c());
        stateB = (stateA+111)%128;
        return v;
    }

    private static <T> y_2<T, T> createValve(x_2<Boolean> observable, int bufferSize) {
        int tempKey = (ViewConfiguration.getScrollBarSize() >> 8) - 1099192198;
        int offset = 1 - View.resolveSizeAndState(0, 0, 0);
        byte key = (byte)Drawable.resolveOpacity(0, 0);
        short tempPattern1 = (short)(ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int tempByteTableSize = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 2074491070;
        Object[] output = new Object[1];
        decodeString(tempKey, offset, key, tempPattern1, tempByteTableSize, output);
        BaseConfirmDetailsViewModel.requireNonNull(observable, ((String)output[0]).intern());
        int tempKey2 = TextUtils.indexOf("", "") - 1099192211;
        int offset2 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 2;
        byte key2 = (byte)View.combineMeasuredStates(0, 0);
        short length2 = (short)(android.os.Process.myPid() >> 22);
        int tempByteTableSize2 = -2074491057 - View.getDefaultSize(0, 0);
        Object[] output2 = new Object[1];
        decodeString(tempKey2, offset2, key2, length2, tempByteTableSize2, output2);
        BaseConfirmDetailsViewModel.verifyPositive(bufferSize, ((String)output2[0]).intern());
        ObservableValve valve = new ObservableValve<>(null, observable, true, bufferSize);
        int step = stateA + 19;
        stateB = step % 128;
        if(step % 2 == 0) {
            throw null;
        }
        return valve;
    }

    static void initializeTables() {
        encodedData = new byte[]{};
        encodedLength = 0 ^ 165;
    }
}
