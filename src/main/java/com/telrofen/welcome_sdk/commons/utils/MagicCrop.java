package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import timber.log.a_2;

public class MagicCrop {
    private static byte[] stringTable = null;
    private static int stringKey;
    private static int scrambleIndex;
    private static int scrambleNext;
    private static int flagCounter;
    private static int flagNext;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private float rightEyeX;
    private float rightEyeY;
    private float leftEyeX;
    private float leftEyeY;
    private float eyeDeltaX;
    private float eyeDeltaY;
    private float eyeDistance;
    private float scale;
    private float faceScale;
    private float centerX;
    private float centerY;
    private float cropWidth;
    private float cropHeight;
    private float cropLeft;
    private float cropTop;
    private Rect cropRect;
    private boolean cropEnabled;
    private boolean hasBitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    private Bitmap croppedBitmap;
    private float minEyeDistance;

    static {
        stringKey = 0;
        initTables();
        scrambleIndex = 0;
        scrambleNext = 1;
        flagCounter = 0;
        flagNext = 1;
        keyLong = -2105472454418284920L;
        keyInt = 1040662152;
        keyChar = '\u643b';
    }

    public MagicCrop(FaceProcessingUtils.FaceLandmarksState faceLandmarksState, Bitmap bitmap, boolean shouldCrop, float minEyeDistance) {
        this.rightEyeX = faceLandmarksState.rightEye.x;
        this.rightEyeY = faceLandmarksState.rightEye.y;
        this.leftEyeX = faceLandmarksState.leftEye.x;
        this.leftEyeY = faceLandmarksState.leftEye.y;
        this.eyeDeltaX = this.rightEyeX - this.leftEyeX;
        this.eyeDeltaY = this.rightEyeY - this.leftEyeY;
        this.eyeDistance = (float)Math.sqrt((double)(this.eyeDeltaX * this.eyeDeltaX + this.eyeDeltaY * this.eyeDeltaY));
        this.scale = this.eyeDistance / 0.3849F;
        this.faceScale = this.scale;
        this.centerX = this.rightEyeX - 0.3075F * this.faceScale;
        this.centerY = this.rightEyeY - 0.397F * this.faceScale;
        this.cropWidth = this.faceScale * 1.2F;
        this.cropHeight = this.faceScale * 1.2F;
        this.cropLeft = this.centerX - (this.cropWidth - this.faceScale) / 2.0F;
        this.cropTop = this.centerY - (this.cropHeight - this.faceScale) / 2.0F;
        this.cropRect = new Rect((int)this.cropLeft, (int)this.cropTop, (int)(this.cropLeft + this.cropWidth), (int)(this.cropTop + this.cropHeight));
        this.cropEnabled = shouldCrop;
        if (bitmap != null) {
            this.hasBitmap = true;
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
            if (shouldCrop) {
                this.croppedBitmap = cropBitmap(bitmap, (int)this.cropLeft, (int)this.cropTop, (int)this.cropWidth, (int)this.cropHeight);
            }
        }

        this.minEyeDistance = Math.max(minEyeDistance, 270.0F);
    }

    private static Object recycleBitmap(Object[] args) {
        MagicCrop crop = (MagicCrop)args[0];
        Bitmap croppedBitmap = crop.croppedBitmap;
        if (croppedBitmap != null) {
            int flag = flagCounter + 13;
            flagNext = flag % 128;
            if (flag % 2 == 0) {
                croppedBitmap.isRecycled();
                throw null;
            }
            if (!croppedBitmap.isRecycled()) {
                crop.croppedBitmap.recycle();
                flagCounter = (flagNext + 49) % 128;
            }
        }

        return null;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(String keyText, String seedText, int shift, char mask, String encoded, Object[] result) {
        try {
            int counter = scrambleIndex;
            scrambleNext = (counter + 7) % 128;
            Object encodedChars;
            if (encoded != null) {
                counter += 51;
                scrambleNext = counter % 128;
                encodedChars = encoded.toCharArray();
            } else {
                encodedChars = encoded;
            }
            char[] input = (char[]) encodedChars;
            char[] seedChars = (char[]) (seedText != null ? seedText.toCharArray() : seedText);
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            seed[0] ^= mask;
            key[2] += (char) shift;
            int length = input.length;
            char[] output = new char[length];
            state.position = 0;
            while (state.position < length) {
                Throwable error;
                invoke: {
                    Map methodCache;
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(-458354015);
                        if (method == null) {
                            char classKey = (char) Color.green(0);
                            int classOffset = 78 - (android.os.Process.myTid() >> 22);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class targetClass = (Class) ReflectionHelper.resolveClass(classKey, classOffset,
                                    447 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            byte nameOffset = (byte) (stringKey & 2);
                            byte nameBase = (byte) (nameOffset - 2);
                            Object[] name = new Object[1];
                            decodeMethodName(nameOffset, nameBase, nameBase, name);
                            method = targetClass.getMethod((String) name[0], Object.class);
                            methodCache.put(-458354015, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] seedArgs = {state};
                        Object seedMethod = methodCache.get(-1753980120);
                        if (seedMethod == null) {
                            Class targetClass = (Class) ReflectionHelper.resolveClass((char) (-1
                                    - TextUtils.indexOf("", '0')), 46 - KeyEvent.getDeadChar(0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 1414);
                            byte nameOffset = (byte) (stringKey & 1);
                            byte nameBase = (byte) (nameOffset - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(nameOffset, nameBase, nameBase, name);
                            seedMethod = targetClass.getMethod((String) name[0], Object.class);
                            methodCache.put(-1753980120, seedMethod);
                        }
                        seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                    } catch (Throwable e) {
                        error = e;
                        break invoke;
                    }
                    int scrambled = seed[state.position % 4] * 32718;
                    char keyValue = key[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyValue;
                        args[1] = scrambled;
                        args[0] = state;
                        Object method = methodCache.get(559439918);
                        if (method == null) {
                            char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 20579);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class targetClass = (Class) ReflectionHelper.resolveClass(classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 54,
                                    ExpandableListView.getPackedPositionGroup(0L) + 355);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = targetClass.getMethod("", parameterTypes);
                            methodCache.put(559439918, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invoke;
                    }
                    int scrambledSeed = seed[seedIndex] * 32718;
                    char nextKeyValue = key[keyIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextKeyValue;
                        args[0] = scrambledSeed;
                        Object method = methodCache.get(848767075);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionHelper.resolveClass((char) (KeyEvent.keyCodeFromString("")
                                    + 7822), TextUtils.indexOf("", '0', 0) + 32,
                                    ExpandableListView.getPackedPositionGroup(0L) + 2943);
                            byte nameOffset = (byte) 0;
                            byte nameBase = (byte) nameOffset;
                            Object[] name = new Object[1];
                            decodeMethodName(nameOffset, nameBase, nameBase, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = targetClass.getMethod(methodName, parameterTypes);
                            methodCache.put(848767075, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invoke;
                    }
                    key[seedIndex] = mixed;
                    char current = seed[seedIndex] = state.currentChar;
                    int position = state.position;
                    output[position] = (char) (int) (current ^ input[position] ^ (keyLong ^ 0xe2c7dbf53e073e88L)
                            ^ (int) (keyInt ^ 0xe2c7dbf53e073e88L)
                            ^ (char) (int) (keyChar ^ 0xe2c7dbf53e073e88L));
                    state.position = position + 1;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the string table and stores it in result[0].
    private static void decodeMethodName(int offset, int base, short lengthFactor, Object[] result) {
        int negativeLength = lengthFactor * 3;
        int tableIndex = base * 4 + 4;
        byte[] table = stringTable;
        int value = offset * 2 + 112;
        byte[] nameBytes = new byte[1 - negativeLength];
        int lastIndex = 0 - negativeLength;
        int position;
        if (table == null) {
            value = tableIndex + value;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            nameBytes[position] = (byte) value;
            if (position == lastIndex) {
                result[0] = new String(nameBytes, 0);
                return;
            }
            position++;
            value += table[tableIndex];
            tableIndex++;
        }
    }

    private static Bitmap cropBitmap(Bitmap source, int xOffset, int yOffset, int cropWidth, int cropHeight) {
        int flag = flagNext + 49;
        flagCounter = flag % 128;
        if (flag % 2 != 0) {
            throw null;
        }
        if (xOffset >= 0 && yOffset >= 0) {
            int rightBound = xOffset + cropWidth;
            if (rightBound <= source.getWidth()) {
                int heightFlag = flagCounter + 89;
                flagNext = heightFlag % 128;
                if (heightFlag % 2 == 0 ? yOffset >>> cropHeight <= source.getHeight() : yOffset + cropHeight <= source.getHeight()) {
                    Bitmap croppedBitmap = Bitmap.createBitmap(cropWidth, cropHeight, source.getConfig());
                    int offsetX = Math.abs(Math.min(0, xOffset));
                    int offsetXRight = Math.min(0, source.getWidth() - rightBound);
                    int actWidth = cropWidth - Math.abs(offsetXRight);
                    int bottomBound = yOffset + cropHeight;
                    int offsetYBottom = Math.min(0, source.getHeight() - bottomBound);
                    int actHeight = cropHeight - Math.abs(offsetYBottom);
                    if (actWidth > 0 && actHeight > 0) {
                        flagCounter = (flagNext + 7) % 128;
                        int[] tempPx = new int[croppedBitmap.getWidth() * croppedBitmap.getHeight()];
                        Arrays.fill(tempPx, Integer.MIN_VALUE + 1);
                        source.getPixels(tempPx, offsetX, croppedBitmap.getWidth(), xOffset, yOffset, actWidth, actHeight);
                        croppedBitmap.setPixels(tempPx, 0, croppedBitmap.getWidth(), 0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight());
                    }
                    int exitFlag = flagNext + 5;
                    flagCounter = exitFlag % 128;
                    if (exitFlag % 2 != 0) {
                        int unused = 88 / 0;
                    }

                    return croppedBitmap;
                }
            }
        }
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int shift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 157018464;
        char mask = (char) (-16735953 - Color.rgb(0, 0, 0));
        Object[] message = new Object[1];
        decodeString("\0\0\0\0", "", shift, mask,
                "", message);
        a_2.d(((String) message[0]).intern());
        return null;
    }

    public static Object invokeRecycle(Object[] args, int key, int check, int hash) {
        return recycleBitmap(args);
    }

    static void initTables() {
        stringTable = new byte[]{};
        stringKey = 207;
    }

    public final Bitmap getCroppedBitmap() {
        flagNext = (flagCounter + 79) % 128;
        if (!this.cropEnabled) {
            int shift = ViewConfiguration.getFadingEdgeLength() >> 16;
            char mask = (char) (41933 - TextUtils.indexOf("", "", 0));
            Object[] message = new Object[1];
            decodeString("\0\0\0\0", "", shift, mask,
                    "",
                    message);
            a_2.q(((String) message[0]).intern());
        } else if (!this.hasBitmap) {
            int shift = -1036342721 - MotionEvent.axisFromString("");
            char mask = (char) (ExpandableListView.getPackedPositionChild(0L) + 3561);
            Object[] message = new Object[1];
            decodeString("\0\0\0\0", "", shift, mask,
                    "",
                    message);
            a_2.q(((String) message[0]).intern());
        }

        Bitmap croppedBitmap = this.croppedBitmap;
        flagCounter = (flagNext + 73) % 128;
        return croppedBitmap;
    }

    public final Rect getCropRect() {
        int flag = flagNext + 69;
        int next = flag % 128;
        flagCounter = next;
        Rect rect;
        if (flag % 2 != 0) {
            rect = this.cropRect;
            int unused = 88 / 0;
        } else {
            rect = this.cropRect;
        }
        next += 85;
        flagNext = next % 128;
        return rect;
    }

    public final FaceProcessingUtils.FaceProcessingState checkFaceState() {
        int flag = flagNext + 55;
        flagCounter = flag % 128;
        if (flag % 2 != 0) {
            throw null;
        }
        if (!this.hasBitmap) {
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int shift = -654025027 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
            float maxVolume = AudioTrack.getMaxVolume();
            char mask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            Object[] message = new Object[1];
            decodeString("\0\0\0\0", "", shift, mask,
                    "",
                    message);
            a_2.q(((String) message[0]).intern());
        }

        float left = this.cropLeft;
        if (!(left < 0.0F)) {
            float top = this.cropTop;
            if (!(top < 0.0F)) {
                int counter = flagCounter;
                flagNext = (counter + 85) % 128;
                float width = this.cropWidth;
                if (!(left + width > this.bitmapWidth) && !(top + this.cropHeight > this.bitmapHeight)) {
                    if (width < this.minEyeDistance) {
                        counter += 9;
                        flagNext = counter % 128;
                        if (counter % 2 == 0) {
                            int shift = ViewConfiguration.getJumpTapTimeout() / 55;
                            char mask = (char) (ViewConfiguration.getJumpTapTimeout() >>> 68);
                            Object[] message = new Object[1];
                            decodeString("\0\0\0\0", "", shift, mask,
                                    "", message);
                            a_2.d(((String) message[0]).intern());
                            return FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE;
                        }
                        int shift = ViewConfiguration.getJumpTapTimeout() >> 16;
                        char mask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] message = new Object[1];
                        decodeString("\0\0\0\0", "", shift, mask,
                                "", message);
                        a_2.d(((String) message[0]).intern());
                        return FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE;
                    }
                    return FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
                }
            }
        }
        int shift = ViewConfiguration.getWindowTouchSlop() >> 8;
        char mask = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 47642);
        Object[] message = new Object[1];
        decodeString("\0\0\0\0", "", shift, mask,
                "", message);
        a_2.d(((String) message[0]).intern());
        return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE;
    }

    public final void recycle() {
        invokeRecycle(new Object[]{this}, 412038501, -412038501, System.identityHashCode(this));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
