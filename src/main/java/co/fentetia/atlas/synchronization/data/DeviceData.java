/*
 * Pairs a DataType with a JSON array, replacing a null array with an empty one so the data field
 * is never null.
 */
package co.fentetia.atlas.synchronization.data;

import co.fentetia.datareaders.models.DataType;

import org.json.JSONArray;

public class DeviceData {
    public final DataType dataType;
    public final JSONArray data;

    public DeviceData(DataType dataType, JSONArray data) {
        this.dataType = dataType;
        this.data = (data != null) ? data : new JSONArray();
    }
}
