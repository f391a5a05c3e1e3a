/*
 * Registers five layout references by string id and attaches a constraint block to each. The
 * indicator block takes showIndicators, and the pager block takes showArrows through
 * CarrouselActionFunction index 0. The description, selector, image and pager blocks each refer to
 * the reference registered just before them.
 */
package co.fentetia.splash.carousel.compose

import co.fentetia.m3.theme.elements.ConstraintBlock
import app.layout.f_2
import app.layout.g_2
import app.layout.r_2

/**
 * Builds the carrousel constraint set. [showIndicators] controls the visibility of the indicator
 */
class CarrouselConstraintSet(
    private val showIndicators: Boolean,
    private val showArrows: Boolean,
) : Function1<r_2, Unit> {

    override fun invoke(scope: r_2) {
        val CarouselPager: g_2 = g_2("carrouselPages")
        val CarouselImage: g_2 = g_2("carrouselImage")
        val CarouselDescription: g_2 = g_2("carrouselDescription")
        val CarouselIndicator: g_2 = g_2("carrouselIndicator")
        val CarouselSelector: g_2 = g_2("carrouselSelector")

        scope.b(CarouselIndicator, ArrowVisibilityFunction(showIndicators, 0))
        scope.b(CarouselDescription, ConstraintBlock(CarouselIndicator, 3))
        scope.b(CarouselSelector, ConstraintBlock(CarouselDescription, 4))
        // The cast changes only the declared type; when the block runs, invoke still casts its
        // argument to f_2 and its state to g_2.
        @Suppress("UNCHECKED_CAST")
        scope.b(CarouselPager, CarrouselActionFunction(0, CarouselSelector, showArrows) as Function1<f_2, Unit>)
        scope.b(CarouselImage, ConstraintBlock(CarouselPager, 2))
    }
}
