/*
 * Hosts a TalaWebView configured by a TalaWebViewConfiguration that callers place in the intent
 * through createIntent or createIntentWithHiddenToolbar. onCreate injects dependencies, inflates
 * the layout and rejects missing or mistyped configuration. When a URL is present, it then sets up
 * the web view and loads the URL, adding a session header if authentication is enabled. The
 * toolbar is hidden unless the intent explicitly asks for it. A back-press callback chooses
 * between a confirmation dialog, web history and default handling, and a JavaScript bridge lets
 * the page close the activity.
 */
package co.fentetia.atlas.android.core.webview.presentation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.activity.OnBackPressedCallback;

import co.fentetia.atlas.android.core.dagger.WebViewActivityComponent;
import co.fentetia.atlas.android.core.presentation.activities.TalaBaseActivity;
import co.fentetia.atlas.android.core.webapi.SessionIdHeader;
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebView;
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration;
import co.fentetia.atlas.auth.permissions.WebViewPermissionDialogListener;
import co.fentetia.dagger.BindingsKt;

import com.telrofen.welcome_sdk.ui.e_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;

import mx.com.tala.R;

/**
 * An Activity displayed whenever a WebView needs to be launched. A WebView and toolbar are properly
 * initialized here, and several properties of the WebView can be controlled by the passing intents.
 *
 */
public class WebViewActivity extends TalaBaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null when the configuration has no URL, which is why the back handler checks it before
     * use.
     */
    public TalaWebView webView;
    public TalaWebViewConfiguration webViewConfiguration;

    /**
     * Sent as a Serializable extra; onCreate shows the toolbar only for VISIBLE.
     */
    public enum ToolbarVisibility {
        VISIBLE, HIDDEN
    }

    /**
     * Creates an Intent that indicates the app to start the {@link WebViewActivity} activity.
     * @param context source-context, where the activity is going to start.
     * @param configuration the WebView configuration.
     * @return Configured Intent.
     */
    public static Intent createIntent(Context context,
                                      TalaWebViewConfiguration configuration) {

        Intent intent = new Intent(context, WebViewActivity.class);
        // onCreate reads the configuration back under this same key; no toolbar extra is set, so
        // the toolbar ends up hidden.
        intent.putExtra("KEY_WEB_VIEW_CONFIGURATION", configuration);

        return intent;
    }

    /**
     * Creates an Intent that indicates the app to start the {@link
     * WebViewActivity} activity without toolbar.
     * @param context           source-context, where the activity is going to start.
     * @param configuration       the WebView configuration.
     * @return Configured Intent.
     */
    public static Intent createIntentWithHiddenToolbar(final Context context,
                                                       final TalaWebViewConfiguration configuration) {

        final WebViewActivity.ToolbarVisibility toolbarVisibility = WebViewActivity.ToolbarVisibility.HIDDEN;
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("KEY_WEB_VIEW_CONFIGURATION", configuration);
        intent.putExtra("KEY_TOOLBAR_VISIBILITY", toolbarVisibility);
        return intent;
    }

    @Override
    public final AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * Injection is done first, so members are injected before the base class's onCreate runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ((WebViewActivityComponent.ParentBindings) BindingsKt.findBindings(this, WebViewActivityComponent.ParentBindings.class))
                .webViewActivityComponentFactory().create(this).injectWebViewActivity(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // contentFrame, inherited from the base activity, is stretched to fill its parent in both
        // directions.
        contentFrame.setLayoutParams(layoutParams);

        Bundle extras = getIntent().getExtras();

        // An intent without extras cannot carry a configuration, so the activity fails at once.
        if(extras == null){
            throw new IllegalArgumentException("Extras cannot be null for WebViewActivity");
        }

        // The instanceof test alone already rejects null; either failure throws before any view
        // setup.
        if(extras.getSerializable("KEY_WEB_VIEW_CONFIGURATION") == null || !(extras.getSerializable("KEY_WEB_VIEW_CONFIGURATION") instanceof TalaWebViewConfiguration)){
            throw new IllegalArgumentException("WebView Settings must be passes and type must be TalaWebViewConfiguration");
        }

        webViewConfiguration = (TalaWebViewConfiguration) extras.getSerializable("KEY_WEB_VIEW_CONFIGURATION");

        if(extras.containsKey("KEY_ENTER_EVENT") && extras.containsKey("KEY_EXIT_EVENT")){
            String enterEvent = extras.getString("KEY_ENTER_EVENT");
            String exitEvent = extras.getString("KEY_EXIT_EVENT");
            HashMap<String, Object> exitEventProperties = (HashMap<String, Object>) extras.getSerializable("KEY_EXIT_EVENT_PROPERTIES");
        }

        // With no URL, the web view is never configured or loaded and the JavaScript bridge is not
        // installed.
        if(webViewConfiguration.getUrl() != null){

            webView = findViewById(R.id.webview);
            webView.setActivity(this, webViewConfiguration.getEnablePermissionRequest());
            // Page scripts reach the bridge as Android.closeWebView(); only methods marked
            // @JavascriptInterface are exposed to them.
            webView.addJavascriptInterface(new JavaScriptInterface(), "Android");
            webView.setWebViewClient(webViewConfiguration);


            webView.setDefaultScrollBehaviour(webView);
            webView.setDefaultWebViewSettings(webView);

            // With authentication enabled, the session id from SessionIdHeader is sent as the
            // X-Session-ID header on this first load only.
            if(webViewConfiguration.getEnableAuth()){
                SessionIdHeader sessionIdHeader = SessionIdHeader.fromContext(this);
                webView.loadUrl(webViewConfiguration.getUrl(), Collections.singletonMap("X-Session-ID", sessionIdHeader.sessionId));
            } else {
                webView.loadUrl(webViewConfiguration.getUrl());
            }
        }

        final Serializable toolbarVisibility = getIntent().getSerializableExtra("KEY_TOOLBAR_VISIBILITY");

        // A missing extra counts as hidden, so intents from createIntent also hide the toolbar;
        // only an explicit VISIBLE keeps it.
        if (toolbarVisibility == null || toolbarVisibility.equals(WebViewActivity.ToolbarVisibility.HIDDEN)) {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setVisibility(View.GONE);
        }

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // While confirmation is on, every back press shows the dialog and web history is
                // never navigated.
                if (webViewConfiguration.getConfirmOnBackPress()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
                    builder.setTitle(getString(R.string.confirm_exit));
                    builder.setMessage(webViewConfiguration.getConfirmationMessage());

                    builder.setPositiveButton(getString(R.string.do_not_exit), new WebViewPermissionDialogListener(1));
                    builder.setNegativeButton(getString(R.string.exit), new e_2(WebViewActivity.this, 25));

                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // Disabling this callback before re-dispatching lets the dispatcher fall
                    // through to the next handler, normally finishing the activity, instead of
                    // calling this one again.
                    this.setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                }
            }
        });
    }

    /**
     * Bound to the web view as the bridge; closeWebView finishes the hosting activity when the
     * page calls it.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void closeWebView() {
            WebViewActivity.this.finish();
        }
    }
}
