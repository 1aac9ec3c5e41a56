// Stand-in for Room's RoomOpenHelper (shortened name c.t.j): the open helper callback. A new file
// gets its tables; a version change drops and creates them again through the delegate; on open
// the identity hash in room_master_table must match, and a file without one is checked against
// the delegate's schema (and rebuilt when it differs).
package c.t;

import android.database.Cursor;

public class j {

    /** The generated code's schema work, for one schema version. */
    public abstract static class a {
        /** The schema version. */
        public final int a;

        public a(int version) {
            this.a = version;
        }

        /** Creates the tables and writes the identity hash. */
        public abstract void a(c.v.a.b_2 db);

        /** Drops the tables. */
        public abstract void b(c.v.a.b_2 db);

        /** Runs after the tables of a new file are made. */
        public abstract void c(c.v.a.b_2 db);

        /** Runs once the database is open. */
        public abstract void d(c.v.a.b_2 db);

        /** Runs after a version change. */
        public abstract void e(c.v.a.b_2 db);

        /** Runs before a version change. */
        public abstract void f(c.v.a.b_2 db);

        /** Compares the file's tables to the expected ones. */
        public abstract b_2 g(c.v.a.b_2 db);
    }

    /** Result of a schema check: valid, or the message that says what differs. */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean valid, String message) {
            this.a = valid;
            this.b = message;
        }
    }

    private final c_2 configuration;
    public final a delegate;
    private final String identityHash;
    private final String legacyHash;

    public j(c_2 configuration, a delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /** A new file (version 0): create the tables. */
    public void onCreate(c.v.a.b_2 db) {
        createAndCheck(db);
        delegate.c(db);
    }

    /** A file at another version: drop and create the tables, if the builder allowed it. */
    public void onVersionChange(c.v.a.b_2 db, int oldVersion, int newVersion) {
        if (!configuration.d) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " is needed and the database allows no destructive fallback.");
        }
        delegate.f(db);
        delegate.b(db);
        createAndCheck(db);
        delegate.e(db);
    }

    /** Checks the identity hash, or the schema when the file has none, then runs d. */
    public void onOpen(c.v.a.b_2 db) {
        Cursor cursor = db.a.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'", null);
        boolean hasMaster;
        try {
            hasMaster = cursor.moveToFirst();
        } finally {
            cursor.close();
        }
        if (hasMaster) {
            String hash = null;
            cursor = db.a.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null);
            try {
                if (cursor.moveToFirst()) {
                    hash = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
                throw new IllegalStateException("The database's identity hash " + hash + " is not the expected "
                        + identityHash + ": the schema changed without a new version number.");
            }
        } else {
            createAndCheck(db);
        }
        delegate.d(db);
    }

    /**
     * Tables that differ from the expected ones are dropped first when the builder allowed it (so
     * that creating the indices cannot fail on an old table); then what is missing is created and
     * a schema that still differs is refused.
     */
    private void createAndCheck(c.v.a.b_2 db) {
        if (configuration.d && !delegate.g(db).a) {
            delegate.b(db);
        }
        delegate.a(db);
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("The database's schema is not the expected one: " + result.b);
        }
    }
}
