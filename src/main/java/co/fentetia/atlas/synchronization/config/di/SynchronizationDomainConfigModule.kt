/*
 * Declares provider functions that narrow the domain config step by step: from
 * SynchronizationDomainConfig to its SMS filter config, and from that to its regex list.
 */
package co.fentetia.atlas.synchronization.config.di

import co.fentetia.atlas.synchronization.domain.config.SynchronizationDomainConfig
import co.fentetia.common.readers.domain.SmsFilterDomainConfig
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
abstract class SynchronizationDomainConfigModule {

    companion object {

        @Provides
        fun getSmsFilterConfig(config: SynchronizationDomainConfig) =
            config.smsFilterDomainConfig

        /**
         * The regex-list factory calls this directly, and injection also uses it.
         */
        @Provides
        fun getFilterRegexes(config: SmsFilterDomainConfig) =
            config.regexList
    }
}
