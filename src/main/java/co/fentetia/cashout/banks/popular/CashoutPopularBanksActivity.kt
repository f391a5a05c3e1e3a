/*
 * Shows a list of banks for a cash-out and passes user actions to a view model. onCreate injects
 * dependencies, applies the configured theme and reads the cash-out data from the intent extras.
 * It then picks one of two layouts: a single-column list when the cash-out is multidraw, or a
 * three-column grid otherwise. Next it wires the click listeners and subscribes to the view
 * model's bank list, bank-unavailable message, finish event and progress state. It calls
 * initialize only after those subscriptions are in place. Bank taps reach the view model as
 * adapter positions, and the progress state shows or hides one reused progress dialog.
 */
package co.fentetia.cashout.banks.popular

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.ui.newProgressDialog
import co.fentetia.cashout.banks.BanksAdapter
import co.fentetia.cashout.banks.DialogBuilder
import co.fentetia.cashout.dagger.PopularBanksActivityComponent
import co.fentetia.cashout.databinding.ActivityPopularBanksBinding
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.MultidrawCashoutDetails
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utilities.addDividerDecorations
import co.fentetia.dagger.findBindings
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.resolveThemeResourceId
import javax.inject.Inject
import mx.com.tala.R

class CashoutPopularBanksActivity : StatesDelegationActivity(), WithProgressIndicator {

    companion object

    /**
     * Used by the viewModels delegate below, so it must be injected before viewModel is first
     * read, which first happens inside onCreate after injection.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var stylesConfig: StylesConfig

    /**
     * Assigned in whichever layout branch runs; showPopularBanks reads it, which works because the
     * observer is registered only after the assignment.
     */
    lateinit var popularBanksAdapter: BanksAdapter

    /**
     * The view model is created lazily with the injected factory the first time it is accessed.
     */
    private val viewModel: CashoutPopularBanksViewModel by viewModels { factory }
    /**
     * Built on the first show or hide and then reused, so showProgressIndicator and
     * hideProgressIndicator always act on the same dialog instance.
     */
    private val dialog by lazy { TalaProgressDialogFragment.newProgressDialog() }

    private lateinit var binding: ActivityPopularBanksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and setTheme, so stylesConfig, factory and the
        // session features are set before anything reads them.
        findBindings(this, PopularBanksActivityComponent.ParentBindings::class.java).popularBanksActivityComponentFactory()
            .create(this)
            .inject(this)
        super.onCreate(savedInstanceState)
        // Applied before the binding is inflated, so the inflated views and the divider attributes
        // resolved below come from this theme.
        setTheme(stylesConfig.themeResId)

        // Everything after this point, including setContentView, runs inside this block with the
        // intent's extras bundle.
        ExtraDataProvider.withRequiredExtras(this, arrayOf("cash_out_intent_data")) { bundle ->
            val cashOutData = bundle.getSerializable("cash_out_intent_data") as CashOutData
            // Optional extra: when the key is absent, getSerializable returns null and the
            // nullable cast keeps it null.
            val cashoutChannelId =
                bundle.getSerializable("cashout_channel_Id_intent_data") as CashoutChannelId?

            val isMultidraw = cashOutData.cashoutType is MultidrawCashoutDetails

            binding = ActivityPopularBanksBinding.inflate(layoutInflater)
            with(binding) {
                setContentView(root)
                root.applyInsets()

                val popularBanksList = popularBanks
                // Both divider resources are looked up from theme attributes, with the list as the
                // context.
                val popularVerticalDivider =
                    resolveThemeResourceId(R.attr.Common_CashOutPopularBanks_VerticalDivider, popularBanksList)
                val popularHorizontalDivider =
                    resolveThemeResourceId(R.attr.Common_CashOutPopularBanks_HorizontalDivider, popularBanksList)
                // For multidraw, the layout becomes a plain vertical list: the title and divider
                // are hidden and the margins are adjusted to close the gap they leave.
                if (isMultidraw) {
                    popularBanksList.layoutManager = LinearLayoutManager(this@CashoutPopularBanksActivity)
                    popularBanksAdapter =
                        BanksAdapter(::onBankClicked, R.layout.item_popular_bank_multidraw)

                    // A single column only needs dividers between rows, so the horizontal divider
                    // is passed as null.
                    popularBanksList.addDividerDecorations(popularVerticalDivider, null)

                    // Multidraw shows a plain list without the title and divider
                    val params: ViewGroup.MarginLayoutParams =
                        showAllBanksContainer.layoutParams as ViewGroup.MarginLayoutParams
                    // Clears only the top margin, because the title above it is hidden; the left,
                    // right and bottom margins are kept.
                    params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin)
                    showAllBanksContainer.layoutParams = params

                    popularBanksTitle.visibility = View.GONE
                    divider.visibility = View.GONE

                    val popularBanksListParams: ViewGroup.MarginLayoutParams =
                        popularBanksList.layoutParams as ViewGroup.MarginLayoutParams
                    // The top margin comes from the padding_two dimension, with any fractional
                    // pixels truncated by toInt.
                    popularBanksListParams.setMargins(
                        popularBanksListParams.leftMargin,
                        popularBanksList.resources.getDimension(R.dimen.padding_two).toInt(),
                        popularBanksListParams.rightMargin,
                        popularBanksListParams.bottomMargin
                    )
                    popularBanksList.layoutParams = popularBanksListParams
                } else {
                    // With three columns, seven banks fill rows of 3, 3 and 1.
                    popularBanksList.layoutManager =
                        GridLayoutManager(this@CashoutPopularBanksActivity, 3)
                    popularBanksAdapter =
                        BanksAdapter(::onBankClicked, R.layout.item_popular_bank)

                    popularBanksList.addDividerDecorations(
                        popularVerticalDivider,
                        popularHorizontalDivider
                    )
                }
                popularBanksList.adapter = popularBanksAdapter

                toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
                showAllBanksContainer.setOnClickListener { viewModel.onShowAllBanksClicked() }

                // All observers are registered before initialize, so the first values the view
                // model emits are already being observed.
                this@CashoutPopularBanksActivity.observeLiveData(viewModel.popularBanks, ::showPopularBanks)
                this@CashoutPopularBanksActivity.observeLiveData(viewModel.bankUnavailableEvent, ::showBankUnavailable)
                this@CashoutPopularBanksActivity.observeFinishEvent(viewModel)
                // This cast requires the factory to supply a CashoutPopularBanksViewModelImpl; any
                // other subclass throws ClassCastException here.
                this@CashoutPopularBanksActivity.subscribeProgressLiveData(
                    (viewModel as CashoutPopularBanksViewModelImpl).uiState
                )

                // Must run last, because the view model's emissions depend on these inputs and the
                // observers above must already be attached.
                viewModel.initialize(
                    cashOutData = cashOutData,
                    cashoutChannelId = cashoutChannelId
                )
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change tracking.
     */
    private fun showPopularBanks(popularBanks: List<Bank>) {
        popularBanksAdapter.banks = popularBanks
        popularBanksAdapter.notifyDataSetChanged()
    }

    private fun showBankUnavailable(errorMessage: String) {
        DialogBuilder.showBankUnavailableDialog(this, errorMessage)
    }

    /**
     * Only the position is sent; the view model resolves it against the list it last published.
     */
    private fun onBankClicked(bankPosition: Int) {
        viewModel.onBankSelected(bankPosition)
    }

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun showProgressIndicator() {
        // Shown with a null tag, so it cannot be found later by tag.
        dialog.show(supportFragmentManager, null)
    }

    override fun hideProgressIndicator() {
        dialog.dismiss()
    }
}
