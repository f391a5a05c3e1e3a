package co.fentetia.common.core.presentation.views

/** The older home's card: [BaseCardView2] under the name that the cards factories return. */
typealias HomeCard = BaseCardView2

/** Gives a home card its shared look once the cards factory has built it. */
interface CardsDecorator {
    fun decorate(homeCard: BaseCardView2)
}
