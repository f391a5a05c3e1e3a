/*
 * Provides the BorrowingHistoryVisibilityType stored on LpsUiConfig as a Dagger Factory. get()
 * pulls the config from the injected lpsPresentationConfig on every call and passes it to the
 * static provideBorrowingHistoryVisibilityType. That method returns borrowingHistoryVisibilityType
 * unchanged when it is set. When it is null, it throws NullPointerException carrying the
 * non-@Nullable message.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryVisibilityType
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

public class LpsUiConfigModule_ProvideBorrowingHistoryVisibilityTypeFactory(private val lpsPresentationConfig: i_2<LpsUiConfig>) :
    Factory<BorrowingHistoryVisibilityType> {
    public override fun `get`(): BorrowingHistoryVisibilityType =
        Companion.provideBorrowingHistoryVisibilityType(lpsPresentationConfig.get())

    public companion object {
        @JvmStatic
        public fun create(lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory): LpsUiConfigModule_ProvideBorrowingHistoryVisibilityTypeFactory =
            LpsUiConfigModule_ProvideBorrowingHistoryVisibilityTypeFactory(lpsPresentationConfig)

        @JvmStatic
        public fun provideBorrowingHistoryVisibilityType(config: LpsUiConfig):
                BorrowingHistoryVisibilityType = Preconditions.checkNotNull(
            config.borrowingHistoryVisibilityType,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
