package co.fentetia.legacy.model

/**
 * Data by which home screen will be shown
 */

data class CardsModel(
        val cards: List<List<String>> = listOf(),
        val homeTabs: List<TabModel> = listOf()
) : BaseModel()
