/*
 * Process-wide ValueHolder of a service list, reached through INSTANCE and starting as the empty
 * list. Every user shares this one holder.
 */
package app.booking.chooseservice;

import com.privovik.common.utils.ValueHolder;
import com.privovik.squire.data.features.services.Service;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ServicesListSource extends ValueHolder<List<? extends Service>> {
    public static final ServicesListSource INSTANCE = new ServicesListSource();

    public ServicesListSource() {
        super(EmptyList.INSTANCE);
    }
}
