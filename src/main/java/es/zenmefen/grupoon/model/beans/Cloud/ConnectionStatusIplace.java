/*
 * Gson-mapped connection state of one iPlace, as listed in UserCloudInfoChecksum. It holds the
 * iPlace id, a status code and two timestamps for the last status change and the last status
 * notification.
 */
package es.zenmefen.grupoon.model.beans.Cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConnectionStatusIplace {

    @SerializedName("lastStatusChange")
    @Expose
    private Long lastStatusChange;
    @SerializedName("lastStatusNotification")
    @Expose
    private Long lastStatusNotification;
    /**
     * Boxed Integer, so a status missing from the JSON stays null instead of 0; check for null
     * before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("idiPlace")
    @Expose
    private String idiPlace;

    public String getIdiPlace() {
        return idiPlace;
    }

    public void setIdiPlace(String idiPlace) {
        this.idiPlace = idiPlace;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getLastStatusChange() {
        return lastStatusChange;
    }

    public void setLastStatusChange(Long lastStatusChange) {
        this.lastStatusChange = lastStatusChange;
    }

    public Long getLastStatusNotification() {
        return lastStatusNotification;
    }

    public void setLastStatusNotification(Long lastStatusNotification) {
        this.lastStatusNotification = lastStatusNotification;
    }

}
