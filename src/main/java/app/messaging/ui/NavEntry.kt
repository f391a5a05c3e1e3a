/*
 * Holds one navigation entry: a key, a content key, metadata, and a composable lambda that renders
 * the entry with its key as the argument.
 */
package app.messaging.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

class NavEntry<T : Any>(
    val key: T,
    val contentKey: Any,
    val metadata: Map<String, Any>,
    val content: ComposableLambda,
) {
    @Composable
    fun renderContent() {
        // The lambda receives the key, the current composer and 0 as its changed flags.
        content.invoke(key, currentComposer, 0)
    }

    /**
     * Copies every field of an existing entry except the content, which is replaced by the given
     * lambda.
     */
    constructor(entry: NavEntry<T>, content: ComposableLambda) : this(
        entry.key,
        entry.contentKey,
        entry.metadata,
        content,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NavEntry<*>
        // Content is compared by identity, so two entries that differ only in their lambda
        // instance are not equal.
        return key == other.key && contentKey == other.contentKey &&
            metadata == other.metadata && content === other.content
    }

    /**
     * Every field compared in equals feeds the hash, and identical content objects hash the same,
     * so equal entries always have equal hashes.
     */
    override fun hashCode(): Int {
        val keyPart = key.hashCode() * 31
        val contentKeyPart = contentKey.hashCode() * 31 + keyPart
        val metadataPart = metadata.hashCode() * 31 + contentKeyPart
        return content.hashCode() * 31 + metadataPart
    }

    override fun toString(): String =
        "NavEntry(key=$key, contentKey=$contentKey, metadata=$metadata, content=$content)"
}
