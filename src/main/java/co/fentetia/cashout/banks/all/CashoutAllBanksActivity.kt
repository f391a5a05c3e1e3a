/*
 * Shows a searchable list of banks for a cashout and passes user input to
 * CashoutAllBanksViewModel. onCreate injects dependencies, builds the view, wires the search field
 * and list taps to the view model, subscribes to its bank list and unavailable-bank events, then
 * initializes it from intent extras. Each emitted list is drawn with the current query in bold
 * inside bank names, and progress is shown through one reused dialog fragment.
 */
package co.fentetia.cashout.banks.all

import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.cashout.banks.BanksAdapter
import co.fentetia.cashout.banks.DialogBuilder
import co.fentetia.cashout.dagger.AllBanksActivityComponent
import co.fentetia.cashout.databinding.ActivityAllBanksBinding
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utilities.addDividerDecorations
import co.fentetia.dagger.findBindings
import co.fentetia.utils.ui.SilentTextWatcher
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.resolveThemeResourceId
import javax.inject.Inject
import mx.com.tala.R

class CashoutAllBanksActivity : StatesDelegationActivity(), WithProgressIndicator {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var stylesConfig: StylesConfig

    private lateinit var binding: ActivityAllBanksBinding

    /**
     * Created on first access with the injected factory, so it must not be read before injection
     * runs in onCreate.
     */
    private val viewModel: CashoutAllBanksViewModel by viewModels { factory }

    private val allBanksAdapter: BanksAdapter by lazy {
        // A tapped row reports only its adapter position; the view model receives no Bank object.
        BanksAdapter(
            { position -> viewModel.onBankClicked(position) },
            R.layout.item_bank
        )
    }

    /**
     * One fragment instance serves every show and hide call.
     */
    private val dialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields and the factory behind the
        // lazy view model are ready for every later step.
        findBindings<AllBanksActivityComponent.ParentBindings>()
            .allBanksActivityComponentFactory()
            .create(this)
            .inject(this)

        super.onCreate(savedInstanceState)

        // The theme is applied before the layout is inflated, so the views and the divider
        // attribute lookup resolve against it.
        setTheme(stylesConfig.themeResId)

        binding = ActivityAllBanksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsets()

        setSupportActionBar(binding.toolbarView)
        // Both the toolbar navigation icon and the arrow button close the screen.
        binding.toolbarView.setNavigationOnClickListener { finish() }

        binding.banksList.apply {
            adapter = allBanksAdapter
            val divider = resolveThemeResourceId(R.attr.Common_CashOutAllBanks_List_VerticalDivider)
            addDividerDecorations(divider, null)
        }

        binding.arrowBackButton.setOnClickListener { finish() }

        binding.banksSearchView.addTextChangedListener(
            object : SilentTextWatcher() {
                override fun afterTextChanged(editableText: Editable?) {
                    // Sends the whole field text on every edit, not only the changed part.
                    viewModel.onSearchQueryChanged(editableText.toString())
                }
            }
        )

        // Observers are registered before initialize is called, so emissions triggered by
        // initialization reach these handlers.
        observe(viewModel.banksLiveData, this::updateBanksList)
        observe(viewModel.bankUnavailableEvent, this::showBankUnavailable)
        observeFinishEvent(viewModel)
        // Only the bank list extra is listed as required; the channel id extra is read as nullable
        // and may be absent.
        ExtraDataProvider.withRequiredExtras(this, arrayOf("all_banks_intent_data")) {
            val channelId = it.getSerializable("cashout_channel_Id_intent_data") as CashoutChannelId?
            val intentData: AllBanksIntentData =
                it.getSerializable("all_banks_intent_data") as AllBanksIntentData
            viewModel.initialize(intentData, channelId)
        }
    }

    // Wraps the first case-insensitive match of the search query in each bank name in bold tags.
    private fun updateBanksList(banks: List<Bank>) {
        allBanksAdapter.banks = banks.map { bank ->
            val name = bank.name
            // The query is read from the field when the list is drawn, not taken from the emitted
            // list, so the bold part follows what is currently typed.
            val query = binding.banksSearchView.text.toString()
            val start = name.indexOf(query, ignoreCase = true)
            // For name "Banco Azteca" and query "az", start is 6 and end is 8, giving "Banco
            // <b>Az</b>teca".
            val end = query.length + start
            bank.copy(
                name = name.take(start) + "<b>${name.substring(start, end)}</b>" + name.substring(end)
            )
        }
        // The whole list is redrawn after the replacement.
        allBanksAdapter.notifyDataSetChanged()
    }

    private fun showBankUnavailable(message: String) {
        DialogBuilder.showBankUnavailableDialog(this, message)
    }

    override fun showProgressIndicator() {
        dialog.show(supportFragmentManager, null)
    }

    override fun hideProgressIndicator() {
        dialog.dismiss()
    }

    companion object
}
