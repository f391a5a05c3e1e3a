/*
 * Shows a survey card that loads its own content and hides itself when there is nothing valid to
 * show. The constructor finds the views, then calls refresh, which hides the card and starts a
 * load keyed by TYPE_CARD. returnData parses the reply into webSurveyModel, and fillCard binds
 * text, drawables and the survey URL. Tapping the flat button opens that URL. Tapping the option
 * button opens a one-item context menu whose dismiss entry hides the card and sends a dismiss
 * request to the server.
 */
package co.fentetia.legacy.cards;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import co.fentetia.common.utilities.logger.Logger;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.cardviews.BaseCardView;
import co.fentetia.legacy.model.BaseModel;
import co.fentetia.legacy.model.WebSurveyModel;
import co.fentetia.legacy.network.response.JsonResponseDataExtractor;
import co.fentetia.legacy.network.tasks.SurveyDismissTask;
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy;
import co.fentetia.legacy.utilities.AppInfoHelper;
import co.fentetia.legacy.utilities.JsonUtils;
import co.fentetia.legacy.utilities.NavigationHelper;
import co.fentetia.legacy.utilities.TalaBuildConfig;
import co.fentetia.legacy.webview.presentation.WebViewActivity;
import co.fentetia.utilities.IntentUtils;
import co.fentetia.utilities.preferences.SecurePreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lint suppression covers the lack of the usual (Context, AttributeSet) view constructor; this
 * card is built only from an activity.
 */
@SuppressLint("ViewConstructor")
public class WebSurveyCard extends BaseCardView implements BaseCardView.ContentCallback, View.OnCreateContextMenuListener,
        MenuItem.OnMenuItemClickListener {

    /**
     * Passed as the load key to startAsyncTask and also sent as questions_server_id in the dismiss
     * JSON.
     */
    private static final String TYPE_CARD = "WebSurveyCard";
    /**
     * Used as both the group id and the item id of the dismiss entry, and matched again in
     * onMenuItemClick.
     */
    private static final int DISMISS_MENU_ITEM_ID = 0;
    private TextView titleView, descriptionView;
    private ImageView sideImage, optionButton;
    private AppCompatButton flatButton;
    private WebSurveyModel webSurveyModel;
    private LinearLayout surveyBackground;
    /**
     * Set by fillCard from the model and read by onClick; it stays null until a response has been
     * bound.
     */
    private String url;
    /**
     * Assigned only when parsing succeeds; fillCard treats null as an invalid link.
     */
    private Uri uri;


    /**
     * initComponent must run before refresh, because refresh, fillCard and the click handlers all
     * use the views it looks up.
     */
    public WebSurveyCard(AppCompatActivity activity) {
        super(activity);
        initComponent();
        refresh();
    }

    /**
     * Builds {"version": v, "data": {"dismiss": [{"answer": surveyId, "questions_server_id":
     * "WebSurveyCard"}]}, "app_info": {...}}. It needs webSurveyModel to be set, so it only makes
     * sense after returnData has parsed a survey.
     */
    private String getDismissJson(SecurePreferences securePrefs) {
        float version = securePrefs.getFloat("version", 0);
        JSONObject json = new JSONObject();
        try {
            // The stored float is sent as text, so the default of 0 becomes "0.0".
            json.put("version", String.valueOf(version));

            JSONObject dataJsonObject = new JSONObject();
            // The data object is attached while still empty; JSONObject keeps the reference, so
            // the "dismiss" array added later still appears in the output.
            json.put("data", dataJsonObject);

            JSONObject answerJsonObject = new JSONObject();
            answerJsonObject.put("answer", webSurveyModel.getSurveyId());
            answerJsonObject.put("questions_server_id", TYPE_CARD);

            JSONArray answersList = new JSONArray();
            answersList.put(answerJsonObject);

            dataJsonObject.put("dismiss", answersList);

            JSONObject appinfo = new JSONObject();
            AppInfoHelper.addAppInfo(appinfo, activity, -100);
            json.put("app_info", appinfo);
        } catch (JSONException e) {
            Logger.INSTANCE.error(this, "JSON Exception " + e.getMessage());
        }

        // Returned even when a JSONException stopped the build partway, so the body may lack later
        // keys such as app_info.
        return json.toString();
    }

    /**
     * Reads the webSurveyModel field rather than the model argument; returnData passes that same
     * object. getIdentifier returns 0 when no drawable has the given name.
     */
    @Override
    public void fillCard(BaseModel model) {
        surveyBackground.setBackgroundResource(activity.getResources().getIdentifier(
                webSurveyModel.getBackgroundImage(), "drawable", activity.getPackageName()));
        titleView.setText(webSurveyModel.getTitle());
        descriptionView.setText(webSurveyModel.getDescription());

        sideImage.setImageResource(activity.getResources().getIdentifier(
                webSurveyModel.getSideImage(), "drawable", activity.getPackageName()));
        url = webSurveyModel.getUrl();

        // A short tap is turned into a long click, which shows the context menu registered on the
        // next line, so one tap opens the dismiss menu.
        optionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                optionButton.performLongClick();
            }
        });
        optionButton.setOnCreateContextMenuListener(this);
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            setVisibility(GONE);
            Logger.INSTANCE.warn(this, "ParseUrlException. URL from server: " + url);
        }
        // Both checks must pass: URLUtil.isValidUrl needs a known scheme prefix, and
        // Patterns.WEB_URL must match the whole string. A bare word with no scheme fails the first
        // check. This hides the card even though returnData has just made it visible.
        if (uri == null || !(URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches())) {
            setVisibility(GONE);
            Logger.INSTANCE.warn(this, "InvalidUriException. URL from server: " + url);
        }
    }

    /**
     * Inflates the layout directly into this card and caches its child views. Only the flat button
     * is routed to this card's onClick.
     */
    @Override
    public void initComponent() {
        ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.card_web_survey, this);
        surveyBackground = (LinearLayout) findViewById(ViewIds.survey_background);
        titleView = (TextView) findViewById(ViewIds.title);
        descriptionView = (TextView) findViewById(ViewIds.description);
        sideImage = (ImageView) findViewById(ViewIds.side_image);
        optionButton = (ImageView) findViewById(ViewIds.option_button);
        flatButton = (AppCompatButton) findViewById(ViewIds.flat_button);

        flatButton.setOnClickListener(this);
    }

    /**
     * Below API 21 the link goes to IntentUtils.openUrl; from 21 on it opens in WebViewActivity.
     * If no activity can handle the intent, the error is logged and a short toast is shown instead
     * of crashing.
     */
    @Override
    public void onClick(View v) {
        try {
            if (Build.VERSION.SDK_INT < 21) {
                IntentUtils.openUrl(activity, url);
            } else {
                Intent intent = WebViewActivity.createHiddenIntent(activity, url);
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Logger.INSTANCE.logError(this, e);
            {
                Toast.makeText(activity, activity.getString(StringIds.error_opening_link),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Adds a single dismiss entry, and its click is handled by onMenuItemClick on this card.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(DISMISS_MENU_ITEM_ID, DISMISS_MENU_ITEM_ID, Menu.NONE, StringIds.dismiss).
                setOnMenuItemClickListener(this);
    }

    /**
     * When a session id exists, the card is hidden at once and a SurveyDismissTask posts
     * getDismissJson to host + dismiss path + "?session_id=<id>". When there is no session,
     * handleMissingSession runs and the card stays visible. The method returns true only for the
     * dismiss id, which marks the click as consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case DISMISS_MENU_ITEM_ID:
                String sessionId = SecuritySettingsLegacy.getInstance(activity).getSessionId();
                if (sessionId != null) {
                    setVisibility(View.GONE);
                    // This local shadows the url field, so the survey link itself is left
                    // unchanged.
                    String url = TalaBuildConfig.getHost() + activity.getString(StringIds.dismiss_survey_path);
                    SecurePreferences securePrefs = new SecurePreferences(activity);
                    SurveyDismissTask asyncTask = new SurveyDismissTask(activity, url + "?session_id=" + sessionId,
                            getDismissJson(securePrefs));
                    asyncTask.execute();
                } else {
                    NavigationHelper.handleMissingSession(activity);
                }
                return true;
        }
        return false;
    }

    /**
     * Hides the card first so old content is not shown while loading, then passes this card as the
     * callback that receives the reply in returnData.
     */
    @Override
    public void refresh() {
        setVisibility(GONE);
        startAsyncTask(this, TYPE_CARD);
    }

    /**
     * If the response is null, or the extractor finds no data in it, the card stays hidden and the
     * raw response is logged. Otherwise the survey is parsed, and the card is shown before
     * fillCard, which may hide it again if the URL is invalid.
     */
    @Override
    public void returnData(JSONObject json) {
        JSONObject surveyJSONObject = null;
        if (json != null) {
            surveyJSONObject = JsonResponseDataExtractor.extract(json.toString());
        }

        if (surveyJSONObject != null) {
            webSurveyModel = JsonUtils.parseWebSurveyModel(surveyJSONObject);
            setVisibility(View.VISIBLE);
            fillCard(webSurveyModel);
        } else {
            setVisibility(GONE);
            Logger.INSTANCE.warn(this, "WebSurveyCard: Exception in server response JSON. Server Response: " + json);
        }
    }
}
