/*
 * Room query declarations for the table linking rules to gadgets within one iPlaceId. Links can be
 * bulk inserted, with conflicts replaced, or read back per iPlaceId, and a gadget's rules can be
 * read through a join.
 */
package es.zenmefen.grupoon.db.Rule;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface GadgetRuleDao {

    @Insert(onConflict=OnConflictStrategy.REPLACE)
    public void insertAll(List<GadgetRuleJoin> gadgetRule);


    /**
     * Matching on both ruleId and iPlaceId means a rule with the same ruleId under another
     * iPlaceId never joins. Results come highest position first.
     */
    @Query("SELECT R.* FROM Rule R INNER JOIN GadgetRuleJoin GRJ ON R.ruleId = GRJ.ruleId AND R.iPlaceId = GRJ.iPlaceId WHERE GRJ.gadgetId =:gadgetId AND GRJ.iPlaceId = :iPlaceId ORDER BY GRJ.position DESC")
    public List<Rule> getRulesForGadget(int gadgetId, String iPlaceId);

    @Query("SELECT * FROM GadgetRuleJoin WHERE iPlaceId =:iPlaceId ORDER BY position DESC")
    public List<GadgetRuleJoin> selectAll(String iPlaceId);
}
