/*
 * Implements DrDatabase on Room with one table, player_preferences, keyed by profile_id.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates that
 * table. createInvalidationTracker lets Room observe changes to the table. preferencesDao lazily
 * creates one PlayerPreferencesDao_Impl bound to this database. clearAllTables empties the table
 * and then compacts the file, and both migration lists are returned empty.
 */
package axis.android.sdk.dr.shared.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DrDatabase_Impl extends DrDatabase {
  /**
   * Volatile so that the unsynchronised first read in preferencesDao sees a DAO fully published by
   * another thread.
   */
  private volatile PlayerPreferencesDao _playerPreferencesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version 1 is the schema version that RoomOpenHelper compares with the
    // database file to decide whether to create, migrate or simply open it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must match the columns checked in
        // onValidateSchema, or opening the database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `player_preferences` (`profile_id` TEXT NOT NULL, `vod_accessibility` TEXT NOT NULL, `vod_subtitles` INTEGER NOT NULL, `live_accessibility` TEXT NOT NULL, `live_subtitles` INTEGER NOT NULL, PRIMARY KEY(`profile_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity in Room's master table. RoomOpenHelper later compares the
        // stored value with the first hash passed to its constructor to detect a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69cc0793d94ce76ea479b7836f8d296c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `player_preferences`");
        // Registered callbacks are notified of the destructive migration after the table has been
        // dropped; mCallbacks may be null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database reference is stored first so it is in place before the invalidation tracker
        // is initialised and the callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected columns: all are non-null with no default, and the primary key position is 1
        // for profile_id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsPlayerPreferences = new HashMap<String, TableInfo.Column>(5);
        _columnsPlayerPreferences.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerPreferences.put("vod_accessibility", new TableInfo.Column("vod_accessibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerPreferences.put("vod_subtitles", new TableInfo.Column("vod_subtitles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerPreferences.put("live_accessibility", new TableInfo.Column("live_accessibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerPreferences.put("live_subtitles", new TableInfo.Column("live_subtitles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerPreferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerPreferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerPreferences = new TableInfo("player_preferences", _columnsPlayerPreferences, _foreignKeysPlayerPreferences, _indicesPlayerPreferences);
        final TableInfo _existingPlayerPreferences = TableInfo.read(db, "player_preferences");
        // Compares the expected description with what TableInfo.read finds in the file. Any
        // difference in columns, foreign keys or indices fails validation with a message showing
        // both.
        if (!_infoPlayerPreferences.equals(_existingPlayerPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "player_preferences(axis.android.sdk.dr.shared.db.PlayerPreferences).\n"
                  + " Expected:\n" + _infoPlayerPreferences + "\n"
                  + " Found:\n" + _existingPlayerPreferences);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "69cc0793d94ce76ea479b7836f8d296c", "90f76ceb16ba2e4bc2b39492e7621b5f");
    // The helper is built from the Room configuration's context, name and factory, with the
    // RoomOpenHelper as its callback so the delegate above drives creation and upgrades.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only player_preferences is tracked, and the empty maps mean there are no shadow tables or
    // views to map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "player_preferences");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the work below blocks on the database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `player_preferences`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even if the delete fails; a full WAL checkpoint writes
      // pending log pages into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only the DAO reports required type converters, through
    // PlayerPreferencesDao_Impl.getRequiredConverters.
    _typeConvertersMap.put(PlayerPreferencesDao.class, PlayerPreferencesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PlayerPreferencesDao preferencesDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from creating separate instances.
    if (_playerPreferencesDao != null) {
      return _playerPreferencesDao;
    } else {
      synchronized(this) {
        if(_playerPreferencesDao == null) {
          _playerPreferencesDao = new PlayerPreferencesDao_Impl(this);
        }
        return _playerPreferencesDao;
      }
    }
  }
}
