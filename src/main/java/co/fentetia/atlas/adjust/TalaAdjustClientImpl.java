/*
 * Starts the Adjust SDK in production mode with error-only logging and the Facebook app id read
 * from build config, and forwards install attribution to Braze. When Adjust reports an attribution
 * change, the listener copies network, campaign, adgroup and creative into Braze AttributionData
 * on the current user. The update is skipped when any of the four values is null or when there is
 * no current Braze user.
 */
package co.fentetia.atlas.adjust;

import android.content.Context;

import co.fentetia.analytics.braze.BrazeUserTracker;
import co.fentetia.atlas.braze.BrazeUserTrackerImpl;
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.braze.BrazeUser;
import com.braze.models.outgoing.AttributionData;

public class TalaAdjustClientImpl {
// -------------------------- OTHER METHODS --------------------------

    public final void initAdjust(Context context, String adjustToken, final BrazeUserTracker brazeUserTracker) {

        String facebookAppId = TalaBuildConfig.getConfigValue("fbAppId");

        LogLevel logLevel = LogLevel.ERROR;

        AdjustConfig config = new AdjustConfig(context, adjustToken, com.adjust.sdk.AdjustConfig.ENVIRONMENT_PRODUCTION);

        config.setLogLevel(logLevel);
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                String source = attribution.network;
                String campaign = attribution.campaign;
                String ad = attribution.adgroup;
                String content = attribution.creative;
                // The tracker passed to initAdjust must be a BrazeUserTrackerImpl, or this cast
                // throws ClassCastException each time attribution arrives.
                BrazeUserTrackerImpl trackerImpl = (BrazeUserTrackerImpl) brazeUserTracker;

                // All four fields are required; an attribution with, say, a network and campaign
                // but no creative is dropped entirely rather than sent partially.
                if (source != null && campaign != null && ad != null && content != null) {
                    BrazeUser brazeUser = trackerImpl.getCurrentUser();
                    if (brazeUser != null) {
                        AttributionData attributionData = new AttributionData(source, campaign, ad, content);
                        // Braze hands the attribution data to the user on its own background task
                        brazeUser.setAttributionData(attributionData);
                    }
                }
            }
        });

        config.setFbAppId(facebookAppId);

        // initSdk runs last, so the SDK starts with the listener, log level and app id already in
        // place.
        Adjust.initSdk(config);
    }
}
