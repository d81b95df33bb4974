/*
 * Request body naming the notification ids a user has read, built by the notification list when it
 * marks rows as read. The constructor stamps the read time, the stored username and the Firebase
 * instance token, and keeps the id list as passed rather than copying it.
 */
package es.zenmefen.grupoon.db.Notification;

import com.google.firebase.iid.FirebaseInstanceId;

import es.zenmefen.grupoon.api.MySharedPreferences;

import java.util.Date;
import java.util.List;

public class NotificationsUser {

    private List<Integer> idsNotificationLog;
    private long readDate;
    private String token;
    private String username;


    public NotificationsUser(List<Integer> idsNotificationLog) {
        this.idsNotificationLog = idsNotificationLog;
        this.username = MySharedPreferences.getIplaceUsername();
        // Epoch milliseconds at construction, so this records when the body was built, not when it
        // was sent.
        this.readDate = new Date().getTime();
        this.token = FirebaseInstanceId.getInstance().getToken();
    }


    public List<Integer> getIdsNotificationLog() {
        return idsNotificationLog;
    }

    public void setIdsNotificationLog(List<Integer> ids) {
        this.idsNotificationLog = ids;
    }

    public long getReadDate() {
        return readDate;
    }

    public void setReadDate(long date) {
        this.readDate = date;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
