package m.b.m0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 2's schedulers under the renamed name that the presenters subscribe on: {@code c()} is the io scheduler
 * (the presenters subscribe their requests and timers on it and observe on the main thread).
 */
public final class a {
    private a() {
    }

    public static Scheduler c() {
        return Schedulers.io();
    }
}
