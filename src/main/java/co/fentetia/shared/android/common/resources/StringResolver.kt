package co.fentetia.shared.android.common.resources

import android.content.Context

/**
 * An optional string resource read as text (no file held it), written from its caller: no resource
 * (null or 0) reads as an empty string.
 */
object StringResolver {

    fun resolve(context: Context, stringResource: Int?): String =
        if (stringResource == null || stringResource == 0) "" else context.getString(stringResource)
}
