/*
 * Shows a bottom sheet that announces the new credit line amount and cannot be cancelled. show()
 * puts the data into the arguments Bundle and stores the dismiss listener on the instance. onStart
 * hands that data to the view model. Its newAmount fills the description text. Its alertDismissed
 * passes the alert id to the listener and then closes the sheet.
 */
package co.fentetia.atlas.lps.presentation.creditlineincreased

import alerts.AlertListener
import extras.readExtras
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.utilities.showSafely
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import co.fentetia.atlas.lps.presentation.impl.databinding.LpsCreditLineIncreasedDialogBinding
import resources.R
import javax.inject.Inject

class LpsCreditLineIncreasedDialog : SafelyDisplayedBottomSheetDialogFragment() {

	@Inject
	lateinit var factory: ViewModelProvider.Factory

	private val viewModel: LpsCreditLineIncreasedViewModel by viewModels { factory }

	private var binding: LpsCreditLineIncreasedDialogBinding? = null
	/**
	 * Throws if read before onCreateView sets binding or after onDestroyView clears it.
	 */
	private val requireBinding get() = binding!!

	/**
	 * Set only by show() as a plain field, not as an argument, so a fragment the system recreates
	 * has no listener and dismisses without calling back.
	 */
	private var dismissListener: AlertListener? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Must run before viewModel is first read, because the viewModels delegate builds the view
		// model lazily with factory.
		LpsCreditLineIncreasedInjector.inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = LpsCreditLineIncreasedDialogBinding.inflate(inflater, container, false)
		.also { binding = it }.root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Opens the sheet fully as soon as it appears, instead of stopping at its partial height.
		dialog?.setOnShowListener {
			expandBottomSheet(it)
		}
		initViews()
		observeLiveData()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The view is gone but the fragment lives on, so keeping binding would hold destroyed
		// views.
		binding = null
	}

	override fun onDetach() {
		super.onDetach()
		dismissListener = null
	}

	override fun onStart() {
		super.onStart()
		// Runs on every start, so initialize gets the same argument data again each time the
		// fragment returns to the started state.
		readExtras(arrayOf(EXTRA_INCREASED_CREDIT_LINE_DATA)) {
			viewModel.initialize(it.getSerializable(EXTRA_INCREASED_CREDIT_LINE_DATA) as LpsCreditLineIncreasedData)
		}
	}

	private fun initViews() {
		requireBinding.understoodButton.setDebounceClickListener {
			viewModel.onUnderstoodClicked()
		}
	}

	private fun observeLiveData() {
		observe(viewModel.newAmount) { newAmount ->
			requireBinding.descriptionText.text = getString(
				R.string.credit_line_increased_text,
				newAmount.formatMoney(MoneyAmountFormatPattern.FULL)
			)
		}
		// Notifies the listener before dismiss(), so the listener still gets the id while the
		// dialog is attached.
		observe(viewModel.alertDismissed) { alertId ->
			dismissListener?.onAlertDismissed(alertId)
			dismiss()
		}
	}

	private fun expandBottomSheet(di: DialogInterface) {
		(di as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
	}

	companion object {
		private const val EXTRA_INCREASED_CREDIT_LINE_DATA = "increasedCreditLineData"

		fun show(
			fragmentManager: FragmentManager,
			dismissDialogClickListener: AlertListener,
			lpsCreditLineIncreasedData: LpsCreditLineIncreasedData
		) {
			LpsCreditLineIncreasedDialog().apply {
				// Back presses and taps outside the sheet do not close it, so the understood
				// button is the only way to dismiss.
				isCancelable = false
				arguments = Bundle().apply {
					putSerializable(EXTRA_INCREASED_CREDIT_LINE_DATA, lpsCreditLineIncreasedData)
				}
				dismissListener = dismissDialogClickListener
				showSafely(fragmentManager, "LpsCreditLineIncreasedDialog")
			}
		}
	}
}
