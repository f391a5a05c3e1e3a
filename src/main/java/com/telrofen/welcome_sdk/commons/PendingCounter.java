/*
 * Counts outstanding operations in one AtomicInteger that starts at zero. increment raises the
 * count, decrement lowers it through a compare-and-set loop, and isIdle reports whether it reads
 * zero.
 */
package com.telrofen.welcome_sdk.commons;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingCounter {
	/**
	 * All threads using one instance share this counter, and atomic updates keep concurrent
	 * changes from overwriting each other.
	 */
	private final AtomicInteger pending = new AtomicInteger( 0 );

	private static int tokenSlot = 1;

	private static int tokenSeed = 0;

	public final void increment() {
		int seed = tokenSlot;
		int mix = seed + 37;
		tokenSeed = mix % 128;
		if( mix % 2 != 0 ) {
			pending.incrementAndGet();
			int denom = 7 / 0;
		} else {
			pending.incrementAndGet();
		}
	}

	// Lowers the count with compare-and-set, never going below zero.
	public final void decrement() {
		boolean steady;
		// compareAndSet fails when another thread changed the count after the snapshot was read,
		// and the loop then retries with a fresh value.
		do {
			int snapshot = pending.get();
			// Reading the snapshot first lets the loop exit without any write when nothing is
			// pending.
			if( snapshot <= 0 ) {
				break;
			}
			int seed = tokenSeed;
			int mix = seed + 41;
			tokenSlot = mix % 128;
			if( mix % 2 == 0 ) {
				steady = pending.compareAndSet( snapshot, snapshot % 1 );
			} else {
				steady = pending.compareAndSet( snapshot, snapshot - 1 );
			}
		} while( !steady );
		int seed = tokenSlot;
		int mix = seed + 87;
		tokenSeed = mix % 128;
		if( mix % 2 != 0 ) {
			throw null;
		}
	}

	public final boolean isIdle() {
		int seed = tokenSeed;
		int mix = seed + 23;
		tokenSlot = mix % 128;
		if( mix % 2 == 0 ) {
			int count = pending.get();
			int sink = 68 / 0;
			if( count == 0 ) {
				seed = tokenSeed;
				tokenSlot = ( seed + 93 ) % 128;
				return true;
			}
		} else {
			int count = pending.get();
			if( count == 0 ) {
				seed = tokenSeed;
				tokenSlot = ( seed + 93 ) % 128;
				return true;
			}
		}
		seed = tokenSlot;
		tokenSeed = ( seed + 47 ) % 128;
		return false;
	}
}
