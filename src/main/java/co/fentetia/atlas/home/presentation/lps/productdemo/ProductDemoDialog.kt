/*
 * Shows a bottom sheet that cannot be cancelled by back press or outside taps and pages through
 * demo items in a ViewPager2, with tabs and a single next button. Injection runs in onAttach
 * before super, so the factory is set before the lazy viewModels delegate is first read. Page
 * swipes are reported through onPageChanged and the next button calls onNext. The view model
 * replies with a DemoItemsState that supplies the item list, the page to show and the button
 * label. A dismiss event from the view model or the close button closes the sheet.
 */
package co.fentetia.atlas.home.presentation.lps.productdemo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import co.fentetia.app.R
import co.fentetia.app.databinding.ProductDemoBinding
import co.fentetia.atlas.home.presentation.lps.productdemo.di.ProductDemoComponentHolder
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.ui.pager.PagerAccessibilityHelper
import co.fentetia.utilities.DialogLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class ProductDemoDialog : SafelyDisplayedBottomSheetDialogFragment() {

    /**
     * Set by the inject call in onAttach; it must be set before viewModel is first read, because
     * the viewModels delegate asks for it lazily.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private var _binding: ProductDemoBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ProductDemoDialogViewModel> { factory }

    override fun onAttach(context: Context) {
        ProductDemoComponentHolder.get(requireActivity()).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProductDemoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener { dialogInterface ->
            // 自動展開BottomSheet
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            // If the dialog is not a BottomSheetDialog, the safe cast yields null and the sheet
            // state is left as it is.
            bottomSheetDialog?.let {
                val bottomSheet = it.behavior
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.content.adapter = ProductDemoPageAdapter()
        // The tab configuration lambda is empty, so the tabs get no text and only mark which page
        // is current.
        TabLayoutMediator(binding.tabs, binding.content) { _, _ -> }.attach()
        binding.nextButton.setOnClickListener {
            viewModel.onNext()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        PagerAccessibilityHelper.setup(binding.content)

        // 將目前頁面同步至 ViewModel
        binding.content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires for user swipes and also for currentItem changes made in handleViewState, so
            // the view model hears about both.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.onPageChanged(position)
            }
        })
    }

    private fun observeViewModel() {
        observeEvent(viewModel.dismissEvent) {
            dismiss()
        }
        observe(viewModel.viewState, ::handleViewState)
    }

    private fun handleViewState(state: ProductDemoDialogViewModel.DemoItemsState) {
        (binding.content.adapter as ProductDemoPageAdapter).submitList(state.items) {
            // Skips the assignment when the pager already shows the requested page, for example
            // when the state echoes back page 2 after the user swiped to page 2.
            if (binding.content.currentItem != state.currentPage) {
                binding.content.currentItem = state.currentPage
            }
        }

        // This when is used as an expression, so it must be exhaustive, and a new
        // ProductDemoButtonState value will not compile until it gets a label here.
        val buttonTextRes = when (state.buttonState) {
            ProductDemoButtonState.START -> R.string.product_demo_start
            ProductDemoButtonState.CONTINUE -> R.string.product_demo_continue
            ProductDemoButtonState.DONE -> R.string.product_demo_done
        }
        binding.nextButton.setText(buttonTextRes)
    }

    companion object {
        /**
         * With isCancelable false, only the close button or the view model's dismiss event closes
         * the sheet; "ProductDemoDialog" is the tag given to DialogLauncher.
         */
        fun show(fragmentManager: FragmentManager) {
            ProductDemoDialog().apply {
                isCancelable = false
            }.also { dialog ->
                DialogLauncher.launch(dialog, fragmentManager, "ProductDemoDialog")
            }
        }
    }
}
