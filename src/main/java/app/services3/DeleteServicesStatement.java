package app.services3;

import app.support.c0_2;
import app.support.u_2;

/**
 * Deletes every stored service matching both shopId and barberId.
 */
public final class DeleteServicesStatement extends c0_2 {
    public DeleteServicesStatement(u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM services_v2 WHERE shopId = ? AND barberId = ?";
    }
}
