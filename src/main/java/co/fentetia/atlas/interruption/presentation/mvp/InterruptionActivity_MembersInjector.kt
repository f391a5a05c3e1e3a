/*
 * Declares no members of its own beyond an empty companion object.
 */
package co.fentetia.atlas.interruption.presentation.mvp

import ms.b_2

abstract class InterruptionActivity_MembersInjector : b_2<InterruptionActivity> {
    companion object
}
