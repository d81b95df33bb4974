/*
 * Declares the Room queries for the Notification table. Almost every query is scoped to one place
 * id, and every list result is ordered newest first by idNotification descending. "Not read"
 * consistently means read = 0 or read IS NULL. The four level filters select levels 1 to 4
 * exactly, so rows with other or null levels appear only in the unfiltered queries.
 */
package es.zenmefen.grupoon.db.Notification;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface NotificationDao {

	/**
	 * The LiveData form re-emits whenever the table changes. The List forms run synchronously, and
	 * Room rejects them on the main thread unless configured otherwise.
	 */
	@Query("SELECT * FROM Notification WHERE idiPlace = :iPlaceId ORDER BY idNotification DESC")
	LiveData<List<Notification>> selectNotifications(String iPlaceId);

	@Query("SELECT * FROM Notification WHERE idiPlace = :iPlaceId ORDER BY idNotification DESC")
	List<Notification> selectAllNotifications(String iPlaceId);

	@Query("SELECT * FROM Notification WHERE idiPlace = :iPlaceId AND (read = 0 OR read IS NULL) ORDER BY idNotification DESC")
	List<Notification> selectNotRead(String iPlaceId);

	@Query("SELECT * FROM Notification WHERE idiPlace = :iPlaceId AND level = 1 ORDER BY idNotification DESC")
	List<Notification> selectNotificationsInfo(String iPlaceId);

	@Query("SELECT * FROM Notification WHERE idiPlace = :iPlaceId AND level = 2 ORDER BY idNotification DESC")
	List<Notification> selectNotificationsWarning(String iPlaceId);

	@Query("SELECT * FROM Notification WHERE idiPlace = :iPlaceId AND level = 3 ORDER BY idNotification DESC")
	List<Notification> selectNotificationsError(String iPlaceId);

	@Query("SELECT * FROM Notification WHERE idiPlace = :iPlaceId AND level = 4 ORDER BY idNotification DESC")
	List<Notification> selectNotificationsFatal(String iPlaceId);

	/**
	 * Uses the default ABORT strategy, so inserting an existing (idNotification, idiPlace) pair
	 * throws SQLiteConstraintException.
	 */
	@Insert
	void insert(Notification notification);

	/**
	 * Duplicate keys are skipped, so an existing row keeps its stored fields, including its read
	 * flag.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	void insertAll(List<Notification> notifications);

	@Query("DELETE FROM Notification WHERE idiPlace=:iPlaceId")
	void delete(String iPlaceId);

	/**
	 * Counts unread rows across all places, not just one.
	 */
	@Query("SELECT COUNT(*) FROM Notification WHERE read = 0 OR read IS NULL")
	int getAllCountNotificationsNotRead();

	@Query("SELECT COUNT(*) FROM Notification WHERE (read = 0 OR read IS NULL) AND idiPlace = :iPlaceId")
	int getCountNotificationsNotRead(String iPlaceId);

	@Query("UPDATE Notification SET read = 1 WHERE idiPlace = :iPlaceId")
	void markAsRead(String iPlaceId);

	@Query("UPDATE Notification SET read = 1 WHERE idiPlace = :iPlaceId AND idNotification = :notificationId")
	void markNotificationAsRead(String iPlaceId, int notificationId);

	/**
	 * Returns the highest id for the place; Room yields 0 for a primitive int when no row matches.
	 */
	@Query("SELECT idNotification FROM Notification WHERE idiPlace = :iPlaceId ORDER BY idNotification DESC LIMIT 1")
	int selectMaxIdNotification(String iPlaceId);

}
