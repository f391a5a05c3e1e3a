/*
 * Holds the device snapshot and country name that accompany every request.
 */
package co.fentetia.legacy.webapi.requests;

public class MetaData {
    private DeviceInfo device;
    private String country;

    public MetaData(DeviceInfo device, String country) {
        this.device = device;
        this.country = country;
    }
}
