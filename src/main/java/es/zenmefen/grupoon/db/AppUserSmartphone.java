package es.zenmefen.grupoon.db;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Body of an iPlace login: the iPlace user and this phone's push token, so the iPlace can reach
 * the phone.
 */
public class AppUserSmartphone {

    private String iPlaceId;
    private String username;
    private String password;
    private String token;

    public static AppUserSmartphone getAppUserSmartphone(String uuid, String username, String password) {
        AppUserSmartphone appUserSmartphone = new AppUserSmartphone();
        appUserSmartphone.iPlaceId = uuid;
        appUserSmartphone.username = username;
        appUserSmartphone.password = password;
        appUserSmartphone.token = FirebaseInstanceId.getInstance().getToken();
        return appUserSmartphone;
    }
}
