/*
 * Bundles a Realm transaction, a version extractor, a task step and a mapper in one class. The
 * kind given at construction only picks the branch of apply; the other methods ignore it.
 */
package app.support;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.realm.Realm;

import java.util.Iterator;
import java.util.LinkedHashSet;

import mapping.Mapper;
import sqlitedb.SqlDatabase;
import sqlitedb.SqlStatement;
import tasks.PendingTask;
import tasks.SuccessStep;

public final class SwitchingFunction implements LibraryVersionComponent.VersionExtractor, SuccessStep, Mapper, Realm.Transaction {
    /**
     * Read only by apply.
     */
    public final int kind;

    public SwitchingFunction(int i) {
       this.kind = i;
    }

    // Clears the table of every class in the schema.
    @Override
    public final void execute(Realm realm) {
       realm.deleteAll();
    }

    @Override
    public final String extract(Object obj) {
       // Returns the value of FirebaseCommonRegistrar.d for the given context.
       return FirebaseCommonRegistrar.d((Context) obj);
    }

    @Override
    public final PendingTask then(Object obj) {
       return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) obj);
    }

    @Override
    public final Object apply(Object obj) {
       switch (kind) {
          case 0:
             // Kind 0 answers whether the database has an open transaction. Any other kind runs an
             // UPDATE or DELETE and returns the number of rows it changed.
             return ((SqlDatabase) obj).inTransaction();
          default:
             return ((SqlStatement) obj).executeUpdateDelete();
       }
    }
}
