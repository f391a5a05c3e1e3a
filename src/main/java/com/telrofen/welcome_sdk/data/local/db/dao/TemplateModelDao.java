/*
 * Declares Room operations on the templates table: insert one TemplateModel, read the first row or
 * all rows, delete every row; Room generates the implementation.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.b_2;

import java.util.List;

@Dao
public interface TemplateModelDao {

    @Insert
    b_2 insert(final TemplateModel model);

    @Query("SELECT * FROM templates LIMIT 1")
    TemplateModel getTemplate();

    @Query("SELECT * FROM templates")
    List<TemplateModel> getAll();

    @Query("DELETE FROM templates")
    b_2 deleteAll();
}
