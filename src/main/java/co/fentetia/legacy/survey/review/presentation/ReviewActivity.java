package co.fentetia.legacy.survey.review.presentation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import co.fentetia.analytics.amplitude.events.AmplitudeEvent;
import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.common.rebrand.style.UiStyle;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.atlas.android.core.connectivity.NetworkErrorMessageActivity;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator;
import co.fentetia.legacy.survey.common.domain.model.SurveyPage;
import co.fentetia.legacy.survey.common.presentation.styling.SurveyActionBarViewHolder;
import co.fentetia.legacy.survey.common.presentation.styling.SurveyScreensStyler;
import co.fentetia.legacy.survey.questionnaire.presentation.SurveyActivity;
import co.fentetia.legacy.survey.terms.presentation.SurveyTermsDialog;
import co.fentetia.legacy.util.SectionNameUtils;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.legacy.adapters.ReviewPagesAdapter;
import co.fentetia.metrics.helpers.MetricsInitializer;
import co.fentetia.ui.styling.element.ElementStyler;
import co.fentetia.utilities.preferences.SecurePreferences;
import co.fentetia.utilities.view.ContinueClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReviewActivity extends BaseActivity2 implements ReviewContract.View, AdapterView.OnItemClickListener, View.OnClickListener,
        SurveyTermsDialog.DialogListener {

    @Inject
    ReviewPresenter presenter;
    @Inject
    ElementStyler elementStyler;
    @Inject
    SurveyScreensStyler styler;
    @Inject
    StylesConfig stylesConfig;
    @Inject
    UiStyle uiStyle;

    private ListView listView;
    private AppCompatButton continueButton;
    private List<SurveyPage> pages;
    private SharedPreferences preferences;

    private void injectDependencies() {
        DaggerWrapper.createSurveyCardComponent(this).inject(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ReviewActivity.class);
    }

    /**
     * position indexes the list given to showPages, the same list the adapter was built from, so
     * list rows and pages line up.
     */
    private int getPageIdAt(int position) {
        return pages.get(position).getPageId();
    }

    /**
     * Returns the ids of the pages listed before the page with pageId, in order. It stops at that
     * page or at the first id seen twice. For ids [1,2,3,4] and pageId 3 it returns [1,2]; for
     * [1,2,1,3] it also returns [1,2]. If pageId is absent, it returns every id up to the first
     * repeat.
     */
    private List<Integer> getPageIdsBefore(int pageId) {
        List<Integer> pageIds = new ArrayList<>();

        for(SurveyPage page : pages) {
            if(page.getPageId() == pageId || pageIds.contains(page.getPageId())) {
                break;
            }
            else {
                pageIds.add(page.getPageId());
            }

        }
        return pageIds;
    }

    @NonNull
    private String getSectionName() {
        // Returns "" when no section name is stored.
        return preferences.getString("sectionname", "");
    }

    private void initPreferences() {
        preferences = new SecurePreferences(this);
    }

    private void initViews() {
        styler.stylizeStatusBar(this);
        SurveyActionBarViewHolder actionBarViewHolder = styler.stylizeActionBar(getSupportActionBar(), this);
        actionBarViewHolder.getProgressBar().setVisible(false);
        // The action bar's back arrow goes through onBackPressed, so both back paths reach the
        // presenter.
        actionBarViewHolder.getBackNavigationView().setOnClickListener(this::onBackButtonClick);
        listView = (ListView) findViewById(ViewIds.reviewList);
        listView.setOnItemClickListener(this);
        continueButton = (AppCompatButton) findViewById(ViewIds.continueButton);
        elementStyler.applyStyle(listView, ViewIds.reviewListContainer);
        // The activity is the OnClickListener behind this listener; onClick only acts when the
        // view id is the continue button.
        ContinueClickListener listener = new ContinueClickListener(this);
        findViewById(ViewIds.continueButton).setOnClickListener(listener);
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void onRetryRequested() {
        presenter.onRetry();
    }

    @Override
    public void onTermsDismissed() {
        presenter.onTermsDismissed();
    }

    @Override
    public void showTermsDialog(@NonNull String url) {
        SurveyTermsDialog.showTermsDialog(getSupportFragmentManager(), url);
    }

    @Override
    public void setContinueStyle(ReviewContract.ActionStyle actionStyle) {
        // Any style other than CONTINUE shows the submit text.
        if(actionStyle == ReviewContract.ActionStyle.CONTINUE) {
            continueButton.setText(StringIds.reviewContinue);
        }
        else {
            continueButton.setText(StringIds.reviewSubmit);
        }
    }

    @Override
    protected String getScreenName() {
        return "Application: Review";
    }

    @Override
    protected Map<String, Object> getAnalyticsParams() {
        return AmplitudeEvent.of("Section", SectionNameUtils.toAnalyticsName(getSectionName())).build();
    }

    @Override
    public void showSubmitting() {
        // The answers are in; the server decides the next screen, as at the survey's end.
        ServerNavigator.navigate(this, null);
        finish();
    }

    @Override
    public void showNetworkRetry() {
        ServerNavigator.showRetry(this, this::onRetryRequested);
    }

    @Override
    public void onTermsAccepted() {
        presenter.onTermsAccepted();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the presenter instead of finishing here.
        presenter.onNavigateBack();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.continueButton) {
            presenter.onContinueClicked();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before anything reads them: initViews uses styler and elementStyler,
        // and onStart uses presenter.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setTheme(stylesConfig.getThemeResId());
        setContentView(LayoutIds.activityReview);
        MetricsInitializer.register(this, screenMetrics);
        initPreferences();
        initViews();
        // Runs last because the presenter can call showPages, which needs listView from initViews.
        presenter.onStart(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity is torn down.
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        int pageId = getPageIdAt(i);
        presenter.onPageClicked(pageId);
    }

    @Override
    public void showNetworkError() {
        Intent intent = NetworkErrorMessageActivity.newIntent(this);
        startActivity(intent);
        // Finishing removes the review screen from the back stack behind the error screen.
        finish();
    }

    @Override
    public void openSurveyPage(int pageId) {
        startActivity(SurveyActivity.newIntent(this, getPageIdsBefore(pageId)));
        // Passing 0 for both animations switches off the transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void showPages(List<SurveyPage> pages) {
        this.pages = pages;
        listView.setAdapter(new ReviewPagesAdapter(this, pages, localeManager, uiStyle));
    }
}
