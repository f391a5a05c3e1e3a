/*
 * Models the kinds of row a cover page list shows: a title, a divider, a text entry with a link
 * callback, and an enquiry row.
 */
package co.fentetia.loan.ui.acceptance.coverpage

import mx.com.tala.R

sealed class CoverPageRow {
    class Title : CoverPageRow() {
        /**
         * Every Title equals every other Title, so separate instances are interchangeable.
         */
        override fun equals(other: Any?) = this === other || other is Title

        override fun hashCode() = R.string.cover_page_title

        override fun toString() = "Title(titleResId=${R.string.cover_page_title})"
    }

    object Divider : CoverPageRow()

    data class Entry(
        val title: String,
        val value: String = "",
        val onLinkClickListener: (String) -> Unit = {}
    ) : CoverPageRow()

    object EntryEnquiry : CoverPageRow()
}
