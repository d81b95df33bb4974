/*
 * Exercises the Room database reached through db(). The tests cover the schema version and table
 * count, the migration from version 72 to 73, the notification DAO queries, full and partial sync
 * through IplaceData, the scoping of join queries to one iPlace, and the force and update modes of
 * IpetrolData. The JSON is written with single quotes, which Gson's lenient string parsing
 * accepts.
 */
package es.zenmefen.grupoon.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import es.zenmefen.grupoon.AppTestBase;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.Notification.Notification;
import es.zenmefen.grupoon.db.Notification.NotificationDao;
import es.zenmefen.grupoon.db.Utils.AppDatabase;
import es.zenmefen.grupoon.db.Weather.WeatherDB;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest extends AppTestBase {

    @Test
    public void databaseOpensAtVersion73WithAll22Tables() {
        // Storing the logged iPlace also opens the database, so the version can be read next.
        loggedIplace("http://127.0.0.1:1");
        SupportSQLiteDatabase sqlite = db().getOpenHelper().getReadableDatabase();
        assertEquals(73, sqlite.getVersion());
        // Android and Room bookkeeping tables and sqlite_sequence are excluded, so only the app's
        // own tables are counted.
        List<String> tables = column("SELECT name FROM sqlite_master WHERE type='table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')");
        assertEquals(22, tables.size());
        assertEquals("Home", db().iplaceDao().selectByUUID(IPLACE_ID).getName());
    }

    @Test
    public void version72FileMigratesTo73KeepingItsRows() {
        loggedIplace("http://127.0.0.1:1");
        // The path is read before closing. close() together with destroyInstance() drops the open
        // instance, so the next db() call reopens the file.
        String path = db().getOpenHelper().getWritableDatabase().getPath();
        db().close();
        AppDatabase.destroyInstance();
        SQLiteDatabase v72 = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // Dropping WeatherDB and setting version 72 makes the file look like a version-72
        // database. Reopening it must then run the 72-to-73 migration, which has to recreate
        // WeatherDB for the insert below to succeed and must keep the iPlace row.
        v72.execSQL("DROP TABLE WeatherDB");
        v72.setVersion(72);
        v72.close();

        assertEquals("Home", db().iplaceDao().selectByUUID(IPLACE_ID).getName());
        // No iPlace id is passed here, yet the row is expected to be found under IPLACE_ID.
        WeatherDB weather = new WeatherDB("Madrid", 21, 40, 5, "01d");
        db().weatherDao().insert(weather);
        assertEquals("Madrid", db().weatherDao().selectOneByIplaceId(IPLACE_ID).getLocationName());
    }

    /**
     * Keeps the DAO's order, so the assertions also check sorting.
     */
    private static List<Integer> ids(List<Notification> notifications) {
        Integer[] ids = new Integer[notifications.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = notifications.get(i).getIdNotification();
        return Arrays.asList(ids);
    }

    @Test
    public void notificationQueriesOfTheNotificationsScreen() {
        loggedIplace("http://127.0.0.1:1");
        NotificationDao dao = db().notificationDao();
        // On an empty table the maximum is expected to be 0.
        assertEquals(0, dao.selectMaxIdNotification(IPLACE_ID));
        // Inserted in the order 1, 3, 2. Rows 3 (null flag) and 2 (false flag) are expected to
        // count as unread, while row 1 (true) does not.
        dao.insertAll(Arrays.asList(notification(1, 1, true), notification(3, 4, null), notification(2, 2, false)));

        // Newest id first, whatever the insert order.
        assertEquals(Arrays.asList(3, 2, 1), ids(dao.selectAllNotifications(IPLACE_ID)));
        assertEquals(Arrays.asList(3, 2), ids(dao.selectNotRead(IPLACE_ID)));
        assertEquals(Arrays.asList(1), ids(dao.selectNotificationsInfo(IPLACE_ID)));
        assertEquals(Arrays.asList(2), ids(dao.selectNotificationsWarning(IPLACE_ID)));
        // None of the three rows falls into the error list.
        assertEquals(Arrays.asList(), ids(dao.selectNotificationsError(IPLACE_ID)));
        assertEquals(Arrays.asList(3), ids(dao.selectNotificationsFatal(IPLACE_ID)));
        assertEquals(3, dao.selectMaxIdNotification(IPLACE_ID));

        // Marking row 3 as read leaves only row 2 unread, which gives the count of 1.
        dao.markNotificationAsRead(IPLACE_ID, 3);
        assertEquals(1, dao.getCountNotificationsNotRead(IPLACE_ID));
        // A row already stored keeps its read flag when it comes again.
        dao.insertAll(Arrays.asList(notification(3, 4, false)));
        assertEquals(1, dao.getAllCountNotificationsNotRead());
        // insertAll accepts a key that already exists, as shown by row 3 above, but a single
        // insert with an existing key is expected to throw.
        try {
            dao.insert(notification(2, 2, false));
            fail("a second row with the same key is refused");
        } catch (SQLiteConstraintException expected) {
            // the default conflict strategy aborts
        }
        // Marks every row of the iPlace as read, so the count over all places drops to 0.
        dao.markAsRead(IPLACE_ID);
        assertEquals(0, dao.getAllCountNotificationsNotRead());
    }

    /**
     * A full sync payload for iplace-1: gadgets 10 and 11, with gadget 10 linked to section 1,
     * rule 3, widget 5 and element e1, and gadget 11 linked to nothing. Task 1 carries task rule
     * 7.
     */
    private static final String FULL = "{'iPlaceId':'iplace-1','sync':1000,"
            + "'sections':[{'sectionId':1,'iPlaceId':'iplace-1','name':'House'}],"
            + "'gadgets':[{'gadgetId':10,'iPlaceId':'iplace-1','name':'Lamp'},{'gadgetId':11,'iPlaceId':'iplace-1','name':'Pump'}],"
            + "'gadgetSections':[{'sectionId':1,'gadgetId':10,'iPlaceId':'iplace-1'}],"
            + "'elements':[{'elementId':'e1','gadgetId':10,'iPlaceId':'iplace-1','value':'0'}],"
            + "'rules':[{'ruleId':3,'iPlaceId':'iplace-1'}],'gadgetRules':[{'gadgetId':10,'ruleId':3,'iPlaceId':'iplace-1'}],"
            + "'widgets':[{'widgetId':5,'iPlaceId':'iplace-1','name':'Lights'}],"
            + "'gadgetWidgets':[{'gadgetId':10,'widgetId':5,'iPlaceId':'iplace-1'}],"
            + "'tasks':[{'taskId':1,'iPlaceId':'iplace-1','name':'Night','activated':false}],"
            + "'taskRules':[{'taskId':1,'taskRuleId':7,'iPlaceId':'iplace-1','name':'Lights off'}]}";

    @Test
    public void fullSyncReplacesTheIplaceRowsAndPartialSyncMergesIntoThem() {
        loggedIplace("http://127.0.0.1:1");
        // A partial update inserts gadget 99 before the full sync. The full sync must remove it,
        // since only 10 and 11 are expected afterwards.
        new Gson().fromJson("{'iPlaceId':'iplace-1','gadgets':[{'gadgetId':99,'iPlaceId':'iplace-1'}]}", IplaceData.class).updateIplaceData(app());

        new Gson().fromJson(FULL, IplaceData.class).clearAndInsertAllInDatabase(app());
        assertEquals(Arrays.asList("10", "11"), column("SELECT gadgetId FROM Gadget ORDER BY gadgetId"));
        assertEquals(Arrays.asList("10"), column("SELECT gadgetId FROM GadgetSectionJoin"));
        assertEquals(1, db().taskDao().selectTaskRulesForTask(IPLACE_ID, 1).size());

        // This partial sync changes element e1 to "1" and adds task 2. The gadgets it does not
        // mention stay, and tasks 1 and 2 both remain.
        new Gson().fromJson("{'iPlaceId':'iplace-1','elements':[{'elementId':'e1','gadgetId':10,'iPlaceId':'iplace-1','value':'1'}],"
                + "'tasks':[{'taskId':2,'iPlaceId':'iplace-1','name':'Day','activated':true}]}", IplaceData.class).updateIplaceData(app());
        assertEquals("1", db().elementDao().selectElementById(IPLACE_ID, "e1").getValue());
        assertEquals(Arrays.asList("10", "11"), column("SELECT gadgetId FROM Gadget ORDER BY gadgetId"));
        assertEquals(2, db().taskDao().selectAll(IPLACE_ID).size());
    }

    @Test
    public void queriesOfOnePlaceLeaveOutAnotherPlaceThatLinksTheSameIdsOtherwise() {
        loggedIplace("http://127.0.0.1:1");
        new Gson().fromJson(FULL, IplaceData.class).clearAndInsertAllInDatabase(app());
        Iplace second = new Iplace();
        second.setIPlaceId("iplace-2");
        db().iplaceDao().insert(second);
        // The second place links gadget 11 where the first links gadget 10.
        new Gson().fromJson(FULL.replace("iplace-1", "iplace-2").replace("'gadgetId':10", "'gadgetId':11"), IplaceData.class).clearAndInsertAllInDatabase(app());

        // Gadget 11 has a widget link only in iplace-2, so for iplace-1 the result must be empty.
        assertTrue(db().widgetDao().getGadgetWidgetJoin(11, IPLACE_ID).isEmpty());
        // Each count of 1 shows that join rows belonging to iplace-2 are not counted for iplace-1.
        assertEquals(1, db().gadgetDao().selectGadgetsInSection(IPLACE_ID, 1).size());
        assertEquals(1, db().gadgetDao().selectAllGadgetsByIplaceInSectionOrderByType(IPLACE_ID, 1).size());
        assertEquals(1, db().gadgetDao().selectAllGadgetsByIplaceInSectionGroupedByWidget(IPLACE_ID, 1).size());
        assertEquals(1, db().gadgetDao().selectErroneous(IPLACE_ID).size());
        // Element e1 belongs to gadget 10 in iplace-1, although it points to gadget 11 in
        // iplace-2.
        assertEquals(Arrays.asList(10), db().gadgetDao().selectGadgetsIdByElement(IPLACE_ID, "e1"));
        assertEquals(1, db().gadgetRuleDao().getRulesForGadget(10, IPLACE_ID).size());
        // Pump 1 is widget 101 here and widget 102 in the second place.
        new Gson().fromJson("{'pumps':[{'pumpId':1,'pumpWidgetId':101,'iPlaceId':'iplace-1'},{'pumpId':2,'pumpWidgetId':102,'iPlaceId':'iplace-1'},"
                + "{'pumpId':1,'pumpWidgetId':102,'iPlaceId':'iplace-2'}],'fuellingOptions':[{'fuellingOptionId':1,'pumpId':102,'iPlaceId':'iplace-1','status':false}]}", IpetrolData.class).insertOnDatabase(app());
        db().pumpDao().updateFuellingOption(true, 5.0, IPLACE_ID, 1, 1);
        assertFalse(db().pumpDao().selectFuellingOptionsFromPump(102, IPLACE_ID).get(0).getStatus());
    }

    @Test
    public void forcedIpetrolDataReplacesTheStationAndAPlainOneAddsToIt() {
        loggedIplace("http://127.0.0.1:1");
        String station = "'pumps':[{'pumpId':1,'pumpWidgetId':101,'iPlaceId':'iplace-1','name':'P1'}],"
                + "'fuellingOptions':[{'fuellingOptionId':1,'pumpId':101,'iPlaceId':'iplace-1','status':true}],"
                + "'tanks':[{'tankId':1,'tankWidgetId':201,'iPlaceId':'iplace-1','name':'T1'}],"
                + "'pricePoles':[{'pricePoleWidgetId':301,'pricePoleId':1,'iPlaceId':'iplace-1'}],"
                + "'priceOptions':[{'priceOptionId':1,'pricePoleId':301,'iPlaceId':'iplace-1','price':1.5}]}";
        // An update-mode pump 9 exists before the forced load.
        new Gson().fromJson("{'mode':'update','pumps':[{'pumpId':9,'pumpWidgetId':100,'iPlaceId':'iplace-1'}]}", IpetrolData.class).insertOnDatabase(app());

        IpetrolData forced = new Gson().fromJson("{'mode':'force'," + station, IpetrolData.class);
        // Clearing runs before the insert and is expected to remove pump 9, since only widget 101
        // remains afterwards.
        forced.clearIpetrolInDatabase(app());
        forced.insertOnDatabase(app());
        assertEquals(Arrays.asList("101"), column("SELECT pumpWidgetId FROM Pump"));
        assertTrue(db().pumpDao().selectFuellingOptionsFromPump(101, IPLACE_ID).get(0).getStatus());
        assertEquals("T1", db().tankDao().selectTanksFromIplace(IPLACE_ID).get(0).getName());
        assertEquals(Arrays.asList("1.5"), column("SELECT price FROM PriceOption"));

        // Update mode adds pump 2 without clearing, so pumps 101 and 102 and the tank all remain.
        new Gson().fromJson("{'mode':'update','pumps':[{'pumpId':2,'pumpWidgetId':102,'iPlaceId':'iplace-1'}]}", IpetrolData.class).insertOnDatabase(app());
        assertEquals(Arrays.asList("101", "102"), column("SELECT pumpWidgetId FROM Pump ORDER BY pumpWidgetId"));
        assertNotNull(db().pumpDao().checkIfHasRows(IPLACE_ID));
        assertFalse(db().tankDao().selectTanksFromIplace(IPLACE_ID).isEmpty());
    }
}
