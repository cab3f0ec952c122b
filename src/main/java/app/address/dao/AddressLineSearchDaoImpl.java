package app.address.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrerel.core.dao.AddressLineSearchDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import o00000oo.Oooo0;
import o00000oo.Oooo000_2;

import o0000oO.OooOO0_2;
import o0000oO.OooO_2;

import app.address.db.AddressLineSearchEntity;

/**
 * Room data access object for the address_line_search table. Every write runs inside its own
 * transaction, and every read maps all 12 columns into an AddressLineSearchEntity.
 */
public final class AddressLineSearchDaoImpl implements AddressLineSearchDao {
    public final RoomDatabase __db;

    public final Oooo000_2<AddressLineSearchEntity> __deletionAdapterOfAddressLineSearchEntity;

    public final Oooo0<AddressLineSearchEntity> __insertionAdapterOfAddressLineSearchEntity;

    public final Oooo000_2<AddressLineSearchEntity> __updateAdapterOfAddressLineSearchEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOldestHistory;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllAddressLineSearchHistories;

    public final SharedSQLiteStatement __preparedStmtOfDeleteRepeat;

    public AddressLineSearchDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAddressLineSearchEntity = new Oooo0<AddressLineSearchEntity>(__db) {
            @Override
            public String OooO0o0() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. An
                // entity built with id 0 is inserted as a new row, and any other id replaces the
                // row that has that id.
                return "INSERT OR REPLACE INTO `address_line_search` (`id`,`startId`,`startName`,`startCityId`,`startAddress`,`endId`,`endName`,`endCityId`,`endAddress`,`passId`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void OooO(SupportSQLiteStatement stmt,
                                 AddressLineSearchEntity value) {
                // Binding order must follow the column list in the SQL above. Indexes 2 to 10 are
                // nullable strings, and 11 and 12 are non-null longs.
                stmt.bindLong(1, value.getId2());
                if (value.getStartId2() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStartId2());
                }
                if (value.getStartName2() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartName2());
                }
                if (value.getStartCityId2() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStartCityId2());
                }
                if (value.getStartAddress2() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStartAddress2());
                }
                if (value.getEndId2() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEndId2());
                }
                if (value.getEndName2() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEndName2());
                }
                if (value.getEndCityId2() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEndCityId2());
                }
                if (value.getEndAddress2() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEndAddress2());
                }
                if (value.getPassId2() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPassId2());
                }
                stmt.bindLong(11, value.getCreateTime2());
                stmt.bindLong(12, value.getUpdateTime2());
            }
        };
        this.__deletionAdapterOfAddressLineSearchEntity = new Oooo000_2<AddressLineSearchEntity>(__db) {
            @Override
            public String OooO0o0() {
                return "DELETE FROM `address_line_search` WHERE `id` = ?";
            }

            @Override
            public void OooO(SupportSQLiteStatement stmt, AddressLineSearchEntity value) {
                // Matches only on id, so the other fields of the entity passed in are ignored when
                // deleting.
                stmt.bindLong(1, value.getId2());
            }
        };
        this.__updateAdapterOfAddressLineSearchEntity = new Oooo000_2<AddressLineSearchEntity>(__db) {
            @Override
            public String OooO0o0() {
                // The id is bound twice: once as the new value and once in the WHERE. Since both
                // come from the same entity, the row keeps its id. OR REPLACE lets a unique
                // conflict drop the row in the way instead of failing the update.
                return "UPDATE OR REPLACE `address_line_search` SET `id` = ?,`startId` = ?,`startName` = ?,`startCityId` = ?,`startAddress` = ?,`endId` = ?,`endName` = ?,`endCityId` = ?,`endAddress` = ?,`passId` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?";
            }

            @Override
            public void OooO(SupportSQLiteStatement stmt,
                                 AddressLineSearchEntity value) {
                // Same binding as the insert adapter, plus index 13 for the WHERE id. Keep the two
                // in step when columns change.
                stmt.bindLong(1, value.getId2());
                if (value.getStartId2() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStartId2());
                }
                if (value.getStartName2() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartName2());
                }
                if (value.getStartCityId2() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStartCityId2());
                }
                if (value.getStartAddress2() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStartAddress2());
                }
                if (value.getEndId2() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEndId2());
                }
                if (value.getEndName2() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEndName2());
                }
                if (value.getEndCityId2() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEndCityId2());
                }
                if (value.getEndAddress2() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEndAddress2());
                }
                if (value.getPassId2() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPassId2());
                }
                stmt.bindLong(11, value.getCreateTime2());
                stmt.bindLong(12, value.getUpdateTime2());
                stmt.bindLong(13, value.getId2());
            }
        };
        this.__preparedStmtOfDeleteOldestHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String OooO0o0() {
                // Deletes at most one row: the subquery picks the single least recently updated
                // row across the whole table, whatever its passId. If that row belongs to another
                // passId, nothing is deleted even when rows of this passId exist.
                return "DELETE FROM address_line_search WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0') AND id IN (SELECT id FROM address_line_search ORDER BY updateTime ASC LIMIT 1)";
            }
        };
        this.__preparedStmtOfDeleteAllAddressLineSearchHistories = new SharedSQLiteStatement(__db) {
            @Override
            public String OooO0o0() {
                // The same passId rule as the queries, so clearing the history for one passId also
                // removes every row with an empty, NULL or '0' passId.
                return "DELETE FROM address_line_search WHERE passId=(?) OR passId='' OR passId is NULL OR passId='0'";
            }
        };
        this.__preparedStmtOfDeleteRepeat = new SharedSQLiteStatement(__db) {
            @Override
            public String OooO0o0() {
                // A row counts as a repeat only when all six start and end values are equal. An
                // equality test with NULL is never true, so a null argument for any of them
                // deletes nothing. startCityId and endCityId are not compared.
                return "DELETE FROM address_line_search WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0') AND (startId=(?))AND (startName=(?))  AND (startAddress=(?)) AND (endId=(?)) AND (endName=(?)) AND (endAddress=(?))";
            }
        };
    }

    /**
     * Returns the value the insertion adapter gives back for the one inserted row. Because of
     * nullif above, this is a newly assigned id when the entity's id was 0.
     */
    @Override
    public long addAddressLineSearchHistory(final AddressLineSearchEntity data) {
        this.__db.OooO0Oo();
        this.__db.OooO0o0();
        try {
            // Committed only if this call returns. An exception skips the success mark, so the
            // finally block ends the transaction without committing.
            long _result = this.__insertionAdapterOfAddressLineSearchEntity.OooOOO0(data);
            this.__db.Oooo0oo();
            return _result;
        } finally {
            this.__db.OooOO0O();
        }
    }

    @Override
    public void deleteAddressLineSearchHistories(
            final Collection<AddressLineSearchEntity> list) {
        this.__db.OooO0Oo();
        this.__db.OooO0o0();
        try {
            this.__deletionAdapterOfAddressLineSearchEntity.OooOO0O(list);
            this.__db.Oooo0oo();
        } finally {
            this.__db.OooOO0O();
        }
    }

    @Override
    public void deleteAddressLineSearchHistory(final AddressLineSearchEntity data) {
        this.__db.OooO0Oo();
        this.__db.OooO0o0();
        try {
            this.__deletionAdapterOfAddressLineSearchEntity.OooOO0(data);
            this.__db.Oooo0oo();
        } finally {
            this.__db.OooOO0O();
        }
    }

    @Override
    public void deleteAllAddressLineSearchHistories(final String passId) {
        this.__db.OooO0Oo();
        // A shared statement is borrowed here and must be handed back in the finally block below.
        // If it is not released, later calls on the same shared statement cannot reuse it.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllAddressLineSearchHistories.OooO0O0();
        int _argIndex = 1;
        if (passId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, passId);
        }
        // Arguments are bound before the transaction starts, so a binding failure never leaves a
        // transaction open.
        this.__db.OooO0o0();
        try {
            _stmt.executeUpdateDelete();
            this.__db.Oooo0oo();
        } finally {
            this.__db.OooOO0O();
            // Released after the transaction ends, even when the delete throws.
            this.__preparedStmtOfDeleteAllAddressLineSearchHistories.OooO0oo(_stmt);
        }
    }

    /**
     * Meant to be called repeatedly to trim the history. Each call removes at most one row, and
     * sometimes none, as the SQL above explains.
     */
    @Override
    public void deleteOldestHistory(final String passId) {
        this.__db.OooO0Oo();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOldestHistory.OooO0O0();
        int _argIndex = 1;
        if (passId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, passId);
        }
        this.__db.OooO0o0();
        try {
            _stmt.executeUpdateDelete();
            this.__db.Oooo0oo();
        } finally {
            this.__db.OooOO0O();
            this.__preparedStmtOfDeleteOldestHistory.OooO0oo(_stmt);
        }
    }

    /**
     * Arguments bind in SQL order: passId first, then start id, name and address, then end id,
     * name and address. Reordering the parameters without changing the SQL would compare the wrong
     * columns.
     */
    @Override
    public void deleteRepeat(final String passId, final String startId,
                             final String startName, final String startAddress, final String endId,
                             final String endName, final String endAddress) {
        this.__db.OooO0Oo();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteRepeat.OooO0O0();
        int _argIndex = 1;
        if (passId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, passId);
        }
        _argIndex = 2;
        if (startId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, startId);
        }
        _argIndex = 3;
        if (startName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, startName);
        }
        _argIndex = 4;
        if (startAddress == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, startAddress);
        }
        _argIndex = 5;
        if (endId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, endId);
        }
        _argIndex = 6;
        if (endName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, endName);
        }
        _argIndex = 7;
        if (endAddress == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, endAddress);
        }
        this.__db.OooO0o0();
        try {
            _stmt.executeUpdateDelete();
            this.__db.Oooo0oo();
        } finally {
            this.__db.OooOO0O();
            this.__preparedStmtOfDeleteRepeat.OooO0oo(_stmt);
        }
    }

    @Override
    public List<AddressLineSearchEntity> queryAddressLineSearchEntity(
            final String passId, final long id) {
        // Every read also matches rows whose passId is empty, NULL or '0', so rows saved without a
        // pass show up for any passId. A null argument makes passId=(?) never true, which leaves
        // only those shared rows.
        final String _sql = "SELECT * FROM address_line_search WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0') AND (id=(?)) ORDER BY updateTime DESC";
        // The second argument is the number of placeholders in the SQL, here 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.OooO00o(_sql, 2);
        int _argIndex = 1;
        if (passId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, passId);
        }
        _argIndex = 2;
        // id is a long, so it has no null branch. A row can only match when its stored id equals
        // this value.
        _statement.bindLong(_argIndex, id);
        this.__db.OooO0Oo();
        // Reads run outside any transaction. The false argument is passed as the shown call takes
        // it, with a null final argument.
        final Cursor _cursor = OooOO0_2.OooO0o(this.__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once per query, not once per row. The mapping
            // below then fails on a column the lookup does not find.
            final int _cursorIndexOfId = OooO_2.OooO0o0(_cursor, "id");
            final int _cursorIndexOfStartId = OooO_2.OooO0o0(_cursor, "startId");
            final int _cursorIndexOfStartName = OooO_2.OooO0o0(_cursor, "startName");
            final int _cursorIndexOfStartCityId = OooO_2.OooO0o0(_cursor, "startCityId");
            final int _cursorIndexOfStartAddress = OooO_2.OooO0o0(_cursor, "startAddress");
            final int _cursorIndexOfEndId = OooO_2.OooO0o0(_cursor, "endId");
            final int _cursorIndexOfEndName = OooO_2.OooO0o0(_cursor, "endName");
            final int _cursorIndexOfEndCityId = OooO_2.OooO0o0(_cursor, "endCityId");
            final int _cursorIndexOfEndAddress = OooO_2.OooO0o0(_cursor, "endAddress");
            final int _cursorIndexOfPassId = OooO_2.OooO0o0(_cursor, "passId");
            final int _cursorIndexOfCreateTime = OooO_2.OooO0o0(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = OooO_2.OooO0o0(_cursor, "updateTime");
            // Presized to the row count. When nothing matches, an empty list is returned, never
            // null.
            final List<AddressLineSearchEntity> _result = new ArrayList<AddressLineSearchEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AddressLineSearchEntity _item;
                final long _tmpId;
                // id, createTime and updateTime are read as primitives with no isNull check,
                // matching how the adapters always bind them as longs.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpStartId;
                if (_cursor.isNull(_cursorIndexOfStartId)) {
                    _tmpStartId = null;
                } else {
                    _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
                }
                final String _tmpStartName;
                if (_cursor.isNull(_cursorIndexOfStartName)) {
                    _tmpStartName = null;
                } else {
                    _tmpStartName = _cursor.getString(_cursorIndexOfStartName);
                }
                final String _tmpStartCityId;
                if (_cursor.isNull(_cursorIndexOfStartCityId)) {
                    _tmpStartCityId = null;
                } else {
                    _tmpStartCityId = _cursor.getString(_cursorIndexOfStartCityId);
                }
                final String _tmpStartAddress;
                if (_cursor.isNull(_cursorIndexOfStartAddress)) {
                    _tmpStartAddress = null;
                } else {
                    _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
                }
                final String _tmpEndId;
                if (_cursor.isNull(_cursorIndexOfEndId)) {
                    _tmpEndId = null;
                } else {
                    _tmpEndId = _cursor.getString(_cursorIndexOfEndId);
                }
                final String _tmpEndName;
                if (_cursor.isNull(_cursorIndexOfEndName)) {
                    _tmpEndName = null;
                } else {
                    _tmpEndName = _cursor.getString(_cursorIndexOfEndName);
                }
                final String _tmpEndCityId;
                if (_cursor.isNull(_cursorIndexOfEndCityId)) {
                    _tmpEndCityId = null;
                } else {
                    _tmpEndCityId = _cursor.getString(_cursorIndexOfEndCityId);
                }
                final String _tmpEndAddress;
                if (_cursor.isNull(_cursorIndexOfEndAddress)) {
                    _tmpEndAddress = null;
                } else {
                    _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
                }
                final String _tmpPassId;
                if (_cursor.isNull(_cursorIndexOfPassId)) {
                    _tmpPassId = null;
                } else {
                    _tmpPassId = _cursor.getString(_cursorIndexOfPassId);
                }
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                // The constructor argument order must match the entity's parameter order, because
                // all nine strings share one type and a swap would not be caught at compile time.
                _item = new AddressLineSearchEntity(_tmpId,_tmpStartId,_tmpStartName,_tmpStartCityId,_tmpStartAddress,_tmpEndId,_tmpEndName,_tmpEndCityId,_tmpEndAddress,_tmpPassId,_tmpCreateTime,_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releases the query object after the cursor closes, on both the normal and the
            // exception path.
            _statement.OooOO0O();
        }
    }

    @Override
    public List<AddressLineSearchEntity> queryAddressLineSearchHistory(
            final String passId) {
        // Newest first by updateTime, so the first element is the most recently updated entry.
        final String _sql = "SELECT * FROM address_line_search WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.OooO00o(_sql, 1);
        int _argIndex = 1;
        if (passId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, passId);
        }
        this.__db.OooO0Oo();
        final Cursor _cursor = OooOO0_2.OooO0o(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = OooO_2.OooO0o0(_cursor, "id");
            final int _cursorIndexOfStartId = OooO_2.OooO0o0(_cursor, "startId");
            final int _cursorIndexOfStartName = OooO_2.OooO0o0(_cursor, "startName");
            final int _cursorIndexOfStartCityId = OooO_2.OooO0o0(_cursor, "startCityId");
            final int _cursorIndexOfStartAddress = OooO_2.OooO0o0(_cursor, "startAddress");
            final int _cursorIndexOfEndId = OooO_2.OooO0o0(_cursor, "endId");
            final int _cursorIndexOfEndName = OooO_2.OooO0o0(_cursor, "endName");
            final int _cursorIndexOfEndCityId = OooO_2.OooO0o0(_cursor, "endCityId");
            final int _cursorIndexOfEndAddress = OooO_2.OooO0o0(_cursor, "endAddress");
            final int _cursorIndexOfPassId = OooO_2.OooO0o0(_cursor, "passId");
            final int _cursorIndexOfCreateTime = OooO_2.OooO0o0(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = OooO_2.OooO0o0(_cursor, "updateTime");
            final List<AddressLineSearchEntity> _result = new ArrayList<AddressLineSearchEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AddressLineSearchEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpStartId;
                if (_cursor.isNull(_cursorIndexOfStartId)) {
                    _tmpStartId = null;
                } else {
                    _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
                }
                final String _tmpStartName;
                if (_cursor.isNull(_cursorIndexOfStartName)) {
                    _tmpStartName = null;
                } else {
                    _tmpStartName = _cursor.getString(_cursorIndexOfStartName);
                }
                final String _tmpStartCityId;
                if (_cursor.isNull(_cursorIndexOfStartCityId)) {
                    _tmpStartCityId = null;
                } else {
                    _tmpStartCityId = _cursor.getString(_cursorIndexOfStartCityId);
                }
                final String _tmpStartAddress;
                if (_cursor.isNull(_cursorIndexOfStartAddress)) {
                    _tmpStartAddress = null;
                } else {
                    _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
                }
                final String _tmpEndId;
                if (_cursor.isNull(_cursorIndexOfEndId)) {
                    _tmpEndId = null;
                } else {
                    _tmpEndId = _cursor.getString(_cursorIndexOfEndId);
                }
                final String _tmpEndName;
                if (_cursor.isNull(_cursorIndexOfEndName)) {
                    _tmpEndName = null;
                } else {
                    _tmpEndName = _cursor.getString(_cursorIndexOfEndName);
                }
                final String _tmpEndCityId;
                if (_cursor.isNull(_cursorIndexOfEndCityId)) {
                    _tmpEndCityId = null;
                } else {
                    _tmpEndCityId = _cursor.getString(_cursorIndexOfEndCityId);
                }
                final String _tmpEndAddress;
                if (_cursor.isNull(_cursorIndexOfEndAddress)) {
                    _tmpEndAddress = null;
                } else {
                    _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
                }
                final String _tmpPassId;
                if (_cursor.isNull(_cursorIndexOfPassId)) {
                    _tmpPassId = null;
                } else {
                    _tmpPassId = _cursor.getString(_cursorIndexOfPassId);
                }
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item = new AddressLineSearchEntity(_tmpId,_tmpStartId,_tmpStartName,_tmpStartCityId,_tmpStartAddress,_tmpEndId,_tmpEndName,_tmpEndCityId,_tmpEndAddress,_tmpPassId,_tmpCreateTime,_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.OooOO0O();
        }
    }

    @Override
    public int queryAddressLineSearchHistoryCount(final String passId) {
        final String _sql = "SELECT count(*) FROM address_line_search WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.OooO00o(_sql, 1);
        int _argIndex = 1;
        if (passId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, passId);
        }
        this.__db.OooO0Oo();
        final Cursor _cursor = OooOO0_2.OooO0o(this.__db, _statement, false, null);
        try {
            final int _result;
            // count(*) always returns one row. The 0 branch only covers a cursor that has no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.OooOO0O();
        }
    }

    @Override
    public void updateAddressLineSearchHistory(final AddressLineSearchEntity data) {
        this.__db.OooO0Oo();
        this.__db.OooO0o0();
        try {
            // No row changes when no row has this entity's id. The count of changed rows is not
            // returned.
            this.__updateAdapterOfAddressLineSearchEntity.OooOO0(data);
            this.__db.Oooo0oo();
        } finally {
            this.__db.OooOO0O();
        }
    }

    // This DAO needs no type converters.
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
