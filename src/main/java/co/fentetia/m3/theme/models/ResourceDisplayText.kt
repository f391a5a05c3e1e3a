/*
 * Resolves a string resource, formatting it with nested display texts that are each resolved to
 * strings first.
 */
package co.fentetia.m3.theme.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A DisplayText which displays a string resource formatted with [args]
 */
class ResourceDisplayText(val resourceId: Int, vararg val args: DisplayText) : DisplayText {
    /**
     * Arrays compare by reference, so contentEquals is needed for two instances with equal args to
     * be equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ResourceDisplayText && other.resourceId == resourceId && other.args.contentEquals(args)

    override fun hashCode(): Int = 31 * resourceId.hashCode() + args.contentHashCode()

    @Composable override fun getText(): String = stringResource(resourceId, *args.map { it.getText() }.toTypedArray())
}
