package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.modules.FaceMatch;

class FaceMatchDao_Impl$8 {
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType;
    private static int counter;
    private static int parity;

    static {
        parity = 1;
        $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType = new int[FaceMatch.MatchType.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.ID_SELFIE.ordinal()] = 1;
            counter = (parity + 43) % 128;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.NFC_SELFIE.ordinal()] = 2;
            counter = (parity + 103) % 128;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.NFC_3_WAY.ordinal()] = 3;
            parity = (counter + 69) % 128;
        } catch (NoSuchFieldError e) {}
    }
}
