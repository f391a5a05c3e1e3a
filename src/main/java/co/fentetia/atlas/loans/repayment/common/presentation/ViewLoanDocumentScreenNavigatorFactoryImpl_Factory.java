/*
 * Returns a new ViewLoanDocumentScreenNavigatorFactoryImpl on every get call. create always
 * returns the same factory, held in a nested class that is initialised only when create is first
 * called.
 */
package co.fentetia.atlas.loans.repayment.common.presentation;

import l.c.e;

@SuppressWarnings("unchecked")
public final class ViewLoanDocumentScreenNavigatorFactoryImpl_Factory implements e<ViewLoanDocumentScreenNavigatorFactoryImpl> {

  public static ViewLoanDocumentScreenNavigatorFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewLoanDocumentScreenNavigatorFactoryImpl newInstance() {
    return new ViewLoanDocumentScreenNavigatorFactoryImpl();
  }

  @Override
  public ViewLoanDocumentScreenNavigatorFactoryImpl get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    /**
     * The factory keeps no state, so this one instance can serve every caller.
     */
    private static final ViewLoanDocumentScreenNavigatorFactoryImpl_Factory INSTANCE = new ViewLoanDocumentScreenNavigatorFactoryImpl_Factory();
  }
}
