package app.services3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ky.x_2;

import app.support.n_2;

/**
 * Updates all entities in one transaction.
 */
public final class BatchWriter implements Callable<x_2> {
    public final List $entities;
    public final ServiceDaoImpl storage;

    public BatchWriter(ServiceDaoImpl storage, ArrayList list) {
        this.storage = storage;
        this.$entities = list;
    }

    @Override
    public x_2 call() throws Exception {
        this.storage.database.c();
        try {
            n_2 updateAdapter = this.storage.updateAdapter;
            Iterable entities = this.$entities;
            x4.f_2 statement = updateAdapter.a();
            try {
                for (Object entity : entities) {
                    updateAdapter.d(statement, entity);
                    statement.s();
                }
            } finally {
                // The statement is handed back even when an update throws.
                updateAdapter.c(statement);
            }
            this.storage.database.n();
            return x_2.a;
        } finally {
            this.storage.database.j();
        }
    }
}
