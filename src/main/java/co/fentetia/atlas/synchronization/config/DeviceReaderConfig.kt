/*
 * Gives each enum value its list of data types: IN and MX use the primary group, and PH and KE use
 * the secondary group.
 */
package co.fentetia.atlas.synchronization.config

import co.fentetia.datareaders.models.DataType
import datatypes.DataTypeGroups

enum class DeviceReaderConfig(val dataTypes: List<DataType>) {
    IN(DataTypeGroups.primary()),
    MX(DataTypeGroups.primary()),
    PH(DataTypeGroups.secondary()),
    KE(DataTypeGroups.secondary())
}
