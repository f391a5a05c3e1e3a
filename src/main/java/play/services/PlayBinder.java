/*
 * A Binder subclass that adds no fields or methods of its own.
 */
package play.services;

import android.os.Binder;

public final class PlayBinder extends Binder {
}
