/*
 * Carries the fuel station lists of one server answer and writes them to the app database.
 * clearIpetrolInDatabase removes the logged iPlace's tanks, pumps and price poles, and
 * insertOnDatabase adds whichever lists arrived. Each runs in its own transaction, so a caller
 * that wants a full replace calls them in that order. The clear step takes its iPlace id from the
 * stored login, while inserted rows carry their own iPlaceId.
 */
package es.zenmefen.grupoon.db;

import android.content.Context;

import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.db.PricePole.PriceOption;
import es.zenmefen.grupoon.db.PricePole.PricePole;
import es.zenmefen.grupoon.db.Pump.FuellingOption;
import es.zenmefen.grupoon.db.Pump.Pump;
import es.zenmefen.grupoon.db.Tank.Tank;
import es.zenmefen.grupoon.db.Tank.TankDeliveryLog;
import es.zenmefen.grupoon.db.Utils.AppDatabase;

import java.util.List;

/**
 * The answer of api/v1/ipetroldata: the fuel station rows of the logged iPlace. Mode "force"
 * means the lists are the whole data set.
 */
public class IpetrolData {

    /**
     * Read by callers through getMode; nothing in this class branches on it.
     */
    private String mode;
    private List<Tank> tanks;
    private List<TankDeliveryLog> tankDeliveries;
    private List<Pump> pumps;
    private List<FuellingOption> fuellingOptions;
    private List<PricePole> pricePoles;
    private List<PriceOption> priceOptions;

    public String getMode() {
        return mode;
    }

    /**
     * Deleting tanks, pumps and price poles takes their deliveries and options with them.
     */
    public void clearIpetrolInDatabase(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        String iPlaceId = MySharedPreferences.getLoggedServerUUID();
        // The three deletes commit together, so a failure part way through leaves the old rows in
        // place.
        db.runInTransaction(() -> {
            db.tankDao().delete(iPlaceId);
            db.pumpDao().delete(iPlaceId);
            db.pricePoleDao().delete(iPlaceId);
        });
    }

    public void insertOnDatabase(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        // Each parent list goes in before its child list; a PriceOption row needs its PricePole to
        // exist, by the foreign key declared on PriceOption. A list left null is skipped rather
        // than treated as empty.
        db.runInTransaction(() -> {
            if (tanks != null) db.tankDao().insertAll(tanks);
            if (tankDeliveries != null) db.tankDao().insertAllTankDeliveries(tankDeliveries);
            if (pumps != null) db.pumpDao().insertAll(pumps);
            if (fuellingOptions != null) db.pumpDao().insertAllFuellingOptions(fuellingOptions);
            if (pricePoles != null) db.pricePoleDao().insertAll(pricePoles);
            if (priceOptions != null) db.pricePoleDao().insertAllPriceOptions(priceOptions);
        });
    }
}
