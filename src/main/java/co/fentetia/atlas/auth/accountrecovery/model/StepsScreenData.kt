/*
 * Holds step labels plus each page's content, keyed by page number.
 */
package co.fentetia.atlas.auth.accountrecovery.model

data class StepsScreenData(
    val steps: List<String>,
    val pagesData: Map<Int, PageData>
) {
    companion object {
        /**
         * Starts with no steps and no pages.
         */
        fun empty() = StepsScreenData(listOf(), mapOf())
    }
}
