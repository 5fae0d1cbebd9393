/*
 * Room-backed SQLite implementation of LocalBillingDb over three tables: AugmentedSkuDetails,
 * purchase_table and remove_ads. createOpenHelper wires OpenHelperDelegate into the platform open
 * helper, whose callbacks create, validate, drop and open the schema. onOpen hands the live
 * database to the base class and starts invalidation tracking before user callbacks run. The
 * invalidation tracker watches the same three tables, so observers of any of them hear about
 * writes. Each DAO getter builds its DAO once per database and caches it, and clearAllTables
 * empties every table in one transaction before compacting the file.
 */
package com.zensatra.camera.billing.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class LocalBillingDb_Impl extends LocalBillingDb {
    /**
     * DAOs created on first request; volatile so the unlocked fast path in each getter sees a
     * fully constructed object.
     */
    private volatile PurchaseDao _purchaseDao;
    private volatile RemoveAdsDao _removeAdsDao;
    private volatile SkuDetailsDao _skuDetailsDao;

    class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        /**
         * Receives schema version 1 from createOpenHelper, the version the open helper compares
         * with the file's stored version.
         */
        OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // sku is the primary key, so the DAO's INSERT OR REPLACE overwrites a row with the
            // same sku; canPurchase holds a boolean as 1 or 0.
            db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
            // AUTOINCREMENT makes SQLite assign increasing localId values that are not reused
            // after deletes.
            db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
            // Keyed by entitlementId, so each entitlement has at most one row.
            db.execSQL("CREATE TABLE IF NOT EXISTS `remove_ads` (`entitled` INTEGER NOT NULL, `entitlementId` INTEGER NOT NULL, PRIMARY KEY(`entitlementId`))");
            // Room's bookkeeping table; INSERT OR REPLACE on a fixed id keeps it to a single row
            // even if creation runs again.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95bb0ac5eae591f983e022dcb5c720a0')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Only the three entity tables are dropped; room_master_table is left in place.
            db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
            db.execSQL("DROP TABLE IF EXISTS `purchase_table`");
            db.execSQL("DROP TABLE IF EXISTS `remove_ads`");
            // Callbacks hear of the destructive migration after the tables are gone; mCallbacks is
            // null when none were registered.
            if (LocalBillingDb_Impl.this.mCallbacks != null) {
                int size = LocalBillingDb_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) LocalBillingDb_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                }
            }
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase _db) {
            if (LocalBillingDb_Impl.this.mCallbacks != null) {
                int size = LocalBillingDb_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) LocalBillingDb_Impl.this.mCallbacks.get(i)).onCreate(_db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase _db) {
            // Stored before the tracker and the callbacks run, so anything they do through this
            // database already has the open connection.
            LocalBillingDb_Impl.this.mDatabase = _db;
            LocalBillingDb_Impl.this.internalInitInvalidationTracker(_db);
            if (LocalBillingDb_Impl.this.mCallbacks != null) {
                int size = LocalBillingDb_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) LocalBillingDb_Impl.this.mCallbacks.get(i)).onOpen(_db);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Clears Room's full-text-search sync triggers before any migration runs;
            // onPostMigrate below does nothing.
            DBUtil.dropFtsSyncTriggers(_db);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase _db) {
        }

        /**
         * Compares each expected table layout with the one read from the file, in the order
         * AugmentedSkuDetails, purchase_table, remove_ads. It returns at the first mismatch with
         * both layouts in the message, so later tables are then not checked.
         */
        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            HashMap<String, TableInfo.Column> _columnsAugmentedSkuDetails = new HashMap<>(7);
            // The first five arguments are name, SQL type, not-null flag, primary-key position (0
            // when outside the key, so sku at 1 is the only key column) and default value; they
            // must agree with createAllTables or validation fails on a new file.
            _columnsAugmentedSkuDetails.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, 1));
            _columnsAugmentedSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
            _columnsAugmentedSkuDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
            _columnsAugmentedSkuDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
            _columnsAugmentedSkuDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            _columnsAugmentedSkuDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
            _columnsAugmentedSkuDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysAugmentedSkuDetails = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesAugmentedSkuDetails = new HashSet<>(0);
            TableInfo _infoAugmentedSkuDetails = new TableInfo("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
            // Example: if the file's table lacks originalJson, equals fails and the result is
            // false, naming AugmentedSkuDetails with the expected and found layouts.
            TableInfo _existingAugmentedSkuDetails = TableInfo.read(_db, "AugmentedSkuDetails");
            if (_infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
                HashMap<String, TableInfo.Column> _columnsPurchaseTable = new HashMap<>(2);
                _columnsPurchaseTable.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
                _columnsPurchaseTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPurchaseTable = new HashSet<>(0);
                TableInfo _infoPurchaseTable = new TableInfo("purchase_table", _columnsPurchaseTable, _foreignKeysPurchaseTable, _indicesPurchaseTable);
                TableInfo _existingPurchaseTable = TableInfo.read(_db, "purchase_table");
                if (_infoPurchaseTable.equals(_existingPurchaseTable)) {
                    HashMap<String, TableInfo.Column> _columnsRemoveAds = new HashMap<>(2);
                    _columnsRemoveAds.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, 1));
                    _columnsRemoveAds.put("entitlementId", new TableInfo.Column("entitlementId", "INTEGER", true, 1, null, 1));
                    HashSet<TableInfo.ForeignKey> _foreignKeysRemoveAds = new HashSet<>(0);
                    HashSet<TableInfo.Index> _indicesRemoveAds = new HashSet<>(0);
                    TableInfo _infoRemoveAds = new TableInfo("remove_ads", _columnsRemoveAds, _foreignKeysRemoveAds, _indicesRemoveAds);
                    TableInfo _existingRemoveAds = TableInfo.read(_db, "remove_ads");
                    if (_infoRemoveAds.equals(_existingRemoveAds)) {
                        // Reached only when all three tables matched.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                    return new RoomOpenHelper.ValidationResult(false, "remove_ads(com.zensatra.camera.billing.localdb.RemoveAdsEntitlement).\n Expected:\n" + _infoRemoveAds + "\n" + " Found:\n" + _existingRemoveAds);
                }
                return new RoomOpenHelper.ValidationResult(false, "purchase_table(com.zensatra.camera.billing.localdb.PurchaseRecord).\n Expected:\n" + _infoPurchaseTable + "\n" + " Found:\n" + _existingPurchaseTable);
            }
            return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetails(com.zensatra.camera.billing.localdb.AugmentedSkuDetails).\n Expected:\n" + _infoAugmentedSkuDetails + "\n" + " Found:\n" + _existingAugmentedSkuDetails);
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper routes the platform helper's create, open and upgrade events to the
        // delegate.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(1), "", "");
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name).callback(_openCallback);
        // The factory from the configuration builds the actual SQLite helper for the named file.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped; the three names are the tables whose writes notify
        // observers, such as the LiveData query in SkuDetailsDaoImpl.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AugmentedSkuDetails", "purchase_table", "remove_ads");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AugmentedSkuDetails`");
            _db.execSQL("DELETE FROM `purchase_table`");
            _db.execSQL("DELETE FROM `remove_ads`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether or not it succeeded. The checkpoint copies
            // the write-ahead log into the main file, and its cursor is closed at once because its
            // rows are not needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while the caller still
            // holds an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SkuDetailsDao getAugmentedSkuDetailsDao() {
        // Fast path without locking once the DAO exists; the locked re-check makes concurrent
        // first calls share one instance. getRemoveAdsDao and getPurchaseDao follow the same
        // pattern.
        if (this._skuDetailsDao != null) {
            return this._skuDetailsDao;
        }
        SkuDetailsDao skuDetailsDao;
        synchronized (this) {
            if (this._skuDetailsDao == null) {
                this._skuDetailsDao = new SkuDetailsDaoImpl(this);
            }
            skuDetailsDao = this._skuDetailsDao;
        }
        return skuDetailsDao;
    }

    @Override
    public RemoveAdsDao getRemoveAdsDao() {
        if (this._removeAdsDao != null) {
            return this._removeAdsDao;
        }
        RemoveAdsDao removeAdsDao;
        synchronized (this) {
            if (this._removeAdsDao == null) {
                this._removeAdsDao = new RemoveAdsDaoImpl(this);
            }
            removeAdsDao = this._removeAdsDao;
        }
        return removeAdsDao;
    }

    @Override
    public PurchaseDao getPurchaseDao() {
        if (this._purchaseDao != null) {
            return this._purchaseDao;
        }
        PurchaseDao purchaseDao;
        synchronized (this) {
            if (this._purchaseDao == null) {
                this._purchaseDao = new PurchaseDaoImpl(this);
            }
            purchaseDao = this._purchaseDao;
        }
        return purchaseDao;
    }
}
