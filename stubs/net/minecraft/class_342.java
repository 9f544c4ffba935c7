// Stand-in for the game (Minecraft 1.20.1): TextFieldWidget; typing adds at the end, Backspace
// removes the last character, and each new text must pass the predicate.
package net.minecraft;

import java.util.function.Predicate;

public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private int editableColor = 0xE0E0E0;
    private boolean focused;
    private Predicate<String> textPredicate = text -> true;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
    }

    public void method_1862(boolean visible) {
        this.field_22764 = visible;
    }

    public void method_1868(int color) {
        this.editableColor = color;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1890(Predicate<String> textPredicate) {
        this.textPredicate = textPredicate;
    }

    /**
     * Text longer than the limit is refused whole here, while Minecraft's field cuts it to the
     * limit.
     */
    public void method_1852(String text) {
        if (text.length() <= this.maxLength && this.textPredicate.test(text)) {
            this.text = text;
        }
    }

    public String method_1882() {
        return this.text;
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!this.field_22764 || !this.focused) {
            return false;
        }
        this.method_1852(this.text + chr);
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!this.field_22764 || !this.focused || keyCode != 259 || this.text.isEmpty()) {
            return false;
        }
        this.method_1852(this.text.substring(0, this.text.length() - 1));
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!this.field_22764) {
            return;
        }
        int x = this.method_46426();
        int y = this.method_46427();
        // The border stays grey even when the field is focused, whereas Minecraft's turns white.
        context.method_25294(x - 1, y - 1, x + this.method_25368() + 1, y + this.method_25364() + 1, 0xFFA0A0A0);
        context.method_25294(x, y, x + this.method_25368(), y + this.method_25364(), 0xFF000000);
        context.method_51439(this.textRenderer, class_2561.method_43470(this.text), x + 4, y + 2, this.editableColor, true);
    }
}
