/*
 * Room entity for one fuelling option of a pump, keyed by option id, pump and iPlace. Its (pumpId,
 * iPlaceId) pair must match a Pump's (pumpWidgetId, iPlaceId). Deleting or re-keying that pump
 * deletes or updates these rows through the cascade. The index on the pair serves both the cascade
 * and the per-pump queries in PumpDao.
 */
package es.zenmefen.grupoon.db.Pump;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

/**
 * A grade a pump can dispense; pumpId holds the pump's widget id.
 */
@Entity(primaryKeys = {"fuellingOptionId", "pumpId", "iPlaceId"},
        foreignKeys = @ForeignKey(entity = Pump.class,
                parentColumns = {"pumpWidgetId", "iPlaceId"},
                childColumns = {"pumpId", "iPlaceId"},
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        indices = @Index({"pumpId", "iPlaceId"}))
public class FuellingOption {

    // The int ids are 0 until set and can never be NULL in the table.
    private int fuellingOptionId;
    private int pumpId;
    private String name;
    // Part of the primary key, so it gets a non-null default. A new object then satisfies the
    // key's NOT NULL rule before setIPlaceId runs.
    @NonNull
    private String iPlaceId = "";
    // Boxed, so an unknown status or volume is stored as NULL. PumpDao.updateFuellingOption
    // overwrites both.
    private Boolean status;
    private Double volumeToday;

    public int getFuellingOptionId() {
        return fuellingOptionId;
    }

    public void setFuellingOptionId(int fuellingOptionId) {
        this.fuellingOptionId = fuellingOptionId;
    }

    public int getPumpId() {
        return pumpId;
    }

    public void setPumpId(int pumpId) {
        this.pumpId = pumpId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @NonNull
    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(@NonNull String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Double getVolumeToday() {
        return volumeToday;
    }

    public void setVolumeToday(Double volumeToday) {
        this.volumeToday = volumeToday;
    }
}
