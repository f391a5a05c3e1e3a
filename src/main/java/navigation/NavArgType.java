/*
 * Abstract NavType that adds a default value and a conversion of a value into a List. The
 * nullability flag is passed straight to NavType.
 */
package navigation;

import java.util.List;

public abstract class NavArgType extends NavType {
    public abstract Object defaultValue();
    public abstract List toList(Object value);

    public NavArgType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
