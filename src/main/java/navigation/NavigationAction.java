/*
 * Contract that exposes an integer action id and a Bundle of arguments.
 */
package navigation;

import android.os.Bundle;

public interface NavigationAction {
    int getActionId();
    Bundle getArguments();
}
