package co.fentetia.atlas.consent.featureimpl

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.consent.ConsentLauncherLoan
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Injecting ConsentLauncherLoan in ActivityScope resolves to this class.
 */
@ContributesBinding(
  boundType = ConsentLauncherLoan::class,
  scope = ActivityScope::class,
)
class ConsentLauncherImpl(
  val context: FragmentActivity,
) : ConsentLauncherLoan {
}
