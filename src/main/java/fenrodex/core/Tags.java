/*
 * Holds a version string constant, and the private constructor blocks outside instantiation.
 */
package fenrodex.core;

public class Tags {
    public static final String VERSION = "1.0";

    private Tags() {
    }
}
