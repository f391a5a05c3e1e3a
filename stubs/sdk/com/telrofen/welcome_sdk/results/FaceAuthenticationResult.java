// Stand-in for the ID-verification SDK's face authentication result (see IncodeWelcome).
package com.telrofen.welcome_sdk.results;

public final class FaceAuthenticationResult {
    private final boolean success;

    public FaceAuthenticationResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
