package co.fentetia.atlas.adjust;

import android.content.Context;

import app.core2.jf_2;
import app.core2.x2_2;

import co.fentetia.analytics.braze.BrazeUserTracker;
import co.fentetia.atlas.braze.BrazeUserTrackerImpl;
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.braze.support.BrazeLogger;

import app.lambda2.n0_2;
import app.lambda2.s_2;

import j30.c0_2;

import app.attributes.a_2;

import yg.e_2;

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
                // The tracker must be a BrazeUserTrackerImpl, or this cast throws when attribution
                // arrives.
                BrazeUserTrackerImpl trackerImpl = (BrazeUserTrackerImpl) brazeUserTracker;

                // Attribution is forwarded only when all four fields are present. Partial
                // attribution is dropped and not retried.
                if (source != null && campaign != null && ad != null && content != null) {
                    n0_2 brazeUser = trackerImpl.getBrazeUser();
                    if (brazeUser != null) {
                        a_2 attributionData = new a_2(source, campaign, ad, content);
                        // Hands the attribution data to the Braze user on a background task
                        try {
                            c0_2.p(jf_2.a, null, null, new x2_2(brazeUser, attributionData, null), 3);
                        } catch (Exception e) {
                            e_2.e(brazeUser, BrazeLogger.Priority.W, e, false, new s_2(28), 4);
                        }
                    }
                }
            }
        });

        config.setFbAppId(facebookAppId);

        // Every setting must be on the config before this call, which starts the SDK with it.
        Adjust.initSdk(config);
    }
}
