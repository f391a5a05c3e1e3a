/*
 * One FAQ entry in a section, whose follow-up screen is an Action looked up by numeric id.
 */
package co.fentetia.atlas.model

data class FaqItem(
    val question: String,
    val screenIdToShow: Action,
    val answer: String,
    val sectionId: String
) {
    enum class Action(val id: Int) {
        NO_SCREEN(id = 0),
        MESSAGE_US_SCREEN(id = 1);

        companion object {
            /**
             * For example, "1" gives MESSAGE_US_SCREEN, non-numeric text throws
             * NumberFormatException, and an unknown number such as "2" throws
             * NoSuchElementException.
             */
            fun fromId(idAsString: String): Action {
                val id = idAsString.toInt()
                return values().filter {it.id == id}.firstOrNull()
                    ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }
}
