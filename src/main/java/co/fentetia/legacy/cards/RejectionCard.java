/*
 * Shows a rejection message card whose title, description and optional action button come from an
 * asynchronous load that the constructor starts for the "RejectionCard" type. When the response
 * arrives, returnData extracts its data object, parses it into a RejectionCardModel and fills the
 * views; if there is no data, the whole card is hidden. A click opens the model's link in a web
 * view with a visible toolbar, but only when the model has both button text and a link.
 */
package co.fentetia.legacy.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.cardviews.BaseCardView;
import co.fentetia.legacy.model.BaseModel;
import co.fentetia.legacy.model.RejectionCardModel;
import co.fentetia.legacy.network.response.JsonResponseDataExtractor;
import co.fentetia.legacy.webview.presentation.WebViewActivity;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class RejectionCard extends BaseCardView implements
        BaseCardView.ContentCallback {

    private static final String TYPE_CARD = "RejectionCard";
    private TextView titleTextView;
    private TextView descriptionTextView;
    private TextView actionButtonTextView;
    private RejectionCardModel cardModel;

    public RejectionCard(AppCompatActivity activity) {
        super(activity);
        // Views are bound before the load starts, so the response has targets to populate.
        initComponent();
        startAsyncTask(this, TYPE_CARD);
    }

    private void bindViews() {
        titleTextView = findViewById(ViewIds.rejection_card_title);
        descriptionTextView = findViewById(ViewIds.rejection_card_description);
        actionButtonTextView = findViewById(ViewIds.rejection_card_action_button);
    }

    private boolean modelContainsAction() {
        // Both values must be non-empty. For example, button text with an empty link gives false,
        // which hides the button and makes clicks do nothing.
        return  !TextUtils.isEmpty(cardModel.getButtonText()) &&
                !TextUtils.isEmpty(cardModel.getLink());
    }

    private void populateViews() {
        titleTextView.setText(cardModel.getTitle());
        descriptionTextView.setText(cardModel.getDescription());

        if (modelContainsAction()) {
            actionButtonTextView.setVisibility(VISIBLE);
            actionButtonTextView.setText(cardModel.getButtonText());

        } else {
            actionButtonTextView.setVisibility(GONE);
        }
    }

    @Override
    public void fillCard(BaseModel model) {
        // Any other model type is ignored, and the current views and model stay unchanged.
        if (!(model instanceof RejectionCardModel)) return;
        cardModel = (RejectionCardModel) model;
        populateViews();
    }

    @Override
    public void initComponent() {
        LayoutInflater layoutInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layoutInflater.inflate(LayoutIds.card_rejection, this);

        bindViews();
    }

    @Override
    public void onClick(View view) {

        if (!modelContainsAction()) { return; }

        Intent intent = WebViewActivity.createIntent(
                activity,
                WebViewActivity.ToolbarVisibility.VISIBLE,
                cardModel.getLink()
        );
        activity.startActivity(intent);
    }

    @Override
    public void returnData (JSONObject response) {
        JSONObject rejectionCardData = JsonResponseDataExtractor.extractData(response);
        if (rejectionCardData != null) {
            // The data object is turned back into a string because the model parses from a string.
            fillCard(RejectionCardModel.fromJson(rejectionCardData.toString()));
        } else {
            setVisibility(View.GONE);
        }
    }
}
