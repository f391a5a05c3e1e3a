/*
 * Holds the Android Context and is bound as the BiometricChecker implementation in ActivityScope;
 * context is internal, so code in the same module can read it.
 */
package co.fentetia.atlas.auth.data.biometric

import android.content.Context
import co.fentetia.atlas.auth.domain.dependencies.BiometricChecker
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = BiometricChecker::class)
class BiometricCheckerImpl @Inject constructor(
    internal val context: Context
) : BiometricChecker
