/*
 * Draws a translucent panel in a screen corner with up to three rows (money, ping and region),
 * each an icon followed by text. draw works out which rows are enabled, sizes the panel from the
 * widest row, and places it from MoneyConfig's corner and offsets. It then paints the background
 * and border, and draws each row through drawIconAndText. Values come from static state kept
 * elsewhere: MoneyPacketHandler.currentMoney, PingUtils' cached ping, and WGPacketHandler's
 * currentRegion and canBuild. Rectangles and icons go straight through GL11 and the Tessellator.
 */
package fenrodex.core;

import fenrodex.core.money.MoneyConfig;
import fenrodex.core.money.MoneyFormatter;
import fenrodex.core.money.MoneyPacketHandler;
import fenrodex.core.ping.PingConfig;
import fenrodex.core.ping.PingUtils;
import fenrodex.core.wgviewer.WGConfig;
import fenrodex.core.wgviewer.WGPacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class OverlayRenderer {
    /**
     * Gap around the content and between icon and text; bgWidth adds it twice, once for each side.
     */
    private static final int PADDING = 4;
    private static final int PADDING_BOTTOM = 0;
    private static final int LINE_HEIGHT = 18;
    private static final int MIN_WIDTH = 80;
    private static final int BACKGROUND_COLOR = 0x4C404040;
    private static final int BORDER_COLOR = 0x46000000;

    private static final ResourceLocation MONEY_ICON =
            new ResourceLocation("moneyviewer", "textures/icons/fanick.png");
    private static final ResourceLocation SHIELD_ICON_GREEN =
            new ResourceLocation("wgviewer", "textures/icons/shield_green.png");
    private static final ResourceLocation SHIELD_ICON_RED =
            new ResourceLocation("wgviewer", "textures/icons/shield_red.png");
    private static final ResourceLocation PING_ICON =
            new ResourceLocation("pingviewer", "textures/icons/ping.png");

    /**
     * Taken once when the renderer is built and reused by every draw call.
     */
    private Minecraft mc = Minecraft.func_71410_x();

    public void draw() {
        ScaledResolution scaled = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);

        String position = MoneyConfig.position;
        int xOffset = MoneyConfig.xPosition;
        int yOffset = MoneyConfig.yPosition;

        String moneyText = getMoney();
        String pingText = getPing();
        String regionText = getRegion();

        boolean showMoney = MoneyConfig.enabled;
        boolean showPing = PingConfig.enabled;
        // The region row also needs a current region other than null or GLOBAL, so with WG enabled
        // the panel can still lose that row or vanish entirely.
        boolean showRegion = WGConfig.enabled && hasRegion();

        if (!showMoney && !showPing && !showRegion) {
            return;
        }

        int maxTextWidth = 0;
        if (showMoney) maxTextWidth = Math.max(maxTextWidth, mc.field_71466_p.func_78256_a(moneyText));
        if (showPing) maxTextWidth = Math.max(maxTextWidth, mc.field_71466_p.func_78256_a(pingText));
        if (showRegion) maxTextWidth = Math.max(maxTextWidth, mc.field_71466_p.func_78256_a(regionText));

        // A row needs its icon size, PADDING and the func_78256_a value of its text, and the
        // widest row sets contentWidth; for example, a 16-pixel icon and a text value of 50 give
        // 70.
        int contentWidth = 0;
        int maxIconSize = 0;

        if (showMoney) {
            maxIconSize = Math.max(maxIconSize, MoneyConfig.iconSize);
            contentWidth = Math.max(contentWidth, MoneyConfig.iconSize + PADDING + mc.field_71466_p.func_78256_a(moneyText));
        }
        if (showPing) {
            maxIconSize = Math.max(maxIconSize, PingConfig.iconSize);
            contentWidth = Math.max(contentWidth, PingConfig.iconSize + PADDING + mc.field_71466_p.func_78256_a(pingText));
        }
        if (showRegion) {
            maxIconSize = Math.max(maxIconSize, WGConfig.iconSize);
            contentWidth = Math.max(contentWidth, WGConfig.iconSize + PADDING + mc.field_71466_p.func_78256_a(regionText));
        }

        // Adds PADDING on both sides but never goes below MIN_WIDTH: a contentWidth of 70 gives
        // 78, which is raised to 80.
        int bgWidth = Math.max(contentWidth + (PADDING * 2), MIN_WIDTH);

        int lineCount = 0;
        if (showMoney) lineCount++;
        if (showPing) lineCount++;
        if (showRegion) lineCount++;

        // Two rows give 4 + 36 + 0 = 40.
        int bgHeight = PADDING + (LINE_HEIGHT * lineCount) + PADDING_BOTTOM;

        // The whole panel is placed using only MoneyConfig's position and offsets.
        int bgX = getBackgroundX(position, scaled, bgWidth, xOffset);
        int bgY = getBackgroundY(position, scaled, bgHeight, yOffset);

        drawBackground(bgX, bgY, bgWidth, bgHeight);

        // Rows start inside the top-left padding, and row n sits n times LINE_HEIGHT lower;
        // currentLine only advances for rows that are drawn, so hidden rows leave no gap.
        int contentX = bgX + PADDING;
        int contentY = bgY + PADDING;

        int currentLine = 0;

        if (showMoney) {
            drawIconAndText(contentX, contentY + (currentLine * LINE_HEIGHT),
                    MONEY_ICON, moneyText, ColorParser.parseColor(MoneyConfig.textColor), MoneyConfig.iconSize);
            currentLine++;
        }

        if (showPing) {
            // Ping text color comes from PingUtils, based on the cached ping, rather than from a
            // config string.
            int pingColor = PingUtils.getPingColor(PingUtils.getCachedPing());
            drawIconAndText(contentX, contentY + (currentLine * LINE_HEIGHT),
                    PING_ICON, pingText, pingColor, PingConfig.iconSize);
            currentLine++;
        }

        if (showRegion) {
            // Green shield when WGPacketHandler.canBuild is true, red otherwise.
            ResourceLocation shieldIcon = WGPacketHandler.canBuild ?
                    SHIELD_ICON_GREEN : SHIELD_ICON_RED;
            drawIconAndText(contentX, contentY + (currentLine * LINE_HEIGHT),
                    shieldIcon, regionText, ColorParser.parseColor(WGConfig.textColor), WGConfig.iconSize);
        }
    }

    private void drawIconAndText(int x, int y, ResourceLocation icon, String text, int textColor, int iconSize) {
        drawIcon(x, y, icon, iconSize);
        int textX = x + iconSize + PADDING;
        // Shifts the text down by half of iconSize minus 8, using integer division: a 16-pixel
        // icon puts it 4 below the icon top, and an 8-pixel icon leaves it level with the top.
        int textY = y + (iconSize - 8) / 2;
        mc.field_71466_p.func_78276_b(text, textX, textY, textColor);
    }

    private void drawIcon(int x, int y, ResourceLocation iconTexture, int iconSize) {
        TextureManager textureManager = mc.func_110434_K();

        // The push and pop keep the translation local to this icon, so later drawing is not
        // shifted.
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Resets the current color to opaque white so the texture is not tinted by a color left
        // over from drawRect.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        textureManager.func_110577_a(iconTexture);
        // Passing the icon size as both the drawn size and the texture size maps the whole image
        // onto the square at the translated origin.
        this.drawTexturedModalRect(0, 0, 0, 0, iconSize, iconSize, iconSize, iconSize);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    private void drawTexturedModalRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        float zLevel = 0.0f;
        // Texture coordinates are scaled by one over the texture size; with u and v at 0 and a
        // texture size equal to the width, the corners get 0 and 1, covering the full image once.
        float uScale = 1.0f / textureWidth;
        float vScale = 1.0f / textureHeight;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // Corners go bottom-left, bottom-right, top-right, top-left, each with its matching
        // texture coordinate.
        tessellator.func_78374_a(x, y + height, zLevel, u * uScale, (v + textureHeight) * vScale);
        tessellator.func_78374_a(x + width, y + height, zLevel, (u + textureWidth) * uScale, (v + textureHeight) * vScale);
        tessellator.func_78374_a(x + width, y, zLevel, (u + textureWidth) * uScale, v * vScale);
        tessellator.func_78374_a(x, y, zLevel, u * uScale, v * vScale);
        tessellator.func_78381_a();
    }

    private void drawBackground(int x, int y, int width, int height) {
        GL11.glPushMatrix();

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Texturing is off while the flat rectangles are filled and is turned back on afterwards,
        // so the icons that follow are textured.
        GL11.glDisable(GL11.GL_TEXTURE_2D);

        drawRect(x, y, x + width, y + height, BACKGROUND_COLOR);
        drawRectOutline(x, y, x + width, y + height, BORDER_COLOR, 1);

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    private void drawRect(int left, int top, int right, int bottom, int color) {
        // Swaps values so left holds the larger x and top the larger y, giving the same corners
        // whichever order the caller used.
        if (left < right) {
            int i = left;
            left = right;
            right = i;
        }

        if (top < bottom) {
            int j = top;
            top = bottom;
            bottom = j;
        }

        // Color is packed ARGB with alpha in the top byte; 0x4C404040 gives alpha 76/255 and red,
        // green and blue of 64/255 each.
        float a = (color >> 24 & 255) / 255.0F;
        float r = (color >> 16 & 255) / 255.0F;
        float g = (color >> 8 & 255) / 255.0F;
        float b = (color & 255) / 255.0F;

        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(r, g, b, a);
        tessellator.func_78382_b();
        tessellator.func_78377_a(left, bottom, 0.0D);
        tessellator.func_78377_a(right, bottom, 0.0D);
        tessellator.func_78377_a(right, top, 0.0D);
        tessellator.func_78377_a(left, top, 0.0D);
        tessellator.func_78381_a();
    }

    private void drawRectOutline(int left, int top, int right, int bottom, int color, int thickness) {
        float a = (color >> 24 & 255) / 255.0F;
        float r = (color >> 16 & 255) / 255.0F;
        float g = (color >> 8 & 255) / 255.0F;
        float b = (color & 255) / 255.0F;

        GL11.glColor4f(r, g, b, a);

        // Draws four strips of the given thickness along the top, bottom, left and right edges;
        // with thickness 1 the top strip spans from top to top + 1. Each drawRect sets the color
        // again itself.
        drawRect(left, top, right, top + thickness, color);
        drawRect(left, bottom - thickness, right, bottom, color);
        drawRect(left, top, left + thickness, bottom, color);
        drawRect(right - thickness, top, right, bottom, color);
    }

    private int getBackgroundX(String position, ScaledResolution scaled, int bgWidth, int xOffset) {
        // Only up-left and bottom-left anchor to the left edge; any other string, including an
        // unknown one, measures back from func_78326_a. For example, a value of 480 with bgWidth
        // 80 and xOffset 5 gives 395.
        if (position.equals("up-left") || position.equals("bottom-left")) {
            return xOffset;
        } else {
            return scaled.func_78326_a() - bgWidth - xOffset;
        }
    }

    private int getBackgroundY(String position, ScaledResolution scaled, int bgHeight, int yOffset) {
        // Only up-left and up-right anchor to the top; every other string measures up from
        // func_78328_b minus the panel height and the offset.
        if (position.equals("up-left") || position.equals("up-right")) {
            return yOffset;
        } else {
            return scaled.func_78328_b() - bgHeight - yOffset;
        }
    }

    /**
     * Wraps the formatted amount between the texts for keys ingame.moneydo and ingame.moneyposle;
     * this row uses StatCollector, while ping and region use I18n.
     */
    private String getMoney() {
        String formattedMoney = MoneyFormatter.formatMoney(MoneyPacketHandler.currentMoney);
        return StatCollector.func_74838_a("ingame.moneydo") + formattedMoney + StatCollector.func_74838_a("ingame.moneyposle");
    }

    private String getPing() {
        int ping = PingUtils.getCachedPing();
        return I18n.func_135052_a("ingame.pingdo") + ping + I18n.func_135052_a("ingame.pingposle");
    }

    private String getRegion() {
        // A null region would print here as null, but draw hides that row through hasRegion.
        return I18n.func_135052_a("ingame.regiondo") + WGPacketHandler.currentRegion + I18n.func_135052_a("ingame.regionposle");
    }

    private boolean hasRegion() {
        // GLOBAL counts as no region, so the row is hidden.
        return WGPacketHandler.currentRegion != null && !WGPacketHandler.currentRegion.equals("GLOBAL");
    }
}
