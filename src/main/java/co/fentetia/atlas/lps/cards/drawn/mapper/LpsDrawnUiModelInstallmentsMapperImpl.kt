/*
 * Provides a stateless, member-less implementation that Anvil binds as
 * LpsDrawnUiModelInstallmentsMapper in ActivityScope via its empty injectable constructor.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class LpsDrawnUiModelInstallmentsMapperImpl @Inject constructor() : LpsDrawnUiModelInstallmentsMapper
