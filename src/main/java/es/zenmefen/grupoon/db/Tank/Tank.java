/*
 * Room entity for one fuel tank of an iPlace. Its key is tankWidgetId plus iPlaceId, and tankId is
 * a separate, non-key column. Deleting or re-keying the parent Iplace cascades to its tanks and
 * from there to their TankDeliveryLog rows. TankDao.updateTank finds a tank by tankId, while
 * delivery logs refer to tankWidgetId, so both ids must be set.
 */
package es.zenmefen.grupoon.db.Tank;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Iplace.Iplace;

/**
 * A fuel tank of an iPetrol station; keyed by its widget id within the iPlace.
 */
@Entity(primaryKeys = {"tankWidgetId", "iPlaceId"},
        foreignKeys = @ForeignKey(entity = Iplace.class,
                parentColumns = "iPlaceId",
                childColumns = "iPlaceId",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        indices = @Index("iPlaceId"))
public class Tank {

    // Not part of the key. updateTank matches on this value.
    private int tankId;
    // The key column that TankDeliveryLog.tankId points to. Changing it re-keys those logs through
    // the cascade.
    private int tankWidgetId;
    private String name;
    @NonNull
    private String iPlaceId = "";
    // The readings are boxed, so missing values are stored as NULL. updateTank overwrites
    // temperature and the four volume and height fields.
    private Double temperature;
    // Capacity is not set by updateTank and changes only when the whole row is re-inserted.
    private Double capacity;
    private Double productVolume;
    private Double productHeight;
    private Double waterVolume;
    private Double waterHeight;
    // Nullable times. updateTank sets updated, while sync changes only through a full insert.
    private Long updated;
    private Long sync;

    public int getTankId() {
        return tankId;
    }

    public void setTankId(int tankId) {
        this.tankId = tankId;
    }

    public int getTankWidgetId() {
        return tankWidgetId;
    }

    public void setTankWidgetId(int tankWidgetId) {
        this.tankWidgetId = tankWidgetId;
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

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public Double getCapacity() {
        return capacity;
    }

    public void setCapacity(Double capacity) {
        this.capacity = capacity;
    }

    public Double getProductVolume() {
        return productVolume;
    }

    public void setProductVolume(Double productVolume) {
        this.productVolume = productVolume;
    }

    public Double getProductHeight() {
        return productHeight;
    }

    public void setProductHeight(Double productHeight) {
        this.productHeight = productHeight;
    }

    public Double getWaterVolume() {
        return waterVolume;
    }

    public void setWaterVolume(Double waterVolume) {
        this.waterVolume = waterVolume;
    }

    public Double getWaterHeight() {
        return waterHeight;
    }

    public void setWaterHeight(Double waterHeight) {
        this.waterHeight = waterHeight;
    }

    public Long getUpdated() {
        return updated;
    }

    public void setUpdated(Long updated) {
        this.updated = updated;
    }

    public Long getSync() {
        return sync;
    }

    public void setSync(Long sync) {
        this.sync = sync;
    }
}
