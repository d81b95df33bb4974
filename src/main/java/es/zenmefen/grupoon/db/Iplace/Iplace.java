/*
 * Room entity for one iPlace row, keyed by iPlaceId, holding its login credentials, two addresses,
 * session token, sync timestamps and map position. Besides plain accessors it derives two values:
 * an MD5 hex form of the password, and coordinates that read a 0,0 position as unknown. IplaceDao
 * refers to these columns by field name in its SQL, so renaming a field changes the column those
 * queries must use.
 */
package es.zenmefen.grupoon.db.Iplace;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * An iPlace the user can log in to. Every table of the app hangs from this row by its iPlaceId.
 * The login answer of an iPlace is read into this class as well.
 */
@Entity
public class Iplace {

    /**
     * Value of type for cloud rows; IplaceDao's queries use the literal 1 for the same check, so
     * both must change together.
     */
    public static final int TYPE_CLOUD = 1;

    @PrimaryKey
    @NonNull
    private String iPlaceId = "";
    private String username;
    private String password;
    // Local address and cloud tunnel address.
    private String ip1;
    private String ip2;
    private String name;
    private String jwt;
    private boolean needSync;
    private boolean ipetrolData;
    /**
     * Boxed so the column can hold null, unlike the primitive updatedAt and syncAt, which default
     * to 0 in a new object.
     */
    private Long tokenCreatedAt;
    private long updatedAt;
    private long syncAt;
    private Long lastStatusChange;
    /**
     * Nullable flag; IplaceDao writes it as an int and selectAllWithKeepBackgroundButLogged
     * matches only the value 1, so rows holding null or false are both left out.
     */
    private Boolean keepBackground;
    /**
     * Compared with TYPE_CLOUD (1); IplaceDao also lists rows of type 0 on their own.
     */
    private int type;
    private int cloudNotificationCode;
    private int idUser;
    private double latitude;
    private double longitude;

    @NonNull
    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(@NonNull String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Lower-case hex MD5 of the password, null when there is no password.
     */
    public String getPasswordInMd5() {
        // No digest is computed for a null password, but an empty string is still hashed.
        if (password == null) return null;
        try {
            // Bytes are taken as UTF-8, so the digest does not depend on the device's default
            // charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes BigInteger read the 16 digest bytes as a positive number, and %032x
            // pads to 32 hex digits; without the padding a digest whose first byte is 0x0f would
            // print as 31 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected; it is rethrown
            // unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    public String getIp1() {
        return ip1;
    }

    public void setIp1(String ip1) {
        this.ip1 = ip1;
    }

    public String getIp2() {
        return ip2;
    }

    public void setIp2(String ip2) {
        this.ip2 = ip2;
    }

    /**
     * Returns the same field as getIp2; there is no separate cloud address field.
     */
    public String getCloudUrl() {
        return ip2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public boolean isNeedSync() {
        return needSync;
    }

    public void setNeedSync(boolean needSync) {
        this.needSync = needSync;
    }

    public boolean isIpetrolData() {
        return ipetrolData;
    }

    public void setIpetrolData(boolean ipetrolData) {
        this.ipetrolData = ipetrolData;
    }

    public Long getTokenCreatedAt() {
        return tokenCreatedAt;
    }

    public void setTokenCreatedAt(Long tokenCreatedAt) {
        this.tokenCreatedAt = tokenCreatedAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getSyncAt() {
        return syncAt;
    }

    public void setSyncAt(long syncAt) {
        this.syncAt = syncAt;
    }

    public Long getLastStatusChange() {
        return lastStatusChange;
    }

    public void setLastStatusChange(Long lastStatusChange) {
        this.lastStatusChange = lastStatusChange;
    }

    public Boolean getKeepBackground() {
        return keepBackground;
    }

    public void setKeepBackground(Boolean keepBackground) {
        this.keepBackground = keepBackground;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCloudNotificationCode() {
        return cloudNotificationCode;
    }

    public void setCloudNotificationCode(int cloudNotificationCode) {
        this.cloudNotificationCode = cloudNotificationCode;
    }

    public int getIdUser() {
        return idUser;
    }

    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    // A place with no known position has both coordinates at 0, their value when absent.
    public Double getLatitudeParsed() {
        // Example: latitude 0 with longitude 3.7 returns 0.0, because only both being 0 counts as
        // no position.
        return latitude == 0 && longitude == 0 ? null : latitude;
    }

    public Double getLongitudeParsed() {
        // Same test as getLatitudeParsed, so the two return null together or return numbers
        // together.
        return latitude == 0 && longitude == 0 ? null : longitude;
    }
}
