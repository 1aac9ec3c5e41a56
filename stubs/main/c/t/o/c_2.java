// Stand-in for Room's TableInfo (shortened name c.t.o.c_2): a table's columns, foreign keys and
// indices, as the generated code expects them or as SQLite's PRAGMAs report them, so that the two
// can be compared.
package c.t.o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class c_2 {

    /** A column: name, declared type, NOT NULL, place in the primary key (0 if none), default. */
    public static class a {
        public final String a;
        public final String b;
        public final boolean c;
        public final int d;
        public final String e;
        /** Where the description came from; not compared. */
        public final int f;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.a = name;
            this.b = type;
            this.c = notNull;
            this.d = primaryKeyPosition;
            this.e = defaultValue;
            this.f = createdFrom;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a)) {
                return false;
            }
            a other = (a) o;
            return a.equals(other.a) && b.equalsIgnoreCase(other.b) && c == other.c && d == other.d
                    && Objects.equals(e, other.e);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b.toUpperCase(), c, d, e);
        }

        @Override
        public String toString() {
            return "Column{name='" + a + "', type='" + b + "', notNull=" + c + ", primaryKeyPosition=" + d
                    + ", defaultValue='" + e + "'}";
        }
    }

    /** A foreign key: referenced table, ON DELETE, ON UPDATE, columns and referenced columns. */
    public static class b_2 {
        public final String a;
        public final String b;
        public final String c;
        public final List<String> d;
        public final List<String> e;

        public b_2(String table, String onDelete, String onUpdate, List<String> columns, List<String> referenceColumns) {
            this.a = table;
            this.b = onDelete;
            this.c = onUpdate;
            this.d = columns;
            this.e = referenceColumns;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof b_2)) {
                return false;
            }
            b_2 other = (b_2) o;
            return a.equals(other.a) && b.equals(other.b) && c.equals(other.c) && d.equals(other.d) && e.equals(other.e);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b, c, d, e);
        }

        @Override
        public String toString() {
            return "ForeignKey{table='" + a + "', onDelete='" + b + "', onUpdate='" + c + "', columns=" + d
                    + ", referenceColumns=" + e + "}";
        }
    }

    /** An index: name, UNIQUE, and its columns in order. */
    public static class d_2 {
        public final String a;
        public final boolean b;
        public final List<String> c;

        public d_2(String name, boolean unique, List<String> columns) {
            this.a = name;
            this.b = unique;
            this.c = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof d_2)) {
                return false;
            }
            d_2 other = (d_2) o;
            return a.equals(other.a) && b == other.b && c.equals(other.c);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b, c);
        }

        @Override
        public String toString() {
            return "Index{name='" + a + "', unique=" + b + ", columns=" + c + "}";
        }
    }

    public final String a;
    public final Map<String, a> b;
    public final Set<b_2> c;
    public final Set<d_2> d;

    public c_2(String name, Map<String, a> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.a = name;
        this.b = columns;
        this.c = foreignKeys;
        this.d = indices;
    }

    /** Reads a table's layout from the database (empty when there is no such table). */
    public static c_2 a(c.v.a.b_2 db, String table) {
        Map<String, a> columns = new HashMap<>();
        Cursor cursor = db.a.rawQuery("PRAGMA table_info(`" + table + "`)", null);
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(name, new a(name, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                        cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")), 2));
            }
        } finally {
            cursor.close();
        }

        // One row per column of each key; rows of one key share its id and come in seq order.
        Set<b_2> foreignKeys = new HashSet<>();
        cursor = db.a.rawQuery("PRAGMA foreign_key_list(`" + table + "`)", null);
        try {
            Map<Integer, b_2> byId = new TreeMap<>();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                b_2 key = byId.get(id);
                if (key == null) {
                    key = new b_2(cursor.getString(cursor.getColumnIndexOrThrow("table")),
                            cursor.getString(cursor.getColumnIndexOrThrow("on_delete")),
                            cursor.getString(cursor.getColumnIndexOrThrow("on_update")),
                            new ArrayList<String>(), new ArrayList<String>());
                    byId.put(id, key);
                }
                key.d.add(cursor.getString(cursor.getColumnIndexOrThrow("from")));
                key.e.add(cursor.getString(cursor.getColumnIndexOrThrow("to")));
            }
            foreignKeys.addAll(byId.values());
        } finally {
            cursor.close();
        }

        // Only indices made by CREATE INDEX (origin "c"), not those SQLite makes for keys.
        Set<d_2> indices = new HashSet<>();
        cursor = db.a.rawQuery("PRAGMA index_list(`" + table + "`)", null);
        try {
            while (cursor.moveToNext()) {
                if ("c".equals(cursor.getString(cursor.getColumnIndexOrThrow("origin")))) {
                    String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    boolean unique = cursor.getInt(cursor.getColumnIndexOrThrow("unique")) != 0;
                    indices.add(new d_2(name, unique, indexColumns(db, name)));
                }
            }
        } finally {
            cursor.close();
        }
        return new c_2(table, columns, foreignKeys, indices);
    }

    private static List<String> indexColumns(c.v.a.b_2 db, String index) {
        Map<Integer, String> bySeqno = new TreeMap<>();
        Cursor cursor = db.a.rawQuery("PRAGMA index_info(`" + index + "`)", null);
        try {
            while (cursor.moveToNext()) {
                bySeqno.put(cursor.getInt(cursor.getColumnIndexOrThrow("seqno")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<>(bySeqno.values());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        return a.equals(other.a) && b.equals(other.b) && c.equals(other.c) && d.equals(other.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + a + "', columns=" + b + ", foreignKeys=" + c + ", indices=" + d + "}";
    }
}
