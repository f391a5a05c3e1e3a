/*
 * Shows a full-screen celebration dialog. It reads a GraduationDialog from its arguments, passes
 * the dialog's amountOffered to GraduationViewModel and fires a one-shot confetti burst. It then
 * renders the view model's message with a highlight colour. Both buttons forward their clicks to
 * the view model unchanged, and the view binding exists only between onCreateView and
 * onDestroyView.
 */
package co.fentetia.loctierone.presentation.views.graduation

import databinding.GraduationBinding
import di.FragmentInjectorProvider
import nl.dionsegijn.konfetti.models.Shape as ConfettiShape
import nl.dionsegijn.konfetti.models.Size as ConfettiSize
import resources.ColorRes2 as ColorRes
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.loctierone.presentation.viewmodels.GraduationViewModel
import co.fentetia.loctierone.presentation.views.BaseDialogFragment
import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType
import co.fentetia.loctierone.presentation.views.utils.setMessageWithColor
import co.fentetia.utilities.view.setDebounceClickListener

class GraduationFragment : BaseDialogFragment<GraduationViewModel>() {

    override fun isFullScreen(): Boolean = true

    private var binding: GraduationBinding? = null
    /**
     * Non-null accessor used by every helper; it throws NullPointerException if read before
     * onCreateView assigns the binding or after onDestroyView clears it.
     */
    private val requireBinding get() = binding!!

    /**
     * The host Activity must implement FragmentInjectorProvider; any other Activity makes this
     * cast throw ClassCastException.
     */
    override fun attachActivity(activity: Activity) {
        (activity as FragmentInjectorProvider).getFragmentInjector().injectGraduationFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        val data = arguments?.getSerializable("dialog_type") as LocTierOneDialogType.GraduationDialog
        viewModel.initialize(data.amountOffered)
        // startConfetti reads requireBinding, so this has to run after onCreateView has set the
        // binding.
        startConfetti()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = GraduationBinding.inflate(layoutInflater, container, false)
        // Listeners and the observer are attached right after inflation, because both helpers need
        // the binding assigned on the line above.
        bindButtons()
        observeMessage()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the old view hierarchy; requireBinding throws from here
        // until the next onCreateView.
        binding = null
    }

    /**
     * Sets up click listeners for debounced button handling
     */
    private fun bindButtons() {
        requireBinding.apply {
            primaryCtaButton.setDebounceClickListener { viewModel.onPrimaryCtaClicked() }
            secondaryCtaButton.setDebounceClickListener { viewModel.onSecondaryCtaClicked() }
        }
    }

    /**
     * Observes and binds graduation message to the message TextView
     */
    private fun observeMessage() {
        observe(viewModel.getMessage()) { message ->
            with(requireBinding) {
                graduationMessageTextview.setMessageWithColor(
                    message = message,
                    color = ResourcesCompat.getColor(resources, ColorRes.messageHighlight, null)
                )
            }
        }
    }

    /**
     * Shows confetti celebration animation
     */
    private fun startConfetti() {
        // Each colour is resolved against the current context. A direction range of 0 to 359
        // degrees spreads pieces almost all the way round, speeds vary from 2 to 10, and each
        // piece fades out over its 3000 ms lifetime.
        val emitter = requireBinding.confettiView.build().addColors(
            listOf(
                ColorRes.confettiPrimary.let { ContextCompat.getColor(requireContext(), it) },
                ColorRes.confettiSecondary.let { ContextCompat.getColor(requireContext(), it) },
                ColorRes.confettiTertiary.let { ContextCompat.getColor(requireContext(), it) })
        ).setDirection(0.0, 359.0)
            .setSpeed(2f, 10f)
            .setFadeOutEnabled(true)
            .setTimeToLive(3000)
            .addShapes(ConfettiShape.RECT, ConfettiShape.CIRCLE)
            .addSizes(ConfettiSize(8), ConfettiSize(10, 4f))
        // This is the horizontal screen centre in pixels; for example, a 1080 px wide display
        // gives 540f. It falls back to 0f, the left edge, when the context is null.
        val centerX = context?.resources?.displayMetrics?.widthPixels?.div(2f) ?: 0f

        // A y of -80f places the emitter above the top edge so pieces enter from off screen, and
        // burst(400) releases all 400 pieces at once.
        emitter.setPosition(centerX,
                -80f).burst(400)
    }
}
