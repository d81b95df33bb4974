package es.zenmefen.grupoon.api;

/**
 * Body of api/v1/element/{id}/value: the new value of the element.
 */
public class AppSetValue {

    private String value;

    public void setValue(String value) {
        this.value = value;
    }
}
