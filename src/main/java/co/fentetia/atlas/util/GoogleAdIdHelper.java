/*
 * Looks up the device's advertising id off the main thread and, when one is returned and is not
 * empty, stores it under the key google_ad_id in secure preferences. Each fetchAdId call starts
 * its own background task, and that task reports true only when it stored an id.
 */
package co.fentetia.atlas.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import co.fentetia.common.utilities.logger.Logger;
import co.fentetia.utilities.preferences.SecurePreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

// Fetches the Google advertising id and stores it in secure preferences.
public abstract class GoogleAdIdHelper {

    public static void fetchAdId(Context context) {
        new GoogleAdIdHelper.GetGoogleAdIdTask(context).execute();
    }

    @SuppressWarnings("deprecation")
    public static class GetGoogleAdIdTask extends AsyncTask<Void, Void, Boolean> {

        public final Context context;

        public GetGoogleAdIdTask(Context context) {
            // Only the application context is kept, so a running task does not hold on to the
            // activity or view that started it.
            this.context = context.getApplicationContext();
        }

        @Override
        public final Boolean doInBackground(Void... voids) {
            AdvertisingIdClient.Info adInfo = null;
            try {
                // This lookup blocks, which is why it runs in doInBackground; any failure is
                // logged and leaves adInfo null.
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (Exception e) {
                String message = e.getMessage();
                // An exception can have a null message, so a fixed text is logged in its place.
                Logger.INSTANCE.error(this, message == null ? "Error in atlas/GoogleAdIdHelper.java class" : message);
            }

            // A failed lookup (null info) or an empty id skips the write and makes the task return
            // false.
            if (adInfo != null && !TextUtils.isEmpty(adInfo.getId())) {
                new SecurePreferences(context);
                SecurePreferences.Editor editor = new SecurePreferences.Editor();
                editor.putString("google_ad_id", adInfo.getId());
                editor.apply();
                return true;
            }
            return false;
        }
    }
}
