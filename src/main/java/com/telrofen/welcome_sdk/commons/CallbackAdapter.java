/*
 * Holds one target and casts it to ResultHandler or SardineRiskSdkWrapper depending on which
 * callback fires, so a target of the wrong type throws ClassCastException.
 */
package com.telrofen.welcome_sdk.commons;

public final class CallbackAdapter implements ty.d_2, i.c_2 {
	public final Object target;

	public CallbackAdapter( Object target ) {
		this.target = target;
	}

	@Override
	public void a( Object result ) {
		ResultHandler.handleResult( (ResultHandler)target, (i.b_2)result );
	}

	@Override
	public void d( ty.b_2 result ) {
		SardineRiskSdkWrapper.handleRiskResult( (SardineRiskSdkWrapper)target, result );
	}
}
