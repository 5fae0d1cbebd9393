package com.zensatra.camera.billing.localdb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseDaoImpl implements PurchaseDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PurchaseRecord> __insertionAdapterOfPurchaseRecord;
    private final PurchaseConverters __purchaseConverters = new PurchaseConverters();
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public PurchaseDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPurchaseRecord = new EntityInsertionAdapter<PurchaseRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `purchase_table` (`localId`,`data`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PurchaseRecord value) {
                stmt.bindLong(1, value.getLocalId());
                stmt.bindString(2, __purchaseConverters.fromPurchase(value.getData()));
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM purchase_table WHERE data = ?";
            }
        };
    }

    @Override
    public void insert(PurchaseRecord purchase) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPurchaseRecord.insert(purchase);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(Purchase... purchases) {
        __db.beginTransaction();
        try {
            PurchaseDao.DefaultImpls.insertAll(PurchaseDaoImpl.this, purchases);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Purchase purchase) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, __purchaseConverters.fromPurchase(purchase));
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<PurchaseRecord> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM purchase_table", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            List<PurchaseRecord> _result = new ArrayList<PurchaseRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                PurchaseRecord _item = new PurchaseRecord(__purchaseConverters.toPurchase(_cursor.getString(_cursorIndexOfData)));
                _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
