/*
 * Immutable pair of an action id and its Bundle of arguments, both set once in the constructor.
 */
package navigation;

import android.os.Bundle;

public final class NavActionData {
    public final int actionId;
    public final Bundle arguments;

    public NavActionData(int actionId, Bundle arguments) {
        this.actionId = actionId;
        this.arguments = arguments;
    }
}
