package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class MovementDetector implements SensorEventListener {
    // Rolling counters that only feed the branch checks below.
    private static int decodeCounter = 1;
    private static int decodeIndex = 0;
    private static int stateCounter;
    private static int stateIndex;
    private static int literalSeed;
    private static boolean useCharInput;
    private static boolean useByteInput;
    private static char[] alphabet = null;
    private static byte[] literalTable = null;
    private static int encodedShift = -22083754;
    private Sensor linearSensor;
    private LimitedQueue<Float> recentMagnitudes;
    private SensorManager sensorManager;

    static {
        setKey();
        decodeCounter = 0;
        decodeIndex = 1;
        stateCounter = 0;
        stateIndex = 1;
        useCharInput = true;
        useByteInput = true;
        alphabet = new char[]{};
    }

    public MovementDetector(Context context) {
        Object[] objArr = new Object[1];
        decodeString("", null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, objArr);
        this.sensorManager = (SensorManager) context.getSystemService(((String) objArr[0]).intern());
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            this.linearSensor = sensorManager.getDefaultSensor(10);
        }
        this.recentMagnitudes = new LimitedQueue<>(4);
    }

    private static void setKey() {
        literalTable = new byte[]{};
        literalSeed = 90;
    }

    // Builds a string from the encoded input and stores it in out[0].
    private static void decodeString(String encoded, int[] codes, String text, int offset, Object[] out) {
        try {
            Object input = encoded;
            decodeIndex = (decodeCounter + 67) % 128;
            Object charSource;
            if (text != null) {
                charSource = text.toCharArray();
                decodeCounter = (decodeIndex + 101) % 128;
            } else {
                charSource = text;
            }
            char[] chars = (char[]) charSource;
            if (encoded != null) {
                decodeCounter = (decodeIndex + 49) % 128;
                input = encoded.getBytes("ISO-8859-1");
                decodeIndex = (decodeCounter + 7) % 128;
            }
            byte[] bytes = (byte[]) input;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = MovementDetector.alphabet;
            Throwable failure;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int k = 0; k < length; k++) {
                        decodeCounter = (decodeIndex + 3) % 128;
                        char c = table[k];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(461323083);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass((char) ((android.os.Process.myPid()
                                        >> 22) + 57513), 38 - (KeyEvent.getMaxKeyCode() >> 16),
                                        113 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                                cache.put(461323083, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        mapped[k] = charValue;
                    }
                    decodeIndex = (decodeCounter + 63) % 128;
                    table = mapped;
                }
                int shiftSource = MovementDetector.encodedShift;
                int shift;
                try {
                    Object[] args = {shiftSource};
                    Map cache = ReflectionRegistry.methodCache;
                    Object method = cache.get(38424787);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        char c = (char) (12184
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        int nameLength = TextUtils.indexOf("", '0', 0) + 55;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectionRegistry.resolveClass(c, nameLength,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1328);
                        byte b = (byte) 0;
                        byte b2 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeLiteral(b, b2, (byte) -b2, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        cache.put(38424787, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                if (useByteInput) {
                    int step = decodeIndex + 49;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char[] result = new char[cursor.length = bytes.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int length = cursor.length;
                        if (position >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        result[position] = (char) (table[bytes[length - 1 - position] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(1520494808);
                            if (method == null) {
                                Class owner = (Class) ReflectionRegistry.resolveClass((char) (TextUtils.getOffsetAfter("",
                                        0) + 49966), KeyEvent.normalizeMetaState(0) + 49,
                                        1251 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte b = (byte) 0;
                                byte b2 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                decodeLiteral(b, b2, (byte) (b2 + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1520494808, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                }
                if (useCharInput) {
                    int step = decodeIndex + 87;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char[] result = new char[cursor.length = chars.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int length = cursor.length;
                        if (position >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        decodeCounter = (decodeIndex + 1) % 128;
                        result[position] = (char) (table[chars[length - 1 - position] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(1520494808);
                            if (method == null) {
                                Class owner = (Class) ReflectionRegistry.resolveClass((char) (49966
                                        - Color.red(0)), ImageFormat.getBitsPerPixel(0) + 50,
                                        1250 - TextUtils.indexOf("", '0', 0));
                                byte b = (byte) 0;
                                byte b2 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                decodeLiteral(b, b2, (byte) (b2 + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1520494808, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                }
                char[] result = new char[cursor.length = codes.length];
                cursor.position = 0;
                decodeIndex = (decodeCounter + 3) % 128;
                while (true) {
                    int position = cursor.position;
                    int length = cursor.length;
                    if (position >= length) {
                        break;
                    }
                    result[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
                    cursor.position = position + 1;
                }
                out[0] = new String(result);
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

    private static void decodeLiteral(byte span, byte start, short seed, Object[] out) {
        int value = seed * 3 + 103;
        byte[] table = literalTable;
        int doubledSpan = span * 2;
        int index = start + 4;
        byte[] result = new byte[1 - doubledSpan];
        int last = 0 - doubledSpan;
        int position = -1;
        if (table == null) {
            value = index + value;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
        }
    }

    public boolean isDeviceStable() {
        Iterator<Float> it = this.recentMagnitudes.iterator();
        Float previous = null;
        while (it.hasNext()) {
            int i = stateIndex + 103;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                it.next();
                throw null;
            }
            Float current = it.next();
            if (previous != null && current.floatValue() > previous.floatValue()) {
                int i2 = stateIndex + 23;
                stateCounter = i2 % 128;
                if (i2 % 2 != 0 ? current.floatValue() - previous.floatValue() > 0.1
                        : current.floatValue() - previous.floatValue() > 0.1) {
                    return false;
                }
            }
            previous = current;
        }
        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        int i2 = (stateCounter + 115) % 128;
        stateIndex = i2;
        if (i2 % 2 == 0) {
            int i3 = 16 / 0;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == 10) {
            stateIndex = (stateCounter + 7) % 128;
            float[] fArr = sensorEvent.values;
            float f = fArr[0];
            float f2 = fArr[1];
            float f3 = fArr[2];
            this.recentMagnitudes.add(Float.valueOf((float) Math.sqrt((double) ((f * f) + (f2 * f2) + (f3 * f3)))));
        }
        int i = stateIndex + 35;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 68 / 0;
        }
    }

    public void start() {
        int i = (stateCounter + 99) % 128;
        stateIndex = i;
        if (this.sensorManager != null && this.linearSensor != null) {
            i += 85;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                this.sensorManager.registerListener(this, this.linearSensor, 2);
            } else {
                this.sensorManager.registerListener(this, this.linearSensor, 3);
            }
        }
        int i2 = stateCounter + 65;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public void stop() {
        int counter = stateCounter;
        int i = counter + 17;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            SensorManager sensorManager = this.sensorManager;
            int i2 = 88 / 0;
            if (sensorManager == null) {
                stateIndex = (stateCounter + 1) % 128;
                return;
            }
        } else if (this.sensorManager == null) {
            stateIndex = (stateCounter + 1) % 128;
            return;
        }
        counter += 117;
        stateIndex = counter % 128;
        if (this.linearSensor != null) {
            this.sensorManager.unregisterListener(this);
        }
        stateIndex = (stateCounter + 1) % 128;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class LimitedQueue<E> extends LinkedList<E> {
        private static int queueIndex = 1;
        private static int queueCounter;
        private int limit;
        private MovementDetector owner;

        public LimitedQueue(int i) {
            this.owner = MovementDetector.this;
            this.limit = i;
        }

        @Override
        public boolean add(E e) {
            boolean add = super.add(e);
            while (add) {
                queueIndex = (queueCounter + 47) % 128;
                if (size() <= this.limit) {
                    break;
                }
                int i = queueIndex + 19;
                queueCounter = i % 128;
                if (i % 2 != 0) {
                    super.remove();
                    throw null;
                }
                super.remove();
            }
            return add;
        }

        public int getLimit() {
            queueIndex = (queueCounter + 85) % 128;
            return this.limit;
        }
    }
}
