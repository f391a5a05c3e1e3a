package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanTotalFailure extends Throwable {
    private static int seedA = 0;
    private static int seedB = 1;
    private int index = -1;

    public final int getIndex() {
        seedB = (seedA + 121) % 128;
        int result = this.index;
        seedA = (seedB + 111) % 128;
        return result;
    }

    public final void setIndex(int i) {
        seedA = (seedB + 57) % 128;
        if (seedA % 2 != 0) {
            this.index = i;
            int i2 = 3 / 0;
        } else {
            this.index = i;
        }
        seedB = (seedA + 111) % 128;
    }
}
