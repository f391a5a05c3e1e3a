/*
 * A ColorProvider whose getValue() always returns the long fixed at construction.
 */
package app.compose.ui;

import graphics.ColorProvider;

public final class ConstantValue implements ColorProvider
{
    public final long value;

    public ConstantValue(final long value) {
        super();
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
