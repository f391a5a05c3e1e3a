/*
 * Inserts one SessionConfigEntity inside a database transaction when run as a Callable, and
 * returns the new row id as a Long. The owning SessionConfigDao_Impl supplies the database and the
 * insertion adapter, and the entity is captured at construction. call updates the shared static
 * counters around insertEntity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;

import java.util.concurrent.Callable;

class SessionConfigDao_Impl$4 implements Callable {
    // Counters that drive the branch checks below.
    private static int seed = 1;
    private static int state;
    private SessionConfigDao_Impl this$0;
    private SessionConfigEntity val$entity;

    SessionConfigDao_Impl$4(SessionConfigDao_Impl this$0, SessionConfigEntity val$entity) {
        this.this$0 = this$0;
        this.val$entity = val$entity;
    }

    private Long insertEntity() throws Exception {
        state = (seed + 93) % 128;
        this.this$0.__db.beginTransaction();
        Long result;
        try {
            // The row id comes from the adapter. setTransactionSuccessful must follow it before
            // endTransaction runs in finally, otherwise the insert is rolled back.
            long insertedId = this.this$0.__insertionAdapterOfSessionConfigEntity.insertAndReturnId(this.val$entity);
            this.this$0.__db.setTransactionSuccessful();
            result = Long.valueOf(insertedId);
        } finally {
            this.this$0.__db.endTransaction();
        }
        int i = state + 33;
        seed = i % 128;
        if (i % 2 == 0) {
            int i1 = 1 / 0;
        }
        return result;
    }

    @Override
    public Object call() throws Exception {
        state = (seed + 11) % 128;
        Long result = insertEntity();
        seed = (state + 67) % 128;
        return result;
    }
}
