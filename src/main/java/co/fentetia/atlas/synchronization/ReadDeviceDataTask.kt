package co.fentetia.atlas.synchronization

/**
 * Reads the device data that a loan or an LPS application asks for and hands it on for upload.
 * Its callers reach the work through [ReadDeviceDataTaskImpl].
 */
interface ReadDeviceDataTask
