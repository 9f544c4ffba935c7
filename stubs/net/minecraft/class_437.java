// Stand-in for the game (Minecraft 1.20.1): Screen. A click goes to the first child that takes it,
// which becomes the focused one; keys and typed characters go to the focused child; Escape closes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4069, class_4068 {
    final class_2561 title;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22789 = width;
        this.field_22790 = height;
        this.field_22793 = client.field_1772;
        this.children.clear();
        this.drawables.clear();
        this.focused = null;
        this.method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        this.drawables.add(child);
        return this.method_25429(child);
    }

    protected <T extends class_364> T method_25429(T child) {
        this.children.add(child);
        return child;
    }

    @Override
    public void method_25395(class_364 focused) {
        if (this.focused != null) {
            this.focused.method_25365(false);
        }
        this.focused = focused;
        if (focused != null) {
            focused.method_25365(true);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : this.children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                this.method_25395(child);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Closes without checking method_25421, which Minecraft's Screen checks first.
        if (keyCode == 256) {
            this.method_25419();
            return true;
        }
        // Tab and arrow-key focus navigation is missing here, unlike Minecraft's Screen.
        return this.focused != null && this.focused.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        return this.focused != null && this.focused.method_25400(chr, modifiers);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : this.drawables) {
            drawable.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public void method_25420(class_332 context) {
        // A flat fill here, whereas Minecraft fills a gradient when a world is loaded and draws a
        // texture when it is not.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xC0101010);
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }
}
