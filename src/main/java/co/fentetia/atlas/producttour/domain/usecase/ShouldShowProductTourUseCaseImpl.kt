/*
 * Decides whether a product tour of a given type should be shown, using a shown flag kept in the
 * repository. The first check for a type writes that flag, so only that check returns true. The
 * class is bound as the use-case interface in activity scope.
 */
package co.fentetia.atlas.producttour.domain.usecase

import co.fentetia.atlas.producttour.domain.ProductTourRepo
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = ShouldShowProductTourUseCase::class)
class ShouldShowProductTourUseCaseImpl @Inject constructor(
    private val repository: ProductTourRepo
) : ShouldShowProductTourUseCase {
    // The tour is shown only once: the first check marks it as shown.
    override suspend fun shouldShowProductTour(productTourType: ProductTourType): Boolean {
        val hasBeenShown = repository.getHasBeenShown(productTourType)
        // The flag is saved during the check itself, so a caller that asks but never opens the
        // tour still uses up its single true answer.
        if (!hasBeenShown) { repository.saveAsShown(productTourType) }
        return !hasBeenShown
    }
}
