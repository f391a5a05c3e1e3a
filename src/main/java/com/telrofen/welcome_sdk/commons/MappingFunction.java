/*
 * Wraps a Kotlin function as an Rx mapping step. apply routes the input and the function to a
 * static helper picked by kind: 0 goes to SardineRiskSdkWrapper, 1 to BackgroundActionHelper, and
 * any other value to ModuleManager.
 */
package com.telrofen.welcome_sdk.commons;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements io.reactivex.functions.Function {
	public final Function1 mapper;
	public final int kind;

	public MappingFunction( Function1 callback, int value ) {
		kind = value;
		mapper = callback;
	}

	@Override
	public final Object apply( Object input ) {
		switch( kind ) {
			case 0:
				return SardineRiskSdkWrapper.mapWith( input, mapper );
			case 1:
				return BackgroundActionHelper.mapWith( input, mapper );
			default:
				return ModuleManager.mapWith( input, mapper );
		}
	}
}
