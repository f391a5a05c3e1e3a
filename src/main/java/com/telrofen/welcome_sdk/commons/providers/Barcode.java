package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.selvarel.aes.CharCipherState;
import com.selvarel.aes.DecodeState;
import com.telrofen.core_light.R;
import com.telrofen.recogkit.IdCaptureKit;
import com.telrofen.recogkit.RecogKitInitException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.FileUtils2;
import eg.ReflectionCache;
import ms.ManagerSupplier;
import pz.SchedulerProvider;
import ty.Call2;
import uy.MainThreadSchedulers;
import xq.SupplierCallable;
import z60.Logger2;
import z60.Logger3;

import java.io.File;
import java.lang.reflect.Method;

public final class Barcode {
    private static int phaseA = 0;
    private static int phaseB = 1;
    private static byte[] encodedBytes;
    private static int decodeSeed;
    private static int phaseC = 0;
    private static int phaseD = 1;
    private static int phaseE = 0;
    private static int phaseF = 1;
    private static long lookupKeyA;
    private static long lookupKeyD;
    private static char lookupKeyC;
    private static int lookupKeyE;

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decryptStringInto(int key, String encoded, Object[] out) {
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        int next = phaseA + 103;
                        phaseB = next % 128;
                        if (next % 2 == 0) {
                            result[position] = (char) (int) decoded[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cached(-1990385218);
                                if (method == null) {
                                    char seed = (char) ((android.os.Process.myPid() >> 22) + 61747);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int offset = 439 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                    int size = 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte seedByte = (byte) 0;
                                    byte nameByte = (byte) seedByte;
                                    method = ReflectionCache.resolve(seed, offset, size, 1210032593,
                                            decodeString(seedByte, nameByte, (byte) nameByte),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable invokeFailure) {
                                failure = invokeFailure;
                                break;
                            }
                            throw null;
                        }
                        result[position] = (char) (int) decoded[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cached(-1990385218);
                            if (method == null) {
                                float distance = PointF.length(0.0F, 0.0F);
                                char seed = (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 61747);
                                int offset = TextUtils.lastIndexOf("", '0') + 440;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int size = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17;
                                byte seedByte = (byte) 0;
                                byte nameByte = (byte) seedByte;
                                method = ReflectionCache.resolve(seed, offset, size, 1210032593,
                                        decodeString(seedByte, nameByte, (byte) nameByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break;
                        }
                    }
                    break;
                }
                phaseA = (phaseB + 31) % 128;
                char current = chars[index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.cached(-982245007);
                    if (method == null) {
                        char seed = (char) TextUtils.getTrimmedLength("");
                        int offset = 1336 - TextUtils.getTrimmedLength("");
                        float distance = PointF.length(0.0F, 0.0F);
                        int size = 20 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                        byte nameByte = (byte) 0;
                        method = ReflectionCache.resolve(seed, offset, size, 70689054,
                                decodeString((byte) 6, nameByte, (byte) nameByte),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable invokeFailure) {
                    failure = invokeFailure;
                    break;
                }
                decoded[index] = value ^ (lookupKeyD ^ 0x7882eb171e3b6bc3L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cached(-1990385218);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char seed = (char) (61747 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        int offset = TextUtils.lastIndexOf("", '0', 0) + 440;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int size = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 18;
                        byte seedByte = (byte) 0;
                        byte nameByte = (byte) seedByte;
                        method = ReflectionCache.resolve(seed, offset, size, 1210032593,
                                decodeString(seedByte, nameByte, (byte) nameByte),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable invokeFailure) {
                    failure = invokeFailure;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Extracts the segmentation model and creates the capture kit; returns null when it cannot be loaded.
    public final IdCaptureKit loadKit(Application application, SharedPreferences preferences) {
        int threads = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        int threadsKey = 7992 - ImageFormat.getBitsPerPixel(0);
        Object[] threadsMessage = new Object[1];
        decryptStringInto(threadsKey, "", threadsMessage);
        String threadsFormat = ((String) threadsMessage[0]).intern();
        Object[] threadsArgs = {threads};
        Logger2 logger = Logger3.tree;
        logger.d(threadsFormat, threadsArgs);
        File directory = FileUtils2.getDirectory(application, null, null);
        int modelKey = 41381 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] modelName = new Object[1];
        decryptStringInto(modelKey, "", modelName);
        String modelFileName = ((String) modelName[0]).intern();
        char mask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int shift = android.os.Process.getGidForName("") + 1;
        Object[] resourceName = new Object[1];
        decryptWithKey("", "", mask, "", shift, resourceName);
        File modelFile = FileUtils2.copyRawResource(application, directory, modelFileName,
                ((String) resourceName[0]).intern(), R.raw.id_segmentation_v3_1_0_f16);
        IdCaptureKit kit;
        load: {
            if (modelFile.exists()) {
                kit = null;
                try {
                    kit = new IdCaptureKit(modelFile.getPath(), 0.7F, 0.8F, 0.5F, 0.5F);
                    kit.setNumThreads(threads, 0);
                    clearCache(preferences, directory);
                    if (IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                        int fileKey = Color.red(0) + 41381;
                        Object[] fileName = new Object[1];
                        decryptStringInto(fileKey, "", fileName);
                        boolean deleted = FileUtils2.delete(directory, ((String) fileName[0]).intern());
                        int messageKey = 46261 - Color.red(0);
                        Object[] message = new Object[1];
                        decryptStringInto(messageKey, "", message);
                        logger.d(((String) message[0]).intern(), Boolean.valueOf(deleted));
                    }
                } catch (RecogKitInitException e) {
                    char errorMask = (char) (android.os.Process.getGidForName("") + 1);
                    int errorShift = View.getDefaultSize(0, 0) - 1196461105;
                    Object[] message = new Object[1];
                    decryptWithKey("", "", errorMask, "", errorShift, message);
                    String errorMessage = ((String) message[0]).intern();
                    Object[] errorArgs = new Object[0];
                    Logger3.tree.e(e, errorMessage, errorArgs);
                    break load;
                }
                phaseE = (phaseF + 19) % 128;
            } else {
                kit = null;
            }
        }
        int next = phaseE + 57;
        phaseF = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return kit;
    }

    public final Call2<IdCaptureKit> kitObservable(ManagerSupplier supplier) {
        phaseE = (phaseF + 11) % 128;
        Call2 observable = Call2.fromCallable(new SupplierCallable(supplier, 1))
                .subscribeOn(SchedulerProvider.background)
                .observeOn(MainThreadSchedulers.mainThread());
        phaseF = (phaseE + 51) % 128;
        return observable;
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        decodeSeed = 201;
    }

    // Decodes an obfuscated string with a key and a lookup table and stores the result in out[0].
    private static void decryptWithKey(String table, String encoded, char mask, String key, int shift, Object[] out) {
        try {
            Object keySource;
            if (key != null) {
                phaseB = (phaseA + 39) % 128;
                keySource = key.toCharArray();
                phaseB = (phaseA + 41) % 128;
            } else {
                keySource = key;
            }
            char[] keyChars = (char[]) keySource;
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            Object tableSource;
            if (table != null) {
                int next = phaseA + 67;
                phaseB = next % 128;
                if (next % 2 == 0) {
                    tableSource = table.toCharArray();
                    int unused = 16 / 0;
                } else {
                    tableSource = table.toCharArray();
                }
            } else {
                tableSource = table;
            }
            char[] tableChars = (char[]) tableSource;
            CharCipherState state = new CharCipherState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int outLength = encodedChars.length;
            char[] result = new char[outLength];
            state.index = 0;
            while (state.index < outLength) {
                phaseA = (phaseB + 29) % 128;
                Throwable failure;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] firstArgs = {state};
                        Object firstMethod = ReflectionCache.cached(-126262508);
                        if (firstMethod == null) {
                            char seed = (char) (Color.rgb(0, 0, 0) + 16782631);
                            int offset = android.os.Process.getGidForName("") + 1659;
                            int size = ExpandableListView.getPackedPositionChild(0L) + 20;
                            byte nameByte = (byte) 0;
                            firstMethod = ReflectionCache.resolve(seed, offset, size, 960226171,
                                    decodeString((byte) 48, nameByte, (byte) nameByte), new Class[]{Object.class});
                        }
                        first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.cached(-273617843);
                        if (secondMethod == null) {
                            secondMethod = ReflectionCache.resolve((char) (44796 - KeyEvent.keyCodeFromString("")),
                                    51 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 17, 787639330, "",
                                    new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                        break step;
                    }
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    Object[] mixArgs;
                    Object mixMethod;
                    try {
                        mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = scaledKey;
                        mixArgs[0] = state;
                        mixMethod = ReflectionCache.cached(99722547);
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                        break step;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (mixMethod == null) {
                            char seed = (char) (5414 - TextUtils.indexOf("", '0', 0));
                            int offset = (android.os.Process.myPid() >> 22) + 1658;
                            int size = 19 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            byte nameByte = (byte) 0;
                            mixMethod = ReflectionCache.resolve(seed, offset, size, -994892452,
                                    decodeString((byte) 49, nameByte, (byte) nameByte),
                                    new Class[]{Object.class, intType, intType});
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                        break step;
                    }
                    int scaledSecond = keyCopy[second] * 32718;
                    char secondTableChar = tableCopy[first];
                    char mixed;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) secondTableChar;
                        combineArgs[0] = scaledSecond;
                        Object combineMethod = ReflectionCache.cached(856402628);
                        if (combineMethod == null) {
                            char seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            int offset = ImageFormat.getBitsPerPixel(0) + 1582;
                            int size = (KeyEvent.getMaxKeyCode() >> 16) + 18;
                            byte nameByte = (byte) 0;
                            combineMethod = ReflectionCache.resolve(seed, offset, size, -230085973,
                                    decodeString((byte) 45, nameByte, (byte) nameByte), new Class[]{intType, intType});
                        }
                        mixed = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                        break step;
                    }
                    tableCopy[second] = mixed;
                    char current = keyCopy[second] = state.current;
                    int position = state.index;
                    result[position] = (char) (int) (current ^ encodedChars[position] ^ (lookupKeyA ^ 0x2d87ba2016ae1a37L)
                            ^ (int) (lookupKeyE ^ 0x2d87ba2016ae1a37L) ^ (char) (int) (lookupKeyC ^ 0x2d87ba2016ae1a37L));
                    state.index = position + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Removes a stored preference and several files from the model directory.
    private static void clearCache(SharedPreferences preferences, File directory) {
        phaseF = (phaseE + 45) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        char prefMask = (char) (TextUtils.indexOf("", "", 0, 0) + 43255);
        int prefShift = android.os.Process.getGidForName("") - 434609424;
        Object[] prefKey = new Object[1];
        decryptWithKey("", "", prefMask, "", prefShift, prefKey);
        editor.remove(((String) prefKey[0]).intern()).apply();
        char firstMask = (char) (55418 - TextUtils.indexOf("", "", 0, 0));
        int firstShift = TextUtils.getTrimmedLength("");
        Object[] firstName = new Object[1];
        decryptWithKey("", "", firstMask, "", firstShift, firstName);
        FileUtils2.delete(directory, ((String) firstName[0]).intern());
        int secondKey = 42577 - TextUtils.getOffsetAfter("", 0);
        Object[] secondName = new Object[1];
        decryptStringInto(secondKey, "", secondName);
        FileUtils2.delete(directory, ((String) secondName[0]).intern());
        char thirdMask = (char) (android.os.Process.getGidForName("") + 40140);
        int thirdShift = KeyEvent.getDeadChar(0, 0) + 1383952837;
        Object[] thirdName = new Object[1];
        decryptWithKey("", "", thirdMask, "", thirdShift, thirdName);
        FileUtils2.delete(directory, ((String) thirdName[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char fourthMask = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int fourthShift = Gravity.getAbsoluteGravity(0, 0);
        Object[] fourthName = new Object[1];
        decryptWithKey("", "", fourthMask, "", fourthShift, fourthName);
        FileUtils2.delete(directory, ((String) fourthName[0]).intern());
        int fifthKey = Color.argb(0, 0, 0, 0) + 39499;
        Object[] fifthName = new Object[1];
        decryptStringInto(fifthKey, "", fifthName);
        FileUtils2.delete(directory, ((String) fifthName[0]).intern());
        char sixthMask = (char) (Color.red(0) + 16058);
        int sixthShift = 428394730 - Color.argb(0, 0, 0, 0);
        Object[] sixthName = new Object[1];
        decryptWithKey("", "", sixthMask, "", sixthShift, sixthName);
        FileUtils2.delete(directory, ((String) sixthName[0]).intern());
        int seventhKey = 36738 - TextUtils.indexOf("", '0', 0, 0);
        Object[] seventhName = new Object[1];
        decryptStringInto(seventhKey, "", seventhName);
        FileUtils2.delete(directory, ((String) seventhName[0]).intern());
        phaseF = (phaseE + 41) % 128;
    }

    static {
        initEncodedBytes();
        phaseA = 0;
        phaseB = 1;
        phaseC = 0;
        phaseD = 1;
        phaseE = 0;
        phaseF = 1;
        initLookupKeys();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getTapTimeout();
        int next = phaseD + 49;
        phaseC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static IdCaptureKit getKit(ManagerSupplier supplier) {
        try {
            return loadFromSupplier(supplier);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static IdCaptureKit loadFromSupplier(ManagerSupplier supplier) throws Exception {
        phaseE = (phaseF + 87) % 128;
        IdCaptureKit kit = (IdCaptureKit) supplier.get();
        int next = phaseE + 61;
        phaseF = next % 128;
        if (next % 2 == 0) {
            int unused = 8 / 0;
        }
        return kit;
    }

    public static void initLookupKeys() {
        lookupKeyD = -5982834755971888819L;
        lookupKeyA = -5068441080417869003L;
        lookupKeyE = 380508727;
        lookupKeyC = 6711;
    }

    // Builds a short string from encodedBytes; used for reflective method names.
    private static String decodeString(int offset, byte lengthSeed, byte indexSeed) {
        int value = 116 - offset;
        int length = 1 - lengthSeed * 4;
        int index = 4 - indexSeed * 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            index++;
            value += length;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                return new String(result, 0);
            }
            byte step = source[index];
            index++;
            value += step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
