package es.zenmefen.grupoon.db.Section;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

import java.util.List;

/**
 * The links go away with their section or gadget through the cascades, so only inserting is
 * needed.
 */
@Dao
public interface GadgetSectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GadgetSectionJoin> gadgetSections);
}
