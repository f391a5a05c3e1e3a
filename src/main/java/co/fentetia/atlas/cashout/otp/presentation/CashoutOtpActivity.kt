/*
 * Hosts the cashout version of the OTP screen on top of OtpActivity. The base activity gets its
 * fragment from createFragment, and injectDependencies fills the fields from the cashout OTP
 * component. The activity also serves as the amount-deposited button listener.
 */
package co.fentetia.atlas.cashout.otp.presentation

import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.DepositDialogNavigator.AmountDepositedButtonClickListener
import co.fentetia.atlas.cashout.dagger.CashoutOtpActivityComponent
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.otp.presentation.OtpActivity
import co.fentetia.atlas.otp.presentation.OtpFragment
import co.fentetia.dagger.findBindings
import javax.inject.Inject

class CashoutOtpActivity : OtpActivity<CashoutOtpFragment>(),
    AmountDepositedButtonClickListener {

    /**
     * Built once along with the activity, so every call to createFragment returns this same
     * fragment instance.
     */
    private val fragment = CashoutOtpFragment()

    @Inject lateinit var homeNavigator: HomeNavigatorImpl

    override fun createFragment(): CashoutOtpFragment = fragment

    /**
     * Builds the cashout OTP component from the parent bindings, passing this activity twice plus
     * its fragment manager, then injects fields such as homeNavigator; lateinit fields are unset
     * until this runs.
     */
    override fun injectDependencies() {
        findBindings(this, CashoutOtpActivityComponent.ParentBindings::class.java)
            .cashoutOtpActivityComponentFactory()
            .create(this, this, supportFragmentManager)
            .injectActivity(this)
    }
}
