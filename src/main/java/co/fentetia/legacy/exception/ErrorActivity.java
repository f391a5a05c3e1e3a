/*
 * Shows a generic error screen with a fixed title and description and records analytics. Callers
 * build the launch intent with createIntent or createIntentWithDetails, which store the strings as
 * extras. They also set clear-top and single-top flags, so an instance already on top is reused
 * through onNewIntent. onCreate injects dependencies, applies the theme and locale, binds the
 * views, loads the details and logs a view event. onStop logs a screen exit unless the user left
 * with back.
 */
package co.fentetia.legacy.exception;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.base.BaseActivity;
import co.fentetia.legacy.dagger.DaggerWrapper;

import javax.inject.Inject;

/**
 * An error page that shows a generic error title and description
 */
public class ErrorActivity extends BaseActivity {

    /**
     * Extra keys: createIntentWithDetails writes four of them, and loadErrorDetails reads all five
     * back. A missing key yields null.
     */
    private static final String EXTRA_REQUEST = "EXTRA_REQUEST";
    private static final String EXTRA_ERROR = "EXTRA_ERROR";
    private static final String EXTRA_CUSTOM_ERROR = "EXTRA_CUSTOM_ERROR";
    private static final String EXTRA_THROWABLE = "EXTRA_THROWABLE";
    private static final String EXTRA_URL = "EXTRA_URL";

    @Inject
    ErrorBrazeAnalytics analytics;

    @Inject
    StylesConfig themeResolver;

    TextView titleText;
    TextView descriptionText;

    /**
     * Set only in onBackPressed and read in onStop, so a back press suppresses the exit event.
     */
    private boolean isBackPressed;

    @Override
    protected String getScreenName() {
        return "Oops Bug";
    }

    @Override
    public void onBackPressed() {
        isBackPressed = true;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so themeResolver and analytics are non-null for
        // the calls below.
        DaggerWrapper.INSTANCE.getAppComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setTheme(themeResolver.getThemeResId());
        localeManager.applyLocale(this);
        setContentView(co.fentetia.legacy.app.LayoutIds.activity_error);

        Toolbar toolbar = (Toolbar) findViewById(co.fentetia.legacy.app.ViewIds.toolbar);
        setSupportActionBar(toolbar);

        // bindViews must come before loadErrorDetails, which writes to titleText and
        // descriptionText.
        bindViews();
        loadErrorDetails();

        analytics.logEvent("View Oops Screen");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent, so loadErrorDetails reads the new
        // extras rather than the launching ones.
        setIntent(intent);
        loadErrorDetails();
    }

    @Override
    protected void onStop() {
        // Only exits that are not back presses are logged, such as going to the background or
        // another screen.
        if (!isBackPressed) {
            logScreenExit(AnalyticsEvents.SCREEN_EXIT);
        }
        super.onStop();
    }

    private void bindViews() {
        TextView aDevicesynTextView = (TextView) findViewById(ViewIds.a_devicesyn_text);
        TextView impactedDaysTextView
                = (TextView) findViewById(ViewIds.impacted_days_text);
        TextView intervalTextView = (TextView) findViewById(ViewIds.interval_text);
        TextView nestedDongleTextView = (TextView) findViewById(ViewIds.nested_dongle_text);
        TextView shuffleIterator = (TextView) findViewById(ViewIds.shuffle_iterator_text);

        TextView reflectTextView
                = (TextView) findViewById(ViewIds.reflect_text);
        TextView negativeTextView = (TextView) findViewById(ViewIds.negative_text);
        ImageView packBinaryView = (ImageView) findViewById(ViewIds.pack_binary_image);
        titleText = (TextView) findViewById(ViewIds.error_title);
        descriptionText = (TextView) findViewById(ViewIds.error_description);
    }

    public static Intent createIntent(@NonNull Context context, String error) {
        // request, url and customError go in as null.
        return createIntentWithDetails(context, error, null, null, null);
    }

    public static Intent createIntentWithDetails(@NonNull Context context, String error,
                                                 String request, String url, String customError) {
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.putExtra(EXTRA_ERROR, error);
        intent.putExtra(EXTRA_REQUEST, request);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_CUSTOM_ERROR, customError);

        // With CLEAR_TOP, activities above an existing instance are removed. With SINGLE_TOP, that
        // instance gets onNewIntent instead of a second copy being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private void loadErrorDetails() {
        Bundle extras = getIntent().getExtras();
        // Without extras the title and description keep whatever the layout inflated.
        if (extras == null) {
            return;
        }

        String request = extras.getString(EXTRA_REQUEST);
        String url = extras.getString(EXTRA_URL);
        String error = extras.getString(EXTRA_ERROR);
        String customError = extras.getString(EXTRA_CUSTOM_ERROR);
        Throwable throwable = (Throwable) extras.getSerializable(EXTRA_THROWABLE);

        titleText.setText(StringIds.error_title);
        descriptionText.setText(StringIds.error_description);
    }

}
