/*
 * Holds a URL with the start and end character positions it covers in a text.
 */
package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import zendesk.core.ui.android.internal.InternalZendeskUIApi

@InternalZendeskUIApi
data class LinkInfo(val url: String, val start: Int, val end: Int)
