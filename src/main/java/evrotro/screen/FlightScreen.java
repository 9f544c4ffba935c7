/*
 * Builds a client-side settings panel for flight: two status buttons toggle flight and helicopter
 * sound in FlightState, and two custom sliders set the horizontal and vertical speed multipliers.
 * method_25426 computes the layout, then creates and registers the widgets; method_25394
 * recomputes the same layout every frame, draws the panel, group boxes, labels and values, and
 * then calls the superclass render. Each control writes straight to FlightState, and changes to
 * flight or to horizontal speed are pushed to the local player through applyCurrentSpeed. The
 * horizontal value can also be typed: a click on it opens an inline editor, and Enter or a click
 * elsewhere parses the text, stores it and moves the slider to match.
 */
package evrotro.screen;

import evrotro.Flight;
import evrotro.FlightState;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3419;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class FlightScreen extends class_437 {
    /**
     * Panel size in px, centred on the screen by updateLayout; the top HEADER_HEIGHT px form a
     * darker header bar that holds the title.
     */
    private static final int PANEL_WIDTH = 220;
    private static final int PANEL_HEIGHT = 270;
    private static final int HEADER_HEIGHT = 24;
    private static final int PANEL_PADDING = 10;

    /**
     * Groups are centred like the panel, leaving a 25 px margin on each side of the 220 px panel;
     * the 140 px buttons and sliders sit centred in them at a 15 px inset.
     */
    private static final int GROUP_WIDTH = 170;
    private static final int GROUP_PADDING = 6;
    private static final int GROUP_SPACING = 14;
    private static final int LABEL_CONTROL_SPACING = 8;

    private static final int BUTTON_WIDTH = 140;
    private static final int BUTTON_HEIGHT = 18;
    private static final int SLIDER_WIDTH = 140;
    private static final int SLIDER_HEIGHT = 10;

    /**
     * With SLIDER_HEIGHT 10, the 8 px track and the 7 px thumb both start 1 px below the slider's
     * top, from (10 - 8) / 2 and (10 - 7) / 2.
     */
    private static final int TRACK_HEIGHT = 8;
    private static final int THUMB_WIDTH = 12;
    private static final int THUMB_HEIGHT = 7;
    /**
     * handleTickSound rounds the slider value to the positions 0..70, and a tick plays on every
     * 5th of them, which gives 15 audible positions.
     */
    private static final int TICK_SOUND_STEP = 5;

    /**
     * The literal 9.5 in the slider mappings and in applyHorizontalInput equals MAX_H_SPEED -
     * MIN_H_SPEED.
     */
    private static final float MIN_H_SPEED = 0.5f;
    private static final float MAX_H_SPEED = 10.0f;

    private class_4185 flightButton;
    private class_4185 soundToggleButton;

    // Custom-drawn speed sliders
    private FlightSlider horizontalSpeedSlider;
    private FlightSlider verticalSpeedSlider;

    // Inline editor for horizontal value (so it stays inside the panel)
    private class_342 horizontalInput;
    /**
     * Chooses whether render draws the value text or the editor, and makes clicks and Enter commit
     * the typed text; it is set in method_25402 and cleared only in applyHorizontalInput.
     */
    private boolean editingHorizontal = false;

    /**
     * Written by updateLayout, which runs in method_25426 and again at the start of every
     * method_25394.
     */
    private int panelLeft;
    private int panelTop;
    private int groupLeft;
    private int statusGroupTop;
    private int soundGroupTop;
    private int horizontalGroupTop;
    private int verticalGroupTop;

    public FlightScreen() {
        super(class_2561.method_43470("Flight Device"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Must run first, because every control position below is derived from the group tops it
        // sets.
        updateLayout();

        int labelHeight = this.field_22793.field_2000;
        int statusControlY = getGroupControlY(this.statusGroupTop, labelHeight, BUTTON_HEIGHT);
        int soundControlY = getGroupControlY(this.soundGroupTop, labelHeight, BUTTON_HEIGHT);
        int horizontalControlY = getGroupControlY(this.horizontalGroupTop, labelHeight, SLIDER_HEIGHT);
        int verticalControlY = getGroupControlY(this.verticalGroupTop, labelHeight, SLIDER_HEIGHT);

        // Toggle flight button (ACTIVE when flight is on)
        this.flightButton = new StatusButton(
                this.groupLeft + (GROUP_WIDTH - BUTTON_WIDTH) / 2,
                statusControlY,
                BUTTON_WIDTH,
                BUTTON_HEIGHT,
                getFlightButtonText(),
                FlightState::isFlightEnabled,
                button -> {
                    // The label is rebuilt after the toggle, so its text and colour match the new
                    // state that toggleFlight has just pushed to the player.
                    this.toggleFlight();
                    button.method_25355(this.getFlightButtonText());
                    this.playUiSound(0.7f);
                }
        );

        // Helicopter sound toggle (ACTIVE when sound is enabled)
        this.soundToggleButton = new StatusButton(
                this.groupLeft + (GROUP_WIDTH - BUTTON_WIDTH) / 2,
                soundControlY,
                BUTTON_WIDTH,
                BUTTON_HEIGHT,
                getSoundButtonText(),
                FlightState::isHelicopterSoundEnabled,
                button -> {
                    // Only FlightState changes here; the player's abilities are left untouched.
                    FlightState.toggleHelicopterSound();
                    button.method_25355(this.getSoundButtonText());
                    this.playUiSound(0.5f);
                }
        );

        // Horizontal speed slider (range 0.5x to 10.0x). Tick sound every 5 steps.
        this.horizontalSpeedSlider = new FlightSlider(
                this.groupLeft + (GROUP_WIDTH - SLIDER_WIDTH) / 2,
                horizontalControlY,
                SLIDER_WIDTH,
                SLIDER_HEIGHT,
                getNormalizedHorizontalSliderValue()
        ) {
            @Override
            protected void method_25344() {
                // Runs on every value change, including calls from setSliderValue; the sound check
                // comes first so that it sees the new position.
                this.handleTickSound();
                // Maps 0..1 back to 0.5..10.0x; for example, 0.5 gives 0.5 + 4.75 = 5.25x.
                float newValue = FlightScreen.this.getHorizontalSpeedMultiplierFromSliderValue(this.field_22753);
                FlightState.setHorizontalSpeedMultiplier(newValue);
                // Keeps an open editor showing the dragged value, and Locale.ROOT keeps the
                // separator a dot, which matches the digits-and-dot pattern the editor filters
                // with.
                if (FlightScreen.this.editingHorizontal) {
                    FlightScreen.this.horizontalInput.method_1852(String.format(Locale.ROOT, "%.1f", newValue));
                }
                // Speed reaches the player only while flight is on; otherwise it is stored and
                // applied by the next toggleFlight.
                if (FlightState.isFlightEnabled()) {
                    FlightScreen.this.applyCurrentSpeed();
                }
            }
        };

        // Vertical speed slider (range 1.0x to 8.0x). Tick sound every 5 steps.
        this.verticalSpeedSlider = new FlightSlider(
                this.groupLeft + (GROUP_WIDTH - SLIDER_WIDTH) / 2,
                verticalControlY,
                SLIDER_WIDTH,
                SLIDER_HEIGHT,
                getNormalizedVerticalSliderValue()
        ) {
            @Override
            protected void method_25344() {
                this.handleTickSound();
                // Stores 1.0..8.0x, so 0.5 gives 4.5x; unlike the horizontal slider, nothing is
                // pushed to the player here.
                FlightState.setVerticalSpeedMultiplier(FlightScreen.this.getVerticalSpeedMultiplierFromSliderValue(this.field_22753));
            }
        };

        int horizontalInputX = this.getHorizontalValueX();
        int horizontalInputY = this.getHorizontalValueY();
        // The editor takes the same 40x12 px box that isOverHorizontalValue tests, at the value's
        // position, so clicking the value opens the editor in place.
        this.horizontalInput = new class_342(this.field_22793, horizontalInputX, horizontalInputY, 40, 12, class_2561.method_43470(""));
        this.horizontalInput.method_1862(false);
        this.horizontalInput.method_1868(0xFFFFFF);
        this.horizontalInput.method_1880(5);
        // Only digits with at most one dot pass: "3.", ".5" and "" are accepted, "-1" and "1e3"
        // are not; text that passes but still fails to parse is handled in applyHorizontalInput.
        this.horizontalInput.method_1890(s -> s.matches("\\d*(\\.\\d*)?"));

        this.method_37063(this.flightButton);
        this.method_37063(this.soundToggleButton);
        this.method_37063(this.horizontalSpeedSlider);
        this.method_37063(this.verticalSpeedSlider);
        // Selectable only; drawn manually on top while editing
        this.method_25429(this.horizontalInput);
    }

    /**
     * Stacks the four groups 14 px apart below the header. With L the font height, a button group
     * is L + 38 px tall and a slider group L + 30 px. The status group starts 34 px below the
     * panel top, and the vertical group ends 34 + 2(L + 52) + (L + 44) + (L + 30) = 212 + 4L px
     * below it, inside the 270 px panel while L is at most 14.
     */
    private void updateLayout() {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        this.panelLeft = centerX - PANEL_WIDTH / 2;
        this.panelTop = centerY - PANEL_HEIGHT / 2;
        this.groupLeft = centerX - GROUP_WIDTH / 2;

        int labelHeight = this.field_22793.field_2000;
        int statusGroupHeight = getGroupHeight(labelHeight, BUTTON_HEIGHT);
        // The sound group also holds a button, so it reuses the status group's height.
        int buttonGroupHeight = statusGroupHeight;
        int sliderGroupHeight = getGroupHeight(labelHeight, SLIDER_HEIGHT);

        this.statusGroupTop = this.panelTop + HEADER_HEIGHT + PANEL_PADDING;
        this.soundGroupTop = this.statusGroupTop + statusGroupHeight + GROUP_SPACING;
        this.horizontalGroupTop = this.soundGroupTop + buttonGroupHeight + GROUP_SPACING;
        this.verticalGroupTop = this.horizontalGroupTop + sliderGroupHeight + GROUP_SPACING;
    }

    /**
     * Padding, label, gap, control and padding, so L + 38 for an 18 px button and L + 30 for a 10
     * px slider.
     */
    private int getGroupHeight(int labelHeight, int controlHeight) {
        return GROUP_PADDING + labelHeight + LABEL_CONTROL_SPACING + controlHeight + GROUP_PADDING;
    }

    private int getGroupLabelY(int groupTop) {
        return groupTop + GROUP_PADDING;
    }

    /**
     * The control top depends only on the group top and the label height, at L + 14 px down; the
     * control's own height matters only in getGroupHeight.
     */
    private int getGroupControlY(int groupTop, int labelHeight, int controlHeight) {
        return groupTop + GROUP_PADDING + labelHeight + LABEL_CONTROL_SPACING;
    }

    /**
     * Text and colour are read from FlightState on each call (green when on, grey when off), so
     * callers rebuild the message after every toggle.
     */
    private class_2561 getFlightButtonText() {
        if (FlightState.isFlightEnabled()) {
            return class_2561.method_43470("\u25b2 STATUS: ACTIVE")
                    .method_27694(style -> style.method_36139(0x6FD36F));
        } else {
            return class_2561.method_43470("\u25b2 STATUS: OFF")
                    .method_27694(style -> style.method_36139(0x8F8F8F));
        }
    }

    private class_2561 getSoundButtonText() {
        if (FlightState.isHelicopterSoundEnabled()) {
            return class_2561.method_43470("\u25b2 SOUND: ON")
                    .method_27694(style -> style.method_36139(0x6FD36F));
        } else {
            return class_2561.method_43470("\u25b2 SOUND: OFF")
                    .method_27694(style -> style.method_36139(0x8F8F8F));
        }
    }

    /**
     * The state flips first so that applyCurrentSpeed acts on the new value.
     */
    private void toggleFlight() {
        FlightState.toggleFlight();
        applyCurrentSpeed();
    }


    /**
     * Does nothing without a local player. With flight on, it sets field_7478 and a speed of 0.05
     * times the horizontal multiplier, so 3.0x gives 0.15. With flight off, it clears both flags
     * and restores 0.05, but only when method_7337 and method_7325 are both false. The closing
     * method_7355 call runs whenever a player exists, whichever branch ran.
     */
    private void applyCurrentSpeed() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            if (FlightState.isFlightEnabled()) {
                client.field_1724.method_31549().field_7478 = true;
                client.field_1724.method_31549().method_7248(0.05f * FlightState.getHorizontalSpeedMultiplier());
            } else if (!client.field_1724.method_7337() && !client.field_1724.method_7325()) {
                client.field_1724.method_31549().field_7478 = false;
                client.field_1724.method_31549().field_7479 = false;
                client.field_1724.method_31549().method_7248(0.05f);
            }
            client.field_1724.method_7355();
        }
    }

    // Slider mapping for the usable speed ranges
    private double getNormalizedHorizontalSliderValue() {
        float multiplier = FlightState.getHorizontalSpeedMultiplier();
        // Inverse of the slider mapping, clamped so that a stored value outside 0.5..10.0 puts the
        // thumb at an end; 1.0x gives 0.5 / 9.5 ≈ 0.053.
        return Math.min(1.0, Math.max(0.0, (multiplier - MIN_H_SPEED) / 9.5f));
    }

    private double getNormalizedVerticalSliderValue() {
        float multiplier = FlightState.getVerticalSpeedMultiplier();
        // Same scheme for 1.0..8.0x: 4.5x gives 3.5 / 7 = 0.5, and anything below 1.0x clamps to
        // 0.
        return Math.min(1.0, Math.max(0.0, (multiplier - 1.0f) / 7.0f));
    }

    private float getHorizontalSpeedMultiplierFromSliderValue(double normalizedValue) {
        // No clamping here: 0 gives 0.5x and 1 gives 10.0x.
        return MIN_H_SPEED + (float)(normalizedValue * 9.5f);
    }

    private float getVerticalSpeedMultiplierFromSliderValue(double normalizedValue) {
        return 1.0f + (float)(normalizedValue * 7.0f);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw the screen background
        this.method_25420(context);

        // Update layout first to ensure positions are correct
        this.updateLayout();
        // Only the editor is repositioned in this method; the buttons and sliders keep the
        // coordinates given to them in method_25426.
        if (this.horizontalInput != null) {
            this.horizontalInput.method_46421(this.getHorizontalValueX());
            this.horizontalInput.method_46419(this.getHorizontalValueY());
        }

        int centerX = this.field_22789 / 2;
        int labelHeight = this.field_22793.field_2000;
        // The same heights updateLayout uses, recomputed here to size the group boxes.
        int statusGroupHeight = getGroupHeight(labelHeight, BUTTON_HEIGHT);
        int buttonGroupHeight = statusGroupHeight;
        int sliderGroupHeight = getGroupHeight(labelHeight, SLIDER_HEIGHT);

        // Main panel outer border
        context.method_25294(this.panelLeft - 1, this.panelTop - 1,
                this.panelLeft + PANEL_WIDTH + 1, this.panelTop + PANEL_HEIGHT + 1,
                0xFF7A6430);

        // Main panel background
        context.method_25294(this.panelLeft, this.panelTop,
                this.panelLeft + PANEL_WIDTH, this.panelTop + PANEL_HEIGHT,
                0xFF4A3B1A);

        // Translucent inner overlay
        context.method_25294(this.panelLeft + 1, this.panelTop + 1,
                this.panelLeft + PANEL_WIDTH - 1, this.panelTop + PANEL_HEIGHT - 1,
                0x4D2A1F0E);

        // Header bar
        context.method_25294(this.panelLeft, this.panelTop,
                this.panelLeft + PANEL_WIDTH, this.panelTop + HEADER_HEIGHT,
                0xFF3A2E14);

        // Header separator line
        context.method_25294(this.panelLeft, this.panelTop + HEADER_HEIGHT,
                this.panelLeft + PANEL_WIDTH, this.panelTop + HEADER_HEIGHT + 1,
                0x992E2513);

        // Lower highlight for depth
        context.method_25294(this.panelLeft + 1, this.panelTop + HEADER_HEIGHT + 1,
                this.panelLeft + PANEL_WIDTH - 1, this.panelTop + HEADER_HEIGHT + 2,
                0x33A98D4F);

        // Header shadow for separation
        context.method_25294(this.panelLeft + 2, this.panelTop + HEADER_HEIGHT - 2,
                this.panelLeft + PANEL_WIDTH - 2, this.panelTop + HEADER_HEIGHT - 1,
                0x339B8346);

        // Add subtle scanline texture every 2px
        for (int y = this.panelTop + 2; y < this.panelTop + PANEL_HEIGHT - 2; y += 2) {
            // Rows alternate between the two tints, counted from the panel's top.
            int color = ((y - this.panelTop) % 4 == 0) ? 0x143A2E14 : 0x0F2A1F0E;
            // Draws 133 rows in all, at offsets 2 to 266 from the panel top, each inset 2 px from
            // the left and right panel edges.
            context.method_25294(this.panelLeft + 2, y, this.panelLeft + PANEL_WIDTH - 2, y + 1, color);
        }

        // The boxes are drawn after the scanlines, so each group's opaque fill hides the texture
        // under it.
        this.drawGroupContainer(context, this.statusGroupTop, statusGroupHeight);
        this.drawGroupContainer(context, this.soundGroupTop, buttonGroupHeight);
        this.drawGroupContainer(context, this.horizontalGroupTop, sliderGroupHeight);
        this.drawGroupContainer(context, this.verticalGroupTop, sliderGroupHeight);

        // Title
        class_2561 title = class_2561.method_43470("FLIGHT TERMINAL")
                .method_27694(style -> style.method_36139(0xDDD6C8).method_10982(true));
        // Centred by measured width and drawn 8 px into the 24 px header.
        int titleWidth = this.field_22793.method_27525(title);
        context.method_51439(this.field_22793, title,
                centerX - titleWidth / 2, this.panelTop + 8, 0xDDD6C8, false);

        // Draw group labels
        int statusLabelY = this.getGroupLabelY(this.statusGroupTop);
        // Each label is centred on the screen's x centre, which is also the group centre, on its
        // group's label row.
        class_2561 statusLabel = class_2561.method_43470("STATUS").method_27694(style -> style.method_36139(0xE0E0E0));
        int statusLabelWidth = this.field_22793.method_27525(statusLabel);
        context.method_51439(this.field_22793, statusLabel,
                centerX - statusLabelWidth / 2, statusLabelY, 0xCFCFCF, false);

        int soundLabelY = this.getGroupLabelY(this.soundGroupTop);
        class_2561 soundLabel = class_2561.method_43470("HELICOPTER SOUND").method_27694(style -> style.method_36139(0xE0E0E0));
        int soundLabelWidth = this.field_22793.method_27525(soundLabel);
        context.method_51439(this.field_22793, soundLabel,
                centerX - soundLabelWidth / 2, soundLabelY, 0xCFCFCF, false);

        int horizontalLabelY = this.getGroupLabelY(this.horizontalGroupTop);
        class_2561 hLabel = class_2561.method_43470("HORIZONTAL SPEED").method_27694(style -> style.method_36139(0xE0E0E0));
        int hLabelWidth = this.field_22793.method_27525(hLabel);
        context.method_51439(this.field_22793, hLabel,
                centerX - hLabelWidth / 2, horizontalLabelY, 0xCFCFCF, false);

        // Horizontal value display (single line): label + value, clickable.
        // If editing, we render the inline editor box instead of the value text.
        if (!this.editingHorizontal) {
            // Right-aligned to end 40 px after getHorizontalValueX, at groupLeft + 164, the same
            // right edge the vertical value uses.
            float horizontalValue = FlightState.getHorizontalSpeedMultiplier();
            // A lighter colour while the mouse is over the 40x12 hit area marks the value as
            // clickable.
            boolean hoverValue = this.isOverHorizontalValue(mouseX, mouseY);
            int valueColor = hoverValue ? 0xFFFFFF : 0xE6E0D2;
            class_2561 hValue = class_2561.method_43470(String.format("%.1fx", horizontalValue))
                    .method_27694(style -> style.method_36139(0xF0E8D0));
            int hValueWidth = this.field_22793.method_27525(hValue);
            context.method_51439(this.field_22793, hValue,
                    this.getHorizontalValueX() + 40 - hValueWidth, horizontalLabelY, valueColor, false);
        }

        int verticalLabelY = this.getGroupLabelY(this.verticalGroupTop);
        class_2561 vLabel = class_2561.method_43470("VERTICAL SPEED").method_27694(style -> style.method_36139(0xE0E0E0));
        int vLabelWidth = this.field_22793.method_27525(vLabel);
        context.method_51439(this.field_22793, vLabel,
                centerX - vLabelWidth / 2, verticalLabelY, 0xCFCFCF, false);

        // Vertical value display (single line): value right-aligned with label baseline
        class_2561 vValue = class_2561.method_43470(String.format("%.1fx", FlightState.getVerticalSpeedMultiplier()))
                .method_27694(style -> style.method_36139(0xF0E8D0));
        int vValueWidth = this.field_22793.method_27525(vValue);
        // groupLeft + 170 - 6 - width, so the text ends 6 px inside the group's right edge.
        int rightAligned = this.groupLeft + GROUP_WIDTH - GROUP_PADDING - vValueWidth;
        context.method_51439(this.field_22793, vValue,
                rightAligned, verticalLabelY, 0xE6E0D2, false);

        // Called after the panel is drawn, so the registered widgets appear over it; the editor is
        // registered as selectable only, so it has to be drawn by hand after this.
        super.method_25394(context, mouseX, mouseY, delta);

        // Draw inline editor last (on top)
        if (this.editingHorizontal) {
            this.horizontalInput.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /**
     * Fills a group with the panel colour and adds a 1 px line just below its bottom edge.
     */
    private void drawGroupContainer(class_332 context, int groupTop, int groupHeight) {
        context.method_25294(this.groupLeft, groupTop,
                this.groupLeft + GROUP_WIDTH, groupTop + groupHeight,
                0xFF4A3B1A); // Match main panel background color

        context.method_25294(this.groupLeft, groupTop + groupHeight,
                this.groupLeft + GROUP_WIDTH, groupTop + groupHeight + 1,
                0x992E2513); // Same as the header separator line
    }

    /**
     * Left edge of the 40 px value box that ends 6 px inside the group, at groupLeft + 124.
     */
    private int getHorizontalValueX() {
        return this.groupLeft + GROUP_WIDTH - GROUP_PADDING - 40;
    }

    private int getHorizontalValueY() {
        return this.getGroupLabelY(this.horizontalGroupTop);
    }

    private boolean isOverHorizontalValue(double mouseX, double mouseY) {
        int x = this.getHorizontalValueX();
        int y = this.getHorizontalValueY();
        // Right and bottom bounds are exclusive, as the editor's own are, giving a 40x12 px hit area.
        return mouseX >= x && mouseX < x + 40 && mouseY >= y && mouseY < y + 12;
    }

    /**
     * Commits the typed text and always closes the editor, even when parsing fails. Empty text or
     * a lone "." throws and leaves the stored speed unchanged. A parsed value such as 12 is passed
     * with both speed bounds to method_15363 before it is stored, and the player is updated only
     * if flight is on.
     */
    private void applyHorizontalInput() {
        if (this.horizontalInput == null) return;
        try {
            float value = Float.parseFloat(this.horizontalInput.method_1882());
            value = class_3532.method_15363(value, MIN_H_SPEED, MAX_H_SPEED);
            FlightState.setHorizontalSpeedMultiplier(value);
            // setSliderValue reruns the horizontal slider's change hook, which stores the speed
            // again from the position and may play a tick. Because editingHorizontal is still true
            // at this point, the hook also rewrites the editor text, but the editor is closed
            // right after.
            this.horizontalSpeedSlider.setSliderValue((value - MIN_H_SPEED) / 9.5f);
            if (FlightState.isFlightEnabled()) {
                this.applyCurrentSpeed();
            }
        } catch (NumberFormatException ignored) {
            // keep old value
        }
        // These steps sit outside the try, so rejected text still returns the screen to showing
        // the value.
        this.horizontalInput.method_1862(false);
        this.horizontalInput.method_25365(false);
        this.editingHorizontal = false;
    }

    /**
     * Silent when there is no local player; the volume depends on the control (0.7 flight, 0.5
     * sound, 0.35 slider ticks) at a fixed pitch of 1.0.
     */
    private void playUiSound(float volume) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            client.field_1724.method_17356(Flight.UI_STATUS_AND_SLIDER_SOUND, class_3419.field_15250, volume, 1.0f);
        }
    }

    /**
     * Slider base that draws its own track and thumb, keeps its message empty and plays tick
     * sounds; the subclasses override method_25344 to store the new value in FlightState.
     */
    @Environment(EnvType.CLIENT)
    private abstract class FlightSlider extends class_357 {
        /**
         * -1 matches no real step, so the first position reached always counts as a change.
         */
        private int lastSoundStep = -1;

        /**
         * Moves the thumb from code and runs the same change hook that a drag does.
         */
        protected void setSliderValue(double value) {
            this.field_22753 = class_3532.method_15350(value, 0.0, 1.0);
            this.method_25344();
        }

        protected FlightSlider(int x, int y, int width, int height, double value) {
            super(x, y, width, height, class_2561.method_43473(), value);
        }

        @Override
        protected void method_25346() {
            // Same text that the constructor passes, so the slider draws no caption; the screen
            // draws names and values itself.
            this.method_25355(class_2561.method_43473());
        }

        protected void handleTickSound() {
            // 0.0-1.0 -> tick index 0..70
            int step = (int)Math.round(this.field_22753 * 70.0);
            if (step != this.lastSoundStep) {
                if (step % TICK_SOUND_STEP == 0) {
                    FlightScreen.this.playUiSound(0.35f);
                }
                this.lastSoundStep = step;
            }
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            int x = this.method_46426();
            int y = this.method_46427();
            int width = this.method_25368();
            int height = this.method_25364();

            // Centres the 8 px track in the 10 px widget, 1 px down.
            int trackY = y + (height - TRACK_HEIGHT) / 2;

            int trackTop = 0x80201A0D;
            int trackBottom = 0xFF281F10;
            context.method_25294(x, trackY, x + width, trackY + TRACK_HEIGHT, trackBottom);
            context.method_25294(x, trackY, x + width, trackY + 1, trackTop);

            // The thumb travels width - 12 = 128 px, so it never passes the right end; at 0.5 it
            // sits at x + 64.
            int thumbX = x + (int)Math.round(this.field_22753 * (width - THUMB_WIDTH));
            int thumbY = y + (height - THUMB_HEIGHT) / 2;

            int thumbLight = this.method_25405(mouseX, mouseY) ? 0xFFA38B4E : 0xFF947C3E;
            context.method_25294(thumbX, thumbY, thumbX + THUMB_WIDTH, thumbY + THUMB_HEIGHT, thumbLight);
            context.method_25294(thumbX + 1, thumbY, thumbX + THUMB_WIDTH - 1, thumbY + 1, 0x55D8C07F);
            context.method_25294(thumbX + 1, thumbY + THUMB_HEIGHT - 1, thumbX + THUMB_WIDTH - 1, thumbY + THUMB_HEIGHT, 0x802E2513);

            // The dim overlay starts at round(value * 140), which is the thumb's centre (0.5 gives
            // 70, with the thumb spanning 64..76), and covers the track to its right. It is
            // skipped when that width is 0 or 1 px or the full width.
            int filledWidth = (int)Math.round(this.field_22753 * width);
            if (filledWidth > 1 && filledWidth < width) {
                context.method_25294(x + filledWidth, trackY, x + width, trackY + TRACK_HEIGHT, 0x8020190D);
            }
        }
    }

    /**
     * Button with custom fill, border and text, plus a pulsing glow while its supplier returns
     * true; the supplier is read every frame, so the glow follows FlightState without any update
     * call.
     */
    @Environment(EnvType.CLIENT)
    private static class StatusButton extends class_4185 {
        private final BooleanSupplier activeSupplier;

        public StatusButton(int x, int y, int width, int height, class_2561 message, BooleanSupplier activeSupplier, class_4185.class_4241 onPress) {
            super(x, y, width, height, message, onPress, class_4185.field_40754);
            this.activeSupplier = activeSupplier;
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            int x = this.method_46426();
            int y = this.method_46427();
            int width = this.method_25368();
            int height = this.method_25364();

            // Fill and border both brighten while method_25405 is true for the mouse position.
            int fillColor = this.method_25405(mouseX, mouseY) ? 0xFF51565A : 0xFF44484C;
            int borderColor = this.method_25405(mouseX, mouseY) ? 0xFF9B8346 : 0xFF7A6430;

            context.method_25294(x, y, x + width, y + height, fillColor);

            // Dynamic green glow when activeSupplier is true
            boolean activeState = this.activeSupplier.getAsBoolean();
            // Maps sin of the method_8510 value times 0.16 into 0..1, one cycle per about 39.3 of
            // its units; with field_1687 null, the input is 0 and pulse stays 0.5, a steady alpha
            // of 29.
            float pulse = (float)((Math.sin((class_310.method_1551().field_1687 != null ? class_310.method_1551().field_1687.method_8510() : 0L) * 0.16) + 1.0) * 0.5);
            // Alpha ranges from 20 to 38, so it always fits in the top byte. It is 0 when
            // the button is not active, which skips the glow.
            int glowAlpha = activeState ? (int)(20f + 18f * pulse) : 0;
            if (glowAlpha > 0) {
                // Alpha goes in the top byte over a fixed RGB, so alpha 29 gives 0x1D4FAF6A.
                int glowColor = (glowAlpha << 24) | 0x4FAF6A;
                context.method_25294(x + 2, y + 2, x + width - 2, y + height - 2, glowColor);
            }

            // The border is drawn last so that its 1 px edges sit over the fill; the glow is inset
            // 2 px and never reaches them.
            context.method_25294(x, y, x + width, y + 1, borderColor);
            context.method_25294(x, y + height - 1, x + width, y + height, borderColor);
            context.method_25294(x, y, x + 1, y + height, borderColor);
            context.method_25294(x + width - 1, y, x + width, y + height, borderColor);

            int textColor = this.field_22763 ? 0xD8D8D8 : 0x7F7F7F;
            // Text is centred horizontally at y + (18 - 8) / 2 = y + 5 for these 18 px buttons.
            context.method_27534(
                    class_310.method_1551().field_1772,
                    this.method_25369(),
                    x + width / 2,
                    y + (height - 8) / 2,
                    textColor
            );
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // If editing horizontal value and user clicks elsewhere, apply
        if (this.editingHorizontal && !this.horizontalInput.method_25405(mouseX, mouseY)) {
            // Committing first lets the same click go on to reach a slider or button through the
            // superclass call below.
            this.applyHorizontalInput();
        }

        // Start editing horizontal value; a click inside the open editor goes to the editor
        if (!this.editingHorizontal && this.isOverHorizontalValue(mouseX, mouseY)) {
            // Opening returns true to consume the click, so nothing beneath the value receives it;
            // the editor text starts as the stored value with one decimal.
            this.editingHorizontal = true;
            this.horizontalInput.method_1862(true);
            this.horizontalInput.method_25365(true);
            this.horizontalInput.method_1852(String.format(Locale.ROOT, "%.1f", FlightState.getHorizontalSpeedMultiplier()));
            this.method_25395(this.horizontalInput);
            return true;
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (this.editingHorizontal) {
            if (keyCode == 257) { // Enter
                this.applyHorizontalInput();
                return true;
            }
        }
        // Other keys, and Enter when no edit is open, fall through to the superclass.
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25419() {
        // Only delegates, so an edit still open when the screen closes is never applied and the
        // typed text is dropped.
        super.method_25419();
    }
}
