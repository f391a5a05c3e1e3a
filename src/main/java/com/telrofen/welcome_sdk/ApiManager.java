package com.telrofen.welcome_sdk;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import qq.h_2;

import retrofit2.Retrofit;

public class ApiManager {
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowState;
    private static int flowCounter;
    private static int cipherKey;

    private final QueueService primaryService;

    private final QueueService secondaryService;

    private static ApiManager instance;

    private ApiManager(String baseUrl, boolean withInterceptor) {
        OkHttpClient.Builder primaryClientBuilder = createClientBuilder(withInterceptor);
        NetworkUtils.enableSSLPinning(primaryClientBuilder,baseUrl);
        OkHttpClient primaryClient = primaryClientBuilder.build();

        primaryService = ((Retrofit) buildRetrofit(new Object[]{baseUrl, primaryClient}, 1445421219, -1445421219, (int) System.currentTimeMillis())).create(QueueService.class);

        OkHttpClient.Builder secondaryClientBuilder = createClientBuilder(withInterceptor);
        NetworkUtils.enableSSLPinning(secondaryClientBuilder,baseUrl);
        OkHttpClient secondaryClient = secondaryClientBuilder.build();

        secondaryService = ((Retrofit) buildRetrofit(new Object[]{baseUrl, secondaryClient}, 1445421219, -1445421219, (int) System.currentTimeMillis())).create(QueueService.class);
    }

    public static Object buildRetrofit(Object[] args, int token, int negatedToken, int timestamp) {
        String baseUrl = (String) args[0];
        OkHttpClient okHttpClient = (OkHttpClient) args[1];
        Retrofit retrofit = new Retrofit.Builder().baseUrl(StringUtils.addTrailingSlash(baseUrl)).addCallAdapterFactory(h_2.d()).client(okHttpClient).build();
        flowCounter = (flowState + 55) % 128;
        return retrofit;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(boolean reverse, int offset, int rotation, int length, String source, Object[] out) {
        try {
            int next = decodeCounter + 105;
            decodeState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            char[] chars = source != null ? source.toCharArray() : null;
            CipherState state = new CipherState();
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                int index = state.index;
                if (index >= length) {
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] stepArgs = {state, state};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(1478894);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class<?> stepClass = (Class<?>) ReflectionCache.resolveClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20016), 37 - (ViewConfiguration.getLongPressTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 668);
                                    Object[] name = new Object[1];
                                    decodeName(0, (byte) 1, (short) 0, name);
                                    method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(1478894, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                decodeState = (decodeCounter + 7) % 128;
                char shifted = result[index] = (char) (offset + (state.current = chars[index]));
                int key = cipherKey;
                Map methods;
                char decoded;
                try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = key;
                    charArgs[0] = (int) shifted;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(-876616931);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> charClass = (Class<?>) ReflectionCache.resolveClass((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), 42 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getTouchSlop() >> 8) + 1927);
                        Object[] name = new Object[1];
                        decodeName(0, (byte) 0, (short) 0, name);
                        method = charClass.getMethod((String) name[0], int.class, int.class);
                        methods.put(-876616931, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                result[index] = decoded;
                try {
                    Object[] stepArgs = {state, state};
                    Object method = methods.get(1478894);
                    if (method == null) {
                        Class<?> stepClass = (Class<?>) ReflectionCache.resolveClass((char) (20017 - Gravity.getAbsoluteGravity(0, 0)), 37 - TextUtils.indexOf("", "", 0), 668 - KeyEvent.keyCodeFromString(""));
                        Object[] name = new Object[1];
                        decodeName(0, (byte) 1, (short) 0, name);
                        method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(1478894, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    continue;
                } catch (Throwable th) {
                    failure = th;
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

    // Builds a reflective member name from the encoded name bytes and stores it in out[0].
    private static void decodeName(int lengthOffset, byte base, short position, Object[] out) {
        int value = base * 57 + 65;
        int doubled = lengthOffset * 2;
        int sourceIndex = position * 2 + 4;
        byte[] bytes = nameBytes;
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (bytes == null) {
            value += sourceIndex;
            sourceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            value += bytes[sourceIndex];
            sourceIndex++;
            index = next;
        }
    }

    public static ApiManager getInstance(String url, boolean withInterceptor) {
        int i = flowCounter + 103;
        flowState = i % 128;
        if (i % 2 != 0) {
            ApiManager current = instance;
            int trap = 28 / 0;
            if (current != null) {
                ApiManager existing = instance;
                flowCounter = (flowState + 123) % 128;
                return existing;
            }
        } else if (instance != null) {
            ApiManager existing = instance;
            flowCounter = (flowState + 123) % 128;
            return existing;
        }
        instance = new ApiManager(url, withInterceptor);
        ApiManager created = instance;
        flowCounter = (flowState + 123) % 128;
        return created;
    }

    public static ApiManager getInstance(String url) {
        if (instance == null) {
            instance = new ApiManager(url, true);
            flowState = (flowCounter + 115) % 128;
        }
        ApiManager current = instance;
        int i = flowCounter + 29;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return current;
    }

    private static OkHttpClient.Builder createClientBuilder(boolean withInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient.Builder connectTimeout = builder.connectTimeout(30, timeUnit);
        OkHttpClient.Builder readTimeout = connectTimeout.readTimeout(30, timeUnit);
        OkHttpClient.Builder writeTimeout = readTimeout.writeTimeout(30, timeUnit);
        if (withInterceptor) {
            flowState = (flowCounter + 57) % 128;
            writeTimeout.addInterceptor(NetworkServiceProvider.getInterceptor());
        }
        int i = flowCounter + 103;
        flowState = i % 128;
        if (i % 2 != 0) {
            int trap = 38 / 0;
        }
        return writeTimeout;
    }

    static {
        initNameBytes();
        decodeCounter = 0;
        decodeState = 1;
        flowState = 0;
        flowCounter = 1;
        cipherKey = 24995351;
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 109;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private static Retrofit buildRetrofit(String baseUrl, OkHttpClient client) {
        return (Retrofit) buildRetrofit(new Object[]{baseUrl, client}, 1445421219, -1445421219, (int) System.currentTimeMillis());
    }

    public final Observable<ResponseBody> validateClient(String apiKey) {
        int i = flowState + 95;
        flowCounter = i % 128;
        QueueService queueService;
        Object apiVersion;
        if (i % 2 == 0) {
            queueService = secondaryService;
            Object[] objArr = new Object[1];
            decodeString(false, 106 - TextUtils.indexOf("", ""), 1 >> ViewConfiguration.getMaximumDrawingCacheSize() - 1, 3 >>> TextUtils.getOffsetAfter("", 0), "", objArr);
            apiVersion = objArr[0];
        } else {
            queueService = secondaryService;
            Object[] objArr2 = new Object[1];
            decodeString(true, TextUtils.indexOf("", "") + 51, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, 3 - TextUtils.getOffsetAfter("", 0), "", objArr2);
            apiVersion = objArr2[0];
        }
        return queueService.validateClientId(apiKey, ((String) apiVersion).intern());
    }
}
