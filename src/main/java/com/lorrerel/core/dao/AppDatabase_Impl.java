/*
 * Connects the abstract AppDatabase to three SQLite tables (bus_history, address_history,
 * address_line_search) through the Room library. createOpenHelper gives RoomOpenHelper a delegate
 * that creates, drops and checks those tables and passes lifecycle events on to registered
 * callbacks. Its onOpen stores the opened database and starts the invalidation tracker, which
 * createInvalidationTracker set up over the same three tables. The three DAO getters each lazily
 * build one implementation bound to this database, and clearAllTables deletes every row in one
 * transaction before compacting the file.
 */
package com.lorrerel.core.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.room.util.DBUtil;

import androidx.room.migration.Migration;

import app.address.dao.AddressHistoryDaoImpl;
import app.address.dao.AddressLineSearchDaoImpl;
import app.address.dao.BusHistoryDaoImpl;

/**
 * The DAO fields below are filled lazily by their getters and then reused for the life of this
 * database object.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked null check in getAddressLineSearchDao sees a fully constructed
   * instance published by another thread.
   */
  public volatile AddressLineSearchDao _addressLineSearchDao;

  public volatile AddressDao _addressDao;

  public volatile BusDao _busDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are declared, so both maps are empty and sized to zero.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only about the tables named here, so a table added to createAllTables
    // must also be listed here or its changes will not trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
            "bus_history", "address_history", "address_line_search");
  }

  @Override
  public void clearAllTables() {
    // Room's guard that rejects this blocking wipe on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the database's own transaction methods rather than the raw handle, so the
      // three deletes commit together and the invalidation tracker learns of the change.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bus_history`");
      _db.execSQL("DELETE FROM `address_history`");
      _db.execSQL("DELETE FROM `address_line_search`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so a failed delete rolls back all three tables instead of leaving the
      // transaction open.
      super.endTransaction();
      // In WAL mode this copies the log back into the main file so the following VACUUM can shrink
      // it; the returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller still holds an outer
      // transaction and the rows stay deleted without compaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Called on a brand-new database file; IF NOT EXISTS keeps a repeated call from failing on
      // tables that are already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every bus_history column is NOT NULL, which onValidateSchema mirrors by marking all
        // fourteen columns as required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bus_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityId` TEXT NOT NULL, `stationId` TEXT NOT NULL, `stationName` TEXT NOT NULL, `busLineId` TEXT NOT NULL, `busLineNum` TEXT NOT NULL, `busLineName` TEXT NOT NULL, `busLineShowName` TEXT NOT NULL, `busLineStart` TEXT NOT NULL, `busLineEnd` TEXT NOT NULL, `fromSearch` INTEGER NOT NULL, `passId` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address_history` (`addressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `address` TEXT, `passId` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address_line_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startId` TEXT, `startName` TEXT, `startCityId` TEXT, `startAddress` TEXT, `endId` TEXT, `endName` TEXT, `endCityId` TEXT, `endAddress` TEXT, `passId` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        // The master table holds the schema identity hash that Room reads back on open to detect a
        // schema that changed without a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one hash row, overwriting any earlier
        // value.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7e065102baf100909dd0097aa779d5b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for a destructive migration: the tables go away and RoomOpenHelper then calls
        // createAllTables to rebuild them empty.
        _db.execSQL("DROP TABLE IF EXISTS `bus_history`");
        _db.execSQL("DROP TABLE IF EXISTS `address_history`");
        _db.execSQL("DROP TABLE IF EXISTS `address_line_search`");
        // mCallbacks is null when no callbacks were registered, so each callback loop is guarded.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker starts because the tracker and later DAO calls
        // run against it.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run so the migrated schema can
        // be rebuilt without leftover triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected table layouts with the ones found in the database
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0 when
        // not part of it) and default value; for example "id" is INTEGER, NOT NULL, the first and
        // only key column, and has no default.
        final HashMap<String, TableInfo.Column> _columnsBusHistory = new HashMap<String, TableInfo.Column>(14);
        _columnsBusHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBusHistory.put("cityId", new TableInfo.Column("cityId", "TEXT", true, 0, null, 1));
        _columnsBusHistory.put("stationId", new TableInfo.Column("stationId", "TEXT", true, 0, null, 1));
        _columnsBusHistory.put("stationName", new TableInfo.Column("stationName", "TEXT", true, 0, null, 1));
        _columnsBusHistory.put("busLineId", new TableInfo.Column("busLineId", "TEXT", true, 0, null, 1));
        _columnsBusHistory.put("busLineNum", new TableInfo.Column("busLineNum", "TEXT", true, 0, null, 1));
        _columnsBusHistory.put("busLineName", new TableInfo.Column("busLineName", "TEXT", true, 0, null, 1));
        _columnsBusHistory.put("busLineShowName", new TableInfo.Column("busLineShowName", "TEXT", true, 0, null, 1));
        _columnsBusHistory.put("busLineStart", new TableInfo.Column("busLineStart", "TEXT", true, 0, null, 1));
        _columnsBusHistory.put("busLineEnd", new TableInfo.Column("busLineEnd", "TEXT", true, 0, null, 1));
        _columnsBusHistory.put("fromSearch", new TableInfo.Column("fromSearch", "INTEGER", true, 0, null, 1));
        _columnsBusHistory.put("passId", new TableInfo.Column("passId", "TEXT", true, 0, null, 1));
        _columnsBusHistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsBusHistory.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusHistory = new TableInfo("bus_history", _columnsBusHistory, _foreignKeysBusHistory, _indicesBusHistory);
        final TableInfo _existingBusHistory = TableInfo.read(_db, "bus_history");
        // Checking stops at the first table that differs, and the message carries both the
        // expected and the found layout so the mismatch can be read from the failure.
        if (!_infoBusHistory.equals(_existingBusHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "bus_history(com.lorrerel.core.dao.entity.BusHistoryEntity).\n"
                  + " Expected:\n" + _infoBusHistory + "\n"
                  + " Found:\n" + _existingBusHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsAddressHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsAddressHistory.put("addressId", new TableInfo.Column("addressId", "INTEGER", true, 1, null, 1));
        // In address_history the key is addressId, while the separate TEXT column "id" is
        // nullable, as are name, address and passId.
        _columnsAddressHistory.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsAddressHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAddressHistory.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsAddressHistory.put("passId", new TableInfo.Column("passId", "TEXT", false, 0, null, 1));
        _columnsAddressHistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsAddressHistory.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressHistory = new TableInfo("address_history", _columnsAddressHistory, _foreignKeysAddressHistory, _indicesAddressHistory);
        final TableInfo _existingAddressHistory = TableInfo.read(_db, "address_history");
        if (!_infoAddressHistory.equals(_existingAddressHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "address_history(com.lorrerel.core.dao.entity.AddressHistoryEntity).\n"
                  + " Expected:\n" + _infoAddressHistory + "\n"
                  + " Found:\n" + _existingAddressHistory);
        }
        // Only the key and the two timestamps are required here; every start and end field may be
        // null, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAddressLineSearch = new HashMap<String, TableInfo.Column>(12);
        _columnsAddressLineSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAddressLineSearch.put("startId", new TableInfo.Column("startId", "TEXT", false, 0, null, 1));
        _columnsAddressLineSearch.put("startName", new TableInfo.Column("startName", "TEXT", false, 0, null, 1));
        _columnsAddressLineSearch.put("startCityId", new TableInfo.Column("startCityId", "TEXT", false, 0, null, 1));
        _columnsAddressLineSearch.put("startAddress", new TableInfo.Column("startAddress", "TEXT", false, 0, null, 1));
        _columnsAddressLineSearch.put("endId", new TableInfo.Column("endId", "TEXT", false, 0, null, 1));
        _columnsAddressLineSearch.put("endName", new TableInfo.Column("endName", "TEXT", false, 0, null, 1));
        _columnsAddressLineSearch.put("endCityId", new TableInfo.Column("endCityId", "TEXT", false, 0, null, 1));
        _columnsAddressLineSearch.put("endAddress", new TableInfo.Column("endAddress", "TEXT", false, 0, null, 1));
        _columnsAddressLineSearch.put("passId", new TableInfo.Column("passId", "TEXT", false, 0, null, 1));
        _columnsAddressLineSearch.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsAddressLineSearch.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressLineSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressLineSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressLineSearch = new TableInfo("address_line_search", _columnsAddressLineSearch, _foreignKeysAddressLineSearch, _indicesAddressLineSearch);
        final TableInfo _existingAddressLineSearch = TableInfo.read(_db, "address_line_search");
        if (!_infoAddressLineSearch.equals(_existingAddressLineSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "address_line_search(com.lorrerel.core.dao.entity.AddressLineSearchEntity).\n"
                  + " Expected:\n" + _infoAddressLineSearch + "\n"
                  + " Found:\n" + _existingAddressLineSearch);
        }
        // Reached only when all three tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e7e065102baf100909dd0097aa779d5b", "3a6e2459fee17d7e4c15924b1c18054c");
    // The configured name selects the database file, and the callback routes create, upgrade and
    // open events into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper implementation actually opens
    // the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec>
          autoMigrationSpecsMap) {
    // No automatic migrations are declared, so an empty list is returned and schema changes rely
    // on manual migrations or destructive recreation.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns a new empty set because no automatic migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check that every needed converter was supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BusDao.class, BusHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AddressLineSearchDao.class, AddressLineSearchDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AddressLineSearchDao getAddressLineSearchDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two racing threads from each building an instance.
    if (_addressLineSearchDao != null) {
      return _addressLineSearchDao;
    } else {
      synchronized(this) {
        if(_addressLineSearchDao == null) {
          // The implementation receives this database, so every query it runs goes through the
          // same open helper and invalidation tracker.
          _addressLineSearchDao = new AddressLineSearchDaoImpl(this);
        }
        return _addressLineSearchDao;
      }
    }
  }

  @Override
  public AddressDao getAddressDao() {
    // Same lazy pattern; note that AddressDao is backed by AddressHistoryDaoImpl, so that name is
    // the one to look for when tracing its queries.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressHistoryDaoImpl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public BusDao getBusDao() {
    // Same lazy pattern, with BusDao backed by BusHistoryDaoImpl.
    if (_busDao != null) {
      return _busDao;
    } else {
      synchronized(this) {
        if(_busDao == null) {
          _busDao = new BusHistoryDaoImpl(this);
        }
        return _busDao;
      }
    }
  }
}
