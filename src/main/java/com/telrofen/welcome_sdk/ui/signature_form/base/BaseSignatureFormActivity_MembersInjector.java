/*
 * Fills a BaseSignatureFormActivity's presenter field from a provider. injectMembers pulls one
 * presenter from the provider on each call and hands it to the static helper. The helper assigns
 * the field directly, so the field must be reachable from this package. create and the constructor
 * build the same injector.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import Uj.b_2;

import javax.inject.Provider;

public final class BaseSignatureFormActivity_MembersInjector implements b_2<BaseSignatureFormActivity> {
  private final Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider;

  public BaseSignatureFormActivity_MembersInjector(Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider) {
    this.mBaseSignatureFormPresenterProvider = mBaseSignatureFormPresenterProvider;
  }

  public static b_2<BaseSignatureFormActivity> create(Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider) {
    return new BaseSignatureFormActivity_MembersInjector(mBaseSignatureFormPresenterProvider);
   }

  @Override
  public final void injectMembers(BaseSignatureFormActivity instance) {
   // The provider is read on every injection and not when the injector is built.
   injectMBaseSignatureFormPresenter(instance, mBaseSignatureFormPresenterProvider.get());
  }

  public static void injectMBaseSignatureFormPresenter(BaseSignatureFormActivity instance,
                                                       BaseSignatureFormPresenter mBaseSignatureFormPresenter) {
    instance.mBaseSignatureFormPresenter = mBaseSignatureFormPresenter;
  }
}
