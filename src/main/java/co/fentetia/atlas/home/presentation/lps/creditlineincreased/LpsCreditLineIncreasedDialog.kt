/*
 * Shows a bottom sheet with an increased credit line amount and reports back when the user
 * acknowledges it. show() puts the data into the arguments and stores the listener in a field.
 * onAttach injects the factory, and onStart passes the argument data to the view model. One
 * observer displays the formatted amount. Another, fired with an alert id after the button click,
 * notifies the listener and then dismisses the sheet.
 */
package co.fentetia.atlas.home.presentation.lps.creditlineincreased

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.R
import co.fentetia.app.databinding.LpsCreditLineIncreasedDialogBinding
import co.fentetia.atlas.home.presentation.listener.CardActionListener
import co.fentetia.atlas.injection.home.lps.LpsInjector
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.loctierone.common.LiveDataExtensions
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.utilities.DialogLauncher
import co.fentetia.utilities.view.debounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

internal class LpsCreditLineIncreasedDialog : SafelyDisplayedBottomSheetDialogFragment() {

    /**
     * The viewModels delegate is lazy, so this factory must be injected in onAttach before
     * viewModel is first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel by viewModels<LpsCreditLineIncreasedViewModel> { factory }

    /**
     * Set only by show() and cleared in onDetach, so callbacks are skipped whenever it is null.
     */
    private var dismissListener: CardActionListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: LpsCreditLineIncreasedDialogBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LpsInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LpsCreditLineIncreasedDialogBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        dismissListener = null
    }

    override fun onStart() {
        super.onStart()
        // The key must match the one written in show(). Because this runs on every onStart, the
        // view model receives the data again each time the sheet becomes visible.
        ActivityExtras.withArguments(this, arrayOf("increasedCreditLineData")) { bundle ->
            viewModel.setCreditLineData(
                bundle.getSerializable("increasedCreditLineData") as LpsCreditLineIncreasedData
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog may be null, and the listener expands the sheet fully once it is shown rather
        // than leaving it at its collapsed peek height.
        dialog?.setOnShowListener {
            expandBottomSheet(it)
        }
        initViews()
        observeLiveData()
    }

    private fun initViews() {
        requireBinding().understoodButton.debounceClickListener { viewModel.onUnderstoodClicked() }
    }

    private fun observeLiveData() {
        // Each emitted Money is formatted with the FULL pattern and inserted into the amount
        // string.
        LiveDataExtensions.observe(this, viewModel.creditLineAmount()) {
            requireBinding().amountText.text =
                getString(
                    R.string.lps_credit_line_increased_amount,
                    MoneyFormatter.format(it, MoneyAmountFormatPattern.FULL)
                )
        }
        LiveDataExtensions.observe(this, viewModel.dismissAlertId()) { alertId ->
            dismissListener?.onDialogDismissed(alertId)
            dismiss()
        }
    }

    private fun requireBinding(): LpsCreditLineIncreasedDialogBinding {
        // Throws if it is called outside the view lifecycle, once binding has been set back to
        // null.
        return binding!!
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            dismissDialogClickListener: CardActionListener,
            lpsCreditLineIncreasedData: LpsCreditLineIncreasedData
        ) {
            LpsCreditLineIncreasedDialog().apply {
                // With this set, back presses and outside touches do not close the sheet, so it
                // leaves through the dismiss path in observeLiveData.
                isCancelable = false
                // Stored under the key that onStart reads back.
                arguments = bundleOf(Pair("increasedCreditLineData", lpsCreditLineIncreasedData))
                dismissListener = dismissDialogClickListener
            }.let { DialogLauncher.showSafely(it, fragmentManager, "LpsCreditLineIncreasedDialog") }
        }

        /**
         * as? yields null for any dialog that is not a BottomSheetDialog, so in that case the
         * state is left unchanged.
         */
        private fun expandBottomSheet(di: DialogInterface) {
            (di as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
