/*
 * Abstract MembersInjector for LateFeeDialog that declares no members, only an empty companion
 * object.
 */
package co.fentetia.atlas.lps.presentation.latefee

import ms.MembersInjector

@Suppress(
    "NOTHING_TO_INLINE",
    "KotlinRedundantDiagnosticSuppress",
    "DEPRECATION_ERROR",
)
public abstract class LateFeeDialog_MembersInjector : MembersInjector<LateFeeDialog> {
  public companion object
}
