package es.zenmefen.grupoon.model.beans.Cloud;

/**
 * Body of ServiceCloud.updateUserDevice. Nothing in this part of the app sends it, so it has no
 * fields yet.
 */
public class UserDeviceCloud {
}
