/*
 * Implements ViewPump's WrapContext with no members of its own.
 */
package com.telrofen.welcome_sdk.ui;

import dev.b3nedikt.viewpump.WrapContext;

public final class ViewPumpContextWrapper implements WrapContext {
}
