/*
 * Defines protected-and-package visibility as a single object that normalizes to private and
 * displays as protected.
 */
package visibility

import descriptors.InternalVisibility
import descriptors.PrivateVisibility
import descriptors.ProtectedVisibility
import descriptors.PublicVisibility
import descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    override val normalize: Visibility
        get() = PrivateVisibility

    override val displayName: String
        get() = "protected/*protected and package*/"

    // Not comparable with protected (null); otherwise ranks below public and internal.
    override fun compareTo(visibility: Visibility): Int? =
        when {
            this == visibility -> 0
            // Checked before the public and internal case, so callers get null for protected and
            // must treat that pair as unordered.
            visibility === ProtectedVisibility -> null
            visibility === PublicVisibility || visibility === InternalVisibility -> 1
            else -> -1
        }
}
