/*
 * Three bare states, PART, FULL and NONE, visible only inside this module.
 */
package co.fentetia.atlas.android.core.utilities

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal enum class TextReplacementState {
    PART, FULL, NONE;
}
