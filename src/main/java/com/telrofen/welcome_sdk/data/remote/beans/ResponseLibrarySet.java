package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.TextUtils;

public class ResponseLibrarySet {
    private static int stateA = 1;
    private static long libraryTag;
    private static int stateB;


    static void initLibraryTag() {
        libraryTag = 6901583229888022622L;
    }

    static {
        initLibraryTag();
        TextUtils.indexOf("", "");
        stateB = (stateA + 7) % 128;
    }
}
