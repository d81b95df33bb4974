/*
 * Serves a canned OpenWeather answer from a local server and calls RestOpenWeatherApi through
 * Retrofit with the Gson converter. It stores the result as a WeatherDB row and checks the
 * one-hour freshness rule and that each iPlace keeps a single row.
 */
package es.zenmefen.grupoon.interfaces;

import es.zenmefen.grupoon.AppTestBase;
import es.zenmefen.grupoon.db.Weather.WeatherDB;
import es.zenmefen.grupoon.model.beans.OpenWeatherApi.OpenWeather;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RestOpenWeatherApiTest extends AppTestBase {

    @Test
    public void weatherAnswerFillsTheBeanAndOneRowPerIplaceStaysFreshForAnHour() throws Exception {
        // Only this path and query are answered, so the call below must build exactly these
        // parameters.
        String url = startServer(answer("/data/2.5/weather?lat=40.4&lon=-3.7&appid=key",
                json("{'name':'Madrid','main':{'temp':21.4,'humidity':40},'wind':{'speed':5.2},'weather':[{'icon':'01d'}]}")));
        loggedIplace("http://127.0.0.1:1");
        RestOpenWeatherApi api = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .build().create(RestOpenWeatherApi.class);

        OpenWeather weather = api.getWheatherReportCoordinates("40.4", "-3.7", "key").execute().body();
        // Rounding turns the temperature 21.4 into 21 and the wind speed 5.2 into 5.
        db().weatherDao().insert(new WeatherDB(weather.getName(), (int) Math.round(weather.getMain().getTemp()),
                weather.getMain().getHumidity(), (int) Math.round(weather.getWind().getSpeed()), weather.getWeather().get(0).getIcon()));
        WeatherDB stored = db().weatherDao().selectOneByIplaceId(IPLACE_ID);
        // The temperature is read back as the text "21".
        assertEquals("21", stored.getTemperature());
        assertEquals("01d", stored.getIconName());
        assertFalse(stored.shouldPerformUpdate());

        // Sixty-one minutes old is past the one-hour limit. Inserting the row again replaces it,
        // so one row remains and it is now due for an update.
        stored.setUpdated(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(61));
        db().weatherDao().insert(stored);
        assertEquals(1, column("SELECT iPlaceId FROM WeatherDB").size());
        assertTrue(db().weatherDao().selectOneByIplaceId(IPLACE_ID).shouldPerformUpdate());
    }
}
