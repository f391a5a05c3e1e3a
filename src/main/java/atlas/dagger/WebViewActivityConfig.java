package atlas.dagger;

import co.fentetia.atlas.android.core.dagger.WebViewActivityComponent;

public abstract class WebViewActivityConfig {
    /**
     * This is not a compile-time constant, so reading it runs the static block.
     */
    public static final int code;

    static {
        code = 0;
        // Touching the companion makes sure the component class is initialized.
        WebViewActivityComponent.Companion companion = WebViewActivityComponent.Companion;
    }
}
