/*
 * Builds the menu's rows and the helpers they share. composableLambda and rememberScroll keep one
 * object in the composer's current slot across recompositions. verticalScroll and surface wrap
 * modifiers and content. The row builders are sectionTitle, description, choiceRow, switchRow and
 * linkRow. None of them holds a selection or a switch state: they draw the value they are given
 * and report a tap through their callback, so the caller must store the new value for the row to
 * change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The menu's rows, and the Compose pieces R8 put with them: rememberComposableLambda,
 * verticalScroll with rememberScrollState, and Material3's Surface (stand-ins).
 */
public abstract class MenuKit {
    static final RoundShape OPTION = new RoundShape(0f, 10f);

    /**
     * The first call remembers a new lambda. Later calls keep that same object but swap in the
     * newest block, so holders of the object run current code.
     */
    public static ComposableLambda composableLambda(int key, Object block, UiComposer c) {
        final Object kept = c.rememberedValue();
        if (kept == SlotDefaults.EMPTY) {
            final ComposableLambda made = new ComposableLambda(key, block);
            c.updateRememberedValue(made);
            return made;
        }
        ((ComposableLambda) kept).block = block;
        return (ComposableLambda) kept;
    }

    /**
     * Same remember pattern: one ScrollPosition per slot, so the scroll offset survives
     * recomposition.
     */
    public static ScrollPosition rememberScroll(UiComposer c) {
        Object kept = c.rememberedValue();
        if (kept == SlotDefaults.EMPTY) {
            kept = new ScrollPosition();
            c.updateRememberedValue(kept);
        }
        return (ScrollPosition) kept;
    }

    public static UiModifier verticalScroll(UiModifier modifier, ScrollPosition position) {
        return modifier.then(new ScrollModifier(position));
    }

    /** A box of [color] clipped to [shape] (a null modifier is none), its content on top. */
    public static void surface(UiModifier modifier, RoundShape shape, long color, BinaryInvoker content, UiComposer c, int changed) {
        // The content is drawn inside this node, so it lies above the clipped background.
        Layouts.node(c, BoxLayout.measurePolicy(GameRules.TopStart, true), (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new BackgroundModifier(color, shape, true)),
                inner -> content.invoke(c, 0));
    }

    public static void sectionTitle(String text, UiComposer c, int changed) {
        // Mask 5 sets bits 1 and 4, which zero the start and end. The result is 14 dp above and 6
        // dp below.
        TextKit.text(text, LayoutKit.paddingSides(EmptyModifier.INSTANCE, 0f, 14f, 0f, 6f, 5), 0L, 0L, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3ffbc);
    }

    public static void description(String text, UiComposer c, int changed) {
        // Mask 13 zeroes the start, end and bottom, leaving only 6 dp above, in the light colour
        // at 65% alpha.
        TextKit.text(text, LayoutKit.paddingSides(EmptyModifier.INSTANCE, 0f, 6f, 0f, 0f, 13), Color.withAlpha(0.65f, Color.LIGHT), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3fff8);
    }

    /** The options side by side; the chosen one filled, a tap on another gives its index. */
    public static void choiceRow(List<String> options, int selected, Callback onSelect, UiComposer c, int changed) {
        Layouts.row(c, SizeModifiers.fillWidth, new HorizontalArrangement(-1f, 8f), Alignments.centerVertically, row -> {
            for (int i = 0; i < options.size(); i++) {
                final int index = i;
                // Only the option at selected is filled. A selected value outside 0 to size-1
                // leaves every option unfilled.
                final long fill = i == selected ? AppTheme.primary : Color.withAlpha(0.1f, Color.LIGHT);
                // Every option has weight 1, so all share the row's width equally at 40 dp high. A
                // tap on the chosen one still reports its index.
                final UiModifier option = ModifierKit.clickable(ModifierKit.background(SizeModifiers.height(new WeightModifier(1f, true), 40f), fill, OPTION), null, null, true, null,
                        (Callback) x -> onSelect.apply(index), 28);
                Layouts.box(c, option, Alignments.center, box -> TextKit.text(options.get(index), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3fffe));
            }
        });
    }

    /** A row that flips [on] when tapped: the title, the description if any, and the switch. */
    public static void switchRow(String title, String description, boolean on, Callback onChange, UiComposer c, int changed) {
        // Mask 1 zeroes the horizontal padding, leaving 8 dp above and below. The tap reports the
        // opposite of the on value passed in, so the caller must feed the stored value back.
        final UiModifier row = ModifierKit.clickable(LayoutKit.paddingAxes(SizeModifiers.fillWidth, 0f, 8f, 1), null, null, true, null, (Callback) x -> onChange.apply(!on), 28);
        Layouts.row(c, row, LayoutSupport.start, Alignments.centerVertically, inner -> {
            Layouts.column(c, new WeightModifier(1f, true), LayoutSupport.top, Alignments.start, column -> {
                TextKit.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3fffe);
                if (description != null) {
                    description(description, c, 0);
                }
            });
            // A 44 by 24 dp track, primary when on and light at 25% alpha when off.
            final UiModifier track = ModifierKit.background(SizeModifiers.size(EmptyModifier.INSTANCE, 44f, 24f), on ? AppTheme.primary : Color.withAlpha(0.25f, Color.LIGHT), RoundShapes.circle);
            // Mask 2 drops the vertical padding, leaving 3 dp at each side. The 18 dp knob sits at
            // the end when on and at the start when off.
            Layouts.box(c, LayoutKit.paddingAxes(track, 3f, 0f, 2), on ? GameRules.CenterEnd : GameRules.CenterStart, knob ->
                    BoxLayout.box(ModifierKit.background(SizeModifiers.squareSize(EmptyModifier.INSTANCE, 18f), Color.LIGHT, RoundShapes.circle), c, 0));
        });
    }

    /** A row of [icon] and [label] that runs [onClick] when tapped. */
    public static void linkRow(VectorIcon icon, String label, Action onClick, UiComposer c, int changed) {
        // The whole 48 dp high row is the tap target, not only the icon or text.
        final UiModifier row = ModifierKit.clickable(SizeModifiers.height(SizeModifiers.fillWidth, 48f), null, null, true, null, onClick, 28);
        Layouts.row(c, row, new HorizontalArrangement(-1f, 16f), Alignments.centerVertically, inner -> {
            IconKit.icon(icon, null, EmptyModifier.INSTANCE, 0L, c, 0, 8);
            TextKit.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3fffe);
        });
    }
}
