/*
 * Background job that builds the shared AddressInfoProvider when none exists yet. It reads the
 * localized cities JSON asset as UTF-8 text, parses it with Gson into a map from region to city
 * list, and publishes the result as the static instance. It then posts the listener-draining job
 * to the handler created by requestInstance and clears the loading flag.
 */
package co.fentetia.atlas.survey.uibuilder.citiesinfo;

import android.content.Context;
import android.os.Handler;

import co.fentetia.atlas.android.core.utilities.AssetsHelper;
import co.fentetia.atlas.survey.citiesinfo.CitiesJsonProvider;
import co.fentetia.common.core.i18n.model.LocaleConfig;
import co.fentetia.gson.CachedGson;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

class AddressInfoProvider$1 implements Runnable {
    public final Context context;
    public final Handler handler;
    public final CitiesJsonProvider citiesJsonProvider;

    public AddressInfoProvider$1(Context context, Handler handler, LocaleConfig localeConfig, CitiesJsonProvider citiesJsonProvider) {
        this.context = context;
        this.handler = handler;
        this.citiesJsonProvider = citiesJsonProvider;
    }

    @Override
    public final void run() {
        if (AddressInfoProvider.instance == null) {
            this.context.getApplicationContext();
            AddressInfoProvider provider = new AddressInfoProvider();
            // The cast requires the injected provider to be an AssetsBasedCitiesJsonProvider. The
            // asset context and locale config are read from that provider.
            AssetsBasedCitiesJsonProvider jsonProvider = (AssetsBasedCitiesJsonProvider) this.citiesJsonProvider;
            Context assetContext = jsonProvider.context;
            LocaleConfig localeConfig = jsonProvider.localeConfig;
            String json = null;
            try {
                String assetName = AssetsHelper.getLocalizedAssetName(assetContext, localeConfig);
                try {
                    InputStream stream = assetContext.getAssets().open(assetName);
                    byte[] bytes = new byte[stream.available()];
                    stream.read(bytes);
                    stream.close();
                    json = new String(bytes, "UTF-8");
                } catch (IllegalArgumentException e) {
                    // Reported below as a missing asset.
                }
            } catch (IOException e) {
                // Reported below as a missing asset.
            }
            // A null json means the asset name or the read failed. The exception then ends this
            // thread before the listener post and the loading reset below.
            if (json == null) {
                throw new IllegalStateException("Cities json not found. Asset name: cities_info.json");
            }
            // The map is set on the provider before it is published as instance.
            provider.citiesByRegion = (Map) CachedGson.gson.fromJson(json, new AddressInfoProvider$3().getType());
            AddressInfoProvider.instance = provider;
        }
        // Listeners are drained on the handler's thread rather than on this background thread.
        if (AddressInfoProvider.pendingListeners != null) {
            this.handler.post(new AddressInfoProvider$2());
        }
        AddressInfoProvider.loading = false;
    }
}
