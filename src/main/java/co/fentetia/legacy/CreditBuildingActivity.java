/*
 * Shows an offer parsed from the "server_response" intent extra: three title lines plus a list of
 * points, each drawn as a bold key line followed by a value line. The accept and decline buttons
 * both call ServerNavigator.navigateOffer, passing true or false. onCreate injects dependencies
 * before super.onCreate, and binds every view before showOffer fills them. When the response
 * carries a positive version, it is saved as a float under "version" in SecurePreferences.
 */
package co.fentetia.legacy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;

import co.fentetia.legacy.app.ColorRes2;
import co.fentetia.legacy.app.DimenIds;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StyleIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.dagger.components.ActivityInjector;
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator;
import co.fentetia.legacy.network.response.JsonResponseDataExtractor;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.utilities.preferences.SecurePreferences;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditBuildingActivity extends BaseActivity2 {

    private TextView titleOne;
    private TextView titleTwo;
    private TextView titleThree;
    /**
     * Holds the activity itself so the anonymous click listeners can pass it, since inside them
     * "this" is the listener.
     */
    private Activity activity;
    private JSONObject offerJson;
    private AppCompatButton acceptButton;
    private AppCompatButton declineButton;
    private LinearLayout pointsContainer;

    private void injectDependencies() {
        ActivityInjector.from(this).inject(this);
    }

    /**
     * Any JSONException, such as a missing "title2" or a non-string point value, stops rendering
     * at that step and is only logged, so views already filled stay filled and the rest stay as
     * inflated.
     */
    private void showOffer(JSONObject jsonResults) {
        try {
            titleOne.setText(jsonResults.getString("title1"));
            titleTwo.setText(jsonResults.getString("title2"));
            titleThree.setText(jsonResults.getString("title3"));
            JSONObject pointsJson = jsonResults.getJSONObject("points");
            if (pointsJson != null) {
                // Points are shown in the order JSONObject.keys() returns them; each key becomes
                // the description text and its string value the line below it.
                Iterator<String> pointsIterator = pointsJson.keys();
                while (pointsIterator.hasNext()) {
                    TextView pointDescription = new TextView(this);
                    TextView pointValue = new TextView(this);
                    pointDescription.setTextAppearance(this, StyleIds.pointDescriptionAppearance);
                    pointDescription.setTypeface(null, Typeface.BOLD);
                    pointValue.setTextAppearance(this, StyleIds.pointValueAppearance);
                    String key = pointsIterator.next();
                    pointDescription.setText(key);
                    pointValue.setText(pointsJson.getString(key));
                    // Only the value view gets bottom padding, so the spacing falls between pairs
                    // and not between a key and its value.
                    pointValue.setPadding(0, 0, 0, activity.getResources().getDimensionPixelOffset(DimenIds.pointSpacing));
                    pointsContainer.addView(pointDescription);
                    pointsContainer.addView(pointValue);
                }
            }
        } catch (JSONException e) {
            Logger.e(this, e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate so injected members are ready for anything the base
        // class does there.
        injectDependencies();

        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityCreditBuilding);
        activity = this;

        acceptButton = findViewById(ViewIds.acceptButton);
        declineButton = findViewById(ViewIds.declineButton);
        pointsContainer = findViewById(ViewIds.pointsContainer);
        titleOne = findViewById(ViewIds.titleOne);
        titleTwo = findViewById(ViewIds.titleTwo);
        titleThree = findViewById(ViewIds.titleThree);

        // On Lollipop and later a single empty state spec matches every state, so the decline
        // button always gets the plain tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{new int[]{}},
                    new int[]{getResources().getColor(ColorRes2.buttonTint)});

            ViewCompat.setBackgroundTintList(declineButton, colorStateList);
        } else {
            // ColorStateList uses the first spec that matches, so the pressed state must come
            // before the empty catch-all; reversing them would mean the pressed colour is never
            // shown.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{}
            };
            int[] colors = new int[]{
                    getResources().getColor(ColorRes2.buttonPressedTint),
                    getResources().getColor(ColorRes2.buttonTint),
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);
            ViewCompat.setBackgroundTintList(declineButton, colorStateList);
        }

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServerNavigator.navigateOffer(activity, true);
            }
        });

        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServerNavigator.navigateOffer(activity, false);
            }
        });

        // Without extras nothing is parsed, leaving the titles and points as the layout defines
        // them while both buttons still work.
        if (getIntent() != null && getIntent().getExtras() != null) {
            offerJson = JsonResponseDataExtractor.parseResponse(
                    getIntent().getExtras().getString("server_response"));
            showOffer(offerJson);
            // The same extra is read a second time, here only to pull out the version number.
            double version = JsonResponseDataExtractor.extractVersion(getIntent().getExtras()
                    .getString("server_response"));
            // A version of zero or less is not stored, so any earlier saved value stays; the cast
            // to float can drop precision from the double.
            if (version > 0) {
                SharedPreferences.Editor editor = new SecurePreferences(this).edit();
                editor.putFloat("version", (float)version);
                editor.apply();
            }
        }
    }
}
