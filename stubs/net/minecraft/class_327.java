// Stand-in for the game (Minecraft 1.20.1): TextRenderer, measuring with Java2D's default font.
package net.minecraft;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class class_327 {
    static final FontMetrics METRICS = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics();

    public final int field_2000 = 9;

    public int method_27525(class_5348 text) {
        return METRICS.stringWidth(text.getString());
    }
}
