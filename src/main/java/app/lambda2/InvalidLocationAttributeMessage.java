/*
 * Builds an invalid-coordinates log line from two stored doubles when invoke runs.
 */
package app.lambda2;

public final class InvalidLocationAttributeMessage implements functions.Supplier2 {
    public final double latitude;
    public final double longitude;

    public InvalidLocationAttributeMessage(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Cannot set custom location attribute due with invalid latitude '");
        // Doubles are appended through Double.toString, so 91 becomes "91.0" and a NaN input shows
        // as "NaN".
        sb.append(this.latitude);
        sb.append(" and longitude '");
        sb.append(this.longitude);
        sb.append('\'');
        return sb.toString();
    }
}
