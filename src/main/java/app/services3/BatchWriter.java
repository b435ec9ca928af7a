package app.services3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import app.support.n_2;

/**
 * Updates all entities in one transaction.
 */
public final class BatchWriter implements Callable<Unit> {
    public final List $entities;
    public final ServiceDaoImpl storage;

    public BatchWriter(ServiceDaoImpl storage, ArrayList list) {
        this.storage = storage;
        this.$entities = list;
    }

    @Override
    public Unit call() throws Exception {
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
            return Unit.INSTANCE;
        } finally {
            this.storage.database.j();
        }
    }
}
