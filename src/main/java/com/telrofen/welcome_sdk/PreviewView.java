package com.telrofen.welcome_sdk;

public class PreviewView {
    public static char[] getSupportedResolutions(long xm, char[] input, int rm) {
        int ctrL = 0;
        int ctrR = 4;

        char[] result = new char[input.length];
        for (int i = 0; i < input.length; i++) {
            if ((((xm >>> i) & 1) == rm) && ctrL < 4) {
                result[ctrL++] = input[i];
            } else if (ctrR < result.length) {
                result[ctrR++] = input[i];
            } else {
                result[ctrL] = input[i];
                ctrL += 1;
            }
        }

        return result;
    }

    public int offsetX;

    public int offsetY;

}
