/*
 * Shows the automatic OTP verification screen and hands all decisions to AutoVerifyOtpPresenter.
 * The presenter is injected in onAttach, started with this fragment as its view once the activity
 * is created, and stopped in onDestroyView. The presenter then switches the layout between a
 * verifying state with a countdown subtitle and an idle state with a finish button. Finish-button
 * clicks go back to the presenter.
 */
package co.fentetia.legacy.auth.autoverification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import co.fentetia.legacy.app.R
import co.fentetia.legacy.auth.fragments.base.AuthFragment
import co.fentetia.legacy.connectivity.presentation.mvp.NetworkErrorMessageActivity
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class AutoVerifyOtpFragment : AuthFragment(), AutoVerifyOtpView {

  @Inject lateinit var presenter: AutoVerifyOtpPresenter
  @Inject lateinit var timeFormatter: TimeFormatter

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so presenter and timeFormatter are set before any later
    // lifecycle callback uses them.
    DaggerWrapper.getAuthComponent(requireActivity()).inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_auto_verify_otp, container, false)

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Started only after onCreateView has inflated the layout, because the presenter's callbacks
    // reach views through requireView.
    presenter.onStart(this)

    val button = requireView().findViewById<Button>(R.id.progress_finish_button)
    button.setDebounceClickListener {
      presenter.onNextButtonClicked()
    }
  }

  override fun onDestroyView() {
    // Stopped before super.onDestroyView while the view still exists, so no later callback reaches
    // a destroyed view.
    presenter.onStop()
    super.onDestroyView()
  }

  /**
   * The remaining milliseconds are formatted by TimeFormatter and inserted into the verifying
   * subtitle string.
   */
  override fun showTimeRemaining(timeRemainingInMillis: Long) {
    requireView().findViewById<TextView>(R.id.progress_subtitle)
      .text = getString(R.string.auto_verify_verifying_subtitle, timeFormatter.format(timeRemainingInMillis))
  }

  /**
   * Idle shows the success image and finish button and hides the loader; showVerifying sets the
   * same five views the opposite way.
   */
  override fun showIdle() {
    apply {
      requireView().apply {
        findViewById<ImageView>(R.id.success_image).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progress_loader).visibility = View.GONE
        findViewById<TextView>(R.id.progress_title).setText(R.string.auto_verify_idle_title)
        findViewById<TextView>(R.id.progress_subtitle).setText(R.string.auto_verify_idle_subtitle)
        findViewById<Button>(R.id.progress_finish_button).visibility = View.VISIBLE
      }
    }
  }

  override fun showVerifying() {
    apply {
      requireView().apply {
        findViewById<ImageView>(R.id.success_image).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress_loader).visibility = View.VISIBLE
        findViewById<TextView>(R.id.progress_title).setText(R.string.auto_verify_verifying_title)
        // The time slot is left blank until the first showTimeRemaining call fills it.
        findViewById<TextView>(R.id.progress_subtitle).text = getString(R.string.auto_verify_verifying_subtitle, "")
        findViewById<Button>(R.id.progress_finish_button).visibility = View.GONE
      }
    }
  }

  override fun showNetworkError() {
    // Network errors open a separate activity rather than being shown inside this fragment.
    startActivity(NetworkErrorMessageActivity.createIntent(context))
  }

  override fun setUpViews() { presenter.onNavigateBack() }
}
