package co.fentetia.atlas.synchronization

import co.fentetia.common.utilities.eventbus.EventBus

/**
 * Posted once the device data of [documentName] has been read and written.
 */
class ReadDeviceDataFinishedEvent(val documentName: String) : EventBus.Event
