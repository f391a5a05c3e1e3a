package com.telrofen.welcome_sdk.data.local.db.dao;

import sqlite.SqlStatement;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.i_2;

import com.selvarel.aes.DecodeState3;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FloatMapJson;
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.AnswerSelectedReference;
import com.telrofen.welcome_sdk.ui.id_capture.view.FillFrameHintLambda;
import reflection.ReflectionCache;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class FaceLoginAttemptInsertionAdapter extends i_2 {

    private static byte[] keyBytesA;
    private static int keyIndexB;
    private static byte[] keyBytesC;
    private static byte[] keyBytesD;
    private static int keyIndexE;
    private static int keyIndexF;
    private static byte[] byteTable;
    private static int counterNext;
    private static int counterCurrent;
    private static int seedNext;
    private static int seedCurrent;
    private static short[] shortTable;
    private static int keyA;
    private static int keyC;
    private static int keyE;
    private FaceLoginDatabase owner;

    static {
        initKeyBlockC();
        counterNext = 0;
        counterCurrent = 1;
        initKeyBlockB();
        initKeyBlockA();
        seedNext = 0;
        seedCurrent = 1;
        keyC = 385136698;
        keyA = -2004030708;
        keyE = 1091531947;
        byteTable = new byte[]{};
    }

    private static String decodeString(int count, int start, int step) {
        int i4 = start + 100;
        byte[] src = keyBytesC;
        int last = count * 2;
        int i3 = 3 - (step * 2);
        byte[] dst = new byte[last + 1];
        int i = -1;
        if (src == null) {
            i4 = -i4 + last;
            i = -1;
        }
        while (true) {
            i++;
            dst[i] = (byte) i4;
            if (i == last) {
                return new String(dst, 0);
            }
            i3++;
            i4 = -src[i3] + i4;
        }
    }

    public FaceLoginAttemptInsertionAdapter(FaceLoginDatabase owner, RoomDatabase db) {
        super(db);
        this.owner = owner;
    }

    private void bindFields(SqlStatement statement, FaceLoginAttemptEntity entity) {
        int i2;
        int i3 = seedNext + 123;
        seedCurrent = i3 % 128;
        bindCoordinates: {
            String str;
            if (i3 % 2 == 0) {
                int idSeed1 = AnswerSelectedReference.nextSeed();
                int idSeed2 = AnswerSelectedReference.nextSeed();
                statement.bindLong(1, ((Long) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -1494604029, idSeed1, AnswerSelectedReference.nextSeed(), idSeed2, AnswerSelectedReference.nextSeed(), 1494604032)).longValue());
                statement.bindString(2, entity.getBase64Frame());
                FloatMapJson floatMapJson = this.owner.floatMapJson;
                str = FloatMapJson.toJson(entity.getFaceCoordinates());
                if (str != null) {
                    statement.bindString(3, str);
                    break bindCoordinates;
                }
            } else {
                int idSeed1 = AnswerSelectedReference.nextSeed();
                int idSeed2 = AnswerSelectedReference.nextSeed();
                statement.bindLong(1, ((Long) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -1494604029, idSeed1, AnswerSelectedReference.nextSeed(), idSeed2, AnswerSelectedReference.nextSeed(), 1494604032)).longValue());
                statement.bindString(2, entity.getBase64Frame());
                FloatMapJson floatMapJson = this.owner.floatMapJson;
                str = FloatMapJson.toJson(entity.getFaceCoordinates());
                if (str != null) {
                    statement.bindString(3, str);
                    break bindCoordinates;
                }
            }
            i2 = seedNext + 121;
            seedCurrent = i2 % 128;
            if (i2 % 2 == 0) {
                statement.bindNull(3);
            } else {
                statement.bindNull(3);
            }
        }
        statement.bindLong(4, entity.getBitmapWidth());
        int heightSeed1 = AnswerSelectedReference.nextSeed();
        int heightSeed2 = AnswerSelectedReference.nextSeed();
        int iIntValue = ((Integer) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -1950300999, heightSeed1, AnswerSelectedReference.nextSeed(), heightSeed2, AnswerSelectedReference.nextSeed(), 1950301001)).intValue();
        statement.bindLong(5, iIntValue);
        statement.bindDouble(entity.getFaceInfoConfidence(), 6);
        statement.bindDouble(entity.getFaceRecognitionThreshold(), 7);
        statement.bindDouble(entity.getLivenessConfidence(), 8);
        int thresholdSeed1 = AnswerSelectedReference.nextSeed();
        int thresholdSeed2 = AnswerSelectedReference.nextSeed();
        statement.bindDouble(((Float) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, 175961616, thresholdSeed1, AnswerSelectedReference.nextSeed(), thresholdSeed2, AnswerSelectedReference.nextSeed(), -175961616)).floatValue(), 10);
        statement.bindDouble(entity.getLivenessThreshold(), 9);
        statement.bindDouble(entity.getBlurriness(), 11);
        statement.bindString(12, entity.getAuthenticationType());
        if (entity.getCustomerId() == null) {
            i2 = seedCurrent + 107;
            seedNext = i2 % 128;
            if (i2 % 2 != 0) {
                statement.bindNull(13);
            } else {
                statement.bindNull(13);
            }
        } else {
            statement.bindString(13, entity.getCustomerId());
        }
        statement.bindString(14, FaceLoginDatabase.toColumnValue(entity.getFaceAuthMode()));
        statement.bindString(15, FaceLoginDatabase.syncStatusToColumnValue(entity.getSyncStatus()));
        if (entity.getSyncResult() == null) {
            seedNext = (seedCurrent + 117) % 128;
            statement.bindNull(16);
        } else {
            statement.bindString(16, FaceLoginDatabase.toColumnValue(entity.getSyncResult()));
        }
        int errorSeed1 = AnswerSelectedReference.nextSeed();
        int errorSeed2 = AnswerSelectedReference.nextSeed();
        if (((String) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -284267030, errorSeed1, AnswerSelectedReference.nextSeed(), errorSeed2, AnswerSelectedReference.nextSeed(), 284267031)) == null) {
            statement.bindNull(17);
            return;
        }
        int errorSeed3 = AnswerSelectedReference.nextSeed();
        int errorSeed4 = AnswerSelectedReference.nextSeed();
        statement.bindString(17, (String) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -284267030, errorSeed3, AnswerSelectedReference.nextSeed(), errorSeed4, AnswerSelectedReference.nextSeed(), 284267031));
    }

    public static int reflectMethodNames(List list) {
        try {
            int seed = seedCurrent;
            seedNext = ((seed ^ 0x7d) + ((seed & 0x7d) << 1)) % 128;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte b1 = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 89);
            int i1 = ViewConfiguration.getTapTimeout() >> 16;
            int mix1 = FillFrameHintLambda.mixValue();
            int i2 = i1 * 70 - 2030676948;
            int i3 = ~i1;
            int i4 = i3 ^ 0xc9839f5a | i3 & 0xc9839f5a;
            int i5 = ~(i4 & mix1 | i4 ^ mix1);
            int i6 = ~(i1 ^ 0x367c60a5 | i1 & 0x367c60a5 | mix1);
            int i7 = (i5 & i6 | i5 ^ i6) * 69;
            int i8 = ~(i3 | 0x367c60a5);
            int i9 = ~(i3 & mix1 | i3 ^ mix1);
            int i10 = i8 & i9 | i8 ^ i9;
            int i11 = ~(mix1 & 0x367c60a5 | mix1 ^ 0x367c60a5);
            int i12 = ~(i1 & 0xc9839f5a | 0xc9839f5a ^ i1) * 69
                    + (((i2 | i7) << 1) - (i2 ^ i7) - ~-(-((i11 & i10 | i10 ^ i11) * -69)) - 1);
            int i13 = -KeyEvent.getDeadChar(0, 0);
            int mix2 = FillFrameHintLambda.mixValue();
            int i14 = i13 * 989;
            int i15 = ~mix2;
            int i16 = 0x9e785353 ^ i15 | 0x9e785353 & i15;
            int i17 = ~(i16 & i13 | i16 ^ i13);
            int i18 = i13 | 0x6187acac;
            int i19 = ~(i18 ^ mix2 | i18 & mix2);
            int i20 = (i14 & 0xf9e944dc) + (i14 | 0xf9e944dc) - ~-(-((i17 ^ i19 | i17 & i19) * 988)) - 1;
            int i21 = (i13 | 0x9e785353) * -988;
            int i22 = (i20 & i21) + (i20 | i21);
            int i23 = ~i13;
            int i24 = ~(i23 & 0x9e785353 | i23 ^ 0x9e785353);
            int i25 = ~(mix2 & 0x9e785353 | 0x9e785353 ^ mix2);
            int i26 = i25 & i24 | i24 ^ i25;
            int i27 = i13 & i15 | i15 ^ i13;
            int i28 = ~(i27 & 0x6187acac | i27 ^ 0x6187acac);
            int i29 = -(-((i28 & i26 | i26 ^ i28) * 988));
            int i30 = ((i22 | i29) << 1) - (i29 ^ i22);
            int i31 = -TextUtils.lastIndexOf("", '0');
            int mix3 = FillFrameHintLambda.mixValue();
            int i32 = ~i31;
            int i33 = ~(i32 | 0xffffffdd);
            int i34 = ~mix3;
            int i35 = ~(i34 ^ 0xffffffdd | i34 & ~0x22);
            int i36 = i31 * 595 + 41545 - ~-(-((i33 ^ i35 | i35 & i33) * -1188)) - 1;
            int i37 = ~(i32 ^ 0xffffffdd | i32 & ~0x22);
            int i38 = ~(mix3 | 0x22);
            int i39 = i37 & i38 | i37 ^ i38;
            int i40 = ~(i34 ^ i31 | i34 & i31);
            int i41 = -(-((i39 & i40 | i39 ^ i40) * 594));
            int i42 = ~(i34 & 0x22 | 0x22 ^ i34);
            int i43 = ~(i31 | 0x22);
            int i44 = i43 & i42 | i42 ^ i43;
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            int i45 = -(-(packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1));
            Object[] classNameOut = new Object[1];
            decryptInto(b1, i12, i30, (short) ((i36 ^ i41) + ((i41 & i36) << 1) - ~((i44 & i40 | i44 ^ i40) * 594) - 1),
                    ((i45 | 0xffffffb1) << 1) - (i45 ^ 0xffffffb1), classNameOut);
            Class<?> targetClass = Class.forName((String) classNameOut[0]);
            byte b2 = (byte) 0;
            byte b3 = (byte) b2;
            byte b4 = (byte) b3;
            Object[] methodNameOut = new Object[1];
            decryptLiteral(b2, b3, b4, methodNameOut);
            Method[] methods = {targetClass.getMethod((String) methodNameOut[0], byte[].class)};
            Object fieldRef = ReflectionCache.getCached(-1965356946);
            if (fieldRef == null) {
                char ch = (char) TextUtils.getOffsetBefore("", 0);
                int i46 = 1522 - TextUtils.getTrimmedLength("");
                int i47 = 19 - TextUtils.getOffsetAfter("", 0);
                byte b5 = (byte) (b2 + 1);
                Object[] fieldNameOut = new Object[1];
                decryptLiteralAlt(b2, b5, (byte) (b5 - 1), fieldNameOut);
                fieldRef = ReflectionCache.resolve(ch, i46, i47, 1268353025, (String) fieldNameOut[0], null);
            }
            Object cachedMethod = ((Field) fieldRef).get(null);
            Class intClass = int.class;
            Throwable failure;
            lookup: {
                if (cachedMethod == null) {
                    int i46 = seedCurrent + 123;
                    seedNext = i46 % 128;
                    Method[] declaredMethods;
                    int methodCount;
                    int methodIndex;
                    if (i46 % 2 != 0) {
                        char ch = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        declaredMethods = ((Class) ReflectionCache.findClass(1522
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), ch,
                                20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getDeclaredMethods();
                        methodCount = declaredMethods.length;
                        methodIndex = 1;
                    } else {
                        char ch = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        declaredMethods = ((Class) ReflectionCache.findClass(1523
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), ch,
                                19 - View.resolveSizeAndState(0, 0, 0))).getDeclaredMethods();
                        methodCount = declaredMethods.length;
                        methodIndex = 0;
                    }
                    while (methodIndex < methodCount) {
                        Method method = declaredMethods[methodIndex];
                        int next = seedNext;
                        seedCurrent = (((next | 0x49) << 1) - (next ^ 0x49)) % 128;
                        Throwable inspectFailure;
                        inspect: {
                            boolean booleanValue;
                            try {
                                int i48 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                byte b5 = (byte) (((i48 | 0x2c) << 1) - (i48 ^ 0x2c));
                                int i49 = 914120869 - KeyEvent.keyCodeFromString("");
                                int i50 = -View.resolveSizeAndState(0, 0, 0);
                                int mix4 = FillFrameHintLambda.mixValue();
                                int i51 = i50 * -112;
                                int i52 = (i51 & 0x54a46ce0) + (i51 | 0x54a46ce0);
                                int i53 = ~mix4;
                                int i54 = ~(0x9e785341 ^ i53 | 0x9e785341 & i53);
                                int i55 = (i50 ^ i54 | i54 & i50) * 226;
                                int i56 = ((i52 | i55) << 1) - (i52 ^ i55);
                                int i57 = ~i50;
                                int i58 = ~(i57 ^ 0x6187acbe | i57 & 0x6187acbe);
                                int i59 = ~(i57 | mix4);
                                int i60 = i58 ^ i59 | i59 & i58;
                                int i61 = 0x9e785341 | i53;
                                int i62 = ~(i61 & i50 | i61 ^ i50);
                                int i63 = -(-((i62 & i60 | i60 ^ i62) * -113));
                                int i64 = -(-TextUtils.indexOf("", '0'));
                                int i65 = -ImageFormat.getBitsPerPixel(0);
                                Object[] out1 = new Object[1];
                                decryptInto(b5, i49,
                                        ~(0x9e785341 ^ mix4 | 0x9e785341 & mix4) * 113 + ((i56 ^ i63) + ((i56 & i63) << 1)),
                                        (short) ((i64 ^ 0x27) + ((i64 & 0x27) << 1)),
                                        ((i65 | 0xffffffb5) << 1) - (i65 ^ 0xffffffb5), out1);
                                Class<?> methodClass = Class.forName((String) out1[0]);
                                byte b6 = (byte) (43 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                int i66 = -TextUtils.indexOf("", '0', 0);
                                int mix5 = FillFrameHintLambda.mixValue();
                                int i67 = i66 * -830;
                                int i68 = ~mix5;
                                int i69 = ~(0xc9839f5e ^ i68 | 0xc9839f5e & i68);
                                int i70 = i66 ^ 0x367c60a1 | i66 & 0x367c60a1;
                                byte b7 = b6;
                                int i71 = ~(i70 ^ mix5 | i70 & mix5);
                                int i72 = 0xc9839f5e | i66;
                                int i73 = (i69 ^ i71 | i71 & i69) * -831
                                        + (((i67 | 0x143a0b40) << 1) - (i67 ^ 0x143a0b40))
                                        - ~(~(i72 ^ mix5 | i72 & mix5) * -1662) - 1;
                                int i74 = ~(i68 | ~i66);
                                int i75 = ~(i66 & mix5 | i66 ^ mix5);
                                int i76 = i75 & i74 | i74 ^ i75;
                                int i77 = ~(mix5 | 0x367c60a1);
                                int i78 = -(-((i76 & i77 | i76 ^ i77) * 831));
                                int i79 = (i73 & i78) + (i73 | i78);
                                int i80 = 1636281557 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                int mix6 = FillFrameHintLambda.mixValue();
                                int i81 = offsetAfter * 450;
                                int i82 = (i81 & 0x9680) + (i81 | 0x9680);
                                int i83 = ~offsetAfter;
                                int i84 = 0x55 ^ offsetAfter | 0x55 & offsetAfter;
                                int i85 = (~(i84 ^ mix6 | i84 & mix6) | ~(i83 | 0xffffffaa)) * 449;
                                int i86 = ~(i83 ^ 0xffffffaa | i83 & ~0x55);
                                int i87 = i86 * -1347 + ((i82 ^ i85) + ((i82 & i85) << 1));
                                int i88 = ~mix6;
                                int i89 = 0x55 & i88 | 0x55 ^ i88;
                                int i90 = -(-((i86 | ~(i89 & offsetAfter | i89 ^ offsetAfter)) * 449));
                                Object[] out2 = new Object[1];
                                decryptInto(b7, i79, i80,
                                        (short) (((bitsPerPixel | 0xffffffca) << 1) - (bitsPerPixel ^ 0xffffffca)),
                                        (i87 ^ i90) + ((i90 & i87) << 1), out2);
                                Object[] modifierArgs = {((Integer) methodClass.getMethod((String) out2[0], null).invoke(method, null))
                                        .intValue()};
                                byte b8 = (byte) (98 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                int i91 = -KeyEvent.getDeadChar(0, 0);
                                int mix7 = FillFrameHintLambda.mixValue();
                                int i92 = i91 * 217 - -1032508781;
                                int i93 = ~(i91 ^ mix7 | i91 & mix7) * 216;
                                int i94 = ((i92 | i93) << 1) - (i92 ^ i93);
                                int i95 = i91 ^ 0xc9839f5a | i91 & 0xc9839f5a;
                                int i96 = ~mix7;
                                int i97 = (i95 & i96 | i95 ^ i96) * -216;
                                int i98 = (i94 ^ i97) + ((i94 & i97) << 1);
                                int i99 = ~(i91 | i96);
                                int i100 = -(-((i99 & 0x367c60a5 | i99 ^ 0x367c60a5) * 216));
                                int i101 = (i98 & i100) + (i100 | i98);
                                int i102 = -TextUtils.getTrimmedLength("");
                                int i103 = ((i102 | 0x6187ace0) << 1) - (i102 ^ 0x6187ace0);
                                short stepA = (short) (-63 - (ViewConfiguration.getEdgeSlop() >> 16));
                                int i104 = -TextUtils.getOffsetAfter("", 0);
                                int mix8 = FillFrameHintLambda.mixValue();
                                int i105 = i104 * 236;
                                int i106 = (i105 & ~0x8477) + (i105 | 0xffff7b88);
                                int i107 = ~i104;
                                int i108 = ~mix8;
                                int i109 = ~(i107 ^ i108 | i108 & i107);
                                int i110 = (i109 ^ 0xffffffb8 | i109 & ~0x47) * -235;
                                int i111 = ~(i107 ^ mix8 | i107 & mix8);
                                int i112 = ~(0x47 ^ i104 | 0x47 & i104);
                                int i113 = i107 ^ 0xffffffb8 | i107 & ~0x47;
                                int i114 = ~(i113 ^ mix8 | mix8 & i113);
                                Object[] out3 = new Object[1];
                                decryptInto(b8, i101, i103, stepA,
                                        (i112 & i114 | i112 ^ i114) * 235
                                        + ((i111 ^ 0xffffffb8 | i111 & ~0x47) * -470 + ((i106 & i110) + (i106 | i110))),
                                        out3);
                                Class<?> checkClass = Class.forName((String) out3[0]);
                                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                int mix9 = FillFrameHintLambda.mixValue();
                                int i115 = combineMeasuredStates * -494;
                                int i116 = ((i115 | 0x3bd2) << 1) - (i115 ^ 0x3bd2) - ~(~(combineMeasuredStates
                                        ^ 0xffffffe1 | combineMeasuredStates & ~0x1e) * -495) - 1;
                                int i117 = ~mix9;
                                int i118 = -(-((combineMeasuredStates ^ i117 | combineMeasuredStates & i117) * 495));
                                int i119 = ~combineMeasuredStates;
                                int i120 = -TextUtils.indexOf("", '0', 0);
                                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                short stepB = (short) (104 - MotionEvent.axisFromString(""));
                                int mode = View.MeasureSpec.getMode(0);
                                Object[] out4 = new Object[1];
                                decryptInto((byte) ((~(i117 | combineMeasuredStates) | ~(i119 & 0x1e | i119 ^ 0x1e)) * 495
                                        + ((i116 ^ i118) + ((i118 & i116) << 1))),
                                        (i120 ^ 0x367c60a3) + ((i120 & 0x367c60a3) << 1),
                                        (packedPositionType & 0x6187acf9) + (packedPositionType | 0x6187acf9), stepB,
                                        (mode & ~0x59) + (mode | 0xffffffa6), out4);
                                booleanValue = (Boolean) checkClass.getMethod((String) out4[0], intClass).invoke(null, modifierArgs);
                            } catch (Throwable t) {
                                inspectFailure = t;
                                break inspect;
                            }
                            if (booleanValue) {
                                int next1 = seedNext;
                                seedCurrent = ((next1 & 0x2f) + (next1 | 0x2f)) % 128;
                                Object returnType;
                                try {
                                    byte b5 = (byte) (Color.rgb(0, 0, 0) + 16777260);
                                    int i48 = -TextUtils.indexOf("", '0');
                                    int i49 = ((i48 | 0x367c60a4) << 1) - (i48 ^ 0x367c60a4);
                                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int mix4 = FillFrameHintLambda.mixValue();
                                    int i50 = (makeMeasureSpec | 0x9e785341) * 983
                                            + (makeMeasureSpec * -1965 - 511706544);
                                    int i51 = ~makeMeasureSpec;
                                    int i52 = ~mix4;
                                    int i53 = (~(0x9e785341 ^ i52 | 0x9e785341 & i52) | i51) * -983;
                                    int i54 = ~(i52 | i51);
                                    int i55 = ~(i51 & 0x6187acbe | i51 ^ 0x6187acbe);
                                    int i56 = (i50 & i53) + (i53 | i50) - ~-(-((i54 & i55 | i54 ^ i55) * 983)) - 1;
                                    short stepA = (short) (36 - ~-MotionEvent.axisFromString(""));
                                    int trimmedLength = TextUtils.getTrimmedLength("");
                                    int mix5 = FillFrameHintLambda.mixValue();
                                    int i57 = trimmedLength * -589 - 43734;
                                    int i58 = ~mix5;
                                    byte b6 = b5;
                                    int i59 = ~(0x49 ^ trimmedLength | 0x49 & trimmedLength);
                                    int i60 = ~(0x49 | i58) | i59;
                                    int i61 = ~(i58 ^ trimmedLength | i58 & trimmedLength);
                                    int i62 = i60 ^ i61 | i60 & i61;
                                    int i63 = ~trimmedLength;
                                    int i64 = i63 ^ 0xffffffb6 | i63 & ~0x49;
                                    int i65 = ~(i64 ^ mix5 | i64 & mix5);
                                    int i66 = (i62 ^ i65 | i62 & i65) * 590;
                                    int i67 = (i57 ^ i66) + ((i66 & i57) << 1);
                                    int i68 = ~(0x49 ^ i58 | 0x49 & i58) | i59;
                                    int i69 = -(-((i61 & i68 | i68 ^ i61) * -1180));
                                    int i70 = ((i67 | i69) << 1) - (i67 ^ i69);
                                    int i71 = ~(i63 | i58);
                                    int i72 = ~(i58 ^ 0xffffffb6 | i58 & ~0x49);
                                    int i73 = (i71 & i72 | i71 ^ i72) * 590;
                                    Object[] out1 = new Object[1];
                                    decryptInto(b6, i49, i56, stepA, ((i70 | i73) << 1) - (i73 ^ i70), out1);
                                    Class<?> methodClass = Class.forName((String) out1[0]);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int i74 = -(-(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    byte b7 = (byte) ((i74 & ~0x11) + (i74 | 0xffffffee));
                                    int i75 = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int mix6 = FillFrameHintLambda.mixValue();
                                    int i76 = i75 * 866;
                                    int i77 = ((i76 | 0x1c39dd40) << 1) - (i76 ^ 0x1c39dd40);
                                    int i78 = ~i75;
                                    int i79 = ~mix6;
                                    int i80 = ~(i78 ^ i79 | i78 & i79);
                                    int i81 = -(-((0xc9839f5d ^ i80 | 0xc9839f5d & i80) * -865));
                                    int i82 = (i77 & i81) + (i77 | i81);
                                    int i83 = ~(mix6 & i75 | i75 ^ mix6) * 865;
                                    int i84 = ~(0xc9839f5d ^ i79 | 0xc9839f5d & i79);
                                    int i85 = ~(i79 ^ i75 | i75 & i79);
                                    int i86 = (i85 & i84 | i84 ^ i85) * 865 + ((i82 ^ i83) + ((i82 & i83) << 1));
                                    int i87 = -ExpandableListView.getPackedPositionChild(0L);
                                    int mix7 = FillFrameHintLambda.mixValue();
                                    int i88 = i87 * 784;
                                    int i89 = ((i88 | 0x138d8d0e) << 1) - (i88 ^ 0x138d8d0e) - -1308238592;
                                    int i90 = ~i87;
                                    int i91 = ~mix7;
                                    int i92 = i90 | i91;
                                    int i93 = -(-(~(i92 ^ 0x6187acff | i92 & 0x6187acff) * -783));
                                    int i94 = ~(i91 & 0x6187acff | i91 ^ 0x6187acff);
                                    int i95 = (i90 & i94 | i90 ^ i94) * 783 + (((i89 | i93) << 1) - (i89 ^ i93));
                                    short stepB = (short) (-107 - ~TextUtils.getOffsetBefore("", 0));
                                    int defaultSize = View.getDefaultSize(0, 0);
                                    int mix8 = FillFrameHintLambda.mixValue();
                                    int i96 = ~defaultSize;
                                    int i97 = (~(i96 ^ 0xffffffab | i96 & ~0x54) | ~(mix8 ^ 0xffffffab | mix8 & ~0x54))
                                            * -140 + (defaultSize * 71 + 5865);
                                    int i98 = defaultSize | 0xffffffab;
                                    int i99 = -(-(~(i98 ^ mix8 | i98 & mix8) * 70));
                                    int i100 = (i97 ^ i99) + ((i97 & i99) << 1);
                                    int i101 = ~(i96 | 0xffffffab);
                                    int i102 = ~(0x54 ^ defaultSize | 0x54 & defaultSize);
                                    int i103 = -(-((i101 ^ i102 | i101 & i102 | ~(mix8 & defaultSize | defaultSize ^ mix8))
                                            * 70));
                                    Object[] out2 = new Object[1];
                                    decryptInto(b7, i86, i95, stepB, (i100 & i103) + (i100 | i103), out2);
                                    returnType = methodClass.getMethod((String) out2[0], null).invoke(method, null);
                                } catch (Throwable t) {
                                    inspectFailure = t;
                                    break inspect;
                                }
                                Class<Long> longClass = long.class;
                                if (longClass.equals(returnType)) {
                                    seedCurrent = (seedNext + 99) % 128;
                                    Object[] parameterTypes;
                                    try {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int i48 = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                        int mix4 = FillFrameHintLambda.mixValue();
                                        int i49 = i48 * 303 - 13545;
                                        int i50 = ~i48;
                                        int i51 = ~mix4 | i50;
                                        int i52 = i48 ^ 0x2d | i48 & 0x2d;
                                        int i53 = i48;
                                        int i54 = (~(i52 ^ mix4 | i52 & mix4) | ~(i51 ^ 0x2d | i51 & 0x2d)) * -302;
                                        int i55 = (i49 & i54) + (i54 | i49);
                                        int i56 = i50 ^ 0x2d | i50 & 0x2d;
                                        int i57 = -(-(~(i56 & mix4 | i56 ^ mix4) * -604));
                                        int i58 = (i55 & i57) + (i57 | i55);
                                        int i59 = ~(~0x2d & i53 | 0xffffffd2 ^ i53);
                                        int i60 = ~(mix4 & 0x2d | mix4 ^ 0x2d);
                                        int i61 = (i59 & i60 | i59 ^ i60) * 302;
                                        int i62 = 914120867 - ~-ImageFormat.getBitsPerPixel(0);
                                        int i63 = 1636281533 - ExpandableListView.getPackedPositionChild(0L);
                                        int i64 = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        int i65 = -(-View.MeasureSpec.getMode(0));
                                        Object[] out1 = new Object[1];
                                        decryptInto((byte) ((i58 ^ i61) + ((i61 & i58) << 1)), i62, i63,
                                                (short) ((i64 & 0x26) + (i64 | 0x26)),
                                                (i65 & ~0x49) + (i65 | 0xffffffb6), out1);
                                        Class<?> methodClass = Class.forName((String) out1[0]);
                                        byte b5 = (byte) (ExpandableListView.getPackedPositionChild(0L) - 34);
                                        int i66 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                        int mix5 = FillFrameHintLambda.mixValue();
                                        int i67 = i66 * -519 - 484398670;
                                        byte b6 = b5;
                                        int i68 = ~i66;
                                        int i69 = i68 ^ 0xc9839f5d | i68 & 0xc9839f5d;
                                        int i70 = i68;
                                        int i71 = ~mix5;
                                        int i72 = i71;
                                        int i73 = ~(i69 ^ i71 | i69 & i71);
                                        int i74 = ~(mix5 ^ 0x367c60a2 | mix5 & 0x367c60a2);
                                        int i75 = -(-((i73 ^ i74 | i73 & i74) * 520));
                                        int i76 = ((i67 | i75) << 1) - (i75 ^ i67);
                                        int i77 = ~(0xc9839f5d ^ i72 | 0xc9839f5d & i72);
                                        int i78 = ~(i66 ^ mix5 | mix5 & i66);
                                        int i79 = -(-((i77 & i78 | i77 ^ i78) * -1040));
                                        int i80 = ((i76 | i79) << 1) - (i76 ^ i79);
                                        int i81 = ~(i70 ^ i72 | i70 & i72) | ~(0xc9839f5d ^ i66 | 0xc9839f5d & i66);
                                        int i82 = (i81 & i78 | i81 ^ i78) * 520;
                                        long elapsedRealtime1 = SystemClock.elapsedRealtime();
                                        int i83 = -(elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1);
                                        int i84 = -(-(ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        int i85 = -82 - ~-Color.green(0);
                                        Object[] out2 = new Object[1];
                                        decryptInto(b6, ((i80 | i82) << 1) - (i82 ^ i80),
                                                (i83 ^ 0x6187ad0d) + ((i83 & 0x6187ad0d) << 1),
                                                (short) ((i84 & ~0x79) + (i84 | 0xffffff86)), i85, out2);
                                        parameterTypes = (Object[]) methodClass.getMethod((String) out2[0], null).invoke(method, null);
                                    } catch (Throwable t) {
                                        inspectFailure = t;
                                        break inspect;
                                    }
                                    if (parameterTypes.length == 2) {
                                        int current = seedCurrent;
                                        int i48 = (current & 0x1b) + (current | 0x1b);
                                        seedNext = i48 % 128;
                                        if (i48 % 2 != 0 ? longClass.equals(parameterTypes[0]) : longClass.equals(parameterTypes[0])) {
                                            int next2 = seedNext;
                                            seedCurrent = ((next2 & 0x19) + (next2 | 0x19)) % 128;
                                            int i49 = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                            byte b5 = (byte) ((i49 & 0x2c) + (i49 | 0x2c));
                                            int i50 = -(ViewConfiguration.getEdgeSlop() >> 16);
                                            int i51 = ((i50 | 0x367c60a5) << 1) - (i50 ^ 0x367c60a5);
                                            int i52 = -TextUtils.lastIndexOf("", '0');
                                            int mix4 = FillFrameHintLambda.mixValue();
                                            int i53 = i52 * -103;
                                            int i54 = ((i53 | 0xc2697ff5) << 1) - (i53 ^ 0xc2697ff5);
                                            Object[] types = parameterTypes;
                                            int i55 = (~(0x9e785342 ^ mix4 | 0x9e785342 & mix4) | ~(~i52 | 0x9e785342))
                                                    * 104;
                                            int i56 = (i54 & i55) + (i54 | i55);
                                            int i57 = ~mix4;
                                            int i58 = -(-(~(i57 ^ i52 | i57 & i52 | 0x6187acbd) * -104));
                                            int i59 = (i56 & i58) + (i58 | i56);
                                            int i60 = (i52 ^ mix4 | i52 & mix4) * 104;
                                            int i61 = (i59 & i60) + (i59 | i60);
                                            int i62 = -View.MeasureSpec.getSize(0);
                                            int mix5 = FillFrameHintLambda.mixValue();
                                            int i63 = i62 * 868;
                                            int i64 = ~i62;
                                            int i65 = ~mix5;
                                            int i66 = ~(i64 ^ i65 | i64 & i65);
                                            int i67 = ~(0xffffffd9 ^ i65 | ~0x26 & i65);
                                            int i68 = ~(i64 ^ 0xffffffd9 | i64 & ~0x26);
                                            int i69 = ~(i64 | mix5);
                                            int i70 = (i68 ^ i69 | i68 & i69 | ~(0xffffffd9 ^ mix5 | ~0x26 & mix5)) * -1734
                                                    + ((i66 ^ i67 | i66 & i67) * -867
                                                    + ((i63 ^ 0x80d8) + ((i63 & 0x80d8) << 1)));
                                            int i71 = i64 | 0xffffffd9;
                                            int i72 = ~(i71 ^ i65 | i71 & i65);
                                            int i73 = ~(i64 | 0x26 | mix5);
                                            int i74 = i72 ^ i73 | i73 & i72;
                                            int i75 = 0xffffffd9 | i62;
                                            int i76 = ~(i75 ^ mix5 | mix5 & i75);
                                            int i77 = -(-((i76 & i74 | i74 ^ i76) * 867));
                                            int i78 = -ImageFormat.getBitsPerPixel(0);
                                            Object[] out1 = new Object[1];
                                            decryptInto(b5, i51, i61, (short) (((i70 | i77) << 1) - (i70 ^ i77)),
                                                    ((i78 | 0xffffffb5) << 1) - (i78 ^ 0xffffffb5), out1);
                                            if (Class.forName((String) out1[0]).equals(types[1])) {
                                                Object storeField = ReflectionCache.getCached(-1965356946);
                                                if (storeField == null) {
                                                    char ch = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                                    int i79 = 1521 - TextUtils.indexOf("", '0', 0, 0);
                                                    int i80 = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                    byte b6 = (byte) (b2 + 1);
                                                    Object[] out2 = new Object[1];
                                                    decryptLiteralAlt(b2, b6, (byte) (b6 - 1), out2);
                                                    storeField = ReflectionCache.resolve(ch, i79, i80, 1268353025, (String) out2[0], null);
                                                }
                                                ((Field) storeField).set(null, method);
                                                Object readField = ReflectionCache.getCached(-1965356946);
                                                if (readField == null) {
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    char ch = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                            - 1);
                                                    int i79 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1522;
                                                    int i80 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19;
                                                    byte b6 = (byte) (b2 + 1);
                                                    Object[] out2 = new Object[1];
                                                    decryptLiteralAlt(b2, b6, (byte) (b6 - 1), out2);
                                                    readField = ReflectionCache.resolve(ch, i79, i80, 1268353025, (String) out2[0], null);
                                                }
                                                Object storedMethod = ((Field) readField).get(null);
                                                try {
                                                    Object[] registerArgs = new Object[2];
                                                    registerArgs[1] = storedMethod;
                                                    registerArgs[0] = 0L;
                                                    Object[] callArgs = registerArgs;
                                                    Object registerMethod = ReflectionCache.getCached(-1215822806);
                                                    if (registerMethod == null) {
                                                        char ch = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                                        int i79 = 1521 - (byte) KeyEvent.getModifierMetaStateMask();
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        int i80 = 20
                                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                                        byte b6 = (byte) (b2 + 2);
                                                        Object[] out2 = new Object[1];
                                                        decryptLiteralAlt(b2, b6, (byte) (b6 - 2), out2);
                                                        registerMethod = ReflectionCache.resolve(ch, i79, i80, 1992983621, (String) out2[0],
                                                                new Class[]{longClass, Method.class});
                                                    }
                                                    ((Long) ((Method) registerMethod).invoke(null, callArgs)).getClass();
                                                    break;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break lookup;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            methodIndex++;
                            continue;
                        }
                        Throwable cause = inspectFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inspectFailure;
                    }
                }
                Object methodField = ReflectionCache.getCached(-1965356946);
                if (methodField == null) {
                    char ch = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int i46 = 1521 - android.os.Process.getGidForName("");
                    int i47 = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    byte b5 = (byte) (b2 + 1);
                    Object[] out1 = new Object[1];
                    decryptLiteralAlt(b2, b5, (byte) (b5 - 1), out1);
                    methodField = ReflectionCache.resolve(ch, i46, i47, 1268353025, (String) out1[0], null);
                }
                Object storedMethod = ((Field) methodField).get(null);
                int multiplier;
                long longValue;
                try {
                    Object[] checkArgs = {storedMethod};
                    Object checkMethod = ReflectionCache.getCached(-893290132);
                    if (checkMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char ch = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                        int i47 = 1522 - (android.os.Process.myPid() >> 22);
                        int i48 = 19 - View.getDefaultSize(0, 0);
                        Object[] out1 = new Object[1];
                        decryptLiteralAlt(b2, b3, b4, out1);
                        checkMethod = ReflectionCache.resolve(ch, i47, i48, 193198339, (String) out1[0], new Class[]{Object.class});
                    }
                    ((Method) checkMethod).invoke(null, checkArgs);
                    Object[] invokeArgs = new Object[3];
                    invokeArgs[2] = null;
                    invokeArgs[1] = methods;
                    invokeArgs[0] = 0;
                    Object[] callArgs = invokeArgs;
                    Object invokeMethod = ReflectionCache.getCached(-1205668899);
                    if (invokeMethod == null) {
                        char ch = (char) (ExpandableListView.getPackedPositionGroup(0L) + 20460);
                        int i47 = 1599 - KeyEvent.getDeadChar(0, 0);
                        int i48 = (byte) KeyEvent.getModifierMetaStateMask() + 21;
                        byte b5 = (byte) (b2 + 1);
                        Object[] out1 = new Object[1];
                        decryptLiteralAlt(b2, b5, (byte) (b5 - 1), out1);
                        multiplier = 0;
                        invokeMethod = ReflectionCache.resolve(ch, i47, i48, 2036364210, (String) out1[0],
                                new Class[]{intClass, Method[].class, List.class});
                    } else {
                        multiplier = 0;
                    }
                    longValue = (Long) ((Method) invokeMethod).invoke(null, callArgs);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                long base = 132993965;
                int myPid = android.os.Process.myPid();
                long factorA = 306;
                long factorB = 305;
                long allOnes = -1;
                long baseCopy = base;
                long pid = myPid;
                long packed = factorB * (longValue ^ allOnes | (pid ^ allOnes | baseCopy) ^ allOnes)
                        + (((baseCopy | pid) ^ allOnes | (base | longValue) ^ allOnes) * factorB + (factorA * longValue + (factorA * base + 610)))
                        + -1642623242;
                int i47 = (int) SystemClock.elapsedRealtime();
                int i48 = ~i47;
                int i49 = (int) android.os.Process.getElapsedCpuTime();
                int i50 = (int) (packed >> 32) & (~(0x5f2edc15 | i48) | 0x22a) * 672 + ((~(i47 | 0xa0d123ea)
                        | ~(0x4b26ce3f | i48)) * -672 + ((~(0xb4d931c0 | i47) | 0xa0d123ea) * 672 - 976199382))
                        | (int) packed & (~(~i49 | 0x80ccdec7) | 0xd6773471) * 168 + ((~(0x80ccdec7 | i49) | 0x56332030)
                        * -168 + ((~(0xd6773471 | i49) | 0x88ca86) * 336 - 501357939));
                int i51 = i50 >>> 24;
                int i52 = i50 & 0xffffff;
                int i53;
                if (i51 != 0) {
                    seedNext = (seedCurrent + 65) % 128;
                    i53 = 1;
                } else {
                    i53 = 0;
                }
                if (i53 != 0) {
                    int next = seedNext;
                    seedNext = ((seedCurrent = ((next & 0x1b) + (next | 0x1b)) % 128) + 49) % 128;
                    multiplier = 1;
                }
                String methodName;
                if (i53 != 0) {
                    FillFrameHintLambda.mixValue();
                    FillFrameHintLambda.mixValue();
                    if (i52 < 1) {
                        FillFrameHintLambda.mixValue();
                        FillFrameHintLambda.mixValue();
                        Method found = methods[i52];
                        if (found != null) {
                            seedCurrent = (seedNext + 69) % 128;
                            methodName = found.toString();
                        } else {
                            methodName = null;
                        }
                    } else {
                        methodName = null;
                    }
                } else {
                    methodName = null;
                }
                list.add(methodName);
                int mix10 = FillFrameHintLambda.mixValue();
                int i54 = i51 * -755 - 4530;
                int i55 = ~i51;
                int i56 = -(-(~(0xfffffff9 ^ i55 | ~6 & i55) * 1512));
                int i57 = ~(0xfffffff9 | i55);
                int i58 = i51 | 6;
                int i59 = ~(i58 & mix10 | i58 ^ mix10);
                int i60 = (i54 ^ i56) + ((i54 & i56) << 1) - ~-(-((i57 & i59 | i57 ^ i59) * -756)) - 1;
                int i61 = i51 & 6 | i51 ^ 6;
                int i62 = ~mix10;
                int i63 = -(-((i62 & i61 | i61 ^ i62) * 756));
                return ((i60 & i63) + (i63 | i60)) * multiplier;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void decryptInto(byte keyByte, int tag, int index, short step, int count, Object[] out) {
        try {
            DecodeState3 state = new DecodeState3();
            StringBuilder builder = new StringBuilder();
            int seedA = keyA;
            Throwable failure;
            decode: {
                Object[] lengthArgs;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = seedA;
                    lengthArgs[0] = count;
                    lengthMethod = ReflectionCache.getCached(-747696276);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                Class<Integer> intClass = int.class;
                int charCount;
                try {
                    if (lengthMethod == null) {
                        char ch = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int i4 = 514 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int i5 = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        lengthMethod = ReflectionCache.resolve(ch, i4, i5, 304975619, decodeString(b2, b3, (byte) b3), new Class[]{intClass, intClass});
                    }
                    charCount = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int useTable;
                if (charCount == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    counterNext = (counterCurrent + 81) % 128;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i5 = 0; i5 < tableLength; i5++) {
                            counterCurrent = (counterNext + 69) % 128;
                            byte b3 = table[i5];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) b3};
                                Object byteMethod = ReflectionCache.getCached(-1731043976);
                                if (byteMethod == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char ch = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    int i6 = 514 - View.combineMeasuredStates(0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i7 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16;
                                    byte b4 = (byte) 0;
                                    byte b5 = (byte) (b4 + 1);
                                    byteMethod = ReflectionCache.resolve(ch, i6, i7, 1502666007, decodeString(b4, b5, (byte) (b5 - 1)), new Class[]{intClass});
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[i5] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int seedC = keyC;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = seedC;
                            indexArgs[0] = index;
                            Object indexMethod = ReflectionCache.getCached(-747696276);
                            if (indexMethod == null) {
                                char ch = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                int i5 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 514;
                                int i6 = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                byte b4 = (byte) 0;
                                byte b5 = (byte) b4;
                                indexMethod = ReflectionCache.resolve(ch, i5, i6, 304975619, decodeString(b4, b5, (byte) b5), new Class[]{intClass, intClass});
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        charCount = (byte) ((byte) (int) (source[tableIndex] ^ 0xb220023a888ceb6eL)
                                + (int) (keyA ^ 0xb220023a888ceb6eL));
                    } else {
                        charCount = (short) ((short) (int) (shortTable[index + (int) (keyC ^ 0xb220023a888ceb6eL)]
                                ^ 0xb220023a888ceb6eL) + (int) (keyA ^ 0xb220023a888ceb6eL));
                    }
                }
                if (charCount > 0) {
                    int start = index + charCount - 2 + (int) (keyC ^ 0xb220023a888ceb6eL);
                    int offset;
                    if (useTable != 0) {
                        counterNext = (counterCurrent + 107) % 128;
                        offset = 1;
                    } else {
                        offset = 0;
                    }
                    state.position = start + offset;
                    int seedE = keyE;
                    Object firstResult;
                    try {
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = seedE;
                        firstArgs[1] = tag;
                        firstArgs[0] = state;
                        Object firstMethod = ReflectionCache.getCached(1013361532);
                        if (firstMethod == null) {
                            char ch = (char) (TextUtils.indexOf("", '0') + 1);
                            int i7 = 796 - TextUtils.indexOf("", '0');
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int i8 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19;
                            byte b2 = (byte) 0;
                            byte b3 = (byte) (b2 + 5);
                            firstMethod = ReflectionCache.resolve(ch, i7, i8, -47961325, decodeString(b2, b3, (byte) (b3 - 5)),
                                    new Class[]{Object.class, intClass, intClass, Object.class});
                        }
                        firstResult = ((Method) firstMethod).invoke(null, firstArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) firstResult).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int i7 = 0;
                        while (i7 < tableLength) {
                            int i8 = counterCurrent + 101;
                            int i9 = i8 % 128;
                            counterNext = i9;
                            if (i8 % 2 != 0) {
                                decoded[i7] = (byte) (int) (table[i7] / -5611482685281342610L);
                            } else {
                                decoded[i7] = (byte) (int) (table[i7] ^ 0xb220023a888ceb6eL);
                                i7++;
                            }
                            i9 += 47;
                            counterCurrent = i9 % 128;
                        }
                        table = decoded;
                    }
                    int fromTable;
                    if (table != null) {
                        counterNext = (counterCurrent + 115) % 128;
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                    state.counter = 1;
                    while (state.counter < charCount) {
                        int i8 = (counterCurrent + 29) % 128;
                        counterNext = i8;
                        if (fromTable != 0) {
                            i8 += 29;
                            counterCurrent = i8 % 128;
                            byte b3 = (byte) (int) (byteTable[state.position--] ^ 0xb220023a888ceb6eL);
                            state.currentChar = (char) (state.previousChar + ((byte) (b3 + step) ^ keyByte));
                        } else {
                            short s2 = (short) (int) (shortTable[state.position--] ^ 0xb220023a888ceb6eL);
                            state.currentChar = (char) (state.previousChar + ((short) (s2 + step) ^ keyByte));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void decryptLiteral(byte keyByte, short step, int index, Object[] out) {
        int i = keyByte * 4;
        int i2 = (index * 4) + 100;
        byte[] src = keyBytesA;
        int i3 = (step * 2) + 4;
        byte[] dst = new byte[7 - i];
        int i4 = 6 - i;
        done: {
            int delta;
            int i5;
            if (src == null) {
                delta = i4;
                i2 = i3;
                i5 = 0;
            } else {
                i5 = 0;
                dst[i5] = (byte) i2;
                if (i5 == i4) {
                    break done;
                }
                i5++;
                delta = src[i3];
            }
            while (true) {
                i3++;
                i2 = i2 + -delta - 3;
                dst[i5] = (byte) i2;
                if (i5 == i4) {
                    break;
                }
                i5++;
                delta = src[i3];
            }
        }
        out[0] = new String(dst, 0);
    }

    public static void initKeyBlockA() {
        keyBytesA = new byte[]{};
        keyIndexB = 163;
    }

    public static void initKeyBlockB() {
        keyBytesD = new byte[]{};
        keyIndexE = 7;
    }

    public static void initKeyBlockC() {
        keyBytesC = new byte[]{};
        keyIndexF = 48;
    }

    private static void decryptLiteralAlt(short step, byte keyByte, short count, Object[] out) {
        int i = keyByte + 99;
        int i2 = (count * 3) + 4;
        int i3 = step * 3;
        byte[] src = keyBytesD;
        byte[] dst = new byte[1 - i3];
        int i4 = 0 - i3;
        int i5 = -1;
        if (src == null) {
            i2++;
            i += -i4;
        }
        while (true) {
            i5++;
            dst[i5] = (byte) i;
            if (i5 == i4) {
                out[0] = new String(dst, 0);
                return;
            }
            byte delta = src[i2];
            i2++;
            i += -delta;
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        seedCurrent = (seedNext + 109) % 128;
        bindFields(statement, (FaceLoginAttemptEntity) entity);
        seedNext = (seedCurrent + 125) % 128;
    }

    @Override
    public final String createQuery() {
        int i2 = seedNext + 69;
        seedCurrent = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return "INSERT OR REPLACE INTO `face_login_attempt` (`id`,`base64_frame`,`face_coordinates`,`bitmap_width`,`bitmap_height`,`face_recognition_confidence`,`face_recognition_threshold`,`liveness_confidence`,`liveness_threshold`,`brightness_level`,`blurriness_level`,`authentication_type`,`customer_id`,`face_auth_mode`,`sync_status`,`sync_result`,`error`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
