/*
 * Declares the Retrofit calls to the cloud service: a form-encoded device clear, and a login that
 * answers with a string map. It can fetch the user's iPlaces in full or through a checksum request
 * returning UserCloudInfoChecksum. It also updates the user's device record and reads or replaces
 * an iPlace's favorite gadget ids. Only getUserInfo and getUserInfoChecksum send an Authorization
 * header.
 */
package es.zenmefen.grupoon.interfaces;

import es.zenmefen.grupoon.model.beans.Cloud.UserCloudBody;
import es.zenmefen.grupoon.model.beans.Cloud.UserCloudInfo;
import es.zenmefen.grupoon.model.beans.Cloud.UserCloudInfoChecksum;
import es.zenmefen.grupoon.model.beans.Cloud.UserDeviceCloud;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ServiceCloud {

    //AppServices
    @FormUrlEncoded
    @POST("AppSrv?action=clearDevice")
    Call<Void> clearDevice(@Field("token") String token);



    // CAPI
    @POST("login?rememberme=true")
    Call<Map<String, String>> login(@Body UserCloudBody user);

    @GET("cloud_user_iplace")
    Call<List<UserCloudInfo>> getUserInfo(@Header("Authorization") String token);

    @POST("cloud_user_iplace/checksum")
    Call<UserCloudInfoChecksum> getUserInfoChecksum(@Header("Authorization") String token, @Body RequestBody checksum);

    @PUT("cloud_user_device")
    Call<Void> updateUserDevice (@Body UserDeviceCloud userDeviceBody);

    @GET("iplace/{id}/gadget/favorite")
    Call<List<Integer>> getFavorites(@Path("id") String idiPlace);

    /**
     * The map body is serialized as a JSON object whose values are arrays of integer ids.
     */
    @PUT("iplace/{id}/gadget/favorite")
    Call<Void> updateFavorite(@Path("id") String idiPlace, @Body Map<String, List<Integer>> idControlador);
}
