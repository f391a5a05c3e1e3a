/*
 * Hosts the cashout OTP flow on the shared OTP activity base, which takes its fragment from
 * createFragment.
 */
package co.fentetia.atlas.tiab.cashout.presentation.otp

import co.fentetia.atlas.otp.presentation.OtpActivity
import co.fentetia.atlas.tiab.cashout.dagger.component.CashoutOtpComponent
import co.fentetia.dagger.findBindings

class CashoutOtpActivity : OtpActivity<CashoutOtpFragment>() {

    override fun createFragment() = CashoutOtpFragment()

    override fun injectDependencies() {
        // Passes this activity in two argument slots, plus its fragment manager, to the component
        // factory.
        findBindings<CashoutOtpComponent.ParentBindings>()
            .cashoutOtpFactory()
            .create(
                this,
                this,
                supportFragmentManager
            )
    }

    companion object
}
