/*
 * Mutable registry of phases and hooks in insertion order, plus an on/off flag.
 */
package app.client;

import java.util.ArrayList;

public final class HandlerRegistry {
    public final ArrayList phases = new ArrayList();
    public final ArrayList hooks = new ArrayList();
    public boolean enabled = true;
}
