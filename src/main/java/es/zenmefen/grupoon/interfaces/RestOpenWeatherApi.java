/*
 * Declares two Retrofit GETs on the same data/2.5/weather endpoint for current weather. One
 * locates the place by latitude and longitude strings and the other by city name, and both pass
 * the application key as appid.
 */
package es.zenmefen.grupoon.interfaces;

import es.zenmefen.grupoon.model.beans.OpenWeatherApi.OpenWeather;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RestOpenWeatherApi {

    //To get the current information of the weather
    @GET("data/2.5/weather")
    Call<OpenWeather> getWheatherReportCoordinates(
            @Query("lat") String lat,
            @Query("lon") String lon,
            @Query("appid") String appId);

    @GET("data/2.5/weather")
    Call<OpenWeather> getWheatherReportCity(
            @Query("q") String city,
            @Query("appid") String appId);
}
