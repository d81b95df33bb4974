/*
 * Describes one table row that puts a widget on a gadget within a place, with a display position
 * and an optional element id. The composite key allows one row for each gadget, widget and place
 * combination. The foreign keys delete or re-key these rows when the owning Iplace row changes, or
 * when the Gadget row with the same gadgetId and iPlaceId changes.
 */
package es.zenmefen.grupoon.db.Widget;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Gadget.Gadget;
import es.zenmefen.grupoon.db.Iplace.Iplace;

@Entity(primaryKeys = {"gadgetId", "iPlaceId", "widgetId"},
        foreignKeys = {@ForeignKey(entity = Iplace.class, parentColumns = "iPlaceId",
                childColumns = "iPlaceId", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
                @ForeignKey(entity = Gadget.class, parentColumns = {"gadgetId", "iPlaceId"},
                        childColumns = {"gadgetId", "iPlaceId"}, onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)},
        indices = {@Index({"gadgetId", "iPlaceId"}),
                @Index({"widgetId", "iPlaceId"}), @Index("iPlaceId")})
public class GadgetWidgetJoin {
    private int gadgetId;
    private int widgetId;
    // Not part of the key, so two widgets on the same gadget may share a position; GadgetWidgetDao
    // sorts by this value.
    private int position;
    // Initialised so that a newly built object never holds null in this primary key column.
    @NonNull
    private String iPlaceId = "";
    private String elementId;


    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }

    public int getGadgetId() {
        return gadgetId;
    }

    public void setGadgetId(int gadgetId) {
        this.gadgetId = gadgetId;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }
}
