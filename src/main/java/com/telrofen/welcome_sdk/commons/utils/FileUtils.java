package com.telrofen.welcome_sdk.commons.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

import timber.log.Timber;

public class FileUtils {
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed = 0;
    private static int decryptCounter;
    private static int decryptCounterNext;
    private static int counter;
    private static int counterNext;
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;

    static {
        initMethodNameData();
        decryptCounter = 0;
        decryptCounterNext = 1;
        counter = 0;
        counterNext = 1;
        key0 = '\u9b97';
        key1 = '\ud14d';
        key2 = '\uff18';
        key3 = '\u1d42';
    }

    public interface ProgressListener {
        void onBytesDownloaded(long bytes);
    }

    public static boolean deleteFile(File directory, String fileName) {
        File file = new File(directory, fileName);
        if (file.exists()) {
            int i = counter + 91;
            counterNext = i % 128;
            boolean deleted;
            if (i % 2 == 0) {
                deleted = file.delete();
                int unused = 31 / 0;
            } else {
                deleted = file.delete();
            }
            return deleted;
        }
        return false;
    }

    public static File getCacheFile(Application application, File cacheDir, String fileName, int rawResId, boolean update) {
        return (File) runFileOperation(new Object[]{application, cacheDir, fileName, Integer.valueOf(rawResId),
                Boolean.valueOf(update)}, 1932644, -1932643, rawResId);
    }

    public static byte[] readBytes(InputStream inputStream) throws IOException {
        int current = counter;
        int i = current + 91;
        counterNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (inputStream == null) {
            current += 93;
            counterNext = current % 128;
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[1024];
        while (true) {
            int read = inputStream.read(bArr);
            if (read == -1) {
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
    }

    public static File writeBytes(byte[] bytes, File bytesFile) {
        int i = counter + 107;
        counterNext = i % 128;
        if (i % 2 == 0) {
            boolean exists = bytesFile.exists();
            int unused = 2 / 0;
            if (exists) {
                bytesFile.delete();
            }
        } else if (bytesFile.exists()) {
            bytesFile.delete();
        }
        try {
            OutputStream fileOutputStream = new FileOutputStream(bytesFile.getPath());
            fileOutputStream.write(bytes);
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            Timber.log(6, e);
        } catch (IOException e2) {
            Timber.log(6, e2);
        }
        int j = counterNext + 63;
        counter = j % 128;
        if (j % 2 != 0) {
            int unused = 0 / 0;
        }
        return bytesFile;
    }

    public static boolean isExternalStorageMounted() {
        int i = counter + 7;
        counterNext = i % 128;
        if (i % 2 == 0) {
            String externalStorageState = Environment.getExternalStorageState();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int length = 49 >>> (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1);
            Object[] result = new Object[1];
            decryptString("", length, result);
            if (((String) result[0]).intern().equals(externalStorageState)) {
                return true;
            }
        } else {
            String externalStorageState = Environment.getExternalStorageState();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 7;
            Object[] result = new Object[1];
            decryptString("", length, result);
            if (((String) result[0]).intern().equals(externalStorageState)) {
                return true;
            }
        }
        counter = (counterNext + 17) % 128;
        return false;
    }

    // Decrypts an encoded string in two-char blocks; the round function and the
    // cursor advance are resolved by reflection and cached.
    private static void decryptString(String encoded, int length, Object[] result) {
        try {
            int counterValue = decryptCounter;
            decryptCounterNext = (counterValue + 103) % 128;
            Object source;
            if (encoded != null) {
                counterValue += 11;
                decryptCounterNext = counterValue % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CipherState state = new CipherState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            while (true) {
                int index = state.index;
                if (index >= input.length) {
                    break;
                }
                block[0] = input[index];
                block[1] = input[index + 1];
                decryptCounter = (decryptCounterNext + 61) % 128;
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (key2 ^ 0xb2b95382ff42abfL);
                        int shiftedLeft = left >>> 5;
                        Object[] firstArgs = {(int) right, mixedLeft, shiftedLeft, (int) key0};
                        Map methodCache = ReflectionHelper.methodCache;
                        Object roundMethod = methodCache.get(-1236719285);
                        if (roundMethod == null) {
                            char classKey = (char) (20016 - (byte) KeyEvent.getModifierMetaStateMask());
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cipherClass = (Class) ReflectionHelper.loadClass(classKey,
                                    38 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    668 - View.getDefaultSize(0, 0));
                            byte zero = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(zero, zero, zero, nameHolder);
                            roundMethod = cipherClass.getMethod((String) nameHolder[0], int.class, int.class,
                                    int.class, int.class);
                            methodCache.put(-1236719285, roundMethod);
                        }
                        char newRight = (Character) ((Method) roundMethod).invoke(null, firstArgs);
                        block[1] = newRight;

                        char oldLeft = block[0];
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (key1 ^ 0xb2b95382ff42abfL);
                        int shiftedRight = newRight >>> 5;
                        Object[] secondArgs = {(int) oldLeft, mixedRight, shiftedRight, (int) key3};
                        roundMethod = methodCache.get(-1236719285);
                        if (roundMethod == null) {
                            Class cipherClass = (Class) ReflectionHelper.loadClass((char) (Color.green(0) + 20017),
                                    (android.os.Process.myPid() >> 22) + 37,
                                    668 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte zero = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(zero, zero, zero, nameHolder);
                            roundMethod = cipherClass.getMethod((String) nameHolder[0], int.class, int.class,
                                    int.class, int.class);
                            methodCache.put(-1236719285, roundMethod);
                        }
                        block[0] = (Character) ((Method) roundMethod).invoke(null, secondArgs);
                        sum -= 40503;
                    }
                    int outputIndex = state.index;
                    output[outputIndex] = block[0];
                    output[outputIndex + 1] = block[1];
                    Object[] stateArgs = {state, state};
                    Map methodCache = ReflectionHelper.methodCache;
                    Object advanceMethod = methodCache.get(-2138556925);
                    if (advanceMethod == null) {
                        char classKey = (char) View.combineMeasuredStates(0, 0);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cipherClass = (Class) ReflectionHelper.loadClass(classKey,
                                30 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                2233 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(zero, zero, (byte) (zero + 1), nameHolder);
                        advanceMethod = cipherClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        methodCache.put(-2138556925, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from the method name table.
    private static void decodeMethodName(int lengthFactor, byte offset, byte start, Object[] result) {
        int length = lengthFactor * 3 + 1;
        int position = offset * 3 + 4;
        byte[] source = methodNameBytes;
        int value = 119 - start;
        byte[] decoded = new byte[length];
        int index;
        if (source == null) {
            int next = position;
            next++;
            index = 0;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (++index == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    static void initMethodNameData() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 77;
    }

    private static Object getCacheFileInternal(Object[] objArr) {
        Application application = (Application) objArr[0];
        File file = (File) objArr[1];
        String str = (String) objArr[2];
        int intValue = ((Number) objArr[3]).intValue();
        boolean booleanValue = (Boolean) objArr[4];
        File file2 = new File(file, str);
        String path = file2.getPath();
        if (file2.exists()) {
            int i = counter + 111;
            counterNext = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            if (!booleanValue) {
                counterNext = (counter + 43) % 128;
                return file2;
            }
        }
        int length = (android.os.Process.myPid() >> 22) + 30;
        Object[] message = new Object[1];
        decryptString("", length, message);
        Timber.d(((String) message[0]).intern(), str);
        copyRawResource(application, intValue, path);
        counterNext = (counter + 43) % 128;
        return file2;
    }

    public static void deleteRecursively(File directory) {
        runFileOperation(new Object[]{directory}, -2093576976, 2093576976, (int) System.currentTimeMillis());
    }

    public static void deleteChildren(File directory) {
        counterNext = (counter + 35) % 128;
        File[] listFiles = directory.listFiles();
        if (listFiles != null) {
            int i = counterNext + 123;
            counter = i % 128;
            int parity = i % 2;
            int length = listFiles.length;
            for (int index = 0; index < length; index++) {
                counterNext = (counter + 115) % 128;
                runFileOperation(new Object[]{listFiles[index]}, -2093576976, 2093576976,
                        (int) System.currentTimeMillis());
            }
        }
    }

    public static File resolveFile(File directory, String fileName) {
        File file = new File(directory, fileName);
        counter = (counterNext + 123) % 128;
        return file;
    }

    @NonNull
    public static String generateFileName() {
        StringBuilder builder = new StringBuilder();
        int prefixLength = (android.os.Process.myTid() >> 22) + 5;
        Object[] prefix = new Object[1];
        decryptString("", prefixLength, prefix);
        StringBuilder withTime = builder.append(((String) prefix[0]).intern()).append(new Date().getTime() / 10000L);
        int suffixLength = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] suffix = new Object[1];
        decryptString("", suffixLength, suffix);
        String fileName = withTime.append(((String) suffix[0]).intern()).toString();
        int i = counterNext + 103;
        counter = i % 128;
        if (i % 2 != 0) {
            int unused = 26 / 0;
        }
        return fileName;
    }

    private static void copyRawResource(@NonNull Context context, @RawRes int rawResId, @NonNull String destinationPath) {
        try {
            InputStream openRawResource = context.getResources().openRawResource(rawResId);
            OutputStream outputStream = null;
            Exception failure;
            try {
                try {
                    outputStream = new FileOutputStream(destinationPath);
                    byte[] bArr = new byte[1024];
                    counterNext = (counter + 15) % 128;
                    while (true) {
                        int read = openRawResource.read(bArr);
                        if (read <= 0) {
                            break;
                        }
                        outputStream.write(bArr, 0, read);
                    }
                    failure = null;
                } catch (Exception e) {
                    failure = e;
                    Timber.h(e);
                }
            } catch (Throwable th) {
                try {
                    if (openRawResource != null) {
                        openRawResource.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e4) {
                    Timber.h(e4);
                }
                throw th;
            }
            if (failure == null) {
                try {
                    openRawResource.close();
                    outputStream.close();
                } catch (IOException e2) {
                    Timber.h(e2);
                }
                return;
            }
            if (openRawResource != null) {
                try {
                    openRawResource.close();
                } catch (IOException e3) {
                    Timber.h(e3);
                    return;
                }
            }
            if (outputStream != null) {
                int i = counterNext + 21;
                counter = i % 128;
                try {
                    if (i % 2 == 0) {
                        outputStream.close();
                        return;
                    }
                    outputStream.close();
                } catch (IOException e3) {
                    Timber.h(e3);
                    return;
                }
                throw null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // The key arguments select the operation: recursive delete of args[0], or cache file creation.
    public static Object runFileOperation(Object[] args, int selector, int mask, int seed) {
        int selectorOnly = ~(~selector | mask);
        int notMask = ~mask;
        int neither = ~(selector | notMask);
        Object result;
        if (selector * -523 + mask * 263 + (selectorOnly | neither | ~(notMask | seed)) * 262 + neither * -786
                + (neither | (~(notMask | ~seed) | selectorOnly)) * 262 != 1) {
            File file = (File) args[0];
            if (file.isDirectory()) {
                counterNext = (counter + 29) % 128;
                File[] files = file.listFiles();
                if (files != null) {
                    int length = files.length;
                    counterNext = (counter + 51) % 128;
                    int index = 0;
                    while (index < length) {
                        counter = (counterNext + 11) % 128;
                        runFileOperation(new Object[]{files[index]}, -2093576976, 2093576976,
                                (int) System.currentTimeMillis());
                        index++;
                        counterNext = (counter + 79) % 128;
                    }
                }
            }
            file.delete();
            result = null;
        } else {
            result = getCacheFileInternal(args);
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
