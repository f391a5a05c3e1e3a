/*
 * Binds AuthIntentFactoryImpl to AuthIntentFactory in ActivityScope; the implementation only holds
 * the injected Activity and adds no behaviour.
 */
package co.fentetia.atlas.auth.factory

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class AuthIntentFactoryImpl @Inject constructor(
    val activity: Activity
) : AuthIntentFactory {

}
