/*
 * A Bundle callback that ignores its argument; being an object, one instance is shared by every
 * caller.
 */
package co.fentetia.common.core.fakes.navigation

import android.os.Bundle

internal object FakeDiamondStatusBenefitsNavigatorBundleCallback : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) = Unit
}
