/*
 * Holds an id and a progress value in public mutable fields.
 */
package com.telrofen.welcome_sdk.data.remote;

public class ProgressState {
    public int id;
    public int progress;

    public ProgressState(int id, int progress) {
        this.id = id;
        this.progress = progress;
    }
}
