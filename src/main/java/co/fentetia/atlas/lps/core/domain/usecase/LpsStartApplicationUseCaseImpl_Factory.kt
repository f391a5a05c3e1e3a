package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.LpsApplicationFlow
import dagger.internal.Factory
import javax.inject.Provider

class LpsStartApplicationUseCaseImpl_Factory(
    private val applicationFlowProvider: Provider<out LpsApplicationFlow>,
) : Factory<LpsStartApplicationUseCaseImpl> {
    override fun get(): LpsStartApplicationUseCaseImpl = LpsStartApplicationUseCaseImpl(applicationFlowProvider.get())

    companion object {
        @JvmStatic
        fun create(applicationFlowProvider: Provider<out LpsApplicationFlow>) =
            LpsStartApplicationUseCaseImpl_Factory(applicationFlowProvider)
    }
}
