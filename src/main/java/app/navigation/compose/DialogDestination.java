/*
 * A dialog navigation destination holding its Function3 content, with each instance getting its
 * own DialogOptions built from 7, false and false.
 */
package app.navigation.compose;

import app.dialog.DialogOptions;

import kotlin.jvm.functions.Function3;

import navigation.DialogTarget;

public final class DialogDestination extends androidx.navigation.i_2 implements DialogTarget {
    public final DialogOptions dialogState = new DialogOptions(7, false, false);
    public final Function3 content;

    public DialogDestination(DialogRouteNavigator navigator, Function3 content) {
        super(navigator);
        this.content = content;
    }
}
