/*
 * Holds one stored notification as a Room row. The row is keyed by notification id plus place id,
 * and it is deleted or re-keyed along with its parent Iplace row. The level field drives the
 * channel id, the compat priority, the sound and the tint color. Screenshots are kept as one
 * semicolon-separated string and expanded into absolute URLs on the logged server. The text
 * getters turn literal backslash-n sequences into real line breaks. The class is Serializable so a
 * whole instance can travel in a Bundle, which is how the detail dialog receives it.
 */
package es.zenmefen.grupoon.db.Notification;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.webkit.URLUtil;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.controller.IplaceApplication;
import es.zenmefen.grupoon.db.Iplace.Iplace;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * The composite key lets the same idNotification exist once per place. The idiPlace index serves
 * the foreign-key checks and every per-place query in the DAO.
 */
@Entity(foreignKeys = @ForeignKey(entity = Iplace.class,
        parentColumns = "iPlaceId",
        childColumns = "idiPlace",
        onUpdate = ForeignKey.CASCADE,
        onDelete = ForeignKey.CASCADE), primaryKeys = {"idNotification", "idiPlace"}, indices = {@Index("idiPlace")})
public class Notification implements Serializable, Cloneable {
	public static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private int idNotification;
	// Room requires primary-key columns to be non-null, so this starts as "" rather than null.
	@NonNull
	private String idiPlace = "";
	private Long launchDate;
	private String title;
	private String body;
	private String description;
	private Integer alert;
	private Integer level;
	private Integer cloudNotificationCode;
	private String screenShots;
	private Boolean read;

	// Only these two codes are named here, but isSpecialNotification is true for any non-null
	// code.
	public static final Integer CLOUD_CODE_DISCONNECTED = 101;
	public static final Integer CLOUD_CODE_CONNECTED = 102;

	// Level 1 maps to "1", level 4 to "4"; other levels map to "2" (see getChannelId).
	public static final String CHANNEL_ID_LOW_IMPORTANCE = "1";
	public static final String CHANNEL_ID_MEDIUM_IMPORTANCE = "2";
	public static final String CHANNEL_ID_HIGH_IMPORTANCE = "3";
	public static final String CHANNEL_ID_MAX_IMPORTANCE = "4";

	public Integer getIdNotification() {
		return idNotification;
	}

	public void setIdNotification(Integer idNotification) {
		this.idNotification = idNotification;
	}

	@NonNull
	public String getIdiPlace() {
		return idiPlace;
	}

	public void setIdiPlace(@NonNull String idiPlace) {
		this.idiPlace = idiPlace;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public Integer getAlert() {
		return alert;
	}

	public void setAlert(Integer alert) {
		this.alert = alert;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Long getLaunchDate() {
		return launchDate;
	}

	public void setLaunchDate(Long launchDate) {
		this.launchDate = launchDate;
	}

	public boolean isSpecialNotification() {
		return cloudNotificationCode != null;
	}

	@Override
	public String toString() {
		return "idNotification:" + idNotification + " ; idiPlace:" + idiPlace + " ; title:" + title;
	}

	// The switch unboxes level, so a null level throws NullPointerException. Because default sits
	// directly above case 2 and falls into it, unknown levels such as 0 or 7 get the medium
	// channel "2".
	public String getChannelId() {
		String channelId = CHANNEL_ID_MEDIUM_IMPORTANCE;
		switch (level) {
			case 1:
				channelId = CHANNEL_ID_LOW_IMPORTANCE;
				break;
			default:
			case 2:
				channelId = CHANNEL_ID_MEDIUM_IMPORTANCE;
				break;
			case 3:
				channelId = CHANNEL_ID_HIGH_IMPORTANCE;
				break;
			case 4:
				channelId = CHANNEL_ID_MAX_IMPORTANCE;
				break;

		}

		return channelId;

	}

	// Levels 3 and 4 both give PRIORITY_HIGH. Any other non-null level falls into the case 2
	// branch and gives PRIORITY_DEFAULT.
	public Integer getPriority() {
		Integer priority = NotificationCompat.PRIORITY_DEFAULT;
		switch (level) {
			case 1:
				priority = NotificationCompat.PRIORITY_LOW;
				break;
			default:
			case 2:
				priority = NotificationCompat.PRIORITY_DEFAULT;
				break;
			case 3:
				priority = NotificationCompat.PRIORITY_HIGH;
				break;
			case 4:
				priority = NotificationCompat.PRIORITY_HIGH;
				break;

		}

		return priority;
	}

	// The custom sound is used only when RingtoneManager can resolve a Ringtone for its URI;
	// otherwise the default notification sound stays. Comparing level == 4 unboxes it, so a null
	// level throws.
	public Uri getSound() {
		// 4 es wolp sound
		Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		if (level == 4) {
			Uri wolpURI = IplaceApplication.getWolpSoundUri();
			Ringtone wolp = RingtoneManager.getRingtone(IplaceApplication.getInstance(), wolpURI);
			if (wolp != null) {
				sound = wolpURI;
			}

		}
		return sound;
	}

	// Returns a color resource id, not a color value, so callers resolve it with
	// ContextCompat.getColor as the adapter and dialog do. Levels outside 1–4 give gray.
	public int getColorNotification() {
		int colorNotification = R.color.colorGray;
		switch (level) {

			case 1:
				colorNotification = R.color.colorGreen;
				break;
			case 2:
				colorNotification = R.color.colorOrange;
				break;
			case 3:
				colorNotification = R.color.colorRedDark;
				break;
			case 4:
				colorNotification = R.color.colorRed;
				break;
			default:
				colorNotification = R.color.colorGray;


		}
		return colorNotification;

	}

	public Integer getCloudNotificationCode() {
		return cloudNotificationCode;
	}

	public void setCloudNotificationCode(Integer cloudNotificationCode) {
		this.cloudNotificationCode = cloudNotificationCode;
	}

	public String getScreenShots() {
		return screenShots;
	}

	public void setScreenShots(String screenShots) {
		this.screenShots = screenShots;
	}

	public Boolean getRead() {
		return read;
	}

	public void setRead(Boolean read) {
		this.read = read;
	}

	// Example: "a.png;b.png;" splits to ["a.png","b.png"], because split drops trailing empty
	// strings. Each entry becomes server + "/images/notifications/" + name and is kept only if
	// that absolute URL is valid. Input ";" splits to an empty array and yields an empty list, as
	// do null, "", "null" and "null;".
	public ArrayList<String> getFinalValidUrlsScreenShots() {
		ArrayList<String> finalValidUrlsScreenShots = new ArrayList<>();
		if (this.screenShots != null && !screenShots.isEmpty() && !this.screenShots.equals("null") && !this.screenShots.equals
				("null;")) {
			String[] screenShotsArray = this.screenShots.split(";");
			if (screenShotsArray.length > 0) {
				for (String currentScreenShot : screenShotsArray) {
					if (URLUtil.isValidUrl(getScreenShotAbsoluteUrl(currentScreenShot))) {
						finalValidUrlsScreenShots.add(getScreenShotAbsoluteUrl(currentScreenShot));
					}
				}
			}
		}
		return finalValidUrlsScreenShots;
	}

	// The base comes from the stored fastest-server preference at call time, so the result changes
	// if the logged server changes.
	public String getScreenShotAbsoluteUrl(String screenShot) {
		return MySharedPreferences.getLoggedFastestServerURL() + "/images/notifications/" + screenShot;

	}


	public String getDescription() {
		// Null is returned as "", so views never receive null text.
		return description == null ? "" : description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getContent() {
		if (body != null) {
			// The regex \\n matches a literal backslash followed by n, and the replacement yields
			// a real newline. So the text "a\nb" typed with a backslash becomes two lines. A null
			// body gives "".
			return body.replaceAll("\\\\n", "\\\n");

		}
		return "";
	}

	// Same conversion as getContent, applied to description.
	public String getDescriptionFromPush() {
		if (description != null) {
			return description.replaceAll("\\\\n", "\\\n");

		}
		return "";
	}

	// Produces exactly the same result as getContent.
	public String getBodyFromPush() {
		if (body != null) {
			return body.replaceAll("\\\\n", "\\\n");

		}
		return "";
	}



	// Swaps body and description in place, so a second call restores the original values.
	public void parseBodyAndDescriptionFromPush() {
		String aux = description;
		this.description = body;
		this.body = aux;
	}

}
