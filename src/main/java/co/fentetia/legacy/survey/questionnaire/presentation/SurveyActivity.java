/*
 * Runs one survey page at a time: each page shown is the first incomplete page in SurveyDatabase,
 * its question views come from a QuestionPageBuilder, and valid answers are saved, the page is
 * marked complete and the next incomplete page is loaded. When no page with questions remains, the
 * user goes to ReviewActivity or on through ServerNavigator. A history list of shown page ids
 * backs in-survey back navigation and survives recreation through the instance state or the
 * launching intent. Pages are loaded from onNavigationModeChanged, after valid answers and on back
 * navigation; onCreate itself loads no page.
 */
package co.fentetia.legacy.survey.questionnaire.presentation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.fentetia.analytics.amplitude.events.AmplitudeEvent;
import co.fentetia.analytics.amplitude.AmplitudeExit;
import co.fentetia.analytics.amplitude.TalaAmplitudeClient;
import co.fentetia.analytics.braze.BrazeUserTracker;
import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.legacy.analytics.survey.SurveyAnalytics;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.base.AnalyticsBaseActivity;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.experiment.common.ExperimentForNewUserOfThisVersion;
import co.fentetia.legacy.experiment.loannav.domain.models.LoanNav;
import co.fentetia.legacy.experiment.loannav.domain.models.LoanNavKt;
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator;
import co.fentetia.legacy.loannav.domain.usecase.LoanNavProvider;
import co.fentetia.legacy.questions.domain.model.QuestionVisibility;
import co.fentetia.legacy.survey.androidviewbuilders.QuestionPageBuilder;
import co.fentetia.legacy.survey.androidviewbuilders.answerupdatelisteners.SurveyCheckboxEventsListener;
import co.fentetia.legacy.survey.androidviewbuilders.choices.ChoiceViewFactory;
import co.fentetia.legacy.survey.androidviewbuilders.formatters.AnswerFormatter;
import co.fentetia.legacy.survey.androidviews.progressbar.TextStepProgressBar;
import co.fentetia.legacy.survey.common.data.db.SurveyDatabase;
import co.fentetia.legacy.survey.common.data.web.model.SectionName;
import co.fentetia.legacy.survey.common.domain.model.SurveyPageNavigationMode;
import co.fentetia.legacy.survey.common.mixed.models.Page;
import co.fentetia.legacy.survey.common.mixed.models.PageType;
import co.fentetia.legacy.survey.common.mixed.models.Question;
import co.fentetia.legacy.survey.common.presentation.styling.SurveyActionBarViewHolder;
import co.fentetia.legacy.survey.common.presentation.styling.SurveyScreensStyler;
import co.fentetia.legacy.survey.model.SurveyPage;
import co.fentetia.legacy.survey.questionnaire.presentation.customviews.SubsectionPageMarkersView;
import co.fentetia.legacy.survey.questionnaire.presentation.navigation.NavigationPresenter;
import co.fentetia.legacy.survey.questionnaire.presentation.navigation.SubsectionPresenterFactory;
import co.fentetia.legacy.survey.questionnaire.presentation.tracking.InvalidAttemptCounter;
import co.fentetia.legacy.survey.review.presentation.ReviewActivity;
import co.fentetia.legacy.util.SectionNameUtils;
import co.fentetia.monitoring.activity.tracking.ActivityTracker;
import co.fentetia.monitoring.metrics.MetricsInitializer;
import co.fentetia.ui.styling.element.ElementStyler;
import co.fentetia.survey.questionnarie.presentation.SubsectionCover;
import co.fentetia.utilities.preferences.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class SurveyActivity extends AnalyticsBaseActivity implements SurveyView, SubsectionCover.ContinueClickListener {
  private SharedPreferences preferences;
  private SurveyDatabase database;
  private TextStepProgressBar progressBar;
  private Button submitButton;
  private View contentView;
  private LinearLayout navigationLayout;
  private ScrollView scrollView;
  private SubsectionPageMarkersView pageMarkers;
  private Page currentPage;
  /**
   * Read once in setupViews from the "total_page_count" preference, default 0; zero hides the
   * progress bar, and a value of 1 or less hides the step display.
   */
  private int totalPageCount;
  /**
   * Reread from the "sectionname" preference on every page load, empty by default; it feeds
   * analytics and the loan-section check.
   */
  private String sectionName;
  private SurveyPageNavigationMode navigationMode;
  @Nullable private LoanNav loanNav;

  @Inject SurveyPresenter presenter;
  @Inject ElementStyler viewStyler;
  @Inject SubsectionPresenterFactory presenterFactory;

  /**
   * Ids of shown pages, oldest first, with no two equal neighbours; back navigation within the
   * survey needs at least two entries.
   */
  private List<Integer> previousPageIds = new ArrayList<>();
  private QuestionVisibility questionVisibility;
  /**
   * False when the last page shown held a "how_hear" question; it changes only when a page is
   * shown, so it still describes that page when the survey runs out of pages.
   */
  private boolean showHowHear = true;

  @Inject SurveyScreensStyler screensStyler;
  @Inject LoanNavProvider loanNavProvider;
  @Inject StylesConfig themeProvider;
  @Inject ExperimentForNewUserOfThisVersion<LoanNav> experimentConfig;
  @Inject ActivityTracker activityTracker;

  @Inject BrazeUserTracker brazeTracker;

  /**
   * Counts rejected submits on the current page and is reset to zero after each page exit is
   * tracked.
   */
  private InvalidAttemptCounter invalidAttempts = new InvalidAttemptCounter();

  /**
   * Rebuilt for every page shown; the answer listener, text length and saved answers all use the
   * current instance.
   */
  private QuestionPageBuilder pageBuilder;

  /**
   * Returns 0 when the preference is absent; non-zero sends the user to ReviewActivity once pages
   * run out, and zero lets the loan section count as first time.
   */
  private int getShowConfirmationFlag() {
    return preferences.getInt("showconfirmation", 0);
  }

  @NonNull
  public static Intent newIntent(@NonNull Context context, @Nullable List<Integer> previousPageIds) {
    Intent intent = new Intent(context, SurveyActivity.class);
    if (previousPageIds != null && !previousPageIds.isEmpty()) {
      intent.putIntegerArrayListExtra("previous_page_ids", new ArrayList<>(previousPageIds));
    }
    return intent;
  }

  private void updatePageCounter() {
    // Runs after updateStepProgress in showCurrentPage, so an excluded page stays hidden even when
    // that method made the bar visible.
    if (currentPage.isExcludeFromPageCounter()) {
      progressBar.setVisible(false);
    } else {
      updateStepsCount();
    }
  }

  private void hideToolbarIfDisabled() {
    // Defaults to false, so the toolbar is hidden unless the preference is true.
    boolean isToolbarEnabled = preferences.getBoolean("toolbar_enabled", false);
    if (!isToolbarEnabled) {
      hideToolbar();
    }
  }

  private void initDependencies() {
    preferences = new SecurePreferences(this);
    database = SurveyDatabase.getInstance(this);
  }

  private boolean isSubmitButtonActivated() {
    return submitButton.isActivated();
  }

  private boolean isLoanSectionFirstTime() {
    // True only for the loan section while the confirmation flag is 0; loadCurrentPage reads
    // sectionName before the views that use this are built.
    return sectionName.equals(SectionName.LOAN.getServerName()) && getShowConfirmationFlag() == 0;
  }

  private void onBackButtonClicked(View v) {
    onBackPressed();
  }

  private void onSubmitClicked(View v) {
    // The click only hands a listener to the page builder; saving and moving on happen in its
    // onValidAnswers callback.
    registerPageListener();
  }

  private void goBackToPreviousPage() {
    popPageHistory();
    loadCurrentPage();
  }

  private void loadCurrentPage() {
    // Always the first incomplete page, not the next id, so the completion marks in the database
    // decide what is shown.
    currentPage = database.getFirstIncompletePage();
    presenter.onPageFetched(currentPage);
    sectionName = preferences.getString("sectionname", "");
    updateSubmitLabel();
    // A null page, or one with no question list, ends the survey flow.
    if (isCurrentPageMissing()) {
      finishOrNavigateNext();
    } else {
      // A page asking the "how_hear" question suppresses the survey completion callback.
      Question question = null;
      List<Question> pageQuestions = currentPage.getQuestions();
      if (pageQuestions != null) {
        for (int i = 0; i < currentPage.getQuestions().size(); i++) {
          if (Objects.equals(currentPage.getQuestions().get(i).getQuestionServerId(), "how_hear")) {
            question = currentPage.getQuestions().get(i);
            break;
          }
        }
      }
      showHowHear = question == null;

      showCurrentPage();
    }
  }

  /**
   * Called before the attempt count is reset and before the next page replaces currentPage, so
   * every value describes the page being left.
   */
  private void trackPageExit() {
    SurveyPage surveyPage = SurveyAnalytics.toSurveyPage(currentPage);
    AmplitudeEvent event = AmplitudeEvent.forEvent(AnalyticsEvents.PAGE_EXIT);
    event.put("Invalid Attempts", invalidAttempts.count);
    event.put("Text Length", pageBuilder.getTextLength());
    event.putAll(invalidAttempts.toMap(surveyPage));
    event.putAll(collectInvalidAttempts());
    event.putAll(getAmplitudeProperties());

    TalaAmplitudeClient.track("Application", event.build());
  }

  private void trackCheckboxEvent(@NonNull String label, @NonNull String choiceAnswer, @NonNull SurveyCheckboxEventsListener.CheckboxEvent event) {
    SurveyPage surveyPage = SurveyAnalytics.toSurveyPage(currentPage);
    invalidAttempts.tracker.trackCheckbox(surveyPage, label, choiceAnswer, event);
  }

  private void pushPageHistory() {
    // Skips the id when it already ends the list, so reloading the same page, as
    // onNavigationModeChanged does, adds no second entry.
    if (previousPageIds.isEmpty() || previousPageIds.get(previousPageIds.size() - 1) != currentPage.getPageId()) {
      previousPageIds.add(currentPage.getPageId());
    }
  }

  private void removeSubsectionCover() {
    Fragment existingFragment = getSupportFragmentManager().findFragmentById(ViewIds.subsection_cover_container);
    if (existingFragment != null) {
      getSupportFragmentManager().beginTransaction().remove(existingFragment).commit();
    }
  }

  private void markPagesIncomplete(int pageId) {
    // Walks forward while each page has a condition and stops at the first that has none. Example:
    // starting at 4 with conditions on 4 and 5 but not 6, pages 4 and 5 are reopened.
    if (database.hasPageCondition(pageId)) {
      database.markPageIncomplete(pageId);
      markPagesIncomplete(pageId + 1);
    }
  }

  // Reopens the previous page and drops both the current and the previous page from the history.
  private void popPageHistory() {
    int pageIndex = previousPageIds.size() - 1;
    // Needs at least two entries, which onBackPressed checks. Example: history [3, 5, 7] on page 7
    // reopens 5 and leaves [3]; the following load shows the first incomplete page and pushes its
    // id again.
    database.markPageIncomplete(previousPageIds.get(pageIndex - 1));
    // remove gets an int index here, so it removes the last two entries, not the first matching values.
    previousPageIds.remove(pageIndex);
    previousPageIds.remove(pageIndex - 1);
  }

  private void ensureFirstUserAttribute() {
    // Keeps a value already set; while it is null, each valid page offers the value from its own
    // QuestionVisibility.
    if (UserAttributes.getFirstAttribute() == null) {
      UserAttributes.setFirstAttribute(questionVisibility.getFirstAttribute());
    }
  }

  private void ensureSecondUserAttribute() {
    if (UserAttributes.getSecondAttribute() == null) {
      UserAttributes.setSecondAttribute(questionVisibility.getSecondAttribute());
    }
  }

  private void ensureThirdUserAttribute() {
    if (UserAttributes.getThirdAttribute() == null) {
      UserAttributes.setThirdAttribute(questionVisibility.getThirdAttribute());
    }
  }

  private void focusRoot() {
    // The container must be focusable in touch mode for requestFocus to take effect on a touch
    // screen.
    contentView.setFocusableInTouchMode(true);
    contentView.requestFocus();
  }

  private void markCurrentPageComplete() {
    database.markPageComplete(currentPage.getPageId());
  }

  private void setSubmitButtonActivated(boolean activated) {
    submitButton.setActivated(activated);
  }

  private void bindNavigationClick() {
    // A new NavigationPresenter is built for each mode change, and the new click listener replaces
    // the old one.
    NavigationPresenter navigation = presenterFactory.create(navigationMode, this);

    navigationLayout.setOnClickListener((view) -> navigation.navigate());
  }

  private void finishOrNavigateNext() {
    // Non-zero flag opens the review screen and closes this one without a transition animation;
    // zero hands off to ServerNavigator and reports completion unless the last shown page asked
    // "how_hear".
    if (getShowConfirmationFlag() != 0) {
      startActivity(ReviewActivity.createIntent(this));
      finish();
      overridePendingTransition(0, 0);
    } else {
      ServerNavigator.navigate(this, null);
      if (showHowHear) {
        presenter.onSurveyComplete();
      }
    }
  }

  private void showCurrentPage() {
    // The button starts deactivated until the builder's callback activates it; views are built
    // before focus and tracking, and the page counter follows the step progress so exclusion can
    // hide the bar.
    setSubmitButtonActivated(false);
    updateStepProgress();
    setupQuestionViews();
    focusRoot();
    startTracking();
    pushPageHistory();
    presenter.onSectionStarted(sectionName);
    trackPageViewed();
    updatePageCounter();
    updateSubsectionCover();
  }

  private void updateSubsectionCover() {
    String pageType = currentPage.getPageType();
    // Page types match the SUBSECTION id ignoring case; a cover page hides the submit button until
    // continueSurvey shows it again.
    if (pageType != null && pageType.equalsIgnoreCase(PageType.SUBSECTION.getId())) {
      String titleLabel = currentPage.getTitleLabel();
      String descriptionLabel = currentPage.getDescriptionLabel();
      String buttonLabel = currentPage.getSubmitButtonLabel();

      getSupportFragmentManager()
          .beginTransaction()
          .replace(ViewIds.subsection_cover_container, SubsectionCover.newInstance(titleLabel, descriptionLabel, buttonLabel))
        .commit();

      submitButton.setVisibility(View.GONE);
    } else {
      removeSubsectionCover();
      submitButton.setVisibility(View.VISIBLE);
    }
  }

  private void startTracking() {
    activityTracker.trackActivity(this);
  }

  private void trackPageViewed() {
    SurveyPage surveyPage = SurveyAnalytics.toSurveyPage(currentPage);
    invalidAttempts.tracker.trackViewed(surveyPage);
  }

  private void updateBrazeUser() {
    // Attributes come from the stored values, so ones kept from earlier pages are sent, while id,
    // email and phone come from the current page.
    BrazeUserTracker.UserDetails userDetails = new BrazeUserTracker.UserDetails(
      questionVisibility.getUserId(this),
      UserAttributes.getFirstAttribute(),
      UserAttributes.getSecondAttribute(),
      UserAttributes.getThirdAttribute(),
      questionVisibility.getEmail(),
      questionVisibility.getPhone()
    );
    brazeTracker.updateUser(userDetails);
  }

  private void injectDependencies() {
    DaggerWrapper.createSurveyComponent(this).inject(this);
  }

  private void updateStepsCount() {
    if (totalPageCount == 0) {
      progressBar.setVisible(false);
    } else {
      progressBar.setStepsCount(totalPageCount);
    }
  }

  private void updateStepProgress() {
    if (totalPageCount > 1) {
      // Clamps the step to the total. Example: a total of 5 and page number 7 show step 5.
      if (currentPage.getPageNum() > totalPageCount) {
        progressBar.setCurrentStep(totalPageCount);
      } else {
        progressBar.setCurrentStep(currentPage.getPageNum());
      }
      progressBar.setVisible(true);
    } else {
      progressBar.setVisible(false);
    }
  }

  private void setupQuestionViews() {
    LinearLayout surveyQuestionLayout = findViewById(ViewIds.survey_question_layout);
    LinearLayout surveyDynamicQuestionLayout = findViewById(ViewIds.survey_dynamic_question_layout);

    // The builder gets callbacks rather than views: through them it toggles the submit button,
    // scrolls the ScrollView and reports checkbox events.
    pageBuilder = new QuestionPageBuilder(
        this,
        surveyQuestionLayout,
        surveyDynamicQuestionLayout,
        currentPage.getQuestions(),
        isLoanSectionFirstTime(),
        experimentConfig.getVariant(),
        navigationMode,
        new ChoiceViewFactory(),
        new AnswerFormatter(),
        presenter,
        this::setSubmitButtonActivated,
        scrollView::smoothScrollTo,
        this::trackCheckboxEvent
    );

    pageBuilder.build();

    viewStyler.styleViews(
        surveyQuestionLayout,
        ViewIds.question_title,
        ViewIds.question_description,
        ViewIds.question_input,
        ViewIds.question_error,
        ViewIds.question_hint,
        ViewIds.question_label,
        ViewIds.question_checkbox,
        ViewIds.question_radio_button,
        ViewIds.question_spinner
    );

    // Built from the same question list as the builder; the attribute and Braze steps read it
    // after valid answers.
    questionVisibility = new QuestionVisibility(currentPage.getQuestions());
  }

  private void registerPageListener() {
    // Each call replaces the listener; both submit and continueSurvey register one.
    pageBuilder.setListener(new QuestionPageBuilder.PageBuilderListener() {
      @Override
      public void onInvalidAnswers() {
        // Counts only while the button is active, then deactivates it, so repeated taps on a
        // still-invalid page count once until the builder reactivates the button.
        if (isSubmitButtonActivated()) {
          invalidAttempts.count++;
        }
        setSubmitButtonActivated(false);
      }

      @Override
      public void onValidAnswers() {
        trackPageExit();
        invalidAttempts.count = 0;

        savePageAnswers();
        markCurrentPageComplete();

        ensureSecondUserAttribute();
        ensureThirdUserAttribute();
        ensureFirstUserAttribute();
        updateBrazeUser();


        // Reopens the conditional pages right after this one, so the following load can show them
        // again even if they were completed before.
        markPagesIncomplete(currentPage.getPageId() + 1);
        loadCurrentPage();
      }
    });
  }

  private void updateSubmitLabel() {
    String subtitleLabel = currentPage.getSubmitButtonLabel();

    // A null or empty label falls back to the default string.
    if (TextUtils.isEmpty(subtitleLabel)) {
      submitButton.setText(StringIds.default_submit_label);
    } else {
      submitButton.setText(subtitleLabel);
    }
  }

  /**
   * Reads preferences, so initDependencies must run first.
   */
  private void setupViews() {
    hideToolbarIfDisabled();

    screensStyler.stylizeStatusBar(this);
    SurveyActionBarViewHolder actionBar = screensStyler.stylizeActionBar(getSupportActionBar(), this);
    actionBar.getBackNavigationView().setOnClickListener(this::onBackButtonClicked);
    progressBar = actionBar.getProgressBar();

    totalPageCount = preferences.getInt("total_page_count", 0);
    updateStepsCount();

    submitButton = findViewById(ViewIds.submit_button);
    submitButton.setOnClickListener(this::onSubmitClicked);
    contentView = findViewById(ViewIds.survey_content);
    navigationLayout = findViewById(ViewIds.navigation_layout);
    scrollView = findViewById(ViewIds.survey_scroll_view);
    pageMarkers = findViewById(ViewIds.subsection_page_markers);
  }

  /**
   * Takes either saved state or intent extras; both carry the history under "previous_page_ids",
   * and a null bundle leaves the history empty.
   */
  private void restorePageHistory(@Nullable Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }

    ArrayList<Integer> restoredPageIds = savedInstanceState.getIntegerArrayList("previous_page_ids");
    if (restoredPageIds != null) {
      // Replaces rather than appends, so the restored list is the whole history.
      previousPageIds.clear();
      previousPageIds.addAll(restoredPageIds);
    }
  }

  private Map<String, Object> collectInvalidAttempts() {
    Map<String, Object> invalidAttempts = new HashMap<>();
    if (currentPage.getQuestions() != null) {
      for (Question question: currentPage.getQuestions()) {
        if (question.hasInvalidAttempts()) {
          // Keyed by label, so questions that share a label keep only the last count.
          invalidAttempts.put("Invalid Attempts for question: " + question.getLabel(), question.getInvalidAttempts());
        }
      }
    }

    return invalidAttempts;
  }

  @Override
  public void onNavigationModeChanged(SurveyPageNavigationMode navigationMode) {
    // Stores the mode before binding so both the presenter factory and the next page builder
    // receive it; the page is then reloaded.
    this.navigationMode = navigationMode;
    bindNavigationClick();
    loadCurrentPage();
  }

  @Override
  protected Map<String, Object> getAmplitudeProperties() {

    // This local shadows the field; the analytics form of the name goes to both the page
    // properties and the Section key.
    String sectionName = SectionNameUtils.toAnalyticsName(this.sectionName);

    AmplitudeEvent event = AmplitudeEvent.forPage("Page", SurveyAnalytics.getPageProperties(currentPage, sectionName));
    event.put("LoanNav_Exp", LoanNavKt.toAmplitudeValue(loanNav));
    event.put("Section", sectionName);
    return event.build();
  }

  @Override
  public void continueSurvey() {
    // After the cover is removed and the button shown, this has the same effect as a submit click.
    removeSubsectionCover();
    submitButton.setVisibility(View.VISIBLE);
    registerPageListener();
  }

  @Override
  public void savePageAnswers() {
    // The page's questions are replaced with the builder's answers before the page is written to
    // the database.
    currentPage.setQuestions(pageBuilder.getAnswers());
    database.insertPageAnswers(currentPage);
  }

  @Override public void onBackPressed() {
    // The presenter is told on every back press, including one that leaves the activity.
    presenter.onNavigateBack();
    // Two entries are needed because going back drops both the current and the previous id.
    if (previousPageIds.size() > 1) {
      trackExit(AmplitudeExit.BACK);
      goBackToPreviousPage();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injected fields are set before the base class's onCreate runs; the theme is set before
    // setContentView so the inflated views use it.
    injectDependencies();
    super.onCreate(savedInstanceState);
    setTheme(themeProvider.getThemeResId());
    // Saved state wins over launch extras, so a recreated activity keeps its own history.
    restorePageHistory(savedInstanceState != null ? savedInstanceState : getIntent().getExtras());

    setContentView(LayoutIds.activity_survey);
    MetricsInitializer.initialize(this, metricsConfig);

    // Preferences and the database must exist before setupViews reads preferences and before any
    // page load.
    initDependencies();
    setupViews();
    loanNav = loanNavProvider.getLoanNav();
  }

  @Override
  protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // A copy, so the bundle holds a snapshot of the history.
    outState.putIntegerArrayList("previous_page_ids", new ArrayList<>(previousPageIds));
    super.onSaveInstanceState(outState);
  }

  @Override
  public boolean isCurrentPageMissing() {
    // An empty question list still counts as present; only null is missing.
    return currentPage == null || currentPage.getQuestions() == null;
  }

  @Override
  public void updateProgressMarkers(int totalOfSteps, int actualStep, @NonNull String title, boolean isSubsectionPage) {
    pageMarkers.setTotalOfSteps(totalOfSteps);
    pageMarkers.setActualStep(actualStep);
    pageMarkers.setTitleText(title);
    // The markers are shown only on subsection pages.
    pageMarkers.setVisibility(isSubsectionPage ? View.VISIBLE : View.GONE);
  }

  @Override
  protected String getAnalyticsEventName() { return "Application"; }

}
