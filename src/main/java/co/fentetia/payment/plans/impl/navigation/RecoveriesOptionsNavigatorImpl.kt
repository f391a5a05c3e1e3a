package co.fentetia.payment.plans.impl.navigation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound in activity scope; it holds the Activity and intent factory but exposes no methods.
 */
@ContributesBinding(scope = ActivityScope::class)
class RecoveriesOptionsNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val intentFactory: RecoveriesOptionsIntentFactory<*>,
) : RecoveriesOptionsNavigator
