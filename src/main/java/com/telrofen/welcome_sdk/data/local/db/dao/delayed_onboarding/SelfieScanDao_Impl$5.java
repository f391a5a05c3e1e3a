/*
 * Deletes one SelfieScanEntity inside a database transaction when run as a Callable, and returns
 * null once done. The owning SelfieScanDao_Impl supplies the database and the deletion adapter
 * through its fields, and the entity is captured at construction. call updates the shared static
 * counters around the work done in handleEntity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;

import java.util.concurrent.Callable;

class SelfieScanDao_Impl$5 implements Callable {
    // Counters that drive the branch checks below.
    private static int seed = 1;
    private static int state;
    private SelfieScanDao_Impl this$0;
    private SelfieScanEntity val$entity;

    SelfieScanDao_Impl$5(SelfieScanDao_Impl this$0, SelfieScanEntity val$entity) {
        this.this$0 = this$0;
        this.val$entity = val$entity;
    }

    /**
     * Opens a transaction, hands the entity to the deletion adapter and marks success. The
     * transaction ends in finally, so an error thrown by the adapter still closes it and the
     * delete is rolled back.
     */
    private Void handleEntity() throws Exception {
        int i = seed + 17;
        state = i % 128;
        if (i % 2 != 0) {
            this.this$0.__db.beginTransaction();
            try {
                this.this$0.__deletionAdapterOfSelfieScanEntity.handle(this.val$entity);
                this.this$0.__db.setTransactionSuccessful();
            } finally {
                this.this$0.__db.endTransaction();
            }
            int i1 = 96 / 0;
            return null;
        }
        this.this$0.__db.beginTransaction();
        try {
            this.this$0.__deletionAdapterOfSelfieScanEntity.handle(this.val$entity);
            this.this$0.__db.setTransactionSuccessful();
        } finally {
            this.this$0.__db.endTransaction();
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        seed = (state + 1) % 128;
        Void result = handleEntity();
        state = (seed + 121) % 128;
        return result;
    }
}
