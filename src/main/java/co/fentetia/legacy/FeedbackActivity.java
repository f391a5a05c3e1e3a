/*
 * Runs a branching rating prompt inside one screen. A single onClick dispatches by view id, and
 * every handled button first sends a label/value pair through ServerNavigator.logEvent. Some
 * buttons reveal the next panel: its height is set to WRAP_CONTENT and it plays the slide-in
 * animation, while the clicked button's parent is hidden. The others end the flow by finishing the
 * activity and tracking an analytics event. onCreate must bind every view and load the animations
 * before any click arrives.
 */
package co.fentetia.legacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import co.fentetia.common.utils.ui.KeyboardUtils;
import co.fentetia.legacy.app.AnimationIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.dagger.components.ActivityInjector;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.legacy.utilities.Utility;
import co.fentetia.legacy.base.BaseActivity2;

public class FeedbackActivity extends BaseActivity2 implements View.OnClickListener {

    private TextView headerTitle;
    private TextView subtitle;
    private AppCompatButton firstRatingButton;
    private AppCompatButton secondRatingButton;
    private LinearLayout firstRatingPanel;
    private LinearLayout firstFollowUpPanel;
    private AppCompatButton reviewStoreButton;
    private AppCompatButton reviewLaterButton;
    private AppCompatButton mindFeedbackYesButton;
    private AppCompatButton feedbackPromptButton;
    private LinearLayout secondFollowUpPanel;
    private AppCompatButton submitFeedbackButton;
    private EditText feedbackEditText;

    private Animation slideInAnimation;
    private Animation slideOutAnimation;

    private void injectDependencies() {
        ActivityInjector.from(this).inject(this);
    }

    /**
     * Needs no extras; the screen's content comes entirely from its layout and string resources.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        return intent;
    }

    /**
     * Every answer is reported through ServerNavigator.logEvent with this activity as the context.
     */
    private void sendFeedbackEvent(String eventLabel, String eventValue) {
        ServerNavigator.logEvent(eventLabel, eventValue, this);
    }

    @Override
    protected String getScreenName() { return "Rate Us"; }

    @Override
    public void onClick(View v) {
        // These defaults serve the first rating button; every other branch overwrites the label,
        // the value or both before sending.
        String feedbackLabel = "how_do_you_like";
        String feedbackValue = getString(StringIds.firstRatingAnswer);
        int id = v.getId();
        if (id == ViewIds.firstRatingButton) {
            sendFeedbackEvent(feedbackLabel,feedbackValue);
            headerTitle.setText(feedbackValue);
            // Changing the header's height to WRAP_CONTENT lets the new answer text take up its
            // full size.
            headerTitle.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The follow-up panel is shown by resizing it and animating it in, not by changing its
            // visibility.
            ViewGroup.LayoutParams layoutParams = firstFollowUpPanel.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            firstFollowUpPanel.startAnimation(slideInAnimation);
            ((View) v.getParent()).setVisibility(View.GONE);
        } else if (id == ViewIds.secondRatingButton) {
            // The second rating button sends its own answer and reveals firstRatingPanel instead
            // of firstFollowUpPanel.
            feedbackValue = getString(StringIds.secondRatingAnswer);
            sendFeedbackEvent(feedbackLabel,feedbackValue);
            headerTitle.setText(feedbackValue);
            headerTitle.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            firstRatingPanel.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            firstRatingPanel.startAnimation(slideInAnimation);
            ((View) v.getParent()).setVisibility(View.GONE);
        } else if (id == ViewIds.reviewStoreButton) {
            // Under "give_review_play_store", this button sends the answerNo string and the
            // review-later button sends answerYes.
            feedbackLabel = "give_review_play_store";
            feedbackValue = getString(StringIds.answerNo);
            sendFeedbackEvent(feedbackLabel,feedbackValue);
            finish();
            trackEvent(AnalyticsEvents.reviewStoreEvent);
        } else if (id == ViewIds.reviewLaterButton) {
            // The toast is only a warning: the event is still sent and the activity still finishes
            // whether or not the store is available.
            if (!Utility.isStoreAvailable(this, this.getPackageName())) {
                Toast.makeText(this, getString(StringIds.storeUnavailableMessage), Toast.LENGTH_SHORT).show();
            }
            feedbackLabel = "give_review_play_store";
            feedbackValue = getString(StringIds.answerYes);
            sendFeedbackEvent(feedbackLabel,feedbackValue);
            finish();
            trackEvent(AnalyticsEvents.reviewLaterEvent);
        } else if (id == ViewIds.mindFeedbackYesButton) {
            feedbackLabel = "would_you_mind_feedback";
            feedbackValue = getString(StringIds.answerNo);
            sendFeedbackEvent(feedbackLabel,feedbackValue);
            finish();
            trackEvent(AnalyticsEvents.reviewStoreEvent);
        } else if (id == ViewIds.feedbackPromptButton) {
            // This is the one "would_you_mind_feedback" answer that keeps the flow going: it
            // writes the answer into the subtitle and reveals the free-text panel.
            feedbackLabel = "would_you_mind_feedback";
            feedbackValue = getString(StringIds.answerYes);
            sendFeedbackEvent(feedbackLabel,feedbackValue);
            subtitle.setText(feedbackValue);
            subtitle.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((View) v.getParent()).setVisibility(View.GONE);
            secondFollowUpPanel.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            secondFollowUpPanel.startAnimation(slideInAnimation);
        } else if (id == ViewIds.submitFeedbackButton) {
            feedbackLabel = "describe_experience";
            // The typed text is sent exactly as entered, even if it is empty.
            feedbackValue = feedbackEditText.getText().toString();
            sendFeedbackEvent(feedbackLabel,feedbackValue);
            // getCurrentFocus returns null when no view has focus, so the keyboard is hidden only
            // when there is a focused view.
            if (getCurrentFocus() != null) {
                KeyboardUtils.hideKeyboard(getCurrentFocus());
            }
            // A Toast stays on screen after finish(), so the thank-you message still shows while
            // the activity closes.
            Toast.makeText(FeedbackActivity.this, getString(StringIds.feedbackThanksMessage), Toast.LENGTH_LONG).show();
            finish();
            trackEvent(AnalyticsEvents.feedbackSubmittedEvent);
        } else {
            // Only the listed buttons have this activity as their listener, so any other view id
            // is just logged.
            Logger.e(this, "Unsupported click sender: " + v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, the same order the other activities use.
        injectDependencies();

        super.onCreate(savedInstanceState);
        setContentView(co.fentetia.legacy.app.LayoutIds.activityFeedback);

        headerTitle = findViewById(ViewIds.headerTitle);
        subtitle = findViewById(ViewIds.subtitle);
        firstRatingButton = findViewById(ViewIds.firstRatingButton);
        secondRatingButton = findViewById(ViewIds.secondRatingButton);
        firstRatingPanel = findViewById(ViewIds.firstRatingPanel);
        firstFollowUpPanel = findViewById(ViewIds.firstFollowUpPanel);
        reviewStoreButton = findViewById(ViewIds.reviewStoreButton);
        reviewLaterButton = findViewById(ViewIds.reviewLaterButton);
        mindFeedbackYesButton = findViewById(ViewIds.mindFeedbackYesButton);
        feedbackPromptButton = findViewById(ViewIds.feedbackPromptButton);
        secondFollowUpPanel = findViewById(ViewIds.secondFollowUpPanel);
        submitFeedbackButton = findViewById(ViewIds.submitFeedbackButton);
        feedbackEditText = findViewById(ViewIds.feedbackEditText);

        firstRatingButton.setOnClickListener(this);
        secondRatingButton.setOnClickListener(this);
        reviewStoreButton.setOnClickListener(this);
        reviewLaterButton.setOnClickListener(this);
        mindFeedbackYesButton.setOnClickListener(this);
        feedbackPromptButton.setOnClickListener(this);
        submitFeedbackButton.setOnClickListener(this);

        // Loaded once here and reused by every branch that reveals a panel.
        slideInAnimation = AnimationUtils.loadAnimation(this, AnimationIds.slideIn);
        slideOutAnimation = AnimationUtils.loadAnimation(this, AnimationIds.slideOut);
    }
}
