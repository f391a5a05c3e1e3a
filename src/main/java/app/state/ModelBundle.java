/*
 * Carries three fixed lists and two pending supplier lists. lazyA and lazyB are built over
 * ListDrainers that flatten pendingA and pendingB and then empty them. Those two fields stay
 * non-final because the drainers reassign them.
 */
package app.state;

import java.util.List;

public final class ModelBundle {
    public final List first;
    public final List second;
    public final List third;
    public List pendingA;
    public List pendingB;
    public final kotlin.g_2 lazyA;
    public final kotlin.g_2 lazyB;

    public ModelBundle(List first, List second, List third, List pendingA, List pendingB) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.pendingA = pendingA;
        this.pendingB = pendingB;
        this.lazyA = kotlin.i_2.a(new ListDrainer(this, 0));
        this.lazyB = kotlin.i_2.a(new ListDrainer(this, 1));
    }
}
