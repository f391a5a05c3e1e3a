/*
 * Provides BorrowingHistoryDetailsUiConfig as a Dagger Factory. get() takes the current
 * LpsUiConfig from lpsPresentationConfig and passes it to provideBorrowingHistoryDetailsUiConfig,
 * which returns the borrowingHistoryDetailsUiConfig field. If that field is null,
 * Preconditions.checkNotNull throws NullPointerException with the message shown. The factory keeps
 * no result of its own, so each get() reads and checks the field again.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

public class LpsUiConfigModule_ProvideBorrowingHistoryDetailsUiConfigFactory(private val lpsPresentationConfig: i_2<LpsUiConfig>) :
    Factory<BorrowingHistoryDetailsUiConfig> {
    public override fun `get`(): BorrowingHistoryDetailsUiConfig =
        Companion.provideBorrowingHistoryDetailsUiConfig(lpsPresentationConfig.get())

    public companion object {
        @JvmStatic
        public fun create(lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory):
                LpsUiConfigModule_ProvideBorrowingHistoryDetailsUiConfigFactory =
            LpsUiConfigModule_ProvideBorrowingHistoryDetailsUiConfigFactory(lpsPresentationConfig)

        @JvmStatic
        public fun provideBorrowingHistoryDetailsUiConfig(config: LpsUiConfig):
                BorrowingHistoryDetailsUiConfig = Preconditions.checkNotNull(
            config.borrowingHistoryDetailsUiConfig,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
