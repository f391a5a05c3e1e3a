/*
 * Forwards three strings to MiscHelpers.buildThreeStrings and returns the builder it produces.
 */
package com.uxcam;

import app.compat2.MiscHelpers;

public abstract class StringConcatUtil {
    public static StringBuilder concat(String s1, String s2, String s3) {
        return MiscHelpers.buildThreeStrings(s1, s2, s3);
    }
}
