/*
 * Shows a single server-described screen: an optional icon, title, marked-up message, footer and
 * one action button, each filled from a GeneralActivityModel read from the launching intent.
 * onCreate injects dependencies, loads the model, binds views, fills them, wires listeners and
 * vertical centering, then may schedule a feedback prompt. The button's tag carries the model's
 * button name, so the label chosen in updateActionButton and the behaviour in handleActionClick
 * are keyed by the same strings. Pull-to-refresh and the "refresh" button share one path through
 * refreshContent, and loan starts run through loanFlow with a progress indicator around them. If
 * no model can be read, the screen navigates home instead of rendering.
 */
package co.fentetia.legacy;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.fentetia.analytics.amplitude.AmplitudeExit;
import co.fentetia.analytics.amplitude.AmplitudeProperties;
import co.fentetia.analytics.braze.BrazeUserTracker;
import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.support.navigator.HelpCenterNavigator;
import co.fentetia.legacy.analytics.LegacyAmplitudeExit;
import co.fentetia.legacy.app.AppDrawables;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.legacy.cashout.loan.LoanFlow;
import co.fentetia.legacy.chat.SupportReason;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.dialogs.TaskRootDialogs;
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator;
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator2;
import co.fentetia.legacy.markup.MarkupTextView;
import co.fentetia.legacy.markup.TalaMarkupLinksProcessor;
import co.fentetia.legacy.markup.LinkProcessedListener;
import co.fentetia.legacy.model.GeneralActivityModel;
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility;
import co.fentetia.legacy.remote.parsing.JsonResponseDataExtractor;
import co.fentetia.legacy.util.SectionNameUtils;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.legacy.utilities.TalaBuildConfig;
import co.fentetia.legacy.utilities.Utility;
import co.fentetia.metrics.tracking.MetricsInitializer;
import co.fentetia.views.markup.MarkupLinkClickListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import javax.inject.Inject;

import lombok.SneakyThrows;

import m.b.f0.b;

import org.json.JSONObject;

/**
 * Generic screen rendered from a server-provided model.
 */
public class GeneralActivity extends BaseActivity2 implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout swipeRefresh;
    private View rootView;
    private ViewGroup contentContainer;
    private ImageView iconView;
    private TextView titleView;
    private MarkupTextView messageView;
    private Button actionButton;
    private MarkupTextView footerView;
    @Inject
    HelpCenterNavigator supportHandler;
    @Inject
    public LoanFlow loanFlow;
    @Inject
    BrazeUserTracker brazeTracker;

    @Inject
    StylesConfig rebrandStyle;

    /**
     * Holds the loan-flow subscription made in loadPendingLoan; onStop calls into it before the
     * base class stops.
     */
    private b disposables = new b();
    /**
     * Starts as an empty model and is replaced only when loadModelFromIntent finds usable data, so
     * the updaters never see a null model.
     */
    private GeneralActivityModel model = new GeneralActivityModel();

    /**
     *  Renders the action button giving a label and behaviour based on the instructions provided
     */
    private void updateActionButton() {
        // An empty name leaves the button exactly as the layout inflated it, since nothing below
        // runs.
        if (TextUtils.isEmpty(model.buttonName)) {
            return;
        }

        actionButton.setVisibility(View.VISIBLE);
        // handleActionClick reads this tag back to pick the action, so any name added here needs a
        // matching case there.
        actionButton.setTag(model.buttonName);
        switch (model.buttonName) {
            // default matches every name not listed below, whatever its position, so an unknown
            // name undoes the VISIBLE set just above and hides the button.
            default:
                actionButton.setVisibility(View.GONE);
                break;
            case "send_photo":
                actionButton.setText(getText(StringIds.send_photo_button));
                break;
            case "invite_friend":
                actionButton.setText(getText(StringIds.invite_friend_button));
                break;
            case "cta_survey":
                actionButton.setText(getText(StringIds.cta_survey_button));
                break;
            case "view_offer":
                actionButton.setText(getText(StringIds.view_offer_button));
                break;
            case "refresh":
                actionButton.setText(StringIds.refresh_button);
                break;
            case "apply_loan":
                actionButton.setText(getText(StringIds.apply_loan_button));
                // Puts the drawable in the bottom slot, below the label; no other case sets or
                // clears compound drawables.
                actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, AppDrawables.ic_apply_loan);
                break;
            case "new_loan":
                actionButton.setText(getText(StringIds.new_loan_button));
                break;
            case "upgrade_app":
                actionButton.setText(getText(StringIds.upgrade_app_button));
                break;
            case "coins":
                // The label depends on whether that package is installed, and the "coins" click
                // opens the same package.
                actionButton.setText(Utility.isAppInstalled(this, "asia.coins.mobile") ? StringIds.open_coins_button : StringIds.get_coins_button);
                break;
            case "cash_out_instructions":
                actionButton.setText(getText(StringIds.cash_out_instructions_button));
                break;
            case "invested_approved":
                actionButton.setText(getText(StringIds.invested_approved_button));
                break;
            case "invested_reject":
                actionButton.setText(getText(StringIds.invested_reject_button));
                break;
        }
    }

    /**
     *  Updates the fields for this view based on the model's view state
     */
    public void updateViews() {
        // Each updater changes its view only when the matching model field is non-empty; this runs
        // once from onCreate, after bindViews.
        updateIcon();
        updateTitle();
        updateActionButton();
        updateMessage();
        updateFooter();
    }


    /**
     * Renders the footer view based on the model instructions
     */
    private void updateFooter() {
        if (TextUtils.isEmpty(model.footer)) {
            return;
        }

        footerView.setText(model.footer);
        footerView.setVisibility(View.VISIBLE);
    }

    /**
     * Renders the icon based on the model instructions
     */
    private void updateIcon() {
        if (TextUtils.isEmpty(model.iconName)) {
            return;
        }

        iconView.setVisibility(View.VISIBLE);
        // As with the button, default hides the icon for any name not listed, undoing the VISIBLE
        // set just above.
        switch (model.iconName) {
            default:
                iconView.setVisibility(View.GONE);
                break;
            case "error":
                iconView.setImageResource(AppDrawables.ic_error);
                break;
            case "money_on_the_way":
                iconView.setImageResource(AppDrawables.ic_money_on_the_way);
                break;
            // Several names share a drawable: "view_offer", "moneybag" and "pending_icon" give the
            // moneybag, "rejected" and "clock" give the clock, and "error" and
            // "cannot_apply_for_loan" give the error icon.
            case "view_offer":
            case "moneybag":
                iconView.setImageResource(AppDrawables.ic_moneybag);
                break;
            case "rejected":
            case "clock":
                iconView.setImageResource(AppDrawables.ic_clock);
                break;
            case "thumb_up":
                iconView.setImageResource(AppDrawables.ic_thumb_up);
                break;
            case "device_tala":
                iconView.setImageResource(AppDrawables.ic_device_tala);
                break;
            case "national_id":
                iconView.setImageResource(AppDrawables.ic_national_id);
                break;
            case "device_linked":
                iconView.setImageResource(AppDrawables.ic_device_linked);
                break;
            case "pending_icon":
                iconView.setImageResource(AppDrawables.ic_moneybag);
                break;
            case "cannot_apply_for_loan":
                iconView.setImageResource(AppDrawables.ic_error);
                break;
        }
    }

    /**
     * Renders the message based on the model instructions
     */
    private void updateMessage() {
        if (TextUtils.isEmpty(model.message)) {
            return;
        }

        messageView.setText(model.message);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Renders the title based on the model instructions
     */
    private void updateTitle() {
        if (TextUtils.isEmpty(model.title)) {
            return;
        }

        titleView.setText(model.title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     *  Refreshes the content of the page
     */
    private void refreshContent() {
        // The spinner is stopped before the refresh call, so the pull indicator does not stay up
        // while ServerNavigator2 handles the reload; both the swipe gesture and the "refresh"
        // button arrive here.
        swipeRefresh.setRefreshing(false);
        ServerNavigator2.refresh(this);
    }

    /**
     *  Centers the content responsively
     */
    private void centerContent() {
        // The icon is scaled with factor 0.5f before the container is measured below, so the
        // measurement sees the icon's new size.
        Utility.scaleViewToScreen(this, iconView, 0.5f);

        int screenWidth = Utility.getScreenWidth(this);
        // Width is capped at the screen width; a height spec of 0 is UNSPECIFIED with size 0, so
        // the container reports its natural content height.
        contentContainer.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST), 0);
        final int contentHeight = contentContainer.getMeasuredHeight();
        // Vertically center the content on screen
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first callback, so the padding is added only
                // once; removeOnGlobalLayoutListener exists from API 16, older devices use the
                // older method name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // Add half of the remaining vertical space above and below the content
                int verticalSpacerHeight = (rootView.getHeight() - contentHeight) / 2;
                // Example: a root 1600 px high and content 1000 px high give 300, added to both
                // top and bottom padding; content as tall as the root or taller gives 0 or less
                // and padding stays unchanged.
                if (verticalSpacerHeight > 0) {
                    contentContainer.setPadding(contentContainer.getPaddingLeft(), contentContainer.getPaddingTop() + verticalSpacerHeight, contentContainer.getPaddingRight(), contentContainer.getPaddingBottom() + verticalSpacerHeight);
                }
            }
        });
    }


    /**
     * Bind Listeners
     */
    private void bindListeners() {
        // Centering runs after updateViews has filled and shown the views, so the measured height
        // includes the real content.
        centerContent();

        actionButton.setOnClickListener(this);
        swipeRefresh.setOnRefreshListener(this);
        // Only HOW_REPAY links are recorded as an exit; other span types are processed with no
        // tracking here.
        final LinkProcessedListener listener = new LinkProcessedListener() {
            @Override
            public void onLinkProcessed(TalaMarkupLinksProcessor.SpanType spanType) {
                if (spanType == TalaMarkupLinksProcessor.SpanType.HOW_REPAY) {
                    trackExit(AmplitudeExit.HOW_REPAY);
                }
            }
        };

        // One processor instance serves both the message and the footer, so links in either behave
        // the same.
        final MarkupLinkClickListener linksProcessor = TalaMarkupLinksProcessor.createWithLinkListener(this,listener);
        messageView.setLinkClickListener(linksProcessor);
        footerView.setLinkClickListener(linksProcessor);
    }


    /**
     * Starts the loan flow, showing progress while it runs.
     */
    private void loadPendingLoan() {
        // The chain passes onLoadStarted to show the progress indicator and
        // dismissProgressIndicator to hide it; success does nothing further, while an error is
        // logged and its message toasted.
        disposables.c(
                loanFlow.startFlow(this)
                        .I(m.b.e0.b.a.a())
                        .r(this::onLoadStarted)
                        .A(m.b.e0.b.a.a())
                        .m(this::dismissProgressIndicator)
                        .G(() -> {}, throwable -> {
                            Logger.errorObject(this, throwable.getMessage());
                            Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        })
        );
    }

    /**
     * Bind views
     */
    private void bindViews() {
        // Requires setContentView to have run, because every lookup reads the activity_general
        // layout.
        swipeRefresh = (SwipeRefreshLayout) findViewById(ViewIds.swipe_refresh);
        rootView = findViewById(ViewIds.root_view);
        contentContainer = (ViewGroup) findViewById(ViewIds.content_container);
        iconView = (ImageView) findViewById(ViewIds.icon);
        titleView = (TextView) findViewById(ViewIds.title);
        messageView = (MarkupTextView) findViewById(ViewIds.message);
        footerView = (MarkupTextView) findViewById(ViewIds.footer);
        actionButton = (Button) findViewById(ViewIds.action_button);
    }

    /**
     * Get Title. Either directly from server response or deduced from the message
     *
     * @return The section title
     */
    private String resolveTitle() {
        // When the server sends no title, one is derived from the message text;
        // getAnalyticsProperties reports this value as "Title".
        if (TextUtils.isEmpty(model.title)) {
            return SectionNameUtils.extractSectionName(model.message);
        } else {
            return model.title;
        }
    }

    /**
     * Reads the model from the intent extras.
     */
    @SneakyThrows
    private boolean loadModelFromIntent() {
        GeneralActivityModel data = null;
        // "server_response" wins when both extras are present; "data_model" is read only when it
        // is absent.
        if (getIntent().hasExtra("server_response")) {
            JSONObject jsonResponse = JsonResponseDataExtractor.extract(getIntent().getStringExtra("server_response"));
            // A null extraction leaves data null, so the method logs to Crashlytics with the
            // person id and returns false.
            if (jsonResponse != null) {
                data = new GeneralActivityModel(jsonResponse);
            } else {
                // This is to check whether we are receiving null JsonResponse value.
                FirebaseCrashlytics.getInstance().log("Empty Content in General Activity::Person ID: " + new Utility(this).getPersonId());
            }
        } else if (getIntent().hasExtra("data_model")) {
            // The extra is expected to hold a serialized GeneralActivityModel, and the cast relies
            // on that.
            data = (GeneralActivityModel) getIntent().getSerializableExtra("data_model");
        }

        // The current model is replaced only on success, so a false return leaves the empty
        // default model in place.
        if (data != null) {
            this.model = data;
            return true;
        } else {
            return false;
        }
    }

    /**
     *  Wrapper to launch an intent
     * @param intent The intent to launch
     */
    private void launchIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the action button is routed further; clicks with any other id are ignored.
        if (v.getId() == ViewIds.action_button) {
            handleActionClick(v);
        }
    }

    /**
     * Show loading system UI during call.
     */
    private void onLoadStarted(m.b.f0.c disposable) throws Exception {
        // The disposable parameter lets this method serve as the subscription callback in
        // loadPendingLoan; it is not used.
        showProgressIndicator();
    }

    /**
     * Handles clicks on card's CTA buttons
     * @param v The view that was clicked
     */
    private void handleActionClick(View v) {
        // The tag is the model's button name, set in updateActionButton.
        String tag = (String) v.getTag();
        switch (tag) {
            case "invite_friend": {
                ServerNavigator.navigate(this, "account", TalaBuildConfig.getHost() + getString(StringIds.account_path));
                trackExit(LegacyAmplitudeExit.REFERRAL);
                break;
            }
            case "cta_survey": {
                ServerNavigator.navigate(this, "cta", TalaBuildConfig.getHost() + getString(StringIds.navigation_path));
                trackExit(LegacyAmplitudeExit.FEEDBACK);
                break;
            }
            case "apply_loan":
            case "new_loan": {

                // Both "apply_loan" and "new_loan" start the same loan flow and record the same
                // exit.
                loadPendingLoan();
                trackExit(LegacyAmplitudeExit.APPLY_LOAN);
                break;
            }
            case "view_offer": {
                ServerNavigator.navigate(this, "approval", TalaBuildConfig.getHost() + getString(StringIds.navigation_path));
                trackExit(LegacyAmplitudeExit.VIEW_OFFER);
                break;
            }
            case "refresh": {
                refreshContent();
                break;
            }
            case "upgrade_app": {
                Utility.openExternal(this, getPackageName());
                trackExit(LegacyAmplitudeExit.UPGRADE_APP);
                break;
            }
            case "send_photo": {
                // When offline the click does nothing, and no exit is tracked either.
                if (!DeviceNetworkUtility.isConnected(this)) {
                    return;
                }
                supportHandler.openSupport(SupportReason.CRB_KYC_ID_UPLOAD);
                trackExit(LegacyAmplitudeExit.SEND_PHOTO);
                break;
            }
            case "coins": {
                Utility.openApp(this, "asia.coins.mobile");
                trackExit(LegacyAmplitudeExit.VIEW_COINS);
                break;
            }
            case "cash_out_instructions": {
                // The target activity is named by a class-name string, not by a class reference.
                Intent cashOutActivity = new Intent().setClassName(this, "co.fentetia.legacy.CashOutActivity");
                startActivity(cashOutActivity);
                trackExit(LegacyAmplitudeExit.MPESA_INSTRUCTIONS);
                break;
            }
            case "invested_approved": {
                // Both invested cases record the INVESTED exit and differ only in the URL they
                // open.
                openExternalLink(getString(StringIds.invested_approved_url));
                trackExit(LegacyAmplitudeExit.INVESTED);
                break;
            }
            case "invested_reject": {
                openExternalLink(getString(StringIds.invested_reject_url));
                trackExit(LegacyAmplitudeExit.INVESTED);
                break;
            }
        }
    }

    /**
     *  Open an external link, shows a toast message if the link cannot be opened
     * @param url The link to open
     */
    private void openExternalLink(String url
    ) {
        // openExternal reports whether the link could be opened; false shows the error toast.
        if(!Utility.openExternal(this, url)){
            Toast.makeText(this, getString(StringIds.link_open_error), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     *  Log a pending loan related event
     */
    private void logPendingLoanDecision() {
        // The Braze event is logged only for a pending loan decision, once per onCreate that loads
        // a model.
        if(model.isLoanPending()) {
            brazeTracker.logCustomEvent("View Loan Offer: Decision Pending");
        }
    }

    /**
     * Prompt user to provide a rating for this interaction
     */
    private void scheduleFeedbackPrompt() {
        try {
            // Opens the feedback screen 2500 ms later; the Handler is created on the thread
            // running onCreate, so the Runnable runs on that thread's looper.
            if (model.askFeedback) {
                final Intent feedbackIntent = FeedbackActivity.getStartIntent(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GeneralActivity.this.launchIntent(feedbackIntent);
                    }
                }, 2500L);
            }
        } catch (Exception e) {
            // Any exception while building or scheduling the prompt is logged and the screen
            // continues without the prompt.
            Logger.errorObject(this, e.getMessage());
        }
    }

    @Override
    protected void onUpPressed() {
        // Up always returns to the home route through ServerNavigator rather than finishing this
        // activity.
        ServerNavigator.navigate(this, "home", TalaBuildConfig.getHost() + getString(StringIds.navigation_path));
        trackUpNavigation();
    }

    @Nullable
    @Override
    protected Map<String, Object> getAnalyticsProperties() {
        return AmplitudeProperties.with("Title", resolveTitle()).build();
    }

    @Override
    public void onStop() {
        // Runs before super.onStop, so the loan-flow subscription is handled while the activity is
        // still stopping.
        disposables.e();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // As the task root, back asks for exit confirmation; otherwise it navigates home instead
        // of popping the stack, and the press is tracked in both cases.
        if (isTaskRoot()) {
            TaskRootDialogs.showExitConfirmation(this);
        } else {
            ServerNavigator.navigate(this, "home", TalaBuildConfig.getHost() + getString(StringIds.navigation_path));
        }

        trackBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that rebrandStyle is already set when the theme
        // is applied below.
        DaggerWrapper.createActivityComponent(this)
                .injectGeneralActivity(this);
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the layout inflates with the rebrand
        // theme.
        setTheme(rebrandStyle.getThemeResId());
        setContentView(LayoutIds.activity_general);

        MetricsInitializer.initialize(this, screenMetrics);

        // With no model the screen navigates home and returns early, so views are never bound and
        // no listeners are set.
        if (!loadModelFromIntent()) {
            onUpPressed();
            return;
        }

        // Order matters: views must be bound before updateViews fills them, and bindListeners
        // centers content measured after filling.
        logPendingLoanDecision();
        bindViews();
        updateViews();
        bindListeners();
        scheduleFeedbackPrompt();
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh uses the same path as the "refresh" action button.
        refreshContent();
    }

    @Override
    protected String getScreenName() {
        return "General Activity";
    }
}
