/*
 * Shows a dialog that counts down to the next availability check, driven by
 * UpdateInProgressViewModel. On attach the fragment registers the view model as a lifecycle
 * observer and then observes its schedule LiveData. A Delayed schedule starts a one-second
 * CountDownTimer that rewrites the countdown text, and Immediate hides that text. The dismiss
 * button calls the view model, whose dismiss event comes back here and is sent on as a fragment
 * result.
 */
package co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp.UpdateInProgressViewModel.NextCheckSchedule
import co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp.UpdateInProgressViewModel.NextCheckSchedule.Delayed
import co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp.UpdateInProgressViewModel.NextCheckSchedule.Immediate
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.utilities.TimeFormatter
import databinding.UpdateInProgressBinding
import di.NotReadyComponent
import resources.R
import javax.inject.Inject

class UpdateInProgressFragment : DialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var timeFormatter: TimeFormatter

    private val viewModel by viewModels<UpdateInProgressViewModel> { factory }
    /**
     * This holds the running timer so it can be cancelled before a new one starts and when the
     * fragment stops.
     */
    private var countDownTimer: CountDownTimer? = null

    private var _binding: UpdateInProgressBinding? = null
    private val binding get() = _binding!!

    private fun registerLifecycleObserver() {
        lifecycle.addObserver(viewModel)
    }

    private fun createCountDownTimer(nextCheckTime: Long): CountDownTimer {
        // If nextCheckTime is 90,000 ms ahead, the timer runs 90 s and ticks about once a second.
        // If the time has already passed, the duration is zero or negative, and CountDownTimer
        // calls onFinish at once, which hides the text.
        val millisUntilCheck = nextCheckTime - System.currentTimeMillis()
        return object : CountDownTimer(millisUntilCheck, 1000L) {
            override fun onFinish() {
                setContentVisible(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 89,999 ms left is formatted as 89 seconds. The
                // string is parsed as HTML so markup in the resource is rendered.
                val formattedTime = timeFormatter.formatDuration((millisUntilFinished / 1000L).toInt())
                val spanned =
                    HtmlCompat.fromHtml(
                        getString(R.string.update_in_progress_countdown, formattedTime),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                binding.countDownText.text = spanned
            }
        }
    }

    private fun handleNextTimeSchedule(nextCheckSchedule: NextCheckSchedule) {
        when {
            nextCheckSchedule == Immediate -> hideContent()
            nextCheckSchedule is Delayed -> scheduleCountDown(nextCheckSchedule.nextCheckTime)
        }
    }

    private fun hideContent() {
        setContentVisible(false)
    }

    override fun onAttach(context: Context) {
        context.inject()
        // Injection must come first because the lazy viewModel reads factory the first time
        // registerLifecycleObserver touches it.
        registerLifecycleObserver()
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment calls onCreateDialog before onCreateView, so the binding exists by the
        // time onCreateView returns binding.root through the non-null getter.
        initBinding()

        binding.dismissButton.setOnClickListener {
            viewModel.onDismiss()
        }

        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStop() {
        // Cancelling here stops onTick from writing to the view while the fragment is stopped. A
        // later Delayed schedule starts a fresh timer.
        countDownTimer?.cancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun Context.inject() {
        NotReadyComponent.from(this).inject(this@UpdateInProgressFragment)
    }

    private fun observeViewModel() {
        observe(viewModel.scheduleLiveData, ::handleNextTimeSchedule)
        observeEvent(viewModel.dismissEvent) { sendBlogClickedResult() }
    }

    private fun sendBlogClickedResult() {
        setFragmentResult("REQUEST_KEY_BLOG_CLICKED", Bundle.EMPTY)
    }

    private fun setContentVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the text's layout space.
        binding.countDownText.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun initBinding() {
        _binding = UpdateInProgressBinding.inflate(layoutInflater)
    }

    private fun scheduleCountDown(nextCheckTime: Long) {
        // The old timer is cancelled first so two timers never update the text at once.
        countDownTimer?.cancel()
        countDownTimer = createCountDownTimer(nextCheckTime).also(CountDownTimer::start)
        setContentVisible(true)
    }
}
