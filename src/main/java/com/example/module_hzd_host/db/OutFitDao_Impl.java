package com.example.module_hzd_host.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutFitDao_Impl implements OutFitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OutFitBean> __insertionAdapterOfOutFitBean;

  private final EntityDeletionOrUpdateAdapter<OutFitBean> __deletionAdapterOfOutFitBean;

  private final ImgConverters __imgConverters = new ImgConverters();

  public OutFitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutFitBean = new EntityInsertionAdapter<OutFitBean>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example, a
        // bean with id 0 gets the next free id, while a bean with id 7 is stored as 7. OR ABORT
        // makes a clash with an existing id throw instead of replacing the row.
        return "INSERT OR ABORT INTO `outfit` (`id`,`chuandaimg`,`jijie`,`changhe`,`biaoqian`,`imglist`,`beizhu`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OutFitBean value) {
        // The id is bound as-is; the SQL above maps 0 to NULL, not this line.
        stmt.bindLong(1, value.getId());
        if (value.getChuandaimg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getChuandaimg());
        }
        if (value.getJijie() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJijie());
        }
        if (value.getChanghe() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChanghe());
        }
        if (value.getBiaoqian() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBiaoqian());
        }
        // The image list is stored as one string through ImgConverters; a null converter result is
        // stored as NULL.
        final String _tmp = __imgConverters.objectToString(value.getImglist());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBeizhu() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBeizhu());
        }
        if (value.getTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime());
        }
      }
    };
    this.__deletionAdapterOfOutFitBean = new EntityDeletionOrUpdateAdapter<OutFitBean>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is matched; the other fields of the bean are ignored. If no row has that id,
        // nothing is deleted and no error is raised.
        return "DELETE FROM `outfit` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OutFitBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void InsertFun(final OutFitBean zuoPing) {
    // This is a blocking call, so it must not run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction in the finally block rolls back. An aborted
    // insert therefore leaves no partial write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOutFitBean.insert(zuoPing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteFun(final OutFitBean hangBanBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOutFitBean.handle(hangBanBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This is a blocking one-shot read of every row. An empty table gives an empty list, not null.
  @Override
  public List<OutFitBean> findRecords() {
    final String _sql = "SELECT * FROM outfit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read blocks the calling thread until the query completes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChuandaimg = CursorUtil.getColumnIndexOrThrow(_cursor, "chuandaimg");
      final int _cursorIndexOfJijie = CursorUtil.getColumnIndexOrThrow(_cursor, "jijie");
      final int _cursorIndexOfChanghe = CursorUtil.getColumnIndexOrThrow(_cursor, "changhe");
      final int _cursorIndexOfBiaoqian = CursorUtil.getColumnIndexOrThrow(_cursor, "biaoqian");
      final int _cursorIndexOfImglist = CursorUtil.getColumnIndexOrThrow(_cursor, "imglist");
      final int _cursorIndexOfBeizhu = CursorUtil.getColumnIndexOrThrow(_cursor, "beizhu");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is sized from the row count so it does not grow inside the loop.
      final List<OutFitBean> _result = new ArrayList<OutFitBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OutFitBean _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final byte[] _tmpChuandaimg;
        if (_cursor.isNull(_cursorIndexOfChuandaimg)) {
          _tmpChuandaimg = null;
        } else {
          _tmpChuandaimg = _cursor.getBlob(_cursorIndexOfChuandaimg);
        }
        final String _tmpJijie;
        if (_cursor.isNull(_cursorIndexOfJijie)) {
          _tmpJijie = null;
        } else {
          _tmpJijie = _cursor.getString(_cursorIndexOfJijie);
        }
        final String _tmpChanghe;
        if (_cursor.isNull(_cursorIndexOfChanghe)) {
          _tmpChanghe = null;
        } else {
          _tmpChanghe = _cursor.getString(_cursorIndexOfChanghe);
        }
        final String _tmpBiaoqian;
        if (_cursor.isNull(_cursorIndexOfBiaoqian)) {
          _tmpBiaoqian = null;
        } else {
          _tmpBiaoqian = _cursor.getString(_cursorIndexOfBiaoqian);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImglist)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImglist);
        }
        final List<String> _tmpImglist;
        // The converter receives null whenever the column is NULL.
        _tmpImglist = __imgConverters.stringToObject(_tmp);
        final String _tmpBeizhu;
        if (_cursor.isNull(_cursorIndexOfBeizhu)) {
          _tmpBeizhu = null;
        } else {
          _tmpBeizhu = _cursor.getString(_cursorIndexOfBeizhu);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item = new OutFitBean(_tmpId,_tmpChuandaimg,_tmpJijie,_tmpChanghe,_tmpBiaoqian,_tmpImglist,_tmpBeizhu,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. After release() the statement goes
      // back to Room's pool and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<OutFitBean>> finRecordsFlow() {
    final String _sql = "SELECT * FROM outfit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs again each time the `outfit` table is invalidated. Every write through
    // this database makes the Flow emit a fresh full list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"outfit"}, new Callable<List<OutFitBean>>() {
      @Override
      public List<OutFitBean> call() throws Exception {
        // A new cursor is opened and closed on each emission, but the same bound statement is
        // reused for all of them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChuandaimg = CursorUtil.getColumnIndexOrThrow(_cursor, "chuandaimg");
          final int _cursorIndexOfJijie = CursorUtil.getColumnIndexOrThrow(_cursor, "jijie");
          final int _cursorIndexOfChanghe = CursorUtil.getColumnIndexOrThrow(_cursor, "changhe");
          final int _cursorIndexOfBiaoqian = CursorUtil.getColumnIndexOrThrow(_cursor, "biaoqian");
          final int _cursorIndexOfImglist = CursorUtil.getColumnIndexOrThrow(_cursor, "imglist");
          final int _cursorIndexOfBeizhu = CursorUtil.getColumnIndexOrThrow(_cursor, "beizhu");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<OutFitBean> _result = new ArrayList<OutFitBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OutFitBean _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final byte[] _tmpChuandaimg;
            if (_cursor.isNull(_cursorIndexOfChuandaimg)) {
              _tmpChuandaimg = null;
            } else {
              _tmpChuandaimg = _cursor.getBlob(_cursorIndexOfChuandaimg);
            }
            final String _tmpJijie;
            if (_cursor.isNull(_cursorIndexOfJijie)) {
              _tmpJijie = null;
            } else {
              _tmpJijie = _cursor.getString(_cursorIndexOfJijie);
            }
            final String _tmpChanghe;
            if (_cursor.isNull(_cursorIndexOfChanghe)) {
              _tmpChanghe = null;
            } else {
              _tmpChanghe = _cursor.getString(_cursorIndexOfChanghe);
            }
            final String _tmpBiaoqian;
            if (_cursor.isNull(_cursorIndexOfBiaoqian)) {
              _tmpBiaoqian = null;
            } else {
              _tmpBiaoqian = _cursor.getString(_cursorIndexOfBiaoqian);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImglist)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImglist);
            }
            final List<String> _tmpImglist;
            _tmpImglist = __imgConverters.stringToObject(_tmp);
            final String _tmpBeizhu;
            if (_cursor.isNull(_cursorIndexOfBeizhu)) {
              _tmpBeizhu = null;
            } else {
              _tmpBeizhu = _cursor.getString(_cursorIndexOfBeizhu);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new OutFitBean(_tmpId,_tmpChuandaimg,_tmpJijie,_tmpChanghe,_tmpBiaoqian,_tmpImglist,_tmpBeizhu,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is finalized, because every emission
        // reuses it. Releasing it inside call() would break the next re-query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<OutFitBean>> findRecordsWithTimeFun(final String changhe) {
    // This method filters on the changhe column. A null argument is bound as NULL, and `= NULL`
    // never matches in SQL, so the Flow then always emits an empty list.
    final String _sql = "select * from outfit where changhe = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound once, when the Flow is created. Later emissions keep the same value,
    // so a different filter needs a new call.
    int _argIndex = 1;
    if (changhe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, changhe);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"outfit"}, new Callable<List<OutFitBean>>() {
      @Override
      public List<OutFitBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChuandaimg = CursorUtil.getColumnIndexOrThrow(_cursor, "chuandaimg");
          final int _cursorIndexOfJijie = CursorUtil.getColumnIndexOrThrow(_cursor, "jijie");
          final int _cursorIndexOfChanghe = CursorUtil.getColumnIndexOrThrow(_cursor, "changhe");
          final int _cursorIndexOfBiaoqian = CursorUtil.getColumnIndexOrThrow(_cursor, "biaoqian");
          final int _cursorIndexOfImglist = CursorUtil.getColumnIndexOrThrow(_cursor, "imglist");
          final int _cursorIndexOfBeizhu = CursorUtil.getColumnIndexOrThrow(_cursor, "beizhu");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<OutFitBean> _result = new ArrayList<OutFitBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OutFitBean _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final byte[] _tmpChuandaimg;
            if (_cursor.isNull(_cursorIndexOfChuandaimg)) {
              _tmpChuandaimg = null;
            } else {
              _tmpChuandaimg = _cursor.getBlob(_cursorIndexOfChuandaimg);
            }
            final String _tmpJijie;
            if (_cursor.isNull(_cursorIndexOfJijie)) {
              _tmpJijie = null;
            } else {
              _tmpJijie = _cursor.getString(_cursorIndexOfJijie);
            }
            final String _tmpChanghe;
            if (_cursor.isNull(_cursorIndexOfChanghe)) {
              _tmpChanghe = null;
            } else {
              _tmpChanghe = _cursor.getString(_cursorIndexOfChanghe);
            }
            final String _tmpBiaoqian;
            if (_cursor.isNull(_cursorIndexOfBiaoqian)) {
              _tmpBiaoqian = null;
            } else {
              _tmpBiaoqian = _cursor.getString(_cursorIndexOfBiaoqian);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImglist)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImglist);
            }
            final List<String> _tmpImglist;
            _tmpImglist = __imgConverters.stringToObject(_tmp);
            final String _tmpBeizhu;
            if (_cursor.isNull(_cursorIndexOfBeizhu)) {
              _tmpBeizhu = null;
            } else {
              _tmpBeizhu = _cursor.getString(_cursorIndexOfBeizhu);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new OutFitBean(_tmpId,_tmpChuandaimg,_tmpJijie,_tmpChanghe,_tmpBiaoqian,_tmpImglist,_tmpBeizhu,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are declared for this DAO; ImgConverters is created directly in the field
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
