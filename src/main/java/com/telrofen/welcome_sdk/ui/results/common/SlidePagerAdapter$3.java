/*
 * Holds a lookup table from each SlidePagerAdapter.ResultTab constant's ordinal to a small case
 * number, filled once in the static initializer. GOV_VALIDATION maps to 1, ID_VALIDATION to 2,
 * LIVENESS to 3, FACE_RECOGNITION to 4, and any other constant to 0. A switch over ResultTab can
 * index the table by ordinal() and branch on these numbers.
 */
package com.telrofen.welcome_sdk.ui.results.common;

final class SlidePagerAdapter$3 {

	private static int sequenceState = 0;
	static final int[] $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab;
	private static int sequenceTemp = 1;

	static {
		// Sized from values(), so every constant has a slot; constants not listed below keep 0.
		$SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab = new int[SlidePagerAdapter.ResultTab.values().length];
		// Catching NoSuchFieldError means a constant missing at runtime leaves its slot at 0
		// instead of failing class setup.
		try {
			$SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab[SlidePagerAdapter.ResultTab.GOV_VALIDATION.ordinal()] = 1;
			sequenceTemp = (sequenceState + 99) % 128;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab[SlidePagerAdapter.ResultTab.ID_VALIDATION.ordinal()] = 2;
			sequenceTemp = (sequenceState + 89) % 128;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab[SlidePagerAdapter.ResultTab.LIVENESS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab[SlidePagerAdapter.ResultTab.FACE_RECOGNITION.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
