/*
 * Static settings that the money overlay reads on every draw. Nothing here is final, so a change
 * shows on the next frame.
 */
package fenrodex.core.money;

public class MoneyConfig {
    /**
     * Null until it is assigned. MoneyDrawHandler accepts up-left, up-right, bottom-left and
     * bottom-right.
     */
    public static String position;
    public static int xPosition;
    public static int yPosition;
    public static boolean enabled = true;
    public static String textColor = "&6";
    public static int iconSize = 14;
}
