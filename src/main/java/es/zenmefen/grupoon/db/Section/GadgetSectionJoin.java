/*
 * Room link entity between a Section and a Gadget. Both foreign keys share the iPlaceId column, so
 * a link can never cross places. Deleting or re-keying either parent deletes or updates the link
 * through its cascade. Each of the two composite indexes backs one foreign key, and
 * SectionDao.selectAllHavingGadgets joins on sectionId.
 */
package es.zenmefen.grupoon.db.Section;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Gadget.Gadget;

/**
 * Places a gadget in a section of the same iPlace.
 */
@Entity(primaryKeys = {"sectionId", "gadgetId", "iPlaceId"},
        foreignKeys = {
                @ForeignKey(entity = Section.class,
                        parentColumns = {"sectionId", "iPlaceId"},
                        childColumns = {"sectionId", "iPlaceId"},
                        onDelete = ForeignKey.CASCADE,
                        onUpdate = ForeignKey.CASCADE),
                @ForeignKey(entity = Gadget.class,
                        parentColumns = {"gadgetId", "iPlaceId"},
                        childColumns = {"gadgetId", "iPlaceId"},
                        onDelete = ForeignKey.CASCADE,
                        onUpdate = ForeignKey.CASCADE)},
        indices = {@Index({"sectionId", "iPlaceId"}), @Index({"gadgetId", "iPlaceId"})})
public class GadgetSectionJoin {

    // The three fields together form the key, so each section and gadget pair occurs at most once
    // per iPlace.
    private int sectionId;
    private int gadgetId;
    @NonNull
    private String iPlaceId = "";

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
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
}
