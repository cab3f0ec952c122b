/*
 * Maps rows of the bus_history table to BusHistoryEntity objects and back, implementing BusDao on
 * top of a Room database. The constructor builds three entity adapters (insert, delete, update)
 * and two shared delete statements once, all tied to the same database. Each write method runs one
 * of these inside a transaction on that database. Each read method takes a pooled RoomSQLiteQuery,
 * binds its arguments, runs it through DBUtil and copies the cursor into new entities. Every
 * statement that takes a passId argument repeats the same filter, so a caller sees its own rows
 * plus the shared rows.
 */
package app.address.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrerel.core.dao.BusDao;
import com.lorrerel.core.dao.entity.BusHistoryEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

// Room DAO for the bus_history table; rows whose passId is empty, NULL or '0' match every passId.
public final class BusHistoryDaoImpl implements BusDao {
    /**
     * Database that every adapter and shared statement below is built on. Every method also uses
     * it for transactions, for the assertNotSuspendingTransaction check and, in the reads, for
     * running queries.
     */
    public final RoomDatabase __db;

    /**
     * Used only by addBusHistory. Because its SQL is INSERT OR REPLACE, inserting an entity whose
     * id already exists replaces that row instead of failing with a conflict.
     */
    public final EntityInsertionAdapter<BusHistoryEntity> __insertionAdapterOfBusHistoryEntity;

    /**
     * Used by deleteBusHistory and deleteBusHistories. It matches rows on id alone, so every other
     * field of the passed entity is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<BusHistoryEntity> __deletionAdapterOfBusHistoryEntity;

    /**
     * Used only by updateBusHistory. It rewrites all fourteen columns of the row whose id equals
     * the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<BusHistoryEntity> __updateAdapterOfBusHistoryEntity;

    /**
     * Shared statement. It is taken with acquire and must be handed back with release after each
     * use.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllBusHistories;

    /**
     * Follows the same acquire and release rule as the statement above. Its single parameter is
     * the passId used in the subquery filter.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteOldestHistory;

    /**
     * Only creates the adapter and statement objects over __db; no SQL is run here. Each adapter's
     * createQuery text and its bind method must agree on parameter positions.
     */
    public BusHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBusHistoryEntity = new EntityInsertionAdapter<BusHistoryEntity>(__db) {
            // An id of 0 is turned into NULL so that SQLite assigns a new one.
            @Override
            public String createQuery() {
                // Fourteen placeholders in table column order. The bind method below must fill
                // positions 1 to 14 in exactly this order, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `bus_history` (`id`,`cityId`,`stationId`,`stationName`,`busLineId`,`busLineNum`,`busLineName`,`busLineShowName`,`busLineStart`,`busLineEnd`,`fromSearch`,`passId`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each nullable String column binds NULL when its getter returns null. id, fromSearch,
            // createTime and updateTime are bound as longs, so they are never NULL. Example: an
            // entity with id 0 and passId null is stored under a newly assigned id with a NULL
            // passId. That row then matches the passId filter of every query and delete in this
            // class.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    BusHistoryEntity value) {
                // Position 1 feeds nullif(?, 0). An id of 5 is written as 5 and replaces any
                // existing row 5, while 0 becomes NULL.
                statement.bindLong(1, value.getId());
                if (value.getCityId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCityId());
                }
                if (value.getStationId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getStationId());
                }
                if (value.getStationName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getStationName());
                }
                if (value.getBusLineId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getBusLineId());
                }
                if (value.getBusLineNum() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBusLineNum());
                }
                if (value.getBusLineName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getBusLineName());
                }
                if (value.getBusLineShowName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getBusLineShowName());
                }
                if (value.getBusLineStart() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getBusLineStart());
                }
                if (value.getBusLineEnd() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBusLineEnd());
                }
                // Stored as a plain number. queryBusSearchHistory returns only rows where it
                // equals exactly 1.
                statement.bindLong(11, value.getFromSearch());
                // A null passId becomes SQL NULL, which makes the row shared: the filter clause
                // passId is NULL matches it for every caller.
                if (value.getPassId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getPassId());
                }
                // createTime and updateTime are stored exactly as the entity holds them; nothing
                // here stamps the current time. The caller's updateTime therefore decides the
                // ordering in the queries and which row deleteOldestHistory removes.
                statement.bindLong(13, value.getCreateTime());
                statement.bindLong(14, value.getUpdateTime());
            }
        };
        // Binds only the id, so passing an entity built with the right id but stale fields still
        // deletes the stored row.
        this.__deletionAdapterOfBusHistoryEntity = new EntityDeletionOrUpdateAdapter<BusHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // An id that matches no row deletes nothing and raises no error.
                return "DELETE FROM `bus_history` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    BusHistoryEntity value) {
                statement.bindLong(1, value.getId());
            }
        };
        // The binding mirrors the insert adapter, with one extra parameter for the WHERE clause.
        this.__updateAdapterOfBusHistoryEntity = new EntityDeletionOrUpdateAdapter<BusHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE means a uniqueness conflict with another row removes that
                // other row instead of failing the update. The id is both set and matched from the
                // same getter, so the update never moves a row to a new id.
                return "UPDATE OR REPLACE `bus_history` SET `id` = ?,`cityId` = ?,`stationId` = ?,`stationName` = ?,`busLineId` = ?,`busLineNum` = ?,`busLineName` = ?,`busLineShowName` = ?,`busLineStart` = ?,`busLineEnd` = ?,`fromSearch` = ?,`passId` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    BusHistoryEntity value) {
                // Unlike the insert, the id goes in unchanged with no nullif. An entity with id 0
                // therefore targets a row with id 0 and, in normal use, updates nothing.
                statement.bindLong(1, value.getId());
                if (value.getCityId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCityId());
                }
                if (value.getStationId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getStationId());
                }
                if (value.getStationName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getStationName());
                }
                if (value.getBusLineId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getBusLineId());
                }
                if (value.getBusLineNum() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBusLineNum());
                }
                if (value.getBusLineName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getBusLineName());
                }
                if (value.getBusLineShowName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getBusLineShowName());
                }
                if (value.getBusLineStart() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getBusLineStart());
                }
                if (value.getBusLineEnd() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBusLineEnd());
                }
                // The same value rule as the insert applies here: only a value of 1 makes the row
                // show up in queryBusSearchHistory.
                statement.bindLong(11, value.getFromSearch());
                if (value.getPassId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getPassId());
                }
                statement.bindLong(13, value.getCreateTime());
                statement.bindLong(14, value.getUpdateTime());
                // Position 15 is the WHERE id and equals position 1. If no row has this id, zero
                // rows change and no exception is raised.
                statement.bindLong(15, value.getId());
            }
        };
        // One compiled DELETE with a single passId parameter, reused by every
        // deleteAllBusHistories call through acquire and release.
        this.__preparedStmtOfDeleteAllBusHistories = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Example: with rows owned by "A", "B", '', NULL and '0', calling with "A" removes
                // the "A" row and all three shared rows and keeps the "B" row. With a null
                // argument the first term is never true, so rows of every named passId survive.
                return "DELETE FROM bus_history WHERE passId=(?) OR passId=\'\' OR passId is NULL OR passId=\'0\'";
            }
        };
        this.__preparedStmtOfDeleteOldestHistory = new SharedSQLiteStatement(__db) {
            // If several matching rows share the smallest updateTime, this SQL does not fix which
            // one of them the subquery picks. Nothing else breaks the tie.
            @Override
            public String createQuery() {
                // The subquery picks the oldest row among those that pass the passId filter.
                return "DELETE FROM bus_history WHERE id IN (SELECT id FROM bus_history WHERE (passId=(?) OR passId=\'\' OR passId is NULL OR passId=\'0\') ORDER BY updateTime ASC LIMIT 1)";
            }
        };
    }

    /**
     * Returns the row id reported by insertAndReturnId. For an entity with id 0 this is the id
     * SQLite assigned; the code here only returns it and does not write it back into data.
     */
    @Override
    public long addBusHistory(final BusHistoryEntity data) {
        // Same call order as every write here: assertNotSuspendingTransaction, beginTransaction, the
        // work, setTransactionSuccessful, and endTransaction in finally.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Running inside the transaction means a thrown SQLite error skips
            // setTransactionSuccessful, so endTransaction rolls the insert back.
            final long _result = __insertionAdapterOfBusHistoryEntity.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            // Returning from inside try still runs endTransaction in finally. That commits,
            // because setTransactionSuccessful has already run by this point.
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Clears the caller's rows and every shared row in one statement. Rows owned by other passIds
     * are left alone.
     */
    @Override
    public void deleteAllBusHistories(final String passId) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction opens. It is released only
        // after endTransaction, in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBusHistories.acquire();
        int _argIndex = 1;
        // A null passId binds SQL NULL, so passId=(?) can never be true. Only the three
        // shared-value terms can then match.
        if (passId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, passId);
        }
        __db.beginTransaction();
        try {
            // The deleted-row count is discarded, so callers cannot tell how many rows went. An
            // empty table simply deletes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Runs after endTransaction and also when the delete throws. This way the shared
            // statement is always handed back for the next call.
            __preparedStmtOfDeleteAllBusHistories.release(_stmt);
        }
    }

    /**
     * Each entity is deleted by its id inside one transaction. If one delete throws,
     * setTransactionSuccessful is skipped for the whole batch.
     */
    @Override
    public void deleteBusHistories(final Collection<BusHistoryEntity> list) {
        // An empty collection runs no DELETE but still opens and commits an empty transaction. All
        // deletes in one call commit together or not at all.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Entities whose id is not in the table, or that repeat an id already deleted earlier
            // in the same batch, delete nothing and raise no error.
            __deletionAdapterOfBusHistoryEntity.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes by data's id only. The count returned by handle is ignored, so callers cannot tell
     * whether a row existed.
     */
    @Override
    public void deleteBusHistory(final BusHistoryEntity data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A failure here skips setTransactionSuccessful, so endTransaction discards the
            // delete.
            __deletionAdapterOfBusHistoryEntity.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes at most one row: the oldest by updateTime among those that match the passId rule.
     * A null passId matches only the shared rows.
     */
    @Override
    public void deleteOldestHistory(final String passId) {
        __db.assertNotSuspendingTransaction();
        // Like deleteAllBusHistories, it binds before the transaction and releases in finally
        // after endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestHistory.acquire();
        int _argIndex = 1;
        if (passId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, passId);
        }
        __db.beginTransaction();
        try {
            // Example: with rows owned by "A" at updateTime 100 and 200 and a shared row at 50,
            // calling with "A" removes the shared row at 50. Shared rows compete in the same age
            // ordering as the caller's own rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOldestHistory.release(_stmt);
        }
    }

    /**
     * Returns at most limit rows visible to passId, newest updateTime first, in a new list. With
     * no matching rows it returns an empty list, never null.
     */
    @Override
    public List<BusHistoryEntity> queryBusHistory(final String passId, final int limit) {
        final String _sql = "SELECT * FROM bus_history WHERE (passId=(?) OR passId=\'\' OR passId is NULL OR passId=\'0\') ORDER BY updateTime DESC LIMIT ?";
        // The query object comes from Room's pool and is sized for two arguments. It is handed
        // back by release in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (passId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, passId);
        }
        // The second parameter is the LIMIT value, bound as a number rather than a string.
        _argIndex = 2;
        // In SQLite a negative LIMIT means no upper bound, so -1 returns every matching row; 0
        // returns an empty list.
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name once, before the loop, so the code does not depend on
            // the table's column order. A missing column makes getColumnIndexOrThrow throw before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
            final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
            final int _cursorIndexOfBusLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineId");
            final int _cursorIndexOfBusLineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineNum");
            final int _cursorIndexOfBusLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineName");
            final int _cursorIndexOfBusLineShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineShowName");
            final int _cursorIndexOfBusLineStart = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineStart");
            final int _cursorIndexOfBusLineEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineEnd");
            final int _cursorIndexOfFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSearch");
            final int _cursorIndexOfPassId = CursorUtil.getColumnIndexOrThrow(_cursor, "passId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // Sized from the cursor's row count, so the list never has to grow while rows are
            // added.
            final List<BusHistoryEntity> _result = new ArrayList<BusHistoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BusHistoryEntity _item;
                final long _tmpId;
                // id, fromSearch, createTime and updateTime are never bound as NULL by the
                // adapters above, which is why they are read here without an isNull check.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpCityId;
                // Each String column checks isNull first, so a stored NULL maps to a Java null.
                // For passId this keeps shared NULL rows distinguishable from rows holding '' or
                // '0'.
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                } else {
                    _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                }
                final String _tmpStationId;
                if (_cursor.isNull(_cursorIndexOfStationId)) {
                    _tmpStationId = null;
                } else {
                    _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                }
                final String _tmpStationName;
                if (_cursor.isNull(_cursorIndexOfStationName)) {
                    _tmpStationName = null;
                } else {
                    _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
                }
                final String _tmpBusLineId;
                if (_cursor.isNull(_cursorIndexOfBusLineId)) {
                    _tmpBusLineId = null;
                } else {
                    _tmpBusLineId = _cursor.getString(_cursorIndexOfBusLineId);
                }
                final String _tmpBusLineNum;
                if (_cursor.isNull(_cursorIndexOfBusLineNum)) {
                    _tmpBusLineNum = null;
                } else {
                    _tmpBusLineNum = _cursor.getString(_cursorIndexOfBusLineNum);
                }
                final String _tmpBusLineName;
                if (_cursor.isNull(_cursorIndexOfBusLineName)) {
                    _tmpBusLineName = null;
                } else {
                    _tmpBusLineName = _cursor.getString(_cursorIndexOfBusLineName);
                }
                final String _tmpBusLineShowName;
                if (_cursor.isNull(_cursorIndexOfBusLineShowName)) {
                    _tmpBusLineShowName = null;
                } else {
                    _tmpBusLineShowName = _cursor.getString(_cursorIndexOfBusLineShowName);
                }
                final String _tmpBusLineStart;
                if (_cursor.isNull(_cursorIndexOfBusLineStart)) {
                    _tmpBusLineStart = null;
                } else {
                    _tmpBusLineStart = _cursor.getString(_cursorIndexOfBusLineStart);
                }
                final String _tmpBusLineEnd;
                if (_cursor.isNull(_cursorIndexOfBusLineEnd)) {
                    _tmpBusLineEnd = null;
                } else {
                    _tmpBusLineEnd = _cursor.getString(_cursorIndexOfBusLineEnd);
                }
                final int _tmpFromSearch;
                _tmpFromSearch = _cursor.getInt(_cursorIndexOfFromSearch);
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
                // Arguments follow table column order and must match the parameter order of the
                // entity constructor. Swapping two String arguments would compile but put values
                // in the wrong fields.
                _item = new BusHistoryEntity(_tmpId,_tmpCityId,_tmpStationId,_tmpStationName,_tmpBusLineId,_tmpBusLineNum,_tmpBusLineName,_tmpBusLineShowName,_tmpBusLineStart,_tmpBusLineEnd,_tmpFromSearch,_tmpPassId,_tmpCreateTime,_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, on both the
            // normal path and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only the most recently updated row for this bus line among the rows visible to
     * passId, or null if there is none. A null busLineId never matches, since busLineId=(NULL) is
     * never true, so the result is then null.
     */
    @Override
    public BusHistoryEntity queryBusHistoryByBusLineId(final String busLineId, final String passId) {
        // The parentheses keep the passId ORs inside the AND. Without them, any shared row of any
        // bus line would match. The SQL has no LIMIT, so the cursor may hold several rows even
        // though only the first is read.
        final String _sql = "SELECT * FROM bus_history WHERE busLineId=(?) AND (passId=(?) OR passId=\'\' OR passId is NULL OR passId=\'0\') ORDER BY updateTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (busLineId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, busLineId);
        }
        // The second parameter is the passId filter, bound the same way as in the other queries.
        _argIndex = 2;
        if (passId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, passId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
            final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
            final int _cursorIndexOfBusLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineId");
            final int _cursorIndexOfBusLineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineNum");
            final int _cursorIndexOfBusLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineName");
            final int _cursorIndexOfBusLineShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineShowName");
            final int _cursorIndexOfBusLineStart = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineStart");
            final int _cursorIndexOfBusLineEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineEnd");
            final int _cursorIndexOfFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSearch");
            final int _cursorIndexOfPassId = CursorUtil.getColumnIndexOrThrow(_cursor, "passId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final BusHistoryEntity _result;
            // moveToFirst returns false when nothing matched. The method then returns null instead
            // of throwing.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                } else {
                    _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                }
                final String _tmpStationId;
                if (_cursor.isNull(_cursorIndexOfStationId)) {
                    _tmpStationId = null;
                } else {
                    _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                }
                final String _tmpStationName;
                if (_cursor.isNull(_cursorIndexOfStationName)) {
                    _tmpStationName = null;
                } else {
                    _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
                }
                final String _tmpBusLineId;
                if (_cursor.isNull(_cursorIndexOfBusLineId)) {
                    _tmpBusLineId = null;
                } else {
                    _tmpBusLineId = _cursor.getString(_cursorIndexOfBusLineId);
                }
                final String _tmpBusLineNum;
                if (_cursor.isNull(_cursorIndexOfBusLineNum)) {
                    _tmpBusLineNum = null;
                } else {
                    _tmpBusLineNum = _cursor.getString(_cursorIndexOfBusLineNum);
                }
                final String _tmpBusLineName;
                if (_cursor.isNull(_cursorIndexOfBusLineName)) {
                    _tmpBusLineName = null;
                } else {
                    _tmpBusLineName = _cursor.getString(_cursorIndexOfBusLineName);
                }
                final String _tmpBusLineShowName;
                if (_cursor.isNull(_cursorIndexOfBusLineShowName)) {
                    _tmpBusLineShowName = null;
                } else {
                    _tmpBusLineShowName = _cursor.getString(_cursorIndexOfBusLineShowName);
                }
                final String _tmpBusLineStart;
                if (_cursor.isNull(_cursorIndexOfBusLineStart)) {
                    _tmpBusLineStart = null;
                } else {
                    _tmpBusLineStart = _cursor.getString(_cursorIndexOfBusLineStart);
                }
                final String _tmpBusLineEnd;
                if (_cursor.isNull(_cursorIndexOfBusLineEnd)) {
                    _tmpBusLineEnd = null;
                } else {
                    _tmpBusLineEnd = _cursor.getString(_cursorIndexOfBusLineEnd);
                }
                final int _tmpFromSearch;
                _tmpFromSearch = _cursor.getInt(_cursorIndexOfFromSearch);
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
                _result = new BusHistoryEntity(_tmpId,_tmpCityId,_tmpStationId,_tmpStationName,_tmpBusLineId,_tmpBusLineNum,_tmpBusLineName,_tmpBusLineShowName,_tmpBusLineStart,_tmpBusLineEnd,_tmpFromSearch,_tmpPassId,_tmpCreateTime,_tmpUpdateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the same rows that queryBusHistory would return without a limit, shared rows
     * included. This makes it usable for deciding when to call deleteOldestHistory.
     */
    @Override
    public int queryBusHistoryCount(final String passId) {
        final String _sql = "SELECT count(*) FROM bus_history WHERE (passId=(?) OR passId=\'\' OR passId is NULL OR passId=\'0\')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (passId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, passId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) without GROUP BY always yields exactly one row, so the else branch only
            // guards against an unexpectedly empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same passId rule as queryBusHistory but keeps only rows with fromSearch equal to 1,
     * newest first and with no limit. A fromSearch of 0, 2 or any other value is left out, and the
     * result is an empty list, never null, when nothing matches.
     */
    @Override
    public List<BusHistoryEntity> queryBusSearchHistory(final String passId) {
        // The parentheses keep the passId ORs inside the AND. Without them, a shared row with
        // fromSearch 0 would also be returned.
        final String _sql = "SELECT * FROM bus_history WHERE fromSearch=1 AND (passId=(?) OR passId=\'\' OR passId is NULL OR passId=\'0\') ORDER BY updateTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (passId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, passId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
            final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
            final int _cursorIndexOfBusLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineId");
            final int _cursorIndexOfBusLineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineNum");
            final int _cursorIndexOfBusLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineName");
            final int _cursorIndexOfBusLineShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineShowName");
            final int _cursorIndexOfBusLineStart = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineStart");
            final int _cursorIndexOfBusLineEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineEnd");
            final int _cursorIndexOfFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSearch");
            final int _cursorIndexOfPassId = CursorUtil.getColumnIndexOrThrow(_cursor, "passId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // Built the same way as in queryBusHistory: the list is sized from the row count, and
            // the same per-column null handling follows.
            final List<BusHistoryEntity> _result = new ArrayList<BusHistoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BusHistoryEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                } else {
                    _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                }
                final String _tmpStationId;
                if (_cursor.isNull(_cursorIndexOfStationId)) {
                    _tmpStationId = null;
                } else {
                    _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                }
                final String _tmpStationName;
                if (_cursor.isNull(_cursorIndexOfStationName)) {
                    _tmpStationName = null;
                } else {
                    _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
                }
                final String _tmpBusLineId;
                if (_cursor.isNull(_cursorIndexOfBusLineId)) {
                    _tmpBusLineId = null;
                } else {
                    _tmpBusLineId = _cursor.getString(_cursorIndexOfBusLineId);
                }
                final String _tmpBusLineNum;
                if (_cursor.isNull(_cursorIndexOfBusLineNum)) {
                    _tmpBusLineNum = null;
                } else {
                    _tmpBusLineNum = _cursor.getString(_cursorIndexOfBusLineNum);
                }
                final String _tmpBusLineName;
                if (_cursor.isNull(_cursorIndexOfBusLineName)) {
                    _tmpBusLineName = null;
                } else {
                    _tmpBusLineName = _cursor.getString(_cursorIndexOfBusLineName);
                }
                final String _tmpBusLineShowName;
                if (_cursor.isNull(_cursorIndexOfBusLineShowName)) {
                    _tmpBusLineShowName = null;
                } else {
                    _tmpBusLineShowName = _cursor.getString(_cursorIndexOfBusLineShowName);
                }
                final String _tmpBusLineStart;
                if (_cursor.isNull(_cursorIndexOfBusLineStart)) {
                    _tmpBusLineStart = null;
                } else {
                    _tmpBusLineStart = _cursor.getString(_cursorIndexOfBusLineStart);
                }
                final String _tmpBusLineEnd;
                if (_cursor.isNull(_cursorIndexOfBusLineEnd)) {
                    _tmpBusLineEnd = null;
                } else {
                    _tmpBusLineEnd = _cursor.getString(_cursorIndexOfBusLineEnd);
                }
                final int _tmpFromSearch;
                _tmpFromSearch = _cursor.getInt(_cursorIndexOfFromSearch);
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
                _item = new BusHistoryEntity(_tmpId,_tmpCityId,_tmpStationId,_tmpStationName,_tmpBusLineId,_tmpBusLineNum,_tmpBusLineName,_tmpBusLineShowName,_tmpBusLineStart,_tmpBusLineEnd,_tmpFromSearch,_tmpPassId,_tmpCreateTime,_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Rewrites every column of the row with data's id, updateTime included exactly as given. An id
     * with no row changes nothing and throws nothing.
     */
    @Override
    public void updateBusHistory(final BusHistoryEntity data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs inside the transaction, so a failure skips setTransactionSuccessful and nothing is
            // committed.
            __updateAdapterOfBusHistoryEntity.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns an empty list because every column here maps to String, int or long, so no type
     * converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
