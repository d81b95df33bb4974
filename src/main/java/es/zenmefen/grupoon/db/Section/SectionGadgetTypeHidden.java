/*
 * Room entity that records that one gadget type is hidden in one section of one place. The
 * composite primary key (gadgetType, sectionId, iPlaceId) allows each triple to be stored only
 * once. Its foreign key to Iplace cascades, so deleting a place removes its rows and changing a
 * place's iPlaceId rewrites theirs. The index on iPlaceId backs that foreign key and lookups by
 * place.
 */
package es.zenmefen.grupoon.db.Section;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Iplace.Iplace;

@Entity(
        primaryKeys = {"gadgetType", "sectionId", "iPlaceId"},
        indices =  @Index(value = "iPlaceId"),
        foreignKeys = @ForeignKey(
                entity = Iplace.class,
                parentColumns = "iPlaceId",
                childColumns = "iPlaceId",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE)
)
public class SectionGadgetTypeHidden {

    private int sectionId;
    @NonNull
    private String iPlaceId = "";
    private int gadgetType;

    public SectionGadgetTypeHidden() {
    }

    // @Ignore keeps Room from using this constructor, so Room builds rows through the no-arg
    // constructor and the setters.
    @Ignore
    public SectionGadgetTypeHidden(int sectionId, @NonNull String iPlaceId, int gadgetType) {
        this.sectionId = sectionId;
        this.iPlaceId = iPlaceId;
        this.gadgetType = gadgetType;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    @NonNull
    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(@NonNull String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }

    public int getGadgetType() {
        return gadgetType;
    }

    public void setGadgetType(int gadgetType) {
        this.gadgetType = gadgetType;
    }
}
