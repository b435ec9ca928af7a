package app.collect;

import java.util.concurrent.Callable;

import kotlin.Unit;
import x4.f_2;

public final class DeleteBarbersByShopTask implements Callable<Unit> {
    public final BarbersSyncDaoImpl dao;
    public final String shopId;

    public DeleteBarbersByShopTask(BarbersSyncDaoImpl barbersSyncDaoImpl, String str) {
        this.dao = barbersSyncDaoImpl;
        this.shopId = str;
    }

    @Override
    public final Unit call() throws Exception {
        // This statement comes from the adapter and is returned to it after the transaction ends.
        f_2 _tmp = this.dao.deleteBarbersAdapter.a();
        String str = this.shopId;
        // A null shop id binds NULL. In SQL `shopId = NULL` is never true, so no rows are deleted.
        if (str == null) {
            _tmp.J0(1);
        } else {
            _tmp.l0(1, str);
        }
        this.dao.database.c();
        try {
            _tmp.s();
            this.dao.database.n();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.j();
            // Releases the statement only after j, so it is never handed back while still in use.
            this.dao.deleteBarbersAdapter.c(_tmp);
        }
    }
}
