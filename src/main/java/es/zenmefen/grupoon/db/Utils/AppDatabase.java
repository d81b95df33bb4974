/*
 * Defines the app's single Room database over all the listed entity tables and hands out one
 * shared instance through getInstance, which builds it on first use with double-checked locking.
 * Callers reach tables only through the abstract DAO getters, which Room implements. A version-72
 * file is upgraded by MIGRATION_72_73, and any other upgrade with no registered path drops and
 * recreates the tables.
 */
package es.zenmefen.grupoon.db.Utils;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import es.zenmefen.grupoon.db.Camera.Camera;
import es.zenmefen.grupoon.db.Camera.CameraDao;
import es.zenmefen.grupoon.db.Element.Element;
import es.zenmefen.grupoon.db.Element.ElementDao;
import es.zenmefen.grupoon.db.Gadget.Gadget;
import es.zenmefen.grupoon.db.Gadget.GadgetDao;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.Iplace.IplaceDao;
import es.zenmefen.grupoon.db.Notification.Notification;
import es.zenmefen.grupoon.db.Notification.NotificationDao;
import es.zenmefen.grupoon.db.PricePole.PriceOption;
import es.zenmefen.grupoon.db.PricePole.PricePole;
import es.zenmefen.grupoon.db.PricePole.PricePoleDao;
import es.zenmefen.grupoon.db.Pump.FuellingOption;
import es.zenmefen.grupoon.db.Pump.Pump;
import es.zenmefen.grupoon.db.Pump.PumpDao;
import es.zenmefen.grupoon.db.Rule.GadgetRuleDao;
import es.zenmefen.grupoon.db.Rule.GadgetRuleJoin;
import es.zenmefen.grupoon.db.Rule.Rule;
import es.zenmefen.grupoon.db.Rule.RuleDao;
import es.zenmefen.grupoon.db.Section.GadgetSectionDao;
import es.zenmefen.grupoon.db.Section.GadgetSectionJoin;
import es.zenmefen.grupoon.db.Section.Section;
import es.zenmefen.grupoon.db.Section.SectionDao;
import es.zenmefen.grupoon.db.Section.SectionGadgetTypeHidden;
import es.zenmefen.grupoon.db.Tank.Tank;
import es.zenmefen.grupoon.db.Tank.TankDao;
import es.zenmefen.grupoon.db.Tank.TankDeliveryLog;
import es.zenmefen.grupoon.db.Task.Task;
import es.zenmefen.grupoon.db.Task.TaskDao;
import es.zenmefen.grupoon.db.Task.TaskRule;
import es.zenmefen.grupoon.db.Task.TaskTrigger;
import es.zenmefen.grupoon.db.Weather.WeatherDB;
import es.zenmefen.grupoon.db.Weather.WeatherDao;
import es.zenmefen.grupoon.db.Widget.GadgetWidgetDao;
import es.zenmefen.grupoon.db.Widget.GadgetWidgetJoin;
import es.zenmefen.grupoon.db.Widget.Widget;
import es.zenmefen.grupoon.db.Widget.WidgetDao;

/**
 * Raising version needs a Migration from the old number added in getInstance; without one the
 * destructive fallback there erases stored data.
 */
@Database(
        entities = {
                Iplace.class,
                Section.class,
                Gadget.class,
                GadgetSectionJoin.class,
                Element.class,
                Rule.class,
                GadgetRuleJoin.class,
                Tank.class,
                TankDeliveryLog.class,
                Pump.class,
                FuellingOption.class,
                PricePole.class,
                PriceOption.class,
                Camera.class,
                Task.class,
                TaskTrigger.class,
                TaskRule.class,
                SectionGadgetTypeHidden.class,
                Notification.class,
                Widget.class,
                GadgetWidgetJoin.class,
                WeatherDB.class},
        version = 73)
@TypeConverters({DateConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    // File name of the database on the device; changing it makes the app open a new, empty file.
    private static final String DB_NAME = "iplace.db";
    // volatile so a thread that reads a non-null value also sees the fully built database from the
    // thread that assigned it.
    private static volatile AppDatabase sInstance;
    private static final Object LOCK = new Object();

    // The outer null check skips locking once the instance exists; the inner one stops two threads
    // that both passed the outer check from building two instances.
    public static AppDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    // The application context keeps the database from holding on to the caller's
                    // activity. allowMainThreadQueries permits DAO calls on the UI thread, and
                    // fallbackToDestructiveMigration recreates all tables when the stored version,
                    // for example 70, has no path to 73.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_72_73)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    // Its columns, types, NOT NULL on iPlaceId, primary key and cascading foreign key must match
    // the WeatherDB entity, or Room's schema check fails when the database opens.
    static final Migration MIGRATION_72_73 = new Migration(72, 73) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE WeatherDB (iPlaceId TEXT NOT NULL, locationName TEXT," +
                    "temperature TEXT, humidity TEXT, wind TEXT, iconName TEXT, updated INTEGER," +
                    "PRIMARY KEY (iPlaceId), " +
                    "FOREIGN KEY(iPlaceId) REFERENCES Iplace(iPlaceId) " +
                    "ON UPDATE CASCADE ON DELETE CASCADE" +
                    " )");
        }
    };
    // Drops only the cached reference; the next getInstance call builds a new instance.
    public static void destroyInstance() {
        sInstance = null;
    }

    public abstract IplaceDao iplaceDao();

    public abstract SectionDao sectionDao();

    public abstract GadgetDao gadgetDao();

    public abstract GadgetSectionDao gadgetSectionDao();

    public abstract RuleDao ruleDao();

    public abstract GadgetRuleDao gadgetRuleDao();

    public abstract ElementDao elementDao();

    public abstract TankDao tankDao();

    public abstract PumpDao pumpDao();

    public abstract PricePoleDao pricePoleDao();

    public abstract CameraDao cameraDao();

    public abstract TaskDao taskDao();

    public abstract NotificationDao notificationDao();

    public abstract WidgetDao widgetDao();

    public abstract GadgetWidgetDao gadgetWidgetDao();

    public abstract WeatherDao weatherDao();
}
