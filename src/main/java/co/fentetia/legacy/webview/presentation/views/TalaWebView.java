/*
 * A WebView that shows a progress dialog while pages load, logs page console output, answers HTTP
 * authentication with decrypted stored values, and finishes its hosting activity with a success
 * result when navigation reaches a given stop URL. The static block turns off remote debugging of
 * web contents once, when the class loads. setActivity must run before pages load, because both
 * installed clients read the activity field. The two clients share loadingDialog: onPageStarted
 * creates and shows it, onProgressChanged updates it, and onPageFinished dismisses and clears it.
 */
package co.fentetia.legacy.webview.presentation.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.fentetia.legacy.dialogs.TalaProgressDialog2;
import co.fentetia.legacy.network.NetworkUtils;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.utilities.encryption.MCrypt;

import java.security.GeneralSecurityException;

public class TalaWebView extends WebView {

    static {
        // Runs once at class load, before any instance exists, and the setting applies to every
        // WebView in the app.
        disableWebContentsDebugging();
    }

    /**
     * Null means no dialog exists, and it is reset to null after each dismissal so the next page
     * start builds a new one.
     */
    private TalaProgressDialog2 loadingDialog = null;
    /**
     * Null until setActivity runs; it is used for the dialog, the connection check and
     * setResult/finish.
     */
    private Activity activity;

    public TalaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        allowMediaAutoplay();
    }

    /**
     * Dismisses the dialog only if it is showing and logs any exception from dismiss. The finally
     * block always clears the field, even when dismiss throws.
     */
    private void dismissProgressDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.errorObject(this, e.getMessage());
        } finally {
            loadingDialog = null;
        }
    }

    private static void disableWebContentsDebugging() {
        // setWebContentsDebuggingEnabled exists from KitKat (API 19), so older devices skip the
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
    }

    private void allowMediaAutoplay() {
        // The gesture setting exists from API 17; turning it off lets page media start without a
        // user tap.
        if (Build.VERSION.SDK_INT >= 17) {
            getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Keep parent views from intercepting touches meant for the web content
        requestDisallowInterceptTouchEvent(true);

        return super.onTouchEvent(event);
    }

    /**
     * Stores the host and installs the progress chrome client, replacing any chrome client set
     * before.
     */
    public void setActivity(@NonNull Activity activity) {
        this.activity = activity;
        setWebChromeClient(new ProgressChromeClient());
    }

    /**
     * Replaces any current WebViewClient. A null stopUrl never matches, since url.equals(null) is
     * false, so every URL then loads normally.
     */
    public void setStopAwareWebViewClient(@Nullable String stopUrl) {
        setWebViewClient(new StopUrlWebViewClient(stopUrl));
    }

    private class StopUrlWebViewClient extends WebViewClient {

        private String stopUrl;

        StopUrlWebViewClient(@Nullable String stopUrl) {
            this.stopUrl = stopUrl;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dismissProgressDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A dialog is shown only when a connection is present. Without one the field stays
            // null, so progress updates are ignored.
            if (NetworkUtils.checkConnection(activity)) {
                // Reuses a dialog from an earlier start that has not finished yet, so repeated
                // starts show one dialog.
                if (loadingDialog == null) {
                    loadingDialog = new TalaProgressDialog2(activity);
                }
                loadingDialog.show();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger.errorObject(this, "Received error: " + errorCode + " | " + description + " | " + failingUrl);
            // Shows the same connection error for every error code and URL.
            NetworkUtils.showConnectionError(getContext());
        }

        @Override
        public void onLoadResource(WebView view, String url) {

        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            try {
                // Basic auth credentials are stored encrypted
                MCrypt cryptoHelper = new MCrypt();
                // Decrypts two stored values and passes them as user name and password; a
                // GeneralSecurityException is only logged.
                handler.proceed(new String(cryptoHelper.decrypt("e5bbe901a48ea050ddab8263f42e5d71")), new String(cryptoHelper.decrypt("2428bc15b95c0cdf708d0ea586ee9c43")));
            } catch (GeneralSecurityException e) {
                Logger.errorObject(this, e.getMessage());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Reaching the stop URL finishes the hosting activity successfully
            if (url.equals(stopUrl)) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();

                // Returning true stops this WebView from loading the stop URL. Any other URL
                // returns false and loads normally.
                return true;
            }

            return false;
        }
    }

    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress, from 0 to 100, reaches only a dialog that onPageStarted created.
            if (loadingDialog != null) {
                loadingDialog.setProgress(newProgress);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Logger.debugObject(this, "InSight JS console: " + consoleMessage.lineNumber() + ": " + consoleMessage.message());

            // Returning true marks the message as handled.
            return true;
        }
    }
}
