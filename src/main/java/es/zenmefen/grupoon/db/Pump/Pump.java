/*
 * Room entity for one pump of an iPlace. Its key is pumpWidgetId plus iPlaceId, and pumpId is a
 * separate, non-key column. Deleting or renaming the parent Iplace's id removes or re-keys its
 * pumps through the cascade, and that in turn reaches their FuellingOption rows. PumpDao's updates
 * locate a pump by pumpId and reach its options through pumpWidgetId, so both ids must be filled
 * in.
 */
package es.zenmefen.grupoon.db.Pump;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Iplace.Iplace;

/**
 * A fuel pump of an iPetrol station; keyed by its widget id within the iPlace.
 */
@Entity(primaryKeys = {"pumpWidgetId", "iPlaceId"},
        foreignKeys = @ForeignKey(entity = Iplace.class,
                parentColumns = "iPlaceId",
                childColumns = "iPlaceId",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        indices = @Index("iPlaceId"))
public class Pump {

    // Not part of the key. PumpDao.updatePump matches on this value, and updateFuellingOption uses
    // it to look up the widget id.
    private int pumpId;
    // The key column that FuellingOption rows point to. Changing it updates their pumpId through
    // the cascade.
    private int pumpWidgetId;
    @NonNull
    private String iPlaceId = "";
    private String name;
    // Status and mode are plain strings that PumpAdapter shows as they are. updatePump overwrites
    // them together with the two daily totals.
    private String status;
    private String mode;
    // Boxed, so missing totals stay NULL. PumpAdapter passes them to the pump_today format string.
    private Double volumeToday;
    private Double moneyToday;
    // Nullable times. updatePump sets updated, while name and sync change only on a full insert
    // that replaces the row.
    private Long updated;
    private Long sync;

    public int getPumpId() {
        return pumpId;
    }

    public void setPumpId(int pumpId) {
        this.pumpId = pumpId;
    }

    public int getPumpWidgetId() {
        return pumpWidgetId;
    }

    public void setPumpWidgetId(int pumpWidgetId) {
        this.pumpWidgetId = pumpWidgetId;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Double getVolumeToday() {
        return volumeToday;
    }

    public void setVolumeToday(Double volumeToday) {
        this.volumeToday = volumeToday;
    }

    public Double getMoneyToday() {
        return moneyToday;
    }

    public void setMoneyToday(Double moneyToday) {
        this.moneyToday = moneyToday;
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
