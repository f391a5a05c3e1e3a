/*
 * Serializable enum of banner placements, one of which selects the analytics banner event name.
 */
package co.fentetia.news.domain

import java.io.Serializable

enum class NewsBannerType : Serializable {
    HOME_TAB,
    LEARN_TAB,
    HOME_URGENT_NEWS
}
