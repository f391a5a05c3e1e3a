/*
 * Renders the home card for an expired account: the view inflates its layout, injects itself and
 * hands reapply clicks to a view model. Injection runs in init, so factory and errorNavigator are
 * set before onAttachedToWindow runs. That method gets the view model from the nearest view-tree
 * store owner, initializes it with the account and the dismissible flag, and collects its UI
 * effects. Only ShowError effects cause any action; they go to the error navigator.
 */
package co.fentetia.atlas.lps.cards.expired

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.impl.databinding.HomeCardExpiredBinding
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.dagger.parentBindings
import co.fentetia.utilities.view.setDebounceClickListener

import javax.inject.Inject

import mx.com.tala.R

class LpsExpiredCardContentView(
  activity: FragmentActivity,
  private val dismissible: Boolean,
  private val lpsAccount: LpsAccount,
) : LpsCardContentView(activity) {

  init {
    val rootView: View =
      LayoutInflater.from(context)
        .inflate(R.layout.home_card_expired, this@LpsExpiredCardContentView, false)
    addView(rootView)
    initViews(activity, rootView)
  }

  private fun initViews(activity: FragmentActivity, rootView: View) {
    val binding = HomeCardExpiredBinding.bind(rootView)

    parentBindings(activity, LpsExpiredCardComponent.ParentBindings::class.java)
      .lpsExpiredCardComponentFactory().create(activity, activity).inject(this)

    binding.apply {
      reapplyButton.setDebounceClickListener {
        // The click sends the button's current label under the "primary" key.
        viewModel.setInput("primary", reapplyButton.text.toString())
      }
    }
  }

  @Inject lateinit var factory: ViewModelProvider.Factory
  @Inject lateinit var errorNavigator: ActionableErrorNavigator

  private lateinit var viewModel: LpsExpiredCardViewModel

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    viewModel =
      ViewModelProvider(this@LpsExpiredCardContentView.findViewTreeViewModelStoreOwner()!!, factory)
        .get(LpsExpiredCardViewModel::class.java)

    viewModel.initialize(
      lpsAccount = lpsAccount,
      dismissible = dismissible
    )

    launchInLifecycle {
      viewModel.uiEffects.collect {
        when (it) {
          is LpsExpiredCardViewModel.LpsExpiredCardUiEffect.ShowError -> {
            errorNavigator.handleExceptionOrShowOops(it.throwable, it.reloadAction)
          }
          else -> Unit
        }
      }
    }
  }
}
