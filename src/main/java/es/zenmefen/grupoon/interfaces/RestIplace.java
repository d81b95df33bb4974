/*
 * Declares the Retrofit endpoints the app calls on an iPlace under api/v1: login, ping, bulk data
 * and element fetches, element value and task status writes, rule execution, historic chart points
 * and notifications. login posts the smartphone info and returns an Iplace. Every method except
 * login and ping sends a token in the Authorization header. Each method returns an unexecuted Call
 * that the caller runs with execute or enqueue.
 */
package es.zenmefen.grupoon.interfaces;

import es.zenmefen.grupoon.api.AppSetValue;
import es.zenmefen.grupoon.db.AppUserSmartphone;
import es.zenmefen.grupoon.db.ChartPoint;
import es.zenmefen.grupoon.db.Element.Element;
import es.zenmefen.grupoon.db.IpetrolData;
import es.zenmefen.grupoon.db.Iplace.Iplace;
import es.zenmefen.grupoon.db.IplaceData;
import es.zenmefen.grupoon.db.Notification.Notification;
import es.zenmefen.grupoon.db.Notification.NotificationsUser;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

//Servidor de comunicaciones con el iPlace
public interface RestIplace {

    @PUT("api/v1/smartphone/notification-allowed")
    Call<Void> setDeviceStatus(@Header("Authorization") String token, @Body Boolean allowed);

    @DELETE("api/v1/smartphone")
    Call<Void> deleteSmartphone(@Header("Authorization") String token);

    @POST("api/v1/login")
    Call<Iplace> login(@Body AppUserSmartphone info);

    @GET("api/v1/ping")
    Call<Void> ping();

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for lastUpdate or
     * sync sends the request without that parameter.
     */
    @GET("api/v1/iplacedata")
    Call<IplaceData> getIplaceData(@Header("Authorization") String token, @Query("updated") Long lastUpdate, @Query(value = "sync") Long sync);

    @GET("api/v1/ipetroldata")
    Call<IpetrolData> getIpetrolData(@Header("Authorization") String token, @Query(value = "mode") String mode);

    /**
     * gadgetIds goes out as one query string, so a list of ids has to be joined by the caller
     * beforehand.
     */
    @GET("api/v1/element")
    Call<List<Element>> getIplaceFavoritesData(@Header("Authorization") String token,  @Query("updated") Long lastUpdate, @Query(value = "gadgetIds")String gadgetIds);

    @PUT("api/v1/element/{id}/value")
    Call<Void> setValue(@Header("Authorization") String token, @Path("id") String idElement, @Body AppSetValue data);

    @PUT("api/v1/task/{id}/status")
    Call<Void> setTaskStatus(@Header("Authorization") String token, @Path("id") String idTask, @Body Boolean value);

    @GET("api/v1/element/{id}/historic")
    Call<List<ChartPoint>> getChartData(@Header("Authorization") String token, @Path("id") String idElement, @Query(value = "type") String type);

    @POST("api/v1/rule/{id}/execution")
    Call<Void> executeRule(@Header("Authorization") String token, @Path("id") String idRule, @Body JSONObject body);

    /**
     * fromId and readed are optional in the same way: a null value drops that parameter from the
     * URL.
     */
    @GET("api/v1/notification")
    Call<List<Notification>> getNotifications(@Header("Authorization") String token, @Query(value = "fromId") Integer fromId, @Query(value="readed") Integer readed);

    @POST("api/v1/notification/ack")
    Call<Void> insertNotificationsReadByUser(@Header("Authorization") String token, @Body NotificationsUser notificationsUser);

}
