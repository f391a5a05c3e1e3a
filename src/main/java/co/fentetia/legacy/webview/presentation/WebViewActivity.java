/*
 * Screen that loads a URL in a TalaWebView and can report analytics events on entry and exit.
 * Callers build its intent with the static factories, which store the URL and toolbar choice, and
 * add the event extras only when both event names are given. onCreate injects dependencies,
 * inflates the layout, reads those extras, configures and loads the web view, logs the enter
 * event, and hides the toolbar unless VISIBLE was requested. The back key walks the web history
 * before it finishes the screen and reports the exit event through the base class hooks.
 */
package co.fentetia.legacy.webview.presentation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.fentetia.analytics.amplitude.TalaAmplitudeClient;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.legacy.dagger.components.ActivityInjector;
import co.fentetia.legacy.webview.presentation.views.TalaWebView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity2 {

	TalaWebView webView;
	String url;
	String stopUrl;


	/**
	 * These stay null unless the intent carried both event keys, and hasEvents checks for that
	 * pairing.
	 */
	String enterEvent = null;
	String exitEvent = null;
	Map<String, Object> exitEventProperties = null;

	private void injectDependencies() {
		ActivityInjector.get(this).inject(this);
	}

	/**
	 * Throws when the intent has no extras at all. A missing url leaves url null, which later
	 * skips web view setup.
	 */
	private void readExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle == null) {
			throw new IllegalArgumentException("Extras cannot be null for WebViewActivity");
		}

		url = bundle.getString("url");
		stopUrl = bundle.getString("KEY_STOP_URL");
		if (bundle.containsKey("KEY_ENTER_EVENT") && bundle.containsKey("KEY_EXIT_EVENT")) {
			enterEvent = bundle.getString("KEY_ENTER_EVENT");
			exitEvent = bundle.getString("KEY_EXIT_EVENT");
			// The properties are optional, and getSerializable returns null when the key is
			// absent.
			exitEventProperties = (HashMap<String, Object>) bundle.getSerializable("KEY_EXIT_EVENT_PROPERTIES");
		}
	}

	public static Intent createIntent(@NonNull Context context,
	                                  ToolbarVisibility toolbarVisibility,
	                                  @NonNull String url) {
		return createIntentWithEvents(context, toolbarVisibility, url, null, null, null);
	}

	public static Intent createHiddenIntent(@NonNull Context context, @NonNull String url) {
		return createIntent(context, ToolbarVisibility.HIDDEN, url);
	}

	/**
	 * Example: passing an enter event "a" with a null exit event makes putEventExtras return
	 * early, so the activity later finds no events and logs nothing.
	 */
	public static Intent createIntentWithEvents(@NonNull Context context,
	                                     ToolbarVisibility toolbarVisibility,
	                                     @NonNull String url,
	                                     @Nullable String enterEvent,
	                                     @Nullable String exitEvent,
	                                     @Nullable HashMap<String, Object> exitEventProperties) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("KEY_TOOLBAR_VISIBILITY", toolbarVisibility);
		putEventExtras(intent, enterEvent, exitEvent, exitEventProperties);

		return intent;
	}

	private boolean hasEvents() {
		return enterEvent != null && exitEvent != null;
	}

	/**
	 * Returns without touching the view when no URL was supplied. Otherwise it passes the stop URL
	 * to the web view's client and replaces the user agent with a fixed string. It also enables
	 * JavaScript and DOM storage and allows pinch zoom without on-screen zoom buttons.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView() {
		if (url == null) {
			return;
		}

		webView = (TalaWebView) findViewById(ViewIds.webView);
		webView.setActivity(this);
		webView.setStopAwareWebViewClient(stopUrl);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(true);
		WebSettings webSettings = webView.getSettings();
		webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Nexus 7 Build/JRO03D) AppleWebKit/535.19 " +
				"(KHTML, like Gecko) Chrome/18.0.1025.166 Safari/535.19");
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDisplayZoomControls(false);
		webView.loadUrl(url);

	}

	public enum ToolbarVisibility {
		VISIBLE, HIDDEN
	}

	private void trackEnterEvent() {
		if (hasEvents()) {
			// The enter event is logged with the same properties map that is kept for the exit
			// event.
			TalaAmplitudeClient.logEvent(enterEvent, exitEventProperties);
		}
	}

	private static void putEventExtras(@NonNull Intent intent,
	                                   @Nullable String enterEvent,
	                                   @Nullable String exitEvent,
	                                   @Nullable HashMap<String, Object> exitEventProperties) {
		// The two event names are written only as a pair, and the properties map is added only
		// when it is non-null.
		if (enterEvent == null || exitEvent == null) {
			return;
		}

		intent.putExtra("KEY_ENTER_EVENT", enterEvent);
		intent.putExtra("KEY_EXIT_EVENT", exitEvent);
		if (exitEventProperties != null) {
			intent.putExtra("KEY_EXIT_EVENT_PROPERTIES", exitEventProperties);
		}
	}

	@Override
	protected String getExitEvent() {
		return hasEvents() ? exitEvent : null;
	}

	@Override
	protected Map<String, Object> getExitEventProperties() {
		return exitEventProperties;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so injected fields are set before the base class's
		// creation logic runs.
		injectDependencies();
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activityWebView);
		readExtras();
		setupWebView();
		trackEnterEvent();

		Serializable toolbarVisibility = getIntent().getSerializableExtra("KEY_TOOLBAR_VISIBILITY");
		// A missing extra also hides the toolbar, so only an explicit VISIBLE keeps it shown.
		if (toolbarVisibility == null || toolbarVisibility == ToolbarVisibility.HIDDEN) {
			hideToolbar();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back presses are consumed by returning true. They step back through the page history
		// while possible, and only then finish the activity and trigger the exit event.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
				trackExitEvent();
			}

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
