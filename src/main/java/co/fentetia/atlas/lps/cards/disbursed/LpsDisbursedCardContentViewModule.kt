/*
 * Empty Dagger module listed by the disbursed-card view subcomponent; it adds no bindings.
 */
package co.fentetia.atlas.lps.cards.disbursed

import dagger.Module

@Module
interface LpsDisbursedCardContentViewModule
