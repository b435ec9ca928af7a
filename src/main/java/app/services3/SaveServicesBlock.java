/*
 * Function1 block that execute passes to withTransaction; when run, it hands the stored service
 * list, the DAO and the transaction's continuation to ListSelector.Companion.selectIndices, so
 * that call runs inside the transaction.
 */
package app.services3;

import app.selection.ListSelector;

import java.util.ArrayList;
import java.util.List;

public final class SaveServicesBlock implements kotlin.jvm.functions.Function1 {
    public final ServiceDaoImpl dao;
    public final List services;

    public SaveServicesBlock(ServiceDaoImpl dao, ArrayList services) {
        this.dao = dao;
        this.services = services;
    }

    @Override
    public final Object invoke(Object continuation) {
        ServiceDaoImpl dao = this.dao;
        List services = this.services;
        dao.getClass();
        return ListSelector.Companion.selectIndices(services, dao, (kotlin.coroutines.Continuation) continuation);
    }
}
