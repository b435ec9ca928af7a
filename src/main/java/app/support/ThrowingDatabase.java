/*
 * Implements the open-helper interface so that every method except getDelegate throws a
 * NullPointerException through throw null. The nested statement type has no members, and the
 * nested connection throws on close.
 */
package app.support;

import java.io.IOException;

import sqlitedb.OpenHelper;
import sqlitedb.SqlDatabase;
import sqlitedb.SqlStatement;

public final class ThrowingDatabase implements OpenHelper, DelegatingHelper {

    public static final class ThrowingStatement implements SqlStatement {

    }

    /**
     * Its only method, close, throws a NullPointerException.
     */
    public static final class ThrowingConnection implements SqlDatabase {
        @Override
        public void close() throws IOException {
            throw null;
        }
    }

    public ThrowingDatabase() {
    }

    @Override
    public SqlDatabase getWritableDatabase() {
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
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public void close() {
        throw null;
    }

    @Override
    public String getDatabaseName() {
        throw null;
    }
}
