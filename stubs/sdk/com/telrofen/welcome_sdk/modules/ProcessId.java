// Stand-in for the ID-verification SDK's ID processing module (see IncodeWelcome).
package com.telrofen.welcome_sdk.modules;

public final class ProcessId {
    private ProcessId() {}

    public static final class Builder {
        public ProcessId build() {
            return new ProcessId();
        }
    }
}
