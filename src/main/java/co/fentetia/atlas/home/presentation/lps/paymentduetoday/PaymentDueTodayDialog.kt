/*
 * Shows a bottom sheet that offers to pay an amount due today now or later. The caller passes a
 * PaymentDueTodayData to show, which stores it in the fragment arguments, and onStart hands it to
 * the view model. The two buttons call the view model's pay and dismiss. The sheet observes only
 * the view model's dismissEvent, and that event is the only way it closes itself.
 */
package co.fentetia.atlas.home.presentation.lps.paymentduetoday

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.databinding.PaymentDueTodayBinding
import co.fentetia.atlas.di.home.lps.FragmentInjector
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.utilities.view.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class PaymentDueTodayDialog : BottomSheetDialogFragment() {

    // region Companion Objects

    companion object {
        private const val ARG_PAYMENT_DUE_TODAY_DATA = "paymentDueTodayData"

        fun show(fragmentManager: FragmentManager, paymentDueTodayData: PaymentDueTodayData) {
            PaymentDueTodayDialog()
                .apply {
                    // Back press and outside taps cannot close the sheet, so it closes only
                    // through the view model's dismissEvent.
                    isCancelable = false
                    arguments = Bundle().apply {
                        // The data must be Serializable to go into the Bundle, and onStart reads
                        // it back under the same key.
                        putSerializable(ARG_PAYMENT_DUE_TODAY_DATA, paymentDueTodayData)
                    }
                }.show(fragmentManager, null)
        }
    }

    // endregion

    // region Class Variables

    private var _binding: PaymentDueTodayBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: PaymentDueTodayViewModel by viewModels { factory }

    // endregion

    // region Overriden Methods

    override fun onAttach(context: Context) {
        // factory must be set before viewModel is first read, because the viewModels delegate uses
        // it on that first access.
        FragmentInjector.from(requireActivity()).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentDueTodayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the inflated views when the view is destroyed, while the fragment itself may
        // live on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the view model receives the data again whenever the sheet is
        // started; the cast expects the value show stored under this key.
        ActivityExtras.withArguments(this, arrayOf(ARG_PAYMENT_DUE_TODAY_DATA)) { bundle ->
            viewModel.loadPaymentData(bundle.getSerializable(ARG_PAYMENT_DUE_TODAY_DATA) as PaymentDueTodayData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is expanded once the dialog is shown, so it does not stay at its collapsed
        // peek height.
        dialog?.setOnShowListener {
            expandBottomSheet(it)
        }
        initViews()
        observeLiveData()
    }

    // endregion

    // region View Methods
    private fun initViews() {
        // pay starts the channel lookup in the view model, and Pay later only raises dismissEvent.
        binding.payNowButton.setOnDebounceClickListener {
            viewModel.pay()
        }
        binding.payLaterButton.setOnDebounceClickListener {
            viewModel.dismiss()
        }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        (di as? BottomSheetDialog)?.run {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    // endregion

    // region Observing LiveData

    private fun observeLiveData() = viewModel.run {
        // The outer label is needed because inside viewModel.run a bare dismiss() would call the
        // view model's dismiss and not the fragment's.
        observe(dismissEvent) {
            this@PaymentDueTodayDialog.dismiss()
        }
    }

    // endregion

}
