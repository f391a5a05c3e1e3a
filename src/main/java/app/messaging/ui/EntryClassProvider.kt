/*
 * Data holder bundling a p00.d_2, two one-argument functions and a content value.
 */
package app.messaging.ui

public data class EntryClassProvider(
    public val clazz: p00.d_2,
    public val clazzContentKey: (Any?) -> Any?,
    public val metadata: (Any?) -> Any?,
    public val content: androidx.compose.runtime.internal.a_2,
)
