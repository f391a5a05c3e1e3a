/*
 * Holds a process-wide, lazily loaded map from region to city names, shared through static fields.
 * Callers ask for the instance with a listener. The first request starts a background load,
 * requests made while it loads are only queued, and once an instance with a map exists each
 * request is answered at once.
 */
package co.fentetia.atlas.survey.uibuilder.citiesinfo;

import android.os.Handler;

import co.fentetia.atlas.survey.SurveyActivity;
import co.fentetia.common.core.i18n.model.LocaleConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AddressInfoProvider {
    public static AddressInfoProvider instance;
    public static LinkedList pendingListeners;
    public static boolean loading;
    /**
     * Filled from the cities JSON by the loader before the instance is published.
     */
    public Map citiesByRegion;

    public abstract static class OnInstanceReadyListener {
        public abstract void onInstanceReady(AddressInfoProvider addressInfoProvider);
    }

    /**
     * Queues the listener and starts loading the cities map in the background if needed;
     * listeners are notified on the calling thread once the map is ready.
     */
    public static void requestInstance(SurveyActivity activity, OnInstanceReadyListener listener, LocaleConfig localeConfig, AssetsBasedCitiesJsonProvider citiesJsonProvider) {
        if (AddressInfoProvider.instance == null) {
            if (AddressInfoProvider.pendingListeners == null) {
                pendingListeners = new LinkedList<>();
            }
            AddressInfoProvider.pendingListeners.add(listener);
            // The loading flag keeps later requests from starting a second loader thread while one
            // is running.
            if (!AddressInfoProvider.loading) {
                AddressInfoProvider.loading = true;
                new Thread(new AddressInfoProvider$1(activity.getApplicationContext(), new Handler(), localeConfig, citiesJsonProvider)).start();
            }
        } else if (AddressInfoProvider.instance.citiesByRegion != null) {
            listener.onInstanceReady(AddressInfoProvider.instance);
        }
    }

    public final ArrayList getCities(String region) {
        List cities = (List) this.citiesByRegion.get(region);
        if (cities != null) {
            // A copy is returned, so a caller that keeps or changes the list, as the city picker
            // keeps cityNames, does not share the map's own list.
            return new ArrayList<>(cities);
        }
        return new ArrayList<>();
    }
}
