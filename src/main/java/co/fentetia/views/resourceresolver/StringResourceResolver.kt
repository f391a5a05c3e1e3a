package co.fentetia.views.resourceresolver

import android.content.Context

/**
 * Resolves strings through the given Context.
 */
class StringResourceResolver(val context: Context) {
    fun getString(stringId: Int): String = context.getString(stringId)

    /** [getString] under the name that the payment and repayment screens call. */
    fun resolve(stringId: Int): String = getString(stringId)

    /**
     * args fill the resource's format placeholders in order.
     */
    fun getFormattedString(stringId: Int, vararg args: Any?): String =
            context.getString(stringId, *args)
}
