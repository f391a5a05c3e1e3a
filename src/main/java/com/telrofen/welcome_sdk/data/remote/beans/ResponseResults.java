package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ResourceIds;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseResults {

    private Pair<String, ResultsStatus> resultPair;
    private IdVerificationResults idVerification;
    private LivenessCheckResults livenessCheck;
    private FacialRecognitionResults facialRecognition;
    private GovernmentValidationResults governmentValidation;
    private Map<String, Object> extras;

    public ResponseResults() {}

    private ResponseResults(Pair<String, ResultsStatus> resultPair, IdVerificationResults idVerification, LivenessCheckResults livenessCheck, FacialRecognitionResults facialRecognition, GovernmentValidationResults governmentValidation, Map<String, Object> extras) {
        this.resultPair = resultPair;
        this.idVerification = idVerification;
        this.livenessCheck = livenessCheck;
        this.facialRecognition = facialRecognition;
        this.governmentValidation = governmentValidation;
        this.extras = extras;
    }

    public static ResponseResults parse(ResponseBody result) throws IOException, JSONException {
        String resultString = result.string();
        JSONObject jsonResult = new JSONObject(resultString);

        Pair<String, ResultsStatus> resultPair = null;
        FacialRecognitionResults facialRecognition = null;
        LivenessCheckResults livenessCheck = null;
        IdVerificationResults idVerification = null;
        GovernmentValidationResults governmentValidation = null;

        int resultLength = TextUtils.indexOf("", '0') + 8;
        int resultOffset = 6 - (android.os.Process.myPid() >> 22);
        char resultKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] resultName = new Object[1];
        decodeString(resultLength, resultOffset, resultKey, resultName);
        JSONObject resultsJson = jsonResult.optJSONObject(((String) resultName[0]).intern());
        if (resultsJson != null) {
            resultPair = JSONUtils.parseResultPair(resultsJson);
        }

        int idVerificationLength = 11 - TextUtils.lastIndexOf("", '0');
        int idVerificationOffset = 13 - TextUtils.getOffsetAfter("", 0);
        char idVerificationKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        Object[] idVerificationName = new Object[1];
        decodeString(idVerificationLength, idVerificationOffset, idVerificationKey, idVerificationName);
        JSONObject idVerificationJson = jsonResult.optJSONObject(((String) idVerificationName[0]).intern());
        if (idVerificationJson != null) {
            idVerification = IdVerificationResults.parse(idVerificationJson);
        }

        int livenessCheckLength = (KeyEvent.getMaxKeyCode() >> 16) + 8;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int livenessCheckOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24;
        char livenessCheckKey = (char) (AndroidCharacter.getMirror('0') + 16382);
        Object[] livenessCheckName = new Object[1];
        decodeString(livenessCheckLength, livenessCheckOffset, livenessCheckKey, livenessCheckName);
        JSONObject livenessCheckJson = jsonResult.optJSONObject(((String) livenessCheckName[0]).intern());
        if (livenessCheckJson != null) {
            livenessCheck = LivenessCheckResults.parse(livenessCheckJson);
        }

        int facialRecognitionLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
        long uptimeMillis = SystemClock.uptimeMillis();
        int facialRecognitionOffset = 34 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char facialRecognitionKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 65253);
        Object[] facialRecognitionName = new Object[1];
        decodeString(facialRecognitionLength, facialRecognitionOffset, facialRecognitionKey, facialRecognitionName);
        JSONObject facialRecognitionJson = jsonResult.optJSONObject(((String) facialRecognitionName[0]).intern());
        if (facialRecognitionJson != null) {
            facialRecognition = FacialRecognitionResults.parse(facialRecognitionJson);
        }

        int governmentValidationLength = KeyEvent.normalizeMetaState(0) + 20;
        int governmentValidationOffset = 48 - View.resolveSize(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char governmentValidationKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14654);
        Object[] governmentValidationName = new Object[1];
        decodeString(governmentValidationLength, governmentValidationOffset, governmentValidationKey, governmentValidationName);
        JSONObject governmentValidationJson = jsonResult.optJSONObject(((String) governmentValidationName[0]).intern());
        if (governmentValidationJson != null) {
            int step = cycleNext + 73;
            cycleIndex = step % 128;
            if (step % 2 != 0) {
                GovernmentValidationResults.parse(governmentValidationJson);
                throw null;
            }
            governmentValidation = GovernmentValidationResults.parse(governmentValidationJson);
            cycleNext = (cycleIndex + 29) % 128;
        }

        Map<String, Object> extras = (Map<String, Object>) JSONUtils.dispatch(new Object[]{jsonResult}, 2120494090, -2120494090, (int) System.currentTimeMillis());

        return new ResponseResults(resultPair, idVerification, livenessCheck, facialRecognition, governmentValidation, extras);
    }

    public final String getStatusText(Context builder) {
        if (resultPair != null) {
            int i = cycleIndex + 53;
            cycleNext = i % 128;
            if (i % 2 == 0) {
                resultPair.second.equals(ResultsStatus.OK);
                throw null;
            }
            if (resultPair.second == ResultsStatus.MANUAL) {
                int nextStep = cycleNext + 59;
                cycleIndex = nextStep % 128;
                int parity = nextStep % 2;
                String string = builder.getString(ResourceIds.string.onboard_sdk_results_needs_review);
                if (parity != 0) {
                    int trap = 44 / 0;
                    return string;
                }
                return string;
            }
            int formatLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int formatOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
            char formatKey = (char) Color.argb(0, 0, 0, 0);
            Object[] format = new Object[1];
            decodeString(formatLength, formatOffset, formatKey, format);
            return String.format(((String) format[0]).intern(), resultPair.first);
        }
        return null;
    }

    public final ResultsStatus getStatus() {
        int next = cycleNext;
        int i = (next + 69) % 128;
        cycleIndex = i;
        if (resultPair != null) {
            ResultsStatus resultsStatus = resultPair.second;
            next += 81;
            cycleIndex = next % 128;
            return resultsStatus;
        }
        cycleNext = (i + 77) % 128;
        return null;
    }

    public final FacialRecognitionResults getFacialRecognition() {
        return (FacialRecognitionResults) invokeDispatch(new Object[]{this}, 725945287, -725945287, System.identityHashCode(this));
    }

    private static Object extractFacial(Object[] objArr) {
        ResponseResults responseResults = (ResponseResults) objArr[0];
        int i = cycleIndex + 19;
        cycleNext = i % 128;
        int parity = i % 2;
        FacialRecognitionResults facialRecognitionResults = responseResults.facialRecognition;
        if (parity != 0) {
            return facialRecognitionResults;
        }
        throw null;
    }

    public final GovernmentValidationResults getGovernmentValidation() {
        int i = cycleIndex + 13;
        cycleNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.governmentValidation;
    }

    public final IdVerificationResults getIdVerification() {
        int i = cycleIndex + 63;
        cycleNext = i % 128;
        IdVerificationResults results;
        if (i % 2 == 0) {
            results = this.idVerification;
            int trap = 55 / 0;
        } else {
            results = this.idVerification;
        }
        return results;
    }

    public final LivenessCheckResults getLivenessCheck() {
        int i = cycleNext + 9;
        cycleIndex = i % 128;
        if (i % 2 != 0) {
            int trap = 27 / 0;
        }
        return this.livenessCheck;
    }

    public final Map<String, Object> getExtras() {
        int i = (cycleIndex + 103) % 128;
        cycleNext = i;
        Map<String, Object> map = this.extras;
        int nextStep = i + 91;
        cycleIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return map;
    }

    private static int cycleIndex = 0;
    private static int cycleNext = 1;
    private static int stateIndex = 0;
    private static int stateNext = 1;

    // Decodes length chars of encodedChars starting at offset into out[0], using reflectively resolved helpers.
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            Throwable error;
            while (true) {
                int position = holder.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (true) {
                        int charPosition = holder.index;
                        if (charPosition >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        stateIndex = (stateNext + 1) % 128;
                        chars[charPosition] = (char) (int) decoded[charPosition];
                        try {
                            Object[] advanceArgs = {holder, holder};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1688965096);
                            if (method == null) {
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class target = (Class) ReflectionCache.resolveClass(classKey,
                                        38 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        704 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte nameKey = (byte) 2;
                                byte nameOffset = (byte) (nameKey - 2);
                                Object[] methodName = new Object[1];
                                decodeText(nameKey, nameOffset, (byte) nameOffset, methodName);
                                method = target.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(-1688965096, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                stateNext = (stateIndex + 89) % 128;
                char encoded = encodedChars[offset + position];
                Map cache;
                Long mixed;
                try {
                    Object[] mixArgs = {(int) encoded};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(1144225600);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (29131
                                - TextUtils.indexOf("", "", 0, 0)),
                                30 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                2836 - TextUtils.indexOf("", '0', 0, 0));
                        byte nameKey = (byte) 0;
                        byte nameOffset = (byte) nameKey;
                        Object[] methodName = new Object[1];
                        decodeText(nameKey, nameOffset, (byte) nameOffset, methodName);
                        method = target.getMethod((String) methodName[0], int.class);
                        cache.put(1144225600, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                    mixed.longValue();
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                long index = holder.index;
                long decodeKey = ResponseResults.decodeKey;
                long value;
                try {
                    Object[] keyArgs = new Object[4];
                    keyArgs[3] = (int) key;
                    keyArgs[2] = decodeKey;
                    keyArgs[1] = index;
                    keyArgs[0] = mixed;
                    Object method = cache.get(917724913);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (-1
                                - android.os.Process.getGidForName("")), Gravity.getAbsoluteGravity(0, 0) + 30,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 2233);
                        byte nameKey = (byte) 1;
                        byte nameOffset = (byte) (nameKey - 1);
                        Object[] methodName = new Object[1];
                        decodeText(nameKey, nameOffset, (byte) nameOffset, methodName);
                        String name = (String) methodName[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = target.getMethod(name, parameterTypes);
                        cache.put(917724913, method);
                    }
                    value = (Long) ((Method) method).invoke(null, keyArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                decoded[position] = value;
                try {
                    Object[] advanceArgs = {holder, holder};
                    Object method = cache.get(-1688965096);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                >> 16), 36 - TextUtils.indexOf("", '0', 0, 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 706);
                        byte nameKey = (byte) 2;
                        byte nameOffset = (byte) (nameKey - 2);
                        Object[] methodName = new Object[1];
                        decodeText(nameKey, nameOffset, (byte) nameOffset, methodName);
                        method = target.getMethod((String) methodName[0], Object.class, Object.class);
                        cache.put(-1688965096, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static Object invokeDispatch(Object[] objArr, int i, int i2, int i3) {
        return extractFacial(objArr);
    }

    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;

    static void initDecodeTables() {
        decodeTable = new byte[]{};

        decodeSeed = 136;
    }

    // Builds a short string from decodeTable into out[0].
    private static void decodeText(int i, int i2, int i3, Object[] out) {
        int value = (i * 2) + 97;
        int last = i2 * 3;
        byte[] textBytes = decodeTable;
        int position = (i3 * 2) + 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;

        if (textBytes == null) {
            value = last + value;
            position++;
        }

        while (true) {
            index++;
            bytes[index] = (byte) value;

            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }

            value += textBytes[position];
            position++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] encodedChars = null;
    private static long decodeKey = 0;

    static {
        initDecodeTables();

        ResponseResults.stateIndex = 0;
        ResponseResults.stateNext = 1;
        ResponseResults.cycleIndex = 0;
        ResponseResults.cycleNext = 1;
        char[] chars = {};

        ResponseResults.encodedChars = chars;
        ResponseResults.decodeKey = 3787234775464765411L;
    }
}
