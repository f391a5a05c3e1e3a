/*
 * Declares the Dagger module installed by the OTC-processed activity component; as written, it
 * declares no bindings.
 */
package co.fentetia.atlas.cashout.dagger

import dagger.Module

@Module
interface CashOutOtcProcessedPresentationModule
