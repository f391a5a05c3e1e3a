package co.fentetia.atlas.android.core.common.presentation.rx

import pz.f_2
import ty.a_2
import ty.b0_2
import ty.i_2
import uy.b_2
import io.reactivex.Observable

/**
 * Both helpers for each stream type use f_2.c and b_2.a(); change them together so all four types
 * stay consistent.
 */
fun <T> b0_2<T>.subscribeOnIo(): b0_2<T> =
    this.subscribeOn(f_2.c)

fun <T> b0_2<T>.observeOnUi(): b0_2<T> =
    this.observeOn(b_2.a())

fun <T> i_2<T>.subscribeOnIo(): i_2<T> =
    this.subscribeOn(f_2.c)

fun <T> i_2<T>.observeOnUi(): i_2<T> =
    this.observeOn(b_2.a())

fun a_2.subscribeOnIo(): a_2 =
    this.subscribeOn(f_2.c)

fun a_2.observeOnUi(): a_2 =
    this.observeOn(b_2.a())

fun <T> Observable<T>.subscribeOnIo(): Observable<T> =
    this.subscribeOn(f_2.c)

fun <T> Observable<T>.observeOnUi(): Observable<T> =
    this.observeOn(b_2.a())
