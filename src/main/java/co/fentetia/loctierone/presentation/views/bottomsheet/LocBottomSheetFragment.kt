/*
 * A bottom-sheet dialog whose view model is chosen by the "bottom_sheet_type" argument. The view
 * model is bound to an inflated data-binding layout. Its state sets the dialog's cancelability and
 * dismisses the dialog.
 */
package co.fentetia.loctierone.presentation.views.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import co.fentetia.loctierone.presentation.viewmodels.bottomsheet.BaseBottomSheetViewModel
import co.fentetia.loctierone.presentation.viewmodels.bottomsheet.BottomSheetState
import co.fentetia.loctierone.presentation.viewmodels.bottomsheet.BottomSheetType
import co.fentetia.loctierone.presentation.viewmodels.bottomsheet.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.LocBottomSheetBinding

class LocBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * The factory runs only when the fragment's own store has no view model yet, so sheetType is
     * read on first access.
     */
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = BaseBottomSheetViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            ViewModelFactory(sheetType)
        }
    )

    /**
     * A missing argument yields UNKNOWN; a string matching no constant makes valueOf throw
     * IllegalArgumentException.
     */
    private val sheetType: BottomSheetType
        get() = arguments?.getString("bottom_sheet_type")
            ?.let { BottomSheetType.valueOf(it) }
            ?: BottomSheetType.UNKNOWN

    private val viewModel: BaseBottomSheetViewModel
        get() = viewModelLazy.value

    private fun observeViewModel() {
        // Every state sets cancelability, so the initial Cancelable(false) keeps the sheet
        // non-cancelable until another state arrives.
        viewModel.state.observe(this) { state: BottomSheetState ->
            dialog?.setCancelable(state.cancelable)

            if (state == BottomSheetState.Dismissed) {
                dialog?.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LocBottomSheetBinding.inflate(inflater).apply {
            // Lets binding expressions observe the view model's LiveData texts.
            lifecycleOwner = this@LocBottomSheetFragment
            viewModel = this@LocBottomSheetFragment.viewModel
        }
        // Called after the binding has already created the view model.
        observeViewModel()

        return binding.root
    }

    companion object
}
