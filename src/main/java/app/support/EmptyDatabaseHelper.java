/*
 * Implements the open-helper interface with methods that never reach a database. Each operation
 * either throws or returns null. getWritableDatabase calls ensureDatabase first, which throws
 * before initialized can be set.
 */
package app.support;

import java.io.File;
import java.io.IOException;

import sqlitedb.OpenHelper;
import sqlitedb.SqlDatabase;

/**
 * Open helper without a working database behind it; copying a prepackaged
 * database is not configured.
 */
public final class EmptyDatabaseHelper implements OpenHelper, DelegatingHelper {

    /**
     * Set only after ensureDatabase returns, which never happens, so it stays false.
     */
    public boolean initialized;

    public DatabaseConfig callbacks;

    /**
     * getDatabaseName is called first and throws a NullPointerException, so the throw below it is
     * never reached.
     */
    public void ensureDatabase(boolean isInitialRun) {
        String name = getDatabaseName();
        throw null;
    }

    /**
     * Throws IllegalStateException whatever path and flag are given.
     */
    public void copyDatabaseFrom(final File path, final boolean backOffIfFails) throws IOException {
        throw new IllegalStateException("copyFromAssetPath, copyFromFile and copyFromInputStream are all null!");
    }

    @Override
    public synchronized SqlDatabase getWritableDatabase() {
        if (!initialized) {
            ensureDatabase(true);
            initialized = true;
        }
        throw null;
    }

    /**
     * Returns null because no other helper is wrapped.
     */
    @Override
    public OpenHelper getDelegate() {
        return null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(final boolean enabled) {
        throw null;
    }

    @Override
    public synchronized void close() {
        throw null;
    }

    @Override
    public String getDatabaseName() {
        throw null;
    }
}
