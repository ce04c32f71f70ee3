/*
 * Server-side proxy whose empty registerHandlers registers no packet handlers.
 */
package fenrodex.core;

public class CommonProxy {
    public void registerHandlers() {
    }
}
