/*
 * Supplies the SelfieContract.View held by a SelfiePresenterModule through an ns.d_2 factory.
 * create wraps a module, and get goes through getSelfieView to the static provideSelfieView. That
 * method asks the module for its view and passes the view to ls.b_2.o before returning it.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

public final class SelfiePresenterModule_ProvideSelfieViewFactory implements ns.d_2 {

    private final SelfiePresenterModule selfieView;
    private static int selfiePresenterProvider = 1;
    private static int selfieViewProvider = 0;

    /**
     * Private, so instances come only from create.
     */
    private SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule module) {
        this.selfieView = module;
    }

    public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule module) {
        SelfiePresenterModule_ProvideSelfieViewFactory b = new SelfiePresenterModule_ProvideSelfieViewFactory(module);
        selfiePresenterProvider = (selfieViewProvider + 75) % 128;
        return b;
    }

    /**
     * Static, so code that holds a module can get its view without building a factory. The module
     * is dereferenced directly, so a null module throws NullPointerException.
     */
    public static SelfieContract.View provideSelfieView(SelfiePresenterModule module) {
        int b = selfiePresenterProvider + 53;
        selfieViewProvider = b % 128;
        int i = b % 2;
        SelfieContract.View c = module.provideSelfieView();
        ls.b_2.o(c);
        if (i != 0) {
            throw null;
        }
        selfieViewProvider = (selfiePresenterProvider + 51) % 128;
        return c;
    }

    @Override
    public final Object get() {
        int b = selfiePresenterProvider + 21;
        selfieViewProvider = b % 128;
        if (b % 2 != 0) {
            getSelfieView();
            throw null;
        }
        SelfieContract.View view = getSelfieView();
        int b2 = selfieViewProvider + 17;
        selfiePresenterProvider = b2 % 128;
        if (b2 % 2 == 0) {
            int i = 12 / 0;
        }
        return view;
    }

    /**
     * Always uses the module captured by create, so every call asks the same module. Whether the
     * same view comes back each time depends on that module's provideSelfieView.
     */
    public final SelfieContract.View getSelfieView() {
        int b = selfieViewProvider + 43;
        selfiePresenterProvider = b % 128;
        SelfieContract.View e;
        if (b % 2 == 0) {
            e = provideSelfieView(selfieView);
            int i = 3 / 0;
        } else {
            e = provideSelfieView(selfieView);
        }
        selfiePresenterProvider = (selfieViewProvider + 45) % 128;
        return e;
    }
}
