/*
 * Supplies the a_2 subject binding from a NetworkModule. create() stores the module. Each get()
 * goes through loadSubject to the static provideSubject, which calls
 * NetworkModule.provideProgressSubject and passes the result through b_2.o. In
 * WelcomeComponentImpl, the same wrapped provider feeds both the subject() accessor and
 * InterceptorProvider.
 */
package com.telrofen.welcome_sdk.commons.providers;

import ls.b_2;

import ns.d_2;

public final class SubjectProvider implements d_2 {
    private static int step = 1;
    private static int lastStep;
    private final NetworkModule networkModule;

    private SubjectProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    private static io.reactivex.subjects.a_2 provideSubject(NetworkModule networkModule) {
        int i = lastStep + 81;
        step = i % 128;
        int i2 = i % 2;
        // Whether repeated calls return one subject is up to NetworkModule and to the c_2.c
        // wrapper in WelcomeComponentImpl, not this class.
        io.reactivex.subjects.a_2 provideProgressSubject = networkModule.provideProgressSubject();
        b_2.o(provideProgressSubject);
        if (i2 == 0) {
            throw null;
        }
        return provideProgressSubject;
    }

    public static SubjectProvider create(NetworkModule networkModule) {
        SubjectProvider subjectProvider = new SubjectProvider(networkModule);
        int i = lastStep + 23;
        step = i % 128;
        if (i % 2 != 0) {
            return subjectProvider;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i = lastStep + 77;
        step = i % 128;
        if (i % 2 == 0) {
            io.reactivex.subjects.a_2 loadSubject = loadSubject();
            throw null;
        }
        io.reactivex.subjects.a_2 loadSubject2 = loadSubject();
        step = (lastStep + 43) % 128;
        return loadSubject2;
    }

    private io.reactivex.subjects.a_2 loadSubject() {
        step = (lastStep + 79) % 128;
        // This method adds no logic of its own. It forwards the stored module, so a null module
        // from create() reaches provideSubject unchanged.
        io.reactivex.subjects.a_2 subject = provideSubject(networkModule);
        int i = step + 41;
        lastStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return subject;
    }
}
