/*
 * Implements CashOutOtpRepo by holding a CashOutOtpRemoteDataSource, and Anvil binds it as the
 * repo's implementation within ActivityScope.
 */
package co.fentetia.atlas.tiab.cashout.data.otp

import co.fentetia.atlas.tiab.cashout.data.otp.datasource.CashOutOtpRemoteDataSource
import co.fentetia.atlas.tiab.cashout.domain.otp.CashOutOtpRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = CashOutOtpRepo::class
)
internal class CashOutOtpRepoImpl @Inject constructor(
    val remoteDataSource: CashOutOtpRemoteDataSource
) : CashOutOtpRepo
