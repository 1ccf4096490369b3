/*
 * Serves two roles from one class, both keyed on the constructor int. As a Room
 * SharedSQLiteStatement it gives a no-argument DELETE of every Gift row in mode 0, or a DELETE of
 * one remote_keys row by label in any other mode. GiftDaoImpl and RemoteKeyDao acquire, execute
 * and release it. The col methods cast target to an ArrayMap in mode 0 or an ArraySet otherwise
 * and forward each call to it, while the DAOs shown pass themselves as target.
 */
package app.dao2;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement
extends SharedSQLiteStatement {
    // 0 backs an ArrayMap or clears all gifts; anything else backs an ArraySet or deletes one remote key
    public final int switching_field;
    public final Object target;

    public DeleteAllStatement(int switchingField, Object target) {
        // This constructor passes no database to the base statement, so the object is built for
        // its collection role.
        super(null);
        this.switching_field = switchingField;
        this.target = target;
    }

    public void colClear() {
        switch (this.switching_field) {
            case 0:
                ((ArrayMap) this.target).clear();
                return;
            default:
                ((ArraySet) this.target).clear();
                return;
        }
    }

    public Object colGetEntry(int index, int offset) {
        switch (this.switching_field) {
            case 0:
                // With mode 0, an offset of 0 returns the key at index, and any other offset
                // returns the value at index.
                return offset == 0 ? ((ArrayMap) this.target).keyAt(index) : ((ArrayMap) this.target).valueAt(index);
            default:
                // A set has only elements, so offset is ignored and the element at index is
                // returned.
                return ((ArraySet) this.target).valueAt(index);
        }
    }

    public ArrayMap colGetMap() {
        switch (this.switching_field) {
            case 0:
                return (ArrayMap) this.target;
            default:
                // A set has no map view, so this mode throws instead of returning one.
                throw new UnsupportedOperationException("not a map");
        }
    }

    public int colGetSize() {
        switch (this.switching_field) {
            case 0:
                return ((ArrayMap) this.target).size();
            default:
                return ((ArraySet) this.target).size();
        }
    }

    public int colIndexOfKey(Object key) {
        switch (this.switching_field) {
            case 0:
                return ((ArrayMap) this.target).indexOfKey(key);
            default:
                return ((ArraySet) this.target).indexOf(key);
        }
    }

    public int colIndexOfValue(Object value) {
        switch (this.switching_field) {
            case 0:
                // The map's values are copied into a new list and searched in order, so the cost
                // is linear and the result is -1 when the value is absent.
                return new java.util.ArrayList(((ArrayMap) this.target).values()).indexOf(value);
            default:
                return ((ArraySet) this.target).indexOf(value);
        }
    }

    public void colPut(Object key, Object value) {
        switch (this.switching_field) {
            case 0:
                ((ArrayMap) this.target).put(key, value);
                return;
            default:
                ((ArraySet) this.target).add(key);
                return;
        }
    }

    public void colRemoveAt(int index) {
        switch (this.switching_field) {
            case 0:
                ((ArrayMap) this.target).removeAt(index);
                return;
            default:
                ((ArraySet) this.target).removeAt(index);
                return;
        }
    }

    public Object colSetValue(int index, Object value) {
        switch (this.switching_field) {
            case 0:
                return ((ArrayMap) this.target).setValueAt(index, value);
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public String createQuery() {
        switch (this.switching_field) {
            case 0:
                return "DELETE FROM Gift";
            default:
                // The single placeholder is the label, which RemoteKeyDao.deleteByLabel binds
                // before executing.
                return "DELETE FROM remote_keys WHERE label = ?";
        }
    }

    /**
     * This is the SQL-role constructor. GiftDaoImpl uses mode 0 and RemoteKeyDao uses mode 1.
     */
    public DeleteAllStatement(Object target, RoomDatabase database, int switchingField) {
        super(database);
        this.switching_field = switchingField;
        this.target = target;
    }
}
