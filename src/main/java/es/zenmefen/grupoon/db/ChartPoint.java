package es.zenmefen.grupoon.db;

/**
 * One point of an element's history: when, in epoch milliseconds, and the value then.
 */
public class ChartPoint {

    private long date;
    private String value;

    public long getDate() {
        return date;
    }

    public String getValue() {
        return value;
    }
}
