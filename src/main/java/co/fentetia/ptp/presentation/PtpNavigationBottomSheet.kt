/*
 * Bottom sheet that gets its view model through the DI component when attached, then hands it the
 * schedule and due date read from its arguments once the view exists. Back presses and dismissals
 * are forwarded to the view model. The companion's show builds those arguments under the same keys
 * the sheet later reads, so the two must stay in step.
 */
package co.fentetia.ptp.presentation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import co.fentetia.ptp.domain.models.PtpSchedule
import co.fentetia.ptp.presentation.viewmodels.PtpViewModel
import co.fentetia.utilities.DialogExtensions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.PtpNavigationBottomSheetBinding
import ptp.PtpComponent
import ptp.PtpComponentProvider
import java.util.Date
import javax.inject.Inject

class PtpNavigationBottomSheet :
    BottomSheetDialogFragment(),
    PtpComponentProvider {
    /**
     * Null until onCreateView inflates the layout.
     */
    private var binding: PtpNavigationBottomSheetBinding? = null
    /**
     * Built on first use, which is the injection in onAttach; getComponent returns this same
     * instance.
     */
    private val component: PtpComponent by lazy { PtpComponent.create(this) }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: PtpViewModel

    /**
     * Runs from onAttach, so viewModel is set before onCreateDialog and onViewCreated, which both
     * use it.
     */
    private fun viewModel() {
        resolveComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PtpViewModel::class.java)
    }

    private fun resolveComponent(): PtpComponent {
        return component
    }

    override fun getComponent(): PtpComponent {
        return resolveComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            object : BottomSheetDialog(requireContext(), theme) {
                // super is not called, so back does not close the sheet by itself; the view model
                // decides what happens.
                override fun onBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        PtpNavigationBottomSheetBinding.inflate(inflater, container, false).also { binding = it }
        // Safe to force-unwrap, since also has just assigned the binding.
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after super, on every dismissal however it is caused.
        viewModel.onDismissed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument gives null, and as? also gives null if the stored value is not a
        // Date; both nulls are passed to initialize.
        val ptpSchedule = arguments?.getParcelable<PtpSchedule>("ptp schedule")
        val dueDate = arguments?.getSerializable("ptp due date") as? Date
        viewModel.initialize(ptpSchedule, dueDate)
    }

    companion object {
        /**
         * Both values default to null, which is stored in the bundle and read back as null.
         */
        fun show(
            fragmentManager: FragmentManager,
            ptpSchedule: PtpSchedule? = null,
            dueDate: Date? = null
        ) {
            val navSheet = PtpNavigationBottomSheet()
            val arguments =
                Bundle().apply {
                    this.putParcelable("ptp schedule", ptpSchedule)
                    this.putSerializable("ptp due date", dueDate)
                }
            navSheet.arguments = arguments

            DialogExtensions.showDialog(navSheet, fragmentManager, "PtpNavigationBottomSheet")
        }
    }
}
