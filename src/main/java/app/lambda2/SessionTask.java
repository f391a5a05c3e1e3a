/*
 * Runs one of six session or setup steps against the context's dependencies, chosen by caseIndex,
 * and returns Kotlin Unit. Cases 0, 4 and 5 can publish a StateChangeEvent built by the y
 * dependency through the context's event publisher. The other cases update the m manager and
 * disable the image loader, call x.a(), start work on w or post an x8_2 event, or call t with
 * zero. Cases 1, 2, 5 and the default break to the shared return at the end, while the others
 * return inside the switch.
 */
package app.lambda2;

import app.core2.b7_2;
import app.core2.ba_2;
import app.core2.g8_2;
import app.core2.i4_2;
import app.core2.p2_2;
import app.core2.v4_2;
import app.core2.v8_2;
import app.core2.x8_2;
import app.core2.xh_2;

import com.braze.support.BrazeLogger;

import coroutines.CoroutineJob;

import events.StateChangeEvent;

import app.imagedownload.ImageLoaderFunction;

import kotlin.Unit;

import loaderlogs.LoaderLogMessage;

import logging.BrazeLogWriter;
import logging.TimeUtils;

public final class SessionTask implements functions.Supplier2 {
	public final int caseIndex;
	public final BrazeContext brazeContext;

	public SessionTask(BrazeContext brazeContext, int caseIndex) {
		this.caseIndex = caseIndex;
		this.brazeContext = brazeContext;
	}

	@Override
	public final Object invoke() {
		switch (this.caseIndex) {
			case 0:
				// Any exception thrown while checking or publishing is logged at warning level and
				// passed to handleError, so it never reaches the caller.
				try {
					BrazeLogWriter.log(this.brazeContext, null, null, false, new SdkSetupLogMessage(14), 7);
					// The event is published only when j.G() is true. Otherwise the case logs and
					// returns.
					if (((xh_2) this.brazeContext.dependencies()).j.G()) {
						ba_2 eventManager = this.brazeContext.eventPublisher;
						StateChangeEvent event = ((xh_2) this.brazeContext.dependencies()).y.a(true, null);
						((g8_2) eventManager).b(event, StateChangeEvent.class);
					}
					return Unit.INSTANCE;
				} catch (Exception ex) {
					BrazeLogWriter.log(this.brazeContext,
							BrazeLogger.Priority.W, ex, false, new SdkSetupLogMessage(15), 4);
					this.brazeContext.handleError(ex);
					return Unit.INSTANCE;
				}
			case 1:
				v4_2 manager = ((xh_2) this.brazeContext.dependencies()).m;
				// Holding the manager's monitor makes setting l and the b and f calls a single
				// step for any other code that synchronizes on the same manager.
				synchronized (manager) {
					manager.l = true;
					manager.b();
					manager.f();
				}
				BrazeLogWriter.log(this.brazeContext, null, null, false, new SdkSetupLogMessage(6), 7);
				ImageLoaderFunction iLoader = this.brazeContext.imageLoader;
				// This log line is written against the loader itself, not the context, before its
				// disabled flag is turned on.
				BrazeLogWriter.log(iLoader, BrazeLogger.Priority.I, null, false, new LoaderLogMessage(21), 6);
				iLoader.disabled.set(true);
				break;
			case 2:
				((xh_2) this.brazeContext.dependencies()).x.a();
				break;
			case 3:
				// When j.J() is false, w is left alone and the case logs at info level, then posts
				// a new x8_2 event through i.
				if (((xh_2) this.brazeContext.dependencies()).j.J()) {
					v8_2 sessionHandler = ((xh_2) this.brazeContext.dependencies()).w;
					p2_2 sessionStart = p2_2.SESSION_START;
					sessionHandler.e();
				} else {
					BrazeLogWriter.log(this.brazeContext, BrazeLogger.Priority.I, null, false, new SdkSetupLogMessage(5), 6);
					((xh_2) this.brazeContext.dependencies()).i.b(new x8_2(), x8_2.class);
				}
				return Unit.INSTANCE;
			case 4:
				// Case 4 has three outcomes. It only logs when j.G() is false. It republishes a
				// timestamped state change when j.F() holds and the session job is live. In every
				// other case it calls t with y's d and e values and CLIENT_INITIATED.
				if (((xh_2) this.brazeContext.dependencies()).j.G()) {
					if (((xh_2) this.brazeContext.dependencies()).j.F()) {
						b7_2 sessionManager = ((xh_2) this.brazeContext.dependencies()).k.c;
						CoroutineJob session = sessionManager.a;
						// A null job, an inactive job or a cleared b flag each send control to the
						// t call instead.
						if (session != null && session.isActive() && sessionManager.b.get()) {
							BrazeLogWriter.log(this.brazeContext, BrazeLogger.Priority.V, null, false, new SessionLogMessage(
									6), 6);
							ba_2 eventManager = this.brazeContext.eventPublisher;
							i4_2 eventFactory = ((xh_2) this.brazeContext.dependencies()).y;
							// Unlike cases 0 and 5, this event carries the current time instead of
							// null.
							StateChangeEvent event = eventFactory.a(true, Long.valueOf(TimeUtils.currentTime()));
							((g8_2) eventManager).b(event, StateChangeEvent.class);
						} else {
							((xh_2) this.brazeContext.dependencies()).t.a(((xh_2) this.brazeContext.dependencies()).y.d,
									((xh_2) this.brazeContext.dependencies()).y.e, p2_2.CLIENT_INITIATED);
						}
					} else {
						((xh_2) this.brazeContext.dependencies()).t.a(((xh_2) this.brazeContext.dependencies()).y.d,
								((xh_2) this.brazeContext.dependencies()).y.e, p2_2.CLIENT_INITIATED);
					}
				} else {
					BrazeLogWriter.log(this.brazeContext, null, null, false, new SessionLogMessage(
							7), 7);
				}
				return Unit.INSTANCE;

			case 5:
				ba_2 eventManager = this.brazeContext.eventPublisher;
				StateChangeEvent event = ((xh_2) this.brazeContext.dependencies()).y.a(true, null);
				((g8_2) eventManager).b(event, StateChangeEvent.class);
				break;
			default:
				((xh_2) this.brazeContext.dependencies()).t.a(0L);
				break;
		}
		return Unit.INSTANCE;
	}
}
