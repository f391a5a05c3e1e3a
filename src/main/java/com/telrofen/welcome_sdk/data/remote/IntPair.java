/*
 * Holds two mutable ints, first and second, set by the constructor and open to later change.
 */
package com.telrofen.welcome_sdk.data.remote;

public final class IntPair {
    public int first;
    public int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
