package com.driver.util;

/**
 * Fixed values shared by the app.
 */
public class AppConstants {

    /**
     * Value of a location's "type" for the pickup point (receivers carry another value).
     */
    public static final String ORDER_TYPE_PICKUP = "pickup";

    /**
     * The API's base URL: the system property "driver.api.url", by default a server on this
     * machine's port 8080. Tests and the start command point it at the stand-in they start.
     */
    public static String BASE_URL = System.getProperty("driver.api.url", "http://localhost:8080/");
}
