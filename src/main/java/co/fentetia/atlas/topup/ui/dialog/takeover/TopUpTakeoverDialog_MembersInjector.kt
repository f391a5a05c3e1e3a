/*
 * An abstract Dagger MembersInjector type for TopUpTakeoverDialog, with an empty companion.
 */
package co.fentetia.atlas.topup.ui.dialog.takeover

import dagger.MembersInjector

public abstract class TopUpTakeoverDialog_MembersInjector : MembersInjector<TopUpTakeoverDialog> {
    public companion object
}
