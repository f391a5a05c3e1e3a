/*
 * Gives a member-less class that Anvil binds as LpsDrawnProgressStateMapper in ActivityScope,
 * naming the bound type explicitly in the annotation.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsDrawnProgressStateMapper::class,
)
class LpsDrawnProgressStateMapperImpl : LpsDrawnProgressStateMapper
