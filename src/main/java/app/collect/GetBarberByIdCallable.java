package app.collect;

import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the one barber a query selects, with its photos, or null when there is none.
 */
public final class GetBarberByIdCallable implements Callable<Part> {
    public final GetBarbersByShopCallable query;

    public GetBarberByIdCallable(BarbersQueryDao dao, RoomSQLiteQuery statement) {
        this.query = new GetBarbersByShopCallable(dao, statement);
    }

    @Override
    public final Part call() throws Exception {
        List<Part> parts = this.query.call();
        return parts.isEmpty() ? null : parts.get(0);
    }
}
