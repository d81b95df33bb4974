/*
 * Room entity for one section of an iPlace, keyed by section id plus iPlace id. Sections form a
 * tree through parent, which SectionDao walks down from the root. Deleting the Iplace cascades to
 * its sections, and through GadgetSectionJoin to their links.
 */
package es.zenmefen.grupoon.db.Section;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Iplace.Iplace;

/**
 * A section of an iPlace (a floor, a room). parent is the enclosing section, null for the root.
 */
@Entity(primaryKeys = {"sectionId", "iPlaceId"},
        foreignKeys = @ForeignKey(entity = Iplace.class,
                parentColumns = "iPlaceId",
                childColumns = "iPlaceId",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        indices = @Index("iPlaceId"))
public class Section {

    private int sectionId;
    @NonNull
    private String iPlaceId = "";
    private String name;
    // Holds a sectionId of the same iPlace. SectionDao.selectRootSection looks for IS NULL, and
    // selectSectionsByParent matches on equality. No foreign key checks this value.
    private Integer parent;
    // Stored as given. Nothing in this entity reads or checks it.
    private String icon;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getParent() {
        return parent;
    }

    public void setParent(Integer parent) {
        this.parent = parent;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
