/*
 * Response of getUserInfoChecksum: the server's checksum, a changed flag, the user's iPlace list
 * and their connection statuses. With no @SerializedName, Gson uses the field names themselves as
 * JSON keys, so renaming a field changes the mapping.
 */
package es.zenmefen.grupoon.model.beans.Cloud;

import java.util.List;

public class UserCloudInfoChecksum {

    private String checksum;
    /**
     * Primitive boolean, so a response without this key leaves it false.
     */
    private boolean changed;
    private List<UserCloudInfo> cloudUseriPlaces;
    private List<ConnectionStatusIplace> connectionStatus;


    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public List<UserCloudInfo> getCloudUseriPlaces() {
        return cloudUseriPlaces;
    }

    public void setCloudUseriPlaces(List<UserCloudInfo> cloudUseriPlaces) {
        this.cloudUseriPlaces = cloudUseriPlaces;
    }

    public List<ConnectionStatusIplace> getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(List<ConnectionStatusIplace> connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public UserCloudInfoChecksum() {
    }
}
