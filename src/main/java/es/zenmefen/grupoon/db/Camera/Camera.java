/*
 * Defines the stored row for one camera of an iPlace, keyed by the camera id together with the
 * iPlace id, so the same camera id can exist in several iPlaces. The cascading foreign key removes
 * an iPlace's cameras when its Iplace row is deleted, and follows the row when that row's id
 * changes.
 */
package es.zenmefen.grupoon.db.Camera;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import es.zenmefen.grupoon.db.Iplace.Iplace;

@Entity(primaryKeys = {"cameraId", "iPlaceId"},
        foreignKeys = @ForeignKey(entity = Iplace.class,
                parentColumns = "iPlaceId",
                childColumns = "iPlaceId",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        indices = @Index("iPlaceId"))
public class Camera {

    private int cameraId;
    private String name;
    private String url;
    private int type;
    // The field starts as "" because it is part of the primary key and must not be null.
    @NonNull
    private String iPlaceId = "";

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    public String getIPlaceId() {
        return iPlaceId;
    }

    public void setIPlaceId(@NonNull String iPlaceId) {
        this.iPlaceId = iPlaceId;
    }
}
