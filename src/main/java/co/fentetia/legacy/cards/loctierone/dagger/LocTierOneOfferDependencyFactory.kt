/*
 * Dagger component exposing LocTierOneFeature.OfferDependencies, built from a bound Activity plus
 * the KycComponent it depends on.
 */
package co.fentetia.legacy.cards.loctierone.dagger

import android.app.Activity
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.talakyc.dagger.KycComponent
import co.fentetia.loctierone.common.LocTierOneFeature
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [KycComponent::class])
interface LocTierOneOfferDependencyFactory : LocTierOneFeature.OfferDependencies {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance activity: Activity, kycSession: KycComponent): LocTierOneOfferDependencyFactory
    }

    companion object {
        /**
         * Looks up the KycComponent for this activity through DaggerWrapper, so callers need only
         * the activity; each call builds a new component.
         */
        fun create(activity: Activity): LocTierOneFeature.OfferDependencies {
            return DaggerLocTierOneOfferDependencyFactory
                .factory()
                .create(activity, DaggerWrapper.getKycComponent(activity))
        }
    }
}
