/*
 * Room DAO over the AugmentedSkuDetails table. Writes go through a reusable INSERT OR REPLACE
 * adapter and a shared UPDATE statement, each wrapped in a transaction on the given RoomDatabase.
 * The two upsert methods run the interface's default bodies inside one transaction. Reads map
 * every column of a row into an AugmentedSkuDetails. getBySku does this once for a single sku, and
 * getInAppSkuDetails does it for in-app rows inside a LiveData that the invalidation tracker
 * re-runs whenever the table changes.
 */
package com.zensatra.camera.billing.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsDaoImpl implements SkuDetailsDao {
    /**
     * Supplied by the owning database class; every transaction and query here goes through it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AugmentedSkuDetails> __insertionAdapterOfAugmentedSkuDetails;
    /**
     * Compiled once and reused; each use must acquire it and release it afterwards.
     */
    private final SharedSQLiteStatement __updateAdapterOfAugmentedSkuDetails;

    class SkuDetailsInsertionAdapter extends EntityInsertionAdapter<AugmentedSkuDetails> {
        SkuDetailsInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            // Placeholders 1 to 7 follow this column order, which bind must match; a row with an
            // existing sku is replaced, not duplicated.
            return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
            // Booleans are stored as 1 or 0, matching the != 0 test when rows are read.
            stmt.bindLong(1, (long) (value.getCanPurchase() ? 1 : 0));
            // Each nullable string binds SQL NULL when absent rather than passing null to
            // bindString.
            if (value.getSku() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getSku());
            }
            if (value.getType() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getType());
            }
            if (value.getPrice() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, value.getPrice());
            }
            if (value.getTitle() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.getTitle());
            }
            if (value.getDescription() == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.getDescription());
            }
            if (value.getOriginalJson() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.getOriginalJson());
            }
        }
    }

    class UpdateCanPurchaseStatement extends SharedSQLiteStatement {
        UpdateCanPurchaseStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            return "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
        }
    }

    class InAppSkusCallable implements Callable<List<AugmentedSkuDetails>> {
        /**
         * Held across every run of the LiveData query and released only when this callable is
         * finalized.
         */
        final RoomSQLiteQuery statement;

        InAppSkusCallable(RoomSQLiteQuery roomSQLiteQuery) {
            this.statement = roomSQLiteQuery;
        }

        @Override
        public List<AugmentedSkuDetails> call() {
            // Runs the same bound statement on each LiveData refresh; each run opens a new cursor
            // and closes it.
            Cursor _cursor = DBUtil.query(SkuDetailsDaoImpl.this.__db, this.statement, false, null);
            try {
                // Looking indexes up by name keeps the mapping right whatever column order SELECT
                // * returns, and throws if a column is missing.
                int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
                int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
                // Sized to the row count; an empty table yields an empty list, never null.
                List<AugmentedSkuDetails> _result = new ArrayList(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // Example: a row with canPurchase 1 gives canPurchase true, and 0 gives false.
                    AugmentedSkuDetails _item = new AugmentedSkuDetails(_cursor.getInt(_cursorIndexOfCanPurchase) != 0, _cursor.getString(_cursorIndexOfSku), _cursor.getString(_cursorIndexOfType), _cursor.getString(_cursorIndexOfPrice), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfOriginalJson));
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
            }
        }

        @Override
        protected void finalize() {
            // The statement stays checked out while the LiveData may re-query, so it is returned
            // to the pool here instead of after each call.
            this.statement.release();
        }
    }

    public SkuDetailsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAugmentedSkuDetails = new SkuDetailsInsertionAdapter(__db);
        this.__updateAdapterOfAugmentedSkuDetails = new UpdateCanPurchaseStatement(__db);
    }

    @Override
    public void insert(AugmentedSkuDetails skuDetails) {
        // Refuses to run inside a suspending transaction before starting this blocking one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Inside a transaction, so a failing insert leaves the table unchanged.
            this.__insertionAdapterOfAugmentedSkuDetails.insert(skuDetails);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateCanPurchase(String sku, boolean canPurchase) {
        this.__db.assertNotSuspendingTransaction();
        // Binding happens before the transaction; releasing in finally returns the statement even
        // if the update throws.
        SupportSQLiteStatement _stmt = this.__updateAdapterOfAugmentedSkuDetails.acquire();
        _stmt.bindLong(1, (long) (canPurchase ? 1 : 0));
        if (sku == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, sku);
        }
        this.__db.beginTransaction();
        try {
            // Touches at most one row because sku is the key; an unknown sku updates nothing and
            // raises no error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__updateAdapterOfAugmentedSkuDetails.release(_stmt);
        }
    }

    @Override
    public SkuDetails upsertSkuDetails(SkuDetails skuDetails) {
        // Whatever the default body writes commits or rolls back as a unit.
        this.__db.beginTransaction();
        try {
            // Runs the interface's default implementation inside this transaction
            SkuDetailsDao.DefaultImpls.upsertSkuDetails(this, skuDetails);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        // Returns the argument it was given, not a value read back from the table.
        return skuDetails;
    }

    @Override
    public void upsertCanPurchase(String sku, boolean canPurchase) {
        this.__db.beginTransaction();
        try {
            SkuDetailsDao.DefaultImpls.upsertCanPurchase(this, sku, canPurchase);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public AugmentedSkuDetails getBySku(String sku) {
        AugmentedSkuDetails _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE sku = ?", 1);
        // A null sku binds NULL, and because sku = NULL never matches in SQL the result is then
        // null.
        if (sku == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sku);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
            int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
            // sku is the primary key, so at most one row comes back; no row gives null.
            if (_cursor.moveToFirst()) {
                _result = new AugmentedSkuDetails(_cursor.getInt(_cursorIndexOfCanPurchase) != 0, _cursor.getString(_cursorIndexOfSku), _cursor.getString(_cursorIndexOfType), _cursor.getString(_cursorIndexOfPrice), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfOriginalJson));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This statement is used once, so it is released right after the cursor closes, unlike
            // the LiveData query.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<AugmentedSkuDetails>> getInAppSkuDetails() {
        // Acquired here but released by InAppSkusCallable.finalize, because the LiveData reuses it
        // on every refresh.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE type = 'inapp'", 0);
        // Watching AugmentedSkuDetails re-runs the callable after each write to that table; false
        // means the query runs outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new InAppSkusCallable(_statement));
    }
}
