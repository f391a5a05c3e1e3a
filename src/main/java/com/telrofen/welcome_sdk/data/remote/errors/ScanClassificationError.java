package com.telrofen.welcome_sdk.data.remote.errors;

import com.telrofen.welcome_sdk.data.local.TypeOfID;

public class ScanClassificationError extends Throwable {
    private static int tokenA = 1;
    private static int tokenB = 0;
    private final TypeOfID typeOfId;

    public ScanClassificationError(TypeOfID typeOfId) {
        this.typeOfId = typeOfId;
    }

    public final TypeOfID getTypeOfId() {
        int step = tokenA + 3;
        tokenB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.typeOfId;
    }
}
