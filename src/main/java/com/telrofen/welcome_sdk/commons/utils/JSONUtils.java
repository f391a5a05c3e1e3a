package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.ClassResolver;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.a_2;

public class JSONUtils {
    // Byte table used to rebuild reflective method names.
    private static byte[] nameBytes = null;
    private static int nameBase = 0;
    // Counters driving the opaque branch checks.
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int parseCounterA;
    private static int parseCounterB;
    private static int charKey;

    static void initData() {
        nameBytes = new byte[]{};
        nameBase = 117;
    }

    public static Map<String, Object> parseObject(JSONObject jObj) throws JSONException {
        return (Map) parseObjectWith(new Object[]{jObj}, 2120494090, -2120494090, (int) System.currentTimeMillis());
    }

    private static Object jsonObjectToMap(Object[] p) {
        try {
            JSONObject jObj = (JSONObject) p[0];
            Map map = new HashMap<>();
            Iterator<String> keys = jObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jObj.get(key);
                if (value instanceof JSONArray) {
                    int counter = parseCounterA + 89;
                    parseCounterB = counter % 128;
                    if (counter % 2 == 0) {
                        jsonArrayToList((JSONArray) value);
                        throw null;
                    }
                    value = jsonArrayToList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    parseCounterB = (parseCounterA + 67) % 128;
                    value = (Map) parseObjectWith(new Object[]{(JSONObject) value}, 2120494090, -2120494090,
                            (int) System.currentTimeMillis());
                    parseCounterA = (parseCounterB + 27) % 128;
                }
                map.put(key, value);
            }
            return map;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static LinkedHashMap<String, Pair<String, ResultsStatus>> parseStatusMap(JSONArray jsonStats) {
        LinkedHashMap map = new LinkedHashMap<>();
        parseCounterB = (parseCounterA + 123) % 128;
        for (int i = 0; i < jsonStats.length(); i++) {
            try {
                JSONObject jsonObject = jsonStats.getJSONObject(i);
                int keyOffset = 289 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int keyShift = TextUtils.lastIndexOf("", '0', 0) + 3;
                int keyLength = View.getDefaultSize(0, 0) + 3;
                Object[] keyName = new Object[1];
                decodeString(true, keyOffset, keyShift, keyLength, "", keyName);
                String key = jsonObject.optString(((String) keyName[0]).intern());
                int nameOffset = 287 - TextUtils.indexOf("", '0', 0);
                int nameShift = TextUtils.getTrimmedLength("") + 3;
                int nameLength = 5 - Color.green(0);
                Object[] nameName = new Object[1];
                decodeString(true, nameOffset, nameShift, nameLength, "", nameName);
                String name = jsonObject.optString(((String) nameName[0]).intern());
                int statusOffset = View.MeasureSpec.getMode(0) + 292;
                int statusShift = View.MeasureSpec.getSize(0) + 5;
                int statusLength = 5 - TextUtils.indexOf("", '0', 0);
                Object[] statusName = new Object[1];
                decodeString(false, statusOffset, statusShift, statusLength, "", statusName);
                ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) statusName[0]).intern()));
                map.put(key, new Pair<>(name, status));
            } catch (IllegalArgumentException e) {
                a_2.h(e);
            } catch (JSONException e) {
                a_2.h(e);
            }
        }
        return map;
    }

    public static Pair<String, ResultsStatus> parseStatusPair(JSONObject jObj) {
        Pair pair;
        try {
            int nameOffset = 288 - (ViewConfiguration.getTouchSlop() >> 8);
            int nameShift = Gravity.getAbsoluteGravity(0, 0) + 3;
            int nameLength = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] nameName = new Object[1];
            decodeString(true, nameOffset, nameShift, nameLength, "", nameName);
            String name = jObj.optString(((String) nameName[0]).intern());
            int statusOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 292;
            int statusShift = (android.os.Process.myPid() >> 22) + 5;
            int statusLength = 6 - Color.argb(0, 0, 0, 0);
            Object[] statusName = new Object[1];
            decodeString(false, statusOffset, statusShift, statusLength, "", statusName);
            ResultsStatus status = ResultsStatus.valueOf(jObj.optString(((String) statusName[0]).intern()));
            pair = new Pair<>(name, status);
        } catch (IllegalArgumentException e) {
            a_2.h(e);
            return null;
        }
        int counter = parseCounterA + 81;
        parseCounterB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return pair;
    }

    private static List<Object> jsonArrayToList(JSONArray jsonArray) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            int counter = parseCounterA + 43;
            parseCounterB = counter % 128;
            if (counter % 2 == 0) {
                boolean isArray = jsonArray.get(i) instanceof JSONArray;
                throw null;
            }
            Object value = jsonArray.get(i);
            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = (Map) parseObjectWith(new Object[]{(JSONObject) value}, 2120494090, -2120494090,
                        (int) System.currentTimeMillis());
                parseCounterB = (parseCounterA + 13) % 128;
            }
            list.add(value);
        }
        return list;
    }

    public static Pair<String, Pair<String, ResultsStatus>> parseNestedEntry(JSONObject jObj) {
        Pair pair;
        try {
            int keyOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 289;
            long uptimeMillis = SystemClock.uptimeMillis();
            int keyShift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int keyLength = 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] keyName = new Object[1];
            decodeString(true, keyOffset, keyShift, keyLength, "", keyName);
            String key = jObj.optString(((String) keyName[0]).intern());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int nameOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 289;
            int nameShift = Gravity.getAbsoluteGravity(0, 0) + 3;
            int nameLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] nameName = new Object[1];
            decodeString(true, nameOffset, nameShift, nameLength, "", nameName);
            String name = jObj.optString(((String) nameName[0]).intern());
            int statusOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 292;
            int statusShift = 5 - ExpandableListView.getPackedPositionType(0L);
            float length = PointF.length(0.0F, 0.0F);
            int statusLength = 6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] statusName = new Object[1];
            decodeString(false, statusOffset, statusShift, statusLength, "", statusName);
            ResultsStatus status = ResultsStatus.valueOf(jObj.optString(((String) statusName[0]).intern()));
            Pair inner = new Pair<>(name, status);
            pair = new Pair<>(key, inner);
        } catch (IllegalArgumentException e) {
            a_2.h(e);
            return null;
        }
        parseCounterB = (parseCounterA + 101) % 128;
        return pair;
    }

    // Decodes an obfuscated string into out[0]; per-character steps run through reflectively resolved helpers.
    private static void decodeString(boolean reverse, int offset, int shift, int length, String source, Object[] out) {
        try {
            char[] chars = source != null ? source.toCharArray() : null;
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            char[] decoded = new char[length];
            state.position = 0;
            Throwable error;
            outer:
            while (true) {
                int position = state.position;
                if (position >= length) {
                    if (shift > 0) {
                        state.rotation = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int rotation = state.rotation;
                        System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                        int rotationAgain = state.rotation;
                        System.arraycopy(copy, rotationAgain, decoded, 0, length - rotationAgain);
                    }
                    if (reverse) {
                        int counter = decodeCounterB + 53;
                        decodeCounterA = counter % 128;
                        char[] reversed;
                        if (counter % 2 != 0) {
                            reversed = new char[length];
                            state.position = 1;
                        } else {
                            reversed = new char[length];
                            state.position = 0;
                        }
                        while (true) {
                            int index = state.position;
                            if (index >= length) {
                                decoded = reversed;
                                break;
                            }
                            decodeCounterB = (decodeCounterA + 93) % 128;
                            reversed[index] = decoded[length - index - 1];
                            try {
                                Object[] stepArgs = {state, state};
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(1478894);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ClassResolver.resolveClass((char) (20018
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            Color.alpha(0) + 37, 668 - TextUtils.getOffsetAfter("", 0));
                                    byte nameIndex = (byte) 0;
                                    byte nameStart = nameIndex;
                                    Object[] name = new Object[1];
                                    decodeName(nameIndex, nameStart, nameStart, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1478894, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break outer;
                            }
                        }
                    }
                    String result = new String(decoded);
                    decodeCounterB = (decodeCounterA + 41) % 128;
                    out[0] = result;
                    return;
                }
                char current = decoded[position] = (char) (offset + (state.currentChar = chars[position]));
                int key = charKey;
                Map cache;
                char charValue;
                try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = key;
                    charArgs[0] = (int) current;
                    cache = ClassResolver.methodCache;
                    Object method = cache.get(-876616931);
                    if (method == null) {
                        char classKey = (char) TextUtils.getOffsetBefore("", 0);
                        int classStart = 41 - TextUtils.lastIndexOf("", '0', 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ClassResolver.resolveClass(classKey, classStart,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1927);
                        byte nameIndex = (byte) 0;
                        byte nameStart = nameIndex;
                        Object[] name = new Object[1];
                        decodeName(nameIndex, nameStart, (byte) (nameStart + 1), name);
                        String methodName = (String) name[0];
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = type.getMethod(methodName, paramTypes);
                        cache.put(-876616931, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] stepArgs = {state, state};
                    Object method = cache.get(1478894);
                    if (method == null) {
                        Class type = (Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 20017), 37 - TextUtils.indexOf("", "", 0), 667 - TextUtils.indexOf("", '0'));
                        byte nameIndex = (byte) 0;
                        byte nameStart = nameIndex;
                        Object[] name = new Object[1];
                        decodeName(nameIndex, nameStart, nameStart, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1478894, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a method name from the byte table into out[0].
    private static void decodeName(byte index, int start, byte base, Object[] out) {
        int position = 3 - start * 2;
        int value = 122 - base * 57;
        byte[] bytes = nameBytes;
        int last = index * 3;
        byte[] result = new byte[last + 1];
        int count;
        if (bytes == null) {
            value = position + value;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            count++;
            value += bytes[position];
        }
    }

    public static Object parseObjectWith(Object[] args, int magic, int inverseMagic, int timestamp) {
        return jsonObjectToMap(args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initData();
        decodeCounterA = 0;
        decodeCounterB = 1;
        parseCounterA = 0;
        parseCounterB = 1;
        charKey = 24995495;
    }
}
