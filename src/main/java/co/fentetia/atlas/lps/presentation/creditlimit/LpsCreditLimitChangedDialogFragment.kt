/*
 * Shows a full-screen dialog that tells the user their credit limit has changed. The show function
 * packs the account status, the new limit and whether it went up into the fragment arguments.
 * initViews reads them back and passes them to the view model. The view model's UI state then
 * feeds handleUiModel, which fills in the text and icon and may burst confetti. On dismissal,
 * setCloseResult runs before the base dismiss logic.
 */
package co.fentetia.atlas.lps.presentation.creditlimit

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.LpsCreditLimitChangedDialogBinding
import dialogresult.setCloseResult
import dialogresult.showWithCloseListener
import extras.readExtras
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import javax.inject.Inject
import res.R

class LpsCreditLimitChangedDialogFragment : DialogFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private var binding: LpsCreditLimitChangedDialogBinding? = null
    /**
     * The viewModels delegate is lazy, so factory only has to be set by the first access. onAttach
     * injects it before any view callback touches the view model.
     */
    private val viewModelDelegate by viewModels<BaseCreditLimitViewModel> { factory }

    /**
     * binding is non-null only from onCreateView until onDestroyView. Calling this outside that
     * window throws a NullPointerException.
     */
    private val requireBinding get() = binding!!

    private fun getViewModel(): BaseCreditLimitViewModel = viewModelDelegate

    private fun handleUiModel(uiModel: LpsCreditLimitChangedUiModel) = with(requireBinding) {
        amount.text =
            uiModel.amount.formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        title.text = uiModel.title
        subtitle.text = uiModel.subtitle
        icon.setImageResource(uiModel.iconRes)

        // With confetti off, the view is set to GONE so it is hidden and takes no layout space.
        if (uiModel.showConfetti) {
            showConfetti()
        } else {
            konfettiView.visibility = View.GONE
        }
    }

    private fun initViews() = with(requireBinding) {
        backIcon.setDebounceClickListener { getViewModel().onNavigateBack() }
        continueButton.setDebounceClickListener { getViewModel().onContinueClicked() }
        // The keys here must match the ones written in show. The casts below throw if
        // account_status or credit_limit is missing or has the wrong type. is_credit_increased
        // falls back to false.
        this@LpsCreditLimitChangedDialogFragment.readExtras(
            arrayOf("account_status", "credit_limit", "is_credit_increased"),
        ) {
            // BundleCompat reads a typed Serializable in the same way on every API level.
            val status = BundleCompat.getSerializable(it, "account_status", AccountStatus::class.java)
            val creditLimit = BundleCompat.getSerializable(it, "credit_limit", Money::class.java)
            val isCreditIncreased = it.getBoolean("is_credit_increased", false)
            getViewModel().onCreditLimitChanged(
                status = status as AccountStatus,
                amount = creditLimit as Money,
                isCreditIncreased = isCreditIncreased,
            )
        }
    }

    /**
     * This runs after initViews in onViewCreated, so onCreditLimitChanged has already been called
     * when the UI state is first observed.
     */
    private fun observeLiveData() {
        observe(getViewModel().uiState(), ::handleUiModel)
        observeFinishEvent(getViewModel())
    }

    /**
     * Shows confetti effect explosion in UI
     */
    private fun showConfetti() {
        // Color resource ids are resolved to color ints against the current context before they go
        // to the particle system.
        val colors =
            listOf(R.color.confettiPrimary, R.color.confettiSecondary, R.color.confettiTertiary).map {
                ContextCompat.getColor(requireContext(), it)
            }
        // Particles fly in every direction from 0 to 359 degrees and live 3000 ms. They start at
        // half the screen width and 80 px above the top edge. For example, a 1080 px wide screen
        // gives x = 540. If no display metrics are available, x falls back to 0. All 400 particles
        // are released in a single burst.
        requireBinding.konfettiView.build()
            .addColors(colors)
            .setDirection(0.0, 359.0)
            .setSpeed(2f, 10f)
            .setFadeOutEnabled(true)
            .setTimeToLive(3000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(8), Size(10, 4f))
            .setPosition(
                requireBinding.konfettiView.context?.resources?.displayMetrics?.widthPixels?.div(2f)
                    ?: 0f, y = -80f
            )
            .burst(400)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens after super.onAttach and before onCreate, so factory is ready before
        // the view model is first used.
        ViewInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LpsCreditLimitChangedDialogBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops it from holding onto the destroyed view, since the fragment
        // can outlive its view.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        setCloseResult()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so it can be stretched here to fill the screen in both
        // directions.
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveData()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            creditLimit: Money,
            isCreditIncreased: Boolean,
            status: AccountStatus,
            closeListener: (Bundle) -> Unit,
        ) {
            val fragment = LpsCreditLimitChangedDialogFragment()
            // Because the dialog is not cancelable, back presses and outside taps do not dismiss
            // it. It closes only through the view model's flow.
            fragment.isCancelable = false
            fragment.arguments =
                bundleOf(
                    "account_status" to status,
                    "is_credit_increased" to isCreditIncreased,
                    "credit_limit" to creditLimit,
                )

            fragment.showWithCloseListener(
                fragmentManager = fragmentManager,
                tag = "LpsCreditLimitChangedDialog",
                closeListener = closeListener,
            )
        }
    }
}
