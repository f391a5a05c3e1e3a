package atlas.dagger;

import co.fentetia.atlas.android.core.dagger.ErrorActivityComponent;

public abstract class ErrorActivityConfig {
    /**
     * This is not a compile-time constant, so reading it runs the static block.
     */
    public static final int code;

    static {
        code = 0;
        // Touching the companion makes sure the component class is initialized.
        ErrorActivityComponent.Companion companion = ErrorActivityComponent.Companion;
    }
}
