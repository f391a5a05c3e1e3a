/*
 * Defines package visibility as a single object that normalizes to private, displays as public
 * with a package marker, and orders itself against public and internal.
 */
package visibility

import descriptors.InternalVisibility
import descriptors.PrivateVisibility
import descriptors.PublicVisibility
import descriptors.Visibility

object PackageVisibility : Visibility("package", false) {
    override val normalize: Visibility
        get() = PrivateVisibility

    override val displayName: String
        get() = "public/*package*/"

    // Ranks below public and internal, above every other visibility.
    override fun compareTo(visibility: Visibility): Int? =
        when {
            this === visibility -> 0
            visibility === PublicVisibility || visibility === InternalVisibility -> 1
            else -> -1
        }
}
