/*
 * Binds this class as the PaymentOptionListNavigator in the activity-scoped Anvil graph. It only
 * holds the injected Activity and adds no behavior.
 */
package co.fentetia.cashin.presentation.optionlist.navigation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = PaymentOptionListNavigator::class)
class PaymentOptionListNavigatorImpl @Inject constructor(
    val activity: Activity
) : PaymentOptionListNavigator
