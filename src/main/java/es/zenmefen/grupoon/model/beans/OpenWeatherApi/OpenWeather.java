/*
 * Holds the parts of an OpenWeather current-weather JSON answer: the place name, temperature and
 * humidity under main, wind speed, and a list of weather entries with their icon. There are no
 * setters, so the fields stay null unless something such as a JSON mapper fills them.
 */
package es.zenmefen.grupoon.model.beans.OpenWeatherApi;

import java.util.List;

/**
 * The parts of the OpenWeather "current weather" answer that the app keeps (see WeatherDB).
 */
public class OpenWeather {

    private String name;
    private Main main;
    private Wind wind;
    private List<Weather> weather;

    public String getName() {
        return name;
    }

    public Main getMain() {
        return main;
    }

    public Wind getWind() {
        return wind;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public static class Main {
        /**
         * Boxed types, so a missing value reads as null rather than zero.
         */
        private Double temp;
        private Integer humidity;

        public Double getTemp() {
            return temp;
        }

        public Integer getHumidity() {
            return humidity;
        }
    }

    public static class Wind {
        private Double speed;

        public Double getSpeed() {
            return speed;
        }
    }

    public static class Weather {
        private String icon;

        public String getIcon() {
            return icon;
        }
    }
}
