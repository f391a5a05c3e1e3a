package co.fentetia.utilities.navigation;

import android.content.Intent;
import android.net.Uri;


public abstract class LinkUtils {

    /**
     * The package name is appended as is, without encoding, so it must already be valid inside the
     * query string.
     */
    public static Intent buildMarketIntent(String str) {
        return new Intent("android.intent.action.VIEW").setData(Uri.parse("market://details?id=" + str));
    }

    public static Intent buildPlayStoreIntent(String str) {
        return new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + str));
    }

    public static Intent buildViewIntent(Uri uri) {
        return new Intent("android.intent.action.VIEW").setData(uri);
    }

    /**
     * {@link #buildMarketIntent} and {@link #buildPlayStoreIntent} under the names that the
     * store navigators call.
     */
    public static Intent createMarketIntentFor(String packageName) {
        return buildMarketIntent(packageName);
    }

    public static Intent createPlaystoreIntentFor(String packageName) {
        return buildPlayStoreIntent(packageName);
    }
}
