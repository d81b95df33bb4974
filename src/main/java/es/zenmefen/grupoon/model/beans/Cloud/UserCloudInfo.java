/*
 * Gson-mapped link between the cloud user and one iPlace, returned by getUserInfo and inside
 * UserCloudInfoChecksum. It carries the composite id, the iPlace details and local login
 * credentials, and derives a cloud URL and a local URL for the iPlace.
 */
package es.zenmefen.grupoon.model.beans.Cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import es.zenmefen.grupoon.api.MySharedPreferences;

public class UserCloudInfo {

    @SerializedName("id")
    @Expose
    private IdUserServerCloud id;
    @SerializedName("iPlace")
    @Expose
    private IPlace iPlace;
    @SerializedName("localUser")
    @Expose
    private String localUser;
    @SerializedName("localPassword")
    @Expose
    private String localPassword;

    public IdUserServerCloud getId() {
        return id;
    }

    public void setId(IdUserServerCloud id) {
        this.id = id;
    }

    public String getLocalUser() {
        return localUser;
    }

    public void setLocalUser(String localUser) {
        this.localUser = localUser;
    }

    public IPlace getIPlace() {
        return iPlace;
    }

    public void setIPlace(IPlace iPlace) {
        this.iPlace = iPlace;
    }

    /**
     * Puts idiPlace into the format pattern read from preferences, where the pattern's first %s
     * sits; iPlace must be non-null.
     */
    public String getCloudURL() {
        return String.format(MySharedPreferences.getCloudTunnelURL(), getIPlace().getIdiPlace());
    }

    public String getLocalURL() {
        String url = "http://" + getIPlace().getIpAddress();
        if (getIPlace().getPort()!=null) {
            url += ":" + getIPlace().getPort();

        }
        return url;
    }

    public String getLocalPassword() {
        return localPassword;
    }

    public void setLocalPassword(String localPassword) {
        this.localPassword = localPassword;
    }
}
