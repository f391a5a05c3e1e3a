/*
 * Base type for form entries. Each subclass keeps a content object fixed at construction and
 * supplies its own kind code and params.
 */
package app.form;

import app.util.ByteArrayScrambler;

public abstract class FormItem {
    public final Object content;

    public abstract int kind();

    public FormItem(Object content) {
        this.content = content;
    }

    public abstract ByteArrayScrambler getParams();
}
