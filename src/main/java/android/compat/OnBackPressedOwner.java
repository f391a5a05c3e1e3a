package android.compat;

import androidx.lifecycle.LifecycleOwner;

/**
 * An interface to indicate a class has an {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedOwner extends LifecycleOwner {

    /**
     * Returns the {@link OnBackPressedDispatcher} attached to this instance.
     *
     * @return the {@link OnBackPressedDispatcher} attached to this instance
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();

}
