package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ByteCipherState;
import com.telrofen.welcome_sdk.CharCipher;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import timber.log.Timber;

public class LoggingInterceptor implements Interceptor {

    private static byte[] nameTable;
    private static int nameTableSeed;
    private static long charKey;
    private static int builderKey;
    private static int offsetKey;
    private static int lengthKey;
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int decodeCounter;
    private static int decodeState;
    private static int interceptCounter;
    private static int interceptState;

    private static final Charset DEFAULT_CHARSET;

    static {
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        interceptCounter = 0;
        interceptState = 1;
        initKeys();
        ExpandableListView.getPackedPositionGroup(0L);
        int offset = Color.blue(0) + 848823159;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        short addend = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int lengthSeed = -16777271 - Color.rgb(0, 0, 0);
        byte mask = (byte) (KeyEvent.normalizeMetaState(0) - 117);
        int builderSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1269543157;
        Object[] charsetName = new Object[1];
        decryptBytes(offset, addend, lengthSeed, mask, builderSeed, charsetName);
        DEFAULT_CHARSET = Charset.forName(((String) charsetName[0]).intern());
        interceptState = (interceptCounter + 15) % 128;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        interceptCounter = (interceptState + 113) % 128;
        Request request = chain.request();
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        Protocol protocol;
        if (connection != null) {
            interceptCounter = (interceptState + 105) % 128;
            protocol = connection.protocol();
        } else {
            protocol = Protocol.HTTP_1_1;
        }

        StringBuilder startBuilder = new StringBuilder();
        int startKey = Color.green(0);
        Object[] startPrefix = new Object[1];
        decryptChars("", startKey, startPrefix);
        String requestStartMessage = startBuilder.append(((String) startPrefix[0]).intern()).append(request.method())
                .append(' ').append(request.url()).append(' ').append(protocol).toString();
        if (hasRequestBody) {
            StringBuilder lengthBuilder = new StringBuilder().append(requestStartMessage);
            int offset1 = ExpandableListView.getPackedPositionType(0L) + 848823048;
            short addend1 = (short) KeyEvent.keyCodeFromString("");
            int lengthSeed1 = KeyEvent.normalizeMetaState(0) - 58;
            byte mask1 = (byte) (TextUtils.getOffsetAfter("", 0) - 41);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int builderSeed1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1269543103;
            Object[] lengthPrefix = new Object[1];
            decryptBytes(offset1, addend1, lengthSeed1, mask1, builderSeed1, lengthPrefix);
            StringBuilder lengthMessage = lengthBuilder.append(((String) lengthPrefix[0]).intern())
                    .append(requestBody.contentLength());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 848823048;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            short addend2 = (short) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int lengthSeed2 = Color.argb(0, 0, 0, 0) - 49;
            byte mask2 = (byte) (Color.argb(0, 0, 0, 0) - 35);
            int builderSeed2 = ExpandableListView.getPackedPositionChild(0L) + 1269543118;
            Object[] lengthSuffix = new Object[1];
            decryptBytes(offset2, addend2, lengthSeed2, mask2, builderSeed2, lengthSuffix);
            requestStartMessage = lengthMessage.append(((String) lengthSuffix[0]).intern()).toString();
        }
        Timber.d(requestStartMessage);

        if (hasRequestBody) {
            Buffer buffer = new Buffer();

            Charset charset = DEFAULT_CHARSET;
            boolean skipBody;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
                if (contentType.type() != null) {
                    interceptCounter = (interceptState + 45) % 128;
                    String type = contentType.type();
                    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int offset1 = 848823059 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
                    short addend1 = (short) (KeyEvent.getMaxKeyCode() >> 16);
                    double quartSecSecond = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int lengthSeed1 = (quartSecSecond > 0.0 ? 1 : quartSecSecond == 0.0 ? 0 : -1) - 51;
                    byte mask1 = (byte) ((android.os.Process.myPid() >> 22) - 15);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int builderSeed1 = 1269543182 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] typeName = new Object[1];
                    decryptBytes(offset1, addend1, lengthSeed1, mask1, builderSeed1, typeName);
                    if (type.equals(((String) typeName[0]).intern())) {
                        interceptState = (interceptCounter + 93) % 128;
                        skipBody = true;
                    } else {
                        skipBody = false;
                    }
                } else {
                    skipBody = false;
                }
            } else {
                skipBody = false;
            }
            if (!skipBody) {
                int branch = interceptState + 33;
                interceptCounter = branch % 128;
                if (branch % 2 != 0) {
                    requestBody.writeTo(buffer);
                    int trap = 41 / 0;
                } else {
                    requestBody.writeTo(buffer);
                }
            }
            Timber.d("");

            if (isPrintable(buffer)) {
                StringBuilder bodyBuilder = new StringBuilder();
                int bodyKey = Color.argb(0, 0, 0, 0);
                Object[] bodyPrefix = new Object[1];
                decryptChars("", bodyKey, bodyPrefix);
                Timber.d(bodyBuilder.append(((String) bodyPrefix[0]).intern()).append(buffer.readString(charset)).toString());
                StringBuilder endBuilder = new StringBuilder();
                int endKey = Drawable.resolveOpacity(0, 0);
                Object[] endPrefix = new Object[1];
                decryptChars("", endKey, endPrefix);
                StringBuilder endMessage = endBuilder.append(((String) endPrefix[0]).intern()).append(request.method());
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset1 = 848823048 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                short addend1 = (short) Gravity.getAbsoluteGravity(0, 0);
                int lengthSeed1 = KeyEvent.normalizeMetaState(0) - 58;
                byte mask1 = (byte) (-41 - Color.green(0));
                int builderSeed1 = View.resolveSize(0, 0) + 1269543104;
                Object[] lengthPrefix = new Object[1];
                decryptBytes(offset1, addend1, lengthSeed1, mask1, builderSeed1, lengthPrefix);
                StringBuilder lengthMessage = endMessage.append(((String) lengthPrefix[0]).intern())
                        .append(requestBody.contentLength());
                int offset2 = TextUtils.indexOf("", "") + 848823049;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                short addend2 = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                int lengthSeed2 = (ViewConfiguration.getTouchSlop() >> 8) - 49;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte mask2 = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 36);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int builderSeed2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1269543116;
                Object[] lengthSuffix = new Object[1];
                decryptBytes(offset2, addend2, lengthSeed2, mask2, builderSeed2, lengthSuffix);
                Timber.d(lengthMessage.append(((String) lengthSuffix[0]).intern()).toString());
            } else {
                StringBuilder endBuilder = new StringBuilder();
                int endKey = View.MeasureSpec.getSize(0);
                Object[] endPrefix = new Object[1];
                decryptChars("", endKey, endPrefix);
                StringBuilder endMessage = endBuilder.append(((String) endPrefix[0]).intern()).append(request.method());
                int offset1 = 848823067 - (android.os.Process.myPid() >> 22);
                short addend1 = (short) (48 - AndroidCharacter.getMirror('0'));
                int lengthSeed1 = -16777267 - Color.rgb(0, 0, 0);
                byte mask1 = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 54);
                int builderSeed1 = 1269543152 - AndroidCharacter.getMirror('0');
                Object[] lengthPrefix = new Object[1];
                decryptBytes(offset1, addend1, lengthSeed1, mask1, builderSeed1, lengthPrefix);
                StringBuilder lengthMessage = endMessage.append(((String) lengthPrefix[0]).intern())
                        .append(requestBody.contentLength());
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset2 = 848823075 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                short addend2 = (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int lengthSeed2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 41;
                byte mask2 = (byte) (-34 - View.MeasureSpec.getSize(0));
                int builderSeed2 = 1269543117 - Color.blue(0);
                Object[] lengthSuffix = new Object[1];
                decryptBytes(offset2, addend2, lengthSeed2, mask2, builderSeed2, lengthSuffix);
                Timber.d(lengthMessage.append(((String) lengthSuffix[0]).intern()).toString());
            }
        } else {
            StringBuilder endBuilder = new StringBuilder();
            int endKey = Color.rgb(0, 0, 0) + 16777216;
            Object[] endPrefix = new Object[1];
            decryptChars("", endKey, endPrefix);
            Timber.d(endBuilder.append(((String) endPrefix[0]).intern()).append(request.method()).toString());
        }

        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            StringBuilder failureBuilder = new StringBuilder();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset1 = 848823094 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            short addend1 = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int lengthSeed1 = -43 - KeyEvent.getDeadChar(0, 0);
            byte mask1 = (byte) (TextUtils.getTrimmedLength("") - 81);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int builderSeed1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1269543131;
            Object[] failurePrefix = new Object[1];
            decryptBytes(offset1, addend1, lengthSeed1, mask1, builderSeed1, failurePrefix);
            Timber.d(failureBuilder.append(((String) failurePrefix[0]).intern()).append(e).toString());
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        String bodySize;
        if (contentLength != -1L) {
            StringBuilder sizeBuilder = new StringBuilder().append(contentLength);
            int offset1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 848823109;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            short addend1 = (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int lengthSeed1 = -56 - TextUtils.lastIndexOf("", '0', 0, 0);
            byte mask1 = (byte) (Color.argb(0, 0, 0, 0) + 113);
            int builderSeed1 = ExpandableListView.getPackedPositionType(0L) + 1269543117;
            Object[] sizeSuffix = new Object[1];
            decryptBytes(offset1, addend1, lengthSeed1, mask1, builderSeed1, sizeSuffix);
            bodySize = sizeBuilder.append(((String) sizeSuffix[0]).intern()).toString();
        } else {
            int offset1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 848823113;
            short addend1 = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
            int lengthSeed1 = Color.alpha(0) - 46;
            byte mask1 = (byte) (TextUtils.indexOf("", "", 0, 0) + 40);
            long uptimeMillis = SystemClock.uptimeMillis();
            int builderSeed1 = 1269543190 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] sizeText = new Object[1];
            decryptBytes(offset1, addend1, lengthSeed1, mask1, builderSeed1, sizeText);
            bodySize = ((String) sizeText[0]).intern();
        }

        StringBuilder responseBuilder = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int responseKey = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] responsePrefix = new Object[1];
        decryptChars("", responseKey, responsePrefix);
        StringBuilder responseMessage = responseBuilder.append(((String) responsePrefix[0]).intern())
                .append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url());
        int offset1 = TextUtils.getOffsetAfter("", 0) + 848823048;
        short addend1 = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int lengthSeed1 = -57 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        byte mask1 = (byte) (-41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int builderSeed1 = 1269543104 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] tookPrefix = new Object[1];
        decryptBytes(offset1, addend1, lengthSeed1, mask1, builderSeed1, tookPrefix);
        StringBuilder tookMessage = responseMessage.append(((String) tookPrefix[0]).intern()).append(tookMs);
        int offset2 = 848823125 - TextUtils.indexOf("", '0');
        short addend2 = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int lengthSeed2 = -58 - Color.argb(0, 0, 0, 0);
        byte mask2 = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 18);
        int builderSeed2 = 1269543181 - TextUtils.indexOf("", "");
        Object[] tookSuffix = new Object[1];
        decryptBytes(offset2, addend2, lengthSeed2, mask2, builderSeed2, tookSuffix);
        StringBuilder separatorMessage = tookMessage.append(((String) tookSuffix[0]).intern());
        int offset3 = KeyEvent.keyCodeFromString("") + 848823127;
        long uptimeMillis = SystemClock.uptimeMillis();
        short addend3 = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int lengthSeed3 = ExpandableListView.getPackedPositionChild(0L) - 57;
        byte mask3 = (byte) (KeyEvent.keyCodeFromString("") + 13);
        int builderSeed3 = 1269543115 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] sizePrefix = new Object[1];
        decryptBytes(offset3, addend3, lengthSeed3, mask3, builderSeed3, sizePrefix);
        StringBuilder sizeMessage = separatorMessage.append(((String) sizePrefix[0]).intern()).append(bodySize);
        int endKey = -1 - MotionEvent.axisFromString("");
        Object[] sizeEnd = new Object[1];
        decryptChars("", endKey, sizeEnd);
        Timber.d(sizeMessage.append(((String) sizeEnd[0]).intern()).append(')').toString());

        if (!HttpHeaders.hasBody(response)) {
            int offset4 = Color.blue(0) + 848823128;
            short addend4 = (short) View.resolveSizeAndState(0, 0, 0);
            int lengthSeed4 = -48 - TextUtils.indexOf("", "", 0);
            float maxVolume = AudioTrack.getMaxVolume();
            byte mask4 = (byte) (101 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int builderSeed4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1269543132;
            Object[] noBodyMessage = new Object[1];
            decryptBytes(offset4, addend4, lengthSeed4, mask4, builderSeed4, noBodyMessage);
            Timber.d(((String) noBodyMessage[0]).intern());
        } else {
            BufferedSource source = responseBody.source();
            source.b(Long.MAX_VALUE);
            Buffer buffer = source.t();

            Charset charset = DEFAULT_CHARSET;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
                interceptCounter = (interceptState + 33) % 128;
            }

            if (!isPrintable(buffer)) {
                Timber.d("");
                StringBuilder binaryBuilder = new StringBuilder();
                int offset4 = 848823138 - ExpandableListView.getPackedPositionChild(0L);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                short addend4 = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int lengthSeed4 = ExpandableListView.getPackedPositionType(0L) - 39;
                long elapsedRealtimeNow = SystemClock.elapsedRealtime();
                byte mask4 = (byte) ((elapsedRealtimeNow < 0L ? -1 : elapsedRealtimeNow == 0L ? 0 : 1) + 43);
                float complexToFloat = TypedValue.complexToFloat(0);
                int builderSeed4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1269543132;
                Object[] binaryPrefix = new Object[1];
                decryptBytes(offset4, addend4, lengthSeed4, mask4, builderSeed4, binaryPrefix);
                StringBuilder binaryMessage = binaryBuilder.append(((String) binaryPrefix[0]).intern()).append(buffer.size());
                int offset5 = 848823075 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                short addend5 = (short) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                float pointLength = PointF.length(0.0F, 0.0F);
                int lengthSeed5 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 41;
                byte mask5 = (byte) (-34 - (android.os.Process.myTid() >> 22));
                int builderSeed5 = View.combineMeasuredStates(0, 0) + 1269543117;
                Object[] binarySuffix = new Object[1];
                decryptBytes(offset5, addend5, lengthSeed5, mask5, builderSeed5, binarySuffix);
                Timber.d(binaryMessage.append(((String) binarySuffix[0]).intern()).toString());
                return response;
            }

            if (contentLength != 0L) {
                Timber.d("");
                StringBuilder bodyBuilder = new StringBuilder();
                int bodyKey = KeyEvent.normalizeMetaState(0);
                Object[] bodyPrefix = new Object[1];
                decryptChars("", bodyKey, bodyPrefix);
                Timber.d(bodyBuilder.append(((String) bodyPrefix[0]).intern()).append(buffer.clone().readString(charset))
                        .toString());
            }
            StringBuilder sizeBuilder = new StringBuilder();
            int sizeKey = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] sizeStart = new Object[1];
            decryptChars("", sizeKey, sizeStart);
            StringBuilder byteCountMessage = sizeBuilder.append(((String) sizeStart[0]).intern()).append(buffer.size());
            int offset4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 848823049;
            long uptimeMillisNow = SystemClock.uptimeMillis();
            short addend4 = (short) ((uptimeMillisNow < 0L ? -1 : uptimeMillisNow == 0L ? 0 : 1) - 1);
            int lengthSeed4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 49;
            float pointLength = PointF.length(0.0F, 0.0F);
            byte mask4 = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 35);
            float maxVolume = AudioTrack.getMaxVolume();
            int builderSeed4 = 1269543118 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] byteCountSuffix = new Object[1];
            decryptBytes(offset4, addend4, lengthSeed4, mask4, builderSeed4, byteCountSuffix);
            Timber.d(byteCountMessage.append(((String) byteCountSuffix[0]).intern()).toString());
        }

        return response;
    }

    // Looks at up to 16 code points of the first 64 bytes to decide whether the buffer holds text.
    private static boolean isPrintable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount;
            if (buffer.size() < 64) {
                interceptState = (interceptCounter + 59) % 128;
                byteCount = buffer.size();
            } else {
                byteCount = 64;
            }
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.X0()) {
                    return true;
                }
                int codePoint = prefix.G();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    interceptCounter = (interceptState + 19) % 128;
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    // Decrypts an encoded char sequence into result[0], resolving the helper methods by reflection.
    private static void decryptChars(String encoded, int key, Object[] result) {
        try {
            decodeState = (decodeCounter + 77) % 128;
            Object chars;
            if (encoded != null) {
                chars = encoded.toCharArray();
                decodeState = (decodeCounter + 69) % 128;
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            CharCipher cipher = new CharCipher();
            char[] output = CharCipher.decode(charKey ^ 0xec5ef1ee8a8567b6L, input, key);
            cipher.index = 4;
            while (true) {
                int index = cipher.index;
                if (index >= output.length) {
                    break;
                }
                decodeState = (decodeCounter + 47) % 128;
                int position = cipher.position = index - 4;
                long mixed = output[index] ^ output[index % 4];
                long positionValue = position;
                long seed = charKey;
                Throwable error;
                step: {
                    Map cache;
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = mixed;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1383799024);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.resolveClass((char) (Color.alpha(0)
                                    + 20579), 55 - TextUtils.indexOf("", "", 0), 355 - KeyEvent.normalizeMetaState(0));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = targetClass.getMethod("", parameterTypes);
                            cache.put(1383799024, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    output[index] = decodedChar;
                    try {
                        Object[] args = {cipher, cipher};
                        Object method = cache.get(-1783908807);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 1), 55 - (ViewConfiguration.getTouchSlop() >> 8),
                                    ExpandableListView.getPackedPositionChild(0L) + 2029);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameResult = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameResult);
                            method = targetClass.getMethod((String) nameResult[0], Object.class, Object.class);
                            cache.put(-1783908807, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(output, 4, output.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decrypts an encoded byte or short sequence into result[0], resolving the helper methods by reflection.
    private static void decryptBytes(int offset, short addend, int lengthSeed, byte mask, int builderSeed, Object[] result) {
        try {
            ByteCipherState state = new ByteCipherState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = LoggingInterceptor.lengthKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-2051325735);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class targetClass = (Class) ReflectionCache.resolveClass((char) (44454
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                56 - (KeyEvent.getMaxKeyCode() >> 16),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 2263);
                        byte zero = (byte) 0;
                        Object[] nameResult = new Object[1];
                        decodeMethodName((byte) 34, zero, (byte) zero, nameResult);
                        String methodName = (String) nameResult[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = targetClass.getMethod(methodName, parameterTypes);
                        cache.put(-2051325735, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decode;
                }
                int useTable;
                if (length == -1) {
                    decodeCounter = (decodeState + 117) % 128;
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    int step = decodeState + 19;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    byte[] bytes = LoggingInterceptor.encodedBytes;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] decoded = new byte[bytesLength];
                        int index = 0;
                        while (index < bytesLength) {
                            int branch = decodeCounter + 103;
                            decodeState = branch % 128;
                            if (branch % 2 == 0) {
                                byte value = bytes[index];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(737625607);
                                    if (method == null) {
                                        Class targetClass = (Class) ReflectionCache.resolveClass((char) (62199
                                                - TextUtils.getTrimmedLength("")), TextUtils.indexOf("", "", 0) + 29,
                                                1863 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        byte zero = (byte) 0;
                                        Object[] nameResult = new Object[1];
                                        decodeMethodName((byte) 29, zero, (byte) zero, nameResult);
                                        method = targetClass.getMethod((String) nameResult[0], int.class);
                                        cache.put(737625607, method);
                                    }
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                decoded[index] = decodedValue;
                                index /= 0;
                            } else {
                                byte value = bytes[index];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(737625607);
                                    if (method == null) {
                                        Class targetClass = (Class) ReflectionCache.resolveClass((char) (62199
                                                - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                                29 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                TextUtils.indexOf("", '0', 0) + 1864);
                                        byte zero = (byte) 0;
                                        Object[] nameResult = new Object[1];
                                        decodeMethodName((byte) 29, zero, (byte) zero, nameResult);
                                        method = targetClass.getMethod((String) nameResult[0], int.class);
                                        cache.put(737625607, method);
                                    }
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                decoded[index] = decodedValue;
                                index++;
                            }
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] tableBytes = LoggingInterceptor.encodedBytes;
                        int offsetKey = LoggingInterceptor.offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-2051325735);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.resolveClass((char) (44453
                                        - View.getDefaultSize(0, 0)), 56 - KeyEvent.keyCodeFromString(""),
                                        2263 - KeyEvent.normalizeMetaState(0));
                                byte zero = (byte) 0;
                                Object[] nameResult = new Object[1];
                                decodeMethodName((byte) 34, zero, (byte) zero, nameResult);
                                String methodName = (String) nameResult[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = targetClass.getMethod(methodName, parameterTypes);
                                cache.put(-2051325735, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (tableBytes[tableIndex] ^ 0x1711824a3855ddd4L)
                                + (int) (LoggingInterceptor.lengthKey ^ 0x1711824a3855ddd4L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (LoggingInterceptor.offsetKey ^ 0x1711824a3855ddd4L)]
                                ^ 0x1711824a3855ddd4L)
                                + (int) (LoggingInterceptor.lengthKey ^ 0x1711824a3855ddd4L));
                    }
                }
                if (length > 0) {
                    int branch = decodeState + 97;
                    decodeCounter = branch % 128;
                    int position;
                    int extra;
                    if (branch % 2 != 0) {
                        position = offset * length >>> 3
                                >>> (int) (LoggingInterceptor.offsetKey * 1662252992760765908L);
                        if ((useTable ^ 1) != 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        position = offset + length - 2 + (int) (LoggingInterceptor.offsetKey ^ 0x1711824a3855ddd4L);
                        if (useTable == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    state.position = position + extra;
                    int builderKey = LoggingInterceptor.builderKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKey;
                        args[1] = builderSeed;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(1348307562);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class targetClass = (Class) ReflectionCache.resolveClass((char) (pointLength
                                    > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 52 - View.combineMeasuredStates(0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 1027);
                            byte zero = (byte) 0;
                            Object[] nameResult = new Object[1];
                            decodeMethodName((byte) 33, zero, (byte) zero, nameResult);
                            String methodName = (String) nameResult[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = targetClass.getMethod(methodName, parameterTypes);
                            cache.put(1348307562, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] bytes = LoggingInterceptor.encodedBytes;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] decoded = new byte[bytesLength];
                        for (int index = 0; index < bytesLength; index++) {
                            decodeState = (decodeCounter + 23) % 128;
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x1711824a3855ddd4L);
                        }
                        bytes = decoded;
                    }
                    int counter;
                    int fromBytes;
                    if (bytes != null) {
                        decodeState = (decodeCounter + 41) % 128;
                        counter = 1;
                        fromBytes = 1;
                    } else {
                        counter = 1;
                        fromBytes = 0;
                    }
                    while (true) {
                        state.index = counter;
                        if (state.index >= length) {
                            break;
                        }
                        if (fromBytes != 0) {
                            decodeState = (decodeCounter + 91) % 128;
                            byte value = (byte) (int) (LoggingInterceptor.encodedBytes[state.position--]
                                    ^ 0x1711824a3855ddd4L);
                            state.currentChar = (char) (state.previousChar + ((byte) (value + addend) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.position--]
                                    ^ 0x1711824a3855ddd4L);
                            state.currentChar = (char) (state.previousChar + ((short) (value + addend) ^ mask));
                            decodeCounter = (decodeState + 25) % 128;
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        counter = state.index + 1;
                    }
                }
                result[0] = builder.toString();
                return;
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

    // Builds a reflective method name from the name table into result[0].
    private static void decodeMethodName(byte startSeed, short lengthSeed, short indexSeed, Object[] result) {
        byte[] table = nameTable;
        int value = 102 - startSeed;
        int index = indexSeed * 2 + 4;
        int length = 1 - lengthSeed * 2;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = length + value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (++position == length) {
                result[0] = new String(out, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    static void initKeys() {
        charKey = -4516307514266847154L;
        offsetKey = -181264084;
        encodedBytes = new byte[]{};
        lengthKey = 945151464;
        builderKey = -1946053964;
    }

    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 100;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
