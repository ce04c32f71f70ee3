/*
 * Draws the money line: a 16-unit icon with the balance text to its right, anchored to one of four
 * screen corners. draw() turns the configured offsets into a corner position with getPosX and
 * getPosY. It then binds and draws the icon through drawIcon and drawTexturedModalRect, and draws
 * getString() beside it in the configured color. The balance is MoneyPacketHandler.currentMoney,
 * formatted by MoneyFormatter and wrapped in two localized strings. The scaled screen size used
 * for the corners is taken once, when the handler is constructed.
 */
package fenrodex.core.money;

import fenrodex.core.ColorParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class MoneyDrawHandler {
    private Minecraft mc = Minecraft.func_71410_x();
    private ScaledResolution scaled = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
    private int scaledX = scaled.func_78326_a();
    private int scaledY = scaled.func_78328_b();
    private static final int ICON_SIZE = 16;
    /**
     * Gap between the icon and the text. It is also the text's downward offset from the icon's top
     * edge.
     */
    private static final int ICON_PADDING = 4;
    private static final ResourceLocation MONEY_ICON = new ResourceLocation("moneyviewer", "textures/icons/fanick.png");

    public String getString() {
        String formattedMoney = MoneyFormatter.formatMoney(MoneyPacketHandler.currentMoney);
        // A localized prefix and suffix surround the formatted amount. getTextWidth measures this
        // same string, so right-hand anchoring follows its full length.
        return StatCollector.func_74838_a("ingame.moneydo") + formattedMoney +
                StatCollector.func_74838_a("ingame.moneyposle");
    }

    public void draw(){
        int x = getPosX(MoneyConfig.xPosition);
        int y = getPosY(MoneyConfig.yPosition);

        drawIcon(x, y);

        int color = ColorParser.parseColor(MoneyConfig.textColor);
        // The text starts 20 units right of x (16 for the icon plus the 4-unit gap) and 4 units
        // below y.
        Minecraft.func_71410_x().field_71466_p.func_78276_b(
                getString(),
                x + ICON_SIZE + ICON_PADDING,
                y + ICON_PADDING,
                color
        );
    }

    private void drawIcon(int x, int y) {
        Minecraft mc = Minecraft.func_71410_x();
        TextureManager textureManager = mc.func_110434_K();

        // Push and translate let the quad be drawn at 0,0. The pop at the end restores the
        // caller's matrix.
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Opaque white, so the texture is drawn without any tint left in the current color state.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        textureManager.func_110577_a(MONEY_ICON);

        drawTexturedModalRect(0, 0, 0, 0, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Draws one width×height quad whose texture coordinates cover textureWidth×textureHeight
     * pixels from (u, v), scaled into 0..1. With drawIcon's 16,16 arguments every coordinate is 0
     * or 1, so the whole texture fills the quad.
     */
    private void drawTexturedModalRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        float zLevel = 0.0F;
        float uScale = 1.0F / textureWidth;
        float vScale = 1.0F / textureHeight;

        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();

        // Vertices are added bottom-left, bottom-right, top-right, top-left, with y growing
        // downward, and the quad is finished by func_78381_a.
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
        // Throws NullPointerException while MoneyConfig.position is null. Any unrecognised string
        // places the block at x 0.
        if(MoneyConfig.position.equals("up-left")){
            return xPos;
        } else if(MoneyConfig.position.equals("up-right")){
            // With scaledX 320, a 60-wide string (block width 80) and xPos 0, this gives 320 - 80
            // + 0 - 2 = 238, so the text ends at 318, two units from the right edge.
            return (scaledX - getTextWidth()) + xPos - 2;
        } else if(MoneyConfig.position.equals("bottom-left")){
            return xPos;
        } else if(MoneyConfig.position.equals("bottom-right")){
            return (scaledX - getTextWidth()) + xPos - 2;
        }
        return 0;
    }

    public int getPosY(int yPos){
        // The top corners use yPos unchanged. Unrecognised positions give y 0, the same as
        // getPosX.
        if(MoneyConfig.position.equals("up-left")){
            return yPos;
        } else if(MoneyConfig.position.equals("up-right")){
            return yPos;
        } else if(MoneyConfig.position.equals("bottom-left")){
            // Scaled height 240 and yPos 0 give 224, so the icon ends at the edge
            return scaledY + yPos - ICON_SIZE;
        } else if(MoneyConfig.position.equals("bottom-right")){
            return scaledY + yPos - ICON_SIZE;
        }
        return 0;
    }

    private int getTextWidth() {
        // Width of the whole block, text plus icon and gap: a 60-wide string gives 80.
        return Minecraft.func_71410_x().field_71466_p.func_78256_a(getString()) + ICON_SIZE + ICON_PADDING;
    }
}
