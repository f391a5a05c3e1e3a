package com.telrofen.welcome_sdk.commons.modules;

import events.BaseConfirmDetailsViewModel;

import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.ClassResolver;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import converters.BaseViewModel2;

import retrofit2.Retrofit;

public class NetworkModule {
    boolean enableLogging;
    private IncodeWelcome.SSLConfig mSSLConfig;

    public NetworkModule(IncodeWelcome.SSLConfig SSLConfig, boolean enableLogging){
        this.mSSLConfig = SSLConfig;
        this.enableLogging = enableLogging;
    }

    @Singleton
    @Nullable
    IncodeWelcome.SSLConfig providesSSLConfig() {
        int counter = doLayoutRunning + 29;
        doLayoutRunningCoumun = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return mSSLConfig;
    }

    @Singleton
    HttpLoggingInterceptor providesLoggingInterceptor() {
        doLayoutRunning = (doLayoutRunningCoumun + 81) % 128;
        HttpLoggingInterceptor loggingInterceptor = NetworkServiceProvider.createLoggingInterceptor();
        doLayoutRunning = (doLayoutRunningCoumun + 113) % 128;
        return loggingInterceptor;
    }

    @Singleton
    BaseConfirmDetailsViewModel<ProgressState> providesDownloadProgressBus() {
        int counter = doLayoutRunning + 67;
        doLayoutRunningCoumun = counter % 128;
        BaseConfirmDetailsViewModel<ProgressState> progressBus;
        if (counter % 2 != 0) {
            progressBus = BaseConfirmDetailsViewModel.create();
            int trap = 66 / 0;
        } else {
            progressBus = BaseConfirmDetailsViewModel.create();
        }
        doLayoutRunningCoumun = (doLayoutRunning + 59) % 128;
        return progressBus;
    }

    @Singleton
    DownloadProgressInterceptor providesDownloadProgressInterceptor(
            final BaseConfirmDetailsViewModel<ProgressState> progressBus) {
        final DownloadProgressInterceptor progressInterceptor =
                new DownloadProgressInterceptor((id, bytesRead, contentLength, done) -> {
                    doLayoutRunningCoumun = (doLayoutRunning + 29) % 128;
                    if (progressBus.hasObservers()) {
                        int progressPercent = Math.round(bytesRead * 100.0F / contentLength);
                        progressBus.onNext(new ProgressState(id, progressPercent));
                        doLayoutRunningCoumun = (doLayoutRunning + 21) % 128;
                    }
                });
        int counter = doLayoutRunning + 19;
        doLayoutRunningCoumun = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return progressInterceptor;
    }

    @Singleton
    @Named("unsecuredOkHttpClient")
    OkHttpClient providesOkHttpClientUnsecured(DownloadProgressInterceptor downloadProgressInterceptor,
                                               E2EEInterceptor e2EEInterceptor,
                                               HttpLoggingInterceptor loggingInterceptor,
                                               AuthenticationInterceptor authInterceptor,
                                               ConnectivityInterceptor connectivityInterceptor,
                                               @Nullable IncodeWelcome.SSLConfig mSSLConfig,
                                               SSLPinningErrorInterceptor sSLPinningErrorInterceptor
    ) {
        int counter = doLayoutRunning + 17;
        doLayoutRunningCoumun = counter % 128;
        final OkHttpClient.Builder defaultOkHttpBuilder = getDefaultOkHttpBuilder(
                downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, mSSLConfig);
        defaultOkHttpBuilder.addInterceptor(sSLPinningErrorInterceptor);
        OkHttpClient client = defaultOkHttpBuilder.build();
        if (counter % 2 != 0) {
            int trap = 37 / 0;
        }
        return client;
    }

    @Singleton
    @Named("securedOkHttpClient")
    OkHttpClient providesOkHttpClient(DownloadProgressInterceptor downloadProgressInterceptor,
                                      E2EEInterceptor e2EEInterceptor,
                                      HttpLoggingInterceptor loggingInterceptor,
                                      AuthenticationInterceptor authInterceptor,
                                      ConnectivityInterceptor connectivityInterceptor,
                                      @Nullable IncodeWelcome.SSLConfig mSSLConfig,
                                      SSLPinningErrorInterceptor sSLPinningErrorInterceptor) {

        doLayoutRunningCoumun = (doLayoutRunning + 3) % 128;

        final OkHttpClient.Builder defaultOkHttpBuilder = getDefaultOkHttpBuilder(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authInterceptor,
                connectivityInterceptor, mSSLConfig);

        defaultOkHttpBuilder.addInterceptor(sSLPinningErrorInterceptor);

        NetworkUtils.enableSSLPinning(defaultOkHttpBuilder, Constants.BASE_URL);

        OkHttpClient client = defaultOkHttpBuilder.build();
        int counter = doLayoutRunningCoumun + 25;
        doLayoutRunning = counter % 128;
        if (counter % 2 == 0) {
            int trap = 28 / 0;
        }
        return client;
    }

    OkHttpClient.Builder getDefaultOkHttpBuilder(
            DownloadProgressInterceptor downloadProgressInterceptor,
            E2EEInterceptor e2EEInterceptor,
            HttpLoggingInterceptor loggingInterceptor,
            AuthenticationInterceptor authInterceptor,
            ConnectivityInterceptor connectivityInterceptor,
            @Nullable
            IncodeWelcome.SSLConfig mSSLConfig
    ) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        if (enableLogging) {
            doLayoutRunning = (doLayoutRunningCoumun + 101) % 128;
            builder.addInterceptor(loggingInterceptor);
        }

        if(mSSLConfig != null)
        {
            int[] tagKey = {};
            Object[] tagOut = new Object[1];
            decode(true, tagKey, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] messageKey = {};
            Object[] messageOut = new Object[1];
            decode(true, messageKey,
                    "",
                    messageOut);
            Log.d(tag, ((String) messageOut[0]).intern());

            builder.sslSocketFactory(mSSLConfig.getSslSocketFactory(), mSSLConfig.getTrustManager())
                    .connectionSpecs(mSSLConfig.getConnectionSpecs());
            doLayoutRunning = (doLayoutRunningCoumun + 121) % 128;
        }
        else
        {
            int[] tagKey = {};
            Object[] tagOut = new Object[1];
            decode(true, tagKey, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] messageKey = {};
            Object[] messageOut = new Object[1];
            decode(false, messageKey,
                    "",
                    messageOut);
            Log.d(tag, ((String) messageOut[0]).intern());
        }

        builder.addInterceptor(connectivityInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(e2EEInterceptor)
            .addInterceptor(downloadProgressInterceptor);

        builder.connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);

        return builder;
    }

    @Singleton
    @Named("unsecuredRetrofit")
    Retrofit providesRetrofitApiUnsecured(
            @Named("unsecuredOkHttpClient") OkHttpClient okHttpClient) {
        int counter = doLayoutRunningCoumun + 27;
        doLayoutRunning = counter % 128;
        if (counter % 2 == 0) {
            createRetrofit(okHttpClient, Constants.BASE_URL);
            throw null;
        }
        Retrofit retrofit = createRetrofit(okHttpClient, Constants.BASE_URL);
        int nextCounter = doLayoutRunning + 45;
        doLayoutRunningCoumun = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
        return retrofit;
    }

    @Singleton
    @Named("securedRetrofit")
    Retrofit providesRetrofitApi(
            @Named("securedOkHttpClient") OkHttpClient okHttpClient) {
        doLayoutRunning = (doLayoutRunningCoumun + 13) % 128;
        Retrofit retrofit = createRetrofit(okHttpClient, Constants.BASE_URL);
        int counter = doLayoutRunning + 37;
        doLayoutRunningCoumun = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return retrofit;
    }

    @NonNull
    private Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StringUtils.addTrailingSlash(baseUrl))
                .a(BaseViewModel2.create())
                .client(okHttpClient)
                .build();
        doLayoutRunning = (doLayoutRunningCoumun + 69) % 128;
        return retrofit;
    }

    // Builds a method name from the byte table, starting at the given seed value.
    private static void decodeString(int offset, short size, byte seed, Object[] out) {
        int position = 3 - offset * 4;
        byte[] source = getInfoFinal;
        int value = 113 - seed;
        int length = 1 - size * 4;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = position + length;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value = delta + value;
        }
    }

    static {
        initDecodeState();
        dequeFirst = 0;
        dequeLast = 1;
        doLayoutRunningCoumun = 0;
        doLayoutRunning = 1;
        somethingrelated = new char[]{};
    }

    static void initDecodeState() {
        byte[] bytes = new byte[]{};
        getInfoFinal = bytes;
        TYPE_1 = 254;
    }

    // Decodes a string from the character table, the key array and the byte mask.
    private static void decode(boolean elseCase, int[] elseArr, String string, Object[] returnArr) {
        try {
            byte[] stringBytes = (byte[]) (string != null ? string.getBytes("") : string);
            DecodeCursor cursor = new DecodeCursor();
            int offset = elseArr[0];
            int length = elseArr[1];
            int shift = elseArr[2];
            int rotation = elseArr[3];
            char[] table = somethingrelated;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int counter = dequeFirst + 31;
                        dequeLast = counter % 128;
                        if (counter % 2 == 0) {
                            char encoded = table[position];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(1627848504);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) TextUtils.indexOf("", "", 0,
                                            0), Gravity.getAbsoluteGravity(0, 0) + 58, TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", int.class);
                                    cache.put(1627848504, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decodedTable[position] = decoded;
                        } else {
                            char encoded = table[position];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(1627848504);
                                if (method == null) {
                                    char idChar = (char) TextUtils.getCapsMode("", 0, 0);
                                    int idOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 58;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ClassResolver.resolveClass(idChar, idOffset,
                                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                            .getMethod("", int.class);
                                    cache.put(1627848504, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decodedTable[position] = decoded;
                            position++;
                        }
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (stringBytes != null) {
                    char[] mixed = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            chars = mixed;
                            break;
                        }
                        if (stringBytes[position] == 1) {
                            int counter = dequeFirst + 7;
                            dequeLast = counter % 128;
                            if (counter % 2 == 0) {
                                char current = chars[position];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map cache = ClassResolver.methodCache;
                                    Object method = cache.get(470050379);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class decoderClass = (Class) ClassResolver.resolveClass((char) ((packedPositionForChild
                                                < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                                78 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                447 - TextUtils.lastIndexOf("", '0'));
                                        byte nameOffset = (byte) 0;
                                        byte nameSize = (byte) nameOffset;
                                        Object[] nameOut = new Object[1];
                                        decodeString(nameOffset, nameSize, (byte) (3 + nameSize), nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = decoderClass.getMethod(methodName, parameterTypes);
                                        cache.put(470050379, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                mixed[position] = decoded;
                                throw null;
                            }
                            char current = chars[position];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(470050379);
                                if (method == null) {
                                    Class decoderClass = (Class) ClassResolver.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                            78 - View.getDefaultSize(0, 0),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 448);
                                    byte nameOffset = (byte) 0;
                                    byte nameSize = (byte) nameOffset;
                                    Object[] nameOut = new Object[1];
                                    decodeString(nameOffset, nameSize, (byte) (nameSize + 3), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = decoderClass.getMethod(methodName, parameterTypes);
                                    cache.put(470050379, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mixed[position] = decoded;
                        } else {
                            char current = chars[position];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(450699026);
                                if (method == null) {
                                    Class decoderClass = (Class) ClassResolver.resolveClass((char) TextUtils.indexOf("",
                                            "", 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 46,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1413);
                                    byte nameOffset = (byte) 0;
                                    byte nameSize = (byte) nameOffset;
                                    Object[] nameOut = new Object[1];
                                    decodeString(nameOffset, nameSize, (byte) (nameSize + 5), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = decoderClass.getMethod(methodName, parameterTypes);
                                    cache.put(450699026, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mixed[position] = decoded;
                        }
                        previous = mixed[cursor.index];
                        // Reflective step that moves the cursor on
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(1328369003);
                            if (method == null) {
                                char idChar = (char) (TextUtils.indexOf("", "", 0) + 25814);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class decoderClass = (Class) ClassResolver.resolveClass(idChar,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25,
                                        526 - ExpandableListView.getPackedPositionType(0L));
                                byte nameOffset = (byte) 0;
                                byte nameSize = (byte) nameOffset;
                                Object[] nameOut = new Object[1];
                                decodeString(nameOffset, nameSize, (byte) nameSize, nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1328369003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                int start;
                if (rotation > 0) {
                    dequeLast = (dequeFirst + 63) % 128;
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    start = 0;
                }
                if (elseCase) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = start;
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        start = position + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= elseArr[2];
                        next = position + 1;
                    }
                }
                returnArr[0] = new String(chars);
                return;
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Parity counters: the first two only feed the decoder, the other two keep opposite parity,
    // so the branches guarded by them are never taken.
    private static int dequeFirst;
    private static int dequeLast;
    private static int doLayoutRunning;
    private static int doLayoutRunningCoumun;
    private static char[] somethingrelated;
    private static byte[] getInfoFinal;
    private static int TYPE_1;

}
