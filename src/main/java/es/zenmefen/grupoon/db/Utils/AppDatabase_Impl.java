/*
 * Defines and checks the SQLite schema behind AppDatabase, and hands out the data access objects
 * that work on it. Room calls createOpenHelper once per database instance: it wraps a delegate
 * that can create, drop and check 22 tables, and passes schema version 73 and an identity hash so
 * that Room can tell a fresh file, an older one that needs migrating and one that doesn't match.
 * Every table except Iplace hangs off Iplace by its text key, so deleting an Iplace row cascades
 * through its children once onOpen has turned foreign keys on. clearAllTables empties the same 22
 * tables in one transaction, and each DAO getter builds its DAO once, on first use, and returns
 * that same object afterwards.
 */
package es.zenmefen.grupoon.db.Utils;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.os.Build;

import es.zenmefen.grupoon.db.Camera.CameraDao;
import es.zenmefen.grupoon.db.Camera.CameraDao_Impl;
import es.zenmefen.grupoon.db.Element.ElementDao;
import es.zenmefen.grupoon.db.Element.ElementDao_Impl;
import es.zenmefen.grupoon.db.Gadget.GadgetDao;
import es.zenmefen.grupoon.db.Gadget.GadgetDao_Impl;
import es.zenmefen.grupoon.db.Iplace.IplaceDao;
import es.zenmefen.grupoon.db.Iplace.IplaceDao_Impl;
import es.zenmefen.grupoon.db.Notification.NotificationDao;
import es.zenmefen.grupoon.db.Notification.NotificationDao_Impl;
import es.zenmefen.grupoon.db.PricePole.PricePoleDao;
import es.zenmefen.grupoon.db.PricePole.PricePoleDao_Impl;
import es.zenmefen.grupoon.db.Pump.PumpDao;
import es.zenmefen.grupoon.db.Pump.PumpDao_Impl;
import es.zenmefen.grupoon.db.Rule.GadgetRuleDao;
import es.zenmefen.grupoon.db.Rule.GadgetRuleDao_Impl;
import es.zenmefen.grupoon.db.Rule.RuleDao;
import es.zenmefen.grupoon.db.Rule.RuleDao_Impl;
import es.zenmefen.grupoon.db.Section.GadgetSectionDao;
import es.zenmefen.grupoon.db.Section.GadgetSectionDao_Impl;
import es.zenmefen.grupoon.db.Section.SectionDao;
import es.zenmefen.grupoon.db.Section.SectionDao_Impl;
import es.zenmefen.grupoon.db.Tank.TankDao;
import es.zenmefen.grupoon.db.Tank.TankDao_Impl;
import es.zenmefen.grupoon.db.Task.TaskDao;
import es.zenmefen.grupoon.db.Task.TaskDao_Impl;
import es.zenmefen.grupoon.db.Weather.WeatherDao;
import es.zenmefen.grupoon.db.Weather.WeatherDao_Impl;
import es.zenmefen.grupoon.db.Widget.GadgetWidgetDao;
import es.zenmefen.grupoon.db.Widget.GadgetWidgetDao_Impl;
import es.zenmefen.grupoon.db.Widget.WidgetDao;
import es.zenmefen.grupoon.db.Widget.WidgetDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete Room database: it supplies the open helper, the invalidation tracker, the bulk clear
 * and one lazily built DAO per abstract getter of AppDatabase, and each DAO receives this instance
 * as its only constructor argument.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of the sixteen DAO fields starts null and is filled at most once by its getter; volatile
   * lets the getter's unlocked first read see a fully built DAO written by another thread. There
   * are 22 tables but only sixteen DAO fields, so some DAOs must reach more than one table.
   */
  private volatile TankDao _tankDao;

  private volatile IplaceDao _iplaceDao;

  private volatile PumpDao _pumpDao;

  private volatile PricePoleDao _pricePoleDao;

  private volatile SectionDao _sectionDao;

  private volatile GadgetDao _gadgetDao;

  private volatile ElementDao _elementDao;

  private volatile RuleDao _ruleDao;

  private volatile CameraDao _cameraDao;

  private volatile GadgetSectionDao _gadgetSectionDao;

  private volatile GadgetRuleDao _gadgetRuleDao;

  private volatile TaskDao _taskDao;

  private volatile NotificationDao _notificationDao;

  private volatile WidgetDao _widgetDao;

  private volatile GadgetWidgetDao _gadgetWidgetDao;

  private volatile WeatherDao _weatherDao;

  /**
   * Builds the open helper that Room keeps for the whole life of this database. SQLite calls the
   * callback assembled here when a file is first created, upgraded or opened, and that callback in
   * turn calls the delegate methods below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 73 is the schema version. When the file's stored version is lower, Room runs the registered
    // migrations and then validateMigration. The first hash string is also written into
    // room_master_table by createAllTables, and Room compares it with the stored value on open to
    // detect a schema that doesn't match this code. Changing any table below without changing the
    // version and hash leaves existing installs failing that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(73) {
      // Runs on a brand-new file, and after dropAllTables when Room rebuilds the schema, so it
      // assumes none of these tables or indexes exist yet.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Iplace is the root table. Its single text key iPlaceId is the column that every other
        // table's foreign key reaches, directly or through an intermediate table. Columns declared
        // NOT NULL here must match the notNull flags checked in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Iplace` (`iPlaceId` TEXT NOT NULL, `username` TEXT, `password` TEXT, `ip1` TEXT, `ip2` TEXT, `name` TEXT, `jwt` TEXT, `needSync` INTEGER NOT NULL, `ipetrolData` INTEGER NOT NULL, `tokenCreatedAt` INTEGER, `updatedAt` INTEGER NOT NULL, `syncAt` INTEGER NOT NULL, `lastStatusChange` INTEGER, `keepBackground` INTEGER, `type` INTEGER NOT NULL, `cloudNotificationCode` INTEGER NOT NULL, `idUser` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`iPlaceId`))");
        // A section is identified by the pair (sectionId, iPlaceId), so the same sectionId may
        // appear under several Iplace rows; changing or deleting the Iplace key is carried into
        // Section by the CASCADE clauses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`sectionId` INTEGER NOT NULL, `iPlaceId` TEXT NOT NULL, `name` TEXT, `parent` INTEGER, `icon` TEXT, PRIMARY KEY(`sectionId`, `iPlaceId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unlike the tables, the indexes have no IF NOT EXISTS, so running this statement where
        // the index already exists raises an SQL error; it only works on the empty schema this
        // method is called on.
        _db.execSQL("CREATE  INDEX `index_Section_iPlaceId` ON `Section` (`iPlaceId`)");
        // Gadget is keyed by (gadgetId, iPlaceId) in that order; the join tables and Element below
        // refer to it by both columns together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Gadget` (`gadgetId` INTEGER NOT NULL, `iPlaceId` TEXT NOT NULL, `name` TEXT, `confirm` INTEGER, `favorite` INTEGER, `decimalsFormat` TEXT, `literal` TEXT, `activeIcon` TEXT, `inactiveIcon` TEXT, `type` INTEGER NOT NULL, `typeName` TEXT, PRIMARY KEY(`gadgetId`, `iPlaceId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Gadget_iPlaceId` ON `Gadget` (`iPlaceId`)");
        // Many-to-many link between sections and gadgets. Both foreign keys are composite and
        // share iPlaceId, so a link can only join a section and a gadget of the same Iplace, and
        // removing either side removes the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GadgetSectionJoin` (`sectionId` INTEGER NOT NULL, `gadgetId` INTEGER NOT NULL, `iPlaceId` TEXT NOT NULL, PRIMARY KEY(`sectionId`, `gadgetId`, `iPlaceId`), FOREIGN KEY(`sectionId`, `iPlaceId`) REFERENCES `Section`(`sectionId`, `iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`gadgetId`, `iPlaceId`) REFERENCES `Gadget`(`gadgetId`, `iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // One index per foreign key, so the cascades and lookups from a section or from a gadget
        // to its links don't scan the whole join table.
        _db.execSQL("CREATE  INDEX `index_GadgetSectionJoin_sectionId_iPlaceId` ON `GadgetSectionJoin` (`sectionId`, `iPlaceId`)");
        _db.execSQL("CREATE  INDEX `index_GadgetSectionJoin_gadgetId_iPlaceId` ON `GadgetSectionJoin` (`gadgetId`, `iPlaceId`)");
        // An element is keyed by (elementId, gadgetId, iPlaceId) and carries two foreign keys, one
        // to its gadget and one straight to Iplace; deleting either parent deletes the element.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Element` (`elementId` TEXT NOT NULL, `iPlaceId` TEXT NOT NULL, `value` TEXT, `updatedValue` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updatedStatus` INTEGER NOT NULL, `sectionName` TEXT, `gadgetId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`elementId`, `gadgetId`, `iPlaceId`), FOREIGN KEY(`gadgetId`, `iPlaceId`) REFERENCES `Gadget`(`gadgetId`, `iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Element_iPlaceId` ON `Element` (`iPlaceId`)");
        _db.execSQL("CREATE  INDEX `index_Element_gadgetId_iPlaceId` ON `Element` (`gadgetId`, `iPlaceId`)");
        // Rule has its key columns out of table order: the primary key lists ruleId then iPlaceId,
        // although name sits between them in the column list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Rule` (`ruleId` INTEGER NOT NULL, `name` TEXT, `iPlaceId` TEXT NOT NULL, PRIMARY KEY(`ruleId`, `iPlaceId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Rule_iPlaceId` ON `Rule` (`iPlaceId`)");
        // Links gadgets to rules within one Iplace; position is NOT NULL but not part of the key,
        // so a gadget appears at most once per rule whatever its position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GadgetRuleJoin` (`ruleId` INTEGER NOT NULL, `gadgetId` INTEGER NOT NULL, `iPlaceId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`ruleId`, `gadgetId`, `iPlaceId`), FOREIGN KEY(`ruleId`, `iPlaceId`) REFERENCES `Rule`(`ruleId`, `iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`gadgetId`, `iPlaceId`) REFERENCES `Gadget`(`gadgetId`, `iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_GadgetRuleJoin_ruleId_iPlaceId` ON `GadgetRuleJoin` (`ruleId`, `iPlaceId`)");
        _db.execSQL("CREATE  INDEX `index_GadgetRuleJoin_gadgetId_iPlaceId` ON `GadgetRuleJoin` (`gadgetId`, `iPlaceId`)");
        // Tank's key is (tankWidgetId, iPlaceId), not tankId; tankId is still NOT NULL but may
        // repeat. TankDeliveryLog points at tankWidgetId, so a maintainer filling tankId on a log
        // row must store the tank's tankWidgetId value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tank` (`tankId` INTEGER NOT NULL, `tankWidgetId` INTEGER NOT NULL, `name` TEXT, `iPlaceId` TEXT NOT NULL, `temperature` REAL, `capacity` REAL, `productVolume` REAL, `productHeight` REAL, `waterVolume` REAL, `waterHeight` REAL, `updated` INTEGER, `sync` INTEGER, PRIMARY KEY(`tankWidgetId`, `iPlaceId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Tank_iPlaceId` ON `Tank` (`iPlaceId`)");
        // A delivery log row has its own text key and a composite foreign key (tankId, iPlaceId)
        // into Tank's (tankWidgetId, iPlaceId). iPlaceId is nullable here, and SQLite does not
        // check a foreign key while any of its child columns is NULL, so such a row is not tied to
        // any tank.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TankDeliveryLog` (`tankDeliveryLogId` TEXT NOT NULL, `iPlaceId` TEXT, `tankId` INTEGER NOT NULL, `name` TEXT, `endDate` INTEGER NOT NULL, `volume` REAL, `tcCorrVol` REAL, `startDate` INTEGER NOT NULL, `startVolume` REAL, `endVolume` REAL, `startDensity` REAL, `endDensity` REAL, `startTCDensity` REAL, `endTCDensity` REAL, `startTemp` REAL, `endTemp` REAL, `delivProdTemp` REAL, `saleAdjustedVolume` REAL, `saleAdjustedTCVol` REAL, `saleVolume` REAL, `updated` INTEGER NOT NULL, PRIMARY KEY(`tankDeliveryLogId`), FOREIGN KEY(`tankId`, `iPlaceId`) REFERENCES `Tank`(`tankWidgetId`, `iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_TankDeliveryLog_tankId_iPlaceId` ON `TankDeliveryLog` (`tankId`, `iPlaceId`)");
        // Same layout as Tank: the key is (pumpWidgetId, iPlaceId) and pumpId is an ordinary NOT
        // NULL column. Status here is TEXT, while FuellingOption stores its own status as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pump` (`pumpId` INTEGER NOT NULL, `pumpWidgetId` INTEGER NOT NULL, `iPlaceId` TEXT NOT NULL, `name` TEXT, `status` TEXT, `mode` TEXT, `volumeToday` REAL, `moneyToday` REAL, `updated` INTEGER, `sync` INTEGER, PRIMARY KEY(`pumpWidgetId`, `iPlaceId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Pump_iPlaceId` ON `Pump` (`iPlaceId`)");
        // Each fuelling option belongs to one pump; its pumpId column joins to Pump.pumpWidgetId,
        // not to Pump.pumpId, and deleting the pump deletes its options.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FuellingOption` (`fuellingOptionId` INTEGER NOT NULL, `pumpId` INTEGER NOT NULL, `name` TEXT, `iPlaceId` TEXT NOT NULL, `status` INTEGER, `volumeToday` REAL, PRIMARY KEY(`fuellingOptionId`, `pumpId`, `iPlaceId`), FOREIGN KEY(`pumpId`, `iPlaceId`) REFERENCES `Pump`(`pumpWidgetId`, `iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_FuellingOption_pumpId_iPlaceId` ON `FuellingOption` (`pumpId`, `iPlaceId`)");
        // Price poles follow the same widget-id keying as Tank and Pump, with pricePoleWidgetId
        // first in the key and pricePoleId outside it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PricePole` (`pricePoleWidgetId` INTEGER NOT NULL, `pricePoleId` INTEGER NOT NULL, `iPlaceId` TEXT NOT NULL, `name` TEXT, `status` INTEGER, `updated` INTEGER, `sync` INTEGER, PRIMARY KEY(`pricePoleWidgetId`, `iPlaceId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_PricePole_iPlaceId` ON `PricePole` (`iPlaceId`)");
        // A price option is keyed by (priceOptionId, pricePoleId, iPlaceId); its pricePoleId joins
        // to PricePole.pricePoleWidgetId, so the value stored must be the pole's widget id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceOption` (`priceOptionId` INTEGER NOT NULL, `pricePoleId` INTEGER NOT NULL, `name` TEXT, `price` REAL, `gradeId` TEXT, `iPlaceId` TEXT NOT NULL, PRIMARY KEY(`priceOptionId`, `pricePoleId`, `iPlaceId`), FOREIGN KEY(`pricePoleId`, `iPlaceId`) REFERENCES `PricePole`(`pricePoleWidgetId`, `iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_PriceOption_pricePoleId_iPlaceId` ON `PriceOption` (`pricePoleId`, `iPlaceId`)");
        // Camera rows are keyed per Iplace like the other child tables; type is NOT NULL, so an
        // insert without it fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Camera` (`cameraId` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `type` INTEGER NOT NULL, `iPlaceId` TEXT NOT NULL, PRIMARY KEY(`cameraId`, `iPlaceId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Camera_iPlaceId` ON `Camera` (`iPlaceId`)");
        // Task lists iPlaceId first among its columns, but its key is ordered (taskId, iPlaceId),
        // and that order is what validateMigration checks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`iPlaceId` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`taskId`, `iPlaceId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Task_iPlaceId` ON `Task` (`iPlaceId`)");
        // Triggers belong to a task through (taskId, iPlaceId); with the key (taskId,
        // taskTriggerId, iPlaceId), trigger ids only need to be unique within one task of one
        // Iplace.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskTrigger` (`iPlaceId` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `taskTriggerId` INTEGER NOT NULL, `expression` TEXT, PRIMARY KEY(`taskId`, `taskTriggerId`, `iPlaceId`), FOREIGN KEY(`taskId`, `iPlaceId`) REFERENCES `Task`(`taskId`, `iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_TaskTrigger_taskId_iPlaceId` ON `TaskTrigger` (`taskId`, `iPlaceId`)");
        // Same shape as TaskTrigger: a task's rules are deleted with the task because of the
        // composite CASCADE key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskRule` (`iPlaceId` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `taskRuleId` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`taskId`, `taskRuleId`, `iPlaceId`), FOREIGN KEY(`taskId`, `iPlaceId`) REFERENCES `Task`(`taskId`, `iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_TaskRule_taskId_iPlaceId` ON `TaskRule` (`taskId`, `iPlaceId`)");
        // Key order is (gadgetType, sectionId, iPlaceId), so each gadget type can be recorded once
        // per section. Only Iplace is referenced; sectionId is not a foreign key to Section, so
        // deleting a section leaves these rows in place until the Iplace itself is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SectionGadgetTypeHidden` (`sectionId` INTEGER NOT NULL, `iPlaceId` TEXT NOT NULL, `gadgetType` INTEGER NOT NULL, PRIMARY KEY(`gadgetType`, `sectionId`, `iPlaceId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_SectionGadgetTypeHidden_iPlaceId` ON `SectionGadgetTypeHidden` (`iPlaceId`)");
        // Notification names its Iplace column idiPlace rather than iPlaceId; the foreign key and
        // its index use that name, while the referenced column in Iplace is still iPlaceId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`idNotification` INTEGER NOT NULL, `idiPlace` TEXT NOT NULL, `title` TEXT, `body` TEXT, `alert` INTEGER, `level` INTEGER, `launchDate` INTEGER, `screenShots` TEXT, `cloudNotificationCode` INTEGER, `read` INTEGER, `description` TEXT, PRIMARY KEY(`idNotification`, `idiPlace`), FOREIGN KEY(`idiPlace`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Notification_idiPlace` ON `Notification` (`idiPlace`)");
        // Widget rows are keyed by (widgetId, iPlaceId); no other table declares a foreign key to
        // Widget, so deleting a widget does not cascade to GadgetWidgetJoin.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Widget` (`widgetId` INTEGER NOT NULL, `iPlaceId` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`widgetId`, `iPlaceId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Widget_iPlaceId` ON `Widget` (`iPlaceId`)");
        // Primary key order is (gadgetId, iPlaceId, widgetId). The foreign keys go to Iplace and
        // to Gadget only, so widgetId values are not checked against Widget.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GadgetWidgetJoin` (`gadgetId` INTEGER NOT NULL, `widgetId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `iPlaceId` TEXT NOT NULL, `elementId` TEXT, PRIMARY KEY(`gadgetId`, `iPlaceId`, `widgetId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`gadgetId`, `iPlaceId`) REFERENCES `Gadget`(`gadgetId`, `iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_GadgetWidgetJoin_gadgetId_iPlaceId` ON `GadgetWidgetJoin` (`gadgetId`, `iPlaceId`)");
        _db.execSQL("CREATE  INDEX `index_GadgetWidgetJoin_widgetId_iPlaceId` ON `GadgetWidgetJoin` (`widgetId`, `iPlaceId`)");
        // Besides the two composite indexes, iPlaceId gets its own index to match the
        // single-column foreign key to Iplace declared above.
        _db.execSQL("CREATE  INDEX `index_GadgetWidgetJoin_iPlaceId` ON `GadgetWidgetJoin` (`iPlaceId`)");
        // WeatherDB is keyed by iPlaceId alone, so it holds at most one row per Iplace, and it is
        // the only child table created without an index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherDB` (`iPlaceId` TEXT NOT NULL, `locationName` TEXT, `temperature` TEXT, `humidity` TEXT, `wind` TEXT, `iconName` TEXT, `updated` INTEGER, PRIMARY KEY(`iPlaceId`), FOREIGN KEY(`iPlaceId`) REFERENCES `Iplace`(`iPlaceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Room's bookkeeping table; it holds the schema identity that Room reads back on every
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash given to RoomOpenHelper in the single row with id 42;
        // INSERT OR REPLACE overwrites any earlier value instead of failing on the existing key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f0a8b255354cb46a66bd10c236f6acab\")");
      }

      // Room calls this before createAllTables when it rebuilds the schema instead of migrating.
      // It drops the same 22 tables that createAllTables creates; indexes go with their tables,
      // and room_master_table is left for createAllTables to overwrite.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop run on a file that lacks some of the tables; the order starts
        // with Iplace and follows the creation order.
        _db.execSQL("DROP TABLE IF EXISTS `Iplace`");
        _db.execSQL("DROP TABLE IF EXISTS `Section`");
        _db.execSQL("DROP TABLE IF EXISTS `Gadget`");
        _db.execSQL("DROP TABLE IF EXISTS `GadgetSectionJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `Element`");
        _db.execSQL("DROP TABLE IF EXISTS `Rule`");
        _db.execSQL("DROP TABLE IF EXISTS `GadgetRuleJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `Tank`");
        _db.execSQL("DROP TABLE IF EXISTS `TankDeliveryLog`");
        _db.execSQL("DROP TABLE IF EXISTS `Pump`");
        _db.execSQL("DROP TABLE IF EXISTS `FuellingOption`");
        _db.execSQL("DROP TABLE IF EXISTS `PricePole`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceOption`");
        _db.execSQL("DROP TABLE IF EXISTS `Camera`");
        _db.execSQL("DROP TABLE IF EXISTS `Task`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskTrigger`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskRule`");
        _db.execSQL("DROP TABLE IF EXISTS `SectionGadgetTypeHidden`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `Widget`");
        _db.execSQL("DROP TABLE IF EXISTS `GadgetWidgetJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `WeatherDB`");
      }

      // Runs once after createAllTables on a new file and forwards the event to every
      // RoomDatabase.Callback registered on the builder, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was registered, so the loop is skipped rather than
        // failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or upgrade step, and readies the connection before
      // the DAOs use it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection in RoomDatabase, where later transactions and queries find it;
        // this is set before anything else here runs.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking on this connection, which the tracker from
        // createInvalidationTracker uses to tell observers when the 22 tables change.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so a callback's onOpen sees foreign keys on and tracking ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Room calls this after migrations to a new version have run. For each of the 22 tables it
      // builds the expected TableInfo from the schema above, reads the actual one from the file
      // and throws on the first table that differs, so a migration that leaves any column, key,
      // foreign key or index out of step stops the database from opening.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map's initial size matches the column count, 19 for Iplace. In each Column the flag
        // is the NOT NULL rule and the last number is the column's place in the primary key, 0
        // meaning not part of it; iPlaceId is 1 because the key is that column alone.
        final HashMap<String, TableInfo.Column> _columnsIplace = new HashMap<String, TableInfo.Column>(19);
        _columnsIplace.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 1));
        _columnsIplace.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsIplace.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsIplace.put("ip1", new TableInfo.Column("ip1", "TEXT", false, 0));
        _columnsIplace.put("ip2", new TableInfo.Column("ip2", "TEXT", false, 0));
        _columnsIplace.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsIplace.put("jwt", new TableInfo.Column("jwt", "TEXT", false, 0));
        _columnsIplace.put("needSync", new TableInfo.Column("needSync", "INTEGER", true, 0));
        _columnsIplace.put("ipetrolData", new TableInfo.Column("ipetrolData", "INTEGER", true, 0));
        _columnsIplace.put("tokenCreatedAt", new TableInfo.Column("tokenCreatedAt", "INTEGER", false, 0));
        _columnsIplace.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0));
        _columnsIplace.put("syncAt", new TableInfo.Column("syncAt", "INTEGER", true, 0));
        _columnsIplace.put("lastStatusChange", new TableInfo.Column("lastStatusChange", "INTEGER", false, 0));
        _columnsIplace.put("keepBackground", new TableInfo.Column("keepBackground", "INTEGER", false, 0));
        _columnsIplace.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsIplace.put("cloudNotificationCode", new TableInfo.Column("cloudNotificationCode", "INTEGER", true, 0));
        _columnsIplace.put("idUser", new TableInfo.Column("idUser", "INTEGER", true, 0));
        _columnsIplace.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsIplace.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        // Iplace references no other table and has no indexes, so both sets stay empty; an index
        // added to Iplace by a migration would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIplace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIplace = new HashSet<TableInfo.Index>(0);
        // Name, columns, foreign keys and indexes together form the expected description of one
        // table.
        final TableInfo _infoIplace = new TableInfo("Iplace", _columnsIplace, _foreignKeysIplace, _indicesIplace);
        // Reads the live table's definition from the opened file, through SQLite's table metadata.
        final TableInfo _existingIplace = TableInfo.read(_db, "Iplace");
        // The comparison covers the whole description, so a single wrong type, nullability flag,
        // key position, foreign key or index is enough to reject the migration.
        if (! _infoIplace.equals(_existingIplace)) {
          // The message prints both descriptions so the difference can be found by comparing
          // Expected with Found.
          throw new IllegalStateException("Migration didn't properly handle Iplace(es.zenmefen.grupoon.db.Iplace.Iplace).\n"
                  + " Expected:\n" + _infoIplace + "\n"
                  + " Found:\n" + _existingIplace);
        }
        // Section keeps its key order from the CREATE statement: sectionId is key position 1 and
        // iPlaceId position 2.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(5);
        _columnsSection.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1));
        _columnsSection.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 2));
        _columnsSection.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSection.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0));
        _columnsSection.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key's arguments are the referenced table, the delete action, the update
        // action, the local columns and the referenced columns; both actions are CASCADE here,
        // matching the CREATE statement.
        _foreignKeysSection.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(1);
        // The false flag marks the index as not unique, matching the plain CREATE INDEX used
        // above.
        _indicesSection.add(new TableInfo.Index("index_Section_iPlaceId", false, Arrays.asList("iPlaceId")));
        final TableInfo _infoSection = new TableInfo("Section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "Section");
        if (! _infoSection.equals(_existingSection)) {
          throw new IllegalStateException("Migration didn't properly handle Section(es.zenmefen.grupoon.db.Section.Section).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        // Gadget: eleven columns, key (gadgetId, iPlaceId), one foreign key to Iplace and one
        // index, as created in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsGadget = new HashMap<String, TableInfo.Column>(11);
        _columnsGadget.put("gadgetId", new TableInfo.Column("gadgetId", "INTEGER", true, 1));
        _columnsGadget.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 2));
        _columnsGadget.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGadget.put("confirm", new TableInfo.Column("confirm", "INTEGER", false, 0));
        _columnsGadget.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0));
        _columnsGadget.put("decimalsFormat", new TableInfo.Column("decimalsFormat", "TEXT", false, 0));
        _columnsGadget.put("literal", new TableInfo.Column("literal", "TEXT", false, 0));
        _columnsGadget.put("activeIcon", new TableInfo.Column("activeIcon", "TEXT", false, 0));
        _columnsGadget.put("inactiveIcon", new TableInfo.Column("inactiveIcon", "TEXT", false, 0));
        _columnsGadget.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsGadget.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGadget = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGadget.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesGadget = new HashSet<TableInfo.Index>(1);
        _indicesGadget.add(new TableInfo.Index("index_Gadget_iPlaceId", false, Arrays.asList("iPlaceId")));
        final TableInfo _infoGadget = new TableInfo("Gadget", _columnsGadget, _foreignKeysGadget, _indicesGadget);
        final TableInfo _existingGadget = TableInfo.read(_db, "Gadget");
        if (! _infoGadget.equals(_existingGadget)) {
          throw new IllegalStateException("Migration didn't properly handle Gadget(es.zenmefen.grupoon.db.Gadget.Gadget).\n"
                  + " Expected:\n" + _infoGadget + "\n"
                  + " Found:\n" + _existingGadget);
        }
        // All three columns of the join table are key columns, numbered 1 to 3 in the order of its
        // PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsGadgetSectionJoin = new HashMap<String, TableInfo.Column>(3);
        _columnsGadgetSectionJoin.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1));
        _columnsGadgetSectionJoin.put("gadgetId", new TableInfo.Column("gadgetId", "INTEGER", true, 2));
        _columnsGadgetSectionJoin.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGadgetSectionJoin = new HashSet<TableInfo.ForeignKey>(2);
        // Local and referenced column lists pair up by position: sectionId maps to sectionId and
        // iPlaceId to iPlaceId.
        _foreignKeysGadgetSectionJoin.add(new TableInfo.ForeignKey("Section", "CASCADE", "CASCADE", Arrays.asList("sectionId", "iPlaceId"), Arrays.asList("sectionId", "iPlaceId")));
        _foreignKeysGadgetSectionJoin.add(new TableInfo.ForeignKey("Gadget", "CASCADE", "CASCADE", Arrays.asList("gadgetId", "iPlaceId"), Arrays.asList("gadgetId", "iPlaceId")));
        final HashSet<TableInfo.Index> _indicesGadgetSectionJoin = new HashSet<TableInfo.Index>(2);
        _indicesGadgetSectionJoin.add(new TableInfo.Index("index_GadgetSectionJoin_sectionId_iPlaceId", false, Arrays.asList("sectionId", "iPlaceId")));
        _indicesGadgetSectionJoin.add(new TableInfo.Index("index_GadgetSectionJoin_gadgetId_iPlaceId", false, Arrays.asList("gadgetId", "iPlaceId")));
        final TableInfo _infoGadgetSectionJoin = new TableInfo("GadgetSectionJoin", _columnsGadgetSectionJoin, _foreignKeysGadgetSectionJoin, _indicesGadgetSectionJoin);
        final TableInfo _existingGadgetSectionJoin = TableInfo.read(_db, "GadgetSectionJoin");
        if (! _infoGadgetSectionJoin.equals(_existingGadgetSectionJoin)) {
          throw new IllegalStateException("Migration didn't properly handle GadgetSectionJoin(es.zenmefen.grupoon.db.Section.GadgetSectionJoin).\n"
                  + " Expected:\n" + _infoGadgetSectionJoin + "\n"
                  + " Found:\n" + _existingGadgetSectionJoin);
        }
        // Key positions follow PRIMARY KEY(elementId, gadgetId, iPlaceId): elementId is 1,
        // gadgetId 2 and iPlaceId 3, even though iPlaceId is added to the map before gadgetId; map
        // order does not count, the numbers do.
        final HashMap<String, TableInfo.Column> _columnsElement = new HashMap<String, TableInfo.Column>(10);
        _columnsElement.put("elementId", new TableInfo.Column("elementId", "TEXT", true, 1));
        _columnsElement.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 3));
        _columnsElement.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsElement.put("updatedValue", new TableInfo.Column("updatedValue", "INTEGER", true, 0));
        _columnsElement.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsElement.put("updatedStatus", new TableInfo.Column("updatedStatus", "INTEGER", true, 0));
        _columnsElement.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0));
        _columnsElement.put("gadgetId", new TableInfo.Column("gadgetId", "INTEGER", true, 2));
        _columnsElement.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsElement.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElement = new HashSet<TableInfo.ForeignKey>(2);
        // Element must carry both foreign keys, the composite one to Gadget and the single one to
        // Iplace; a migration that keeps only one fails this check.
        _foreignKeysElement.add(new TableInfo.ForeignKey("Gadget", "CASCADE", "CASCADE", Arrays.asList("gadgetId", "iPlaceId"), Arrays.asList("gadgetId", "iPlaceId")));
        _foreignKeysElement.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesElement = new HashSet<TableInfo.Index>(2);
        _indicesElement.add(new TableInfo.Index("index_Element_iPlaceId", false, Arrays.asList("iPlaceId")));
        _indicesElement.add(new TableInfo.Index("index_Element_gadgetId_iPlaceId", false, Arrays.asList("gadgetId", "iPlaceId")));
        final TableInfo _infoElement = new TableInfo("Element", _columnsElement, _foreignKeysElement, _indicesElement);
        final TableInfo _existingElement = TableInfo.read(_db, "Element");
        if (! _infoElement.equals(_existingElement)) {
          throw new IllegalStateException("Migration didn't properly handle Element(es.zenmefen.grupoon.db.Element.Element).\n"
                  + " Expected:\n" + _infoElement + "\n"
                  + " Found:\n" + _existingElement);
        }
        // Rule's key numbering is ruleId 1 and iPlaceId 2, while name, which sits between them in
        // the table, gets 0.
        final HashMap<String, TableInfo.Column> _columnsRule = new HashMap<String, TableInfo.Column>(3);
        _columnsRule.put("ruleId", new TableInfo.Column("ruleId", "INTEGER", true, 1));
        _columnsRule.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRule.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRule = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRule.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesRule = new HashSet<TableInfo.Index>(1);
        _indicesRule.add(new TableInfo.Index("index_Rule_iPlaceId", false, Arrays.asList("iPlaceId")));
        final TableInfo _infoRule = new TableInfo("Rule", _columnsRule, _foreignKeysRule, _indicesRule);
        final TableInfo _existingRule = TableInfo.read(_db, "Rule");
        if (! _infoRule.equals(_existingRule)) {
          throw new IllegalStateException("Migration didn't properly handle Rule(es.zenmefen.grupoon.db.Rule.Rule).\n"
                  + " Expected:\n" + _infoRule + "\n"
                  + " Found:\n" + _existingRule);
        }
        // position is NOT NULL yet gets key position 0, which is what keeps one row per rule and
        // gadget pair.
        final HashMap<String, TableInfo.Column> _columnsGadgetRuleJoin = new HashMap<String, TableInfo.Column>(4);
        _columnsGadgetRuleJoin.put("ruleId", new TableInfo.Column("ruleId", "INTEGER", true, 1));
        _columnsGadgetRuleJoin.put("gadgetId", new TableInfo.Column("gadgetId", "INTEGER", true, 2));
        _columnsGadgetRuleJoin.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 3));
        _columnsGadgetRuleJoin.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGadgetRuleJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysGadgetRuleJoin.add(new TableInfo.ForeignKey("Rule", "CASCADE", "CASCADE", Arrays.asList("ruleId", "iPlaceId"), Arrays.asList("ruleId", "iPlaceId")));
        _foreignKeysGadgetRuleJoin.add(new TableInfo.ForeignKey("Gadget", "CASCADE", "CASCADE", Arrays.asList("gadgetId", "iPlaceId"), Arrays.asList("gadgetId", "iPlaceId")));
        final HashSet<TableInfo.Index> _indicesGadgetRuleJoin = new HashSet<TableInfo.Index>(2);
        _indicesGadgetRuleJoin.add(new TableInfo.Index("index_GadgetRuleJoin_ruleId_iPlaceId", false, Arrays.asList("ruleId", "iPlaceId")));
        _indicesGadgetRuleJoin.add(new TableInfo.Index("index_GadgetRuleJoin_gadgetId_iPlaceId", false, Arrays.asList("gadgetId", "iPlaceId")));
        final TableInfo _infoGadgetRuleJoin = new TableInfo("GadgetRuleJoin", _columnsGadgetRuleJoin, _foreignKeysGadgetRuleJoin, _indicesGadgetRuleJoin);
        final TableInfo _existingGadgetRuleJoin = TableInfo.read(_db, "GadgetRuleJoin");
        if (! _infoGadgetRuleJoin.equals(_existingGadgetRuleJoin)) {
          throw new IllegalStateException("Migration didn't properly handle GadgetRuleJoin(es.zenmefen.grupoon.db.Rule.GadgetRuleJoin).\n"
                  + " Expected:\n" + _infoGadgetRuleJoin + "\n"
                  + " Found:\n" + _existingGadgetRuleJoin);
        }
        // tankId is NOT NULL with key position 0, and tankWidgetId is key position 1; swapping the
        // two in a migration would fail here.
        final HashMap<String, TableInfo.Column> _columnsTank = new HashMap<String, TableInfo.Column>(12);
        _columnsTank.put("tankId", new TableInfo.Column("tankId", "INTEGER", true, 0));
        _columnsTank.put("tankWidgetId", new TableInfo.Column("tankWidgetId", "INTEGER", true, 1));
        _columnsTank.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTank.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 2));
        _columnsTank.put("temperature", new TableInfo.Column("temperature", "REAL", false, 0));
        _columnsTank.put("capacity", new TableInfo.Column("capacity", "REAL", false, 0));
        _columnsTank.put("productVolume", new TableInfo.Column("productVolume", "REAL", false, 0));
        _columnsTank.put("productHeight", new TableInfo.Column("productHeight", "REAL", false, 0));
        _columnsTank.put("waterVolume", new TableInfo.Column("waterVolume", "REAL", false, 0));
        _columnsTank.put("waterHeight", new TableInfo.Column("waterHeight", "REAL", false, 0));
        _columnsTank.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0));
        _columnsTank.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTank = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTank.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesTank = new HashSet<TableInfo.Index>(1);
        _indicesTank.add(new TableInfo.Index("index_Tank_iPlaceId", false, Arrays.asList("iPlaceId")));
        final TableInfo _infoTank = new TableInfo("Tank", _columnsTank, _foreignKeysTank, _indicesTank);
        final TableInfo _existingTank = TableInfo.read(_db, "Tank");
        if (! _infoTank.equals(_existingTank)) {
          throw new IllegalStateException("Migration didn't properly handle Tank(es.zenmefen.grupoon.db.Tank.Tank).\n"
                  + " Expected:\n" + _infoTank + "\n"
                  + " Found:\n" + _existingTank);
        }
        // TankDeliveryLog has 21 columns, and only its text id is part of the key.
        final HashMap<String, TableInfo.Column> _columnsTankDeliveryLog = new HashMap<String, TableInfo.Column>(21);
        _columnsTankDeliveryLog.put("tankDeliveryLogId", new TableInfo.Column("tankDeliveryLogId", "TEXT", true, 1));
        // iPlaceId is the one nullable iPlaceId column among the 22 tables, and the check expects
        // it that way, so making it NOT NULL in a migration fails validation.
        _columnsTankDeliveryLog.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", false, 0));
        _columnsTankDeliveryLog.put("tankId", new TableInfo.Column("tankId", "INTEGER", true, 0));
        _columnsTankDeliveryLog.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTankDeliveryLog.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0));
        _columnsTankDeliveryLog.put("volume", new TableInfo.Column("volume", "REAL", false, 0));
        _columnsTankDeliveryLog.put("tcCorrVol", new TableInfo.Column("tcCorrVol", "REAL", false, 0));
        _columnsTankDeliveryLog.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0));
        _columnsTankDeliveryLog.put("startVolume", new TableInfo.Column("startVolume", "REAL", false, 0));
        _columnsTankDeliveryLog.put("endVolume", new TableInfo.Column("endVolume", "REAL", false, 0));
        _columnsTankDeliveryLog.put("startDensity", new TableInfo.Column("startDensity", "REAL", false, 0));
        _columnsTankDeliveryLog.put("endDensity", new TableInfo.Column("endDensity", "REAL", false, 0));
        _columnsTankDeliveryLog.put("startTCDensity", new TableInfo.Column("startTCDensity", "REAL", false, 0));
        _columnsTankDeliveryLog.put("endTCDensity", new TableInfo.Column("endTCDensity", "REAL", false, 0));
        _columnsTankDeliveryLog.put("startTemp", new TableInfo.Column("startTemp", "REAL", false, 0));
        _columnsTankDeliveryLog.put("endTemp", new TableInfo.Column("endTemp", "REAL", false, 0));
        _columnsTankDeliveryLog.put("delivProdTemp", new TableInfo.Column("delivProdTemp", "REAL", false, 0));
        _columnsTankDeliveryLog.put("saleAdjustedVolume", new TableInfo.Column("saleAdjustedVolume", "REAL", false, 0));
        _columnsTankDeliveryLog.put("saleAdjustedTCVol", new TableInfo.Column("saleAdjustedTCVol", "REAL", false, 0));
        _columnsTankDeliveryLog.put("saleVolume", new TableInfo.Column("saleVolume", "REAL", false, 0));
        _columnsTankDeliveryLog.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTankDeliveryLog = new HashSet<TableInfo.ForeignKey>(1);
        // The paired lists map tankId to tankWidgetId and iPlaceId to iPlaceId, the same mapping
        // the CREATE statement declares.
        _foreignKeysTankDeliveryLog.add(new TableInfo.ForeignKey("Tank", "CASCADE", "CASCADE", Arrays.asList("tankId", "iPlaceId"), Arrays.asList("tankWidgetId", "iPlaceId")));
        final HashSet<TableInfo.Index> _indicesTankDeliveryLog = new HashSet<TableInfo.Index>(1);
        _indicesTankDeliveryLog.add(new TableInfo.Index("index_TankDeliveryLog_tankId_iPlaceId", false, Arrays.asList("tankId", "iPlaceId")));
        final TableInfo _infoTankDeliveryLog = new TableInfo("TankDeliveryLog", _columnsTankDeliveryLog, _foreignKeysTankDeliveryLog, _indicesTankDeliveryLog);
        final TableInfo _existingTankDeliveryLog = TableInfo.read(_db, "TankDeliveryLog");
        if (! _infoTankDeliveryLog.equals(_existingTankDeliveryLog)) {
          throw new IllegalStateException("Migration didn't properly handle TankDeliveryLog(es.zenmefen.grupoon.db.Tank.TankDeliveryLog).\n"
                  + " Expected:\n" + _infoTankDeliveryLog + "\n"
                  + " Found:\n" + _existingTankDeliveryLog);
        }
        // Pump: pumpWidgetId is key position 1 and iPlaceId 2, while pumpId is required but
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsPump = new HashMap<String, TableInfo.Column>(10);
        _columnsPump.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", true, 0));
        _columnsPump.put("pumpWidgetId", new TableInfo.Column("pumpWidgetId", "INTEGER", true, 1));
        _columnsPump.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 2));
        _columnsPump.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPump.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPump.put("mode", new TableInfo.Column("mode", "TEXT", false, 0));
        _columnsPump.put("volumeToday", new TableInfo.Column("volumeToday", "REAL", false, 0));
        _columnsPump.put("moneyToday", new TableInfo.Column("moneyToday", "REAL", false, 0));
        _columnsPump.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0));
        _columnsPump.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPump = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPump.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesPump = new HashSet<TableInfo.Index>(1);
        _indicesPump.add(new TableInfo.Index("index_Pump_iPlaceId", false, Arrays.asList("iPlaceId")));
        final TableInfo _infoPump = new TableInfo("Pump", _columnsPump, _foreignKeysPump, _indicesPump);
        final TableInfo _existingPump = TableInfo.read(_db, "Pump");
        if (! _infoPump.equals(_existingPump)) {
          throw new IllegalStateException("Migration didn't properly handle Pump(es.zenmefen.grupoon.db.Pump.Pump).\n"
                  + " Expected:\n" + _infoPump + "\n"
                  + " Found:\n" + _existingPump);
        }
        // FuellingOption's key positions are fuellingOptionId 1, pumpId 2 and iPlaceId 3.
        final HashMap<String, TableInfo.Column> _columnsFuellingOption = new HashMap<String, TableInfo.Column>(6);
        _columnsFuellingOption.put("fuellingOptionId", new TableInfo.Column("fuellingOptionId", "INTEGER", true, 1));
        _columnsFuellingOption.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", true, 2));
        _columnsFuellingOption.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsFuellingOption.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 3));
        _columnsFuellingOption.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsFuellingOption.put("volumeToday", new TableInfo.Column("volumeToday", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFuellingOption = new HashSet<TableInfo.ForeignKey>(1);
        // pumpId pairs with Pump.pumpWidgetId, matching the foreign key in the CREATE statement.
        _foreignKeysFuellingOption.add(new TableInfo.ForeignKey("Pump", "CASCADE", "CASCADE", Arrays.asList("pumpId", "iPlaceId"), Arrays.asList("pumpWidgetId", "iPlaceId")));
        final HashSet<TableInfo.Index> _indicesFuellingOption = new HashSet<TableInfo.Index>(1);
        _indicesFuellingOption.add(new TableInfo.Index("index_FuellingOption_pumpId_iPlaceId", false, Arrays.asList("pumpId", "iPlaceId")));
        final TableInfo _infoFuellingOption = new TableInfo("FuellingOption", _columnsFuellingOption, _foreignKeysFuellingOption, _indicesFuellingOption);
        final TableInfo _existingFuellingOption = TableInfo.read(_db, "FuellingOption");
        if (! _infoFuellingOption.equals(_existingFuellingOption)) {
          throw new IllegalStateException("Migration didn't properly handle FuellingOption(es.zenmefen.grupoon.db.Pump.FuellingOption).\n"
                  + " Expected:\n" + _infoFuellingOption + "\n"
                  + " Found:\n" + _existingFuellingOption);
        }
        // PricePole lists pricePoleWidgetId first and gives it key position 1; pricePoleId gets 0.
        final HashMap<String, TableInfo.Column> _columnsPricePole = new HashMap<String, TableInfo.Column>(7);
        _columnsPricePole.put("pricePoleWidgetId", new TableInfo.Column("pricePoleWidgetId", "INTEGER", true, 1));
        _columnsPricePole.put("pricePoleId", new TableInfo.Column("pricePoleId", "INTEGER", true, 0));
        _columnsPricePole.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 2));
        _columnsPricePole.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPricePole.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsPricePole.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0));
        _columnsPricePole.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPricePole = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPricePole.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesPricePole = new HashSet<TableInfo.Index>(1);
        _indicesPricePole.add(new TableInfo.Index("index_PricePole_iPlaceId", false, Arrays.asList("iPlaceId")));
        final TableInfo _infoPricePole = new TableInfo("PricePole", _columnsPricePole, _foreignKeysPricePole, _indicesPricePole);
        final TableInfo _existingPricePole = TableInfo.read(_db, "PricePole");
        if (! _infoPricePole.equals(_existingPricePole)) {
          throw new IllegalStateException("Migration didn't properly handle PricePole(es.zenmefen.grupoon.db.PricePole.PricePole).\n"
                  + " Expected:\n" + _infoPricePole + "\n"
                  + " Found:\n" + _existingPricePole);
        }
        // PriceOption: six columns with a three-part key, iPlaceId last at position 3.
        final HashMap<String, TableInfo.Column> _columnsPriceOption = new HashMap<String, TableInfo.Column>(6);
        _columnsPriceOption.put("priceOptionId", new TableInfo.Column("priceOptionId", "INTEGER", true, 1));
        _columnsPriceOption.put("pricePoleId", new TableInfo.Column("pricePoleId", "INTEGER", true, 2));
        _columnsPriceOption.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPriceOption.put("price", new TableInfo.Column("price", "REAL", false, 0));
        _columnsPriceOption.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0));
        _columnsPriceOption.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceOption = new HashSet<TableInfo.ForeignKey>(1);
        // pricePoleId pairs with PricePole.pricePoleWidgetId, in the same way as the Tank and Pump
        // children.
        _foreignKeysPriceOption.add(new TableInfo.ForeignKey("PricePole", "CASCADE", "CASCADE", Arrays.asList("pricePoleId", "iPlaceId"), Arrays.asList("pricePoleWidgetId", "iPlaceId")));
        final HashSet<TableInfo.Index> _indicesPriceOption = new HashSet<TableInfo.Index>(1);
        _indicesPriceOption.add(new TableInfo.Index("index_PriceOption_pricePoleId_iPlaceId", false, Arrays.asList("pricePoleId", "iPlaceId")));
        final TableInfo _infoPriceOption = new TableInfo("PriceOption", _columnsPriceOption, _foreignKeysPriceOption, _indicesPriceOption);
        final TableInfo _existingPriceOption = TableInfo.read(_db, "PriceOption");
        if (! _infoPriceOption.equals(_existingPriceOption)) {
          throw new IllegalStateException("Migration didn't properly handle PriceOption(es.zenmefen.grupoon.db.PricePole.PriceOption).\n"
                  + " Expected:\n" + _infoPriceOption + "\n"
                  + " Found:\n" + _existingPriceOption);
        }
        // Camera's key puts cameraId at 1 and iPlaceId at 2, although two other columns sit
        // between them.
        final HashMap<String, TableInfo.Column> _columnsCamera = new HashMap<String, TableInfo.Column>(5);
        _columnsCamera.put("cameraId", new TableInfo.Column("cameraId", "INTEGER", true, 1));
        _columnsCamera.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCamera.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsCamera.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsCamera.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCamera = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCamera.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesCamera = new HashSet<TableInfo.Index>(1);
        _indicesCamera.add(new TableInfo.Index("index_Camera_iPlaceId", false, Arrays.asList("iPlaceId")));
        final TableInfo _infoCamera = new TableInfo("Camera", _columnsCamera, _foreignKeysCamera, _indicesCamera);
        final TableInfo _existingCamera = TableInfo.read(_db, "Camera");
        if (! _infoCamera.equals(_existingCamera)) {
          throw new IllegalStateException("Migration didn't properly handle Camera(es.zenmefen.grupoon.db.Camera.Camera).\n"
                  + " Expected:\n" + _infoCamera + "\n"
                  + " Found:\n" + _existingCamera);
        }
        // Task's iPlaceId is added first but is key position 2, because the key is (taskId,
        // iPlaceId).
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(4);
        _columnsTask.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 2));
        _columnsTask.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1));
        _columnsTask.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0));
        _columnsTask.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTask.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(1);
        _indicesTask.add(new TableInfo.Index("index_Task_iPlaceId", false, Arrays.asList("iPlaceId")));
        final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "Task");
        if (! _infoTask.equals(_existingTask)) {
          throw new IllegalStateException("Migration didn't properly handle Task(es.zenmefen.grupoon.db.Task.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // TaskTrigger: taskId 1, taskTriggerId 2, iPlaceId 3, with one composite foreign key back
        // to Task.
        final HashMap<String, TableInfo.Column> _columnsTaskTrigger = new HashMap<String, TableInfo.Column>(4);
        _columnsTaskTrigger.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 3));
        _columnsTaskTrigger.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1));
        _columnsTaskTrigger.put("taskTriggerId", new TableInfo.Column("taskTriggerId", "INTEGER", true, 2));
        _columnsTaskTrigger.put("expression", new TableInfo.Column("expression", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskTrigger = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTaskTrigger.add(new TableInfo.ForeignKey("Task", "CASCADE", "CASCADE", Arrays.asList("taskId", "iPlaceId"), Arrays.asList("taskId", "iPlaceId")));
        final HashSet<TableInfo.Index> _indicesTaskTrigger = new HashSet<TableInfo.Index>(1);
        _indicesTaskTrigger.add(new TableInfo.Index("index_TaskTrigger_taskId_iPlaceId", false, Arrays.asList("taskId", "iPlaceId")));
        final TableInfo _infoTaskTrigger = new TableInfo("TaskTrigger", _columnsTaskTrigger, _foreignKeysTaskTrigger, _indicesTaskTrigger);
        final TableInfo _existingTaskTrigger = TableInfo.read(_db, "TaskTrigger");
        if (! _infoTaskTrigger.equals(_existingTaskTrigger)) {
          throw new IllegalStateException("Migration didn't properly handle TaskTrigger(es.zenmefen.grupoon.db.Task.TaskTrigger).\n"
                  + " Expected:\n" + _infoTaskTrigger + "\n"
                  + " Found:\n" + _existingTaskTrigger);
        }
        // TaskRule mirrors TaskTrigger, with taskRuleId as the middle key column.
        final HashMap<String, TableInfo.Column> _columnsTaskRule = new HashMap<String, TableInfo.Column>(4);
        _columnsTaskRule.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 3));
        _columnsTaskRule.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1));
        _columnsTaskRule.put("taskRuleId", new TableInfo.Column("taskRuleId", "INTEGER", true, 2));
        _columnsTaskRule.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskRule = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTaskRule.add(new TableInfo.ForeignKey("Task", "CASCADE", "CASCADE", Arrays.asList("taskId", "iPlaceId"), Arrays.asList("taskId", "iPlaceId")));
        final HashSet<TableInfo.Index> _indicesTaskRule = new HashSet<TableInfo.Index>(1);
        _indicesTaskRule.add(new TableInfo.Index("index_TaskRule_taskId_iPlaceId", false, Arrays.asList("taskId", "iPlaceId")));
        final TableInfo _infoTaskRule = new TableInfo("TaskRule", _columnsTaskRule, _foreignKeysTaskRule, _indicesTaskRule);
        final TableInfo _existingTaskRule = TableInfo.read(_db, "TaskRule");
        if (! _infoTaskRule.equals(_existingTaskRule)) {
          throw new IllegalStateException("Migration didn't properly handle TaskRule(es.zenmefen.grupoon.db.Task.TaskRule).\n"
                  + " Expected:\n" + _infoTaskRule + "\n"
                  + " Found:\n" + _existingTaskRule);
        }
        // Key positions follow PRIMARY KEY(gadgetType, sectionId, iPlaceId): gadgetType 1,
        // sectionId 2 and iPlaceId 3.
        final HashMap<String, TableInfo.Column> _columnsSectionGadgetTypeHidden = new HashMap<String, TableInfo.Column>(3);
        _columnsSectionGadgetTypeHidden.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 2));
        _columnsSectionGadgetTypeHidden.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 3));
        _columnsSectionGadgetTypeHidden.put("gadgetType", new TableInfo.Column("gadgetType", "INTEGER", true, 1));
        // Only the Iplace foreign key is expected; a migration that adds a foreign key to Section
        // here would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionGadgetTypeHidden = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSectionGadgetTypeHidden.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesSectionGadgetTypeHidden = new HashSet<TableInfo.Index>(1);
        _indicesSectionGadgetTypeHidden.add(new TableInfo.Index("index_SectionGadgetTypeHidden_iPlaceId", false, Arrays.asList("iPlaceId")));
        final TableInfo _infoSectionGadgetTypeHidden = new TableInfo("SectionGadgetTypeHidden", _columnsSectionGadgetTypeHidden, _foreignKeysSectionGadgetTypeHidden, _indicesSectionGadgetTypeHidden);
        final TableInfo _existingSectionGadgetTypeHidden = TableInfo.read(_db, "SectionGadgetTypeHidden");
        if (! _infoSectionGadgetTypeHidden.equals(_existingSectionGadgetTypeHidden)) {
          throw new IllegalStateException("Migration didn't properly handle SectionGadgetTypeHidden(es.zenmefen.grupoon.db.Section.SectionGadgetTypeHidden).\n"
                  + " Expected:\n" + _infoSectionGadgetTypeHidden + "\n"
                  + " Found:\n" + _existingSectionGadgetTypeHidden);
        }
        // Notification's key is (idNotification, idiPlace); its nullable INTEGER columns include
        // cloudNotificationCode, which Iplace stores as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(11);
        _columnsNotification.put("idNotification", new TableInfo.Column("idNotification", "INTEGER", true, 1));
        _columnsNotification.put("idiPlace", new TableInfo.Column("idiPlace", "TEXT", true, 2));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotification.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        _columnsNotification.put("alert", new TableInfo.Column("alert", "INTEGER", false, 0));
        _columnsNotification.put("level", new TableInfo.Column("level", "INTEGER", false, 0));
        _columnsNotification.put("launchDate", new TableInfo.Column("launchDate", "INTEGER", false, 0));
        _columnsNotification.put("screenShots", new TableInfo.Column("screenShots", "TEXT", false, 0));
        _columnsNotification.put("cloudNotificationCode", new TableInfo.Column("cloudNotificationCode", "INTEGER", false, 0));
        _columnsNotification.put("read", new TableInfo.Column("read", "INTEGER", false, 0));
        _columnsNotification.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(1);
        // idiPlace on this side pairs with iPlaceId on the Iplace side; the two lists differ only
        // in that name.
        _foreignKeysNotification.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("idiPlace"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(1);
        _indicesNotification.add(new TableInfo.Index("index_Notification_idiPlace", false, Arrays.asList("idiPlace")));
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (! _infoNotification.equals(_existingNotification)) {
          throw new IllegalStateException("Migration didn't properly handle Notification(es.zenmefen.grupoon.db.Notification.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Widget: three columns, key (widgetId, iPlaceId), one foreign key and one index.
        final HashMap<String, TableInfo.Column> _columnsWidget = new HashMap<String, TableInfo.Column>(3);
        _columnsWidget.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 1));
        _columnsWidget.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 2));
        _columnsWidget.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidget = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWidget.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        final HashSet<TableInfo.Index> _indicesWidget = new HashSet<TableInfo.Index>(1);
        _indicesWidget.add(new TableInfo.Index("index_Widget_iPlaceId", false, Arrays.asList("iPlaceId")));
        final TableInfo _infoWidget = new TableInfo("Widget", _columnsWidget, _foreignKeysWidget, _indicesWidget);
        final TableInfo _existingWidget = TableInfo.read(_db, "Widget");
        if (! _infoWidget.equals(_existingWidget)) {
          throw new IllegalStateException("Migration didn't properly handle Widget(es.zenmefen.grupoon.db.Widget.Widget).\n"
                  + " Expected:\n" + _infoWidget + "\n"
                  + " Found:\n" + _existingWidget);
        }
        // Key positions follow PRIMARY KEY(gadgetId, iPlaceId, widgetId): gadgetId 1, iPlaceId 2
        // and widgetId 3, so widgetId is added second but is numbered 3.
        final HashMap<String, TableInfo.Column> _columnsGadgetWidgetJoin = new HashMap<String, TableInfo.Column>(5);
        _columnsGadgetWidgetJoin.put("gadgetId", new TableInfo.Column("gadgetId", "INTEGER", true, 1));
        _columnsGadgetWidgetJoin.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 3));
        _columnsGadgetWidgetJoin.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsGadgetWidgetJoin.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 2));
        _columnsGadgetWidgetJoin.put("elementId", new TableInfo.Column("elementId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGadgetWidgetJoin = new HashSet<TableInfo.ForeignKey>(2);
        // Exactly two foreign keys are expected, to Iplace and to Gadget, with none to Widget.
        _foreignKeysGadgetWidgetJoin.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        _foreignKeysGadgetWidgetJoin.add(new TableInfo.ForeignKey("Gadget", "CASCADE", "CASCADE", Arrays.asList("gadgetId", "iPlaceId"), Arrays.asList("gadgetId", "iPlaceId")));
        // All three indexes must be present, the single-column one on iPlaceId included.
        final HashSet<TableInfo.Index> _indicesGadgetWidgetJoin = new HashSet<TableInfo.Index>(3);
        _indicesGadgetWidgetJoin.add(new TableInfo.Index("index_GadgetWidgetJoin_gadgetId_iPlaceId", false, Arrays.asList("gadgetId", "iPlaceId")));
        _indicesGadgetWidgetJoin.add(new TableInfo.Index("index_GadgetWidgetJoin_widgetId_iPlaceId", false, Arrays.asList("widgetId", "iPlaceId")));
        _indicesGadgetWidgetJoin.add(new TableInfo.Index("index_GadgetWidgetJoin_iPlaceId", false, Arrays.asList("iPlaceId")));
        final TableInfo _infoGadgetWidgetJoin = new TableInfo("GadgetWidgetJoin", _columnsGadgetWidgetJoin, _foreignKeysGadgetWidgetJoin, _indicesGadgetWidgetJoin);
        final TableInfo _existingGadgetWidgetJoin = TableInfo.read(_db, "GadgetWidgetJoin");
        if (! _infoGadgetWidgetJoin.equals(_existingGadgetWidgetJoin)) {
          throw new IllegalStateException("Migration didn't properly handle GadgetWidgetJoin(es.zenmefen.grupoon.db.Widget.GadgetWidgetJoin).\n"
                  + " Expected:\n" + _infoGadgetWidgetJoin + "\n"
                  + " Found:\n" + _existingGadgetWidgetJoin);
        }
        // WeatherDB's key is iPlaceId alone at position 1.
        final HashMap<String, TableInfo.Column> _columnsWeatherDB = new HashMap<String, TableInfo.Column>(7);
        _columnsWeatherDB.put("iPlaceId", new TableInfo.Column("iPlaceId", "TEXT", true, 1));
        _columnsWeatherDB.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0));
        _columnsWeatherDB.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0));
        _columnsWeatherDB.put("humidity", new TableInfo.Column("humidity", "TEXT", false, 0));
        _columnsWeatherDB.put("wind", new TableInfo.Column("wind", "TEXT", false, 0));
        _columnsWeatherDB.put("iconName", new TableInfo.Column("iconName", "TEXT", false, 0));
        _columnsWeatherDB.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherDB = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWeatherDB.add(new TableInfo.ForeignKey("Iplace", "CASCADE", "CASCADE", Arrays.asList("iPlaceId"), Arrays.asList("iPlaceId")));
        // The empty index set matches createAllTables, which creates no index for WeatherDB.
        final HashSet<TableInfo.Index> _indicesWeatherDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherDB = new TableInfo("WeatherDB", _columnsWeatherDB, _foreignKeysWeatherDB, _indicesWeatherDB);
        final TableInfo _existingWeatherDB = TableInfo.read(_db, "WeatherDB");
        if (! _infoWeatherDB.equals(_existingWeatherDB)) {
          throw new IllegalStateException("Migration didn't properly handle WeatherDB(es.zenmefen.grupoon.db.Weather.WeatherDB).\n"
                  + " Expected:\n" + _infoWeatherDB + "\n"
                  + " Found:\n" + _existingWeatherDB);
        }
      }
    }, "f0a8b255354cb46a66bd10c236f6acab", "a2e72ca0848675bd4638899843ba85db");
    // Wraps the callback in a configuration for the SQLite helper; the context and file name come
    // from the Room configuration, whose name is null for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration, so the kind of SQLite helper used is
    // chosen there rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table whose changes Room should report to observers of this database.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These 22 names must match the tables created above; a table left off this list would never
    // notify observers of its changes.
    return new InvalidationTracker(this, "Iplace","Section","Gadget","GadgetSectionJoin","Element","Rule","GadgetRuleJoin","Tank","TankDeliveryLog","Pump","FuellingOption","PricePole","PriceOption","Camera","Task","TaskTrigger","TaskRule","SectionGadgetTypeHidden","Notification","Widget","GadgetWidgetJoin","WeatherDB");
  }

  /**
   * Deletes all rows from every table while keeping the schema, then tries to reclaim the freed
   * space.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 (LOLLIPOP) is the boundary: from there on, foreign-key checks are deferred inside the
    // transaction, and below it they are switched off around it.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // The RoomDatabase transaction methods are used rather than _db's own, so Room's change
      // tracking sees the transaction and can tell observers when it ends.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Each of the 22 tables is emptied; Iplace comes first, and the child tables' own DELETE
      // statements still run afterwards whatever the cascades have already removed.
      _db.execSQL("DELETE FROM `Iplace`");
      _db.execSQL("DELETE FROM `Section`");
      _db.execSQL("DELETE FROM `Gadget`");
      _db.execSQL("DELETE FROM `GadgetSectionJoin`");
      _db.execSQL("DELETE FROM `Element`");
      _db.execSQL("DELETE FROM `Rule`");
      _db.execSQL("DELETE FROM `GadgetRuleJoin`");
      _db.execSQL("DELETE FROM `Tank`");
      _db.execSQL("DELETE FROM `TankDeliveryLog`");
      _db.execSQL("DELETE FROM `Pump`");
      _db.execSQL("DELETE FROM `FuellingOption`");
      _db.execSQL("DELETE FROM `PricePole`");
      _db.execSQL("DELETE FROM `PriceOption`");
      _db.execSQL("DELETE FROM `Camera`");
      _db.execSQL("DELETE FROM `Task`");
      _db.execSQL("DELETE FROM `TaskTrigger`");
      _db.execSQL("DELETE FROM `TaskRule`");
      _db.execSQL("DELETE FROM `SectionGadgetTypeHidden`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `Widget`");
      _db.execSQL("DELETE FROM `GadgetWidgetJoin`");
      _db.execSQL("DELETE FROM `WeatherDB`");
      // Without this call endTransaction rolls back, so a failing DELETE leaves every table as it
      // was.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a DELETE threw, committing or rolling back the whole clear.
      super.endTransaction();
      // Turns enforcement back on for older devices so later writes on this connection are checked
      // again.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint moves any write-ahead log content into the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it only runs when no outer transaction is still open
      // on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single TankDao of this database, built on first call. The unlocked read handles
   * every call after the first; the locked block with its second null check makes sure two threads
   * racing on the first call still create only one instance.
   */
  @Override
  public TankDao tankDao() {
    // Fast path: once the volatile field is set, no lock is taken.
    if (_tankDao != null) {
      return _tankDao;
    } else {
      // Locks on the database object itself, the same monitor that all sixteen DAO getters use, so
      // first calls to different getters also wait for each other briefly.
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO between the
        // first check and entering this block.
        if(_tankDao == null) {
          _tankDao = new TankDao_Impl(this);
        }
        return _tankDao;
      }
    }
  }

  /**
   * Same lazy, single-instance scheme as tankDao, for the IplaceDao stored in _iplaceDao.
   */
  @Override
  public IplaceDao iplaceDao() {
    if (_iplaceDao != null) {
      return _iplaceDao;
    } else {
      synchronized(this) {
        if(_iplaceDao == null) {
          _iplaceDao = new IplaceDao_Impl(this);
        }
        return _iplaceDao;
      }
    }
  }

  /**
   * Returns the one PumpDao held in _pumpDao, creating it under the database lock on first call.
   */
  @Override
  public PumpDao pumpDao() {
    if (_pumpDao != null) {
      return _pumpDao;
    } else {
      synchronized(this) {
        if(_pumpDao == null) {
          _pumpDao = new PumpDao_Impl(this);
        }
        return _pumpDao;
      }
    }
  }

  /**
   * Lazily builds the PricePoleDao once; later calls return the cached instance without locking.
   */
  @Override
  public PricePoleDao pricePoleDao() {
    if (_pricePoleDao != null) {
      return _pricePoleDao;
    } else {
      synchronized(this) {
        if(_pricePoleDao == null) {
          _pricePoleDao = new PricePoleDao_Impl(this);
        }
        return _pricePoleDao;
      }
    }
  }

  /**
   * SectionDao getter: the first call creates it inside the synchronized block, and later calls
   * read the volatile field directly.
   */
  @Override
  public SectionDao sectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }

  /**
   * GadgetDao follows the same double-checked pattern; every caller shares the one instance.
   */
  @Override
  public GadgetDao gadgetDao() {
    if (_gadgetDao != null) {
      return _gadgetDao;
    } else {
      synchronized(this) {
        if(_gadgetDao == null) {
          _gadgetDao = new GadgetDao_Impl(this);
        }
        return _gadgetDao;
      }
    }
  }

  /**
   * ElementDao is created at most once per database instance and reused by all callers afterwards.
   */
  @Override
  public ElementDao elementDao() {
    if (_elementDao != null) {
      return _elementDao;
    } else {
      synchronized(this) {
        if(_elementDao == null) {
          _elementDao = new ElementDao_Impl(this);
        }
        return _elementDao;
      }
    }
  }

  /**
   * RuleDao getter, using the same null check, lock and re-check as the other getters.
   */
  @Override
  public RuleDao ruleDao() {
    if (_ruleDao != null) {
      return _ruleDao;
    } else {
      synchronized(this) {
        if(_ruleDao == null) {
          _ruleDao = new RuleDao_Impl(this);
        }
        return _ruleDao;
      }
    }
  }

  /**
   * CameraDao is built on demand and kept in _cameraDao for the life of this database object.
   */
  @Override
  public CameraDao cameraDao() {
    if (_cameraDao != null) {
      return _cameraDao;
    } else {
      synchronized(this) {
        if(_cameraDao == null) {
          _cameraDao = new CameraDao_Impl(this);
        }
        return _cameraDao;
      }
    }
  }

  /**
   * Returns the shared GadgetSectionDao, creating it on the first call only.
   */
  @Override
  public GadgetSectionDao gadgetSectionDao() {
    if (_gadgetSectionDao != null) {
      return _gadgetSectionDao;
    } else {
      synchronized(this) {
        if(_gadgetSectionDao == null) {
          _gadgetSectionDao = new GadgetSectionDao_Impl(this);
        }
        return _gadgetSectionDao;
      }
    }
  }

  /**
   * GadgetRuleDao getter; concurrent first calls are serialized on this object so only one
   * instance is made.
   */
  @Override
  public GadgetRuleDao gadgetRuleDao() {
    if (_gadgetRuleDao != null) {
      return _gadgetRuleDao;
    } else {
      synchronized(this) {
        if(_gadgetRuleDao == null) {
          _gadgetRuleDao = new GadgetRuleDao_Impl(this);
        }
        return _gadgetRuleDao;
      }
    }
  }

  /**
   * TaskDao is created lazily and then returned from the volatile field without locking.
   */
  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  /**
   * NotificationDao getter with the same single-instance guarantee as the other getters.
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * WidgetDao is built once, under the lock, and cached in _widgetDao.
   */
  @Override
  public WidgetDao widgetDao() {
    if (_widgetDao != null) {
      return _widgetDao;
    } else {
      synchronized(this) {
        if(_widgetDao == null) {
          _widgetDao = new WidgetDao_Impl(this);
        }
        return _widgetDao;
      }
    }
  }

  /**
   * Returns the one GadgetWidgetDao, creating it the first time any thread asks.
   */
  @Override
  public GadgetWidgetDao gadgetWidgetDao() {
    if (_gadgetWidgetDao != null) {
      return _gadgetWidgetDao;
    } else {
      synchronized(this) {
        if(_gadgetWidgetDao == null) {
          _gadgetWidgetDao = new GadgetWidgetDao_Impl(this);
        }
        return _gadgetWidgetDao;
      }
    }
  }

  /**
   * WeatherDao, the last getter, uses the same check, lock and re-check as tankDao.
   */
  @Override
  public WeatherDao weatherDao() {
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }
}
