/*
 * Lists the link kinds; the names match the tags that SpanCopier.URL writes.
 */
package zendesk.core.ui.android.internal.composable.richtext.annotatedString

enum class TagType {
    URL,
    EMAIL,
    PHONE,
}
