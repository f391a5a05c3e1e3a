/*
 * Shows the product demo as a bottom sheet that pages through items, with a tab indicator, a next
 * button and a close button. Before attach, the fragment injects its view-model factory from the
 * activity's component. It then wires view events to the view model: page swipes call selectItem
 * and the button calls nextItem. The view model's state feeds back the page list, the current page
 * and the button label, and any event it emits dismisses the dialog.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoButtonState
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import co.fentetia.atlas.lps.presentation.impl.databinding.LpsProductDemoDialogBinding
import co.fentetia.atlas.lps.presentation.productdemo.di.ProductDemoDialogComponent
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeState
import co.fentetia.dagger.findBindings
import co.fentetia.view.extension.enableAutoResizeHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import mx.com.tala.R

class ProductDemoDialog : SafelyDisplayedBottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: ProductDemoDialogViewModel by viewModels {
        factory
    }

    private var _binding: LpsProductDemoDialogBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        val activity = requireActivity()
        val bindings = activity.findBindings<ProductDemoDialogComponent.ParentBindings>()
        // Injection happens before super.onAttach, so factory is set before the viewModels
        // delegate is first read.
        bindings.productDemoDialogComponentFactory
            .createComponent(activity)
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LpsProductDemoDialogBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Once shown, the sheet is set to expanded so it opens at full height instead of its
        // collapsed height.
        dialog?.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View?>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.content.adapter = ProductDemoPageAdapter()

        // The mediator links the indicator tabs to pager pages; the empty callback leaves each tab
        // without text or icon.
        TabLayoutMediator(
            binding.tabIndicator,
            binding.content,
            { _, _ -> }
        ).attach()

        binding.tabIndicator.setScrollPosition(binding.content.currentItem, 0f, true)

        binding.button.setOnClickListener {
            viewModel.nextItem()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.content.enableAutoResizeHeight()
        // Each page change, including swipes, reports the selected position to the view model.
        binding.content.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.selectItem(position)
                }
            }
        )

        observeEvent(viewModel.event) {
            dismiss()
        }

        observeState(viewModel.state) { state ->
            // The pager follows the page that the state points at.
            (binding.content.adapter as ProductDemoPageAdapter).submitList(state.items) {
                // The index is applied in the commit callback, after the new list is in place, so
                // the pager never moves to a page that is not there yet.
                binding.content.currentItem = state.index
            }

            binding.button.setText(
                when (state.buttonState) {
                    ProductDemoButtonState.START -> R.string.loc_multidraw_demo_start
                    ProductDemoButtonState.CONTINUE -> R.string.loc_multidraw_demo_continue
                    ProductDemoButtonState.DONE -> R.string.loc_multidraw_demo_end
                }
            )
        }
    }

    /**
     * Empty; it only gives ProductDemoDialog a Companion receiver.
     */
    companion object
}
