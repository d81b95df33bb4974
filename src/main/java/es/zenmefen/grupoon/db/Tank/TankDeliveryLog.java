/*
 * Room entity for one recorded fuel delivery into a tank, keyed only by its string id. The
 * (tankId, iPlaceId) pair refers to a Tank's (tankWidgetId, iPlaceId), so deleting or re-keying
 * that tank deletes or updates its logs. iPlaceId is nullable, and SQLite skips the foreign-key
 * check for a row with a NULL child column, so such a log is not tied to any tank and survives
 * tank deletes. TankDao.selectDeliveriesFromTank reads logs back through the index on the same
 * pair.
 */
package es.zenmefen.grupoon.db.Tank;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * One fuel delivery into a tank; tankId holds the tank's widget id.
 */
@Entity(foreignKeys = @ForeignKey(entity = Tank.class,
        parentColumns = {"tankWidgetId", "iPlaceId"},
        childColumns = {"tankId", "iPlaceId"},
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE),
        indices = @Index({"tankId", "iPlaceId"}))
public class TankDeliveryLog {

    // The only key column. Inserting a log with an existing id replaces the whole earlier row.
    @PrimaryKey
    @NonNull
    private String tankDeliveryLogId = "";
    // Not in the key and not marked non-null. Together with tankId it forms the foreign key, and
    // it must be set for that key to be enforced.
    private String iPlaceId;
    // Holds the tank's widget id, not Tank.tankId. As a primitive, it is 0 until set.
    private int tankId;
    private String name;
    // Start and end dates are primitive longs, so they are 0 when unset and never NULL. Their unit
    // is set by whoever writes them.
    private long endDate;
    // The delivered volume, next to its corrected counterpart tcCorrVol. Both are boxed and stay
    // NULL when not reported.
    private Double volume;
    private Double tcCorrVol;
    private long startDate;
    // The start and end tank volumes around the delivery. Each is nullable on its own.
    private Double startVolume;
    private Double endVolume;
    // Density pairs, plain and corrected, at start and end. They are stored as given and never
    // derived here.
    private Double startDensity;
    private Double endDensity;
    private Double startTCDensity;
    private Double endTCDensity;
    // The start and end temperatures, plus the delivered product's own temperature in
    // delivProdTemp.
    private Double startTemp;
    private Double endTemp;
    private Double delivProdTemp;
    // The sale-related volumes: adjusted, corrected-adjusted, and raw. All are nullable and copied
    // as they are.
    private Double saleAdjustedVolume;
    private Double saleAdjustedTCVol;
    private Double saleVolume;
    // A primitive long, unlike Tank's boxed updated, so it is never NULL and defaults to 0.
    private long updated;

    @NonNull
    public String getTankDeliveryLogId() {
        return tankDeliveryLogId;
    }

    public void setTankDeliveryLogId(@NonNull String tankDeliveryLogId) {
        this.tankDeliveryLogId = tankDeliveryLogId;
    }

    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }

    public int getTankId() {
        return tankId;
    }

    public void setTankId(int tankId) {
        this.tankId = tankId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public Double getTcCorrVol() {
        return tcCorrVol;
    }

    public void setTcCorrVol(Double tcCorrVol) {
        this.tcCorrVol = tcCorrVol;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public Double getStartVolume() {
        return startVolume;
    }

    public void setStartVolume(Double startVolume) {
        this.startVolume = startVolume;
    }

    public Double getEndVolume() {
        return endVolume;
    }

    public void setEndVolume(Double endVolume) {
        this.endVolume = endVolume;
    }

    public Double getStartDensity() {
        return startDensity;
    }

    public void setStartDensity(Double startDensity) {
        this.startDensity = startDensity;
    }

    public Double getEndDensity() {
        return endDensity;
    }

    public void setEndDensity(Double endDensity) {
        this.endDensity = endDensity;
    }

    public Double getStartTCDensity() {
        return startTCDensity;
    }

    public void setStartTCDensity(Double startTCDensity) {
        this.startTCDensity = startTCDensity;
    }

    public Double getEndTCDensity() {
        return endTCDensity;
    }

    public void setEndTCDensity(Double endTCDensity) {
        this.endTCDensity = endTCDensity;
    }

    public Double getStartTemp() {
        return startTemp;
    }

    public void setStartTemp(Double startTemp) {
        this.startTemp = startTemp;
    }

    public Double getEndTemp() {
        return endTemp;
    }

    public void setEndTemp(Double endTemp) {
        this.endTemp = endTemp;
    }

    public Double getDelivProdTemp() {
        return delivProdTemp;
    }

    public void setDelivProdTemp(Double delivProdTemp) {
        this.delivProdTemp = delivProdTemp;
    }

    public Double getSaleAdjustedVolume() {
        return saleAdjustedVolume;
    }

    public void setSaleAdjustedVolume(Double saleAdjustedVolume) {
        this.saleAdjustedVolume = saleAdjustedVolume;
    }

    public Double getSaleAdjustedTCVol() {
        return saleAdjustedTCVol;
    }

    public void setSaleAdjustedTCVol(Double saleAdjustedTCVol) {
        this.saleAdjustedTCVol = saleAdjustedTCVol;
    }

    public Double getSaleVolume() {
        return saleVolume;
    }

    public void setSaleVolume(Double saleVolume) {
        this.saleVolume = saleVolume;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }
}
