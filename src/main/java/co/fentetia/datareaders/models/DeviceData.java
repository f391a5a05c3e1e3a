package co.fentetia.datareaders.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

/**
 * Device data that should be sent to the BE for analysis.
 */
public class DeviceData {

    /**
     * Create an empty DeviceData with a specific {@link DataType}.
     */
    public static DeviceData emptyData(@NonNull DataType type) {
        // Each call makes a new array, so two empty instances never share one.
        return new DeviceData(type, new JSONArray());
    }

    @NonNull
    private final DataType type;
    @NonNull
    private final JSONArray dataJsonArray;

    /**
     * Instantiate a new device data.
     *
     * @param type the type of the new data.
     * @param dataJsonArray the data, can be null, in which case, an empty json array will be used.
     */
    public DeviceData(@NonNull DataType type, @Nullable JSONArray dataJsonArray) {
        this.type = type;
        // Null becomes an empty array, so the getter never returns null. A non-null array is kept
        // as given, not copied.
        this.dataJsonArray = dataJsonArray == null ? new JSONArray() : dataJsonArray;
    }

    @NonNull
    public final JSONArray getDataJsonArray() {
        return dataJsonArray;
    }

    @NonNull
    public final DataType getType() {
        return type;
    }
}
