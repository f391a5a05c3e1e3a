/*
 * Declares a binding for Anvil's ActivityScope that supplies HowItWorksLinkTextMapperImpl wherever
 * HowItWorksLinkTextMapper is requested. The marker records the origin class and that this is a
 * single binding, not a multibinding.
 */
package co.fentetia.atlas.referrals.presentation.models

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.presentation.models.HowItWorksLinkTextMapper
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    originClass = HowItWorksLinkTextMapperImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
@ContributesTo(
    scope = ActivityScope::class,
)
public interface HowItWorksLinkTextMapperImpl_HowItWorksLinkTextMapper_ActivityScope_BindingModule_84fa0b1a {
    public fun bindHowItWorksLinkTextMapper(real: HowItWorksLinkTextMapperImpl): HowItWorksLinkTextMapper
}
