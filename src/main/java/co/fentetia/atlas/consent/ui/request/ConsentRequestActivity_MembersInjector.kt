/*
 * Abstract Dagger members injector declared for the consent request activity, with an empty
 * companion.
 */
package co.fentetia.atlas.consent.ui.request

import dagger.MembersInjector

abstract class ConsentRequestActivity_MembersInjector : MembersInjector<ConsentRequestActivity> {

    companion object

}
