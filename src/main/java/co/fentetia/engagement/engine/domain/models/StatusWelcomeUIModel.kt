/*
 * Welcome text for a status, split into header and two body parts, with a first-time flag.
 */
package co.fentetia.engagement.engine.domain.models

data class StatusWelcomeUIModel(
    val header: String,
    val bodyFirst: String,
    val bodySecond: String,
    val isFirstTime: Boolean,
    val benefit: String
) {
    companion object {
        private const val EMPTY_VALUE = ""

        /**
         * Sets every string to the empty constant and isFirstTime to false, passing the three text
         * fields by position in constructor order.
         */
        fun noFirstTime(): StatusWelcomeUIModel {
            return StatusWelcomeUIModel(
                EMPTY_VALUE,
                EMPTY_VALUE,
                EMPTY_VALUE,
                isFirstTime = false,
                benefit = EMPTY_VALUE
            )
        }
    }
}
