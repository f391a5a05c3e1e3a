/*
 * Immutable pairing of a name string with a ButtonsDatePickerLambda type, both fixed at
 * construction.
 */
package navigation;

public final class NamedArgument {
    public final String name;
    public final ButtonsDatePickerLambda type;

    public NamedArgument(String name, ButtonsDatePickerLambda type) {
        super();
        this.name = name;
        this.type = type;
    }
}
