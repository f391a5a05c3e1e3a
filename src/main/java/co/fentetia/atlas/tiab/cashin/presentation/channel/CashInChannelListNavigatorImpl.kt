package co.fentetia.atlas.tiab.cashin.presentation.channel

import co.fentetia.atlas.tiab.cashin.api.navigation.CashInNavigator
import co.fentetia.atlas.tiab.cashin.navigation.CashInNavigatorImpl
import co.fentetia.cashout.banks.CurrentlyUnavailableDialog
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Binding this under ActivityScope means an injected CashInChannelListNavigator resolves to this
 * class.
 */
@ContributesBinding(
  scope = ActivityScope::class,
  boundType = CashInChannelListNavigator::class,
)
/**
 * Both interfaces are forwarded to the injected delegates; only the unavailable dialog is added
 * here.
 */
public class CashInChannelListNavigatorImpl @Inject public constructor(
  val navigationHandler: CashInNavigatorImpl,
  private val errorNavigator: ActionableErrorNavigator,
) : CashInChannelListNavigator,
    CashInNavigator by navigationHandler,
    ActionableErrorNavigator by errorNavigator {
  public fun showCurrentlyUnavailableDialog() {
    // This uses the fragment manager of the injected navigationHandler, so the dialog goes to the
    // same manager that cash-in navigation uses.
    CurrentlyUnavailableDialog.show(navigationHandler.fragmentManager)
  }
}
