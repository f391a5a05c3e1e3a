/*
 * Supplies the ActivityScope binding for MandateRegistrationLauncher with a stub whose launch
 * always throws, so the type can be injected but never used.
 */
package co.fentetia.mandate.stub

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.mandate.MandateRegistrationLauncher

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/** Default stub implementation of [MandateRegistrationLauncher] */
@ContributesBinding(
  boundType = MandateRegistrationLauncher::class,
  scope = ActivityScope::class,
)
/**
 * Anvil binds it for ActivityScope.
 */
public class MandateRegistrationLauncherStub @Inject constructor() : MandateRegistrationLauncher {
  override fun launch(setupUrl: String, product: String) {
    // error throws IllegalStateException; both arguments are ignored.
    error("MandateRegistrationLauncher should not be used")
  }
}
