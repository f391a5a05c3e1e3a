/*
 * Declares an empty activity-scope module whose instance the reCAPTCHA verify factory receives.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(ActivityScope::class)
public class RecaptchaVerifyServiceModule {
}
