/*
 * Reads carrier names and the phone number from the platform telephony services, checking runtime
 * permissions before each read. If a permission is missing, carrier names fall back to the single
 * SIM operator name and the phone number falls back to an empty string. Nothing is cached, so each
 * call reflects the permission state at that moment.
 */
package co.fentetia.atlas.android.core.simtools

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.permissions.PermissionType

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class TelephonyToolsImpl(
    val context: Context,
    private val permissionsChecker: PermissionsChecker
) : TelephonyTools {

    /**
     * With READ_PHONE_STATE granted, returns one name per active subscription, so a dual-SIM
     * device gives two entries and a null subscription list gives an empty list. Without it, the
     * result has exactly one element.
     */
    override fun getCarrierNames(): List<String> {
            return if (PermissionsCheckerImpl(context).isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
                val subscriptionManagerSystemService =
                    context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                (subscriptionManagerSystemService.activeSubscriptionInfoList ?: emptyList())
                    .map { it.carrierName.toString() }
            } else {
                listOf(
                    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                        .simOperatorName
                )
            }
        }

    @SuppressLint("HardwareIds")
    override fun getPhoneNumber(): String {
            val scopePermissionGranted =
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q &&
                permissionsChecker.arePermissionsGranted(listOf(PermissionType.CALLS))

            val userPermissionGranted = listOf(PermissionType.SMS)
                .let(permissionsChecker::arePermissionsGranted)

            // Either check is enough on its own. On API 30 with CALLS granted and SMS denied, both
            // flags are false, so the method returns an empty string.
            val permissionGranted = scopePermissionGranted || userPermissionGranted

            return (if (permissionGranted) {
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                    .line1Number
            } else null) ?: ""
        }

}
