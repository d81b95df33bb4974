/*
 * Holds the cached weather for one Iplace, keyed by its iPlaceId, with every reading stored as a
 * string. The convenience constructor takes the key from the logged server UUID and stamps the
 * current time. shouldPerformUpdate reports whether that stamp is more than an hour old, so
 * callers can decide whether to refresh before saving through WeatherDao.
 */
package es.zenmefen.grupoon.db.Weather;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.db.Iplace.Iplace;

import java.util.concurrent.TimeUnit;

/**
 * Deleting an Iplace deletes its weather row, and changing its iPlaceId rewrites the key here.
 */
@Entity(foreignKeys = @ForeignKey(entity = Iplace.class,
        parentColumns = "iPlaceId",
        childColumns = "iPlaceId",
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE))
public class WeatherDB {

    @PrimaryKey
    @NonNull
    private String iPlaceId = "";
    private String locationName;
    private String temperature;
    private String humidity;
    private String wind;
    private String iconName;
    /**
     * Epoch milliseconds of the last refresh; null makes shouldPerformUpdate return true.
     */
    private Long updated;

    public WeatherDB() {
    }

    /**
     * A null Integer reading becomes the text "null", because String.valueOf is applied to the
     * boxed object.
     */
    public WeatherDB(String locationName, Integer temperature, Integer humidity, Integer wind, String iconName) {
        this.iPlaceId = MySharedPreferences.getLoggedServerUUID();
        this.updated = System.currentTimeMillis();
        this.locationName = locationName;
        this.temperature = String.valueOf(temperature);
        this.humidity = String.valueOf(humidity);
        this.wind = String.valueOf(wind);
        this.iconName = iconName;
    }

    @NonNull
    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(@NonNull String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public Long getUpdated() {
        return updated;
    }

    public void setUpdated(Long updated) {
        this.updated = updated;
    }

    /**
     * True when there is no stamp or it is over one hour old: with updated at 1,000,000 it turns
     * true only once the clock passes 4,600,000, and exactly one hour old still gives false.
     */
    public boolean shouldPerformUpdate() {
        return updated == null || updated + TimeUnit.HOURS.toMillis(1) < System.currentTimeMillis();
    }
}
