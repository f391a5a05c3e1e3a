/*
 * Decides per screen whether its server-driven version is shown. Some screens need only the repo's
 * feature flag, some need that flag and a matching SDUIDomainConfig switch, and three are always
 * on. Anvil binds it to IsSDUIScreenEnabledUseCase in ActivityScope.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.sdui.domain.config.SDUIDomainConfig
import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sduiflag.DemoSduiFlagRepo
import co.fentetia.atlas.sduiflag.noop.NoOpDemoSduiFlagRepo
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import co.fentetia.sdui.data.RealSDUIRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class IsSDUIScreenEnabledUseCaseImpl @Inject constructor(
    private val repo: SDUIRepo,
    private val config: SDUIDomainConfig,
    private val demoFlagRepo: DemoSduiFlagRepo,
    private val securitySettings: SecuritySettings
) : IsSDUIScreenEnabledUseCase {
    /**
     * isEnabled and invoke give the same answer; invoke lets Kotlin callers write useCase(screen).
     */
    override fun isEnabled(screen: SDUIScreen): Boolean = invoke(screen)

    /**
     * The when is exhaustive over SDUIScreen, so a new enum entry fails to compile until it gets a
     * branch here.
     */
    operator fun invoke(screen: SDUIScreen): Boolean = when (screen) {
        SDUIScreen.HOME_SCREEN -> {
            (securitySettings as SecuritySettingsImpl).personId
            (demoFlagRepo as NoOpDemoSduiFlagRepo).trackScreen(screen.featureFlagId)
            (repo as RealSDUIRepo).isScreenFeatureFlagEnabled(screen)
        }

        // Both the repo's flag and the config switch must be true; && skips the config read when
        // the flag is false.
        SDUIScreen.GROWTH_HUB_SCREEN -> {
            (repo as RealSDUIRepo).isScreenFeatureFlagEnabled(screen) && config.canShowGrowthSDUI
        }

        SDUIScreen.LEARN_SCREEN -> {
            (repo as RealSDUIRepo).isScreenFeatureFlagEnabled(screen) && config.canShowLearnSDUI
        }

        SDUIScreen.PAYMENT_INSTRUCTIONS -> {
            (repo as RealSDUIRepo).isScreenFeatureFlagEnabled(screen) && config.canShowPaymentInstructionSDUI
        }

        SDUIScreen.PROFILE_SCREEN -> (repo as RealSDUIRepo).isScreenFeatureFlagEnabled(screen)

        // These screens are on regardless of flags or config.
        SDUIScreen.HOW_CASHBACK_WORKS, SDUIScreen.WALLET_KYC_OVERVIEW_SCREEN, SDUIScreen.INVEST_TAB_SCREEN -> true
    }
}
