package co.fentetia.atlas.webviewcleanup;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the files that the webview data cleanup selects.
 */
public final class WebviewDataFileFilter implements FileFilter {

    /**
     * The decision is made entirely by the cleanup's own directory check. This filter adds no rule
     * of its own.
     */
    @Override
    public final boolean accept(File file) {
        return WebviewDataCleanerImplKt.isWebviewDirectory(file);
    }
}
