/*
 * Request envelope that pairs metadata with an optional payload. The context constructor builds
 * the metadata from current device details and the name of the configured country enum.
 */
package co.fentetia.legacy.webapi.requests;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.fentetia.legacy.utilities.TalaBuildConfig;

public class BaseRequest<D> {

    private MetaData metadata;
    private D data;

    public BaseRequest(@NonNull Context context, @Nullable D data) {
        metadata = new MetaData(DeviceInfo.create(context), TalaBuildConfig.getCountry().name());
        this.data = data;
    }

    public BaseRequest(@NonNull MetaData metadata, @Nullable D data) {
        this.metadata = metadata;
        this.data = data;
    }
}
