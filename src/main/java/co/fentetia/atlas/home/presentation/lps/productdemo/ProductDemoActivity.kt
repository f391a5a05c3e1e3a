/*
 * Runs a paged product demo whose screen state comes entirely from the view model. Dependencies
 * are injected, the layout is inflated and observers are attached before onStart asks the view
 * model to load pages. Loaded pages build the pager adapter, and each page selection is reported
 * back to the view model, which updates currentPage and buttonState. The button state then decides
 * whether a tap advances a page or sends the Finish event that closes the activity.
 */
package co.fentetia.atlas.home.presentation.lps.productdemo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import co.fentetia.app.AppStrings
import co.fentetia.app.databinding.ProductDemoBinding
import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoViewModel.ProductDemoEvent
import co.fentetia.atlas.home.presentation.lps.productdemo.di.ProductDemoComponent
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.utilities.view.setDebouncedClickListener
import javax.inject.Inject

class ProductDemoActivity : AppCompatActivity() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel: ProductDemoViewModel by viewModels { factory }
    private lateinit var binding: ProductDemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lazy viewModels delegate reads factory on first access, so injection has to assign
        // it before anything touches viewModel.
        injectDependencies()
        super.onCreate(savedInstanceState)
        initBinding()
        // Observers are attached before onStart so the pages and button state it produces reach
        // the views.
        observeLiveData()
        viewModel.onStart()
    }

    private fun injectDependencies() = ProductDemoComponent.create(this).inject(this)

    private fun initBinding() {
        binding = ProductDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun observeLiveData() {
        observe(viewModel.events, ::handleProductDemoEvents)
        observe(viewModel.buttonState) { buttonState ->
            when (buttonState) {
                ProductDemoButtonState.CONTINUE -> showContinueButton()
                ProductDemoButtonState.DONE -> showDoneButton()
                else -> Unit
            }
        }
        observe(viewModel.pages, ::setupViewPager)
        // This smooth scroll selects a new page, which reaches the page callback below and reports
        // the same position back to the view model.
        observe(viewModel.currentPage) { binding.viewPager.setCurrentItem(it, true) }
    }

    private fun handleProductDemoEvents(event: ProductDemoEvent) {
        when (event) {
            is ProductDemoEvent.Finish -> finish()
        }
    }

    private fun setupViewPager(list: List<ProductItem>) {
        binding.viewPager.adapter = ProductPagerAdapter(list)
        // Every swipe or programmatic page change goes through onPageSelected, so the view model
        // stays the single place that decides the button state.
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onPageSelected(position)
                }
            }
        )
    }

    private fun showContinueButton() {
        binding.button.setText(AppStrings.productDemoContinue)
        // Setting a new listener replaces the previous one, so the button always acts for the
        // latest state.
        binding.button.setDebouncedClickListener {
            viewModel.goToNextPage()
        }
    }

    private fun showDoneButton() {
        binding.button.setText(AppStrings.productDemoDone)
        binding.button.setDebouncedClickListener {
            viewModel.finishDemo()
        }
    }
}
