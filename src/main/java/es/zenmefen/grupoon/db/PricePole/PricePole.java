/*
 * Room entity for a price pole, keyed by pricePoleWidgetId together with iPlaceId and tied to its
 * Iplace by a cascading foreign key. Deleting the Iplace row deletes its poles, and through
 * PriceOption's own cascade their options too; changing the Iplace's id updates them the same way.
 * The index on iPlaceId serves that foreign key and lookups by iPlace.
 */
package es.zenmefen.grupoon.db.PricePole;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Iplace.Iplace;

/**
 * A price sign of an iPetrol station; keyed by its widget id within the iPlace.
 */
@Entity(primaryKeys = {"pricePoleWidgetId", "iPlaceId"},
        foreignKeys = @ForeignKey(entity = Iplace.class,
                parentColumns = "iPlaceId",
                childColumns = "iPlaceId",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        indices = @Index("iPlaceId"))
public class PricePole {

    // Key column that PriceOption.pricePoleId points to; the pricePoleId field below is not part
    // of any key.
    private int pricePoleWidgetId;
    private int pricePoleId;
    // A row needs an Iplace with this id to exist, or the foreign key rejects the insert.
    @NonNull
    private String iPlaceId = "";
    private String name;
    // Nullable columns, unlike the int key fields, which read 0 when unset.
    private Integer status;
    private Long updated;
    private Long sync;

    public int getPricePoleWidgetId() {
        return pricePoleWidgetId;
    }

    public void setPricePoleWidgetId(int pricePoleWidgetId) {
        this.pricePoleWidgetId = pricePoleWidgetId;
    }

    public int getPricePoleId() {
        return pricePoleId;
    }

    public void setPricePoleId(int pricePoleId) {
        this.pricePoleId = pricePoleId;
    }

    @NonNull
    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(@NonNull String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
