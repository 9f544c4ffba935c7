// Stand-in for the game (Minecraft 1.20.1): DrawContext, drawing into an image with Java2D
// (fill blends over what is there) and printing each text it draws.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    private final Graphics2D graphics;

    public class_332(BufferedImage image) {
        this.graphics = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        this.graphics.setColor(new Color(argb, true));
        // Reversed corners draw nothing here, while Minecraft's fill swaps them.
        this.graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /**
     * The shadow flag is ignored here, unlike in Minecraft.
     */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        String string = text.getString();
        Integer styleColor = text instanceof class_5250 mutable ? mutable.style.color : null;
        this.graphics.setColor(new Color(0xFF000000 | (styleColor != null ? styleColor : color), true));
        this.graphics.drawString(string, x, y + class_327.METRICS.getAscent());
        System.out.println("text: \"" + string + "\" at " + x + "," + y);
        return x + textRenderer.method_27525(text);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        this.method_51439(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color, true);
    }
}
