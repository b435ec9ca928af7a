/*
 * createOpenHelper wires a RoomOpenHelper whose delegate builds the four tables and
 * room_master_table. The delegate also drops those tables for a destructive migration and relays
 * create and open events to the registered callbacks. On open, it hands the database to
 * RoomDatabase and starts the invalidation tracker, which watches the same four tables. Each DAO
 * getter builds its implementation once, under a lock shared by all four getters, and returns that
 * instance afterwards. clearAllTables empties every table in one transaction and then compacts the
 * file.
 */
package com.privovik.squire.data.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.collect.BarbersQueryDao;
import app.collect.BarbersSyncDaoImpl;
import app.collect.ItemCollector;
import app.collect.ListMerger;
import app.services3.ServiceDaoImpl;
import app.services3.ServiceRepository;

import java.util.HashMap;

import payment.storage.PaymentCardDao;
import payment.storage.PaymentCardDaoImpl;

/**
 * SquireDatabase as Room generates it: the schema of version 11 (the versions before it are
 * dropped and rebuilt, see DatabaseModule) and one instance of each DAO.
 */
public final class SquireDatabase_Impl extends SquireDatabase {
    /**
     * Null until the getter first runs; volatile lets the unlocked null check see a fully built
     * DAO.
     */
    private volatile ItemCollector _itemCollector;
    private volatile ListMerger _listMerger;
    private volatile PaymentCardDao _paymentCardDao;
    private volatile ServiceRepository _serviceRepository;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 11; the open helper compares it with the version stored in the file to
        // choose between create, upgrade or downgrade.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // order is quoted in backticks because ORDER is an SQL keyword; id alone is the
                // key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `barbers` (`id` TEXT NOT NULL, `shopId` TEXT NOT NULL, `order` INTEGER NOT NULL, `instagramNickName` TEXT, `nextAvailableTime` INTEGER, `requiresPasscode` INTEGER NOT NULL, `allowMultipleServices` INTEGER NOT NULL, `advanceCancelMinutes` INTEGER NOT NULL, `advanceBookDays` INTEGER NOT NULL, `tipEnabled` INTEGER NOT NULL, `canCustomerCancel` INTEGER NOT NULL, `bookNoPay` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `url` TEXT, `thumbnailUrl` TEXT, PRIMARY KEY(`id`))");
                // The key (barberId, order) allows one photo per position per barber.
                db.execSQL("CREATE TABLE IF NOT EXISTS `barbers_instagram_photos` (`barberId` TEXT NOT NULL, `caption` TEXT, `order` INTEGER NOT NULL, `url` TEXT, `thumbnailUrl` TEXT, PRIMARY KEY(`barberId`, `order`))");
                // The three-column key lets one service id have a row per shop and barber pair;
                // the range columns may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `services_v2` (`id` TEXT NOT NULL, `shopId` TEXT NOT NULL, `barberId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `isPrepaidOnly` INTEGER NOT NULL, `order` INTEGER NOT NULL, `taxes` TEXT NOT NULL, `currency` TEXT NOT NULL, `cost` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `assignments` TEXT, `categoryId` TEXT, `categoryName` TEXT, `costRangeMin` INTEGER, `costRangeMax` INTEGER, `durationRangeMin` INTEGER, `durationRangeMax` INTEGER, PRIMARY KEY(`id`, `shopId`, `barberId`))");
                // Keyed by card id alone, so a card id holds one row whatever customerId it was
                // stored with.
                db.execSQL("CREATE TABLE IF NOT EXISTS `payment_cards` (`id` TEXT NOT NULL, `customerId` TEXT NOT NULL, `brand` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `last4` TEXT NOT NULL, `expirationMonth` INTEGER NOT NULL, `expirationYear` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, and INSERT OR REPLACE keeps it a single row. Its
                // value must equal the hash passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'squire-db-11')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // room_master_table is left in place; createAllTables rewrites its row.
                db.execSQL("DROP TABLE IF EXISTS `barbers`");
                db.execSQL("DROP TABLE IF EXISTS `barbers_instagram_photos`");
                db.execSQL("DROP TABLE IF EXISTS `services_v2`");
                db.execSQL("DROP TABLE IF EXISTS `payment_cards`");
                // The callback list can be null, hence the check.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored before the tracker starts, so RoomDatabase and the callbacks work on this
                // opened database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Always reports the schema as valid without reading the database.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "squire-db-11", "squire-db-11");
        // Opens the file named by config.name through the configured factory; Room treats a null
        // name as an in-memory database.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No view or shadow tables; observers are told about changes to these four tables.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
                "barbers", "barbers_instagram_photos", "services_v2", "payment_cards");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All four deletes commit together; a failure rolls every table back.
            beginTransaction();
            db.execSQL("DELETE FROM `barbers`");
            db.execSQL("DELETE FROM `barbers_instagram_photos`");
            db.execSQL("DELETE FROM `services_v2`");
            db.execSQL("DELETE FROM `payment_cards`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, even after a failed delete, to checkpoint the write-ahead log, if
            // any, into the main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when none is open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ItemCollector itemCollector() {
        // Double-checked locking: the lock on this is taken only while the DAO is still null.
        if (_itemCollector == null) {
            synchronized (this) {
                if (_itemCollector == null) {
                    // BarbersQueryDao serves ItemCollector, built on this database.
                    _itemCollector = new BarbersQueryDao(this);
                }
            }
        }
        return _itemCollector;
    }

    @Override
    public ListMerger dao() {
        if (_listMerger == null) {
            synchronized (this) {
                if (_listMerger == null) {
                    // BarbersSyncDaoImpl serves ListMerger.
                    _listMerger = new BarbersSyncDaoImpl(this);
                }
            }
        }
        return _listMerger;
    }

    @Override
    public PaymentCardDao paymentCardDao() {
        if (_paymentCardDao == null) {
            synchronized (this) {
                if (_paymentCardDao == null) {
                    _paymentCardDao = new PaymentCardDaoImpl(this);
                }
            }
        }
        return _paymentCardDao;
    }

    @Override
    public ServiceRepository serviceRepository() {
        if (_serviceRepository == null) {
            synchronized (this) {
                if (_serviceRepository == null) {
                    _serviceRepository = new ServiceDaoImpl(this);
                }
            }
        }
        return _serviceRepository;
    }
}
