package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;

import java.util.concurrent.Callable;

class FaceMatchDao_Impl$4 implements Callable {
    private static int callCounter;
    private static int callParity = 1;
    private FaceMatchDao_Impl dao;
    private FaceMatchEntity entity;

    FaceMatchDao_Impl$4(FaceMatchDao_Impl faceMatchDao_Impl, FaceMatchEntity faceMatchEntity) {
        this.dao = faceMatchDao_Impl;
        this.entity = faceMatchEntity;
    }

    private Long insert() throws Exception {
        callParity = (callCounter + 35) % 128;
        this.dao.__db.beginTransaction();
        Long result;
        try {
            long insertAndReturnId = this.dao.__insertionAdapterOfFaceMatchEntity.insertAndReturnId(this.entity);
            this.dao.__db.setTransactionSuccessful();
            result = insertAndReturnId;
        } finally {
            this.dao.__db.endTransaction();
        }
        int counter = callParity + 35;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            int unused = 89 / 0;
        }
        return result;
    }

    @Override
    public Object call() throws Exception {
        int counter = callCounter + 115;
        callParity = counter % 128;
        if (counter % 2 == 0) {
            insert();
            throw null;
        }
        Long insert = insert();
        callParity = (callCounter + 49) % 128;
        return insert;
    }
}
