package io.reactivex

/** RxJava's Single under the renamed name that the engagement, learn-tab, repayment and Play Integrity APIs return. */
typealias C<T> = Single<T>
