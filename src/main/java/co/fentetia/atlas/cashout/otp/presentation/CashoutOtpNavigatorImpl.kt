package co.fentetia.atlas.cashout.otp.presentation

import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Navigator for the Cashout flow
 */
@ContributesBinding(ActivityScope::class)
class CashoutOtpNavigatorImpl(
    val activity: ConfirmDetailsActivity
)
