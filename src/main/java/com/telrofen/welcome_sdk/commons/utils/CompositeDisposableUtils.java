package com.telrofen.welcome_sdk.commons.utils;

import androidx.annotation.Nullable;

import disposables.BaseConfirmDetailsViewModel;

public class CompositeDisposableUtils {
    private static int stateOut;
    private static int stateIn = 1;

    public static void disposeAll(@Nullable BaseConfirmDetailsViewModel... compositeList) {
        stateIn = (stateOut + 75) % 128;
        if (compositeList == null) {
            return;
        }

        for (BaseConfirmDetailsViewModel composite : compositeList) {
            if (composite != null) {
                int i = stateIn + 69;
                stateOut = i % 128;
                if ((i % 2 != 0 ? 'C' : '8') == 'C') {
                    composite.dispose();
                    int i2 = 84 / 0;
                } else {
                    composite.dispose();
                }
                stateOut = (stateIn + 35) % 128;
            }
        }
    }
}
