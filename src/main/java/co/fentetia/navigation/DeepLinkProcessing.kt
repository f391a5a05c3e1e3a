/*
 * A Parcelize Target wrapping a single Uri, so it can be parceled.
 */
package co.fentetia.navigation

import android.net.Uri

import kotlinx.parcelize.Parcelize

@Parcelize
public data class DeepLinkProcessing(
  val uri: Uri,
) : Target
