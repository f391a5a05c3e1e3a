/*
 * Filename filter whose kind picks the test: kind 0 defers to tk_2.a with the directory and the
 * name. Every other kind accepts names ending in .envelope, case-sensitively, and ignores the
 * directory.
 */
package support;

import com.uxcam.internals.tk_2;

import java.io.File;
import java.io.FilenameFilter;

public final class EnvelopeFileFilter implements FilenameFilter {

    public final int kind;

    public EnvelopeFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return tk_2.a(file, str);
            default:
                return str.endsWith(".envelope");
        }
    }
}
