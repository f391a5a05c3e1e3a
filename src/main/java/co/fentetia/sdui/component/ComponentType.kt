/*
 * Names the four component kinds, one of which is Default.
 */
package co.fentetia.sdui.component

enum class ComponentType {
    TopTopics,
    HelpCenter,
    RecentArticles,
    Default,
}
