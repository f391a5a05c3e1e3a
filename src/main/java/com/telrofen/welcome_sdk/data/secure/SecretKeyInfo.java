/*
 * Holds the key value and byte array that FieldEncryptor.encrypt reads. The no-argument
 * constructor leaves both null, and getIv returns the stored array itself, not a copy.
 */
package com.telrofen.welcome_sdk.data.secure;

public class SecretKeyInfo {
    private byte[] iv;
    private String keyValue;

    private static int flowState;
    private static int flowSeed = 1;

    public SecretKeyInfo() {
    }

    public final String getKeyValue() {
        String keyValue = this.keyValue;
        flowState = (flowSeed + 71) % 128;
        return keyValue;
    }

    public final byte[] getIv() {
        int i = flowState + 91;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.iv;
    }

    public SecretKeyInfo(String keyValue, byte[] iv) {
        this.keyValue = keyValue;
        this.iv = iv;
    }
}
