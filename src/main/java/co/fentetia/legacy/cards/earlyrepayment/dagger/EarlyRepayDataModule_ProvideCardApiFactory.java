/*
 * Supplies the early repayment card API through EarlyRepayDataModule.provideCardApi, using the
 * module and a Context provider. create only stores the two inputs. Each get reads the context
 * again and calls the static provideCardApi, which passes the module's result to i_2.e before
 * returning it.
 */
package co.fentetia.legacy.cards.earlyrepayment.dagger;

import android.content.Context;

import co.fentetia.legacy.cards.earlyrepayment.data.network.EarlyRepayCardApi;

import javax.inject.Provider;

import l.c.e;
import l.c.i_2;

public final class EarlyRepayDataModule_ProvideCardApiFactory implements e<EarlyRepayCardApi> {
  private final EarlyRepayDataModule module;

  private final Provider<Context> contextProvider;

  public EarlyRepayDataModule_ProvideCardApiFactory(EarlyRepayDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static EarlyRepayDataModule_ProvideCardApiFactory create(EarlyRepayDataModule module,
      Provider<Context> contextProvider) {
    return new EarlyRepayDataModule_ProvideCardApiFactory(module, contextProvider);
  }

  /**
   * This static path works without a factory instance. get goes through it so that the module call
   * and the i_2.e step happen in one place.
   */
  public static EarlyRepayCardApi provideCardApi(EarlyRepayDataModule instance, Context context) {
    EarlyRepayCardApi api = instance.provideCardApi(context);
    i_2.e(api);
    return api;
  }

  @Override
  public EarlyRepayCardApi get() {
    return provideCardApi(module, contextProvider.get());
  }
}
