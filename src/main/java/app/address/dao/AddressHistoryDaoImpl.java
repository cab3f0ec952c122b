/*
 * Keeps an address history table in SQLite through Room, reading and writing it as
 * AddressHistoryEntity rows. Single-entity writes go through the insertion, deletion and update
 * adapters built in the constructor, each run inside its own transaction. The passId-scoped
 * deletes reuse shared prepared statements that are acquired, bound, executed in a transaction and
 * then released. Most queries apply one ownership rule: a row matches when its passId equals the
 * argument or is empty, NULL or '0', so unowned rows are seen under every passId. The read methods
 * open a cursor, map each row back to an entity or a count, and close the cursor and query
 * afterwards.
 */
package app.address.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrerel.core.dao.AddressDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.address.db.AddressHistoryEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressHistoryDaoImpl implements AddressDao {
  // Database shared by every adapter and statement below; each public DAO method runs through it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AddressHistoryEntity> __insertionAdapterOfAddressHistoryEntity;

  public final EntityDeletionOrUpdateAdapter<AddressHistoryEntity> __deletionAdapterOfAddressHistoryEntity;

  public final EntityDeletionOrUpdateAdapter<AddressHistoryEntity> __updateAdapterOfAddressHistoryEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOldestHistory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllAddressHistories;

  public final SharedSQLiteStatement __preparedStmtOfDeleteRepeat;

  public AddressHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressHistoryEntity = new EntityInsertionAdapter<AddressHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `address_history` (`addressId`,`id`,`name`,`address`,`passId`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressHistoryEntity value) {
        stmt.bindLong(1, value.getAddressId());
        // Nullable text fields are bound with bindNull explicitly because Android's bindString
        // rejects a null value.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPassId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassId());
        }
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfAddressHistoryEntity = new EntityDeletionOrUpdateAdapter<AddressHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on addressId alone, so only the entity's key needs to be correct for a
        // delete.
        return "DELETE FROM `address_history` WHERE `addressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressHistoryEntity value) {
        stmt.bindLong(1, value.getAddressId());
      }
    };
    this.__updateAdapterOfAddressHistoryEntity = new EntityDeletionOrUpdateAdapter<AddressHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the update clashes with another row's unique key, that other
        // row is removed instead of the update failing.
        return "UPDATE OR REPLACE `address_history` SET `addressId` = ?,`id` = ?,`name` = ?,`address` = ?,`passId` = ?,`createTime` = ?,`updateTime` = ? WHERE `addressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressHistoryEntity value) {
        stmt.bindLong(1, value.getAddressId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPassId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassId());
        }
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getUpdateTime());
        // The key is bound a second time for the WHERE clause; since both bindings come from the
        // same getter, an update never moves a row to a new addressId.
        stmt.bindLong(8, value.getAddressId());
      }
    };
    this.__preparedStmtOfDeleteOldestHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the row with the smallest updateTime among those that pass the
        // passId filter. Rows that tie on id are all deleted together.
        final String _query = "DELETE FROM address_history WHERE id IN (SELECT id FROM address_history WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime ASC LIMIT 1)";
        return _query;
      }
    };
    // A NULL passId argument never satisfies passId=(?) in SQL, so with null only the unowned rows
    // are removed.
    this.__preparedStmtOfDeleteAllAddressHistories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM address_history WHERE passId=(?) OR passId='' OR passId is NULL OR passId='0'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepeat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Equality on id, name and address means a NULL in any of these, in the argument or in the
        // row, never matches, and such rows are never deleted here.
        final String _query = "DELETE FROM address_history WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0') AND (id=(?))AND (name=(?))  AND (address=(?))";
        return _query;
      }
    };
  }

  @Override
  public long addAddressHistory(final AddressHistoryEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAddressHistoryEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAddressHistories(final Collection<AddressHistoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAddressHistoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAddressHistory(final AddressHistoryEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAddressHistoryEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldestHistory(final String passId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused; release in the finally block returns it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestHistory.acquire();
    int _argIndex = 1;
    if (passId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, passId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement stays held until the transaction has
      // been committed or rolled back.
      __preparedStmtOfDeleteOldestHistory.release(_stmt);
    }
  }

  @Override
  public void deleteAllAddressHistories(final String passId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAddressHistories.acquire();
    int _argIndex = 1;
    if (passId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, passId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAddressHistories.release(_stmt);
    }
  }

  @Override
  public void deleteRepeat(final String passId, final String id, final String name,
      final String address) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepeat.acquire();
    int _argIndex = 1;
    if (passId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, passId);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 4;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRepeat.release(_stmt);
    }
  }

  @Override
  public int queryAddressHistoryCount(final String passId) {
    final String _sql = "SELECT count(*) FROM address_history WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0')";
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
      // count(*) always yields one row, so the fallback of 0 is only a guard against an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query is released back to Room.
      _statement.release();
    }
  }

  @Override
  public void updateAddressHistory(final AddressHistoryEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAddressHistoryEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AddressHistoryEntity> queryAddressHistory(final String passId) {
    final String _sql = "SELECT * FROM address_history WHERE (passId=(?) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime DESC";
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
      // Column indices are looked up once before the loop; getColumnIndexOrThrow throws if the
      // table lacks one of these columns.
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPassId = CursorUtil.getColumnIndexOrThrow(_cursor, "passId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // getCount sizes the list up front so adding the rows does not grow it.
      final List<AddressHistoryEntity> _result = new ArrayList<AddressHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressHistoryEntity _item;
        final long _tmpAddressId;
        // addressId, createTime and updateTime are read as longs without a null check, so a NULL
        // in those columns reads as 0.
        _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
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
        // Constructor arguments follow the same order as the columns in the insert statement.
        _item = new AddressHistoryEntity(_tmpAddressId,_tmpId,_tmpName,_tmpAddress,_tmpPassId,_tmpCreateTime,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list; nothing in this class calls it.
  public static List<Class<?>> emptyClasses() {
    return Collections.emptyList();
  }

    // Returns an immutable empty list, as this DAO uses no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
