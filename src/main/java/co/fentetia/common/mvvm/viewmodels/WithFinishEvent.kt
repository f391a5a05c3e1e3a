/*
 * Requires implementers to expose finishEvent, a SingleLiveEvent with any payload type.
 */
package co.fentetia.common.mvvm.viewmodels

import co.fentetia.common.mvvm.SingleLiveEvent

interface WithFinishEvent {
    val finishEvent: SingleLiveEvent<*>
}
