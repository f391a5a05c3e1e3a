/*
 * Runs one of two actions on a stored target, chosen by kind: 0 runs the BackgroundActionHelper
 * action, and any other value releases a LifecycleEventRelay subscriber. The target must match the
 * chosen type.
 */
package com.telrofen.welcome_sdk.commons;

public final class TaskRunner implements xy.a_2 {
	public final Object target;
	public final int kind;

	public TaskRunner( int value, Object context ) {
		kind = value;
		target = context;
	}

	@Override
	public final void run() {
		switch( kind ) {
			case 0:
				BackgroundActionHelper.runAction( (BackgroundActionHelper)target );
				break;
			default:
				LifecycleEventRelay.releaseSubscriber( (LifecycleEventRelay)target );
		}
	}
}
