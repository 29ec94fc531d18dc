/*
 * Stores and reads one row of player preferences per profile in the Room table player_preferences,
 * and exposes both operations as RxJava types that do no work until subscribed. save runs the
 * insertion adapter inside a transaction, and getPreference binds the profile id and maps the
 * first matching row back into a PlayerPreferences. Both accessibility enums are kept in text
 * columns as their constant names, and both subtitle flags as 1 or 0. The private converters at
 * the end handle the enum conversions in both directions.
 */
package axis.android.sdk.dr.shared.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerPreferencesDao_Impl implements PlayerPreferencesDao {
  private final RoomDatabase db;

  // Built once in the constructor; it holds the INSERT OR REPLACE text and the rules for filling
  // its five placeholders from a PlayerPreferences.
  private final EntityInsertionAdapter<PlayerPreferences> insertionAdapterOfPlayerPreferences;

  public PlayerPreferencesDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfPlayerPreferences = new EntityInsertionAdapter<PlayerPreferences>(db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that a row clashing on a unique or key constraint is deleted and the
        // new row is inserted in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `player_preferences` (`profile_id`,`vod_accessibility`,`vod_subtitles`,`live_accessibility`,`live_subtitles`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlayerPreferences value) {
        // A null profile id is bound as SQL NULL rather than passed to bindString.
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        final String _tmp;
        // The accessibility values must be non-null, because the converter switches on them and a
        // switch on a null enum throws a NullPointerException.
        _tmp = PlayerPreferencesDao_Impl.this.vodAccessibilityToString(value.getVodAccessibility());
        stmt.bindString(2, _tmp);
        final int _tmp_1;
        // Booleans are stored as integers, true as 1 and false as 0; on reading, any non-zero
        // value counts as true.
        _tmp_1 = value.getVodSubtitles() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final String _tmp_2;
        _tmp_2 = PlayerPreferencesDao_Impl.this.liveAccessibilityToString(value.getLiveAccessibility());
        stmt.bindString(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getLiveSubtitles() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
      }
    };
  }

  @Override
  public Completable save(final PlayerPreferences preferences) {
    // fromCallable defers the write until subscription, so each subscription performs the insert
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert is committed only if it returns normally. If it throws,
        // setTransactionSuccessful is skipped, endTransaction rolls the insert back, and the
        // exception reaches the subscriber as an error.
        db.beginTransaction();
        try {
          insertionAdapterOfPlayerPreferences.insert(preferences);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Maybe<PlayerPreferences> getPreference(final String profileId) {
    final String _sql = "select * from player_preferences where profile_id = ?";
    // The statement is acquired and bound when getPreference is called, not at subscription, so
    // every subscription to the returned Maybe reuses this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    return Maybe.fromCallable(new Callable<PlayerPreferences>() {
      @Override
      public PlayerPreferences call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are located by name, so a table missing any of these five columns throws here
          // before a row is read.
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfVodAccessibility = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_accessibility");
          final int _cursorIndexOfVodSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_subtitles");
          final int _cursorIndexOfLiveAccessibility = CursorUtil.getColumnIndexOrThrow(_cursor, "live_accessibility");
          final int _cursorIndexOfLiveSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "live_subtitles");
          final PlayerPreferences _result;
          // Only the first row is mapped and any further matches are ignored. When there is no row
          // the callable returns null, which Maybe.fromCallable turns into completion without a
          // value.
          if(_cursor.moveToFirst()) {
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final VodAccessibility _tmpVodAccessibility;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfVodAccessibility);
            // The stored text must equal one of the enum's constant names exactly, or the
            // converter throws IllegalArgumentException; a NULL column yields a null string, and
            // switching on it throws as well.
            _tmpVodAccessibility = stringToVodAccessibility(_tmp);
            final boolean _tmpVodSubtitles;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVodSubtitles);
            _tmpVodSubtitles = _tmp_1 != 0;
            final LiveAccessibility _tmpLiveAccessibility;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLiveAccessibility);
            _tmpLiveAccessibility = stringToLiveAccessibility(_tmp_2);
            final boolean _tmpLiveSubtitles;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLiveSubtitles);
            _tmpLiveSubtitles = _tmp_3 != 0;
            _result = new PlayerPreferences(_tmpProfileId,_tmpVodAccessibility,_tmpVodSubtitles,_tmpLiveAccessibility,_tmpLiveSubtitles);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is finalized, so it stays bound
        // for as long as the Maybe can still be subscribed.
        _statement.release();
      }
    });
  }

  // The list is empty because the enum conversions are done by the private methods below rather
  // than by separate converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to its own name, and stringToVodAccessibility is its inverse, so the two
  // switches must cover the same constants or a saved row will fail to load.
  private String vodAccessibilityToString(VodAccessibility _value) {
    switch (_value) {
      case NO:
      return "NO";
      case SPOKEN_SUBTITLES:
      return "SPOKEN_SUBTITLES";
      case SIGN_LANGUAGE:
      return "SIGN_LANGUAGE";
      case AUDIO_DESCRIPTION:
      return "AUDIO_DESCRIPTION";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // This is the live counterpart with two constants, NO and DR_SYN, and it is inverted by
  // stringToLiveAccessibility.
  private String liveAccessibilityToString(LiveAccessibility _value) {
    switch (_value) {
      case NO:
      return "NO";
      case DR_SYN:
      return "DR_SYN";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private VodAccessibility stringToVodAccessibility(String _value) {
    switch (_value) {
      case "NO":
      return VodAccessibility.NO;
      case "SPOKEN_SUBTITLES":
      return VodAccessibility.SPOKEN_SUBTITLES;
      case "SIGN_LANGUAGE":
      return VodAccessibility.SIGN_LANGUAGE;
      case "AUDIO_DESCRIPTION":
      return VodAccessibility.AUDIO_DESCRIPTION;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private LiveAccessibility stringToLiveAccessibility(String _value) {
    switch (_value) {
      case "NO":
      return LiveAccessibility.NO;
      case "DR_SYN":
      return LiveAccessibility.DR_SYN;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
