package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.drawer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.selvarel.aes.DecodeState4;
import com.telrofen.camera.CameraUtils;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.drawer.type.BasicDrawer;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.drawer.type.ColorDrawer;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.drawer.type.DropDrawer;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.drawer.type.FillDrawer;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.drawer.type.ScaleDownDrawer;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.drawer.type.ScaleDrawer;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.drawer.type.SlideDrawer;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.drawer.type.SwapDrawer;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.drawer.type.ThinWormDrawer;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.drawer.type.WormDrawer;
import com.telrofen.welcome_sdk.data.remote.RandomSource;

import lookup.DaoFactory;

import app.util2.Utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Drawer {

    private static long seedValue = 1590738982209147947L;
    private static int counterA = 0;
    private static int counterB = 1;
    private static char[] charTable = new char[]{};
    private static int counterC = 0;
    private static int counterD = 1;

    private static int stringOffsetA = 0;
    private static int stringOffsetB = 0;
    private static byte[] stringTableB = null;
    private static byte[] stringTableA = null;

    static {
        initStringTableB();
        initStringTableA();
    }

    private ColorDrawer colorDrawer;
    private ScaleDrawer scaleDrawer;
    private WormDrawer wormDrawer;
    private SlideDrawer slideDrawer;
    private FillDrawer fillDrawer;
    private ThinWormDrawer thinWormDrawer;
    private DropDrawer dropDrawer;
    private SwapDrawer swapDrawer;
    private ScaleDownDrawer scaleDownDrawer;
    private BasicDrawer basicDrawer;

    private int offsetX;
    private int offsetY;
    private int radius;


    public Drawer(Indicator indicator) {
        // Paint params for DRAW indicator view
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        basicDrawer = new BasicDrawer(paint, indicator);
        colorDrawer = new ColorDrawer(paint, indicator);
        scaleDrawer = new ScaleDrawer(paint, indicator);
        wormDrawer = new WormDrawer(paint, indicator);
        slideDrawer = new SlideDrawer(paint, indicator);
        fillDrawer = new FillDrawer(paint, indicator);
        thinWormDrawer = new ThinWormDrawer(paint, indicator);
        dropDrawer = new DropDrawer(paint, indicator);
        swapDrawer = new SwapDrawer(paint, indicator);
        scaleDownDrawer = new ScaleDownDrawer(paint, indicator);
    }

    // Draws the thin worm when the hashed arguments check out, otherwise the drop
    public static Object dispatch(int seedA, int seedB, int seedC, Object[] args, int seedD, int seedE, int seedF) {
        int notSeedC = ~seedC;
        int notSeedD = ~seedD;

        int argHash1 = seedE | notSeedC | notSeedD;
        int argHash2 = ~(notSeedC | seedD) | ~(notSeedD | seedE);
        int argHash3 = ~(seedD | seedE) | ~(notSeedC | ~seedE | notSeedD);

        int mixed = CameraUtils.squareOfLinear(seedA, 1883135422, seedE + seedC + seedB + (-160716491 * seedF));

        if (CameraUtils.polynomialHash(
                mixed,
                -1341325312,
                (argHash3 * 867) + (argHash2 * 867) + (argHash1 * -867) +
                        (1975845642 * seedC) + (1975847376 * seedE) + (1975846509 * seedB) +
                        (seedA * 972447206) + (-526956143 * seedF) + 750996803,
                1929838592,
                (-870252544 * mixed) + (-2092695552 * seedA) + (-1967783936 * seedF) +
                        (748552192 * seedB) + (1711230735 * argHash3) +
                        (1711230735 * argHash2) + (-1711230735 * argHash1) +
                        (-962678542 * seedC) + (-1835184368 * seedE) +
                        -666828800) == 1) {

            Drawer drawer = (Drawer) args[0];
            Canvas canvas = (Canvas) args[1];
            Value value = (Value) args[2];

            counterB = (counterA + 11) % 128;

            if (drawer.thinWormDrawer != null) {
                counterB = (counterA + 23) % 128;
                drawer.thinWormDrawer.draw(canvas, value, drawer.offsetY, drawer.radius);
                counterA = (counterB + 97) % 128;
            }
            return null;
        } else {
            return drawDropArgs(args);
        }
    }

    public static void initStringTableA() {
        stringTableA = new byte[]{};
        stringOffsetA = 105;
    }

    public static void initStringTableB() {
        stringTableB = new byte[]{};
        stringOffsetB = 92;
    }

    public void setup(int offsetX, int offsetY, int radius) {
        counterA = (counterB + 37) % 128;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
        if (counterA % 2 != 0) {
            throw null;
        }
    }

    public final void drawBasic(Canvas canvas, boolean drawAsSelected) {
        counterB = (counterA + 33) % 128;
        if (colorDrawer != null) {
            counterA = (counterB + 13) % 128;
            basicDrawer.draw(canvas, (int) offsetX, drawAsSelected, offsetY, radius);
        }
        counterA = (counterB + 41) % 128;
    }

    public final void drawColor(Canvas canvas, Value value) {
        counterA = (counterB + 11) % 128;
        if (colorDrawer != null) {
            colorDrawer.draw(canvas, value, offsetX, offsetY, radius);
        }
        counterB = (counterA + 57) % 128;
    }

    public final void drawScale(Canvas canvas, Value value) {
        if (scaleDrawer != null) {
            counterA = (counterB + 83) % 128;
            scaleDrawer.draw(canvas, value, offsetX, offsetY, radius);
        }
        counterB = (counterA + 15) % 128;
    }

    public final void drawWorm(Canvas canvas, Value value) {
        counterA = (counterB + 103) % 128;
        if (wormDrawer != null) {
            counterB = (counterA + 29) % 128;
            if (counterB % 2 == 0) {
                wormDrawer.draw(canvas, value, offsetY, radius);
                throw null;
            } else {
                wormDrawer.draw(canvas, value, offsetY, radius);
            }
        }
    }

    public final void drawSlide(Canvas canvas, Value value) {
        counterA = (counterB + 47) % 128;
        if (counterA % 2 != 0) {
            throw null;
        }
        if (slideDrawer != null) {
            counterB = (counterA + 29) % 128;
            slideDrawer.draw(canvas, value, offsetY, radius);
            counterB = (counterA + 59) % 128;
        }
    }

    // Verifies the cached state before drawing the fill indicator
    public final void drawFill(Canvas canvas, Value value) {
        try {
            Object firstField = DaoFactory.getCached(-62428537);
            int index = 1;
            if (firstField == null) {
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                char fieldKey = (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                int fieldStart = KeyEvent.getDeadChar(0, 0) + 212;
                int fieldLength = View.MeasureSpec.getMode(0) + 19;
                byte nameLength = (byte) stringTableA.length;
                byte nameOffset = (byte) (nameLength - 4);
                Object[] fieldName = new Object[1];
                decodeInto(nameLength, nameOffset, (byte) nameOffset, fieldName);
                firstField = DaoFactory.resolve(fieldKey, fieldStart, fieldLength, 1023797992, (String) fieldName[0], null);
            }
            long firstValue = ((Field) firstField).getLong(null);
            char targetKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int targetStart = TextUtils.indexOf("", '0', 0, 0) + 1;
            int targetLength = 22 - TextUtils.indexOf("", "");
            Object[] targetName = new Object[1];
            decryptName(targetKey, targetStart, targetLength, targetName);
            Class<?> targetClass = Class.forName((String) targetName[0]);
            char targetMethodKey = (char) (30065 - (ViewConfiguration.getScrollBarSize() >> 8));
            int targetMethodStart = (android.os.Process.myTid() >> 22) + 22;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int targetMethodLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15;
            Object[] targetMethodName = new Object[1];
            decryptName(targetMethodKey, targetMethodStart, targetMethodLength, targetMethodName);
            long currentValue = ((Long) targetClass.getDeclaredMethod((String) targetMethodName[0], null).invoke(null, null)).longValue();
            Object secondField = DaoFactory.getCached(-66122621);
            if (secondField == null) {
                char fieldKey = (char) View.resolveSizeAndState(0, 0, 0);
                int fieldStart = TextUtils.indexOf("", '0', 0, 0) + 213;
                int fieldLength = 18 - MotionEvent.axisFromString("");
                byte nameLength = (byte) 0;
                byte nameOffset = (byte) nameLength;
                Object[] fieldName = new Object[1];
                decodeInto(nameLength, nameOffset, (byte) nameOffset, fieldName);
                secondField = DaoFactory.resolve(fieldKey, fieldStart, fieldLength, 1028492524, (String) fieldName[0], null);
            }
            Object[] state;
            verified: {
                if (firstValue != currentValue - (((Field) secondField).getLong(null) << 52 >>> 52) >> 12) {
                    char helperKey = (char) (TextUtils.indexOf("", "", 0, 0) + 25722);
                    int helperStart = 85 - AndroidCharacter.getMirror('0');
                    int helperLength = 16 - KeyEvent.keyCodeFromString("");
                    Object[] helperName = new Object[1];
                    decryptName(helperKey, helperStart, helperLength, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    char helperMethodKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 34565);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int helperMethodStart = 54 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    int helperMethodLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
                    Object[] helperMethodName = new Object[1];
                    decryptName(helperMethodKey, helperMethodStart, helperMethodLength, helperMethodName);
                    int instanceCode = ((Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, this)).intValue();
                    Throwable failure;
                    failed: {
                        Object[] constructorArgs;
                        Object constructor;
                        try {
                            constructorArgs = new Object[]{-1005027074};
                            constructor = DaoFactory.getCached(1524200024);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        Class intType = int.class;
                        try {
                            Object token = ((Constructor) (constructor == null
                                    ? DaoFactory.resolve((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    310 - (ViewConfiguration.getTouchSlop() >> 8), 18 - ImageFormat.getBitsPerPixel(0),
                                    -1684278729, null, new Class[]{intType}) : constructor)).newInstance(constructorArgs);
                            Object[] queryArgs = new Object[5];
                            queryArgs[4] = Boolean.FALSE;
                            queryArgs[3] = token;
                            queryArgs[2] = 1786095186;
                            queryArgs[1] = 0;
                            queryArgs[0] = instanceCode;
                            Object queryMethod = DaoFactory.getCached(-2023510925);
                            if (queryMethod == null) {
                                char queryKey = (char) View.combineMeasuredStates(0, 0);
                                int queryStart = ExpandableListView.getPackedPositionType(0L) + 212;
                                int queryLength = 19 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte nameLength = (byte) 3;
                                byte nameOffset = (byte) (nameLength - 3);
                                Object[] queryName = new Object[1];
                                decodeInto(nameLength, nameOffset, (byte) nameOffset, queryName);
                                String queryMethodName = (String) queryName[0];
                                char tokenClassKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44074);
                                queryMethod = DaoFactory.resolve(queryKey, queryStart, queryLength, 1176579100, queryMethodName,
                                        new Class[]{intType, intType, intType,
                                                (Class) DaoFactory.resolveClass(283 - TextUtils.lastIndexOf("", '0', 0, 0), tokenClassKey,
                                                        26 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), boolean.class});
                            }
                            state = (Object[]) ((Method) queryMethod).invoke(null, queryArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        Object storedStateField = DaoFactory.getCached(-63352058);
                        if (storedStateField == null) {
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char stateKey = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
                                    - 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int stateStart = 213 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int stateLength = Color.rgb(0, 0, 0) + 16777235;
                            byte nameLength = (byte) 3;
                            byte nameOffset = (byte) (nameLength - 3);
                            Object[] stateName = new Object[1];
                            decodeInto(nameLength, nameOffset, (byte) nameOffset, stateName);
                            storedStateField = DaoFactory.resolve(stateKey, stateStart, stateLength, 1031525225, (String) stateName[0], null);
                        }
                        ((Field) storedStateField).set(null, state);
                        long refreshedValue;
                        try {
                            char refreshKey = (char) (-1 - TextUtils.indexOf("", '0'));
                            int refreshStart = ViewConfiguration.getLongPressTimeout() >> 16;
                            int refreshLength = 22 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            Object[] refreshClassName = new Object[1];
                            decryptName(refreshKey, refreshStart, refreshLength, refreshClassName);
                            Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                            char refreshMethodKey = (char) (TextUtils.getCapsMode("", 0, 0) + 30065);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int refreshMethodStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21;
                            int refreshMethodLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                            Object[] refreshMethodName = new Object[1];
                            decryptName(refreshMethodKey, refreshMethodStart, refreshMethodLength, refreshMethodName);
                            refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0], null).invoke(null, null))
                                    .longValue();
                        } catch (Exception thrown) {
                            throw new RuntimeException();
                        }
                        Long boxedValue = refreshedValue;
                        Object valueField = DaoFactory.getCached(-66122621);
                        if (valueField == null) {
                            char valueKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int valueStart = 212 - TextUtils.indexOf("", "");
                            int valueLength = TextUtils.getOffsetAfter("", 0) + 19;
                            byte nameLength = (byte) 0;
                            byte nameOffset = (byte) nameLength;
                            Object[] valueName = new Object[1];
                            decodeInto(nameLength, nameOffset, (byte) nameOffset, valueName);
                            valueField = DaoFactory.resolve(valueKey, valueStart, valueLength, 1028492524, (String) valueName[0], null);
                        }
                        ((Field) valueField).set(null, boxedValue);
                        Long shiftedValue = refreshedValue >> 12;
                        Object shiftedField = DaoFactory.getCached(-62428537);
                        if (shiftedField == null) {
                            char shiftedKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                            int shiftedStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 212;
                            int shiftedLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                            byte nameLength = (byte) stringTableA.length;
                            byte nameOffset = (byte) (nameLength - 4);
                            Object[] shiftedName = new Object[1];
                            decodeInto(nameLength, nameOffset, (byte) nameOffset, shiftedName);
                            shiftedField = DaoFactory.resolve(shiftedKey, shiftedStart, shiftedLength, 1023797992, (String) shiftedName[0], null);
                        }
                        ((Field) shiftedField).set(null, shiftedValue);
                        break verified;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                Object stateField = DaoFactory.getCached(-63352058);
                if (stateField == null) {
                    char stateKey = (char) TextUtils.getTrimmedLength("");
                    int stateStart = (ViewConfiguration.getEdgeSlop() >> 16) + 212;
                    int stateLength = TextUtils.indexOf("", '0') + 20;
                    byte nameLength = (byte) 3;
                    byte nameOffset = (byte) (nameLength - 3);
                    Object[] stateName = new Object[1];
                    decodeInto(nameLength, nameOffset, (byte) nameOffset, stateName);
                    stateField = DaoFactory.resolve(stateKey, stateStart, stateLength, 1031525225, (String) stateName[0], null);
                }
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                int[] expectedSlot = new int[1];
                state[0] = expectedSlot;
                state[1] = new int[1];
                int[] actualSlot = new int[1];
                state[2] = actualSlot;
                int storedActual = ((int[]) storedState[2])[0];
                int storedExpected = ((int[]) storedState[0])[0];
                String[] storedNames = (String[]) storedState[3];
                actualSlot[0] = storedActual;
                expectedSlot[0] = storedExpected;
                state[3] = storedNames;
                int invertedHash = ~System.identityHashCode(this);
                int mixed = Utils.mix(~(invertedHash | 0xbe8c84b8) | 0x40707a04, 933,
                        (~(0xfef07e0c | invertedHash) | 0xbe8c84b8) * -933 - 1775809002, -1291561094);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) state[1])[0] = shiftedAgain ^ shiftedAgain << 5;
            }
            Object expectedHolder = state[0];
            int expected = ((int[]) expectedHolder)[0];
            Object actualHolder = state[2];
            int actual = ((int[]) actualHolder)[0];
            if (actual == expected) {
                int[] expectedCopy = new int[1];
                int[] checkCopy = new int[1];
                int[] actualCopy = new int[1];
                int checkSeed = ((int[]) state[1])[0];
                int actualValue = ((int[]) actualHolder)[0];
                int expectedValue = ((int[]) expectedHolder)[0];
                String[] names = (String[]) state[3];
                actualCopy[0] = actualValue;
                expectedCopy[0] = expectedValue;
                Object[] snapshot = {expectedCopy, checkCopy, actualCopy, names};
                int identityHashCode = System.identityHashCode(this);
                int mixed = Utils.mix(~(identityHashCode | 0xf77afa7f), 283,
                        (~(0xd7629847 | identityHashCode) | 0x20186238) * -283 - 1116237534, checkSeed);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) snapshot[1])[0] = shiftedAgain ^ shiftedAgain << 5;
                int current = counterA;
                int next = current + 1;
                counterB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                FillDrawer fillDrawer = this.fillDrawer;
                if (fillDrawer != null) {
                    current += 93;
                    counterB = current % 128;
                    if (current % 2 == 0) {
                        fillDrawer.draw(canvas, value, offsetX, offsetY, radius);
                        throw null;
                    }
                    fillDrawer.draw(canvas, value, offsetX, offsetY, radius);
                }
                counterB = (counterA + 3) % 128;
                return;
            }
            ArrayList list = new ArrayList<>();
            String[] names = (String[]) state[3];
            if (names != null) {
                int next = counterA + 53;
                counterB = next % 128;
                if (next % 2 != 0) {
                    index = 0;
                }
                while (index < names.length) {
                    list.add(names[index]);
                    index++;
                    counterA = (counterB + 11) % 128;
                }
            }
            throw new RuntimeException(String.valueOf(actual));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void drawThinWorm(Canvas canvas, Value value) {
        Object[] args = {this, canvas, value};
        int seedD = RandomSource.nextValue();
        int seedB = RandomSource.nextValue();
        int seedF = RandomSource.nextValue();
        dispatch(
                RandomSource.nextValue(),
                seedB,
                -1631744930,
                args,
                seedD,
                1631744931,
                seedF
        );
    }

    public final void drawSwap(Canvas canvas, Value value) {
        if (swapDrawer != null) {
            counterB = (counterA + 123) % 128;

            if (counterB % 2 == 0) {
                swapDrawer.draw(canvas, value, offsetX, offsetY, radius);
                int z = 8 / 0;
            } else {
                swapDrawer.draw(canvas, value, offsetX, offsetY, radius);
            }
        }
        counterB = (counterA + 119) % 128;
    }

    public final void drawScaleDown(Canvas canvas, Value value) {
        counterA = (counterB + 59) % 128;
        if (counterA % 2 != 0) {
            throw null;
        }
        if (scaleDownDrawer != null) {
            scaleDownDrawer.draw(canvas, value, offsetX, offsetY, radius);
            counterA = (counterB + 123) % 128;
        }
    }

    public final void drawDispatched(Canvas canvas, Value value) {
        Object[] args = {this, canvas, value};
        int seedD = RandomSource.nextValue();
        int seedB = RandomSource.nextValue();
        int seedF = RandomSource.nextValue();
        dispatch(
                RandomSource.nextValue(),
                seedB,
                238598567,
                args,
                seedD,
                -238598567,
                seedF
        );
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private static Object drawDropArgs(Object[] args) {
        Drawer drawer = (Drawer) args[0];
        Canvas canvas = (Canvas) args[1];
        Value value = (Value) args[2];

        counterB = (counterA + 111) % 128;

        if (counterB % 2 == 0) {
            int z = 70 / 0;
        }
        if (drawer.dropDrawer != null) {
            drawer.dropDrawer.draw(canvas, value, drawer.offsetY, drawer.radius);
        }

        counterB = (counterA + 55) % 128;
        if (counterB % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static String decodeString(int startIndex, short count, int length) {
        byte[] table = stringTableB; // use the secondary byte table
        int scaledCount = count * 3;
        int key = startIndex + 97;
        int idx = length * 2 + 4;
        byte[] buffer = new byte[1 - scaledCount];
        int stop = 0 - scaledCount;
        int output = -1;

        if (table == null) {
            key += stop;
            idx++;
        }

        while (true) {
            output++;
            buffer[output] = (byte) key;
            if (output != stop) {
                key += table[idx];
                idx++;
            } else {
                return new String(buffer, 0);
            }
        }
    }

    private static void decryptName(char keyChar, int idx, int len, Object[] output) {
        try {
            DecodeState4 decoder = new DecodeState4();
            long[] mapping = new long[len];

            decoder.position = 0;

            while (decoder.position < len) {
                char cc = charTable[idx + decoder.position];
                Object m1 = DaoFactory.getCached(841871394);
                if (m1 == null) {
                    m1 = DaoFactory.resolve(
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            855 - Color.alpha(0),
                            18 - TextUtils.lastIndexOf("", '0', 0),
                            -210800563,
                            decodeString(1, (short) 0, 0),
                            new Class[]{int.class}
                    );
                }

                Long key = (Long) ((Method) m1).invoke(null, (int) cc);

                long subKey = decoder.position;
                long baseSeed = seedValue;

                Object calcMethod = DaoFactory.getCached(-2031050098);
                if (calcMethod == null) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    calcMethod = DaoFactory.resolve(
                            (char) KeyEvent.keyCodeFromString(""),
                            1542 - (threadTime < -1L ? -1 : ((threadTime == -1L ? 0 : 1))),
                            20 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            1202856673,
                            decodeString(2, (short) 0, 0),
                            new Class[]{long.class, long.class, long.class, int.class}
                    );
                }

                long calculated = (Long) ((Method) calcMethod).invoke(null, key, subKey, baseSeed, (int) keyChar);
                mapping[decoder.position] = calculated;

                Object step = DaoFactory.getCached(1609046058);
                if (step == null) {
                    long tm = ViewConfiguration.getZoomControlsTimeout();
                    step = DaoFactory.resolve(
                            (char) (1 - (tm < 0L ? -1 : ((tm == 0L ? 0 : 1)))),
                            329 - Color.argb(0, 0, 0, 0),
                            18 - TextUtils.lastIndexOf("", '0', 0, 0),
                            -1632987067,
                            decodeString(0, (short) 0, 0),
                            new Class[]{Object.class, Object.class}
                    );
                }
                ((Method) step).invoke(null, decoder, decoder);
            }

            char[] result = new char[len];
            decoder.position = 0;
            counterD = (counterC + 59) % 128;

            while (decoder.position < len) {
                int isEvenSum = counterD + 69;

                counterC = isEvenSum % 128;

                if (isEvenSum % 2 != 0) {
                    result[decoder.position] = (char) mapping[decoder.position];
                    Object m2 = DaoFactory.getCached(1609046058);
                    if (m2 == null) {
                        long tt = SystemClock.elapsedRealtimeNanos();
                        m2 = DaoFactory.resolve(
                                (char) ((tt < 0L ? -1 : ((tt == 0L ? 0 : 1))) - 1),
                                329 - Color.green(0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                                -1632987067,
                                decodeString(0, (short) 0, 0),
                                new Class[]{Object.class, Object.class}
                        );
                    }
                    ((Method) m2).invoke(null, decoder, decoder);
                    throw null;
                } else {
                    result[decoder.position] = (char) mapping[decoder.position];
                    Object m3 = DaoFactory.getCached(1609046058);
                    if (m3 == null) {
                        long ttl = SystemClock.currentThreadTimeMillis();
                        m3 = DaoFactory.resolve(
                                (char) ((ttl < -1L ? -1 : ((ttl == -1L ? 0 : 1))) - 1),
                                -16776887 - Color.rgb(0, 0, 0),
                                -16777197 - Color.rgb(0, 0, 0),
                                -1632987067,
                                decodeString(0, (short) 0, 0),
                                new Class[]{Object.class, Object.class}
                        );
                    }
                    ((Method) m3).invoke(null, decoder, decoder);
                }
            }

            String finalName = new String(result);
            counterD = (counterC + 17) % 128;
            output[0] = finalName;

        } catch (Throwable t) {
            Throwable cause = t.getCause();
            throw rethrow(cause != null ? cause : t);
        }
    }

    private static void decodeInto(byte strLen, short offset, short count, Object[] output) {
        byte[] table = stringTableA;
        int key = strLen + 97;

        int idx = 4 + offset * 4;

        int stop = count * 3;
        byte[] buffer = new byte[stop + 1];

        int i;

        if (table == null) {
            key = stop - idx;
            i = 0;
            idx += 1;
        } else {
            i = 0;
        }

        while (true) {
            buffer[i] = (byte) key;

            if (i == stop) {
                break;
            }

            i++;
            key -= table[idx];
            idx += 1;
        }

        output[0] = new String(buffer, 0);
    }
}
