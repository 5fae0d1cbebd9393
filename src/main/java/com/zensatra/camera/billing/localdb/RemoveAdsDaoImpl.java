package com.zensatra.camera.billing.localdb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RemoveAdsDaoImpl implements RemoveAdsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RemoveAdsEntitlement> __insertionAdapterOfRemoveAdsEntitlement;

    public RemoveAdsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRemoveAdsEntitlement = new EntityInsertionAdapter<RemoveAdsEntitlement>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `remove_ads` (`entitled`,`entitlementId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RemoveAdsEntitlement value) {
                stmt.bindLong(1, value.getEntitled() ? 1 : 0);
                stmt.bindLong(2, value.getEntitlementId());
            }
        };
    }

    @Override
    public void insert(RemoveAdsEntitlement entitlement) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRemoveAdsEntitlement.insert(entitlement);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(Entitlement... newEntitlements) {
        __db.beginTransaction();
        try {
            RemoveAdsDao.DefaultImpls.insertAll(RemoveAdsDaoImpl.this, newEntitlements);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public RemoveAdsEntitlement get(int entitlementId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM remove_ads WHERE entitlementId = ?", 1);
        _statement.bindLong(1, entitlementId);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
            if (_cursor.moveToFirst()) {
                return new RemoveAdsEntitlement(_cursor.getInt(_cursorIndexOfEntitled) != 0);
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
