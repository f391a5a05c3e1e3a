package co.fentetia.legacy.survey.review.presentation

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.presentation.rx.withView
import co.fentetia.legacy.survey.common.data.db.SurveyDatabase
import co.fentetia.legacy.survey.common.data.web.model.SectionName
import co.fentetia.legacy.survey.common.domain.SurveyInteractor
import co.fentetia.legacy.survey.common.domain.model.Survey
import co.fentetia.legacy.survey.review.presentation.analytics.ReviewSurveyAmplitudeAnalytics
import co.fentetia.legacy.survey.terms.presentation.analytics.SurveyTermsAmplitudeAnalytics
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor
import co.fentetia.safetynet.domain.SafetyNetAttestationInteractor
import co.fentetia.common.utils.connectivity.ConnectionChecker
import javax.inject.Inject
import kyc.KycOverviewView
import co.fentetia.legacy.base.BasePresenter
import surveyexits.SurveyExits
import tb0.q_2

class ReviewPresenter @Inject constructor(
    private val surveyDatabase: SurveyDatabase,
    private val connectionChecker: ConnectionChecker,
    private val surveyInteractor: SurveyInteractor,
    private val brazeTracker: BrazeUserTracker,
    private val safetyNetInteractor: SafetyNetAttestationInteractor,
    private val playIntegrityInteractor: PlayIntegrityInteractor,
    private val termsAnalytics: SurveyTermsAmplitudeAnalytics,
    private val reviewAnalytics: ReviewSurveyAmplitudeAnalytics
) : BasePresenter(), ReviewContract.Presenter {

    /**
     * Set only in showSurvey. onNextClicked, onNavigateBack and releaseInteractors throw
     * UninitializedPropertyAccessException if they run before the survey loads.
     */
    private lateinit var survey: Survey
    override lateinit var view: ReviewContract.View

    override fun onPageCompleted(page: Int) {
        completePage(page)
        reviewAnalytics.logPageSelected()
    }

    override fun onCancelTerms() {
        termsAnalytics.logExit(SurveyExits.CANCEL)
    }

    override fun onNextClicked() {
        val requiresTermsApproval = survey.isTermsApprovalRequired
        if (requiresTermsApproval) {
            // termsUrl must be non-null whenever terms approval is required, or !! throws.
            view.showTerms(survey.termsUrl!!)
        } else {
            submitSurvey()
        }
        // Logged on both branches, including when submitSurvey finds no connection.
        reviewAnalytics.logNextClicked(requiresTermsApproval)
    }

    override fun onNavigateBack() {
        completePage(q_2.i0(survey.section.completedPages).pageId)
        reviewAnalytics.logExitBack()
    }

    override fun onStart(view: ReviewContract.View) {
        super.onStart(view)
        loadSurvey()
    }

    override fun releaseInteractors() {
        if (isLoanSection(survey.section.name)) {
            // Only loan sections call the attestation and integrity interactors.
            safetyNetInteractor.attest().f()
            playIntegrityInteractor.requestIntegrity().f()
        }
    }

    override fun onTermsAgreed() {
        brazeTracker.track("View T&C: Agree")
        termsAnalytics.logExit(SurveyExits.AGREE)
        submitSurvey()
    }

    private fun isLoanSection(name: SectionName) = name == SectionName.LOAN

    private fun showSurvey(survey: Survey) {
        this.survey = survey
        // With nothing to review, the survey is submitted at once and the review list and section
        // tracking are skipped.
        if (hasNoCompletedPages()) {
            submitSurvey()
        } else {
            view.showCompletedPages(survey.section.completedPages)
            view.showActionStyle(getActionStyle(survey))
            trackSectionName()
        }
    }

    private fun getActionStyle(survey: Survey): ReviewContract.ActionStyle =
            if (isLoanSection(survey.section.name)) {
                ReviewContract.ActionStyle.SUBMIT
            } else {
                ReviewContract.ActionStyle.CONTINUE
            }

    private fun submitSurvey() {
        // Offline, only the no-connection state is shown, and no submit analytics are sent.
        if (connectionChecker.isConnected()) {
            view.showSubmitting()
            trackSubmit(survey.section.name)
            reviewAnalytics.logSubmitted()
        } else {
            view.showNoConnection()
        }
    }

    private fun finishWithPage(page: Int) {
        view.setResultPage(page)
        view.finish()
    }

    private fun markPageIncomplete(page: Int) {
        surveyDatabase.markPageIncomplete(page)
    }

    private fun loadSurvey() {
        surveyInteractor.getSurvey()
            .L(x90.a.c())
            .B(b90.a.a())
            .withView(view)
            .I { survey -> showSurvey(survey) }.trackDisposable()
    }

    /**
     * The page is marked incomplete before the screen finishes with that page as its result.
     */
    private fun completePage(page: Int) {
        markPageIncomplete(page)
        finishWithPage(page)
    }

    private fun hasNoCompletedPages() = survey.section.completedPages.isEmpty()

    private fun trackSectionName() {
        // A null formatted name is logged as an empty string.
        val name = KycOverviewView.formatSectionName(survey.section.name.serverName) ?: ""
        reviewAnalytics.logReviewViewed(name)
    }

    private fun trackSubmit(sectionName: SectionName) {
        // Only PERSONAL and LOAN send a Braze event. As a statement, this when does not have to
        // cover every section name.
        when (sectionName) {
            SectionName.PERSONAL -> brazeTracker.track("View Personal App: Submit")
            SectionName.LOAN -> brazeTracker.track("View Loan App: Submit")
        }
    }
}
