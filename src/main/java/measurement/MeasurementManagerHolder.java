/*
 * Holds a shared companion object, with no other state.
 */
package measurement;

public abstract class MeasurementManagerHolder {
    public static final MeasurementManagerHolderCompanion Companion = new MeasurementManagerHolderCompanion();
}
