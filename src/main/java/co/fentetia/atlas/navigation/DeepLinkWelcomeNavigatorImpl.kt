/*
 * Shows the deep-link welcome dialog only when deep links are enabled and the user has a referrer
 * or a pending promo code, and at most once per stored flag. It reads the concrete storage's
 * shared preferences directly, so the injected TalaReferrerLocalStorage must be a
 * TalaReferrerLocalStorageImpl. The dialog's result under the apply-loan request key runs the
 * caller's innerNavigator.
 */
package co.fentetia.atlas.navigation

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeDialog
import co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeNavigator
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.data.TalaReferrerLocalStorage
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class DeepLinkWelcomeNavigatorImpl @Inject constructor(
    private val fragmentActivity: FragmentActivity,
    private val deepLinkEnabled: Boolean,
    private val referrerLocalStorage: TalaReferrerLocalStorage
): DeepLinkWelcomeNavigator {
    override fun showWelcomeDialog(innerNavigator: () -> Unit) {
        // When deep links are disabled, the call does nothing and innerNavigator never runs.
        if (deepLinkEnabled) {
            val storage = referrerLocalStorage as TalaReferrerLocalStorageImpl
            // Without a referrer or a pending promo code, do not show the welcome dialog
            if (storage.preferences.getLong("referrerPersonID", 0L) == 0L) {
                val pendingPromoCode = (storage.promoCodeLocalStorage as PromoCodeLocalStorageImpl)
                    .preferences.getString("pendingPromoCode", null)
                if (pendingPromoCode.isNullOrBlank()) {
                    return
                }
            }
            // The persisted flag keeps the dialog from reappearing on later calls, and the tag
            // lookup keeps a second copy from being added while one is already attached.
            if (!storage.preferences.getBoolean("user_entered_via_deep_link", false)) {
                fragmentActivity.supportFragmentManager
                    .findFragmentByTag(DEEP_LINK_WELCOME_DIALOG)
                    ?: run {
                        if (!storage.preferences.getBoolean("user_entered_via_deep_link", false)) {
                            // The flag is written before the dialog is shown, so a repeated call
                            // already reads true.
                            storage.preferences.edit().putBoolean("user_entered_via_deep_link", true).apply()
                        }
                        DeepLinkWelcomeDialog().show(
                                fragmentActivity.supportFragmentManager,
                                DEEP_LINK_WELCOME_DIALOG
                        )
                        // The activity is the lifecycle owner, so results arrive only while it is
                        // started and the listener is dropped when it is destroyed. Registering
                        // the same key again replaces the earlier listener.
                        fragmentActivity.supportFragmentManager.setFragmentResultListener(
                                "DeepLinkWelcomeDialog apply LOAN",
                                fragmentActivity
                        ) { _, _ ->
                            innerNavigator()
                        }
                    }
            }
        }
    }

    companion object {
        private const val DEEP_LINK_WELCOME_DIALOG = "DeepLinkWelcomeDialog"
    }
}
