/*
 * Holds a File and produces a value from it: selector 0 returns tg_2.b(file), selector 1 builds a
 * message containing the file's name, and any other selector builds a message containing its
 * absolute path.
 */
package app.dispatch5;

import app.core2.tg_2;
import functions.Supplier2;
import app.util2.Utils;

import java.io.File;

public final class FileValueProvider implements Supplier2
{
    public final int kind;
    public final File file;
    
    public FileValueProvider(final File file, final int kind) {
        this.kind = kind;
        this.file = file;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // getAbsolutePath resolves a relative file against the current working directory,
                // so the text can differ from the path the File was built with.
                return Utils.concat("Retrieving image from local path: ", this.file.getAbsolutePath());
            }
            case 1: {
                // getName gives only the last path element, e.g. "c.txt" for a/b/c.txt.
                return Utils.concat("Could not recursively delete ", this.file.getName());
            }
            case 0: {
                return tg_2.b(this.file);
            }
        }
    }
}
