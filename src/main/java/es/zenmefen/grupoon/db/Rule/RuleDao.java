/*
 * Room query declarations for the Rule table, all scoped by iPlaceId. Rules can be inserted in
 * bulk with conflicts replaced, deleted singly or per iPlaceId, and listed per iPlaceId.
 */
package es.zenmefen.grupoon.db.Rule;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface RuleDao {

    @Insert(onConflict=OnConflictStrategy.REPLACE)
    public void insertAll(List<Rule> rules);

    @Query("DELETE FROM Rule WHERE ruleId=:ruleId AND iPlaceId=:iPlaceId")
    public void deleteRule(int ruleId, String iPlaceId);

    /**
     * Removes every rule of the given iPlaceId. GadgetRuleJoin's cascading foreign key also
     * removes their links.
     */
    @Query("DELETE FROM Rule WHERE  iPlaceId=:iPlaceId")
    void delete(String iPlaceId);

    @Query("SELECT * FROM Rule WHERE iPlaceId =:iPlaceId")
    List<Rule> selectAll(String iPlaceId);
}
