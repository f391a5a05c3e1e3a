package co.fentetia.common.permissions.sim

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.permissions.PermissionType
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class SimPhoneNumberProvidersImpl @Inject constructor(
    private val context: Context,
    private val permissionsChecker: PermissionsChecker
) : SimPhoneNumberProvider {

    override fun getPhoneNumber(): PhoneNumberData {
        return context.run {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                try {
                    // Falls back to the line 1 number when no subscription carries a number
                    (getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager).activeSubscriptionInfoList?.let {
                        // An empty list has no first entry, so this is checked before it[0] is
                        // read.
                        if (it.isEmpty())
                            getLine1PhoneNumber()
                        else if (it[0]?.number == null)
                            getLine1PhoneNumber()
                        else
                            it.fromSubscriptions()
                    } ?:
                    getLine1PhoneNumber()
                } catch (e: SecurityException) {
                    Logger.logError(this@SimPhoneNumberProvidersImpl, e)
                    PhoneNumberData.EMPTY
                }
            else PhoneNumberData.EMPTY
        }
    }

    private fun getLine1PhoneNumber(): PhoneNumberData {
        context.run {
            // This is a second check: with READ_PHONE_STATE granted but CALLS missing, the result
            // is still EMPTY.
            return if (permissionsChecker.arePermissionsGranted(listOf(PermissionType.CALLS)))
                try {
                    // A null number is stored as "" in both fields, so allNumbers then holds one
                    // element, while EMPTY's holds none.
                    val line1Number = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number ?: ""
                    PhoneNumberData(line1Number, listOf(line1Number))
                } catch (e: SecurityException) {
                    Logger.logError(this@SimPhoneNumberProvidersImpl, e)
                    PhoneNumberData.EMPTY
                }else PhoneNumberData.EMPTY
        }
    }

    /**
     * The first subscription supplies the primary number, and allNumbers keeps every non-null
     * number in list order. For example, numbers [A, null, B] give primary A and allNumbers [A,
     * B].
     */
    private fun List<SubscriptionInfo>.fromSubscriptions(): PhoneNumberData {
        if (this[0].number != null) {
            return PhoneNumberData(this[0].number, mapNotNull { subscriptionInfo ->
                subscriptionInfo?.number?.let {
                    it
                }
            })
        }
        return PhoneNumberData.EMPTY
    }
}
