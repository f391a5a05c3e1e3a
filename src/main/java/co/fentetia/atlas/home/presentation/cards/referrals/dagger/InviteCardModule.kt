/*
 * Empty Dagger module installed by InviteCardComponent; it contributes no bindings.
 */
package co.fentetia.atlas.home.presentation.cards.referrals.dagger

import dagger.Module

@Module
internal interface InviteCardModule
