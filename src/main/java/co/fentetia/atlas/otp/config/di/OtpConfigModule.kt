/*
 * Marks this class for Anvil to contribute into the AppScope component.
 */
package co.fentetia.atlas.otp.config.di

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
class OtpConfigModule
