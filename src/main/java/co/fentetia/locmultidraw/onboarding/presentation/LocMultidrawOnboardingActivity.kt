/*
 * Hosts a paged onboarding flow whose content, page position, button label and closing are all
 * driven by LocMultidrawOnboardingViewModel. onCreate injects dependencies, applies the injected
 * theme, inflates the layout, then subscribes to four view-model streams. Page lists build the
 * ViewPager2 adapter and tab indicators, user swipes report positions back to the view model, and
 * current-page values scroll the pager. The single button forwards to onPrimaryAction in both
 * handled states; only its label changes, and a Dismiss event finishes the activity.
 */
package co.fentetia.locmultidraw.onboarding.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import co.fentetia.onboarding.OnboardingStrings
import co.fentetia.onboarding.databinding.OnboardingBinding
import co.fentetia.onboarding.di.component.OnboardingComponent
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class LocMultidrawOnboardingActivity : AppCompatActivity() {
    companion object Launcher {
        /**
         * Builds an explicit intent with no extras, so the screen needs no arguments to start.
         */
        fun createIntent(context: Context) = Intent(context, LocMultidrawOnboardingActivity::class.java)
    }

    @Inject lateinit var stylesConfig: StylesConfig

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: OnboardingBinding

    /**
     * Created lazily on first access, so factory must already be injected; observeLiveData runs
     * after injection for this reason.
     */
    private val viewModel: LocMultidrawOnboardingViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because stylesConfig is read on the next line, and setTheme runs
        // before super.onCreate so the theme is in place before any view is inflated.
        injectDependencies()
        setTheme(stylesConfig.themeResId)
        super.onCreate(savedInstanceState)
        setupContentView()
        observeLiveData()
    }

    private fun injectDependencies() {
        OnboardingComponent.Injector.builder(this).inject(this)
    }

    private fun observeLiveData() {
        observe(viewModel.onboardingEvents, ::handleOnboardingEvents)
        observe(viewModel.buttonState, ::handleOnboardingButtonState)
        observe(viewModel.pages, ::setupViewPager)
        observe(viewModel.currentPage, ::setCurrentPage)
    }

    private fun setupContentView() {
        binding = OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViewPager(pages: List<OnboardingPageItem>) {
        binding.viewPager.adapter = OnboardingPagerAdapter().apply { submitList(pages) }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
            }
        })
        // Tabs only act as page indicators, so nothing is configured per tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
    }

    private fun setCurrentPage(currentPage: Int) {
        // Scrolls with animation; a changed position also fires onPageSelected, so the view model
        // hears back the page it requested.
        binding.viewPager.setCurrentItem(currentPage, true)
    }

    private fun handleOnboardingEvents(event: LocMultidrawOnboardingViewModel.LocMultidrawOnBoardingEvent) {
        // Only Dismiss has an effect; every other event is ignored.
        when (event) {
            is LocMultidrawOnboardingViewModel.LocMultidrawOnBoardingEvent.Dismiss -> finish()
            else -> Unit
        }
    }

    private fun handleOnboardingButtonState(buttonState: LocMultidrawOnboardingButtonState) {
        when (buttonState) {
            LocMultidrawOnboardingButtonState.CONTINUE -> showContinueButton()
            LocMultidrawOnboardingButtonState.GOT_IT -> showGotItButton()
            else -> Unit
        }
    }

    private fun showContinueButton(){
        binding.button.setText(OnboardingStrings.continueLabel)
        binding.button.setDebounceClickListener {
            viewModel.onPrimaryAction()
        }
    }

    private fun showGotItButton(){
        binding.button.setText(OnboardingStrings.gotItLabel)
        binding.button.setDebounceClickListener {
            viewModel.onPrimaryAction()
        }
    }
}
