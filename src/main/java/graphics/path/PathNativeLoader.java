/*
 * Loads the androidx.graphics.path native library when the class is first initialized.
 */
package graphics.path;

public abstract class PathNativeLoader {
    private static final PathNativeLoaderCompanion Companion = new PathNativeLoaderCompanion();

    static {
        System.loadLibrary("androidx.graphics.path");
    }
}
