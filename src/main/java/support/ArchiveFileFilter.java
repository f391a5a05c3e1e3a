/*
 * File filter whose kind picks the test: kind 0 defers to fd_2.a, and every other kind accepts
 * only directories.
 */
package support;

import com.uxcam.internals.fd_2;

import java.io.File;
import java.io.FileFilter;

public final class ArchiveFileFilter implements FileFilter {

    public final int kind;

    public ArchiveFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.kind) {
            case 0:
                return fd_2.a(file);
            default:
                return file.isDirectory();
        }
    }
}
