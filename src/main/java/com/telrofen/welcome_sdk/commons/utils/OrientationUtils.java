package com.telrofen.welcome_sdk.commons.utils;

public class OrientationUtils {

    /**
     * Snap rotation
     *
     * @param orientation     Current orientation
     * @param prevOrientation Previous orientation
     *
     * @return int
     */
    public static int snapRotation(final int orientation, final int prevOrientation) {
        final int distance = Math.abs(orientation - prevOrientation);
        if (prevOrientation == -1 || Math.min(distance, 360 - distance) >= 50) {
            return (((orientation + 45) / 90) * 90) % 360;
        }

        return prevOrientation;
    }


    /**
     * Compute display rotation
     *
     * @param displayRotation Display rotation
     * @param lensFacing      Camera facing
     * @param cameraSensorOrientation The camera rotation value vs real world
     * @return The display rotation
     */
    public static int computeDisplayRotation(final int displayRotation, final int lensFacing, final int cameraSensorOrientation) {
        int output;

        if (lensFacing == 1) {
            output = (displayRotation - cameraSensorOrientation + 360) % 360;
        } else {
            output = (displayRotation + cameraSensorOrientation) % 360;
        }

        return output;
    }
}
