package co.fentetia.m3.theme.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource

/**
 * A DisplayText which displays a plural string resource formatted with [args], and deals with
 * the various pluralization match quantities
 */
class PluralResourceDisplayText(
    /**
     * The string resource ID to display.
     */
    val resourceId: Int,
    /**
     * The pluralation quantity specifying which plural form to select.
     */
    val quantity: Int,
    vararg val args: DisplayText,
) : DisplayText {
    /**
     * args is an array, so contents are compared; default array equality would only match the same
     * instance.
     */
    override fun equals(other: Any?): Boolean =
        other is PluralResourceDisplayText &&
                other.resourceId == resourceId &&
                other.quantity == quantity &&
                other.args.contentEquals(args)

    override fun hashCode(): Int {
        var result = resourceId.hashCode()
        result = 31 * result + quantity.hashCode()
        // contentHashCode keeps the hash consistent with the content-based equals.
        result = 31 * result + args.contentHashCode()
        return result
    }

    /**
     * Each nested DisplayText is resolved to a string before the plural resource is formatted.
     */
    @Composable
    override fun getText(): String =
        pluralStringResource(resourceId, quantity, *args.map { it.getText() }.toTypedArray())
}
