/*
 * Reads the local player's ping from the client's player list through reflection, and maps it to a
 * color and to text. getPing looks up the player's entry by name and tries several accessor and
 * field names in turn. It returns 0 when the player or the map entry is absent, or when a lookup
 * fails. getCachedPing wraps getPing so the reflection runs at most once per 500 ms, keeping the
 * last value and its time in shared static fields.
 */
package fenrodex.core.ping;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class PingUtils {
    /**
     * Inclusive upper bounds of the first three bands in getPingColor.
     */
    private static final int PING_GOOD = 50;
    private static final int PING_NORMAL = 100;
    private static final int PING_BAD = 200;

    private static int cachedPing = 0;
    /**
     * Starts at 0, so the first getCachedPing call refreshes because the current time minus 0
     * exceeds 500.
     */
    private static long lastPingCheck = 0;
    private static final long PING_CHECK_INTERVAL = 500;

    public static int getPing() {
        Minecraft mc = Minecraft.func_71410_x();

        try {
            // Returns 0 when field_71439_g or its field_71174_a is not yet set.
            if (mc.field_71439_g == null || mc.field_71439_g.field_71174_a == null) {
                return 0;
            }

            Object sendQueue = mc.field_71439_g.field_71174_a;

            String playerName = mc.field_71439_g.func_146103_bH().getName();

            try {
                // The player list is a map keyed by player name. Only a missing map reaches the
                // fallback below; any other error ends in the outer catch with 0
                Field playerInfoMapField = sendQueue.getClass().getDeclaredField("playerInfoMap");
                playerInfoMapField.setAccessible(true);
                Object playerInfo = ((Map<?, ?>) playerInfoMapField.get(sendQueue)).get(playerName);

                if (playerInfo != null) {
                    // Try the known accessor and field names one after another
                    try {
                        Method getResponseTimeMethod = playerInfo.getClass().getMethod("getResponseTime");
                        // The (int) cast unboxes an Integer. Any other result type throws and
                        // moves on to the next name.
                        return (int) getResponseTimeMethod.invoke(playerInfo);
                    } catch (Exception e1) {
                        try {
                            Method getPingMethod = playerInfo.getClass().getMethod("getPing");
                            return (int) getPingMethod.invoke(playerInfo);
                        } catch (Exception e2) {
                            try {
                                Field pingField = playerInfo.getClass().getDeclaredField("responseTime");
                                pingField.setAccessible(true);
                                return (int) pingField.get(playerInfo);
                            } catch (Exception e3) {
                                try {
                                    Field pingField = playerInfo.getClass().getDeclaredField("ping");
                                    pingField.setAccessible(true);
                                    return (int) pingField.get(playerInfo);
                                } catch (Exception e4) {
                                    return 0;
                                }
                            }
                        }
                    }
                }
                // A player name that is not in the map gives 0.
                return 0;

            } catch (NoSuchFieldException e) {
                // Obfuscated environment: fall back to the SRG names
                try {
                    Field playerInfoMapField = sendQueue.getClass().getDeclaredField("field_147310_i");
                    playerInfoMapField.setAccessible(true);
                    Object playerInfo = ((Map<?, ?>) playerInfoMapField.get(sendQueue)).get(playerName);
                    if (playerInfo != null) {
                        // This path reads the responseTime field only
                        Field pingField = playerInfo.getClass().getDeclaredField("field_78827_c");
                        return (int) pingField.get(playerInfo);
                    }
                    return 0;
                } catch (Exception ignored) {
                    return 0;
                }
            }

        } catch (Exception e) {
            return 0;
        }
    }

    public static int getPingColor(int ping) {
        // Bands are inclusive: 50 gives 0x55FF55, 51 and 100 give 0xFFFF55, 101 and 200 give
        // 0xFFAA00, and 201 or more gives 0xFF5555. Zero and negative values fall into the first
        // band.
        if (ping <= PING_GOOD) {
            return 0x55FF55;
        } else if (ping <= PING_NORMAL) {
            return 0xFFFF55;
        } else if (ping <= PING_BAD) {
            return 0xFFAA00;
        } else {
            return 0xFF5555;
        }
    }

    public static String formatPing(int ping) {
        // Plain decimal text with no unit: 42 becomes "42".
        return ping + "";
    }

    public static int getCachedPing() {
        long currentTime = System.currentTimeMillis();

        // If the last check was at 1000 ms, a call at 1400 returns the cached value, while a call
        // at 1501 refreshes it.
        if (currentTime - lastPingCheck > PING_CHECK_INTERVAL) {
            // A failed lookup's 0 is also cached, and is kept until the next refresh.
            cachedPing = getPing();
            lastPingCheck = currentTime;
        }

        return cachedPing;
    }
}
