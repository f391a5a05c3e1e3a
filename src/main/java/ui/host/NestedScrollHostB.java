/*
 * Final subclass of NestedScrollHostBase that adds no members of its own.
 */
package ui.host;

import ui.scroll.NestedScrollHostBase;

public final class NestedScrollHostB extends NestedScrollHostBase {
}
