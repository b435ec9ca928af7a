/*
 * Builds one Room database named SquireDb from the application context and registers Toothpick
 * bindings so that four data-access types are each taken from that same database instance on
 * request. Each binding pairs the database with a provider object and a kind code, and the kind
 * code selects which accessor the provider's get calls.
 */
package app.di2;

import android.app.Application;

import app.collect.ItemCollector;
import app.collect.ListMerger;
import app.di.ProvisionFactory;
import app.services3.ServiceRepository;

import com.privovik.squire.data.storage.SquireDatabase;

import payment.storage.PaymentCardDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule extends Module {
    public DatabaseModule(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        RoomDatabase.Builder<SquireDatabase> builder = Room.databaseBuilder(application, SquireDatabase.class, "SquireDb");
        // Only these ten starting versions are given the destructive fallback applied on the next
        // line.
        int[] newArray = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        // A database of an older version is dropped and created again.
        builder.fallbackToDestructiveMigrationFrom(newArray);
        SquireDatabase squireDatabase = builder.build();
        // The kind passed with the database picks the branch of get that runs; in ServiceProvider,
        // RepositoryProvider and ViewModelProvider, 0 is the branch that reads from the database.
        bind(ItemCollector.class).toProviderInstance(new ServiceProvider(squireDatabase, 0));
        bind(ListMerger.class).toProviderInstance((javax.inject.Provider) new ProvisionFactory(squireDatabase, 1));
        bind(PaymentCardDao.class).toProviderInstance(new RepositoryProvider(squireDatabase, 0));
        bind(ServiceRepository.class).toProviderInstance(new ViewModelProvider(squireDatabase, 0));
    }
}
