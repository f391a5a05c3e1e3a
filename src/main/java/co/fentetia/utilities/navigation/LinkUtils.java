package co.fentetia.utilities.navigation;

import android.content.Intent;
import android.net.Uri;

import app.util2.Utils;

public abstract class LinkUtils {

    /**
     * str is appended without encoding, so it must be a bare package name.
     */
    public static Intent buildMarketIntent(String str) {
        return new Intent("android.intent.action.VIEW").setData(Uri.parse(Utils.concat("market://details?id=", str)));
    }

    /**
     * Same details page as an https link, which a browser can open without the store app.
     */
    public static Intent buildPlayStoreIntent(String str) {
        return new Intent("android.intent.action.VIEW").setData(Uri.parse(Utils.concat("https://play.google.com/store/apps/details?id=", str)));
    }

    public static Intent buildViewIntent(Uri uri) {
        return new Intent("android.intent.action.VIEW").setData(uri);
    }
}
