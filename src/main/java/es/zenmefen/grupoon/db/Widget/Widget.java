/*
 * Describes a widget row keyed by its id together with the place it belongs to, so the same
 * widgetId may appear once per place. Rows are deleted or re-keyed along with their Iplace row
 * through the cascading foreign key.
 */
package es.zenmefen.grupoon.db.Widget;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Iplace.Iplace;

@Entity(primaryKeys = {"widgetId", "iPlaceId"},
        foreignKeys = @ForeignKey(entity = Iplace.class, parentColumns = "iPlaceId",
                childColumns = "iPlaceId",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        indices = @Index("iPlaceId"))
public class Widget {
    private static final String TAG = "Widget";

    private int widgetId;
    // Initialised to a non-null value because this field is part of the primary key and marked
    // non-null.
    @NonNull
    private String iPlaceId = "";
    private String name;

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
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
}
