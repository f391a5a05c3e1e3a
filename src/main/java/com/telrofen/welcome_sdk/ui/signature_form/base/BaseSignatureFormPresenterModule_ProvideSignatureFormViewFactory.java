/*
 * Exposes a module's view through get. get delegates to the static provideSignatureFormView, which
 * calls the module's own method and passes the result through h_2.e before returning it. The
 * module is fixed when the factory is created.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import Vj.e_2;
import Vj.h_2;

public final class BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory implements e_2 {
  private final BaseSignatureFormPresenterModule module;

  public BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(BaseSignatureFormPresenterModule module) {
    this.module = module;
  }

  @Override
  public final BaseSignatureFormContract.View get() {
    return provideSignatureFormView(module);
  }

  public static BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory create(BaseSignatureFormPresenterModule module) {
    return new BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(module);
  }

  public static BaseSignatureFormContract.View provideSignatureFormView(BaseSignatureFormPresenterModule instance) {
    return h_2.e(instance.provideSignatureFormView());
  }
}
