package datatypes

import co.fentetia.datareaders.models.DataType

/**
 * The groups of device data types that DeviceReaderConfig gives each country's reader (written from
 * its callers: no file holds it). Both groups read what the backend analyses; the secondary group
 * also reads the SMS boxes, which stay on the device (see [DataType]).
 */
object DataTypeGroups {

    @JvmStatic
    fun primary(): List<DataType> = listOf(
        DataType.DEVICE_SETTINGS,
        DataType.DRM,
        DataType.HARDWARE_INFO,
        DataType.INSTALLED_APPS,
        DataType.LOCATION,
        DataType.OS_BUILD,
        DataType.PHONEBOOK,
        DataType.SIM_INFO,
        DataType.TELEPHONY,
    )

    @JvmStatic
    fun secondary(): List<DataType> = primary() + listOf(DataType.SMS_INBOX, DataType.SMS_SENT)
}
