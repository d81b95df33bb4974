/*
 * Room entity for the link table between Rule and Gadget rows, scoped by iPlaceId. The composite
 * key (ruleId, gadgetId, iPlaceId) allows one link per rule and gadget in a place. Both foreign
 * keys include iPlaceId, so a link refers to a rule and a gadget of the same place. Deleting or
 * updating either parent cascades to its links, and the two indices cover those foreign-key
 * columns.
 */
package es.zenmefen.grupoon.db.Rule;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Gadget.Gadget;

@Entity(tableName = "GadgetRuleJoin", primaryKeys = {"ruleId", "gadgetId", "iPlaceId"},

        foreignKeys = {
        @ForeignKey(
                entity = Rule.class,
                parentColumns = {"ruleId", "iPlaceId"},
                childColumns = {"ruleId", "iPlaceId"},
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        @ForeignKey(
                entity = Gadget.class,
                parentColumns = {"gadgetId", "iPlaceId"},
                childColumns = {"gadgetId", "iPlaceId"},
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE)},
        indices = {@Index({"ruleId", "iPlaceId"}), @Index({"gadgetId", "iPlaceId"})}
)
public class GadgetRuleJoin {

    private int ruleId;
    private int gadgetId;

    // This column is part of the primary key, which Room requires to be non-null. The initializer
    // keeps a new instance from holding null before setIPlaceId runs.
    @NonNull
    private String iPlaceId = "";
    // Not part of the key. It is the sort value for the DAO reads, which order descending, so a
    // link with position 5 comes before one with position 2.
    private int position;

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getGadgetId() {
        return gadgetId;
    }

    public void setGadgetId(int gadgetId) {
        this.gadgetId = gadgetId;
    }

    @NonNull
    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(@NonNull String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
