package com.telrofen.welcome_sdk.commons.providers;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.selvarel.aes.BlockCipher;
import com.selvarel.aes.CipherState;
import com.telrofen.camera.CameraUtils;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.IncodeWelcome$55;
import com.telrofen.welcome_sdk.commons.ApiConfig;
import com.telrofen.welcome_sdk.commons.exceptions.MissingModelFaceOcclusionDependencyException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.CallAdapterWrapperFactory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.RequestIdInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SslPinningInterceptor;
import com.telrofen.welcome_sdk.commons.serializers.ConverterFactoryProvider;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.IntPair;
import com.telrofen.welcome_sdk.data.remote.api.HttpClientProvider;
import com.telrofen.welcome_sdk.modules.MachineLearningConsent;

import j60.t0;
import j60.u0_2;

import com.telrofen.welcome_sdk.data.remote.ProgressListener;

import reflection.ReflectionCache;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkModule {
    private IncodeWelcome.SSLConfig sslConfig;
    private boolean loggingEnabled;

    private static int rotationIndex;

    private static int rotationState;

    private static int decodeIndex;

    private static int decodeState;

    private static byte[] cipherBytesC;

    private static byte[] cipherBytesA = null;

    private static int cipherOffsetB;

    private static int cipherConstD = 0;

    private static char xorKey;

    private static int[] encodedInts;

    private static char[] encodedChars;

    static {
        cipherOffsetB = 0;
        cipherBytesC = null;
        initCipherC();
        decodeIndex = 0;
        decodeState = 1;
        initCipherA();
        rotationIndex = 0;
        rotationState = 1;
        encodedInts = new int[]{};
        encodedChars = new char[]{};
        xorKey = '\u165b';
    }

    // Builds a member name from the byte table in cipherBytesC.
    private static String decodeLiteral(int length, short start, int offset) {
        int scaledLength = length * 4;
        int current = start + 66;
        byte[] table = cipherBytesC;
        int position = offset * 4 + 4;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        if (table == null) {
            position++;
            current = -current + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                return new String(result, 0);
            }
            byte value = table[position];
            position++;
            current = -value + current;
            index = next;
        }
    }

    public NetworkModule(final IncodeWelcome.SSLConfig sslConfig, final boolean loggingEnabled) {
        this.sslConfig = sslConfig;
        this.loggingEnabled = loggingEnabled;
    }

    public static void onProgress(io.reactivex.subjects.a_2 progressSubject, int id, long bytesWritten,
            long contentLength, boolean done) {
        emitProgress(progressSubject, id, bytesWritten, contentLength, done);
    }

    // Decodes an int-encoded string with the block cipher whose subkeys are held in encodedInts.
    private static void decodeStrings(int length, int[] encoded, Object[] out) {
        try {
            BlockCipher state = new BlockCipher();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keys = encodedInts;
            Class<Integer> intType = int.class;
            Throwable error;
            decode: {
                if (keys != null) {
                    int counter = decodeIndex + 11;
                    decodeState = counter % 128;
                    int keyCount;
                    int[] decodedKeys;
                    if (counter % 2 == 0) {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                    } else {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                    }
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object member = ReflectionCache.get(1515015552);
                            if (member == null) {
                                char seedChar = (char) Color.green(0);
                                int seedStart = 694 - Color.red(0);
                                int seedLength = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                byte zero = (byte) 0;
                                member = ReflectionCache.resolve(seedChar, seedStart, seedLength, -1693463057,
                                        decodeLiteral(zero, (byte) (zero | 0x35), zero), new Class[]{intType});
                            }
                            decodedKey = (Integer) ((Method) member).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                int[] rawKeys = encodedInts;
                if (rawKeys != null) {
                    int rawCount = rawKeys.length;
                    int[] decodedRaw = new int[rawCount];
                    for (int k = 0; k < rawCount; k++) {
                        int key = rawKeys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object member = ReflectionCache.get(1515015552);
                            if (member == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char seedChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                int seedStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 694;
                                int seedLength = 18 - ExpandableListView.getPackedPositionChild(0L);
                                byte zero = (byte) 0;
                                member = ReflectionCache.resolve(seedChar, seedStart, seedLength, -1693463057,
                                        decodeLiteral(zero, (byte) (zero | 0x35), zero), new Class[]{intType});
                            }
                            decodedKey = (Integer) ((Method) member).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        decodedRaw[k] = decodedKey;
                    }
                    rawKeys = decodedRaw;
                }
                System.arraycopy(rawKeys, 0, subkeys, 0, keyCount);
                state.index = 0;
                rounds: while (true) {
                    int index = state.index;
                    if (index >= encoded.length) {
                        out[0] = new String(output, 0, length);
                        return;
                    }
                    decodeIndex = (decodeState + 25) % 128;
                    int firstWord = encoded[index];
                    char firstHigh = block[0] = (char) (firstWord >> 16);
                    char firstLow = block[1] = (char) firstWord;
                    index++;
                    int secondWord = encoded[index];
                    char secondHigh = block[2] = (char) (secondWord >> 16);
                    char secondLow = block[3] = (char) secondWord;
                    state.left = (firstHigh << 16) + firstLow;
                    state.right = (secondHigh << 16) + secondLow;
                    BlockCipher.transformSubkeys(subkeys);
                    for (int round = 0; round < 16; round++) {
                        int mixed = BlockCipher.roundFunction(state.left ^= subkeys[round]);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object member = ReflectionCache.get(-1415904190);
                            if (member == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char seedChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 10642);
                                int seedStart = 1236 - (ViewConfiguration.getTapTimeout() >> 16);
                                int seedLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
                                byte zero = (byte) 0;
                                member = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1792640045,
                                        decodeLiteral(zero, (byte) (zero | 0x38), zero),
                                        new Class[]{Object.class, intType, Object.class, Object.class});
                            }
                            next = (Integer) ((Method) member).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break rounds;
                        }
                        state.left = state.right;
                        state.right = next;
                    }
                    int left = state.left;
                    int right = state.left = state.right;
                    state.right = left;
                    int newRight = left ^ subkeys[16];
                    state.right = newRight;
                    int newLeft = right ^ subkeys[17];
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    BlockCipher.transformSubkeys(subkeys);
                    int outIndex = state.index * 2;
                    output[outIndex] = block[0];
                    output[outIndex + 1] = block[1];
                    output[outIndex + 2] = block[2];
                    output[outIndex + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object member = ReflectionCache.get(359204296);
                        if (member == null) {
                            char seedChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                            int seedStart = MotionEvent.axisFromString("") + 1337;
                            int seedLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
                            byte zero = (byte) 0;
                            byte second = (byte) zero;
                            member = ReflectionCache.resolve(seedChar, seedStart, seedLength, -735345241,
                                    decodeLiteral(zero, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) member).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    decodeIndex = (decodeState + 1) % 128;
                }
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

    // Decodes a string by character pairs with the substitution table held in encodedChars.
    private static void decodeChars(byte shift, String cipherText, int count, Object[] outResult) {
        try {
            Object source;
            if (cipherText != null) {
                int counter = decodeIndex + 5;
                decodeState = counter % 128;
                if (counter % 2 == 0) {
                    cipherText.toCharArray();
                    throw null;
                }
                source = cipherText.toCharArray();
            } else {
                source = cipherText;
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            char[] table = encodedChars;
            Class<Integer> intType = int.class;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char entry = table[k];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object member = ReflectionCache.get(-354491748);
                            if (member == null) {
                                char seedChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                int seedStart = ImageFormat.getBitsPerPixel(0) + 1416;
                                int seedLength = AndroidCharacter.getMirror('0') - 20;
                                byte zero = (byte) 0;
                                member = ReflectionCache.resolve(seedChar, seedStart, seedLength, 731669235,
                                        decodeLiteral(zero, (byte) (zero | 0x24), zero), new Class[]{intType});
                            }
                            decodedEntry = (Character) ((Method) member).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        decodedTable[k] = decodedEntry;
                    }
                    table = decodedTable;
                }
                char key = xorKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object member = ReflectionCache.get(-354491748);
                    if (member == null) {
                        char seedChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int seedStart = 1415 - KeyEvent.normalizeMetaState(0);
                        int seedLength = 28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte zero = (byte) 0;
                        member = ReflectionCache.resolve(seedChar, seedStart, seedLength, 731669235,
                                decodeLiteral(zero, (byte) (zero | 0x24), zero), new Class[]{intType});
                    }
                    width = (Character) ((Method) member).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                char[] outputChars = new char[count];
                int pairedLength;
                if (count % 2 != 0) {
                    int counter = decodeState + 109;
                    decodeIndex = counter % 128;
                    if (counter % 2 != 0) {
                        pairedLength = count + 31;
                        outputChars[pairedLength] = (char) (chars[pairedLength] % shift);
                    } else {
                        pairedLength = count - 1;
                        outputChars[pairedLength] = (char) (chars[pairedLength] - shift);
                    }
                } else {
                    pairedLength = count;
                }
                if (pairedLength > 1) {
                    int counter = decodeState + 79;
                    decodeIndex = counter % 128;
                    int parity = counter % 2;
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= pairedLength) {
                            break;
                        }
                        char first = chars[index];
                        state.first = first;
                        int nextIndex = index + 1;
                        char second = chars[nextIndex];
                        state.second = second;
                        if (first == second) {
                            outputChars[index] = (char) (first - shift);
                            outputChars[nextIndex] = (char) (second - shift);
                        } else {
                            int computedColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object member = ReflectionCache.get(-2037856277);
                                if (member == null) {
                                    char seedChar = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    int seedStart = 797 - KeyEvent.keyCodeFromString("");
                                    int seedLength = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    byte zero = (byte) 0;
                                    member = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1204438916,
                                            decodeLiteral(zero, (byte) (zero | 0x26), zero),
                                            new Class[]{Object.class, Object.class, intType, Object.class, Object.class,
                                            intType, Object.class, Object.class, intType, Object.class, Object.class,
                                            intType, Object.class});
                                }
                                computedColumn = (Integer) ((Method) member).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            if (computedColumn == secondColumn) {
                                int tableIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object member = ReflectionCache.get(67282485);
                                    if (member == null) {
                                        char seedChar = (char) (54875 - Color.green(0));
                                        int seedStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 155;
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int seedLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19;
                                        byte zero = (byte) 0;
                                        member = ReflectionCache.resolve(seedChar, seedStart, seedLength, -985651622,
                                                decodeLiteral(zero, (byte) (zero | 0x25), zero),
                                                new Class[]{Object.class, Object.class, intType, intType, Object.class,
                                                Object.class, intType, intType, Object.class, intType, Object.class});
                                    }
                                    tableIndex = (Integer) ((Method) member).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int position = state.index;
                                outputChars[position] = table[tableIndex];
                                outputChars[position + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    decodeState = (decodeIndex + 107) % 128;
                                    int firstColumn = state.firstColumn = CameraUtils.addModulo(state.firstColumn, width, 1, width);
                                    int shiftedColumn = state.secondColumn = CameraUtils.addModulo(secondColumn, width, 1, width);
                                    int position = state.index;
                                    outputChars[position] = table[firstRow * width + firstColumn];
                                    outputChars[position + 1] = table[secondRow * width + shiftedColumn];
                                } else {
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int position = state.index;
                                    outputChars[position] = table[firstRow * width + secondColumn];
                                    outputChars[position + 1] = table[secondIndex];
                                }
                            }
                        }
                        state.index += 2;
                        decodeState = (decodeIndex + 65) % 128;
                    }
                }
                for (int k = 0; k < count; k++) {
                    outputChars[k] ^= 0x359a;
                }
                outResult[0] = new String(outputChars);
                return;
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

    public static void initCipherA() {
        cipherBytesA = new byte[]{};
        cipherOffsetB = 235;
    }

    public static void initCipherC() {
        cipherBytesC = new byte[]{};
        cipherConstD = 220;
    }

    // Builds a field name from the byte table in cipherBytesA.
    private static void decodeFieldName(short start, byte offset, short length, Object[] out) {
        int scaledLength = length * 2;
        int current = start + 99;
        int position = offset * 3 + 4;
        byte[] table = cipherBytesA;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        if (table == null) {
            current += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            current = table[position] + current;
            position++;
            index = next;
        }
    }

    @Named("securedRetrofit")
    @Singleton
    public u0_2 provideSecuredRetrofit(@Named("securedOkHttpClient") OkHttpClient client) {
        rotationIndex = (rotationState + 31) % 128;
        u0_2 retrofit = createRetrofit(client, ApiConfig.baseUrl);
        int counter = rotationState + 109;
        rotationIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return retrofit;
    }

    @Singleton
    public io.reactivex.subjects.a_2 provideProgressSubject() {
        int counter = rotationIndex + 95;
        rotationState = counter % 128;
        if (counter % 2 == 0) {
            new AtomicReference<>(io.reactivex.subjects.a_2.j);
            throw null;
        }
        io.reactivex.subjects.a_2 progressSubject = new io.reactivex.subjects.a_2();
        int next = rotationIndex + 13;
        rotationState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return progressSubject;
    }

    @Singleton
    public IncodeWelcome.SSLConfig provideSslConfig() {
        int counter = rotationIndex = (rotationState + 119) % 128;
        IncodeWelcome.SSLConfig config = this.sslConfig;
        int next = counter + 49;
        rotationState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return config;
    }

    @Named("unsecuredRetrofit")
    @Singleton
    public u0_2 provideUnsecuredRetrofit(@Named("unsecuredOkHttpClient") OkHttpClient client) {
        rotationState = (rotationIndex + 35) % 128;
        u0_2 retrofit = createRetrofit(client, ApiConfig.baseUrl);
        rotationState = (rotationIndex + 23) % 128;
        return retrofit;
    }

    @Singleton
    public RequestIdInterceptor provideRequestIdInterceptor(io.reactivex.subjects.a_2 progressSubject) {
        RequestIdInterceptor interceptor = new RequestIdInterceptor(new ProgressListener(2,
                progressSubject));
        int counter = rotationIndex + 11;
        rotationState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return interceptor;
    }

    @Singleton
    public HttpLoggingInterceptor provideLoggingInterceptor() {
        int counter = rotationIndex + 93;
        rotationState = counter % 128;
        HttpLoggingInterceptor interceptor;
        if (counter % 2 == 0) {
            interceptor = HttpClientProvider.createLoggingInterceptor();
            int trap = 52 / 0;
        } else {
            interceptor = HttpClientProvider.createLoggingInterceptor();
        }
        int next = rotationIndex + 25;
        rotationState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return interceptor;
    }

    @Named("unsecuredOkHttpClient")
    @Singleton
    public OkHttpClient provideUnsecuredOkHttpClient(RequestIdInterceptor progressInterceptor,
            AuthInterceptor authInterceptor, HttpLoggingInterceptor loggingInterceptor,
            ApiKeyInterceptor apiKeyInterceptor,
            ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig,
            SslPinningInterceptor sslPinningInterceptor) {
        try {
            ArrayList methodNames = new ArrayList<>();
            int classNameLength = 15 - TextUtils.indexOf("", '0', 0, 0);
            int[] encodedClassName = {};
            Object[] classNameOut = new Object[1];
            decodeStrings(classNameLength, encodedClassName, classNameOut);
            Class<?> checkClass = Class.forName(((String) classNameOut[0]).intern());
            int methodNameLength = TextUtils.lastIndexOf("", '0', 0) + 17;
            int[] encodedMethodName = {};
            Object[] methodNameOut = new Object[1];
            decodeStrings(methodNameLength, encodedMethodName, methodNameOut);
            int checkValue = ((Integer) checkClass.getMethod(((String) methodNameOut[0]).intern(), Object.class)
                    .invoke(null, this)).intValue();
            byte builderShift = (byte) (113 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int builderNameLength = 14 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] builderNameOut = new Object[1];
            decodeChars(builderShift, "", builderNameLength, builderNameOut);
            Method[] methods = {OkHttpClient.Builder.class.getMethod(((String) builderNameOut[0]).intern(),
                    Interceptor.class)};
            Object cachedField = ReflectionCache.get(-1965356946);
            if (cachedField == null) {
                char seedChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int seedStart = 1522 - View.resolveSizeAndState(0, 0, 0);
                int seedLength = (KeyEvent.getMaxKeyCode() >> 16) + 19;
                byte first = (byte) (cipherOffsetB & 5);
                byte second = (byte) (first - 1);
                Object[] fieldNameOut = new Object[1];
                decodeFieldName(first, second, (byte) second, fieldNameOut);
                cachedField = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1268353025,
                        (String) fieldNameOut[0], null);
            }
            Object hashMethod = ((Field) cachedField).get(null);
            Class intClass = int.class;
            Throwable error;
            check: {
                if (hashMethod == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char classSeed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    for (Method method : ((Class) ReflectionCache.loadClass(1522 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            classSeed, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19)).getDeclaredMethods()) {
                        Throwable lookupError;
                        lookup: {
                            Object returnType;
                            try {
                                byte reflectShift = (byte) (TextUtils.getTrimmedLength("") + 38);
                                int reflectLength = TextUtils.indexOf("", '0') + 25;
                                Object[] reflectOut = new Object[1];
                                decodeChars(reflectShift, "", reflectLength, reflectOut);
                                Class<?> reflectClass = Class.forName(((String) reflectOut[0]).intern());
                                byte modifiersShift = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 105);
                                int modifiersLength = 11 - TextUtils.lastIndexOf("", '0');
                                Object[] modifiersOut = new Object[1];
                                decodeChars(modifiersShift, "", modifiersLength, modifiersOut);
                                Object[] modifiersArgs = {((Integer) reflectClass.getMethod(((String) modifiersOut[0]).intern(), null)
                                        .invoke(method, null)).intValue()};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                byte predicateShift = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9);
                                int predicateLength = 25 - ImageFormat.getBitsPerPixel(0);
                                Object[] predicateOut = new Object[1];
                                decodeChars(predicateShift, "", predicateLength, predicateOut);
                                Class<?> predicateClass = Class.forName(((String) predicateOut[0]).intern());
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int testLength = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int[] encodedTest = {};
                                Object[] testOut = new Object[1];
                                decodeStrings(testLength, encodedTest, testOut);
                                if (!(Boolean) predicateClass.getMethod(((String) testOut[0]).intern(), intClass)
                                        .invoke(null, modifiersArgs)) {
                                    continue;
                                }
                                byte typeShift = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 38);
                                int typeLength = 72 - AndroidCharacter.getMirror('0');
                                Object[] typeOut = new Object[1];
                                decodeChars(typeShift, "", typeLength, typeOut);
                                Class<?> typeClass = Class.forName(((String) typeOut[0]).intern());
                                byte returnShift = (byte) ((android.os.Process.myPid() >> 22) + 56);
                                int returnLength = Color.red(0) + 13;
                                Object[] returnOut = new Object[1];
                                decodeChars(returnShift, "", returnLength, returnOut);
                                returnType = typeClass.getMethod(((String) returnOut[0]).intern(), null).invoke(method, null);
                            } catch (Throwable t) {
                                lookupError = t;
                                break lookup;
                            }
                            Class<Long> longType = long.class;
                            if (longType.equals(returnType)) {
                                Object[] parameterTypes;
                                try {
                                    byte parametersShift = (byte) (38 - View.resolveSize(0, 0));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int parametersLength = (elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 23;
                                    Object[] parametersOut = new Object[1];
                                    decodeChars(parametersShift, "", parametersLength, parametersOut);
                                    Class<?> parametersClass = Class.forName(((String) parametersOut[0]).intern());
                                    byte getterShift = (byte) (68 - Color.blue(0));
                                    int getterLength = 17 - TextUtils.getOffsetBefore("", 0);
                                    Object[] getterOut = new Object[1];
                                    decodeChars(getterShift, "", getterLength, getterOut);
                                    parameterTypes = (Object[]) parametersClass.getMethod(((String) getterOut[0]).intern(), null)
                                            .invoke(method, null);
                                } catch (Throwable t) {
                                    lookupError = t;
                                    break lookup;
                                }
                                if (parameterTypes.length == 2 && longType.equals(parameterTypes[0])) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    byte expectedShift = (byte) (39
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                    int expectedLength = Color.blue(0) + 24;
                                    Object[] expectedOut = new Object[1];
                                    decodeChars(expectedShift, "", expectedLength, expectedOut);
                                    if (Class.forName(((String) expectedOut[0]).intern()).equals(parameterTypes[1])) {
                                        Object fieldSlot = ReflectionCache.get(-1965356946);
                                        if (fieldSlot == null) {
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            char seedChar = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1));
                                            int seedStart = 1522 - Color.red(0);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            int seedLength = 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                            byte first = (byte) (cipherOffsetB & 5);
                                            byte second = (byte) (first - 1);
                                            Object[] fieldNameOut = new Object[1];
                                            decodeFieldName(first, second, (byte) second, fieldNameOut);
                                            fieldSlot = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1268353025,
                                                    (String) fieldNameOut[0], null);
                                        }
                                        ((Field) fieldSlot).set(null, method);
                                        Object storedSlot = ReflectionCache.get(-1965356946);
                                        if (storedSlot == null) {
                                            char seedChar = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                            int seedStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 1522;
                                            int seedLength = 19 - Gravity.getAbsoluteGravity(0, 0);
                                            byte first = (byte) (cipherOffsetB & 5);
                                            byte second = (byte) (first - 1);
                                            Object[] fieldNameOut = new Object[1];
                                            decodeFieldName(first, second, (byte) second, fieldNameOut);
                                            storedSlot = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1268353025,
                                                    (String) fieldNameOut[0], null);
                                        }
                                        Object storedMethod = ((Field) storedSlot).get(null);
                                        try {
                                            Object[] invokeArgs = new Object[2];
                                            invokeArgs[1] = storedMethod;
                                            invokeArgs[0] = 0L;
                                            Object invokeMember = ReflectionCache.get(-1215822806);
                                            if (invokeMember == null) {
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                char seedChar = (char) (1 - (globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1));
                                                int seedStart = 1522 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                                int seedLength = TextUtils.indexOf("", '0') + 20;
                                                byte first = (byte) (cipherOffsetB & 6);
                                                byte second = (byte) (first - 2);
                                                Object[] fieldNameOut = new Object[1];
                                                decodeFieldName(first, second, (byte) second, fieldNameOut);
                                                invokeMember = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1992983621,
                                                        (String) fieldNameOut[0], new Class[]{longType, Method.class});
                                            }
                                            ((Long) ((Method) invokeMember).invoke(null, invokeArgs)).getClass();
                                            break;
                                        } catch (Throwable t) {
                                            error = t;
                                            break check;
                                        }
                                    }
                                }
                            }
                            continue;
                        }
                        Throwable cause = lookupError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw lookupError;
                    }
                }
                Object registeredSlot = ReflectionCache.get(-1965356946);
                if (registeredSlot == null) {
                    char seedChar = (char) TextUtils.getCapsMode("", 0, 0);
                    int seedStart = 1522 - TextUtils.getCapsMode("", 0, 0);
                    int seedLength = 19 - View.MeasureSpec.getSize(0);
                    byte first = (byte) (cipherOffsetB & 5);
                    byte second = (byte) (first - 1);
                    Object[] fieldNameOut = new Object[1];
                    decodeFieldName(first, second, (byte) second, fieldNameOut);
                    registeredSlot = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1268353025,
                            (String) fieldNameOut[0], null);
                }
                Object registeredMethod = ((Field) registeredSlot).get(null);
                long hashValue;
                try {
                    Object[] registerArgs = {registeredMethod};
                    Object registerMember = ReflectionCache.get(-893290132);
                    if (registerMember == null) {
                        char seedChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        int seedStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1522;
                        int seedLength = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] fieldNameOut = new Object[1];
                        decodeFieldName(first, second, (byte) second, fieldNameOut);
                        registerMember = ReflectionCache.resolve(seedChar, seedStart, seedLength, 193198339,
                                (String) fieldNameOut[0], new Class[]{Object.class});
                    }
                    ((Method) registerMember).invoke(null, registerArgs);
                    Object[] hashArgs = new Object[3];
                    hashArgs[2] = null;
                    hashArgs[1] = methods;
                    hashArgs[0] = 0;
                    Object hashMember = ReflectionCache.get(-1205668899);
                    if (hashMember == null) {
                        char seedChar = (char) (20460 - View.getDefaultSize(0, 0));
                        int seedStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1599;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int seedLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 20;
                        byte first = (byte) (cipherOffsetB & 5);
                        byte second = (byte) (first - 1);
                        Object[] fieldNameOut = new Object[1];
                        decodeFieldName(first, second, (byte) second, fieldNameOut);
                        hashMember = ReflectionCache.resolve(seedChar, seedStart, seedLength, 2036364210,
                                (String) fieldNameOut[0], new Class[]{intClass, Method[].class, List.class});
                    }
                    hashValue = (Long) ((Method) hashMember).invoke(null, hashArgs);
                } catch (Throwable t) {
                    error = t;
                    break check;
                }
                // Opaque arithmetic over the resolved method hash; a non-zero high byte aborts client creation.
                long seed = 8805188;
                int maxMemory = (int) Runtime.getRuntime().maxMemory();
                long mask = -1;
                long invertedSeed = seed ^ mask;
                long factor = 717;
                long memoryBits = maxMemory;
                long invertedMemory = memoryBits ^ mask;
                long combinedSeed = (seed | hashValue) ^ mask;
                long combinedInverted = invertedSeed | hashValue ^ mask;
                long mixed = factor * ((hashValue | memoryBits) ^ mask | (combinedSeed | (combinedInverted | invertedMemory) ^ mask))
                        + (((invertedMemory | hashValue) ^ mask | combinedSeed
                        | (combinedInverted | memoryBits) ^ mask) * factor + (-1434 * (hashValue | invertedSeed)
                        + (1435 * hashValue + -716 * seed)))
                        + -1518434465;
                int invertedPid = ~android.os.Process.myPid();
                int identityHashCode = System.identityHashCode(this);
                int invertedHash = ~identityHashCode;
                int packed = (int) (mixed >> 32) & (~(invertedPid | 0x3b9c1543) | 0x44218010) * 983
                        + ((~(0x6eb99511 | invertedPid) | 0x3b9c1543) * -983 - 1654834049) | (int) mixed & (~(identityHashCode
                        | 0x7b510564) | 0x4a6aa9a | ~(invertedHash | 0xa5aeffbb)) * 164 + ((0x25a6afba | identityHashCode) * 164
                        + ((~(0x84aefa9b | invertedHash) | 0x25a6afba) * -328 - 922373583));
                int high = packed >>> 24;
                int low = packed & 0xffffff;
                int hasHigh;
                if (high != 0) {
                    rotationState = (rotationIndex + 75) % 128;
                    hasHigh = 1;
                } else {
                    hasHigh = 0;
                }
                int failed;
                if (hasHigh != 0) {
                    rotationState = (rotationIndex + 49) % 128;
                    failed = 1;
                } else {
                    failed = 0;
                }
                Method selected;
                String methodName;
                if (hasHigh != 0 && low < 1 && (selected = methods[low]) != null) {
                    rotationIndex = (rotationState + 29) % 128;
                    methodName = selected.toString();
                } else {
                    methodName = null;
                }
                methodNames.add(methodName);
                high += 6;
                if (high * failed != 0) {
                    throw new RuntimeException(String.valueOf(checkValue));
                }
                OkHttpClient.Builder builder = buildClientBuilder(progressInterceptor, authInterceptor,
                        loggingInterceptor, apiKeyInterceptor, connectivityInterceptor, sslConfig);
                int verifyClassLength = Color.red(0) + 16;
                int[] encodedVerifyClass = {};
                Object[] verifyClassOut = new Object[1];
                decodeStrings(verifyClassLength, encodedVerifyClass, verifyClassOut);
                Class<?> verifyClass = Class.forName(((String) verifyClassOut[0]).intern());
                int verifyMethodLength = TextUtils.indexOf("", "", 0, 0) + 16;
                int[] encodedVerifyMethod = {};
                Object[] verifyMethodOut = new Object[1];
                decodeStrings(verifyMethodLength, encodedVerifyMethod, verifyMethodOut);
                int verifyValue = ((Integer) verifyClass.getMethod(((String) verifyMethodOut[0]).intern(), Object.class)
                        .invoke(null, this)).intValue();
                if (IncodeWelcome$55.countMethodNames(new ArrayList<>()) != 0) {
                    throw new RuntimeException(String.valueOf(verifyValue));
                }
                builder.addInterceptor(sslPinningInterceptor);
                return builder.build();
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

    private static u0_2 createRetrofit(OkHttpClient client, String baseUrl) {
        t0 retrofitBuilder = new t0();
        retrofitBuilder.b(StringUtils.addTrailingSlash(baseUrl));
        CallAdapterWrapperFactory callAdapterFactory = new CallAdapterWrapperFactory(new k60.f_2());
        retrofitBuilder.d.add(callAdapterFactory);
        retrofitBuilder.a(new ConverterFactoryProvider().create());
        retrofitBuilder.d(client);
        u0_2 retrofit = retrofitBuilder.c();
        int counter = rotationState + 77;
        rotationIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return retrofit;
    }

    private static void emitProgress(io.reactivex.subjects.a_2 progressSubject, int id, long bytesWritten,
            long contentLength, boolean done) {
        rotationState = (rotationIndex + 117) % 128;
        if (progressSubject.e()) {
            int round = Math.round(bytesWritten * 100.0F / contentLength);
            progressSubject.onNext(new IntPair(id, round));
            rotationIndex = (rotationState + 75) % 128;
        }
    }

    @Named("securedOkHttpClient")
    @Singleton
    public OkHttpClient provideSecuredOkHttpClient(RequestIdInterceptor progressInterceptor,
            AuthInterceptor authInterceptor, HttpLoggingInterceptor loggingInterceptor,
            ApiKeyInterceptor apiKeyInterceptor,
            ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig,
            SslPinningInterceptor sslPinningInterceptor) {
        try {
            OkHttpClient.Builder builder = buildClientBuilder(progressInterceptor, authInterceptor,
                    loggingInterceptor, apiKeyInterceptor, connectivityInterceptor, sslConfig);
            int classNameLength = android.os.Process.getGidForName("") + 17;
            int[] encodedClassName = {};
            Object[] classNameOut = new Object[1];
            decodeStrings(classNameLength, encodedClassName, classNameOut);
            Class<?> checkClass = Class.forName(((String) classNameOut[0]).intern());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int methodNameLength = 17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int[] encodedMethodName = {};
            Object[] methodNameOut = new Object[1];
            decodeStrings(methodNameLength, encodedMethodName, methodNameOut);
            int checkValue = ((Integer) checkClass.getMethod(((String) methodNameOut[0]).intern(), Object.class)
                    .invoke(null, this)).intValue();
            if (MissingModelFaceOcclusionDependencyException.countEntries(new ArrayList<>()) != 0) {
                rotationState = (rotationIndex + 25) % 128;
                int[] trapValues = new int[checkValue];
                int lastIndex = checkValue - 1;
                trapValues[lastIndex] = 1;
                Toast.makeText(null, trapValues[CameraUtils.combineIndex(checkValue, lastIndex, 2, 1)], 1).show();
            }
            builder.addInterceptor(sslPinningInterceptor);
            int verifyClassLength = 16 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int[] encodedVerifyClass = {};
            Object[] verifyClassOut = new Object[1];
            decodeStrings(verifyClassLength, encodedVerifyClass, verifyClassOut);
            Class<?> verifyClass = Class.forName(((String) verifyClassOut[0]).intern());
            int verifyMethodLength = ExpandableListView.getPackedPositionType(0L) + 16;
            int[] encodedVerifyMethod = {};
            Object[] verifyMethodOut = new Object[1];
            decodeStrings(verifyMethodLength, encodedVerifyMethod, verifyMethodOut);
            int verifyValue = ((Integer) verifyClass.getMethod(((String) verifyMethodOut[0]).intern(), Object.class)
                    .invoke(null, this)).intValue();
            if (((MachineLearningConsent.ConsentType.Companion) null).countItems(new ArrayList<>()) != 0) {
                throw new RuntimeException(String.valueOf(verifyValue));
            }
            if (sslConfig == null) {
                int counter = rotationIndex + 47;
                rotationState = counter % 128;
                if (counter % 2 == 0) {
                    NetworkUtils.enableSSLPinning(builder, ApiConfig.baseUrl);
                    int trap = 75 / 0;
                } else {
                    NetworkUtils.enableSSLPinning(builder, ApiConfig.baseUrl);
                }
            }
            OkHttpClient client = builder.build();
            rotationIndex = (rotationState + 105) % 128;
            return client;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private OkHttpClient.Builder buildClientBuilder(RequestIdInterceptor progressInterceptor,
                                                    AuthInterceptor authInterceptor,
                                                    HttpLoggingInterceptor loggingInterceptor,
                                                    ApiKeyInterceptor apiKeyInterceptor,
                                                    ConnectivityInterceptor connectivityInterceptor,
                                                    IncodeWelcome.SSLConfig sslConfig) {
        try {
            Long zeroValue = 0L;
            ArrayList methodNames = new ArrayList<>();
            int classNameLength = 16 - View.getDefaultSize(0, 0);
            int[] encodedClassName = {};
            Object[] classNameOut = new Object[1];
            decodeStrings(classNameLength, encodedClassName, classNameOut);
            Class<?> checkClass = Class.forName(((String) classNameOut[0]).intern());
            int methodNameLength = Color.red(0) + 16;
            int[] encodedMethodName = {};
            Object[] methodNameOut = new Object[1];
            decodeStrings(methodNameLength, encodedMethodName, methodNameOut);
            Integer checkValue = (Integer) checkClass.getMethod(((String) methodNameOut[0]).intern(), Object.class)
                    .invoke(null, this);
            byte builderShift = (byte) (View.resolveSize(0, 0) + 113);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int builderNameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14;
            Object[] builderNameOut = new Object[1];
            decodeChars(builderShift, "", builderNameLength, builderNameOut);
            Method[] methods = {OkHttpClient.Builder.class.getMethod(((String) builderNameOut[0]).intern(),
                    Interceptor.class)};
            Object cachedField = ReflectionCache.get(-1965356946);
            if (cachedField == null) {
                char seedChar = (char) Color.red(0);
                int seedStart = Drawable.resolveOpacity(0, 0) + 1522;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int seedLength = 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                byte first = (byte) (cipherOffsetB & 5);
                byte second = (byte) (first - 1);
                Object[] fieldNameOut = new Object[1];
                decodeFieldName(first, second, (byte) second, fieldNameOut);
                cachedField = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1268353025,
                        (String) fieldNameOut[0], null);
            }
            Object hashMethod = ((Field) cachedField).get(null);
            Class intClass = int.class;
            Throwable error;
            check: {
                if (hashMethod == null) {
                    char classSeed = (char) (android.os.Process.myPid() >> 22);
                    Method[] declaredMethods = ((Class) ReflectionCache.loadClass(1522 - TextUtils.indexOf("", "", 0, 0),
                            classSeed, MotionEvent.axisFromString("") + 20)).getDeclaredMethods();
                    int methodCount = declaredMethods.length;
                    int methodIndex = 0;
                    while (methodIndex < methodCount) {
                        int counter = rotationState = (rotationIndex + 87) % 128;
                        Method method = declaredMethods[methodIndex];
                        rotationIndex = (counter + 11) % 128;
                        next: {
                            Throwable lookupError;
                            lookup: {
                                Object returnType;
                                try {
                                    float reflectFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    byte reflectShift = (byte) ((reflectFraction > 0.0F ? 1
                                            : reflectFraction == 0.0F ? 0 : -1) + 38);
                                    int reflectLength = 24 - Color.argb(0, 0, 0, 0);
                                    Object[] reflectOut = new Object[1];
                                    decodeChars(reflectShift, "", reflectLength, reflectOut);
                                    Class<?> reflectClass = Class.forName(((String) reflectOut[0]).intern());
                                    byte modifiersShift = (byte) ((android.os.Process.myPid() >> 22) + 105);
                                    int touchSlopBits = ViewConfiguration.getTouchSlop() >> 8;
                                    Object[] modifiersOut = new Object[1];
                                    decodeChars(modifiersShift, "", 12 - touchSlopBits, modifiersOut);
                                    Object[] modifiersArgs = {((Integer) reflectClass.getMethod(((String) modifiersOut[0]).intern(), null)
                                            .invoke(method, null)).intValue()};
                                    byte predicateShift = (byte) (10 - TextUtils.getTrimmedLength(""));
                                    int predicateLength = TextUtils.indexOf("", '0') + 27;
                                    Object[] predicateOut = new Object[1];
                                    decodeChars(predicateShift, "", predicateLength, predicateOut);
                                    Class<?> predicateClass = Class.forName(((String) predicateOut[0]).intern());
                                    int testLength = (KeyEvent.getMaxKeyCode() >> 16) + 8;
                                    int[] encodedTest = {};
                                    Object[] testOut = new Object[1];
                                    decodeStrings(testLength, encodedTest, testOut);
                                    if (!(Boolean) predicateClass.getMethod(((String) testOut[0]).intern(), intClass)
                                            .invoke(null, modifiersArgs)) {
                                        break next;
                                    }
                                    byte typeShift = (byte) (TextUtils.lastIndexOf("", '0') + 39);
                                    int typeLength = 24 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    Object[] typeOut = new Object[1];
                                    decodeChars(typeShift, "", typeLength, typeOut);
                                    Class<?> typeClass = Class.forName(((String) typeOut[0]).intern());
                                    byte returnShift = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 56);
                                    int returnLength = 13 - KeyEvent.keyCodeFromString("");
                                    Object[] returnOut = new Object[1];
                                    decodeChars(returnShift, "", returnLength, returnOut);
                                    returnType = typeClass.getMethod(((String) returnOut[0]).intern(), null).invoke(method, null);
                                } catch (Throwable t) {
                                    lookupError = t;
                                    break lookup;
                                }
                                Class<Long> longType = long.class;
                                if (longType.equals(returnType)) {
                                    rotationIndex = (rotationState + 119) % 128;
                                    Object[] parameterTypes;
                                    try {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        byte parametersShift = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                + 37);
                                        int parametersLength = (ViewConfiguration.getTouchSlop() >> 8) + 24;
                                        Object[] parametersOut = new Object[1];
                                        decodeChars(parametersShift, "", parametersLength, parametersOut);
                                        Class<?> parametersClass = Class.forName(((String) parametersOut[0]).intern());
                                        byte getterShift = (byte) (TextUtils.indexOf("", '0', 0) + 69);
                                        int getterLength = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        Object[] getterOut = new Object[1];
                                        decodeChars(getterShift, "", getterLength, getterOut);
                                        parameterTypes = (Object[]) parametersClass.getMethod(((String) getterOut[0]).intern(), null)
                                                .invoke(method, null);
                                    } catch (Throwable t) {
                                        lookupError = t;
                                        break lookup;
                                    }
                                    if (parameterTypes.length == 2 && longType.equals(parameterTypes[0])) {
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        byte expectedShift = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 38);
                                        int expectedLength = 24 - TextUtils.getTrimmedLength("");
                                        Object[] expectedOut = new Object[1];
                                        decodeChars(expectedShift, "", expectedLength, expectedOut);
                                        if (Class.forName(((String) expectedOut[0]).intern()).equals(parameterTypes[1])) {
                                            int branch = rotationIndex + 15;
                                            rotationState = branch % 128;
                                            if (branch % 2 == 0) {
                                                Object fieldSlot = ReflectionCache.get(-1965356946);
                                                if (fieldSlot == null) {
                                                    char seedChar = (char) Drawable.resolveOpacity(0, 0);
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    int seedStart = 1523
                                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                                    int seedLength = 19 - ExpandableListView.getPackedPositionGroup(0L);
                                                    byte first = (byte) (cipherOffsetB & 5);
                                                    byte second = (byte) (first - 1);
                                                    Object[] fieldNameOut = new Object[1];
                                                    decodeFieldName(first, second, (byte) second, fieldNameOut);
                                                    fieldSlot = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1268353025,
                                                            (String) fieldNameOut[0], null);
                                                }
                                                ((Field) fieldSlot).set(null, method);
                                                Object storedSlot = ReflectionCache.get(-1965356946);
                                                if (storedSlot == null) {
                                                    char seedChar = (char) ExpandableListView.getPackedPositionType(0L);
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    int seedStart = (packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1) + 1522;
                                                    int seedLength = Gravity.getAbsoluteGravity(0, 0) + 19;
                                                    byte first = (byte) (cipherOffsetB & 5);
                                                    byte second = (byte) (first - 1);
                                                    Object[] fieldNameOut = new Object[1];
                                                    decodeFieldName(first, second, (byte) second, fieldNameOut);
                                                    storedSlot = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1268353025,
                                                            (String) fieldNameOut[0], null);
                                                }
                                                Object storedMethod = ((Field) storedSlot).get(null);
                                                try {
                                                    Object[] invokeArgs = new Object[2];
                                                    invokeArgs[1] = storedMethod;
                                                    invokeArgs[0] = zeroValue;
                                                    Object invokeMember = ReflectionCache.get(-1215822806);
                                                    if (invokeMember == null) {
                                                        char seedChar = (char) (android.os.Process.myTid() >> 22);
                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                        int seedStart = (zoomControlsTimeout < 0L ? -1
                                                                : zoomControlsTimeout == 0L ? 0 : 1) + 1521;
                                                        int seedLength = 19 - View.MeasureSpec.getSize(0);
                                                        byte first = (byte) (cipherOffsetB & 6);
                                                        byte second = (byte) (first - 2);
                                                        Object[] fieldNameOut = new Object[1];
                                                        decodeFieldName(first, second, (byte) second, fieldNameOut);
                                                        invokeMember = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1992983621,
                                                                (String) fieldNameOut[0], new Class[]{longType, Method.class});
                                                    }
                                                    ((Long) ((Method) invokeMember).invoke(null, invokeArgs)).getClass();
                                                    break;
                                                } catch (Throwable t) {
                                                    error = t;
                                                    break check;
                                                }
                                            }
                                            Object fieldSlot = ReflectionCache.get(-1965356946);
                                            if (fieldSlot == null) {
                                                char seedChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                                int seedStart = 1521 - TextUtils.indexOf("", '0');
                                                int seedLength = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                                byte first = (byte) (cipherOffsetB & 5);
                                                byte second = (byte) (first - 1);
                                                Object[] fieldNameOut = new Object[1];
                                                decodeFieldName(first, second, (byte) second, fieldNameOut);
                                                fieldSlot = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1268353025,
                                                        (String) fieldNameOut[0], null);
                                            }
                                            ((Field) fieldSlot).set(null, method);
                                            Object storedSlot = ReflectionCache.get(-1965356946);
                                            if (storedSlot == null) {
                                                char seedChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                                int seedStart = 1521 - android.os.Process.getGidForName("");
                                                int seedLength = Gravity.getAbsoluteGravity(0, 0) + 19;
                                                byte first = (byte) (cipherOffsetB & 5);
                                                byte second = (byte) (first - 1);
                                                Object[] fieldNameOut = new Object[1];
                                                decodeFieldName(first, second, (byte) second, fieldNameOut);
                                                storedSlot = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1268353025,
                                                        (String) fieldNameOut[0], null);
                                            }
                                            Object storedMethod = ((Field) storedSlot).get(null);
                                            try {
                                                Object[] invokeArgs = new Object[2];
                                                invokeArgs[1] = storedMethod;
                                                invokeArgs[0] = zeroValue;
                                                Object invokeMember = ReflectionCache.get(-1215822806);
                                                if (invokeMember == null) {
                                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                    char seedChar = (char) ((zoomControlsTimeout < 0L ? -1
                                                            : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                                                    int seedStart = KeyEvent.keyCodeFromString("") + 1522;
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    int seedLength = 20 - (scrollFriction > 0.0F ? 1
                                                            : scrollFriction == 0.0F ? 0 : -1);
                                                    byte first = (byte) (cipherOffsetB & 6);
                                                    byte second = (byte) (first - 2);
                                                    Object[] fieldNameOut = new Object[1];
                                                    decodeFieldName(first, second, (byte) second, fieldNameOut);
                                                    invokeMember = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1992983621,
                                                            (String) fieldNameOut[0], new Class[]{longType, Method.class});
                                                }
                                                ((Long) ((Method) invokeMember).invoke(null, invokeArgs)).getClass();
                                                break;
                                            } catch (Throwable t) {
                                                error = t;
                                                break check;
                                            }
                                        }
                                    }
                                }
                                break next;
                            }
                            Throwable cause = lookupError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw lookupError;
                        }
                        methodIndex++;
                        rotationIndex = (rotationState + 77) % 128;
                    }
                }
                Object registeredSlot = ReflectionCache.get(-1965356946);
                if (registeredSlot == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char seedChar = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    float maxVolume = AudioTrack.getMaxVolume();
                    int seedStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1521;
                    int seedLength = 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte first = (byte) (cipherOffsetB & 5);
                    byte second = (byte) (first - 1);
                    Object[] fieldNameOut = new Object[1];
                    decodeFieldName(first, second, (byte) second, fieldNameOut);
                    registeredSlot = ReflectionCache.resolve(seedChar, seedStart, seedLength, 1268353025,
                            (String) fieldNameOut[0], null);
                }
                Object registeredMethod = ((Field) registeredSlot).get(null);
                long hashValue;
                try {
                    Object[] registerArgs = {registeredMethod};
                    Object registerMember = ReflectionCache.get(-893290132);
                    if (registerMember == null) {
                        char seedChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int seedStart = 1522 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int seedLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] fieldNameOut = new Object[1];
                        decodeFieldName(first, second, (byte) second, fieldNameOut);
                        registerMember = ReflectionCache.resolve(seedChar, seedStart, seedLength, 193198339,
                                (String) fieldNameOut[0], new Class[]{Object.class});
                    }
                    ((Method) registerMember).invoke(null, registerArgs);
                    Object[] hashArgs = new Object[3];
                    hashArgs[2] = null;
                    hashArgs[1] = methods;
                    hashArgs[0] = 0;
                    Object hashMember = ReflectionCache.get(-1205668899);
                    if (hashMember == null) {
                        char seedChar = (char) (20459 - TextUtils.indexOf("", '0', 0, 0));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int seedStart = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1599;
                        int seedLength = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte first = (byte) (cipherOffsetB & 5);
                        byte second = (byte) (first - 1);
                        Object[] fieldNameOut = new Object[1];
                        decodeFieldName(first, second, (byte) second, fieldNameOut);
                        hashMember = ReflectionCache.resolve(seedChar, seedStart, seedLength, 2036364210,
                                (String) fieldNameOut[0], new Class[]{intClass, Method[].class, List.class});
                    }
                    hashValue = (Long) ((Method) hashMember).invoke(null, hashArgs);
                } catch (Throwable t) {
                    error = t;
                    break check;
                }
                // Opaque arithmetic over the resolved method hash; a non-zero high byte aborts client creation.
                long seed = -1217539070;
                int identityHashCode = System.identityHashCode(this);
                long factor = -397;
                long mask = -1;
                long invertedSeed = seed ^ mask;
                long hashBits = identityHashCode;
                long invertedHash = hashBits ^ mask;
                long combined = (invertedSeed | hashValue) ^ mask;
                long mixed = 397 * (hashBits | combined | (hashValue ^ mask | seed) ^ mask) + (factor * combined
                        + (((invertedSeed | invertedHash) ^ mask | combined | (invertedHash | hashValue) ^ mask) * factor
                        + (-396 * hashValue + 398 * seed)))
                        + -292090207;
                int identityHashCode1 = System.identityHashCode(this);
                int elapsed = (int) SystemClock.elapsedRealtime();
                int packed = (int) (mixed >> 32) & (identityHashCode1 | 0x76be7dff) * 668 + ((0x763e6ddd
                        | ~(0x20941832 | identityHashCode1)) * 1336
                        + ((~(0x763e6ddd | identityHashCode1) | 0x20941832) * -668 + 1112285542)) | (int) mixed & (elapsed
                        | 0xc8d62ca0) * 104
                        + (~(~elapsed | 0xe9ff7db5) * -104 + ((~(0x1e80824a | elapsed) | 0xc0562ca0) * 104 + 2005432269));
                int high = packed >>> 24;
                int low = packed & 0xffffff;
                int hasHigh;
                if (high != 0) {
                    rotationState = (rotationIndex + 9) % 128;
                    hasHigh = 1;
                } else {
                    hasHigh = 0;
                }
                String methodName;
                if (hasHigh != 0) {
                    rotationIndex = (rotationState + 25) % 128;
                    if (low < 1) {
                        Method selected = methods[low];
                        if (selected != null) {
                            methodName = selected.toString();
                        } else {
                            methodName = null;
                        }
                    } else {
                        methodName = null;
                    }
                } else {
                    methodName = null;
                }
                methodNames.add(methodName);
                high += 6;
                if (high * hasHigh != 0) {
                    throw null;
                }
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                if (this.loggingEnabled) {
                    builder.addInterceptor(loggingInterceptor);
                }
                if (sslConfig != null) {
                    byte tagShift = (byte) (68 - (ViewConfiguration.getScrollBarSize() >> 8));
                    int tagLength = 13 - Color.alpha(0);
                    Object[] tagOut = new Object[1];
                    decodeChars(tagShift, "", tagLength, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    int messageLength = 31 - TextUtils.indexOf("", "", 0, 0);
                    int[] encodedMessage = {};
                    Object[] messageOut = new Object[1];
                    decodeStrings(messageLength, encodedMessage, messageOut);
                    Log.d(tag, ((String) messageOut[0]).intern());
                    builder.sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager)
                            .connectionSpecs(sslConfig.connectionSpecs);
                } else {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte tagShift = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 67);
                    int tagLength = 12 - TextUtils.indexOf("", '0');
                    Object[] tagOut = new Object[1];
                    decodeChars(tagShift, "", tagLength, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int messageLength = 36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int[] encodedMessage = {};
                    Object[] messageOut = new Object[1];
                    decodeStrings(messageLength, encodedMessage, messageOut);
                    Log.d(tag, ((String) messageOut[0]).intern());
                }
                OkHttpClient.Builder configured = builder.addInterceptor(connectivityInterceptor)
                        .addInterceptor(apiKeyInterceptor).addInterceptor(authInterceptor)
                        .addInterceptor(progressInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                return configured.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit);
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
