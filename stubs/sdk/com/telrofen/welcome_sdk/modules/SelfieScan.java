// Stand-in for the ID-verification SDK's selfie capture module (see IncodeWelcome).
package com.telrofen.welcome_sdk.modules;

public final class SelfieScan {
    private SelfieScan() {}

    public static final class Builder {
        public SelfieScan build() {
            return new SelfieScan();
        }
    }
}
