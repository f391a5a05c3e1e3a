/*
 * Maps a selector to a fixed log line about SDK initialization, configuration, enablement checks,
 * activity registration, boot handling and checks on user fields. Only two cases read live state:
 * selector 2 appends Build.MODEL and selector 13 appends BrazeContext.externalMessenger. Both are
 * read when invoke runs, so the text shows their values at logging time. All other cases return
 * constant strings.
 */
package app.lambda2;

import android.os.Build;

import app.core2.j1_2;

import com.braze.BrazeBootReceiver;

import app.util2.Utils;

public final class InitializationLogMessage implements functions.Supplier2 {
    /**
     * Set at construction with no range check, so any value outside 0 to 28 selects the default
     * branch.
     */
    public final int caseIndex;

    public InitializationLogMessage(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Each case returns either a literal or a concatenation built on demand, so no text is
        // built until invoke is called.
        switch (caseIndex) {
            case 0:
                BrazeInitializer2 unused = BrazeContext.Companion;
                return "Failed to retrieve the current user.";
            case 1:
                BrazeInitializer2 unused2 = BrazeContext.Companion;
                return "Failed to add subscriber to new in-app messages.";
            case 2:
                // Build.MODEL is a static platform field read here at invoke time, and it is
                // joined to the prefix through Utils.concat.
                return Utils.concat("Device build model matches a known crawler. Enabling mock network request mode. Device it: ", Build.MODEL);
            case 3:
                BrazeInitializer2 unused3 = BrazeContext.Companion;
                return "Failed to subscribe to BrazeUserChangeEvent.";
            case 4:
                BrazeInitializer2 unused4 = BrazeContext.Companion;
                return "Failed to send initial BrazeUserChangeEvent upon subscribeToChangeUserEvents.";
            case 5:
                BrazeInitializer2 unused5 = BrazeContext.Companion;
                return "Failed to perform initial Braze singleton setup.";
            case 6:
                BrazeInitializer2 unused6 = BrazeContext.Companion;
                return "Applying any pending runtime configuration values";
            case 7:
                BrazeInitializer2 unused7 = BrazeContext.Companion;
                return "Clearing config values";
            case 8:
                BrazeInitializer2 unused8 = BrazeContext.Companion;
                return "Failed to request data flush.";
            case 9:
                BrazeInitializer2 unused9 = BrazeContext.Companion;
                return "Failed to delete registered geofence cache.";
            case 10:
                BrazeInitializer2 unused10 = BrazeContext.Companion;
                return "ConfigurationProvider has not been initialized. Constructing a new one.";
            case 11:
                BrazeInitializer2 unused11 = BrazeContext.Companion;
                return "The Braze SDK requires a non-empty API key. Check your braze.xml or BrazeConfig.";
            case 12:
                BrazeInitializer2 unused12 = BrazeContext.Companion;
                return "The Braze SDK is not integrated correctly. Please visit https://www.braze.com/docs/developer_guide/platform_integration_guides/android/initial_sdk_setup/android_sdk_integration/";
            case 13:
                BrazeInitializer2 unused13 = BrazeContext.Companion;
                // String concatenation shows a null externalMessenger as "null" instead of
                // throwing.
                return "Created external messenger " + BrazeContext.externalMessenger;
            // Selectors 14 to 23 report checks on the API key, SDK enablement, the endpoint and
            // delayed-initialization providers, and whether instance initialization may proceed.
            // Each returns constant text.
            case 14:
                return "SDK enablement provider was null. Returning SDK as enabled.";
            case 15:
                return "API key not present. Actions will not be performed on the SDK.";
            case 16:
                return "SDK is disabled. Actions will not be performed on the SDK.";
            case 17:
                return "Caught exception while retrieving API key.";
            case 18:
                return "Braze.configure() cannot be called while the singleton is still live.";
            case 19:
                return "Caught exception trying to get a Braze API endpoint from the BrazeEndpointProvider. Using the original URI";
            case 20:
                return "The instance is null. Allowing instance initialization";
            case 21:
                return "No API key was found previously. Allowing instance initialization";
            case 22:
                return "DelayedInitializationProvider was null. Returning delayed initialization as disabled.";
            case 23:
                return "Delayed initialization mode is enabled. Actions will not be performed on the SDK.";
            // Selectors 24 and 25 concern activity registration for the in-app message manager,
            // and 26 reports that the boot-complete intent was received.
            case 24:
                return "Activity is different from previous activity. Unregistering in-app message manager";
            case 25:
                return "Skipping automatic registration for notification trampoline activity class.";
            case 26:
                j1_2 unused14 = BrazeBootReceiver.Companion;
                return "Boot complete intent received. Initializing.";
            // Selectors 27 and 28 report an empty phone number or language. The default reports a
            // blank country, so selector 29, or any other value such as -5, gives that message.
            case 27:
                return "Invalid phone number parameter: phone number is required to be non-empty. Not setting phone number.";
            case 28:
                return "Invalid language parameter: language is required to be non-empty. Not setting language.";
            default:
                return "Invalid country parameter: country is required to be non-blank. Not setting country.";
        }
    }
}
