// Stand-in for the calendar library's (com.kizitonwose.calendar, not served by the registry) saved scroll
// position of a calendar: the first visible month's index and its scroll offset.
package com.kizitonwose.calendar.compose

data class VisibleItemState(
    val firstVisibleItemIndex: Int = 0,
    val firstVisibleItemScrollOffset: Int = 0,
)
