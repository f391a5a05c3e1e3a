/*
 * Dagger module for ProcessCashbackComponent; as shown, it declares no bindings.
 */
package co.fentetia.cashback.di.component

import dagger.Module

@Module
public interface ProcessCashbackModule
