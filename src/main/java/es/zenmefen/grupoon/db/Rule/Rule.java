/*
 * Room entity for a named rule of an iPlace. The key is rule id plus iPlace id, so the same rule
 * number can appear in different places. Removing or re-keying the parent Iplace deletes or
 * updates its rules through the cascade, and the iPlaceId index keeps that lookup from scanning
 * the table.
 */
package es.zenmefen.grupoon.db.Rule;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Iplace.Iplace;

/**
 * A rule of an iPlace that the user can execute; GadgetRuleJoin links it to gadgets.
 */
@Entity(primaryKeys = {"ruleId", "iPlaceId"},
        foreignKeys = @ForeignKey(entity = Iplace.class,
                parentColumns = "iPlaceId",
                childColumns = "iPlaceId",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        indices = @Index("iPlaceId"))
public class Rule {

    private int ruleId;
    private String name;
    // Part of the primary key, so it gets a non-null default that satisfies NOT NULL until it is
    // set.
    @NonNull
    private String iPlaceId = "";

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @NonNull
    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(@NonNull String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }
}
