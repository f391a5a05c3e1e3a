/*
 * Titled tab of cards, each card a list of strings; both default empty.
 */
package co.fentetia.legacy.model

data class TabModel(val title:String = "",
                    val cards: List<List<String>> = listOf()
): BaseModel()
