/*
 * Exposes the KYC SDK config module, contributed to ActivityScope.
 */
package co.fentetia.configs.kycsdk.di

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
class KycsdkConfigModule
