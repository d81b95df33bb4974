/*
 * Shows the pumps of the place that MySharedPreferences.getLoggedServerUUID() returns, as
 * LiveData. That id is read once, in the constructor, so later changes to it are not picked up.
 */
package es.zenmefen.grupoon.db.Pump;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.db.Utils.AppDatabase;

import java.util.List;

public class PumpViewModel extends AndroidViewModel {
  public final LiveData<List<Pump>> pumps;

  public PumpViewModel(Application application) {
    super(application);
    pumps = AppDatabase.getInstance(this.getApplication()).pumpDao().selectAllPumpsFromIplace(MySharedPreferences.getLoggedServerUUID());
  }
}
