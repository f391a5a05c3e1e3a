/*
 * Base for cards that load their content from a server. On construction it registers itself as an
 * observer of the hosting activity's lifecycle, injects the HTTP client, reads the security
 * settings and card padding, and makes the card clickable. Subclasses call startAsyncTask with a
 * card type and a callback. When the device is online, a background task posts a JSON body to the
 * card content URL while a progress bar is shown, then hands the response to the callback. When
 * offline, an offline message replaces all of the card's children.
 */
package co.fentetia.legacy.cardviews;

import android.content.Context;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import co.fentetia.common.core.presentation.views.BaseCardView2;
import co.fentetia.common.core.presentation.views.Refreshable;
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility;
import co.fentetia.legacy.app.ColorRes2;
import co.fentetia.legacy.app.DimenIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.network.HttpClient;
import co.fentetia.legacy.model.BaseModel;
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy;
import co.fentetia.legacy.utilities.AppInfoHelper;
import co.fentetia.legacy.utilities.BaseContextHolder;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.legacy.utilities.TalaBuildConfig;
import co.fentetia.preferences.SecuritySettings;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCardView extends BaseCardView2 implements LifecycleObserver,
        View.OnClickListener,
        Refreshable {

    /**
     * Set by injectMakeHttp during construction; ContentRequestTask uses it on the background
     * thread to post the request.
     */
    @Inject
    @Named("makeHttp")
    HttpClient makeHttp;

    @NonNull
    protected final AppCompatActivity activity;
    /**
     * Each addProgressBar call creates a new bar here, and removeProgressBar removes only the most
     * recent one.
     */
    private ProgressBar progressBar;
    private SecuritySettings securitySettings;
    /**
     * Pixel offset of the card padding dimension, read once in initialize. The offline text uses
     * it as is and the progress bar uses twice it, so 8 px gives 16 px on every side.
     */
    private int padding;

    public abstract void initComponent();

    public BaseCardView(@NonNull AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
        // Registered before initialize so that onHostActivityDestroy can unregister it when the
        // activity is destroyed.
        activity.getLifecycle().addObserver(this);
        initialize(activity);
    }// BaseCardView()

    private void initialize(Context context) {
        // Injection runs first so that makeHttp is set before any request task can use it.
        injectMakeHttp(context);
        securitySettings = SecuritySettingsLegacy.getInstance(context);

        makeCardClickable();
        setCardBackgroundColor(ContextCompat.getColor(context, ColorRes2.white));
        setUseCompatPadding(true);
        padding = context.getResources().getDimensionPixelOffset(DimenIds.card_padding);
    }

    public void fillCard(BaseModel model) {

    }// fillCard()

    /**
     * Connectivity is checked only at call time. When offline, no request is made, the card's
     * views are replaced by the offline message and the callback is never called.
     */
    protected void startAsyncTask(final ContentCallback callback, String layoutType) throws IllegalStateException {
        if (DeviceNetworkUtility.isConnected(activity)) {
            requestContentFromServer(callback, layoutType);
        } else {
            displayNoInternetError();
        }
    }// startAsyncTask()

    @Override
    public void refresh() {

    }// refresh()

    private void requestContentFromServer(final ContentCallback callback, String layoutType) {
        // The wrapper tolerates a null callback: the response is then dropped after the progress
        // bar is dismissed. The execute arguments are the card type followed by the content URL.
        new ContentRequestTask(new ContentCallback() {
            @Override
            public void returnData(@NonNull JSONObject jsonResponse) {
                if (callback != null) {
                    callback.returnData(jsonResponse);
                }
            }
        }).execute(layoutType, buildCardContentUrl());
    }// requestContentFromServer()

    private class ContentRequestTask extends AsyncTask<String, Void, JSONObject> {

        private ContentCallback callback;
        private String requestBody;
        private String cardType;

        public ContentRequestTask(ContentCallback callback) {
            this.callback = callback;
        }// ContentRequestTask()

        @Override
        protected void onPreExecute() {
            showProgressIndicator();
        }// onPreExecute()

        @Override
        protected JSONObject doInBackground(String... strings) {
            // Parameters arrive in the order passed to execute: index 0 is the card type and index
            // 1 is the request URL.
            cardType = strings[0];
            requestBody = buildRequestBody(activity, cardType);
            return makeHttp.postJson(requestBody, strings[1]);
        }// doInBackground()

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            // While the activity is finishing, the result is ignored entirely, with no view
            // changes and no callback.
            if (activity.isFinishing()) return;

            // A null result hides the whole card and logs the request body. The progress bar stays
            // in place and the callback is not called.
            if (jsonObject == null) {
                setVisibility(View.GONE);
                Logger.recordException(new IllegalArgumentException("BaseCardView Exception " + cardType + " jsonResponse null"),
                        "Request: " + requestBody);
            } else {
                // The progress bar is removed and the content is shown before the callback runs,
                // so the callback sees the content visible.
                dismissProgressIndicator();
                callback.returnData(jsonObject);
            }

        }// onPostExecute()

        private String buildRequestBody(Context context, String layoutType) {
            JSONObject jsonObjectBase = new JSONObject();
            JSONObject jsonObjectInfo = new JSONObject();
            try {
                jsonObjectBase.put("card_type", layoutType);
                AppInfoHelper.addAppInfo(jsonObjectInfo, context, -100);
                jsonObjectBase.put("app_info", jsonObjectInfo);
                // personID is added after app_info has been attached, yet it still appears in the
                // output because the base object holds the nested object itself.
                jsonObjectInfo.put("personID", securitySettings.getPersonId());
            } catch (JSONException e) {
                Logger.debugObject(this, e.getMessage());
            }
            return jsonObjectBase.toString();
        }// buildRequestBody()

    }// ContentRequestTask

    /**
     * Called on the main thread from onPostExecute, and only for non-null responses.
     */
    public interface ContentCallback {
        void returnData(@NonNull JSONObject jsonResponse);
    }

    @NonNull
    private String buildCardContentUrl() {
        String host = TalaBuildConfig.getHost();
        String serviceName = activity.getString(StringIds.base_cards_url_refresh);
        // The URL is the host, then the service path string, then the current session id as the
        // only query parameter.
        String requestUrl = host + serviceName + "?session_id=" + securitySettings.getSessionId();
        return requestUrl;
    }

    public void showProgressIndicator() {
        hideContent();
        addProgressBar();
    }

    protected void addProgressBar() {
        // Clicks are disabled while loading; removeProgressBar restores this view as the listener.
        setOnClickListener(null);
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleSmall);
        progressBar.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
        addView(progressBar);
    }

    public void dismissProgressIndicator() {
        removeProgressBar();
        showContent();
    }

    protected void removeProgressBar() {
        removeView(progressBar);
        setOnClickListener(this);
    }

    protected void hideContent() {
        // Requires at least one child, with the content at index 0. The progress bar is appended
        // after it, so index 0 remains the content.
        getContentView().setVisibility(GONE);
    }

    protected void showContent() {
        getContentView().setVisibility(VISIBLE);
    }

    public void displayNoInternetError() {
        // Removes every child including the content, so getContentView afterwards returns the
        // offline text view.
        removeAllViews();
        TextView offlineTextView = new TextView(activity);
        offlineTextView.setText(activity.getText(StringIds.base_cards_no_internet));
        offlineTextView.setGravity(Gravity.CENTER);
        offlineTextView.setTextColor(ContextCompat.getColor(activity, ColorRes2.card_title_font_color));
        offlineTextView.setPadding(padding, padding, padding, padding);
        addView(offlineTextView);
        // Clearing the listener keeps taps on the offline message from reaching onClick.
        setOnClickListener(null);
    }

    private View getContentView() {
        return getChildAt(0);
    }

    private void makeCardClickable() {
        setClickable(true);
        setForeground(BaseContextHolder.getSelectableItemBackground(activity));
    }

    @VisibleForTesting
    void injectMakeHttp(Context context) {
        DaggerWrapper.getServiceBindings(context).inject(this);
    }

    /**
     * Subclasses that override this must call super so that the observer is still removed.
     */
    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onHostActivityDestroy() {
        activity.getLifecycle().removeObserver(this);
    }
}
