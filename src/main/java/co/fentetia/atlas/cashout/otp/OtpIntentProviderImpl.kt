/*
 * Binds this bodiless class as the activity-scope OtpIntentProvider, so the interface alone
 * defines its behaviour.
 */
package co.fentetia.atlas.cashout.otp

import co.fentetia.cashoutoptions.cashout.otp.OtpIntentProvider
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = OtpIntentProvider::class, scope = ActivityScope::class)
class OtpIntentProviderImpl : OtpIntentProvider
