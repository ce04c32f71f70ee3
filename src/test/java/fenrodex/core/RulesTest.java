/*
 * Checks the pure helpers on fixed inputs: chat-code and hex parsing with its white fallback,
 * separators that ignore the default locale, and the ping colour steps.
 */
package fenrodex.core;

import static org.junit.Assert.assertEquals;

import fenrodex.core.money.MoneyFormatter;
import fenrodex.core.ping.PingUtils;

import java.util.Locale;

import org.junit.Test;

public class RulesTest {
    @Test
    public void colorParserReadsChatCodesAndHexElseWhite() {
        assertEquals(0xFFAA00, ColorParser.parseColor("&6"));
        assertEquals(0x000000, ColorParser.parseColor("&0"));
        assertEquals(0xFF5555, ColorParser.parseColor("&c"));
        assertEquals(0xFF5555, ColorParser.parseColor("&C"));
        assertEquals(0xFFD700, ColorParser.parseColor("#FFD700"));
        assertEquals(0x12ab3c, ColorParser.parseColor("#12ab3c"));
        // Null, empty, a bad digit, too short, too long, short or non-hex digits and a missing '#'
        // all fall back; String.valueOf keeps null usable as a message.
        for (String other : new String[] {null, "", "&z", "&", "&6x", "#12", "#GGGGGG", "FFD700"}) {
            assertEquals(String.valueOf(other), 0xFFFFFF, ColorParser.parseColor(other));
        }
    }

    @Test
    public void moneyFormatterGroupsThousandsWithTwoDecimalsOnAnyLocale() {
        Locale locale = Locale.getDefault();
        // The German default swaps ',' and '.', so passing shows the locale is fixed; finally
        // restores it for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("1,234.50", MoneyFormatter.formatMoney(1234.5));
            assertEquals("0.00", MoneyFormatter.formatMoney(0));
            assertEquals("1,234,567.89", MoneyFormatter.formatMoney(1234567.891));
            assertEquals("-1,000.00", MoneyFormatter.formatMoney(-1000));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void pingColourBoundsAreInclusive() {
        // Each bound is tried on both sides, so the steps end at 50, 100 and 200 inclusive.
        assertEquals(0x55FF55, PingUtils.getPingColor(50));
        assertEquals(0xFFFF55, PingUtils.getPingColor(51));
        assertEquals(0xFFFF55, PingUtils.getPingColor(100));
        assertEquals(0xFFAA00, PingUtils.getPingColor(101));
        assertEquals(0xFFAA00, PingUtils.getPingColor(200));
        assertEquals(0xFF5555, PingUtils.getPingColor(201));
    }
}
