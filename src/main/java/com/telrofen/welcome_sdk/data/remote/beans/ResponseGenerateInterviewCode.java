package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGenerateInterviewCode {
    private String interviewCode;

    private ResponseGenerateInterviewCode(String interviewCode) {
        this.interviewCode = interviewCode;
    }

    public static ResponseGenerateInterviewCode parse(ResponseBody responseBody) throws IOException, JSONException {
        String responseBodyRaw = responseBody.string();
        JSONObject jsonObject = new JSONObject(responseBodyRaw);
        int limit = Drawable.resolveOpacity(0, 0) - 1773705405;
        int lookupKey = TextUtils.getCapsMode("", 0, 0) - 64;
        byte xorOffset = (byte) View.combineMeasuredStates(0, 0);
        short addOffset = (short) (-64 - android.os.Process.getGidForName(""));
        int lengthKey = MotionEvent.axisFromString("") + 1167685611;
        Object[] decoded = new Object[1];
        decodeString(limit, lookupKey, xorOffset, addOffset, lengthKey, decoded);
        String interviewCode = jsonObject.getString(((String) decoded[0]).intern());
        ResponseGenerateInterviewCode result = new ResponseGenerateInterviewCode(interviewCode);
        nextPhase = (currentPhase + 89) % 128;
        return result;
    }

    public String getInterviewCode() {
        int phase = nextPhase + 87;
        currentPhase = phase % 128;
        String code;
        if (phase % 2 != 0) {
            code = this.interviewCode;
            int unused = 30 / 0;
        } else {
            code = this.interviewCode;
        }
        return code;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int limit = -1773705380 - AndroidCharacter.getMirror('0');
        int lookupKey = -33 - View.combineMeasuredStates(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte xorOffset = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        short addOffset = (short) (TextUtils.indexOf("", '0', 0) - 30);
        int lengthKey = 1167685567 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(limit, lookupKey, xorOffset, addOffset, lengthKey, decoded);
        String text = builder.append(((String) decoded[0]).intern()).append(interviewCode).append('}').toString();
        int phase = currentPhase + 123;
        nextPhase = phase % 128;
        if (phase % 2 == 0) {
            throw null;
        }
        return text;
    }

    static void initTables()
    {
        decodeTableBytes = new byte[] { };
        decodeTableSize = 128; 
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(final int limit_1, final int limit_2, final byte offset_1, final short offset_2, final int lengthKey_1, Object[] result)
    {
        try
        {
            final DecoderState obj = new DecoderState();
            final StringBuilder sb = new StringBuilder();
            int salt = saltValue;
            Throwable failure;
            decode:
            {
                int lengthValue;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = salt;
                    args[0] = limit_2;
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-2051325735);
                    if (method == null)
                    {
                        Class target = (Class) ReflectionCache.resolveClass((char) (44452
                                - TextUtils.lastIndexOf("", '0', 0)), (android.os.Process.myTid() >> 22) + 56,
                                android.os.Process.getGidForName("") + 2264);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameHolder = new Object[1];
                        buildDecodedString(first, second, (byte) second, nameHolder);
                        String methodName = (String) nameHolder[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod(methodName, parameterTypes);
                        methodCache.put(-2051325735, method);
                    }
                    lengthValue = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable exceptionVal)
                {
                    failure = exceptionVal;
                    break decode;
                }

                int lengthFlag;
                if (lengthValue == -1)
                {
                    phaseA = (phaseB + 77) % 128;
                    lengthFlag = 1;
                }
                else
                {
                    lengthFlag = 0;
                }

                if ((lengthFlag ^ 1) == 0)
                {
                    byte[] decodeByte = byteTable;
                    if (decodeByte != null)
                    {
                        int phase = phaseA + 15;
                        phaseB = phase % 128;
                        int length;
                        byte[] values;
                        if (phase % 2 == 0)
                        {
                            length = decodeByte.length;
                            values = new byte[length];
                        }
                        else
                        {
                            length = decodeByte.length;
                            values = new byte[length];
                        }
                        for (int i = 0; i < length; i++)
                        {
                            byte data = decodeByte[i];
                            byte decodedByte;
                            try
                            {
                                Object[] args = {(int) data};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(737625607);
                                if (method == null)
                                {
                                    Class target = (Class) ReflectionCache.resolveClass((char) (Color.green(0)
                                            + 62199), ExpandableListView.getPackedPositionGroup(0L) + 29,
                                            1863 - TextUtils.indexOf("", "", 0, 0));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first & 5);
                                    Object[] nameHolder = new Object[1];
                                    buildDecodedString(first, second, (byte) (second - 5), nameHolder);
                                    method = target.getMethod((String) nameHolder[0], int.class);
                                    methodCache.put(737625607, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable exceptionVal)
                            {
                                failure = exceptionVal;
                                break decode;
                            }
                            values[i] = decodedByte;
                        }
                        decodeByte = values;
                    }

                    if (decodeByte != null)
                    {
                        byte[] table = byteTable;
                        int key = decodeKey;
                        int tableIndex;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = lengthKey_1;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-2051325735);
                            if (method == null)
                            {
                                Class target = (Class) ReflectionCache.resolveClass((char) (ImageFormat.getBitsPerPixel(0)
                                        + 44454), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 56,
                                        View.resolveSize(0, 0) + 2263);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] nameHolder = new Object[1];
                                buildDecodedString(first, second, (byte) second, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = target.getMethod(methodName, parameterTypes);
                                methodCache.put(-2051325735, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable exceptionVal)
                        {
                            failure = exceptionVal;
                            break decode;
                        }
                        lengthValue = (byte) ((byte) (int) (table[tableIndex] ^ 0x1711824a3855ddd4L)
                                + (int) (saltValue ^ 0x1711824a3855ddd4L));
                    }
                    else
                    {
                        lengthValue = (short) ((short) (int) (shortTable[lengthKey_1
                                + (int) (decodeKey ^ 0x1711824a3855ddd4L)] ^ 0x1711824a3855ddd4L)
                                + (int) (saltValue ^ 0x1711824a3855ddd4L));
                    }
                }

                if (lengthValue > 0)
                {
                    phaseA = (phaseB + 23) % 128;
                    obj.index = lengthKey_1 + lengthValue - 2 + (int) (decodeKey ^ 0x1711824a3855ddd4L)
                            + lengthFlag;
                    int seed = offsetSeed;
                    Object appended;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seed;
                        args[1] = limit_1;
                        args[0] = obj;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1348307562);
                        if (method == null)
                        {
                            char classKey = (char) KeyEvent.normalizeMetaState(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class target = (Class) ReflectionCache.resolveClass(classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 52,
                                    TextUtils.indexOf("", "", 0) + 1026);
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] nameHolder = new Object[1];
                            buildDecodedString(first, second, (byte) (second - 1), nameHolder);
                            String methodName = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = target.getMethod(methodName, parameterTypes);
                            methodCache.put(1348307562, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    }
                    catch (Throwable exceptionVal)
                    {
                        failure = exceptionVal;
                        break decode;
                    }
                    ((StringBuilder) appended).append(obj.currentChar);
                    obj.previousChar = obj.currentChar;

                    byte[] arrayBytes = byteTable;
                    if (arrayBytes != null)
                    {
                        int phase = phaseA + 91;
                        phaseB = phase % 128;
                        int lengthInt;
                        byte[] cancelValue;
                        if (phase % 2 == 0)
                        {
                            lengthInt = arrayBytes.length;
                            cancelValue = new byte[lengthInt];
                        }
                        else
                        {
                            lengthInt = arrayBytes.length;
                            cancelValue = new byte[lengthInt];
                        }
                        for (int i = 0; i < lengthInt; i++)
                        {
                            cancelValue[i] = (byte) (int) (arrayBytes[i] ^ 0x1711824a3855ddd4L);
                        }
                        arrayBytes = cancelValue;
                    }

                    int counter;
                    int useByteTable;
                    if (arrayBytes != null)
                    {
                        phaseB = (phaseA + 83) % 128;
                        counter = 1;
                        useByteTable = 1;
                    }
                    else
                    {
                        counter = 1;
                        useByteTable = 0;
                    }

                    while (true)
                    {
                        obj.counter = counter;
                        if (obj.counter >= lengthValue)
                        {
                            break;
                        }
                        if (useByteTable != 0)
                        {
                            int phase = phaseB + 25;
                            phaseA = phase % 128;
                            char charValue;
                            if (phase % 2 != 0)
                            {
                                byte arrayByte = (byte) (int) (byteTable[obj.index = obj.index]
                                        / 1662252992760765908L);
                                charValue = (char) (obj.previousChar << ((byte) (arrayByte >> offset_2) | offset_1));
                            }
                            else
                            {
                                byte arrayByte = (byte) (int) (byteTable[obj.index--]
                                        ^ 0x1711824a3855ddd4L);
                                charValue = (char) (obj.previousChar + ((byte) (arrayByte + offset_2) ^ offset_1));
                            }
                            obj.currentChar = charValue;
                        }
                        else
                        {
                            short tableValue = (short) (int) (shortTable[obj.index--] ^ 0x1711824a3855ddd4L);
                            obj.currentChar = (char) (obj.previousChar + ((short) (tableValue + offset_2) ^ offset_1));
                        }
                        sb.append(obj.currentChar);
                        obj.previousChar = obj.currentChar;
                        counter = obj.counter + 1;
                    }
                }
                result[0] = sb.toString();
                return;
            }
            Throwable localThrowable = failure.getCause();
            if (localThrowable != null)
            {
                throw localThrowable;
            }
            throw failure;
        }
        catch (Throwable exceptionVal)
        {
            throw rethrow(exceptionVal);
        }
    }

    // Builds a string from the decode table, used as a reflective method name.
    private static void buildDecodedString(
            final short offset_1,
            final int limit_1,
            final short lengthKey_1,
            Object[] result)
    {
        int lengthValue = limit_1 + 68;
        final byte[] key = decodeTableBytes;
        int limit_param1 = offset_1 + 4;
        final int lastIndex = lengthKey_1 * 2;
        byte[] byteValuesArray = new byte[lastIndex + 1];
        int index = -1;

        if (key == null)
        {
            index = -1;
            lengthValue = -limit_param1 + lengthValue;
        }

        while (true)
        {
            index++;
            byteValuesArray[index] = (byte) lengthValue;
            if (index == lastIndex)
            {
                result[0] = new String(byteValuesArray, 0);
                return;
            }
            limit_param1++;
            lengthValue = -key[limit_param1] + lengthValue;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static byte[] decodeTableBytes;
    private static int decodeTableSize;
    private static short[] shortTable;
    private static int phaseA;
    private static int phaseB;
    private static int currentPhase;
    private static int nextPhase;
    private static int decodeKey;
    private static byte[] byteTable;
    private static int saltValue;
    private static int offsetSeed;

    static {
        initTables();
        phaseA = 0;
        phaseB = 1;
        currentPhase = 0;
        nextPhase = 1;
        decodeKey = -2110564971;
        byteTable = new byte[] { };
        saltValue = 945151385;
        offsetSeed = 1374504178;
    }
}
