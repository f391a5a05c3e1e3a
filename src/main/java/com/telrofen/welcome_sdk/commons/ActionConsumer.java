/*
 * Wraps a Kotlin function with an integer kind. accept passes the payload and the function to a
 * static helper chosen by that kind, while test hands both to BackgroundActionHelper whatever the
 * kind.
 */
package com.telrofen.welcome_sdk.commons;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements io.reactivex.functions.Consumer, xy.p_2 {
	public final Function1 action;
	public final int kind;

	public ActionConsumer( Function1 callback, int value ) {
		kind = value;
		action = callback;
	}

	@Override
	public void accept( Object payload ) {
		switch( kind ) {
			case 6:
				LifecycleEventRelay.invokeWith( payload, action );
				break;
			case 5:
				GeoPoint.acceptWith( payload, action );
				break;
			case 4:
				BackgroundActionHelper.acceptWith( payload, action );
				break;
			case 2:
				ModuleManager$3.acceptWith( payload, action );
				break;
			case 1:
				SardineRiskSdkWrapper$4.acceptErrorWith( payload, action );
				break;
			case 0:
				SardineRiskSdkWrapper$4.acceptResultWith( payload, action );
				break;
			// Any kind with no case of its own, such as 3 or anything above 6, falls through to
			// ModuleManager.
			default:
				ModuleManager.acceptWith( payload, action );
		}
	}

	@Override
	public boolean test( Object subject ) {
		return BackgroundActionHelper.testWith( subject, action );
	}
}
