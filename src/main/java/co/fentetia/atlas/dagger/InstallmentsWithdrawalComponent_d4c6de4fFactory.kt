/*
 * Builds a new InstallmentsWithdrawalComponent on each create call. It passes
 * InstallmentsWithdrawalComponent_d4c6de4fImpl the stored AppInitializerComponentImpl, freshly
 * constructed module objects, and the activity, host and lifecycle arguments.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.atlas.lps.presentation.installments.withdrawal.di.InstallmentsWithdrawalComponent
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Every create call reuses the same component reference given here.
 */
internal class InstallmentsWithdrawalComponent_d4c6de4fFactory(
  val component: AppInitializerComponentImpl,
) : InstallmentsWithdrawalComponent.Factory {
  override fun create(
    activity: LpsInstallmentsWithdrawalActivity,
    hostActivity: LifecycleOwner,
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
  ): InstallmentsWithdrawalComponent {
    lifecycle.let { checkNotNull(it) }
    // Each call constructs new module objects, so two components built by this factory never share
    // module instances; only the stored component is common to both.
    return InstallmentsWithdrawalComponent_d4c6de4fImpl(component, AtlasAuthServiceModule(),
        CashOutDomainConfigModule(), CrossmintApiModule(), CryptoConfigModule(),
        CryptoWalletApiModule(), activity, hostActivity, lifecycle)
  }
}
