/*
 * Builds a log line around one stored string, chosen by caseIndex. Most cases pass a prefix and
 * the value to Utils.concat, cases 3, 8 and 9 wrap the value with Utils.surround, and case 10
 * returns the value itself.
 */
package app.lambda2;

import app.util2.Utils;

public final class StringValueLogMessage implements functions.Supplier2 {

    public final int caseIndex;
    public final String value;

    public StringValueLogMessage(String value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return Utils.concat("Failed to log custom event: ", value);
            case 1:
                return Utils.concat("Failed to set the push token ", value);
            case 2:
                return Utils.concat("Failed to set external id to: ", value);
            case 3:
                return Utils.surround("The Braze SDK requires the permission ", value, ". Check your AndroidManifest.");
            case 4:
                return Utils.concat("Failed to set language to: ", value);
            case 5:
                return Utils.concat("Phone number contains invalid characters (allowed are digits, spaces, or any of the following +.-()): ", value);
            case 6:
                return Utils.concat("Failed to set phone number to: ", value);
            case 7:
                return Utils.concat("Failed to set country to: ", value);
            case 8:
                // QUEUE appears here only as text, and this class does not choose the behavior.
                return Utils.surround("No DelayedInitializationAnalyticsBehavior with value ", value, ". Defaulting to QUEUE");
            case 9:
                return Utils.surround("Value type is not supported. Cannot add property ", value, ".");
            case 10:
                // The value is returned unchanged, so a null value yields null here, while the
                // other cases pass it to a Utils helper.
                return value;
            case 11:
                return Utils.concat("Caught exception merging JSON for old key ", value);
            case 12:
                return Utils.concat("Caught exception merging JSON for new key ", value);
            // Serves selector 13 and any unmatched value, such as 14 or -1.
            default:
                return Utils.concat("Failure checking permission ", value);
        }
    }
}
