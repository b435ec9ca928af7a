package app.di2;

import android.app.Application;

import app.collect.ItemCollector;
import app.collect.ListMerger;
import app.di.ProvisionFactory;
import app.services3.ServiceRepository;

import com.privovik.squire.data.storage.SquireDatabase;

import java.util.HashSet;

import payment.storage.PaymentCardDao;

import app.support.u_2;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule extends Module {
    public DatabaseModule(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The database is built when the module is constructed, not when a binding is first
        // resolved.
        u_2.a_2 builder = new u_2.a_2<>(application, SquireDatabase.class, "SquireDb");
        int[] newArray = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        // The set is created only if absent, so entries already in it are kept.
        if (builder.l == null) {
            builder.l = new HashSet(newArray.length);
        }
        // The bound 10 must match newArray's length; adding a version means changing both.
        for (int i = 0; i < 10; i++) {
            int version = newArray[i];
            builder.l.add(Integer.valueOf(version));
        }
        SquireDatabase squireDatabase = (SquireDatabase) builder.b();
        // Each binding uses kind 0 of a different provider class, and that kind selects which
        // database member is returned.
        bind(ItemCollector.class).toProviderInstance(new ServiceProvider(squireDatabase, 0));
        bind(ListMerger.class).toProviderInstance(new ProvisionFactory(squireDatabase, 1));
        bind(PaymentCardDao.class).toProviderInstance(new RepositoryProvider(squireDatabase, 0));
        bind(ServiceRepository.class).toProviderInstance(new ViewModelProvider(squireDatabase, 0));
    }
}
