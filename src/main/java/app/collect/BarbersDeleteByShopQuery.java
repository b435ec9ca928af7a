package app.collect;

import app.support.c0_2;
import app.support.u_2;

/**
 * Delete statement with a single placeholder. DeleteBarbersByShopTask binds the shop id to it.
 */
public final class BarbersDeleteByShopQuery extends c0_2 {
    public BarbersDeleteByShopQuery(u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Barbers WHERE shopId = ?";
    }
}
