/*
 * Stores and reads saved start-to-end address searches in the address_line_search table through
 * Room. The constructor builds an insert adapter, a delete-by-id adapter, an update adapter and
 * three reusable DELETE statements, all tied to the RoomDatabase passed in. Each interface method
 * uses one of these or a pooled RoomSQLiteQuery. Each write runs in its own transaction, which
 * commits only when setTransactionSuccessful was reached; the list queries map each cursor row to
 * an AddressLineSearchEntity. Every method that takes a passId matches rows with that passId plus
 * rows whose passId is empty, NULL or '0', so those rows are visible under any passId.
 */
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

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import app.address.db.AddressLineSearchEntity;

/**
 * Serves one RoomDatabase; the adapters and shared statements are created once in the constructor
 * and reused by every call on the same instance.
 */
public final class AddressLineSearchDaoImpl implements AddressLineSearchDao {
    /**
     * Every statement, query and transaction below runs against this database, and every adapter
     * and shared statement is built on it.
     */
    public final RoomDatabase __db;

    /**
     * Deletes by id alone; the entity's other fields play no part in choosing the row.
     */
    public final EntityDeletionOrUpdateAdapter<AddressLineSearchEntity> __deletionAdapterOfAddressLineSearchEntity;

    /**
     * Used only by addAddressLineSearchHistory to write one entity per call.
     */
    public final EntityInsertionAdapter<AddressLineSearchEntity> __insertionAdapterOfAddressLineSearchEntity;

    /**
     * Rewrites every column of the row whose id equals the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<AddressLineSearchEntity> __updateAdapterOfAddressLineSearchEntity;

    /**
     * Each SharedSQLiteStatement compiles its SQL once and lends it out through acquire; the
     * methods below return it with release in a finally block so the next caller can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteOldestHistory;

    /**
     * One parameter, the passId, bound by deleteAllAddressLineSearchHistories.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllAddressLineSearchHistories;

    /**
     * Seven parameters, bound in this order by deleteRepeat: passId, startId, startName,
     * startAddress, endId, endName, endAddress.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteRepeat;

    public AddressLineSearchDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAddressLineSearchEntity = new EntityInsertionAdapter<AddressLineSearchEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity left at id 0 is written
                // without that id instead of as row 0. Any other id is written as given, and under
                // OR REPLACE it supersedes a row that clashes with it on a unique column.
                return "INSERT OR REPLACE INTO `address_line_search` (`id`,`startId`,`startName`,`startCityId`,`startAddress`,`endId`,`endName`,`endCityId`,`endAddress`,`passId`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                                 AddressLineSearchEntity value) {
                // Positions 1 to 12 follow the column list of the INSERT above; changing one side
                // without the other shifts every later value into the wrong column.
                stmt.bindLong(1, value.getId());
                // Each String field is checked first so that a null field is stored as SQL NULL
                // through bindNull instead of being handed to bindString.
                if (value.getStartId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStartId());
                }
                if (value.getStartName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartName());
                }
                if (value.getStartCityId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStartCityId());
                }
                if (value.getStartAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStartAddress());
                }
                if (value.getEndId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEndId());
                }
                if (value.getEndName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEndName());
                }
                if (value.getEndCityId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEndCityId());
                }
                if (value.getEndAddress() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEndAddress());
                }
                if (value.getPassId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPassId());
                }
                // The two times are primitive longs and are bound directly; updateTime is the sort
                // key of the history queries and of deleteOldestHistory.
                stmt.bindLong(11, value.getCreateTime());
                stmt.bindLong(12, value.getUpdateTime());
            }
        };
        this.__deletionAdapterOfAddressLineSearchEntity = new EntityDeletionOrUpdateAdapter<AddressLineSearchEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only, so an entity whose id has no row deletes nothing.
                return "DELETE FROM `address_line_search` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AddressLineSearchEntity value) {
                // Only the id is bound; the single parameter of the DELETE is this id.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfAddressLineSearchEntity = new EntityDeletionOrUpdateAdapter<AddressLineSearchEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with another row on a unique
                // column, that other row is removed so the update can proceed.
                return "UPDATE OR REPLACE `address_line_search` SET `id` = ?,`startId` = ?,`startName` = ?,`startCityId` = ?,`startAddress` = ?,`endId` = ?,`endName` = ?,`endCityId` = ?,`endAddress` = ?,`passId` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                                 AddressLineSearchEntity value) {
                // Unlike the insert, id is bound without nullif, so an entity with id 0 targets
                // the row whose id is 0.
                stmt.bindLong(1, value.getId());
                if (value.getStartId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStartId());
                }
                if (value.getStartName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartName());
                }
                if (value.getStartCityId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStartCityId());
                }
                if (value.getStartAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStartAddress());
                }
                if (value.getEndId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEndId());
                }
                if (value.getEndName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEndName());
                }
                if (value.getEndCityId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEndCityId());
                }
                if (value.getEndAddress() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEndAddress());
                }
                if (value.getPassId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPassId());
                }
                stmt.bindLong(11, value.getCreateTime());
                stmt.bindLong(12, value.getUpdateTime());
                // Parameter 13 is the WHERE id and gets the same value as parameter 1, so the row
                // keeps its id; if no row has this id, nothing changes.
                stmt.bindLong(13, value.getId());
            }
        };
        this.__preparedStmtOfDeleteOldestHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes at most one row: the subquery picks the least recently updated row among
                // those of this passId and the shared ones.
                return "DELETE FROM address_line_search WHERE id IN (SELECT id FROM address_line_search WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime ASC LIMIT 1)";
            }
        };
        this.__preparedStmtOfDeleteAllAddressLineSearchHistories = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With passId "7", rows whose passId is "7", '', NULL or '0' are removed, while a
                // row with passId "8" stays.
                return "DELETE FROM address_line_search WHERE passId=(?) OR passId='' OR passId is NULL OR passId='0'";
            }
        };
        this.__preparedStmtOfDeleteRepeat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Columns are compared with =, so a NULL on either side never matches. startCityId
                // and endCityId are not compared, so rows that differ only in those ids are
                // deleted as repeats too.
                return "DELETE FROM address_line_search WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0') AND (startId=(?))AND (startName=(?))  AND (startAddress=(?)) AND (endId=(?)) AND (endName=(?)) AND (endAddress=(?))";
            }
        };
    }

    @Override
    public long addAddressLineSearchHistory(final AddressLineSearchEntity data) {
        // Room check that fails when this blocking call is made from inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction; if insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        this.__db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the written row; an id of 0 in the entity
            // becomes the id the table assigns.
            long _result = this.__insertionAdapterOfAddressLineSearchEntity.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAddressLineSearchHistories(
            final Collection<AddressLineSearchEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Deletes the entities one by one by id inside this single transaction, so a failure
            // on any of them rolls back all; an empty collection deletes nothing.
            this.__deletionAdapterOfAddressLineSearchEntity.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAddressLineSearchHistory(final AddressLineSearchEntity data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same id-only delete for a single entity.
            this.__deletionAdapterOfAddressLineSearchEntity.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllAddressLineSearchHistories(final String passId) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts and returned to the
        // shared slot in the finally block below.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllAddressLineSearchHistories.acquire();
        int _argIndex = 1;
        // A null passId is bound as NULL; passId=(NULL) is never true, so only rows with an empty,
        // NULL or '0' passId are deleted.
        if (passId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, passId);
        }
        this.__db.beginTransaction();
        try {
            // The affected-row count returned here is discarded, so callers cannot tell whether
            // anything was deleted.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction and sits in finally, so the statement is returned
            // even when the delete throws.
            this.__preparedStmtOfDeleteAllAddressLineSearchHistories.release(_stmt);
        }
    }

    /**
     * Meant to be called repeatedly to trim the history. Each call removes at most one row, and
     * none when no row matches, as the SQL above explains.
     */
    @Override
    public void deleteOldestHistory(final String passId) {
        this.__db.assertNotSuspendingTransaction();
        // A null passId limits the candidates to rows whose passId is empty, NULL or '0', as in
        // the other passId filters.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOldestHistory.acquire();
        int _argIndex = 1;
        if (passId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, passId);
        }
        this.__db.beginTransaction();
        try {
            // Example: matching rows with updateTime 100, 50 and 300 lead to deleting the row with
            // 50. Rows tied on the lowest updateTime have no defined order among them, so which
            // one goes is up to SQLite.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteOldestHistory.release(_stmt);
        }
    }

    @Override
    public void deleteRepeat(final String passId, final String startId,
                             final String startName, final String startAddress, final String endId,
                             final String endName, final String endAddress) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteRepeat.acquire();
        // The seven arguments go to positions 1 to 7 in the order listed at the field above;
        // passing them in another order compares the wrong columns.
        int _argIndex = 1;
        if (passId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, passId);
        }
        _argIndex = 2;
        // A null argument is bound as NULL, and because the SQL compares with =, any null among
        // startId through endAddress makes the statement delete no rows.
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
        this.__db.beginTransaction();
        try {
            // Example: passId "7" with the same start and end ids, names and addresses deletes
            // every matching row saved under "7" or under a shared passId, whatever their city
            // ids.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteRepeat.release(_stmt);
        }
    }

    @Override
    public List<AddressLineSearchEntity> queryAddressLineSearchEntity(
            final String passId, final long id) {
        // The id condition keeps the result to rows with this id, and the passId condition empties
        // it when that id belongs to a different passId; ORDER BY only matters if more than one
        // row carries the id.
        final String _sql = "SELECT * FROM address_line_search WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0') AND (id=(?)) ORDER BY updateTime DESC";
        // Takes a pooled query sized for two arguments; it must be released after the cursor is
        // closed, as the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (passId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, passId);
        }
        _argIndex = 2;
        // The id is bound as is, with no 0-to-NULL step as on insert.
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        // The cursor must be closed by this method; nothing else holds it after the method
        // returns.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query; a missing column throws
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
            final int _cursorIndexOfStartName = CursorUtil.getColumnIndexOrThrow(_cursor, "startName");
            final int _cursorIndexOfStartCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "startCityId");
            final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
            final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
            final int _cursorIndexOfEndName = CursorUtil.getColumnIndexOrThrow(_cursor, "endName");
            final int _cursorIndexOfEndCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "endCityId");
            final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
            final int _cursorIndexOfPassId = CursorUtil.getColumnIndexOrThrow(_cursor, "passId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // The list is sized from the cursor's row count, and an empty cursor yields an empty
            // list, never null.
            final List<AddressLineSearchEntity> _result = new ArrayList<AddressLineSearchEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AddressLineSearchEntity _item;
                final long _tmpId;
                // id, createTime and updateTime are read with getLong and no null check, unlike
                // the String columns below.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpStartId;
                // The isNull check keeps a stored NULL as a Java null instead of reading it
                // through getString.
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
                // Arguments follow the entity constructor's order, which matches the column order
                // used by the insert and update.
                _item = new AddressLineSearchEntity(_tmpId,_tmpStartId,_tmpStartName,_tmpStartCityId,_tmpStartAddress,_tmpEndId,_tmpEndName,_tmpEndCityId,_tmpEndAddress,_tmpPassId,_tmpCreateTime,_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement returns the pooled query only
            // after its results are no longer read.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AddressLineSearchEntity> queryAddressLineSearchHistory(
            final String passId) {
        // Lists every history row visible to this passId, newest updateTime first; a null passId
        // lists only the shared rows.
        final String _sql = "SELECT * FROM address_line_search WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime DESC";
        // Pooled query sized for the single passId argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (passId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, passId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
            final int _cursorIndexOfStartName = CursorUtil.getColumnIndexOrThrow(_cursor, "startName");
            final int _cursorIndexOfStartCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "startCityId");
            final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
            final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
            final int _cursorIndexOfEndName = CursorUtil.getColumnIndexOrThrow(_cursor, "endName");
            final int _cursorIndexOfEndCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "endCityId");
            final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
            final int _cursorIndexOfPassId = CursorUtil.getColumnIndexOrThrow(_cursor, "passId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // Same row-to-entity mapping as queryAddressLineSearchEntity, applied to every
            // matching row.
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
            _statement.release();
        }
    }

    @Override
    public int queryAddressLineSearchHistoryCount(final String passId) {
        // Counts the same rows that queryAddressLineSearchHistory lists for this passId.
        final String _sql = "SELECT count(*) FROM address_line_search WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (passId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, passId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            // count(*) yields one row, so the 0 branch only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column the count query returns.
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

    @Override
    public void updateAddressLineSearchHistory(final AddressLineSearchEntity data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the id-matched UPDATE inside this transaction; the number of changed rows is
            // not passed back to the caller.
            this.__updateAdapterOfAddressLineSearchEntity.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // This DAO needs no type converters.
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Collections.emptyList returns an immutable list, so a caller that tries to add to it gets
     * UnsupportedOperationException.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
