/*
 * An empty Dagger module listed by KycSelectIdComponent, so it contributes no bindings.
 */
package co.fentetia.common.kyc.manual.dagger

import dagger.Module

@Module
internal interface KycSelectIdModule {
    companion object {

    }
}
