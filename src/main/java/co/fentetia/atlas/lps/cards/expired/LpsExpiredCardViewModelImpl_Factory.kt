/*
 * Dagger factory that builds LpsExpiredCardViewModelImpl. Each get() asks every injected provider
 * for one instance, casts it to the interface the constructor expects, and hands the eight values
 * to newInstance, which forwards them unchanged in the same order. The analytics dependency has no
 * constructor provider. It comes from the shared
 * LpsExpiredCardAmplitudeAnalyticsImpl_Factory.instance, so that factory alone fixes the view
 * model's event setup.
 */
package co.fentetia.atlas.lps.cards.expired

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.cards.expired.analytics.LpsExpiredCardAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.expired.analytics.LpsExpiredCardAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.cards.expired.mapper.LpsExpiredUiModelMapper
import co.fentetia.atlas.lps.cards.expired.mapper.LpsExpiredUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCaseImpl_Factory
import co.fentetia.preferences.SecuritySettings
import inject.Factory

/**
 * Each field is a concrete Impl_Factory rather than a generic provider. Their get() results are
 * cast below, and a mismatched type fails with ClassCastException when the view model is created.
 */
class LpsExpiredCardViewModelImpl_Factory(
    private val homeAnalyticsProvider: HomeAmplitudeAnalyticsV2Impl_Factory,
    private val storageProvider: LpsStorageImpl_Factory,
    private val createAccountUseCaseProvider: LpsCreateAccountUseCaseImpl_Factory,
    private val getAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory,
    private val securitySettingsProvider: SecuritySettingsImpl_Factory,
    private val startApplicationUseCaseProvider: LpsStartApplicationUseCaseImpl_Factory,
    private val mapperProvider: LpsExpiredUiModelMapperImpl_Factory,
) : Factory<LpsExpiredCardViewModelImpl> {

    override fun `get`(): LpsExpiredCardViewModelImpl {
        return newInstance(
            LpsExpiredCardAmplitudeAnalyticsImpl_Factory.instance.get() as LpsExpiredCardAmplitudeAnalytics,
            homeAnalyticsProvider.get() as HomeAmplitudeAnalyticsV2,
            storageProvider.get() as LpsStorage,
            createAccountUseCaseProvider.get() as LpsCreateAccountUseCase,
            getAccountUseCaseProvider.get() as LpsGetAccountUseCase,
            securitySettingsProvider.get() as SecuritySettings,
            startApplicationUseCaseProvider.get() as LpsStartApplicationUseCase,
            mapperProvider.get() as LpsExpiredUiModelMapper,
        )
    }

    companion object {
        /**
         * JvmStatic exposes newInstance as a static method for Java callers. It performs no checks
         * and only forwards its arguments to the constructor.
         */
        @JvmStatic
        fun newInstance(
            analytics: LpsExpiredCardAmplitudeAnalytics,
            homeAnalytics: HomeAmplitudeAnalyticsV2,
            storage: LpsStorage,
            createAccountUseCase: LpsCreateAccountUseCase,
            getAccountUseCase: LpsGetAccountUseCase,
            securitySettings: SecuritySettings,
            startApplicationUseCase: LpsStartApplicationUseCase,
            mapper: LpsExpiredUiModelMapper,
        ) = LpsExpiredCardViewModelImpl(
            analytics,
            homeAnalytics,
            storage,
            createAccountUseCase,
            getAccountUseCase,
            securitySettings,
            startApplicationUseCase,
            mapper
        )
    }
}
