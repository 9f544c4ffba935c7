// Stand-in for the game (Minecraft 1.20.1): MutableText, a string and its style.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String string;
    class_2583 style = new class_2583(null, null);

    class_5250(String string) {
        this.string = string;
    }

    @Override
    public String getString() {
        return this.string;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        this.style = styleUpdater.apply(this.style);
        return this;
    }
}
