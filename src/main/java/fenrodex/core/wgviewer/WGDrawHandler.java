/*
 * Draws the region line: a shield icon whose texture follows WGPacketHandler.canBuild, with region
 * text to its right, at one of four screen corners. Both draw overloads place the block with
 * getPosX and getPosY, then draw the icon through drawIcon and drawTexturedModalRect and the text
 * beside it. The no-argument overload uses getString() and the configured color; the other uses
 * the caller's text in 0xFFFFFF. Unlike the money overlay, the scaled screen size is rebuilt on
 * every position call. hasRegion reports whether a real region, rather than none or GLOBAL, is
 * current.
 */
package fenrodex.core.wgviewer;

import fenrodex.core.ColorParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class WGDrawHandler {
    /**
     * The green icon is used when canBuild is true and the red one otherwise, chosen again on each
     * draw.
     */
    private static final ResourceLocation SHIELD_ICON_GREEN = new ResourceLocation("wgviewer", "textures/icons/shield_green.png");
    private static final ResourceLocation SHIELD_ICON_RED = new ResourceLocation("wgviewer", "textures/icons/shield_red.png");

    private static final int ICON_SIZE = 16;
    private static final int ICON_PADDING = 4;

    public String getString() {
        // A null region appends the text "null", because Java string concatenation renders null
        // that way.
        return I18n.func_135052_a("ingame.regiondo") + WGPacketHandler.currentRegion;
    }

    public boolean hasRegion() {
        // Null and the exact, case-sensitive string GLOBAL both count as no region.
        return WGPacketHandler.currentRegion != null && !WGPacketHandler.currentRegion.equals("GLOBAL");
    }

    public void draw() {
        int x = getPosX(WGConfig.xPosition);
        int y = getPosY(WGConfig.yPosition);

        ResourceLocation shieldIcon = WGPacketHandler.canBuild ? SHIELD_ICON_GREEN : SHIELD_ICON_RED;

        drawIcon(x, y, shieldIcon);

        // ColorParser turns the configured color string into the int that is passed with the text.
        int color = ColorParser.parseColor(WGConfig.textColor);
        Minecraft.func_71410_x().field_71466_p.func_78276_b(
                getString(),
                x + ICON_SIZE + ICON_PADDING,
                y + ICON_PADDING,
                color
        );
    }

    /**
     * The right-hand x is still measured from getString(), not from text, so the anchor does not
     * depend on the text given here.
     */
    public void draw(String text) {
        int x = getPosX(WGConfig.xPosition);
        int y = getPosY(WGConfig.yPosition);
        ResourceLocation shieldIcon = WGPacketHandler.canBuild ? SHIELD_ICON_GREEN : SHIELD_ICON_RED;
        drawIcon(x, y, shieldIcon);
        // Fixed 0xFFFFFF: WGConfig.textColor is not applied on this path.
        Minecraft.func_71410_x().field_71466_p.func_78276_b(
                text,
                x + ICON_SIZE + ICON_PADDING,
                y + ICON_PADDING,
                0xFFFFFF
        );
    }

    /**
     * The same GL sequence as the money icon: push, translate to (x, y), enable alpha blending,
     * reset the color to opaque white, bind iconTexture, draw 16×16 at the origin, then disable
     * blending and pop.
     */
    private void drawIcon(int x, int y, ResourceLocation iconTexture) {
        Minecraft mc = Minecraft.func_71410_x();
        TextureManager textureManager = mc.func_110434_K();

        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        textureManager.func_110577_a(iconTexture);

        drawTexturedModalRect(0, 0, 0, 0, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Draws one quad whose texture coordinates cover textureWidth×textureHeight from (u, v),
     * scaled into 0..1. The 16,16 call maps the full texture onto the 16-unit square.
     */
    private void drawTexturedModalRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        float zLevel = 0.0F;
        float uScale = 1.0F / textureWidth;
        float vScale = 1.0F / textureHeight;

        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();

        // Vertex order is bottom-left, bottom-right, top-right, top-left, with y growing downward.
        tessellator.func_78374_a(x, y + height, zLevel,
                u * uScale, (v + textureHeight) * vScale);
        tessellator.func_78374_a(x + width, y + height, zLevel,
                (u + textureWidth) * uScale, (v + textureHeight) * vScale);
        tessellator.func_78374_a(x + width, y, zLevel,
                (u + textureWidth) * uScale, v * vScale);
        tessellator.func_78374_a(x, y, zLevel,
                u * uScale, v * vScale);

        tessellator.func_78381_a();
    }

    public int getPosX(int xPos) {
        Minecraft mc = Minecraft.func_71410_x();
        // Built fresh on every call, so a change in window size shows on the next frame.
        ScaledResolution scaled = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        int scaledX = scaled.func_78326_a();
        int stringWidth = getTextWidth();

        // Throws NullPointerException while WGConfig.position is null. Unrecognised strings fall
        // through to 0, and these include the money overlay's bottom-left and bottom-right.
        if(WGConfig.position.equals("up-left")){
            return xPos;
        } else if(WGConfig.position.equals("up-right")){
            // With scaledX 320, a 100-wide string (block width 120) and xPos 0, this gives 320 -
            // 120 - 2 = 198, so the block ends at 318.
            return (scaledX - stringWidth) + xPos - 2;
        } else if(WGConfig.position.equals("down-left")){
            return xPos;
        } else if(WGConfig.position.equals("down-right")){
            // The same value as up-right, written in a different order.
            return scaledX + xPos - stringWidth - 2;
        }
        return 0;
    }

    public int getPosY(int yPos){
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution scaled = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        // The top corners use yPos unchanged. Unrecognised positions give y 0, the same as
        // getPosX.
        int scaledY = scaled.func_78328_b();

        if(WGConfig.position.equals("up-left")){
            return yPos;
        } else if(WGConfig.position.equals("up-right")){
            return yPos;
        } else if(WGConfig.position.equals("down-left")){
            // Scaled height 240 and yPos 0 give 224, so the icon ends at the edge
            return scaledY + yPos - ICON_SIZE;
        } else if(WGConfig.position.equals("down-right")){
            return scaledY + yPos - ICON_SIZE;
        }
        return 0;
    }

    private int getTextWidth() {
        // Includes the icon and the gap, so getPosX right-aligns the whole block rather than just
        // the text.
        return Minecraft.func_71410_x().field_71466_p.func_78256_a(getString()) + ICON_SIZE + ICON_PADDING;
    }
}
