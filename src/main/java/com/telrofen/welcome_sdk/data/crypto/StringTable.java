package com.telrofen.welcome_sdk.data.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.selvarel.aes.DecodeState4;
import com.telrofen.welcome_sdk.commons.utils.CryptoUtils;
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthMetadata;
import app.compat2.MiscHelpers;
import reflection.ReflectionCache;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public final class StringTable {
    private static byte[] textBytes = null;
    private static int textKey;
    private static char[] charTable;
    private static long seed;
    private static int toggleA;
    private static int toggleB;
    private static int stepH;
    private static int stepG;
    private static int stepF;
    private static int stepI;

    private final int bufferSize;
    private String primaryKey;
    private String salt;
    private final String[] entries;

    static {
        textKey = 0;
        initTables();
        toggleA = 0;
        toggleB = 1;
        stepH = 0;
        stepG = 1;
        stepF = 0;
        stepI = 1;
        loadCharTable();

        ViewConfiguration.getTouchSlop();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionGroup(0L);
        StringTable.stepH = (StringTable.stepG + 87 + 38) % 128 % 128;
    }

    public static void initTables() {
        textBytes = new byte[]{};
        textKey = 9;
    }

    private static String sliceText(short offset, byte count, short stride) {
        int pos = 97 + offset;
        int idx = 4 - stride * 3;
        int end = 1 - count * 2;
        byte[] source = textBytes;
        byte[] buffer = new byte[end];
        int cursor = 0;

        if (source == null) {
            pos += end;
            idx++;
        }

        while (true) {
            int current = cursor;
            cursor++;
            buffer[current] = (byte) pos;

            if (cursor == end) {
                break;
            }

            pos += source[idx];
            idx++;
        }

        return new String(buffer, 0);
    }

    public static void loadCharTable() {
        try {
            char[] buffer = new char[4402];
            ByteBuffer.wrap("".getBytes("ISO-8859-1"))
                    .asCharBuffer().get(buffer, 0, 4402);
            charTable = buffer;
            seed = -7634195712792892619L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public StringTable() {
        this.bufferSize = 8192;
        int keyCount = -ExpandableListView.getPackedPositionChild(0L);
        int keyStart = KeyEvent.keyCodeFromString("");
        char keyMask = (char) (24117 - AndroidCharacter.getMirror('0'));
        Object[] keyOut = new Object[1];
        decode(keyCount, keyStart, keyMask, keyOut);
        primaryKey = ((String) keyOut[0]).intern();
        salt = "";
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int count0 = 45 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int start0 = 1 - TextUtils.indexOf("", "");
        char mask0 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 95);
        String[] table = new String[100];
        Object[] out0 = new Object[1];
        decode(count0, start0, mask0, out0);
        table[0] = ((String) out0[0]).intern();
        int count1 = 44 - (ViewConfiguration.getTapTimeout() >> 16);
        int start1 = ExpandableListView.getPackedPositionType(0L) + 45;
        char mask1 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        Object[] out1 = new Object[1];
        decode(count1, start1, mask1, out1);
        table[1] = ((String) out1[0]).intern();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int count2 = 44 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int start2 = 88 - TextUtils.indexOf("", '0', 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char mask2 = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] out2 = new Object[1];
        decode(count2, start2, mask2, out2);
        table[2] = ((String) out2[0]).intern();
        int count3 = 43 - MotionEvent.axisFromString("");
        int start3 = (ViewConfiguration.getScrollBarSize() >> 8) + 133;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char mask3 = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7805);
        Object[] out3 = new Object[1];
        decode(count3, start3, mask3, out3);
        table[3] = ((String) out3[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int count4 = 45 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int start4 = Color.rgb(0, 0, 0) + 16777393;
        char mask4 = (char) (View.combineMeasuredStates(0, 0) + 39451);
        Object[] out4 = new Object[1];
        decode(count4, start4, mask4, out4);
        String entry4 = ((String) out4[0]).intern();
        int count5 = TextUtils.indexOf("", "", 0, 0) + 44;
        int start5 = (android.os.Process.myPid() >> 22) + 221;
        float length = PointF.length(0.0F, 0.0F);
        char mask5 = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21861);
        Object[] out5 = new Object[1];
        decode(count5, start5, mask5, out5);
        String entry5 = ((String) out5[0]).intern();
        int count6 = 44 - ExpandableListView.getPackedPositionType(0L);
        int start6 = 265 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float length1 = PointF.length(0.0F, 0.0F);
        char mask6 = (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
        Object[] out6 = new Object[1];
        decode(count6, start6, mask6, out6);
        String entry6 = ((String) out6[0]).intern();
        int count7 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44;
        int start7 = 309 - Color.argb(0, 0, 0, 0);
        char mask7 = (char) (TextUtils.getOffsetAfter("", 0) + 14074);
        Object[] out7 = new Object[1];
        decode(count7, start7, mask7, out7);
        String entry7 = ((String) out7[0]).intern();
        int count8 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44;
        int start8 = (byte) KeyEvent.getModifierMetaStateMask() + 354;
        char mask8 = (char) (android.os.Process.myTid() >> 22);
        Object[] out8 = new Object[1];
        decode(count8, start8, mask8, out8);
        String entry8 = ((String) out8[0]).intern();
        int count9 = TextUtils.indexOf("", '0', 0, 0) + 45;
        int start9 = 397 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char mask9 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5592);
        Object[] out9 = new Object[1];
        decode(count9, start9, mask9, out9);
        String entry9 = ((String) out9[0]).intern();
        int count10 = 44 - Drawable.resolveOpacity(0, 0);
        int start10 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 441;
        char mask10 = (char) (-1 - MotionEvent.axisFromString(""));
        Object[] out10 = new Object[1];
        decode(count10, start10, mask10, out10);
        String entry10 = ((String) out10[0]).intern();
        float length2 = PointF.length(0.0F, 0.0F);
        int count11 = 44 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int start11 = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 484;
        char mask11 = (char) (ExpandableListView.getPackedPositionType(0L) + 63451);
        Object[] out11 = new Object[1];
        decode(count11, start11, mask11, out11);
        String entry11 = ((String) out11[0]).intern();
        int count12 = 44 - TextUtils.getTrimmedLength("");
        int start12 = 529 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char mask12 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out12 = new Object[1];
        decode(count12, start12, mask12, out12);
        String entry12 = ((String) out12[0]).intern();
        int count13 = (android.os.Process.myTid() >> 22) + 44;
        int start13 = 573 - TextUtils.getOffsetBefore("", 0);
        char mask13 = (char) (34910 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        Object[] out13 = new Object[1];
        decode(count13, start13, mask13, out13);
        String entry13 = ((String) out13[0]).intern();
        int count14 = 44 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int start14 = 617 - Gravity.getAbsoluteGravity(0, 0);
        char mask14 = (char) Color.blue(0);
        Object[] out14 = new Object[1];
        decode(count14, start14, mask14, out14);
        String entry14 = ((String) out14[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        int count15 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int start15 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 661;
        char mask15 = (char) (55241 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] out15 = new Object[1];
        decode(count15, start15, mask15, out15);
        String entry15 = ((String) out15[0]).intern();
        int count16 = 44 - KeyEvent.keyCodeFromString("");
        int start16 = TextUtils.getTrimmedLength("") + 705;
        char mask16 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 35458);
        Object[] out16 = new Object[1];
        decode(count16, start16, mask16, out16);
        String entry16 = ((String) out16[0]).intern();
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int count17 = 44 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        int start17 = TextUtils.getTrimmedLength("") + 749;
        char mask17 = (char) TextUtils.getTrimmedLength("");
        Object[] out17 = new Object[1];
        decode(count17, start17, mask17, out17);
        String entry17 = ((String) out17[0]).intern();
        int count18 = View.combineMeasuredStates(0, 0) + 44;
        int start18 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 793;
        char mask18 = (char) (59922 - TextUtils.indexOf("", "", 0, 0));
        Object[] out18 = new Object[1];
        decode(count18, start18, mask18, out18);
        String entry18 = ((String) out18[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        int count19 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44;
        int start19 = KeyEvent.getDeadChar(0, 0) + 837;
        char mask19 = (char) (Color.rgb(0, 0, 0) + 16777216);
        Object[] out19 = new Object[1];
        decode(count19, start19, mask19, out19);
        String entry19 = ((String) out19[0]).intern();
        int count20 = View.resolveSizeAndState(0, 0, 0) + 44;
        int start20 = 881 - (ViewConfiguration.getTapTimeout() >> 16);
        char mask20 = (char) (11460 - AndroidCharacter.getMirror('0'));
        Object[] out20 = new Object[1];
        decode(count20, start20, mask20, out20);
        String entry20 = ((String) out20[0]).intern();
        int count21 = 43 - TextUtils.lastIndexOf("", '0', 0);
        int start21 = 925 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char mask21 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out21 = new Object[1];
        decode(count21, start21, mask21, out21);
        String entry21 = ((String) out21[0]).intern();
        int count22 = (ViewConfiguration.getScrollBarSize() >> 8) + 44;
        int start22 = -16776247 - Color.rgb(0, 0, 0);
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        char mask22 = (char) ((globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 27793);
        Object[] out22 = new Object[1];
        decode(count22, start22, mask22, out22);
        String entry22 = ((String) out22[0]).intern();
        int count23 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44;
        int start23 = 1013 - Gravity.getAbsoluteGravity(0, 0);
        char mask23 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] out23 = new Object[1];
        decode(count23, start23, mask23, out23);
        String entry23 = ((String) out23[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int count24 = 45 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        float maxVolume1 = AudioTrack.getMaxVolume();
        int start24 = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 1056;
        char mask24 = (char) (TextUtils.indexOf("", "", 0) + 56421);
        Object[] out24 = new Object[1];
        decode(count24, start24, mask24, out24);
        String entry24 = ((String) out24[0]).intern();
        int count25 = TextUtils.getTrimmedLength("") + 44;
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int start25 = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 1101;
        char mask25 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out25 = new Object[1];
        decode(count25, start25, mask25, out25);
        String entry25 = ((String) out25[0]).intern();
        int count26 = 44 - TextUtils.indexOf("", "");
        int start26 = TextUtils.lastIndexOf("", '0', 0, 0) + 1146;
        char mask26 = (char) Color.blue(0);
        Object[] out26 = new Object[1];
        decode(count26, start26, mask26, out26);
        String entry26 = ((String) out26[0]).intern();
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int count27 = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 43;
        int start27 = 1189 - KeyEvent.normalizeMetaState(0);
        char mask27 = (char) TextUtils.getOffsetBefore("", 0);
        Object[] out27 = new Object[1];
        decode(count27, start27, mask27, out27);
        String entry27 = ((String) out27[0]).intern();
        int count28 = 43 - TextUtils.lastIndexOf("", '0', 0);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int start28 = 1234 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
        char mask28 = (char) (27629 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] out28 = new Object[1];
        decode(count28, start28, mask28, out28);
        String entry28 = ((String) out28[0]).intern();
        int count29 = 44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int start29 = TextUtils.getOffsetAfter("", 0) + 1277;
        char mask29 = (char) (53305 - TextUtils.indexOf("", '0', 0, 0));
        Object[] out29 = new Object[1];
        decode(count29, start29, mask29, out29);
        String entry29 = ((String) out29[0]).intern();
        float minVolume1 = AudioTrack.getMinVolume();
        int count30 = 44 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
        int start30 = AndroidCharacter.getMirror('0') + 1273;
        char mask30 = (char) KeyEvent.keyCodeFromString("");
        Object[] out30 = new Object[1];
        decode(count30, start30, mask30, out30);
        String entry30 = ((String) out30[0]).intern();
        int count31 = 44 - (ViewConfiguration.getTouchSlop() >> 8);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        int start31 = (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 1365;
        char mask31 = (char) (32369 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] out31 = new Object[1];
        decode(count31, start31, mask31, out31);
        String entry31 = ((String) out31[0]).intern();
        int count32 = 44 - (ViewConfiguration.getTapTimeout() >> 16);
        int start32 = 1409 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char mask32 = (char) (28025 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] out32 = new Object[1];
        decode(count32, start32, mask32, out32);
        String entry32 = ((String) out32[0]).intern();
        int count33 = KeyEvent.getDeadChar(0, 0) + 44;
        int start33 = View.resolveSize(0, 0) + 1453;
        float maxVolume2 = AudioTrack.getMaxVolume();
        char mask33 = (char) ((maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 16230);
        Object[] out33 = new Object[1];
        decode(count33, start33, mask33, out33);
        String entry33 = ((String) out33[0]).intern();
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        int count34 = (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 43;
        int start34 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1497;
        char mask34 = (char) (64815 - ExpandableListView.getPackedPositionChild(0L));
        Object[] out34 = new Object[1];
        decode(count34, start34, mask34, out34);
        String entry34 = ((String) out34[0]).intern();
        int count35 = 44 - ExpandableListView.getPackedPositionGroup(0L);
        int start35 = 1541 - View.MeasureSpec.getMode(0);
        char mask35 = (char) (33276 - KeyEvent.getDeadChar(0, 0));
        Object[] out35 = new Object[1];
        decode(count35, start35, mask35, out35);
        String entry35 = ((String) out35[0]).intern();
        int count36 = TextUtils.getOffsetBefore("", 0) + 44;
        int start36 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1585;
        char mask36 = (char) TextUtils.getOffsetAfter("", 0);
        Object[] out36 = new Object[1];
        decode(count36, start36, mask36, out36);
        String entry36 = ((String) out36[0]).intern();
        float length3 = PointF.length(0.0F, 0.0F);
        int count37 = (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 44;
        int start37 = 1628 - TextUtils.indexOf("", '0', 0);
        char mask37 = (char) (-1 - TextUtils.indexOf("", '0'));
        Object[] out37 = new Object[1];
        decode(count37, start37, mask37, out37);
        String entry37 = ((String) out37[0]).intern();
        int count38 = 44 - (KeyEvent.getMaxKeyCode() >> 16);
        int start38 = 1673 - View.MeasureSpec.getMode(0);
        char mask38 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58489);
        Object[] out38 = new Object[1];
        decode(count38, start38, mask38, out38);
        String entry38 = ((String) out38[0]).intern();
        int count39 = 44 - View.combineMeasuredStates(0, 0);
        int start39 = 1717 - KeyEvent.getDeadChar(0, 0);
        char mask39 = (char) (60796 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] out39 = new Object[1];
        decode(count39, start39, mask39, out39);
        String entry39 = ((String) out39[0]).intern();
        int count40 = 43 - TextUtils.lastIndexOf("", '0', 0, 0);
        int start40 = 1761 - TextUtils.indexOf("", "", 0, 0);
        char mask40 = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] out40 = new Object[1];
        decode(count40, start40, mask40, out40);
        String entry40 = ((String) out40[0]).intern();
        int count41 = 43 - TextUtils.lastIndexOf("", '0', 0, 0);
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        int start41 = 1806 - (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1);
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        char mask41 = (char) (13603 - (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1));
        Object[] out41 = new Object[1];
        decode(count41, start41, mask41, out41);
        String entry41 = ((String) out41[0]).intern();
        int count42 = 43 - TextUtils.lastIndexOf("", '0', 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int start42 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1848;
        char mask42 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out42 = new Object[1];
        decode(count42, start42, mask42, out42);
        String entry42 = ((String) out42[0]).intern();
        int count43 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 44;
        int start43 = 1893 - (ViewConfiguration.getScrollBarSize() >> 8);
        char mask43 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15552);
        Object[] out43 = new Object[1];
        decode(count43, start43, mask43, out43);
        String entry43 = ((String) out43[0]).intern();
        int count44 = 44 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int start44 = Color.alpha(0) + 1937;
        char mask44 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out44 = new Object[1];
        decode(count44, start44, mask44, out44);
        String entry44 = ((String) out44[0]).intern();
        int count45 = 44 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int start45 = 1981 - (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1);
        char mask45 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 55358);
        Object[] out45 = new Object[1];
        decode(count45, start45, mask45, out45);
        String entry45 = ((String) out45[0]).intern();
        int count46 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44;
        int start46 = 2025 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char mask46 = (char) (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
        Object[] out46 = new Object[1];
        decode(count46, start46, mask46, out46);
        String entry46 = ((String) out46[0]).intern();
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        int count47 = 45 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
        int start47 = 2069 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        char mask47 = (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 34054);
        Object[] out47 = new Object[1];
        decode(count47, start47, mask47, out47);
        String entry47 = ((String) out47[0]).intern();
        int count48 = 43 - android.os.Process.getGidForName("");
        int start48 = 2113 - Color.alpha(0);
        char mask48 = (char) (29093 - View.MeasureSpec.getMode(0));
        Object[] out48 = new Object[1];
        decode(count48, start48, mask48, out48);
        String entry48 = ((String) out48[0]).intern();
        int count49 = (ViewConfiguration.getLongPressTimeout() >> 16) + 44;
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        int start49 = (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 2156;
        char mask49 = (char) Color.alpha(0);
        Object[] out49 = new Object[1];
        decode(count49, start49, mask49, out49);
        String entry49 = ((String) out49[0]).intern();
        int count50 = TextUtils.getCapsMode("", 0, 0) + 44;
        int start50 = 2201 - View.MeasureSpec.getSize(0);
        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char mask50 = (char) (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
        Object[] out50 = new Object[1];
        decode(count50, start50, mask50, out50);
        String entry50 = ((String) out50[0]).intern();
        int count51 = 44 - TextUtils.indexOf("", "", 0);
        int start51 = Gravity.getAbsoluteGravity(0, 0) + 2245;
        char mask51 = (char) (android.os.Process.myPid() >> 22);
        Object[] out51 = new Object[1];
        decode(count51, start51, mask51, out51);
        String entry51 = ((String) out51[0]).intern();
        int count52 = 44 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int start52 = Color.alpha(0) + 2289;
        char mask52 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        Object[] out52 = new Object[1];
        decode(count52, start52, mask52, out52);
        String entry52 = ((String) out52[0]).intern();
        int count53 = 44 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int start53 = 2333 - (ViewConfiguration.getEdgeSlop() >> 16);
        char mask53 = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] out53 = new Object[1];
        decode(count53, start53, mask53, out53);
        String entry53 = ((String) out53[0]).intern();
        int count54 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 44;
        int start54 = Gravity.getAbsoluteGravity(0, 0) + 2377;
        char mask54 = (char) View.MeasureSpec.getMode(0);
        Object[] out54 = new Object[1];
        decode(count54, start54, mask54, out54);
        String entry54 = ((String) out54[0]).intern();
        int count55 = 44 - View.combineMeasuredStates(0, 0);
        int start55 = 2421 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char mask55 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out55 = new Object[1];
        decode(count55, start55, mask55, out55);
        String entry55 = ((String) out55[0]).intern();
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        int count56 = (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 43;
        int start56 = KeyEvent.keyCodeFromString("") + 2465;
        char mask56 = (char) View.resolveSize(0, 0);
        Object[] out56 = new Object[1];
        decode(count56, start56, mask56, out56);
        String entry56 = ((String) out56[0]).intern();
        int count57 = AndroidCharacter.getMirror('0') - 4;
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        int start57 = (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 2508;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        char mask57 = (char) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) - 1);
        Object[] out57 = new Object[1];
        decode(count57, start57, mask57, out57);
        String entry57 = ((String) out57[0]).intern();
        int count58 = (ViewConfiguration.getPressedStateDuration() >> 16) + 44;
        int start58 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2553;
        char mask58 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out58 = new Object[1];
        decode(count58, start58, mask58, out58);
        String entry58 = ((String) out58[0]).intern();
        float maxVolume3 = AudioTrack.getMaxVolume();
        int count59 = 45 - (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int start59 = 2596 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        char mask59 = (char) (43343 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] out59 = new Object[1];
        decode(count59, start59, mask59, out59);
        String entry59 = ((String) out59[0]).intern();
        int count60 = 44 - Color.green(0);
        int start60 = TextUtils.lastIndexOf("", '0', 0, 0) + 2642;
        char mask60 = (char) TextUtils.getTrimmedLength("");
        Object[] out60 = new Object[1];
        decode(count60, start60, mask60, out60);
        String entry60 = ((String) out60[0]).intern();
        int count61 = MotionEvent.axisFromString("") + 45;
        int start61 = 2685 - Gravity.getAbsoluteGravity(0, 0);
        float length4 = PointF.length(0.0F, 0.0F);
        char mask61 = (char) (14206 - (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1));
        Object[] out61 = new Object[1];
        decode(count61, start61, mask61, out61);
        String entry61 = ((String) out61[0]).intern();
        int count62 = 44 - Color.red(0);
        int start62 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2729;
        char mask62 = (char) (TextUtils.lastIndexOf("", '0') + 61033);
        Object[] out62 = new Object[1];
        decode(count62, start62, mask62, out62);
        String entry62 = ((String) out62[0]).intern();
        int count63 = 44 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int start63 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2773;
        char mask63 = (char) TextUtils.indexOf("", "");
        Object[] out63 = new Object[1];
        decode(count63, start63, mask63, out63);
        String entry63 = ((String) out63[0]).intern();
        int count64 = 44 - (ViewConfiguration.getTouchSlop() >> 8);
        int start64 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2817;
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        char mask64 = (char) ((elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1) - 1);
        Object[] out64 = new Object[1];
        decode(count64, start64, mask64, out64);
        String entry64 = ((String) out64[0]).intern();
        int count65 = TextUtils.indexOf("", '0', 0) + 45;
        int start65 = 2860 - TextUtils.indexOf("", '0', 0, 0);
        char mask65 = (char) Color.blue(0);
        Object[] out65 = new Object[1];
        decode(count65, start65, mask65, out65);
        String entry65 = ((String) out65[0]).intern();
        float length5 = PointF.length(0.0F, 0.0F);
        int count66 = (length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1) + 44;
        int start66 = 2905 - ExpandableListView.getPackedPositionGroup(0L);
        char mask66 = (char) (android.os.Process.getGidForName("") + 21684);
        Object[] out66 = new Object[1];
        decode(count66, start66, mask66, out66);
        String entry66 = ((String) out66[0]).intern();
        int count67 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44;
        int start67 = 2949 - Color.red(0);
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        char mask67 = (char) (7417 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1));
        Object[] out67 = new Object[1];
        decode(count67, start67, mask67, out67);
        String entry67 = ((String) out67[0]).intern();
        int count68 = Drawable.resolveOpacity(0, 0) + 44;
        int start68 = View.MeasureSpec.getSize(0) + 2993;
        char mask68 = (char) Drawable.resolveOpacity(0, 0);
        Object[] out68 = new Object[1];
        decode(count68, start68, mask68, out68);
        String entry68 = ((String) out68[0]).intern();
        double convertQuartSecToDecDegrees3 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int count69 = 44 - (convertQuartSecToDecDegrees3 > 0.0 ? 1 : convertQuartSecToDecDegrees3 == 0.0 ? 0 : -1);
        int start69 = 3037 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        char mask69 = (char) ((packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 26001);
        Object[] out69 = new Object[1];
        decode(count69, start69, mask69, out69);
        String entry69 = ((String) out69[0]).intern();
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        int count70 = (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 43;
        int start70 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3081;
        char mask70 = (char) View.MeasureSpec.getMode(0);
        Object[] out70 = new Object[1];
        decode(count70, start70, mask70, out70);
        String entry70 = ((String) out70[0]).intern();
        int count71 = Color.blue(0) + 44;
        int start71 = 3125 - Color.alpha(0);
        char mask71 = (char) (AndroidCharacter.getMirror('0') - 48);
        Object[] out71 = new Object[1];
        decode(count71, start71, mask71, out71);
        String entry71 = ((String) out71[0]).intern();
        int count72 = 44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int start72 = View.MeasureSpec.getSize(0) + 3169;
        char mask72 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out72 = new Object[1];
        decode(count72, start72, mask72, out72);
        String entry72 = ((String) out72[0]).intern();
        int count73 = 44 - Color.green(0);
        int start73 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3213;
        float maxVolume4 = AudioTrack.getMaxVolume();
        char mask73 = (char) ((maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1) + 36461);
        Object[] out73 = new Object[1];
        decode(count73, start73, mask73, out73);
        String entry73 = ((String) out73[0]).intern();
        int count74 = 43 - ImageFormat.getBitsPerPixel(0);
        int start74 = 3257 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char mask74 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 48050);
        Object[] out74 = new Object[1];
        decode(count74, start74, mask74, out74);
        String entry74 = ((String) out74[0]).intern();
        int count75 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44;
        int start75 = 3301 - KeyEvent.keyCodeFromString("");
        char mask75 = (char) (44538 - View.combineMeasuredStates(0, 0));
        Object[] out75 = new Object[1];
        decode(count75, start75, mask75, out75);
        String entry75 = ((String) out75[0]).intern();
        int count76 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44;
        int start76 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3345;
        char mask76 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out76 = new Object[1];
        decode(count76, start76, mask76, out76);
        String entry76 = ((String) out76[0]).intern();
        int count77 = (ViewConfiguration.getScrollBarSize() >> 8) + 44;
        int start77 = TextUtils.lastIndexOf("", '0') + 3390;
        char mask77 = (char) View.resolveSizeAndState(0, 0, 0);
        Object[] out77 = new Object[1];
        decode(count77, start77, mask77, out77);
        String entry77 = ((String) out77[0]).intern();
        int count78 = 43 - MotionEvent.axisFromString("");
        int start78 = View.MeasureSpec.getMode(0) + 3433;
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        char mask78 = (char) ((currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) + 2416);
        Object[] out78 = new Object[1];
        decode(count78, start78, mask78, out78);
        String entry78 = ((String) out78[0]).intern();
        double convertQuartSecToDecDegrees4 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int count79 = 44 - (convertQuartSecToDecDegrees4 > 0.0 ? 1 : convertQuartSecToDecDegrees4 == 0.0 ? 0 : -1);
        int start79 = 3477 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char mask79 = (char) View.MeasureSpec.getSize(0);
        Object[] out79 = new Object[1];
        decode(count79, start79, mask79, out79);
        String entry79 = ((String) out79[0]).intern();
        int count80 = 44 - (ViewConfiguration.getTapTimeout() >> 16);
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int start80 = (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1) + 3521;
        char mask80 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out80 = new Object[1];
        decode(count80, start80, mask80, out80);
        String entry80 = ((String) out80[0]).intern();
        int count81 = 44 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int start81 = Color.rgb(0, 0, 0) + 16780781;
        char mask81 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] out81 = new Object[1];
        decode(count81, start81, mask81, out81);
        String entry81 = ((String) out81[0]).intern();
        int count82 = 44 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int start82 = View.MeasureSpec.makeMeasureSpec(0, 0) + 3609;
        char mask82 = (char) (23837 - Color.argb(0, 0, 0, 0));
        Object[] out82 = new Object[1];
        decode(count82, start82, mask82, out82);
        String entry82 = ((String) out82[0]).intern();
        int count83 = 44 - TextUtils.getOffsetBefore("", 0);
        long elapsedRealtime5 = SystemClock.elapsedRealtime();
        int start83 = 3654 - (elapsedRealtime5 < 0L ? -1 : elapsedRealtime5 == 0L ? 0 : 1);
        char mask83 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 52942);
        Object[] out83 = new Object[1];
        decode(count83, start83, mask83, out83);
        String entry83 = ((String) out83[0]).intern();
        int count84 = 44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        int start84 = 3696 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1);
        char mask84 = (char) Color.argb(0, 0, 0, 0);
        Object[] out84 = new Object[1];
        decode(count84, start84, mask84, out84);
        String entry84 = ((String) out84[0]).intern();
        int count85 = Drawable.resolveOpacity(0, 0) + 44;
        int start85 = 3741 - (ViewConfiguration.getLongPressTimeout() >> 16);
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        char mask85 = (char) (32658 - (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1));
        Object[] out85 = new Object[1];
        decode(count85, start85, mask85, out85);
        String entry85 = ((String) out85[0]).intern();
        int count86 = TextUtils.lastIndexOf("", '0') + 45;
        int start86 = 3784 - MotionEvent.axisFromString("");
        char mask86 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out86 = new Object[1];
        decode(count86, start86, mask86, out86);
        String entry86 = ((String) out86[0]).intern();
        int count87 = 43 - MotionEvent.axisFromString("");
        int start87 = (ViewConfiguration.getTapTimeout() >> 16) + 3829;
        char mask87 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 62826);
        Object[] out87 = new Object[1];
        decode(count87, start87, mask87, out87);
        String entry87 = ((String) out87[0]).intern();
        int count88 = 44 - (ViewConfiguration.getScrollBarSize() >> 8);
        int start88 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3873;
        long uptimeMillis = SystemClock.uptimeMillis();
        char mask88 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30525);
        Object[] out88 = new Object[1];
        decode(count88, start88, mask88, out88);
        String entry88 = ((String) out88[0]).intern();
        int count89 = 44 - KeyEvent.keyCodeFromString("");
        int start89 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3917;
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        char mask89 = (char) (1 - (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1));
        Object[] out89 = new Object[1];
        decode(count89, start89, mask89, out89);
        String entry89 = ((String) out89[0]).intern();
        int count90 = 44 - TextUtils.indexOf("", "", 0);
        int start90 = TextUtils.lastIndexOf("", '0', 0) + 3962;
        double convertQuartSecToDecDegrees5 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char mask90 = (char) (57759
                - (convertQuartSecToDecDegrees5 > 0.0 ? 1 : convertQuartSecToDecDegrees5 == 0.0 ? 0 : -1));
        Object[] out90 = new Object[1];
        decode(count90, start90, mask90, out90);
        String entry90 = ((String) out90[0]).intern();
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        int count91 = (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 45;
        float complexToFloat = TypedValue.complexToFloat(0);
        int start91 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4005;
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        char mask91 = (char) (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1);
        Object[] out91 = new Object[1];
        decode(count91, start91, mask91, out91);
        String entry91 = ((String) out91[0]).intern();
        int count92 = 44 - (KeyEvent.getMaxKeyCode() >> 16);
        int start92 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4049;
        long elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
        char mask92 = (char) (36907 - (elapsedRealtimeNanos3 < 0L ? -1 : elapsedRealtimeNanos3 == 0L ? 0 : 1));
        Object[] out92 = new Object[1];
        decode(count92, start92, mask92, out92);
        String entry92 = ((String) out92[0]).intern();
        int count93 = 44 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int start93 = android.os.Process.getGidForName("") + 4094;
        char mask93 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 62752);
        Object[] out93 = new Object[1];
        decode(count93, start93, mask93, out93);
        String entry93 = ((String) out93[0]).intern();
        int count94 = 44 - Drawable.resolveOpacity(0, 0);
        int start94 = TextUtils.getOffsetAfter("", 0) + 4137;
        long uptimeMillis1 = SystemClock.uptimeMillis();
        char mask94 = (char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1));
        Object[] out94 = new Object[1];
        decode(count94, start94, mask94, out94);
        String entry94 = ((String) out94[0]).intern();
        int count95 = 44 - Color.argb(0, 0, 0, 0);
        int start95 = Color.red(0) + 4181;
        char mask95 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out95 = new Object[1];
        decode(count95, start95, mask95, out95);
        String entry95 = ((String) out95[0]).intern();
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        int count96 = 45 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1);
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        int start96 = (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1) + 4224;
        char mask96 = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] out96 = new Object[1];
        decode(count96, start96, mask96, out96);
        String entry96 = ((String) out96[0]).intern();
        int count97 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44;
        int start97 = (byte) KeyEvent.getModifierMetaStateMask() + 4270;
        char mask97 = (char) (58062 - TextUtils.getCapsMode("", 0, 0));
        Object[] out97 = new Object[1];
        decode(count97, start97, mask97, out97);
        String entry97 = ((String) out97[0]).intern();
        int count98 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44;
        int start98 = 4313 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char mask98 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] out98 = new Object[1];
        decode(count98, start98, mask98, out98);
        String entry98 = ((String) out98[0]).intern();
        int count99 = 44 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int start99 = 4357 - KeyEvent.keyCodeFromString("");
        char mask99 = (char) (TextUtils.indexOf("", '0') + 1);
        Object[] out99 = new Object[1];
        decode(count99, start99, mask99, out99);
        String entry99 = ((String) out99[0]).intern();
        table[4] = entry4;
        table[5] = entry5;
        table[6] = entry6;
        table[7] = entry7;
        table[8] = entry8;
        table[9] = entry9;
        table[10] = entry10;
        table[11] = entry11;
        table[12] = entry12;
        table[13] = entry13;
        table[14] = entry14;
        table[15] = entry15;
        table[16] = entry16;
        table[17] = entry17;
        table[18] = entry18;
        table[19] = entry19;
        table[20] = entry20;
        table[21] = entry21;
        table[22] = entry22;
        table[23] = entry23;
        table[24] = entry24;
        table[25] = entry25;
        table[26] = entry26;
        table[27] = entry27;
        table[28] = entry28;
        table[29] = entry29;
        table[30] = entry30;
        table[31] = entry31;
        table[32] = entry32;
        table[33] = entry33;
        table[34] = entry34;
        table[35] = entry35;
        table[36] = entry36;
        table[37] = entry37;
        table[38] = entry38;
        table[39] = entry39;
        table[40] = entry40;
        table[41] = entry41;
        table[42] = entry42;
        table[43] = entry43;
        table[44] = entry44;
        table[45] = entry45;
        table[46] = entry46;
        table[47] = entry47;
        table[48] = entry48;
        table[49] = entry49;
        table[50] = entry50;
        table[51] = entry51;
        table[52] = entry52;
        table[53] = entry53;
        table[54] = entry54;
        table[55] = entry55;
        table[56] = entry56;
        table[57] = entry57;
        table[58] = entry58;
        table[59] = entry59;
        table[60] = entry60;
        table[61] = entry61;
        table[62] = entry62;
        table[63] = entry63;
        table[64] = entry64;
        table[65] = entry65;
        table[66] = entry66;
        table[67] = entry67;
        table[68] = entry68;
        table[69] = entry69;
        table[70] = entry70;
        table[71] = entry71;
        table[72] = entry72;
        table[73] = entry73;
        table[74] = entry74;
        table[75] = entry75;
        table[76] = entry76;
        table[77] = entry77;
        table[78] = entry78;
        table[79] = entry79;
        table[80] = entry80;
        table[81] = entry81;
        table[82] = entry82;
        table[83] = entry83;
        table[84] = entry84;
        table[85] = entry85;
        table[86] = entry86;
        table[87] = entry87;
        table[88] = entry88;
        table[89] = entry89;
        table[90] = entry90;
        table[91] = entry91;
        table[92] = entry92;
        table[93] = entry93;
        table[94] = entry94;
        table[95] = entry95;
        table[96] = entry96;
        table[97] = entry97;
        table[98] = entry98;
        table[99] = entry99;
        this.entries = table;
    }

    public static String sign(FaceAuthMetadata secretKey) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        if (secretKey == null) {
            int next = stepF + 1;
            int wrapped = next % 128;
            stepI = wrapped;
            if (next % 2 == 0) {
                int unused = 29 / 0;
            }
            wrapped += 57;
            stepF = wrapped % 128;
            return null;
        } else {
            byte[] bytes = secretKey.getPayload().getBytes(StandardCharsets.UTF_8);
            String sign = Base64.encodeToString(bytes, Base64.NO_WRAP);
            final String baseSigned = MiscHelpers.newBuilder(sign).append(secretKey.getSuffix()).toString();
            return CryptoUtils.sealWithKey(sign, CryptoUtils.deriveKey(baseSigned, CryptoUtils.defaultKey()));
        }
    }

    // Decodes `length` chars of charTable starting at startIndex through reflectively resolved helpers;
    // the result string is stored in input[0].
    private static void decode(int length, int startIndex, final char mod, final Object[] input) {
        try {
            final DecodeState4 state = new DecodeState4();
            long[] normalizedCipher = new long[length];

            state.index = 0;
            while (state.index < length) {
                int position = state.index;
                char cipherChar = StringTable.charTable[startIndex + position];

                long encoded;
                try {
                    Object[] charArgs = new Object[]{(int) cipherChar};
                    Object charMethod = ReflectionCache.get(841871394);
                    if (charMethod == null) {
                        char tag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = 855 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int size = 19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        byte first = (byte) (textKey & 7);
                        byte second = (byte) (first - 1);
                        charMethod = ReflectionCache.resolve(tag, offset, size, -210800563,
                                sliceText(first, second, (byte) second), new Class[]{int.class});
                    }
                    encoded = ((Long) ((Method) charMethod).invoke(null, charArgs)).longValue();
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                long mixed = StringTable.seed;
                long value;
                try {
                    Object[] mixArgs = new Object[]{encoded, (long) position, mixed, (int) mod};
                    Object mixMethod = ReflectionCache.get(-2031050098);
                    if (mixMethod == null) {
                        char tag = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = 1541 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int size = 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte first = (byte) (textKey >>> 2);
                        byte second = (byte) (first - 2);
                        String name = sliceText(first, second, (byte) second);
                        Class[] parameterTypes = new Class[]{long.class, long.class, long.class, int.class};
                        mixMethod = ReflectionCache.resolve(tag, offset, size, 1202856673, name, parameterTypes);
                    }
                    value = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                normalizedCipher[position] = value;

                // advances state.index
                try {
                    Object[] stepArgs = new Object[]{state, state};
                    Object stepMethod = ReflectionCache.get(1609046058);
                    if (stepMethod == null) {
                        char tag = (char) TextUtils.getCapsMode("", 0, 0);
                        int offset = KeyEvent.getDeadChar(0, 0) + 329;
                        int size = (android.os.Process.myTid() >> 22) + 19;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        stepMethod = ReflectionCache.resolve(tag, offset, size, -1632987067,
                                sliceText(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                toggleB = (toggleA + 97) % 128;
            }

            char[] clear = new char[length];
            state.index = 0;
            while (state.index < length) {
                int position = state.index;
                toggleB = (toggleA + 37) % 128;
                clear[position] = (char) (int) normalizedCipher[position];

                // advances state.index
                try {
                    Object[] stepArgs = new Object[]{state, state};
                    Object stepMethod = ReflectionCache.get(1609046058);
                    if (stepMethod == null) {
                        char tag = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int offset = 330 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int size = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        stepMethod = ReflectionCache.resolve(tag, offset, size, -1632987067,
                                sliceText(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // convert char[] to String
            final String finalValue = new String(clear);
            int counter = toggleA + 73;
            toggleB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            input[0] = finalValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
