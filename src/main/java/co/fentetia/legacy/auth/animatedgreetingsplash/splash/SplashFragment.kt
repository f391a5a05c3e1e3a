/*
 * Shows the splash screen and forwards every user action to an injected presenter, which in turn
 * drives the screen through the SplashView callbacks. The screen holds a background image chosen
 * by build country, two buttons, a language selector and a list of info pages. The restarted flag
 * is the one piece of state that survives recreation. It is set just before the activity is
 * recreated, saved to the instance state and read back in onViewCreated. It is then handed to
 * attachView and cleared in onStart, which runs after onViewCreated. Scroll events on the info
 * pages refresh the previous and next arrows on the page currently shown.
 */
package co.fentetia.legacy.auth.animatedgreetingsplash.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.BuildConfig
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.auth.animatedgreetingsplash.domain.SplashData
import co.fentetia.legacy.auth.fragments.base.AuthFragment
import co.fentetia.legacy.auth.views.LanguageSelector
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.dialogs.LoadingProgressDialog
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.ui.extensions.getCurrentlyVisiblePosition
import co.fentetia.ui.extensions.isAtEndPosition
import co.fentetia.ui.extensions.isAtStartPosition
import co.fentetia.ui.extensions.setVisibleOrGone
import co.fentetia.ui.extensions.setVisibleOrInvisible
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class SplashFragment : AuthFragment(), SplashView {
  @Inject
  lateinit var presenter: SplashPresenter2
  private var restarted = false
  private lateinit var progressDialog: LoadingProgressDialog
  override fun onAttach(context: Context) {
    // Injection comes first so the presenter is set before onViewCreated uses it.
    DaggerWrapper.getAuthComponent(requireActivity()).inject(this)
    super.onAttach(context)
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Each new view gets a new dialog; calling show or dismiss before this line runs throws,
    // because the field is lateinit.
    progressDialog = LoadingProgressDialog(activity)
    return inflater.inflate(LayoutIds.fragment_splash, container, false)
  }
  // Intercepts touches while the list is being dragged so its children don't receive them.
  class ScrollDragInterceptor : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
      // This is checked on every touch event, so interception ends once the list leaves the
      // dragging state.
      return rv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
    }
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The flag is only overwritten when a saved state exists; a fresh fragment keeps false.
    savedInstanceState?.let { restarted = it.getBoolean(RESTARTED_KEY, false) }
    applyBackgroundImage()
    requireView().findViewById<Button>(ViewIds.get_started_button).setDebounceClickListener {
      presenter.onGetStartedClicked()
    }
    requireView().findViewById<Button>(ViewIds.sign_in_button).setDebounceClickListener {
      presenter.onSignInClicked()
    }
    requireView().findViewById<RecyclerView>(ViewIds.splash_info_list).addOnItemTouchListener(
      ScrollDragInterceptor()
    )
    // The presenter is attached only after the buttons and touch listener are wired to the views.
    presenter.attachView(this, restarted)
  }
  override fun setUpViews() {
    presenter.onNavigateBack()
  }
  override fun hideLanguageSelector() {
    requireView().findViewById<LanguageSelector>(ViewIds.language_selector).visibility = View.GONE
  }
  /**
   * All three selector calls use presenter method references, so opening the picker and choosing a
   * language are both handled by the presenter.
   */
  override fun showLanguageSelector(languages: List<String>, selectedLanguageName: String) {
    requireView().findViewById<LanguageSelector>(ViewIds.language_selector).visibility = View.VISIBLE
    requireView().findViewById<LanguageSelector>(ViewIds.language_selector)
      .setLanguages(languages, selectedLanguageName)
    requireView().findViewById<LanguageSelector>(ViewIds.language_selector)
      .setOnLanguagePickerOpened(presenter::onChangeLocaleButtonPressed)
    requireView().findViewById<LanguageSelector>(ViewIds.language_selector)
      .setOnLanguageSelected(presenter::onNewLanguageSelected)
  }
  override fun showSplashInfo(splashData: List<SplashData>) {
    // The same listener is given to the adapter and also added to the outer list. Either way,
    // updateNavigationArrows runs on every scroll it receives.
    val scrollListener = object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        updateNavigationArrows()
      }
    }
    requireView().findViewById<RecyclerView>(ViewIds.splash_info_list).apply {
      adapter = SplashPageAdapter(
        splashInfo = splashData,
        scrollListener,
        ctaClickedCallback = {
          presenter.onCtaClicked()
        },
        infoClickedCallback = {
          presenter.onInfoClicked()
        }
      )
      addOnScrollListener(scrollListener)
    }
    // The presenter is told once the adapter and the scroll listener are both in place.
    presenter.onSplashInfoShown()
  }
  // Hides the previous arrow at the very start and the next arrow at the last page.
  fun updateNavigationArrows() {
    val infoList = view?.findViewById<RecyclerView>(ViewIds.splash_info_list)
    val infoLayout = view?.findViewById<RecyclerView>(ViewIds.description_list)
    // If the view is gone or either list is missing, the arrows are left as they are.
    if (infoList != null && infoLayout != null) {
      // The cast throws when no adapter is set, so this must run only after showSplashInfo.
      val adapter = infoList.adapter as SplashPageAdapter
      val descriptionList = adapter.getDescriptionList()
      // For example, if the outer list is on its first page but the description list has scrolled,
      // reachedStart is false and the previous arrow stays visible.
      val reachedStart = infoList.isAtStartPosition() && descriptionList.isAtStartPosition()
      val leftViewHolder = findSplashViewHolder()
      leftViewHolder?.getPreviousArrow()?.setVisibleOrInvisible(!reachedStart)
      val rightViewHolder = findSplashViewHolder()
      // The next arrow depends only on the outer list reaching its end.
      rightViewHolder?.getNextArrow()?.setVisibleOrInvisible(!infoList.isAtEndPosition())
    }
  }
  private fun findSplashViewHolder(): SplashPageAdapter.ViewHolder? {
    val currentPosition =
      requireView().findViewById<RecyclerView>(ViewIds.splash_info_list).getCurrentlyVisiblePosition()
    return requireView().findViewById<RecyclerView>(ViewIds.splash_info_list)
      .findViewHolderForAdapterPosition(currentPosition) as SplashPageAdapter.ViewHolder?
  }
  override fun showProgressIndicator() {
    progressDialog.show()
  }
  override fun dismissProgressIndicator() {
    progressDialog.dismiss()
  }
  override fun getSplashInfoList(): RecyclerView =
    requireView().findViewById(ViewIds.splash_info_list)
  override fun hideSplashInfo() {
    requireView().findViewById<RecyclerView>(ViewIds.splash_info_list).setVisibleOrGone(
      false
    )
  }
  override fun recreateActivity() {
    // The flag is set before recreate so the state saved during recreation carries true.
    restarted = true
    activity?.recreate()
  }
  private fun applyBackgroundImage() {
    // PH and KE builds get their own background; every other country gets the default.
    val resId = if (BuildConfig.country == TalaBuildConfig.Country.PH ||
      BuildConfig.country == TalaBuildConfig.Country.KE
    ) {
      AppDrawables.splash_background_ph_ke
    } else {
      AppDrawables.splash_background_default
    }
    requireView().findViewById<ImageView>(ViewIds.splash_background_image).setImageResource(resId)
    // The chosen resource id is kept in the view's tag so it can be read back from the ImageView.
    requireView().findViewById<ImageView>(ViewIds.splash_background_image).tag = resId
  }
  override fun onSaveInstanceState(outState: Bundle) {
    outState.putBoolean(RESTARTED_KEY, restarted)
    super.onSaveInstanceState(outState)
  }
  override fun onStart() {
    super.onStart()
    // Clearing the flag here means any state saved after the screen has started records false.
    restarted = false
  }
  override fun onStop() {
    super.onStop()
    presenter.onViewStopped()
  }
  companion object {
    /**
     * This is the bundle key for the restarted flag.
     */
    private const val RESTARTED_KEY = "restarted"
    fun newInstance(): SplashFragment {
      return SplashFragment()
    }
  }
}
