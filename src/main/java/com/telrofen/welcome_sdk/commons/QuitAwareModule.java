/*
 * Describes a module that reports whether a close button appears and supplies its quit attempt.
 * The nested helper combines the two.
 */
package com.telrofen.welcome_sdk.commons;

import quit.QuitAttempt;

public interface QuitAwareModule {
	final class QuitActions {
		private static int guardSeed = 1;

		private static int guardState;

		// Returns the module's quit attempt only when the close button is shown.
		public static QuitAttempt resolveQuitAction( QuitAwareModule module ) {
			int seed = guardSeed;
			int next = seed + 99;
			guardState = next % 128;
			// Visibility is checked first, so getModuleQuitAttempt is not called when the button
			// is hidden.
			boolean show = module.shouldShowCloseButton();
			if( show ) {
				seed = guardSeed;
				next = seed + 115;
				guardState = next % 128;
				if( next % 2 != 0 ) {
					module.getModuleQuitAttempt();
					throw null;
				}
				return module.getModuleQuitAttempt();
			}
			return null;
		}
	}
	boolean shouldShowCloseButton();
	QuitAttempt getModuleQuitAttempt();
}
