package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.ResourceIds;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.CursorState;

import java.lang.reflect.Method;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class ErrorUtils {

    private static int tempA = 0;
    private static int tempB = 1;

    private static int counter = 0;
    private static int phase = 1;

    public static int computeCodeA() {
        int index = counter + 55;
        phase = index % 128;
        return index % 2 == 0 ? 95 : 103;
    }
    private static Object computeCodeB(Object[] args) {
        int index = counter + 39;
        phase = index % 128;
        return index % 2 == 0 ? 0 / 0 : 101;
    }
    public static int computeCodeC() {
        int index = counter + 33;
        phase = index % 128;
        return index % 2 == 0 ? 107 : 102;
    }
    public static int computeCodeD() {
        counter = (phase + 101) % 128;
        int index = counter + 67;
        phase = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return 100;
    }

    public static int currentSeed() {
        return (int) dispatch(new Object[]{}, -(1639665182 + 1), 1639665183, (int) System.currentTimeMillis());
    }

    public static int messageResId(int code) {
        switch (code) {
            case 3004:
                int index = phase + 43;
                counter = index % 128;
                if (index % 2 != 0) {
                    throw null;
                }
                return ResourceIds.string.onboard_sdk_face_scan_error_3004;
            case 3005:
                return ResourceIds.string.onboard_sdk_face_scan_error_3005;
            case 3006:
                return ResourceIds.string.onboard_sdk_face_scan_error_3006;
            case 3007:
                return ResourceIds.string.onboard_sdk_face_scan_error_3007;
            case 3008:
                return ResourceIds.string.onboard_sdk_face_scan_error_3008;
            case 3009:
                return ResourceIds.string.onboard_sdk_face_scan_error_3009;
            case 3010:
                return ResourceIds.string.onboard_sdk_face_scan_error_3010;
            case 4010:
                return ResourceIds.string.onboard_sdk_face_scan_error_4010;
            case 4019:
                return ResourceIds.string.onboard_sdk_face_scan_error_4019;
            case 1003:
                return ResourceIds.string.onboard_sdk_face_scan_error_1003;
            case -2:
                return ResourceIds.string.onboard_sdk_face_scan_no_network;
            case 100:
                return ResourceIds.string.onboard_sdk_face_scan_warn_selfie_too_dark;
            case 101:
                int lensIndex = counter + 45;
                phase = lensIndex % 128;
                return lensIndex % 2 == 0 ? 92 / 0 : ResourceIds.string.onboard_sdk_feedback_remove_lenses;
            case 102:
                return ResourceIds.string.onboard_sdk_feedback_face_mask_detected;
            case 103:
                return ResourceIds.string.onboard_sdk_feedback_open_eyes;
            default:
                return ResourceIds.string.onboard_sdk_spoof_detected;
        }
    }

    public static int errorCodeOf(Throwable e) {
        int responseCode;
        if (e instanceof HttpException) {
            int index = counter + 67;
            phase = index % 128;
            HttpException httpException = (HttpException) e;
            responseCode = httpException.code();
            try {
                ResponseBody errorBody = httpException.response().errorBody();
                if (index % 2 == 0) {
                    int unused = 1 / 0;
                }
                if (errorBody != null) {
                    JSONObject jsonObject = new JSONObject(errorBody.string());
                    int timeoutDiv = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decode("", timeoutDiv, decoded);
                    responseCode = jsonObject.optInt(((String) decoded[0]).intern(), responseCode);
                    counter = (phase + 87) % 128;
                }
            } catch (Exception exception) {
                // Unreadable error body: keep the HTTP status code
                float complexToFloat = TypedValue.complexToFloat(0);
                int xDiv = (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 20;
                Object[] decoded = new Object[1];
                decode("", xDiv, decoded);
                Timber.i(exception, ((String) decoded[0]).intern());
            }
        } else if (!(e instanceof NoConnectivityException) && !(e instanceof UnknownHostException)) {
            responseCode = -1;
        } else {
            responseCode = -2;
        }
        counter = (phase + 69) % 128;
        return responseCode;
    }

    public static Object dispatch(Object[] args, int index, int mask, int seed) {
        return computeCodeB(args);
    }

    private static byte[] encodedBytes = null;
    private static int tableSize;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        initTables();
        keyA = (char)58712;
        keyB = (char)32988;
        keyC = (char)13738;
        keyD = (char)10642;
    }

    static void initTables() {
        encodedBytes = new byte[]{};
        tableSize = 138;
    }

    private static void decodeBytes(byte seed, int count, int shift, Object[] out) {
        int off = 4 - seed * 4;
        byte[] arr = encodedBytes;
        int val = 119 - shift;
        int len = count * 3;
        byte[] buf = new byte[1 - len];
        int last = 0 - len;
        int i = 0;
        if (arr == null) {
            int start = off;
            off++;
            val = start + -last;
        }
        while (true) {
            buf[i] = ((byte) val);
            if (i == last) {
                out[0] = new String(buf, 0);
                return;
            }
            i++;
            byte next = arr[off];
            off++;
            val += -next;
        }
    }

    // Decrypts an obfuscated string; the cipher steps are resolved reflectively and cached.
    private static void decode(String str, int len, Object[] out) {
        try {
            tempA = (tempB+53) % 128;

            Method method;

            char[] chars = str != null ? str.toCharArray() : null;
            CursorState cs = new CursorState();
            char[] ch = new char[chars.length];
            cs.position = 0;
            char[] tmp = new char[2];
            while (cs.position < chars.length) {
                tmp[0] = chars[cs.position];
                tmp[1] = chars[cs.position + 1];
                int v = 0xE370;
                int r = 0;
                while (r < 16) {
                    char tmp1 = tmp[1];
                    char t1o = tmp[0];
                    int l1 = t1o + v ^ (t1o << 4) + (char) (keyC ^ 0xb2b95382ff42abfL);
                    int r1 = t1o >>> 5;
                    char t1 = keyA;
                    try {
                        Object[] args = new Object[]{(int) tmp1, Integer.valueOf(l1), Integer.valueOf(r1),
                                (int) t1};
                        method = (Method) ReflectionCache.methodCache.get(-1236719285);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> owner = (Class<?>) ReflectionCache.lookupClass(
                                    (char) (20018 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))),
                                    36 - ImageFormat.getBitsPerPixel(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 668);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0],
                                    Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            ReflectionCache.methodCache.put(-1236719285, method);
                        }
                        t1 = ((Character) method.invoke(null, args)).charValue();
                    } catch (Throwable ex) {
                        Throwable e = ex;
                        Throwable exCause = e.getCause();
                        if (exCause != null) {
                            throw exCause;
                        }
                        throw e;
                    }
                    tmp[1] = t1;
                    t1o = tmp[0];
                    l1 = t1 + v ^ (t1 << 4) + (char) (keyB ^ 0xb2b95382ff42abfL);
                    r1 = t1 >>> 5;
                    t1 = keyD;
                    try {
                        Object[] args = new Object[]{(int) t1o, Integer.valueOf(l1), Integer.valueOf(r1),
                                (int) t1};
                        method = (Method) ReflectionCache.methodCache.get(-1236719285);
                        if (method == null) {
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> owner = (Class<?>) ReflectionCache.lookupClass(
                                    (char) (Color.green(0) + 20017),
                                    37 - Color.argb(0, 0, 0, 0),
                                    669 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)));
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0],
                                    Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            ReflectionCache.methodCache.put(-1236719285, method);
                        }
                        t1 = ((Character) method.invoke(null, args)).charValue();
                    } catch (Throwable ex) {
                        Throwable e = ex;
                        Throwable exCause = e.getCause();
                        if (exCause != null) {
                            throw exCause;
                        }
                        throw e;
                    }
                    tmp[0] = t1;
                    v -= 40503;
                    r++;
                }
                ch[cs.position] = tmp[0];
                ch[cs.position + 1] = tmp[1];
                // Advances cs.position to the next pair
                try {
                    Object[] args = new Object[]{cs, cs};
                    method = (Method) ReflectionCache.methodCache.get(-2138556925);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> owner = (Class<?>) ReflectionCache.lookupClass(
                                (char) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)),
                                Color.alpha(0) + 30,
                                (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 2232);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) (0 + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2138556925, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable ex) {
                    Throwable e = ex;
                    Throwable exCause = e.getCause();
                    if (exCause != null) {
                        throw exCause;
                    }
                    throw e;
                }
                tempB = (tempA+63) % 128;
            }

            String string = new String(ch, 0, len);
            out[0] = string;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public static boolean isInRange(int code) {
        int current = phase;
        int index = current + 37;
        int mod = index % 128;
        counter = mod;
        if ((index % 2 != 0 ? code >= 8158 : code >= 500) && code <= 599) {
            int then = mod + 85;
            phase = then % 128;
            return then % 2 != 0;
        }
        current += 47;
        counter = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return false;
    }
    public static int toErrorCode(int apiCode) {
        int index = (counter+83)%128;
        phase = index;
        if (apiCode != 1003) {
            if (apiCode == 3010) {
                return 6;
            }
            if (apiCode != 4019) {
                switch (apiCode) {
                    case 100:
                        counter = (index+81)%128;
                        return 2;
                    case 101:
                        return 1;
                    case 102:
                        return 10;
                    case 103:
                        return 11;
                    default:
                        switch (apiCode) {
                            case 3004:
                                return 4;
                            case 3005:
                                return 5;
                            case 3006:
                                return 3;
                            case 3007:
                                counter = (index+81)%128;
                                return 2;
                            default:
                                return 7;
                        }
                }
            }
        }
        return 4;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
