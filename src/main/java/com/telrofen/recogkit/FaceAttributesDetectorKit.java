package com.telrofen.recogkit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.camera.CameraUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.zip.ZipFile;

import logging.Logger3;

public class FaceAttributesDetectorKit {
    private static int maskInt;
    private static int[] blockKeys;
    private static long streamSeed;
    private static long maskLong;
    private static int dataSize;
    private static char maskChar;
    private static byte[] encodedData;
    private static int flowState;
    private static int flowStep;

    static {
        initEncodedData();
        flowState = 0;
        flowStep = 1;
        initKeys();
        initStreamSeed();
        try {
            byte[] data = encodedData;
            byte lengthSeed = data[5];
            byte valueSeed = data[15];
            Object[] decoded = new Object[1];
            decodeBytes(lengthSeed, valueSeed, lengthSeed, decoded);
            loadLibrary((String) decoded[0]);
            Logger3.instance.d("", new Object[0]);
            flowState = (flowStep + 123) % 128;
        } catch (UnsatisfiedLinkError e) {
            Logger3.instance.e("", new Object[0]);
        }
    }

    public FaceAttributesDetectorKit() {}

    public static void initEncodedData() {
        encodedData = new byte[]{};
        dataSize = 36;
    }

    // Rebuilds a string from the embedded byte table.
    private static void decodeBytes(short lengthSeed, int valueSeed, short indexSeed, Object[] out) {
        byte[] data = FaceAttributesDetectorKit.encodedData;
        int index = 18 - indexSeed * 14;
        int length = lengthSeed * 4;
        int value = valueSeed * 20 + 82;
        byte[] bytes = new byte[length + 11];
        int last = length + 10;
        decode: {
            int step;
            int position;
            if (data == null) {
                step = last;
                position = 0;
            } else {
                int current = 0;
                bytes[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break decode;
                }
                step = data[index];
            }
            while (true) {
                index++;
                value = value + step - 3;
                int current = position;
                bytes[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break;
                }
                step = data[index];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Decrypts a string with a keyed table; the mixing steps are resolved reflectively.
    private static void decryptString(char seed, String cipherText, String keyText, String tableText, int offset,
            Object[] out) {
        try {
            char[] table = tableText != null ? tableText.toCharArray() : null;
            char[] key = keyText != null ? keyText.toCharArray() : null;
            char[] input = cipherText != null ? cipherText.toCharArray() : null;
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            state.position = 0;
            while (state.position < inputLength) {
                try {
                    Object[] firstArgs = {state};
                    Object firstMethod = ReflectionCache.lookup(598124070);
                    if (firstMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int volumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                        int redOffset = Color.red(0) + 48;
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        firstMethod = ReflectionCache.resolve(volumeSign, redOffset,
                                (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 63833), -1156758798,
                                false, "", new Class[]{Object.class});
                    }
                    int firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.lookup(1020825896);
                    if (secondMethod == null) {
                        int measuredStates = View.combineMeasuredStates(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        secondMethod = ReflectionCache.resolve(measuredStates,
                                49 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 63833), -1535937028, false, "",
                                new Class[]{Object.class});
                    }
                    int secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    int keyMix = keyCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) tableChar;
                    updateArgs[1] = keyMix;
                    updateArgs[0] = state;
                    Object updateMethod = ReflectionCache.lookup(-431470580);
                    Class<Integer> intType = int.class;
                    if (updateMethod == null) {
                        int defaultSize = View.getDefaultSize(0, 0);
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        updateMethod = ReflectionCache.resolve(defaultSize,
                                (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 47,
                                (char) (63832 - (ViewConfiguration.getScrollBarSize() >> 8)), 2128850136, false, "",
                                new Class[]{Object.class, intType, intType});
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);
                    int secondKeyMix = keyCopy[secondIndex] * 32718;
                    char secondTableChar = tableCopy[firstIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) secondTableChar;
                    mixArgs[0] = secondKeyMix;
                    Object mixMethod = ReflectionCache.lookup(924967515);
                    if (mixMethod == null) {
                        mixMethod = ReflectionCache.resolve(ViewConfiguration.getPressedStateDuration() >> 16,
                                48 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (63832 - (ViewConfiguration.getTouchSlop() >> 8)), -1349908849, false, "",
                                new Class[]{intType, intType});
                    }
                    char mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    tableCopy[secondIndex] = mixedChar;
                    char output = keyCopy[secondIndex] = state.value;
                    int position = state.position;
                    result[position] = (char) (int) (output ^ input[position]
                            ^ (maskLong ^ 0xca4d97645062c7baL) ^ (int) (maskInt ^ 0xca4d97645062c7baL)
                            ^ (char) (int) (maskChar ^ 0xca4d97645062c7baL));
                    state.position = position + 1;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decrypts 64-bit blocks with a 16-round Feistel network keyed by blockKeys.
    private static void decryptBlocks(int[] input, int length, Object[] out) {
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] result = new char[input.length * 2];
            int[] keys = blockKeys;
            Class<Integer> intType = int.class;
            Throwable failure;
            decrypt: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int decodedKey;
                        try {
                            Object[] keyArgs = {key};
                            Object keyMethod = ReflectionCache.lookup(-108007001);
                            if (keyMethod == null) {
                                keyMethod = ReflectionCache.resolve(ViewConfiguration.getFadingEdgeLength() >> 16,
                                        -16777168 - Color.rgb(0, 0, 0),
                                        (char) (63832 - View.MeasureSpec.getMode(0)), 1629754739, false, "",
                                        new Class[]{intType});
                            }
                            decodedKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decrypt;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = blockKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedKeys = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int decodedKey;
                        try {
                            Object[] keyArgs = {key};
                            Object keyMethod = ReflectionCache.lookup(-108007001);
                            if (keyMethod == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long elapsed = SystemClock.elapsedRealtime();
                                keyMethod = ReflectionCache.resolve(1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        49 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                        (char) (63832 - KeyEvent.normalizeMetaState(0)), 1629754739, false, "",
                                        new Class[]{intType});
                            }
                            decodedKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decrypt;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    sourceKeys = decodedKeys;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.offset = 0;
                blocks: while (true) {
                    int offset = state.offset;
                    if (offset < input.length) {
                        int word = input[offset];
                        char high0 = block[0] = (char) (word >> 16);
                        char low0 = block[1] = (char) word;
                        char high1 = block[2] = (char) (input[offset + 1] >> 16);
                        offset++;
                        char low1 = block[3] = (char) input[offset];
                        state.left = (high0 << 16) + low0;
                        state.right = (high1 << 16) + low1;
                        BlockState.transformKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            int mixed = BlockState.mix(state.left ^= roundKeys[round]);
                            int roundResult;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = state;
                                roundArgs[2] = state;
                                roundArgs[1] = mixed;
                                roundArgs[0] = state;
                                Object roundMethod = ReflectionCache.lookup(701113334);
                                if (roundMethod == null) {
                                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    roundMethod = ReflectionCache.resolve((packedChild < 0L ? -1
                                            : packedChild == 0L ? 0 : 1) + 1,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47,
                                            (char) (63831 - TextUtils.lastIndexOf("", '0', 0, 0)), -1318992094, false,
                                            "", new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        int left = state.left;
                        int right = state.left = state.right;
                        state.right = left;
                        int finalRight = left ^ roundKeys[16];
                        state.right = finalRight;
                        int finalLeft = right ^ roundKeys[17];
                        state.left = finalLeft;
                        block[0] = (char) (finalLeft >>> 16);
                        block[1] = (char) finalLeft;
                        block[2] = (char) (finalRight >>> 16);
                        block[3] = (char) finalRight;
                        BlockState.transformKeys(roundKeys);
                        int position = state.offset;
                        result[position * 2] = block[0];
                        result[position * 2 + 1] = block[1];
                        result[position * 2 + 2] = block[2];
                        result[position * 2 + 3] = block[3];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object advanceMethod = ReflectionCache.lookup(-712394595);
                            if (advanceMethod == null) {
                                long uptime = SystemClock.uptimeMillis();
                                int uptimeSign = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1;
                                int nameLength = TextUtils.indexOf("", '0', 0) + 49;
                                float minVolume = AudioTrack.getMinVolume();
                                advanceMethod = ReflectionCache.resolve(uptimeSign, nameLength,
                                        (char) (63832 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        1294097481, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    out[0] = new String(result, 0, length);
                    return;
                }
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

    private static InputStream wrapStream(InputStream stream, int salt, int mode, int extra, byte[] header)
            throws IOException {
        int[] key = new int[2];
        long seed = FaceAttributesDetectorKit.streamSeed;
        key[0] = (int) (seed >>> 32) ^ salt;
        key[1] = salt ^ (int) seed;
        return new DecryptingInputStream(stream, key, header, mode, mode <= 6, extra);
    }

    // Resolves the native library path and loads it, reading it from a plain file or a zip entry when needed.
    private static void loadLibrary(String libraryName) {
        try {
            char runtimeSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int runtimeOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
            Object[] runtimeOut = new Object[1];
            decryptString(runtimeSeed, "", "",
                    "\0\0\0\0", runtimeOffset, runtimeOut);
            String runtimeMethodName = (String) runtimeOut[0];
            char directorySeed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44338);
            int directoryOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] directoryOut = new Object[1];
            decryptString(directorySeed, "",
                    "", "\0\0\0\0", directoryOffset, directoryOut);
            String directoryPath = (String) directoryOut[0];
            Throwable failure;
            load: {
                Object directory;
                found: {
                    try {
                        Object[] pathArgs = {directoryPath};
                        directory = File.class.getDeclaredConstructor(String.class).newInstance(pathArgs);
                        char checkSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int checkOffset = KeyEvent.getMaxKeyCode() >> 16;
                        Object[] checkOut = new Object[1];
                        decryptString(checkSeed, "", "",
                                "\0\0\0\0", checkOffset, checkOut);
                        if ((Boolean) File.class.getMethod((String) checkOut[0], null).invoke(directory, null)) {
                            break found;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break load;
                    }
                    char propertySeed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 55260);
                    int propertyOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    Object[] propertyOut = new Object[1];
                    decryptString(propertySeed, "",
                            "", "\0\0\0\0", propertyOffset, propertyOut);
                    String propertyName = (String) propertyOut[0];
                    String property = System.getProperty(propertyName, propertyName);
                    try {
                        Object[] propertyArgs = {property};
                        directory = File.class.getDeclaredConstructor(String.class).newInstance(propertyArgs);
                        char checkSeed = (char) View.resolveSizeAndState(0, 0, 0);
                        int checkOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        Object[] checkOut = new Object[1];
                        decryptString(checkSeed, "", "",
                                "\0\0\0\0", checkOffset, checkOut);
                        if ((Boolean) File.class.getMethod((String) checkOut[0], null).invoke(directory, null)) {
                            break found;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break load;
                    }
                    directory = Environment.getExternalStorageDirectory();
                }
                ClassLoader classLoader = FaceAttributesDetectorKit.class.getClassLoader();
                byte[] data = FaceAttributesDetectorKit.encodedData;
                byte nameLengthSeed = data[5];
                byte nameValueSeed = data[15];
                Object[] nameOut = new Object[1];
                decodeBytes(nameLengthSeed, nameValueSeed, nameLengthSeed, nameOut);
                String resolvedName = (String) nameOut[0];
                String libraryPath;
                try {
                    Object[] findArgs = {resolvedName};
                    byte finderLengthSeed = data[15];
                    byte finderValueSeed = data[5];
                    Object[] finderOut = new Object[1];
                    decodeBytes(finderLengthSeed, finderValueSeed, finderLengthSeed, finderOut);
                    Method finder = ClassLoader.class.getDeclaredMethod((String) finderOut[0], String.class);
                    finder.setAccessible(true);
                    libraryPath = (String) finder.invoke(classLoader, findArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                File libraryFile;
                Object source;
                open: {
                    Class<?> intType;
                    try {
                        if (libraryPath == null) {
                            Object runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                            Object[] loadArgs = {libraryName};
                            int[] loadNameData = {};
                            int loadNameLength = 11 - Color.alpha(0);
                            Object[] loadNameOut = new Object[1];
                            decryptBlocks(loadNameData, loadNameLength, loadNameOut);
                            Runtime.class.getMethod((String) loadNameOut[0], String.class).invoke(runtime, loadArgs);
                            return;
                        }
                        Object[] slashArgs = {47};
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char indexSeed = (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                        int indexOffset = View.getDefaultSize(0, 0) - 949501787;
                        Object[] indexOut = new Object[1];
                        decryptString(indexSeed, "",
                                "", "\0\0\0\0", indexOffset, indexOut);
                        Class<?> stringType = String.class;
                        String indexMethodName = (String) indexOut[0];
                        intType = int.class;
                        Object[] substringArgs = {((Integer) stringType.getMethod(indexMethodName, intType)
                                .invoke(libraryPath, slashArgs)).intValue() + 1};
                        char substringSeed = (char) (MotionEvent.axisFromString("") + 1);
                        int substringOffset = -352663563 - Drawable.resolveOpacity(0, 0);
                        Object[] substringOut = new Object[1];
                        decryptString(substringSeed, "", "",
                                "\0\0\0\0", substringOffset, substringOut);
                        Object fileName = String.class.getMethod((String) substringOut[0], intType)
                                .invoke(libraryPath, substringArgs);
                        Object[] fileArgs = new Object[2];
                        fileArgs[1] = fileName;
                        fileArgs[0] = directory;
                        libraryFile = (File) File.class.getDeclaredConstructor(File.class, String.class)
                                .newInstance(fileArgs);
                        Object[] markerArgs = {""};
                        long packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
                        char markerSeed = (char) (packedGroupAgain < 0L ? -1 : packedGroupAgain == 0L ? 0 : 1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int markerOffset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        Object[] markerOut = new Object[1];
                        decryptString(markerSeed, "", "",
                                "\0\0\0\0", markerOffset, markerOut);
                        if (!(Boolean) String.class.getMethod((String) markerOut[0], CharSequence.class)
                                .invoke(libraryPath, markerArgs)) {
                            Object[] streamArgs = {libraryPath};
                            source = FileInputStream.class.getDeclaredConstructor(String.class)
                                    .newInstance(streamArgs);
                            break open;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break load;
                    }
                    // The library sits inside an archive: open its entry from the zip file.
                    StringBuilder builder = new StringBuilder();
                    int[] prefixData = {};
                    int prefixLength = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                    Object[] prefixOut = new Object[1];
                    decryptBlocks(prefixData, prefixLength, prefixOut);
                    String url = CameraUtils.concat(builder, (String) prefixOut[0], libraryPath);
                    String archivePath;
                    try {
                        Object[] urlArgs = {url};
                        Object urlObject = URL.class.getDeclaredConstructor(String.class).newInstance(urlArgs);
                        int[] partData = {};
                        int partLength = 7 - Color.red(0);
                        Object[] partOut = new Object[1];
                        decryptBlocks(partData, partLength, partOut);
                        Object urlPart = URL.class.getMethod((String) partOut[0], null).invoke(urlObject, null);
                        Object[] separatorArgs = {""};
                        char separatorSeed = (char) TextUtils.getOffsetAfter("", 0);
                        int separatorOffset = -949501739 - AndroidCharacter.getMirror('0');
                        Object[] separatorOut = new Object[1];
                        decryptString(separatorSeed, "",
                                "", "\0\0\0\0", separatorOffset, separatorOut);
                        int separatorIndex = ((Integer) String.class.getMethod((String) separatorOut[0], String.class)
                                .invoke(urlPart, separatorArgs)).intValue();
                        Object[] rangeArgs = new Object[2];
                        rangeArgs[1] = separatorIndex;
                        rangeArgs[0] = 5;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char rangeSeed = (char) (1
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int rangeOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 352663563;
                        Object[] rangeOut = new Object[1];
                        decryptString(rangeSeed, "", "",
                                "\0\0\0\0", rangeOffset, rangeOut);
                        archivePath = (String) String.class.getMethod((String) rangeOut[0], intType, intType)
                                .invoke(urlPart, rangeArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break load;
                    }
                    ZipFile zipFile = new ZipFile(archivePath);
                    String entryName;
                    try {
                        Object[] entrySeparatorArgs = {""};
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char entrySeed = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1);
                        int entryOffset = Color.rgb(0, 0, 0) - 932724571;
                        Object[] entryOut = new Object[1];
                        decryptString(entrySeed, "",
                                "", "\0\0\0\0", entryOffset, entryOut);
                        Object[] entryIndexArgs = {((Integer) String.class.getMethod((String) entryOut[0], String.class)
                                .invoke(libraryPath, entrySeparatorArgs)).intValue()};
                        char tailSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int tailOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 352663563;
                        Object[] tailOut = new Object[1];
                        decryptString(tailSeed, "", "",
                                "\0\0\0\0", tailOffset, tailOut);
                        Object entryTail = String.class.getMethod((String) tailOut[0], intType)
                                .invoke(libraryPath, entryIndexArgs);
                        Object[] skipArgs = {2};
                        char skipSeed = (char) TextUtils.getCapsMode("", 0, 0);
                        int skipOffset = -352663564 - TextUtils.indexOf("", '0', 0);
                        Object[] skipOut = new Object[1];
                        decryptString(skipSeed, "", "",
                                "\0\0\0\0", skipOffset, skipOut);
                        entryName = (String) String.class.getMethod((String) skipOut[0], intType)
                                .invoke(entryTail, skipArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break load;
                    }
                    source = zipFile.getInputStream(zipFile.getEntry(entryName));
                }
                InputStream stream;
                try {
                    Object[] bufferArgs = {source};
                    stream = (InputStream) BufferedInputStream.class.getDeclaredConstructor(InputStream.class)
                            .newInstance(bufferArgs);
                } catch (Throwable e) {
                    failure = e;
                    break load;
                }
                stream.skip(264L);
                InputStream decoded = wrapStream(stream, -1392942751 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3, -TextUtils.indexOf("", '0', 0, 0),
                        null);
                if (stream != decoded) {
                    int[] wrapperNameData = {};
                    int wrapperNameLength = (android.os.Process.myPid() >> 22) + 33;
                    Object[] wrapperNameOut = new Object[1];
                    decryptBlocks(wrapperNameData, wrapperNameLength, wrapperNameOut);
                    Class<?> wrapperClass = Class.forName((String) wrapperNameOut[0]);
                    int[] parameterNameData = {};
                    int parameterNameLength = 18 - TextUtils.lastIndexOf("", '0');
                    Object[] parameterNameOut = new Object[1];
                    decryptBlocks(parameterNameData, parameterNameLength, parameterNameOut);
                    InputStream wrapper = (InputStream) wrapperClass
                            .getConstructor(Class.forName((String) parameterNameOut[0])).newInstance(decoded);
                    try {
                        Object[] bufferArgs = {wrapper};
                        decoded = (InputStream) BufferedInputStream.class.getDeclaredConstructor(InputStream.class)
                                .newInstance(bufferArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break load;
                    }
                }
                if (stream == decoded) {
                    // Plain library: load it straight from its resolved path.
                    decoded.close();
                    direct: {
                        Object runtime;
                        Exception loadError;
                        try {
                            runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception unwrapped) {
                                loadError = unwrapped;
                                break direct;
                            }
                        }
                        try {
                            ClassLoader loader = FaceAttributesDetectorKit.class.getClassLoader();
                            try {
                                Object[] loadArgs = new Object[2];
                                loadArgs[1] = loader;
                                loadArgs[0] = libraryPath;
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char loadSeed = (char) ((packedChild < 0L ? -1
                                        : packedChild == 0L ? 0 : 1) + 33141);
                                int loadOffset = View.MeasureSpec.makeMeasureSpec(0, 0);
                                Object[] loadOut = new Object[1];
                                decryptString(loadSeed, "", "", "\0\0\0\0",
                                        loadOffset, loadOut);
                                Method loadMethod = Runtime.class
                                        .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                loadMethod.setAccessible(true);
                                loadMethod.invoke(runtime, loadArgs);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Exception e) {
                            loadError = e;
                        }
                    }
                    try {
                        if (Build.VERSION.SDK_INT <= 27) {
                            Object runtime;
                            try {
                                runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            ClassLoader loader = FaceAttributesDetectorKit.class.getClassLoader();
                            try {
                                Object[] loadArgs = new Object[2];
                                loadArgs[1] = loader;
                                loadArgs[0] = libraryPath;
                                char loadSeed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 9473);
                                int loadOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                Object[] loadOut = new Object[1];
                                decryptString(loadSeed, "", "", "\0\0\0\0",
                                        loadOffset, loadOut);
                                Method loadMethod = Runtime.class
                                        .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                loadMethod.setAccessible(true);
                                loadMethod.invoke(runtime, loadArgs);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (NoSuchMethodException ignored) {
                        // Falls back to the synchronized load below.
                    }
                    Object runtime;
                    try {
                        runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                    } catch (Throwable e) {
                        failure = e;
                        break load;
                    }
                    ClassLoader loader = FaceAttributesDetectorKit.class.getClassLoader();
                    synchronized (runtime) {
                        String loadResult;
                        try {
                            Object[] loadArgs = new Object[2];
                            loadArgs[1] = loader;
                            loadArgs[0] = libraryPath;
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char loadSeed = (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                            int loadOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            Object[] loadOut = new Object[1];
                            decryptString(loadSeed, "",
                                    "", "\0\0\0\0", loadOffset, loadOut);
                            Method loadMethod = Runtime.class
                                    .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                            loadMethod.setAccessible(true);
                            loadResult = (String) loadMethod.invoke(runtime, loadArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (loadResult != null) {
                            throw new UnsatisfiedLinkError(loadResult);
                        }
                    }
                } else {
                    // Decoded library: write it to the target file first, then load that file.
                    Object extracted;
                    try {
                        Object[] extractArgs = new Object[2];
                        extractArgs[1] = libraryFile;
                        extractArgs[0] = decoded;
                        Object extractMethod = FileReflectionCache.lookup(-842815133);
                        extracted = ((Method) (extractMethod == null
                                ? FileReflectionCache.resolve((KeyEvent.getMaxKeyCode() >> 16) + 38,
                                (char) (View.combineMeasuredStates(0, 0) + 27157),
                                ViewConfiguration.getJumpTapTimeout() >> 16, -649592851, false,
                                "", new Class[]{InputStream.class, File.class})
                                : extractMethod)).invoke(null, extractArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    extractedLoad: {
                        Object runtime;
                        Exception loadError;
                        try {
                            runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception unwrapped) {
                                loadError = unwrapped;
                                break extractedLoad;
                            }
                        }
                        Object extractedPath;
                        try {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            char pathSeed = (char) ((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 34912);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int pathOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1759427040;
                            Object[] pathOut = new Object[1];
                            decryptString(pathSeed, "",
                                    "", "\0\0\0\0", pathOffset, pathOut);
                            extractedPath = File.class.getMethod((String) pathOut[0], null).invoke(extracted, null);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception unwrapped) {
                                loadError = unwrapped;
                                break extractedLoad;
                            }
                        }
                        try {
                            ClassLoader loader = FaceAttributesDetectorKit.class.getClassLoader();
                            try {
                                Object[] loadArgs = new Object[2];
                                loadArgs[1] = loader;
                                loadArgs[0] = extractedPath;
                                char loadSeed = (char) (TextUtils.indexOf("", '0') + 33141);
                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int loadOffset = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 1;
                                Object[] loadOut = new Object[1];
                                decryptString(loadSeed, "", "", "\0\0\0\0", loadOffset, loadOut);
                                Method loadMethod = Runtime.class
                                        .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                loadMethod.setAccessible(true);
                                loadMethod.invoke(runtime, loadArgs);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Exception e) {
                            loadError = e;
                        }
                    }
                    try {
                        if (Build.VERSION.SDK_INT <= 27) {
                            Object runtime;
                            try {
                                runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Object extractedPath;
                            try {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char pathSeed = (char) (34914
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                                int pathOffset = -1759427039 - Gravity.getAbsoluteGravity(0, 0);
                                Object[] pathOut = new Object[1];
                                decryptString(pathSeed, "",
                                        "", "\0\0\0\0", pathOffset, pathOut);
                                extractedPath = File.class.getMethod((String) pathOut[0], null).invoke(extracted, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            ClassLoader loader = FaceAttributesDetectorKit.class.getClassLoader();
                            try {
                                Object[] loadArgs = new Object[2];
                                loadArgs[1] = loader;
                                loadArgs[0] = extractedPath;
                                char loadSeed = (char) (9473 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int loadOffset = ViewConfiguration.getTouchSlop() >> 8;
                                Object[] loadOut = new Object[1];
                                decryptString(loadSeed, "", "", "\0\0\0\0",
                                        loadOffset, loadOut);
                                Method loadMethod = Runtime.class
                                        .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                loadMethod.setAccessible(true);
                                loadMethod.invoke(runtime, loadArgs);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (NoSuchMethodException ignored) {
                        // Falls back to the synchronized load below.
                    }
                    Object runtime;
                    Object extractedPath;
                    try {
                        runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                        char pathSeed = (char) (34913 - View.combineMeasuredStates(0, 0));
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int pathOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 1759427039;
                        Object[] pathOut = new Object[1];
                        decryptString(pathSeed, "",
                                "", "\0\0\0\0", pathOffset, pathOut);
                        extractedPath = File.class.getMethod((String) pathOut[0], null).invoke(extracted, null);
                    } catch (Throwable e) {
                        failure = e;
                        break load;
                    }
                    ClassLoader loader = FaceAttributesDetectorKit.class.getClassLoader();
                    synchronized (runtime) {
                        String loadResult;
                        try {
                            Object[] loadArgs = new Object[2];
                            loadArgs[1] = loader;
                            loadArgs[0] = extractedPath;
                            char loadSeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int loadOffset = TextUtils.indexOf("", "", 0);
                            Object[] loadOut = new Object[1];
                            decryptString(loadSeed, "",
                                    "", "\0\0\0\0", loadOffset, loadOut);
                            Method loadMethod = Runtime.class
                                    .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                            loadMethod.setAccessible(true);
                            loadResult = (String) loadMethod.invoke(runtime, loadArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (loadResult != null) {
                            throw new UnsatisfiedLinkError(loadResult);
                        }
                    }
                }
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

    public static void initStreamSeed() {
        streamSeed = 6815431440214788440L;
    }

    public FaceAttributesDetectorKit(String modelPath) throws RecogKitInitException {
        loadModel(modelPath);
    }

    public static void initKeys() {
        maskLong = -3869270047740213318L;
        maskInt = 1348650938;
        maskChar = '\u2822';
        blockKeys = new int[]{};
    }

    public native FaceAttributes detectAttributes(Bitmap bitmap, float left, float top, float right, float bottom)
            throws RecogKitInvalidInputException, RecogKitProcessException;

    public native void loadModel(String modelPath) throws RecogKitInitException;

    public native void removeCPPObject();

    public native void setNumThreads(int intraThreads, int interThreads);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
