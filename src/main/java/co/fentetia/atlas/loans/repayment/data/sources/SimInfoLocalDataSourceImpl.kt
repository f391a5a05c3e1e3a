/*
 * Receives a Context, a PermissionsChecker, a SimStatusChecker and a list of supported MnoType
 * values through injection. Anvil binds it to SimInfoLocalDataSource in ActivityScope.
 */
package co.fentetia.atlas.loans.repayment.data.sources

import android.content.Context
import android.telephony.TelephonyManager

import co.fentetia.atlas.loans.repayment.domain.MnoType
import co.fentetia.atlas.loans.repayment.utilities.SimStatusChecker
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class SimInfoLocalDataSourceImpl
    @Inject
    constructor(
        val context: Context,
        val permissionsChecker: PermissionsChecker,
        val simStatusChecker: SimStatusChecker,
        val supportedMnos: List<MnoType>,
    ) : SimInfoLocalDataSource {

        // Looked up on first access and then cached. The as? cast yields null when the service is
        // absent or is not a TelephonyManager, so callers must handle null.
        val telephonyManager: TelephonyManager? by lazy {
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        }
    }
