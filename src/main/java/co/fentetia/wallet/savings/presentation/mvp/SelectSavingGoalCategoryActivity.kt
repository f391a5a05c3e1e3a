/*
 * Shows the list of saving goal categories and passes the user's choice and back navigation to the
 * view model. onCreate runs its steps in a fixed order: inject dependencies, run the base setup,
 * apply the theme and inflate the layout, subscribe to the view model, then call onStart. The
 * categories arrive through the view model's savingCategories stream. On each emission a new
 * adapter renders them, and its click callback sends the picked category back to the view model.
 */
package co.fentetia.wallet.savings.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.tracking.SessionTrackingFeatures
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.wallet.databinding.ActivitySelectSavingGoalCategoryBinding
import co.fentetia.wallet.di.components.WalletComponent
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.savings.presentation.model.SavingCategoryItem
import javax.inject.Inject

class SelectSavingGoalCategoryActivity : StatesDelegationActivity() {
   private lateinit var binding: ActivitySelectSavingGoalCategoryBinding

  @Inject
   lateinit var stylesConfig: WalletStylesConfig

  @Inject
   lateinit var factory: ViewModelProvider.Factory

  @Inject
   lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

  /**
   * Resolved lazily on first access, so factory is read only after injectDependencies has filled
   * it in onCreate.
   */
  private val viewModel: SavingGoalCategoryViewModel by viewModels { factory }

  private fun displaySavingCategories(savingsCategories: List<SavingCategoryItem>) {
    // Each emission replaces the whole adapter instead of updating the old one.
    binding.savingCategoriesRecyclerView.adapter = SavingCategoryAdapter(savingsCategories) { savingCategory ->
      viewModel.onSavingCategorySelected(savingCategory)
    }
  }

  private fun observeLiveData() {
    observeFinishEvent(viewModel)
    observe(viewModel.savingCategories, ::displaySavingCategories)
  }

  private fun inflateBinding() {
    binding = ActivitySelectSavingGoalCategoryBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  private fun initViews() {
    // The theme is set before inflation so the inflated views pick up the savings goal style.
    setTheme(stylesConfig.savingsGoalStyle)
    inflateBinding()
    setSupportActionBar(binding.toolbarLayout.toolbar)
  }

  private fun injectDependencies() {
    WalletComponent.from(this).inject(this)
  }

  override fun getSessionTrackingFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so the injected fields, including the factory the view model
    // needs, are set before any later step reads them.
    injectDependencies()
    super.onCreate(savedInstanceState)
    initViews()
    observeLiveData()
    viewModel.onStart()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      viewModel.onNavigateBack()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  companion object {
    fun createIntent(context: Context) = Intent(context, SelectSavingGoalCategoryActivity::class.java)
  }
}
