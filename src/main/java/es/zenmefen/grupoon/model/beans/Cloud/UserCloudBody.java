/*
 * Carries a username and password fixed at construction. With no accessors, only reflection reads
 * them.
 */
package es.zenmefen.grupoon.model.beans.Cloud;

/**
 * Body of the cloud sign-in.
 */
public class UserCloudBody {

    private String username;
    private String password;

    public UserCloudBody(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
