package co.fentetia.atlas.lps.cards.drawn.domain

import dagger.internal.d

/**
 * Builds a new IsNeedHelpButtonVisibleUseCaseImpl on every call; nothing is cached here.
 */
public class IsNeedHelpButtonVisibleUseCaseImpl_Factory : d {
    public override fun `get`(): Any = IsNeedHelpButtonVisibleUseCaseImpl()

    public companion object
}
