/*
 * Static ping-line settings. Its enabled flag is one of the three checked before the overlay is
 * drawn.
 */
package fenrodex.core.ping;

public class PingConfig {
    public static boolean enabled = true;
    public static String textColor = "&f";
    public static int iconSize = 14;
}
