/*
 * Holds one row of the Element table: a value with its update time, a status with its own update
 * time, plus the section name, name and position it is shown with. The primary key combines
 * elementId, gadgetId and iPlaceId, so the same elementId can appear once per gadget of an iPlace.
 * Cascade foreign keys tie each row to a Gadget through (gadgetId, iPlaceId) and to an Iplace
 * through iPlaceId, so deleting or re-keying either parent deletes or re-keys its elements.
 */
package es.zenmefen.grupoon.db.Element;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Gadget.Gadget;
import es.zenmefen.grupoon.db.Iplace.Iplace;

import java.io.Serializable;

/**
 * Objeto que repesenta una entidad de la tabla de base de datos 'element'
 */
@Entity(primaryKeys = {"elementId","gadgetId", "iPlaceId"},
        foreignKeys = {
        @ForeignKey(entity = Gadget.class,
                parentColumns = {"gadgetId","iPlaceId"},
                childColumns = {"gadgetId", "iPlaceId"},
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
                ),
        @ForeignKey(entity = Iplace.class,
                parentColumns = "iPlaceId",
                childColumns = "iPlaceId",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
                )},
        indices = {@Index(value = "iPlaceId"),
        @Index(value = {"gadgetId","iPlaceId"})
        }
        )
public class Element implements Serializable {

    // Defaults to "" so that a freshly built Element never carries null in this @NonNull key
    // column; only unique together with gadgetId and iPlaceId.
    @NonNull
    private String elementId = "";

    // Part of the primary key and of both foreign keys, so it must name an Iplace row and, with
    // gadgetId, a Gadget row.
    @NonNull
    private String iPlaceId = "";

    private String value;

    // Written together with value by ElementDao.updateElement; a primitive, so an unset Element
    // stores 0.
    private long updatedValue;

    private int status;

    // Paired with status in ElementDao.updateElement.
    private long updatedStatus;

    private String sectionName;

    // Primitive int, 0 unless set; part of the primary key and of the Gadget foreign key.
    private int gadgetId;

    // Sort key for elements within a gadget in selectAll and selectElementsByGadgetId; nothing
    // here checks that values are unique.
    private int position;

    private String name;

    @NonNull
    public String getElementId() {
        return elementId;
    }

    public void setElementId(@NonNull String elementId) {
        this.elementId = elementId;
    }

    @NonNull
    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(@NonNull String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getUpdatedValue() {
        return updatedValue;
    }

    public void setUpdatedValue(long updatedValue) {
        this.updatedValue = updatedValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdatedStatus() {
        return updatedStatus;
    }

    public void setUpdatedStatus(long updatedStatus) {
        this.updatedStatus = updatedStatus;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getGadgetId() {
        return gadgetId;
    }

    public void setGadgetId(int gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public String toString() {
        return "Element{" +
                "elementId='" + elementId + '\'' +
                ", iPlaceId='" + iPlaceId + '\'' +
                ", value='" + value + '\'' +
                ", updatedValue=" + updatedValue +
                ", status=" + status +
                ", updatedStatus=" + updatedStatus +
                ", sectionName='" + sectionName + '\'' +
                ", gadgetId=" + gadgetId +
                '}';
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
