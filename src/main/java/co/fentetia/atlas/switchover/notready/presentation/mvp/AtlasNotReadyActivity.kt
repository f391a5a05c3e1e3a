/*
 * Hosts a switchover screen that shows either a blog fragment or an update-in-progress dialog,
 * plus two overlay dialogs, all chosen by the ScreenState that AtlasNotReadyViewModel publishes.
 * Dependencies are built from the sign-in credentials in the launching intent before the fragment
 * factory is installed and super.onCreate runs. Child fragments report user actions through
 * fragment results keyed by request strings, and each result is forwarded to one view model
 * callback. Every show and hide helper looks its fragment up by tag first, so a repeated state
 * adds or removes nothing extra. The view model writes its own state into the activity's
 * saved-instance bundle and restores it from there.
 */
package co.fentetia.atlas.switchover.notready.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.switchover.notready.presentation.blog.mvp.BlogFragment
import co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp.UpdateInProgressFragment
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyViewModel.ScreenState
import co.fentetia.atlas.switchover.notready.presentation.notright.mvp.SomethingIsNotRightFragment
import co.fentetia.atlas.switchover.notready.presentation.ready.mvp.AppIsReadyFragment
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.withFinishEvent
import co.fentetia.switchover.common.domain.models.SignInCredentials
import backpress.BackPressHandler
import databinding.ActivityAtlasNotReadyBinding
import di.AtlasNotReadyComponent
import extras.readExtras
import features.SessionTrackingFeatures
import resources.R
import util.exhaustive
import javax.inject.Inject

public class AtlasNotReadyActivity : StatesDelegationActivity() {
  private lateinit var binding: ActivityAtlasNotReadyBinding

  @Inject
  public lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

  @Inject
  public lateinit var factory: ViewModelProvider.Factory

  @Inject
  public lateinit var fragmentFactory: FragmentFactory

  private val viewModel by viewModels<AtlasNotReadyViewModel> { factory }

  public override fun getActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

  private fun injectDependencies() {
    // The component is created from the credentials extra, so the activity must be started with
    // the intent from createIntent.
    readExtras(
      "EXTRA_KEY_SIGN_IN_CREDENTIALS"
    ) {
      AtlasNotReadyComponent
        .create(this, intent.getSignInCredentials())
        .inject(this)
    }
  }

  protected override fun onCreate(savedInstanceState: Bundle?) {
    injectDependencies()
    // The factory is set before super.onCreate because that call recreates saved fragments, and
    // recreating them needs the injected factory.
    supportFragmentManager.fragmentFactory = fragmentFactory
    super.onCreate(savedInstanceState)
    initBinding()
    registerBlogClickedListener()
    registerHostFinishListener()
    registerAppReadyResultListeners()
    observeViewModel()
    // Restoring runs after the observer is registered, so the restored state reaches presentState
    // through the LiveData.
    viewModel.restoreState(savedInstanceState)
  }

  protected override fun onSaveInstanceState(outState: Bundle) {
    viewModel.saveState(outState)
    super.onSaveInstanceState(outState)
  }

  protected override fun onStart() {
    super.onStart()
    viewModel.onViewStarts()
  }

  public override fun onBackPressed() {
    // any stops at the first handler that returns true, so at most one fragment consumes the
    // press, and later handlers are not asked.
    val fragmentDispatchedBackPress: Boolean =
      supportFragmentManager.fragments
        .filterIsInstance<BackPressHandler>()
        .any { it.handleBackPress() }
    if (fragmentDispatchedBackPress.not()) {
      // When no fragment consumes the press, back counts as a continue action, and the activity is
      // not finished directly.
      viewModel.onContinueClick()
    }
  }

  private fun initBinding() {
    binding = ActivityAtlasNotReadyBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  private fun observeViewModel() {
    observe(viewModel.screenStateLiveData, ::presentState)
    withFinishEvent(viewModel)
  }

  private fun presentState(state: ScreenState) {
    with(state) {
      // Starts hidden, so the app-ready dialog shows only in the Blog state with VISIBLE; an
      // UpdateInProgress state always removes it.
      var appIsReadyDialogVisible: Boolean = false

      when (this) {
        is ScreenState.Blog -> {
          hideUpdateInProgressDialog()
          showBlogFragment()
          appIsReadyDialogVisible =
            appIsReadyNowVisibility == ScreenState.Blog.AppIsReadyNowVisibility.VISIBLE
        }
        is ScreenState.UpdateInProgress -> {
          hideBlogFragment()
          showUpdateInProgressDialog()
        }
      }.exhaustive

      // This is applied after either branch, so the not-right dialog can overlay both the blog and
      // the update-in-progress dialog.
      setSomethingIsNotRightVisible(state.isSomethingIsNotRightShown)
      setAppIsReadyDialogVisible(appIsReadyDialogVisible)
    }
  }

  private fun setSomethingIsNotRightVisible(shouldSomethingIsNotRightBeVisible: Boolean) {
    // The tag lookup makes this idempotent: the fragment is shown only when absent and removed
    // only when present, so repeated states do not stack dialogs.
    val fragment: Fragment? = supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_SOMETHING_IS_NOT_RIGHT")

    if (shouldSomethingIsNotRightBeVisible && fragment == null) {
      SomethingIsNotRightFragment.newInstance().apply {
        // Not cancelable, so back presses and outside taps cannot dismiss it; it leaves only when
        // a new state hides it.
        isCancelable = false
        show(supportFragmentManager, "FRAGMENT_TAG_SOMETHING_IS_NOT_RIGHT")
      }
    } else if (shouldSomethingIsNotRightBeVisible.not() && fragment != null) {
      supportFragmentManager.commit {
        remove(fragment)
      }
    }
  }

  private fun setAppIsReadyDialogVisible(shouldShowAppIsReadyDialog: Boolean) {
    val fragment: Fragment? = supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_APP_IS_READY_DIALOG")

    if (shouldShowAppIsReadyDialog && fragment == null) {
        AppIsReadyFragment.newInstance().apply {
            isCancelable = false
            show(supportFragmentManager, "FRAGMENT_TAG_APP_IS_READY_DIALOG")
        }
    } else if (shouldShowAppIsReadyDialog.not() && fragment != null) {
      supportFragmentManager.commit {
        remove(fragment)
      }
    }
  }

  private fun showBlogFragment() {
    // replace is skipped when the blog already exists, for example after recreation, so its state
    // is kept.
    if (supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_BLOG") == null) {
      supportFragmentManager.commit {
        replace(R.id.fragmentContainer, BlogFragment.createInstance(), "FRAGMENT_TAG_BLOG")
      }
    }
  }

  private fun hideBlogFragment() {
    supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_BLOG")?.let {
      supportFragmentManager.commit {
        remove(it)
      }
    }
  }

  private fun showUpdateInProgressDialog() {
    if (supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_UPDATE_IN_PROGRESS_DIALOG") == null) {
      UpdateInProgressFragment().apply {
        isCancelable = false
        show(supportFragmentManager, "FRAGMENT_TAG_UPDATE_IN_PROGRESS_DIALOG")
      }
    }
  }

  private fun hideUpdateInProgressDialog() {
    supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_UPDATE_IN_PROGRESS_DIALOG")?.let {
      supportFragmentManager.commit {
        remove(it)
      }
    }
  }

  private fun registerBlogClickedListener() {
    // Registering with the activity as lifecycle owner means results are delivered only while it
    // is at least started. A blog click maps to onNeverShowClick.
    supportFragmentManager.setFragmentResultListener("REQUEST_KEY_BLOG_CLICKED", this) { _: String, _: Bundle ->
      viewModel.onNeverShowClick()
    }
  }

  private fun registerHostFinishListener() {
    supportFragmentManager.setFragmentResultListener("REQUEST_KEY_HOST_FINISH_REQUESTED", this) { _: String, _: Bundle ->
      viewModel.onBackClick()
    }
  }

  private fun registerAppReadyResultListeners() {
    // The app-ready dialog has two outcomes. A finish request maps to onCloseClick, and a dismiss
    // request maps to onDismissClick.
    supportFragmentManager.setFragmentResultListener(
      "REQUEST_KEY_APP_READY_HOST_FINISH_REQUESTED",
      this
    ) { _: String, _: Bundle ->
      viewModel.onCloseClick()
    }
    supportFragmentManager.setFragmentResultListener(
      "REQUEST_KEY_APP_READY_DISMISS_REQUESTED",
      this
    ) { _: String, _: Bundle ->
      viewModel.onDismissClick()
    }
  }

  public companion object {
    public fun createIntent(context: Context, signInCredentials: SignInCredentials): Intent {
      return Intent(context, AtlasNotReadyActivity::class.java).apply {
        putExtra("EXTRA_KEY_SIGN_IN_CREDENTIALS", signInCredentials)
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought to the top and
        // reused, and activities above it are closed.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
          Intent.FLAG_ACTIVITY_SINGLE_TOP
      }
    }

    /**
     * If the extra is missing, the non-null cast throws.
     */
    public fun Intent.getSignInCredentials(): SignInCredentials = getSerializableExtra("EXTRA_KEY_SIGN_IN_CREDENTIALS") as SignInCredentials
  }
}
