package com.telrofen.welcome_sdk.commons.modules;

import barcode.BarcodeDetector;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.Room;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectiveLoader;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabaseCallback;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import java.lang.reflect.Method;
import java.util.Map;

import javax.inject.Singleton;

public class LocalModule {
    private static byte[] keyBytes = null;
    private static int keyShift = 0;
    private static int stateA;
    private static int stateB;
    private static int cancelState;
    private static int dispatchState;
    private static char[] encodedChars;

    static {
        initKeys();
        stateA = 0;
        stateB = 1;
        cancelState = 0;
        dispatchState = 1;
        encodedChars = new char[]{};
    }

    @Singleton
    WelcomeDatabase providesWelcomeDatabase(Application application) {
        //noinspection ConstantConditions
        cancelState = (dispatchState + 111) % 128;

        String mask = "";
        int[] keyParams = new int[]{};
        Object[] result = new Object[1];
        decode(false, keyParams, mask, result);
        String name = ((String) result[0]).intern();

        WelcomeDatabase database = Room.databaseBuilder(application, WelcomeDatabase.class, name)
                .addMigrations(WelcomeDatabase.MIGRATION_4_5)
                .addMigrations(WelcomeDatabase.MIGRATION_5_6)
                .build();
        dispatchState = (cancelState + 41) % 128;
        return database;
    }

    @Singleton
    DelayedOnboardingDatabase providesDelayedOnboardingDatabase(Application application) {
        //noinspection ConstantConditions
        String mask = "";
        int[] keyParams = new int[]{};
        Object[] result = new Object[1];
        decode(true, keyParams, mask, result);
        String name = ((String) result[0]).intern();
        DelayedOnboardingDatabase database = Room.databaseBuilder(application, DelayedOnboardingDatabase.class, name)
                .addCallback(new DelayedOnboardingDatabaseCallback())
                .build();
        dispatchState = (cancelState + 121) % 128;
        return database;
    }

    @Singleton
    SharedPreferences providesUserSharedPreferences(Application application) {
        int step = cancelState + 35;
        dispatchState = step % 128;
        String decoded;
        if (step % 2 == 0) {
            int[] keyParams = new int[]{};
            Object[] result = new Object[1];
            decode(true, keyParams, null, result);
            decoded = (String) result[0];
        } else {
            int[] keyParams = new int[]{};
            Object[] result = new Object[1];
            decode(true, keyParams, null, result);
            decoded = (String) result[0];
        }
        String name = decoded.intern();
        SharedPreferences preferences = application.getSharedPreferences(name, Context.MODE_PRIVATE);
        dispatchState = (cancelState + 25) % 128;
        return preferences;
    }

    @Singleton
    public BarcodeDetector createBarcodeDetector(Application application) {
        BarcodeDetector detector = new BarcodeDetector.Builder(application).build();
        dispatchState = (cancelState + 57) % 128;
        return detector;
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        keyShift = 116;
    }

    // Builds a short string from the key bytes, used as a reflective method name.
    private static void decodeChunk(short base, byte start, int count, Object[] result) {
        int index = 3 - (start * 2);
        byte[] key = keyBytes;
        int last = count * 3;
        int value = 113 - base;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (key == null) {
            value = index + last;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                break;
            } else {
                value += key[index];
            }
        }
        result[0] = new String(bytes, 0);
    }

    // Rebuilds a string from the encoded character table: decodes the table, applies the mask,
    // then rotation, optional reversal and the character shift.
    private static void decode(boolean reverse, int[] params, String mask, Object[] result) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            decoding: {
                if (chars != null) {
                    int tableLength = chars.length;
                    char[] table = new char[tableLength];
                    int i = 0;
                    while (i < tableLength) {
                        int step = stateB + 95;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            char c = chars[i];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                Map cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(1627848504);
                                if (method == null) {
                                    char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectiveLoader.loadClass(key, size,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1))
                                            .getMethod("", int.class);
                                    cache.put(1627848504, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            table[i] = decoded;
                            i %= 0;
                        } else {
                            char c = chars[i];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                Map cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(1627848504);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectiveLoader.loadClass((char) ((threadTime
                                            < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 57,
                                            KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                                    cache.put(1627848504, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            table[i] = decoded;
                            i++;
                        }
                    }
                    stateB = (stateA + 31) % 128;
                    chars = table;
                }
                char[] output = new char[length];
                System.arraycopy(chars, offset, output, 0, length);
                if (maskBytes != null) {
                    int step = stateB + 5;
                    stateA = step % 128;
                    char[] masked;
                    int start;
                    if (step % 2 != 0) {
                        masked = new char[length];
                        start = 1;
                    } else {
                        masked = new char[length];
                        start = 0;
                    }
                    cursor.index = start;
                    char previous = '\0';
                    while (true) {
                        int index = cursor.index;
                        if (index >= length) {
                            output = masked;
                            break;
                        }
                        stateB = (stateA + 5) % 128;
                        if (maskBytes[index] == 1) {
                            char current = output[index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(470050379);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class loaded = (Class) ReflectiveLoader.loadClass((char) (1
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            77 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            448 - Color.red(0));
                                    byte chunk = (byte) 3;
                                    byte chunkStart = (byte) (chunk - 3);
                                    Object[] name = new Object[1];
                                    decodeChunk(chunk, chunkStart, (byte) chunkStart, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = loaded.getMethod(methodName, parameterTypes);
                                    cache.put(470050379, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[index] = decoded;
                        } else {
                            char current = output[index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(450699026);
                                if (method == null) {
                                    Class loaded = (Class) ReflectiveLoader.loadClass((char) Color.blue(0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 47, 1413 - Color.alpha(0));
                                    byte chunk = (byte) 5;
                                    byte chunkStart = (byte) (chunk - 5);
                                    Object[] name = new Object[1];
                                    decodeChunk(chunk, chunkStart, (byte) chunkStart, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = loaded.getMethod(methodName, parameterTypes);
                                    cache.put(450699026, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[index] = decoded;
                        }
                        previous = masked[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(1328369003);
                            if (method == null) {
                                char key = (char) (25814 - (ViewConfiguration.getScrollBarSize() >> 8));
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class loaded = (Class) ReflectiveLoader.loadClass(key,
                                        25 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        527 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte chunk = (byte) 0;
                                byte chunkStart = (byte) chunk;
                                Object[] name = new Object[1];
                                decodeChunk(chunk, chunkStart, (byte) chunkStart, name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1328369003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                int position;
                if (rotation > 0) {
                    char[] copy = new char[length];
                    position = 0;
                    System.arraycopy(output, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, output, split, rotation);
                    System.arraycopy(copy, rotation, output, 0, split);
                } else {
                    position = 0;
                }
                if (reverse) {
                    stateB = (stateA + 109) % 128;
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = position;
                        int index = cursor.index;
                        if (index >= length) {
                            break;
                        }
                        stateB = (stateA + 79) % 128;
                        reversed[index] = output[length - index - 1];
                        position = index + 1;
                    }
                    output = reversed;
                }
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        int index = cursor.index;
                        if (index >= length) {
                            break;
                        }
                        stateA = (stateB + 5) % 128;
                        output[index] -= params[2];
                        next = index + 1;
                    }
                }
                result[0] = new String(output);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
