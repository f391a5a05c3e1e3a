/*
 * Exposes a Koin container to implementers through KoinComponent.
 */
package com.telrofen.welcome_sdk.di;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface KoinAware extends KoinComponent {
	@Override
	Koin getKoin();
}
