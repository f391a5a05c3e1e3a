/*
 * Maps a selector to a fixed log line about SDK setup. The topics are banner and feature-flag
 * refreshes, push delivery, purchase validation, content cards, registration with messaging
 * services and startup of the user dependency manager. Every branch returns a string literal, so
 * the returned text depends only on caseIndex. Selectors 29 and above, and negative ones, reach
 * the default line.
 */
package app.lambda2;

public final class SdkSetupLogMessage implements functions.Supplier2 {

    /**
     * Set at construction with no range check, so any value outside 0 to 28 selects the default
     * line.
     */
    public final int caseIndex;

    public SdkSetupLogMessage(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Renumbering or reordering cases changes the text logged by any caller that passes that
        // number.
        switch (this.caseIndex) {
            // Selectors 0 to 2 report errors in banner push refresh, feature-flag refresh and push
            // delivery scheduling.
            case 0:
                BrazeInitializer2 unused = BrazeContext.Companion;
                return "Error handling banner push refresh";
            case 1:
                BrazeInitializer2 unused2 = BrazeContext.Companion;
                return "Failed to refresh feature flags.";
            case 2:
                BrazeInitializer2 unused3 = BrazeContext.Companion;
                return "Error scheduling push delivery";
            // Selectors 3 and 4 are purchase-validation messages, and both state that nothing was
            // logged.
            case 3:
                BrazeInitializer2 unused4 = BrazeContext.Companion;
                return "Log purchase input was invalid. Not logging in-app purchase to Braze.";
            case 4:
                BrazeInitializer2 unused5 = BrazeContext.Companion;
                return "Purchase logged with invalid properties. Not logging custom event to Braze.";
            case 5:
                BrazeInitializer2 unused6 = BrazeContext.Companion;
                return "Feature flags not enabled. Not refreshing feature flags.";
            case 6:
                return "Setting the image loader deny network downloads to true";
            case 7:
                BrazeInitializer2 unused7 = BrazeContext.Companion;
                return "Banners not enabled. Not refreshing banners. Make sure you have at least one campaign and relaunch the app.";
            // Selectors 8 to 16 cover user retrieval, cached banner and content card updates sent
            // on subscription, content card refresh failures, push delivery flushes and an
            // uninitialized user dependency manager.
            case 8:
                BrazeInitializer2 unused8 = BrazeContext.Companion;
                return "Failed to retrieve the current user.";
            case 9:
                BrazeInitializer2 unused9 = BrazeContext.Companion;
                return "Sending cached update upon banners subscription";
            case 10:
                BrazeInitializer2 unused10 = BrazeContext.Companion;
                return "Failed to send cached banners upon subscribeToBannersUpdates.";
            case 11:
                BrazeInitializer2 unused11 = BrazeContext.Companion;
                return "Failed to request Content Cards refresh from Braze servers.";
            case 12:
                BrazeInitializer2 unused12 = BrazeContext.Companion;
                return "Failed to request Content Cards refresh from the cache.";
            case 13:
                BrazeInitializer2 unused13 = BrazeContext.Companion;
                return "Failed to flush push delivery events";
            case 14:
                BrazeInitializer2 unused14 = BrazeContext.Companion;
                return "Sending cached update upon content card subscription";
            case 15:
                BrazeInitializer2 unused15 = BrazeContext.Companion;
                return "Failed to send cached content cards upon subscribeToContentCardsUpdates.";
            case 16:
                BrazeInitializer2 unused16 = BrazeContext.Companion;
                return "User dependency manager is uninitialized. Not publishing error.";
            // Selectors 17 and 27 return only a row of asterisks and a blank row edged with
            // asterisks. They are decoration lines with no content of their own.
            case 17:
                BrazeInitializer2 unused17 = BrazeContext.Companion;
                return "***************************************************************************************";
            // Selectors 18 to 20 cover three outcomes of Firebase Cloud Messaging setup: found,
            // requirements not met, and not enabled in configuration. Selectors 21 to 23 give the
            // same three outcomes for the second messaging service.
            case 18:
                BrazeInitializer2 unused18 = BrazeContext.Companion;
                return "Firebase Cloud Messaging found. Setting up Firebase Cloud Messaging.";
            case 19:
                BrazeInitializer2 unused19 = BrazeContext.Companion;
                return "Firebase Cloud Messaging requirements not met. Braze will not register for Firebase Cloud Messaging.";
            case 20:
                BrazeInitializer2 unused20 = BrazeContext.Companion;
                return "Automatic Firebase Cloud Messaging registration not enabled in configuration. Braze will not register for Firebase Cloud Messaging.";
            case 21:
                BrazeInitializer2 unused21 = BrazeContext.Companion;
                return "Amazon Device Messaging found. Setting up Amazon Device Messaging";
            case 22:
                BrazeInitializer2 unused22 = BrazeContext.Companion;
                return "ADM manifest requirements not met. Braze will not register for ADM.";
            case 23:
                BrazeInitializer2 unused23 = BrazeContext.Companion;
                return "Automatic ADM registration not enabled in configuration. Braze will not register for ADM.";
            // Selector 24 reports a failure in pre-SDK tasks. Selectors 25, 26 and 28 trace the
            // start, finish and failure of the user dependency manager.
            case 24:
                BrazeInitializer2 unused24 = BrazeContext.Companion;
                return "Failed to setup pre SDK tasks";
            case 25:
                BrazeInitializer2 unused25 = BrazeContext.Companion;
                return "Starting up a new user dependency manager";
            case 26:
                BrazeInitializer2 unused26 = BrazeContext.Companion;
                return "Finished UserDependencyManager creation.";
            case 27:
                BrazeInitializer2 unused27 = BrazeContext.Companion;
                return "**                                                                                   **";
            case 28:
                BrazeInitializer2 unused28 = BrazeContext.Companion;
                return "Failed to startup user dependency manager.";
            // Reached by selector 29 and by any unmatched value, such as 30 or -1.
            default:
                BrazeInitializer2 unused29 = BrazeContext.Companion;
                return "Finished singleton setup.";
        }
    }
}
