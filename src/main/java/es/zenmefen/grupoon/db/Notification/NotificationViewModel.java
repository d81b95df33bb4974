/*
 * Holds the notifications query for the logged server as LiveData, obtained once when the view
 * model is built. The server UUID is read only then, so a later change to it is not picked up.
 */
package es.zenmefen.grupoon.db.Notification;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.db.Utils.AppDatabase;

import java.util.List;

public class NotificationViewModel extends AndroidViewModel {

    public final LiveData<List<Notification>> notifications;

    public NotificationViewModel(Application application) {
        super(application);

        notifications = AppDatabase.getInstance(this.getApplication()).notificationDao().selectNotifications(MySharedPreferences.getLoggedServerUUID());
    }

}
