// Stand-in for the game (Minecraft 1.20.1): ButtonWidget; a click runs its press action.
package net.minecraft;

import java.util.function.Supplier;

public abstract class class_4185 extends class_339 {
    public static final class_7841 field_40754 = Supplier::get;
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
        super(x, y, width, height, message);
        // The narration supplier is ignored here.
        this.onPress = onPress;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        this.onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
        class_5250 createNarrationMessage(Supplier<class_5250> textSupplier);
    }
}
