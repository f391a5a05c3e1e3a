package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.ClassResolver;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCompareId {
    private static byte[] stringTable = null;
    private static int offset = 0;

    // Control-flow counters mixed into every call.
    private static int decryptFlowState;
    private static int decryptFlowCounter;
    private static int flowState;
    private static int flowCounter;

    private static long keyMaskLong;
    private static int keyMaskInt;
    private static char keyMaskChar;

    private String compareId = null;
    private boolean matched = false;
    private int score = 0;
    private double confidence = -1;

    static {
        initTables();
        decryptFlowState = 0;
        decryptFlowCounter = 1;
        flowState = 0;
        flowCounter = 1;
        keyMaskLong = -2105472454418284920L;
        keyMaskInt = 1930859099;
        keyMaskChar = (char) 0x3e88;
    }

    public ResponseCompareId() {
    }

    private ResponseCompareId(String compareId, boolean matched, int score, double confidence) {
        this.compareId = compareId;
        this.matched = matched;
        this.score = score;
        this.confidence = confidence;
    }

    public static ResponseCompareId fromResponse(ResponseBody responseBody) throws IOException, JSONException {
        String responseString = responseBody.string();

        JSONObject jsonObject = new JSONObject(responseString);

        int idShift = TextUtils.lastIndexOf("", '0', 0) + 1;
        char idMask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] idKey = new Object[1];
        decryptString("\u0000\u0000\u0000\u0000", "", idShift, idMask, "", idKey);
        String compareId = jsonObject.optString(((String) idKey[0]).intern());

        float length = PointF.length(0.0F, 0.0F);
        int matchedShift = 764422585 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        char matchedMask = (char) (58818 - TextUtils.indexOf("", ""));
        Object[] matchedKey = new Object[1];
        decryptString("\u0000\u0000\u0000\u0000", "", matchedShift, matchedMask, "", matchedKey);
        boolean matched = jsonObject.optBoolean(((String) matchedKey[0]).intern());

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int scoreShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 787851062;
        char scoreMask = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] scoreKey = new Object[1];
        decryptString("\u0000\u0000\u0000\u0000", "", scoreShift, scoreMask, "", scoreKey);
        int score = jsonObject.optInt(((String) scoreKey[0]).intern());

        int confidenceShift = -1494216135 - ExpandableListView.getPackedPositionChild(0L);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char confidenceMask = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] confidenceKey = new Object[1];
        decryptString("\u0000\u0000\u0000\u0000", "", confidenceShift, confidenceMask, "", confidenceKey);
        double confidence = jsonObject.optDouble(((String) confidenceKey[0]).intern());

        ResponseCompareId result = new ResponseCompareId(compareId, matched, score, confidence);
        int counter = flowState + 33;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            int trap = 50 / 0;
        }
        return result;
    }

    public final boolean isMatched() {
        int counter = flowCounter;
        int next = counter + 121;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        boolean matched = this.matched;
        counter += 125;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            int trap = 27 / 0;
        }
        return matched;
    }

    public final double getConfidence() {
        int counter = flowCounter + 111;
        int next = counter % 128;
        flowState = next;
        int parity = counter % 2;
        double confidence = this.confidence;
        if (parity != 0) {
            int trap = 37 / 0;
        }
        next += 25;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 89 / 0;
        }
        return confidence;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        int idShift = TextUtils.indexOf("", '0') + 1;
        float minVolume = AudioTrack.getMinVolume();
        char idMask = (char) (17797 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        Object[] idLabel = new Object[1];
        decryptString("\u0000\u0000\u0000\u0000", "", idShift, idMask, "", idLabel);
        StringBuilder withId = builder.append(((String) idLabel[0]).intern()).append(compareId).append('\'');

        int matchedShift = ViewConfiguration.getEdgeSlop() >> 16;
        char matchedMask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 49539);
        Object[] matchedLabel = new Object[1];
        decryptString("\u0000\u0000\u0000\u0000", "", matchedShift, matchedMask, "", matchedLabel);
        StringBuilder withMatched = withId.append(((String) matchedLabel[0]).intern()).append(matched);

        int scoreShift = ViewConfiguration.getKeyRepeatDelay() >> 16;
        char scoreMask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] scoreLabel = new Object[1];
        decryptString("\u0000\u0000\u0000\u0000", "", scoreShift, scoreMask, "", scoreLabel);
        StringBuilder withScore = withMatched.append(((String) scoreLabel[0]).intern()).append(score);

        int confidenceShift = View.MeasureSpec.getSize(0);
        char confidenceMask = (char) (61795 - TextUtils.indexOf("", '0', 0));
        Object[] confidenceLabel = new Object[1];
        decryptString("\u0000\u0000\u0000\u0000", "", confidenceShift, confidenceMask, "", confidenceLabel);
        String result = withScore.append(((String) confidenceLabel[0]).intern()).append(confidence).append('}').toString();

        int counter = flowState + 125;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            int trap = 5 / 0;
        }
        return result;
    }

    // Builds a method name from the byte table into out[0].
    private static void decodeString(byte lengthSeed, short position, short base, Object[] out) {
        int doubled = lengthSeed * 2;
        byte[] table = stringTable;
        int value = base * 2 + 112;
        int tableIndex = position + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int written;
        if (table == null) {
            value = -value + last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            tableIndex++;
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[tableIndex];
            written++;
            value = -next + value;
        }
    }

    static void initTables() {
        stringTable = new byte[]{};
        offset = 197;
    }

    // Decodes an obfuscated string into out[0]; the cipher steps are resolved reflectively and cached.
    private static void decryptString(String encryptedKey, String seed, int keyShift, char seedMask,
                                      String encryptedString, Object[] out) {
        try {
            char[] dataChars = (char[]) (encryptedString != null ? encryptedString.toCharArray() : encryptedString);
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
            Object keyObject;
            if (encryptedKey != null) {
                int counter = decryptFlowCounter + 3;
                decryptFlowState = counter % 128;
                if (counter % 2 != 0) {
                    encryptedKey.toCharArray();
                    throw null;
                }
                keyObject = encryptedKey.toCharArray();
            } else {
                keyObject = encryptedKey;
            }
            char[] keyChars = (char[]) keyObject;
            Approval state = new Approval();
            int seedLength = seedChars.length;
            char[] seedWork = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyWork = new char[keyLength];
            System.arraycopy(seedChars, 0, seedWork, 0, seedLength);
            System.arraycopy(keyChars, 0, keyWork, 0, keyLength);
            seedWork[0] ^= seedMask;
            keyWork[2] += (char) keyShift;
            int dataLength = dataChars.length;
            char[] plain = new char[dataLength];
            state.index = 0;
            decryptFlowCounter = (decryptFlowState + 69) % 128;
            while (state.index < dataLength) {
                Throwable failure;
                step: {
                    Map methodCache;
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] keyIndexArgs = {state};
                        methodCache = ClassResolver.methodCache;
                        Object keyIndexMethod = methodCache.get(-458354015);
                        if (keyIndexMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char classMask = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1);
                            int classLength = 77 - TextUtils.lastIndexOf("", '0', 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cipherClass = (Class) ClassResolver.loadClass(classMask, classLength,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 449);
                            byte nameSeed = (byte) 0;
                            byte nameShift = (byte) (nameSeed - 1);
                            Object[] methodName = new Object[1];
                            decodeString(nameSeed, nameShift, (byte) (nameShift + 3), methodName);
                            keyIndexMethod = cipherClass.getMethod((String) methodName[0], Object.class);
                            methodCache.put(-458354015, keyIndexMethod);
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                        Object[] seedIndexArgs = {state};
                        Object seedIndexMethod = methodCache.get(-1753980120);
                        if (seedIndexMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cipherClass = (Class) ClassResolver.loadClass((char) ((packedPositionForChild
                                    < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                    46 - (ViewConfiguration.getTouchSlop() >> 8), 1413 - View.MeasureSpec.getMode(0));
                            byte nameSeed = (byte) 0;
                            byte nameShift = (byte) (nameSeed - 1);
                            Object[] methodName = new Object[1];
                            decodeString(nameSeed, nameShift, (byte) -nameShift, methodName);
                            seedIndexMethod = cipherClass.getMethod((String) methodName[0], Object.class);
                            methodCache.put(-1753980120, seedIndexMethod);
                        }
                        seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedIndexArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int mixedSeed = seedWork[state.index % 4] * 32718;
                    char keyChar = keyWork[keyIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) keyChar;
                        mixArgs[1] = mixedSeed;
                        mixArgs[0] = state;
                        Object mixMethod = methodCache.get(559439918);
                        if (mixMethod == null) {
                            Class cipherClass = (Class) ClassResolver.loadClass((char) (20579
                                    - (android.os.Process.myTid() >> 22)), (ViewConfiguration.getEdgeSlop() >> 16) + 55,
                                    ImageFormat.getBitsPerPixel(0) + 356);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            mixMethod = cipherClass.getMethod("", parameterTypes);
                            methodCache.put(559439918, mixMethod);
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int mixedSeedAtIndex = seedWork[seedIndex] * 32718;
                    char keyCharAgain = keyWork[keyIndex];
                    char nextKeyChar;
                    try {
                        Object[] nextArgs = new Object[2];
                        nextArgs[1] = (int) keyCharAgain;
                        nextArgs[0] = mixedSeedAtIndex;
                        Object nextMethod = methodCache.get(848767075);
                        if (nextMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class cipherClass = (Class) ClassResolver.loadClass((char) ((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7821),
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 31,
                                    2943 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte nameSeed = (byte) 0;
                            byte nameShift = (byte) (nameSeed - 1);
                            Object[] methodName = new Object[1];
                            decodeString(nameSeed, nameShift, (byte) (nameShift + 1), methodName);
                            String name = (String) methodName[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            nextMethod = cipherClass.getMethod(name, parameterTypes);
                            methodCache.put(848767075, nextMethod);
                        }
                        nextKeyChar = (Character) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    keyWork[seedIndex] = nextKeyChar;
                    char outputChar = seedWork[seedIndex] = state.output;
                    int position = state.index;
                    plain[position] = (char) (int) (outputChar ^ dataChars[position] ^ (keyMaskLong ^ 0xe2c7dbf53e073e88L)
                            ^ (int) (keyMaskInt ^ 0xe2c7dbf53e073e88L)
                            ^ (char) (int) (keyMaskChar ^ 0xe2c7dbf53e073e88L));
                    state.index = position + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(plain);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
