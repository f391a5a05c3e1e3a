/*
 * Lets the user pick a loan due date on a two-tab pager, which opens on the second tab for
 * multi-loan offers. onCreate injects dependencies, applies the configured theme and inflates the
 * layout. It also copies the offer, the amount list and the loan terms params from the intent into
 * fields. onStart calls presenter.start, and setupViewPager and openNextStep are SelectDateView
 * callbacks that build the pager from those fields and move forward one tab. Back and the toolbar
 * arrow are both handed to the presenter.
 */
package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import co.fentetia.common.rebrand.style.StylesConfig
import databinding.InstallmentLoansSelectDateBinding
import di.InstallmentLoansSelectDateComponentBuilder
import extras.withRequiredExtras
import javax.inject.Inject
import res.StringResources

class InstallmentLoansSelectDateActivity :
    AppCompatActivity(),
    SelectDateView {

    @Inject
    lateinit var stylesConfig: StylesConfig

    /**
     * Set from the intent in onCreate and read only by setupViewPager, which needs them to be set
     * before the presenter asks for the pager.
     */
    private lateinit var offer: LoanOffer
    private lateinit var moneyList: ArrayList<Money>
    private lateinit var loanTermsParams: LoanTermsParams

    @Inject
    lateinit var presenter: SelectDatePresenter

    private lateinit var binding: InstallmentLoansSelectDateBinding

    //region lifecycle
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        // Applied after injection supplies stylesConfig and before inflateBinding, so the views
        // inflated afterwards take the configured theme.
        setTheme(stylesConfig.themeResId)

        inflateBinding()

        withRequiredExtras(OFFER_EXTRA, AMOUNTS_EXTRA) {
            offer = it.getSerializable(OFFER_EXTRA) as LoanOffer
            moneyList =
                it.getSerializable(AMOUNTS_EXTRA) as ArrayList<Money>
            loanTermsParams =
                it.getSerializable(LOAN_TERMS_PARAMS) as LoanTermsParams
        }

        setupToolbar()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, which always follows onCreate, so the fields the pager needs are
        // already filled.
        presenter.start()
    }
    //endregion

    private fun injectDependencies() {
        InstallmentLoansSelectDateComponentBuilder.create(this).inject(this)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { presenter.onNavigateBack() }
    }

    private fun inflateBinding() {
        binding = InstallmentLoansSelectDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupViewPager() {
        // These two titles are used by the pager adapter and by the mediator below, which indexes
        // this array by position, so the pager must not expose more pages than there are titles.
        val fragmentName = arrayOf(
            getString(StringResources.firstTabTitle),
            getString(StringResources.secondTabTitle)
        )

        val adapter = InstallmentLoansSelectDatePagerAdapter(
            this,
            offer,
            moneyList,
            fragmentName,
            loanTermsParams
        )

        binding.viewPager.adapter = adapter
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = fragmentName[position]
        }.attach()

        // Multi-loan offers open on the second tab
        if (offer.showMultiLoan) {
            binding.tabLayout.getTabAt(1)?.select()
        } else {
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    /** The next tab, when there is one. */
    override fun openNextStep() {
        // If no tab is selected, the position is -1 and the first tab gets selected; from the
        // second tab, index 2 yields null and nothing changes.
        binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition + 1)?.select()
    }

    companion object IntentBuilder {
        private const val OFFER_EXTRA = "offer extra"
        private const val LOAN_TERMS_PARAMS = "loan terms params"
        private const val AMOUNTS_EXTRA = "amounts extra"

        fun build(
            activity: Activity,
            offer: LoanOffer,
            amounts: List<Money>,
            loanTermsParams: LoanTermsParams
        ): Intent {
            val intent = Intent(activity, InstallmentLoansSelectDateActivity::class.java)
            intent.putExtra(OFFER_EXTRA, offer)
            // Copied into an ArrayList because the extra needs a Serializable value and onCreate
            // casts it back to ArrayList<Money>.
            intent.putExtra(AMOUNTS_EXTRA, ArrayList(amounts))
            intent.putExtra(LOAN_TERMS_PARAMS, loanTermsParams)
            return intent
        }
    }
}
