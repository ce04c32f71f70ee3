/*
 * Formats a money amount as fixed display text.
 */
package fenrodex.core.money;

import java.util.Locale;

public class MoneyFormatter {
    /**
     * Thousands grouped with commas and two decimals on every locale: 1234.5 gives "1,234.50"
     */
    public static String formatMoney(double money) {
        // Rounds to cents: 1234567.891 gives "1,234,567.89".
        return String.format(Locale.US, "%,.2f", money);
    }
}
