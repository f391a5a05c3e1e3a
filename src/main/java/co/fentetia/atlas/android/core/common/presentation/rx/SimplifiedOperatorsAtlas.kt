package co.fentetia.atlas.android.core.common.presentation.rx

import pz.f_2
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Maybe
import uy.b_2
import io.reactivex.Observable

/**
 * Both helpers for each stream type use f_2.c and b_2.a(); change them together so all four types
 * stay consistent.
 */
fun <T> Single<T>.subscribeOnIo(): Single<T> =
    this.subscribeOn(f_2.c)

fun <T> Single<T>.observeOnUi(): Single<T> =
    this.observeOn(b_2.a())

fun <T> Maybe<T>.subscribeOnIo(): Maybe<T> =
    this.subscribeOn(f_2.c)

fun <T> Maybe<T>.observeOnUi(): Maybe<T> =
    this.observeOn(b_2.a())

fun Completable.subscribeOnIo(): Completable =
    this.subscribeOn(f_2.c)

fun Completable.observeOnUi(): Completable =
    this.observeOn(b_2.a())

fun <T> Observable<T>.subscribeOnIo(): Observable<T> =
    this.subscribeOn(f_2.c)

fun <T> Observable<T>.observeOnUi(): Observable<T> =
    this.observeOn(b_2.a())
