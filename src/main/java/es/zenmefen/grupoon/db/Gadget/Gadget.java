/*
 * Defines the stored row for a gadget, keyed by gadget id together with iPlace id, so ids only
 * need to be unique within one iPlace. Deleting an Iplace row deletes its gadgets through the
 * cascading foreign key. GadgetDao reads the favorite, type and typeName columns to pick gadgets
 * and to order them.
 */
package es.zenmefen.grupoon.db.Gadget;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Iplace.Iplace;

/**
 * A device or control of an iPlace, shown as one card; its readings are its Element rows.
 */
@Entity(primaryKeys = {"gadgetId", "iPlaceId"},
        foreignKeys = @ForeignKey(entity = Iplace.class,
                parentColumns = "iPlaceId",
                childColumns = "iPlaceId",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        indices = @Index("iPlaceId"))
public class Gadget {

    private int gadgetId;
    @NonNull
    private String iPlaceId = "";
    private String name;
    private Boolean confirm;
    // Room stores these Booleans as 1 or 0, and null stays null. The favorite queries test
    // favorite = 1, so a null counts as not favorite.
    private Boolean favorite;
    private String decimalsFormat;
    private String literal;
    private String activeIcon;
    private String inactiveIcon;
    // selectByType filters on type, and the type ordering sorts on typeName.
    private int type;
    private String typeName;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getConfirm() {
        return confirm;
    }

    public void setConfirm(Boolean confirm) {
        this.confirm = confirm;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public String getDecimalsFormat() {
        return decimalsFormat;
    }

    public void setDecimalsFormat(String decimalsFormat) {
        this.decimalsFormat = decimalsFormat;
    }

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    public String getActiveIcon() {
        return activeIcon;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public String getInactiveIcon() {
        return inactiveIcon;
    }

    public void setInactiveIcon(String inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
