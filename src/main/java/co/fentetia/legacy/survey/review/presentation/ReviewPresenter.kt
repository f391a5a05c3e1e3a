/*
 * Drives the survey review screen. On start it loads the survey through SurveyInteractor, then
 * either submits at once when no page is completed or lists the completed pages with a continue or
 * submit button. Tapping a page, or going back, marks that page incomplete in SurveyDatabase and
 * reopens it. Continue shows a terms dialog when approval is required and submits otherwise;
 * accepting the terms also submits. Submitting only updates the view and logs analytics when the
 * device is online, and otherwise asks for a retry.
 */
package co.fentetia.legacy.survey.review.presentation

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.presentation.rx.withView
import co.fentetia.legacy.analytics.AnalyticsEvents
import co.fentetia.legacy.survey.common.data.db.SurveyDatabase
import co.fentetia.legacy.survey.common.data.web.model.SectionName
import co.fentetia.legacy.survey.common.domain.SurveyInteractor
import co.fentetia.legacy.survey.common.domain.model.Survey
import co.fentetia.legacy.survey.review.presentation.analytics.ReviewSurveyAmplitudeAnalytics
import co.fentetia.legacy.survey.terms.presentation.analytics.SurveyTermsAmplitudeAnalytics
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import co.fentetia.safetynet.domain.SafetyNetAttestationInteractor
import co.fentetia.common.utils.connectivity.ConnectionChecker
import javax.inject.Inject
import co.fentetia.legacy.base.BasePresenter
import co.fentetia.legacy.util.SectionNameUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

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
     * Set only in showSurvey. onContinueClicked, onNavigateBack and releaseInteractors throw
     * UninitializedPropertyAccessException if they run before the survey loads.
     */
    private lateinit var survey: Survey
    override lateinit var view: ReviewContract.View

    /**
     * The page is marked incomplete and reopened before the selection is logged.
     */
    override fun onPageClicked(page: Int) {
        completePage(page)
        reviewAnalytics.logPageSelected()
    }

    override fun onTermsDismissed() {
        termsAnalytics.logExit(AnalyticsEvents.CANCEL)
    }

    override fun onContinueClicked() {
        // The flag is read once, so the logged value matches the branch taken.
        val requiresTermsApproval = survey.isTermsApprovalRequired
        if (requiresTermsApproval) {
            // termsUrl is asserted non-null, so a survey that needs approval but has no URL throws
            // NullPointerException.
            view.showTermsDialog(survey.termsUrl!!)
        } else {
            submitSurvey()
        }
        reviewAnalytics.logNextClicked(requiresTermsApproval)
    }

    override fun onNavigateBack() {
        // This reopens the last completed page; for example, pageIds 1, 4 and 7 reopen page 7.
        // With no completed pages the screen finishes instead. The exit is logged in both cases.
        survey.section.completedPages.lastOrNull()?.let { completePage(it.pageId) } ?: view.finish()
        reviewAnalytics.logExitBack()
    }

    override fun onStart(view: ReviewContract.View) {
        super.onStart(view)
        // The survey is loaded again on every start.
        loadSurvey()
    }

    override fun onRetry() = submitSurvey()

    fun releaseInteractors() {
        // Only loan sections start SafetyNet attestation and the Play Integrity process. The
        // coroutine runs in its own new scope on Dispatchers.IO, outside the presenter's tracked
        // disposables.
        if (isLoanSection(survey.section.name)) {
            safetyNetInteractor.start().subscribe()
            CoroutineScope(Dispatchers.IO).launch { playIntegrityInteractor.launchFullProcess() }
        }
    }

    override fun onTermsAccepted() {
        brazeTracker.track("View T&C: Agree")
        termsAnalytics.logExit(AnalyticsEvents.AGREE)
        submitSurvey()
    }

    private fun isLoanSection(name: SectionName) = name == SectionName.LOAN

    private fun showSurvey(survey: Survey) {
        this.survey = survey
        if (hasNoCompletedPages()) {
            // A section with no completed pages is submitted without showing the review list.
            submitSurvey()
        } else {
            view.showPages(survey.section.completedPages)
            view.setContinueStyle(getActionStyle(survey))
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
        // Connectivity is checked on every submit. When offline, the view shows a retry prompt,
        // and onRetry calls this method again.
        if (DeviceNetworkUtility.isConnected(connectionChecker.context)) {
            view.showSubmitting()
            trackSubmit(survey.section.name)
            reviewAnalytics.logSubmitted()
        } else {
            view.showNetworkRetry()
        }
    }

    private fun openPage(page: Int) {
        view.openSurveyPage(page)
    }

    private fun markPageIncomplete(page: Int) {
        surveyDatabase.markPageIncomplete(page)
    }

    private fun loadSurvey() {
        // The survey loads on the io scheduler and is delivered on the main thread. Any failure
        // shows a network error rather than the retry prompt. The subscription is passed to
        // trackDisposable.
        surveyInteractor.getSurvey()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withView(view)
            .subscribe({ survey -> showSurvey(survey) }, { view.showNetworkError() })
            .let(::trackDisposable)
    }

    /**
     * The page is marked incomplete before the survey screen opens it again.
     */
    private fun completePage(page: Int) {
        markPageIncomplete(page)
        openPage(page)
    }

    private fun hasNoCompletedPages() = survey.section.completedPages.isEmpty()

    private fun trackSectionName() {
        // The server name is converted by SectionNameUtils before it is logged.
        val name = SectionNameUtils.toAnalyticsName(survey.section.name.serverName)
        reviewAnalytics.logReviewViewed(name)
    }

    private fun trackSubmit(sectionName: SectionName) {
        // Only PERSONAL and LOAN sections send a Braze event; other sections send nothing.
        when (sectionName) {
            SectionName.PERSONAL -> brazeTracker.track("View Personal App: Submit")
            SectionName.LOAN -> brazeTracker.track("View Loan App: Submit")
            else -> Unit
        }
    }
}
