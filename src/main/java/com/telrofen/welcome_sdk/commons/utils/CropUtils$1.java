package com.telrofen.welcome_sdk.commons.utils;

/* synthetic */ class CropUtils$1 {
    private static int stateIn;

    private static int stateOut = 1;
    static final /* synthetic */ int[] $SwitchMap$com$incode$welcome_sdk$commons$utils$CropUtils$CropDimension = new int[CropUtils.CropDimension.values().length];

    static {
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$utils$CropUtils$CropDimension[CropUtils.CropDimension.cancel.ordinal()] = 1;
            stateOut = (stateIn + 89) % 128;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$utils$CropUtils$CropDimension[CropUtils.CropDimension.getDateOfExpiryCheckDigit.ordinal()] = 2;
            int i = stateIn + 15;
            stateOut = i % 128;
            if (i % 2 == 0) {
                int i1 = 26 / 0;
            }
        } catch (NoSuchFieldError unused2) {
        }
    }
}
