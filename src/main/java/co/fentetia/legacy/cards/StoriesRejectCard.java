/*
 * Shows a rejection card with a random story. initComponent inflates the layout, picks one entry
 * from the "stories" array in "stories.json", parses it into a model and puts its rejection
 * message into the sub-message view. A click opens StoryActivity with the stored model as the
 * "story" extra and logs a loan-rejected analytics event.
 */
package co.fentetia.legacy.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.fentetia.analytics.amplitude.Amplitude2;
import co.fentetia.analytics.amplitude.events.AmplitudeEvent;
import co.fentetia.legacy.StoryActivity;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.cardviews.BaseCardView;
import co.fentetia.legacy.model.BaseModel;
import co.fentetia.legacy.model.StoryModel;
import co.fentetia.legacy.utilities.JsonUtils;
import co.fentetia.legacy.utilities.Utility;
import co.fentetia.utilities.view.ContinueClickListener;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class StoriesRejectCard extends BaseCardView {

    private StoryModel storyModel;
    private TextView subMessage;


    public StoriesRejectCard(AppCompatActivity activity) {
        super(activity);

        initComponent();
    }

    @Override
    public void fillCard(BaseModel model) {
        // The cast throws ClassCastException if the model is not a StoryModel.
        storyModel = (StoryModel) model;
        subMessage.setText(storyModel.getRejectStoryMessage());
    }

    @Override
    public void initComponent() {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(LayoutIds.card_stories_reject, this);
        setOnClickListener(new ContinueClickListener(this));

        // Must be bound before the fillCard call below writes to it.
        subMessage = findViewById(ViewIds.stories_reject_sub_message);

        Utility utility = new Utility(activity);
        JSONObject json = utility.getRandomFromJsonArray("stories.json", "stories");

        // If no story entry was read, storyModel stays null and a click still starts StoryActivity
        // with a null "story" extra.
        if (json != null) {
            fillCard(JsonUtils.parseModel(json));
        }

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, StoryActivity.class);
        intent.putExtra("story", storyModel);
        activity.startActivity(intent);
        // The event is logged after the activity has been started.
        Amplitude2.logEvent("Loan Rejected", AmplitudeEvent.create(AnalyticsEvents.LOAN_REJECTED).build());
    }

}
