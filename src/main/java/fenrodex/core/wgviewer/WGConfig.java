/*
 * Static settings that the region overlay reads on each draw. position starts null and is expected
 * to be up-left, up-right, down-left or down-right.
 */
package fenrodex.core.wgviewer;

public class WGConfig {
    public static String position;
    public static int xPosition;
    public static int yPosition;
    public static boolean enabled = true;
    public static String textColor = "&f";
    public static int iconSize = 14;
}
