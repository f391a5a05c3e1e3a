/*
 * Snaps compass headings in degrees toward a target or the nearest right angle, and adds or
 * subtracts angles with wrap-around at 360.
 */
package com.telrofen.welcome_sdk.commons.utils;

public final class AngleUtils {
    private static int seed;
    private static int state = 1;

    public static int snapHeading(int heading, int target) {
        int offset = seed + 13;
        state = offset % 128;
        if (offset % 2 == 0) {
            int i = 4 / 0;
        }
        // Circular distance: heading 350 and target 10 are 20 apart, under 50, so 10 wins; -1
        // means no target.
        if (target != -1 && Math.min(Math.abs(heading - target), 360 - Math.abs(heading - target)) < 50) {
            return target;
        }
        int offset2 = seed + 11;
        state = offset2 % 128;
        return !(offset2 % 2 == 0) ? ((heading + 45) / 90 * 90) % 360 : ((heading >>> 27) + 114) * 32501;
    }

    public static int combineAngles(int heading, int turns, int angle) {
        int current = state;
        seed = (current + 123) % 128;
        if (turns == 1) {
            current += 125;
            seed = current % 128;
            return current % 2 != 0 ? heading % angle - 22429 >> 28551 : ((heading - angle) + 360) % 360;
        }
        // Turns other than 1 add and wrap: 300 plus 90 gives 30.
        return (heading + angle) % 360;
    }
}
