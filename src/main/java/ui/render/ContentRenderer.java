/*
 * Renders content that is given as a one-argument function.
 */
package ui.render;

import kotlin.jvm.functions.Function1;

public interface ContentRenderer {
    void render(Function1 widgetToRender);
}
