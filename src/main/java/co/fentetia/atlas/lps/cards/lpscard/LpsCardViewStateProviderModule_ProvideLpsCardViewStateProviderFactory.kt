/*
 * Declares an abstract Dagger factory type for LpsCardViewStateProvider. It implements no get and
 * leaves that to subclasses, and its companion object is empty.
 */
package co.fentetia.atlas.lps.cards.lpscard

import co.fentetia.atlas.lps.cards.viewstateprovider.LpsCardViewStateProvider
import dagger.internal.Factory

public abstract class LpsCardViewStateProviderModule_ProvideLpsCardViewStateProviderFactory :
    Factory<LpsCardViewStateProvider> {

  public companion object
}
