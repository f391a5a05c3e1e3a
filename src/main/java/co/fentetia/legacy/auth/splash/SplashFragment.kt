/*
 * Shows the splash screen with learn-more, get-started and sign-in buttons, a language selector
 * and a progress dialog. Every button and language action goes to an injected presenter, which
 * drives the screen back through the SplashView methods. The presenter is attached in
 * onActivityCreated and stopped in onDestroyView. A flag saved across activity recreation tells
 * the presenter whether the screen came back from a restart that it requested.
 */
package co.fentetia.legacy.auth.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.auth.fragments.base.AuthFragment
import co.fentetia.legacy.auth.views.LanguageSelector
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class SplashFragment : AuthFragment(), SplashView {
    @Inject
    lateinit var presenter: SplashPresenterApi
    /**
     * Created in onCreateView; because the field is lateinit, showing or dismissing the dialog
     * before then throws.
     */
    private lateinit var talaProgressDialog: TalaProgressDialog
    /**
     * True only while a presenter-requested recreate is in progress, so the saved state of the old
     * instance carries it to the new one.
     */
    private var restartPending = false

    override fun onAttach(context: Context) {
        DaggerWrapper.getAuthComponent(requireActivity()).inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewCallbacks()
        attachPresenter(savedInstanceState)
    }

    override fun hideLanguageSelector() {
        requireView().findViewById<LanguageSelector>(ViewIds.language_selector).visibility = View.GONE
    }

    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun dismissProgressIndicator() {
        talaProgressDialog.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        talaProgressDialog = TalaProgressDialog(activity)
        val view = inflater.inflate(LayoutIds.fragment_splash, container, false)
        return view
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes true only when restartActivity caused this save; any other save writes false.
        outState.putBoolean(RESTARTED, restartPending)
        super.onSaveInstanceState(outState)
    }

    override fun restartActivity() {
        restartPending = true
        activity?.recreate()
    }

    override fun showProgressIndicator() {
        talaProgressDialog.show()
    }

    override fun enableLanguageSelection(languages: List<String>, selectedLanguageName: String) {
        requireView().findViewById<LanguageSelector>(ViewIds.language_selector).visibility = View.VISIBLE
        requireView().findViewById<LanguageSelector>(ViewIds.language_selector).setLanguages(languages, selectedLanguageName)
        // Opening the picker marks the language dialog in analytics, and choosing a name may
        // change the locale and restart the activity.
        requireView().findViewById<LanguageSelector>(ViewIds.language_selector).onLanguagePickerOpened = presenter::onChangeLocaleButtonPressed
        requireView().findViewById<LanguageSelector>(ViewIds.language_selector).onLanguageSelected = presenter::onNewLanguageSelected
    }

    private fun attachPresenter(state: Bundle?) {
        // With no saved state, as on first creation, restarted is false; after a restartActivity
        // recreate it reads true. The flag is then reset so that a later ordinary save does not
        // report a restart.
        presenter.attachView(this, state?.getBoolean(RESTARTED) ?: false)
        restartPending = false
    }

    private fun initViewCallbacks() {
        // Each press reaches the presenter, which first requests an auth session before
        // navigating.
        requireView().findViewById<Button>(ViewIds.learn_more_button).setDebounceClickListener(presenter::onLearnMoreButtonPressed)
        requireView().findViewById<Button>(ViewIds.get_started_button)
                .setDebounceClickListener(presenter::onGetStartedButtonPressed)
        requireView().findViewById<TextView>(ViewIds.sign_in_button).setDebounceClickListener(presenter::onSignInButtonPressed)
    }

    companion object {
        private const val RESTARTED = "restarted"
    }
}
