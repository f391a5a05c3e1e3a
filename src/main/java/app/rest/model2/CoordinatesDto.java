/*
 * Immutable serializable pair of doubles, latitude and longitude, with value equality. Both fields
 * are required when the object is built from a field mask, and the Companion returns the matching
 * serializer.
 */
package app.rest.model2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CoordinatesDto {

    public static final WhiskeyDtoSerializer Companion = new WhiskeyDtoSerializer();
    public final double latitude;
    public final double longitude;

    public CoordinatesDto(int bitMask, double latitude2, double longitude2) {
        super();
        // Bits 0 and 1 must both be set. Mask 3 passes, while mask 1 gives 1 & 3 = 1, so
        // throwMissingFieldException throws and the throw null after it is never reached.
        if (3 != (bitMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, CoordinatesDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.latitude = latitude2;
        this.longitude = longitude2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoordinatesDto)) {
            return false;
        }
        CoordinatesDto other = (CoordinatesDto) obj;
        // Unlike ==, Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        // This keeps equals consistent with the bit-based hashCode.
        if (Double.compare(this.latitude, other.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, other.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        return (int) (latitudeBits ^ latitudeBits >>> 32) * 31
                + (int) (longitudeBits >>> 32 ^ longitudeBits);
    }

    @Override
    public final String toString() {
        return "CoordinatesDto(lat=" + this.latitude + ", long=" + this.longitude + ")";
    }
}
