/*
 * Mutable holder of a name and an ArrayList that starts empty for each instance.
 */
package navigation;

import java.util.ArrayList;

public final class NamedList {
    public String name;
    public final ArrayList items;

    public NamedList() {
        this.items = new ArrayList();
    }
}
