/*
 * Creates two shared providers when the class loads, each from a LazyValueFactory: case 2 for
 * defaultProvider and case 3 for alphaProvider.
 */
package app.compose.ui;

import functions.Supplier2;
import runtime.RenderState;
import runtime.StaticLocal;

public abstract class DefaultProviders {
    public static final StaticLocal defaultProvider;
    public static final RenderState alphaProvider;

    static {
        defaultProvider = new StaticLocal((Supplier2)new LazyValueFactory(2));
        alphaProvider = new RenderState((Supplier2)new LazyValueFactory(3));
    }
}
