/*
 * Maps a selector to a log line built around one stored string. Selectors 0 to 5 and 7 use inline
 * prefixes for attribute, LINE ID, email, alias and app icon failures. Selectors 6 and 8 to 28
 * hand the value to helper classes, several of which expose more than one single-string method.
 * Selector 29 and any unmatched value reach g0_2.e.
 */
package app.lambda2;

import app.core2.a7_2;
import app.core2.b7_2;
import app.core2.c5_2;
import app.core2.c9_2;
import app.core2.d9_2;
import app.core2.e2_2;
import app.core2.ed_2;

import app.util2.Utils;

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;

public final class ValueFailureLogMessage implements functions.Supplier2 {
    /**
     * Set at construction with no range check. Renumbering cases changes the text logged by every
     * caller that passes that number.
     */
    public final int caseIndex;
    public final String value;

    public ValueFailureLogMessage(String value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return Utils.surround("Failed to add custom attribute with key '", value, "'.");
            case 1:
                // The 33-character limit appears only in this text, and this class checks no
                // length.
                return Utils.concat("LINE ID is longer than 33 characters: Failed to set LINE ID: ", value);
            case 2:
                return Utils.concat("Failed to set LINE ID to: ", value);
            case 3:
                return Utils.concat("Email address is not valid: ", value);
            case 4:
                return Utils.concat("Failed to set alias: ", value);
            case 5:
                return Utils.concat("Failed to set email to: ", value);
            case 6:
                // Delegates to a static method of the banner web view client listener class, so
                // that class must be loadable whenever this branch runs.
                return DefaultBannerWebViewClientListener.c(value);
            case 7:
                return Utils.concat("Couldn't find application icon for package: ", value);
            case 8:
                // From here through the default, the output depends entirely on the called helper,
                // and each helper receives only the value.
                return a7_2.a(value);
            case 9:
                return b7_2.a(value);
            case 10:
                return b7_2.b(value);
            case 11:
                return b7_2.c(value);
            case 12:
                return b7_2.d(value);
            case 13:
                return c5_2.a(value);
            case 14:
                return c9_2.e(value);
            case 15:
                return c9_2.b(value);
            case 16:
                return c9_2.c(value);
            case 17:
                return bo.app.d0_2.a(value);
            case 18:
                return d9_2.a(value);
            case 19:
                return d9_2.b(value);
            case 20:
                return d9_2.c(value);
            case 21:
                return d9_2.d(value);
            case 22:
                return d9_2.e(value);
            case 23:
                return d9_2.f(value);
            case 24:
                return e2_2.b(value);
            case 25:
                return ed_2.b(value);
            case 26:
                return bo.app.g0_2.d(value);
            case 27:
                return bo.app.g0_2.b(value);
            case 28:
                return bo.app.g0_2.c(value);
            default:
                return bo.app.g0_2.e(value);
        }
    }
}
