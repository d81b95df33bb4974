/*
 * Room entity for one price option of a price pole, keyed by option id, pole id and iPlace id
 * together. Its foreign key ties (pricePoleId, iPlaceId) to PricePole's (pricePoleWidgetId,
 * iPlaceId), so deleting a pole deletes its options and changing a pole's key updates theirs. The
 * index on the same two columns serves that foreign key.
 */
package es.zenmefen.grupoon.db.PricePole;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

/**
 * One price shown on a price pole; pricePoleId holds the pole's widget id.
 */
@Entity(primaryKeys = {"priceOptionId", "pricePoleId", "iPlaceId"},
        foreignKeys = @ForeignKey(entity = PricePole.class,
                parentColumns = {"pricePoleWidgetId", "iPlaceId"},
                childColumns = {"pricePoleId", "iPlaceId"},
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        indices = @Index({"pricePoleId", "iPlaceId"}))
public class PriceOption {

    // Unique only within its pole and iPlace, since the primary key is the three columns together;
    // two poles may each have an option 1.
    private int priceOptionId;
    private int pricePoleId;
    private String name;
    // Boxed, so an option can be stored with no price.
    private Double price;
    private String gradeId;
    @NonNull
    private String iPlaceId = "";

    public int getPriceOptionId() {
        return priceOptionId;
    }

    public void setPriceOptionId(int priceOptionId) {
        this.priceOptionId = priceOptionId;
    }

    public int getPricePoleId() {
        return pricePoleId;
    }

    public void setPricePoleId(int pricePoleId) {
        this.pricePoleId = pricePoleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    @NonNull
    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(@NonNull String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }
}
