package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleUtils {
    private static int counter;
    private static int counterNext = 1;

    public static boolean isPlayServicesAvailable(Context context) {
        int i = counter + 123;
        counterNext = i % 128;
        try {
            int result;
            if (i % 2 == 0) {
                result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
                int unused = 31 / 0;
            } else {
                result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            }
            if (result == 0) {
                return true;
            }
            counterNext = (counter + 37) % 128;
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            counterNext = (counter + 125) % 128;
            return false;
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
            counterNext = (counter + 125) % 128;
            return false;
        }
    }
}
