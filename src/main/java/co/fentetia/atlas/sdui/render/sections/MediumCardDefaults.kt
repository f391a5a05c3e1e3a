/*
 * Holds the default InternalPadding values that MediumCard uses for its text column and image.
 */
package co.fentetia.atlas.sdui.render.sections

import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding

internal object MediumCardDefaults {
    val defaultTextPadding = InternalPadding(
        tb = 16,
        lr = 8
    )
    val defaultImagePadding = InternalPadding(
        tb = 16,
        lr = 4
    )
}
