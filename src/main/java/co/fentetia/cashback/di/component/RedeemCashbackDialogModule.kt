/*
 * Dagger module for RedeemCashbackDialogComponent; as shown, it declares no bindings.
 */
package co.fentetia.cashback.di.component

import dagger.Module

@Module
public interface RedeemCashbackDialogModule
