/*
 * Gson-mapped composite key of a UserCloudInfo entry, pairing the cloud user id with the iPlace id
 * under the keys idCloudUser_FK and idiPlace_FK. The Java names drop the underscores, so the
 * @SerializedName values are what must match the server.
 */
package es.zenmefen.grupoon.model.beans.Cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdUserServerCloud {

    @SerializedName("idCloudUser_FK")
    @Expose
    private String idCloudUserFK;
    @SerializedName("idiPlace_FK")
    @Expose
    private String idiPlaceFK;

    public String getIdCloudUserFK() {
        return idCloudUserFK;
    }

    public void setIdCloudUserFK(String idCloudUserFK) {
        this.idCloudUserFK = idCloudUserFK;
    }

    public String getIdiPlaceFK() {
        return idiPlaceFK;
    }

    public void setIdiPlaceFK(String idiPlaceFK) {
        this.idiPlaceFK = idiPlaceFK;
    }

}
