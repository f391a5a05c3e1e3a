/*
 * Abstract member injector for the one-draw consent activity, typed as b_2.
 */
package co.fentetia.atlas.consent.ui.request.onedraw

import ms.b_2

abstract class ConsentRequestOneDrawActivity_MembersInjector : b_2<ConsentRequestOneDrawActivity> {

    companion object
}
