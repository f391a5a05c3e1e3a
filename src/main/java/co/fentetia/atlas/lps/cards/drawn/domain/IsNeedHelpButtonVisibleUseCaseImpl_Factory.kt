/*
 * Dagger factory that builds a new IsNeedHelpButtonVisibleUseCaseImpl on each get call, with no
 * dependencies.
 */
package co.fentetia.atlas.lps.cards.drawn.domain

import dagger.internal.Factory

public class IsNeedHelpButtonVisibleUseCaseImpl_Factory : Factory<IsNeedHelpButtonVisibleUseCaseImpl> {
    public override fun `get`(): IsNeedHelpButtonVisibleUseCaseImpl = IsNeedHelpButtonVisibleUseCaseImpl()

    public companion object
}
