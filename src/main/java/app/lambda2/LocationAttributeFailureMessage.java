/*
 * Builds a custom location attribute log line from a key and a pair of coordinates. Selector 0
 * writes the failure text inline. Any other value passes the key, latitude and longitude to the
 * three-argument p1_2.b overload.
 */
package app.lambda2;

import app.core2.p1_2;

public final class LocationAttributeFailureMessage implements functions.Supplier2 {

    public final int caseIndex;
    public final String attributeKey;
    public final double latitude;
    public final double longitude;

    public LocationAttributeFailureMessage(String attributeKey, double latitude, double longitude, int caseIndex) {
        this.caseIndex = caseIndex;
        this.attributeKey = attributeKey;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Each value is wrapped in single quotes. For example, key "home" with 1.5 and 2.0
                // gives "...key 'home' and latitude '1.5' and longitude '2.0'".
                StringBuilder sb = new StringBuilder("Failed to set custom location attribute with key '");
                sb.append(attributeKey);
                sb.append("' and latitude '");
                sb.append(this.latitude);
                sb.append("' and longitude '");
                sb.append(this.longitude);
                sb.append('\'');
                return sb.toString();
            default:
                double latitude = this.latitude;
                double longitude = this.longitude;
                return p1_2.b(attributeKey, latitude, longitude);
        }
    }
}
