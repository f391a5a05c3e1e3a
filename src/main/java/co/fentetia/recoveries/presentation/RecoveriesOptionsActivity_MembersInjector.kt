/*
 * Abstract Dagger MembersInjector type for the activity, with an empty companion.
 */
package co.fentetia.recoveries.presentation

import dagger.MembersInjector

public abstract class RecoveriesOptionsActivity_MembersInjector : MembersInjector<RecoveriesOptionsActivity> {
    companion object
}
