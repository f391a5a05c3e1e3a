/*
 * Answers whether the Tiab cash-out feature is on, from a configured mode and a demo-app flag, and
 * supplies this as the binding for CashOutTiabFeatureFlagProvider in the activity scope.
 */
package co.fentetia.cashoutoptions.cashout.experiment

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = CashOutTiabFeatureFlagProvider::class)
public class CashOutTiabFeatureFlagProviderImpl @Inject constructor(
    public val mode: COTiabFeatureProviderMode,
    public val isDemoApp: Boolean,
) :
    CashOutTiabFeatureFlagProvider {

    public enum class COTiabFeatureProviderMode {
        ENABLED, DISABLED
    }

    public override fun isEnabled(): Boolean {
        // The demo-app flag is checked before the mode, so a demo build reports enabled even when
        // the mode is DISABLED.
        if (isDemoApp) {
            // Remove all checks for DemoApp
            return true
        }

        // The when has no else branch, so a new enum constant must get its own branch here.
        return when (mode) {
            COTiabFeatureProviderMode.ENABLED -> true
            COTiabFeatureProviderMode.DISABLED -> false
        }
    }
}
