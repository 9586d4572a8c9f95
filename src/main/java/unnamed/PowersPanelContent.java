/*
 * Builds the powers panel as a 200-wide surface around a padded column. The column holds a bold
 * title in the player's colour, then one text row for each entry of powers, named through NAMES by
 * ordinal. When canUse is true, each row wraps its padded modifier in a click handler that calls
 * game.choosePower with that row's power. Otherwise the row keeps the bare padded modifier and is
 * drawn in the light colour at 40% alpha.
 */
package unnamed;

import it.agap.balloon.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The powers panel: the powers [player] holds, one row each. While they can be used, a tap on a
 * row picks that power; otherwise the rows are dimmed and take no taps.
 */
public final class PowersPanelContent implements Function3<Object, Object, Object, Object> {
    /** The power names, by PowerType ordinal. */
    static final int[] NAMES = {R.string.power_wind, R.string.power_plane, R.string.power_bomb, R.string.power_block, R.string.power_pin,
            R.string.power_shield, R.string.power_double, R.string.power_vortex, R.string.power_swap};
    public final GameViewModel game;
    public final int player;
    public final List<PowerType> powers;
    public final boolean canUse;

    public PowersPanelContent(GameViewModel game, int player, List<PowerType> powers, boolean canUse) {
        this.game = game;
        this.player = player;
        this.powers = powers;
        this.canUse = canUse;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        final UiComposer c = (UiComposer) composer;
        MenuKit.surface(SizeModifiers.width(200f), Palette.panelShape, Palette.PANEL, (cc, ch) -> {
            Layouts.column(c, LayoutKit.paddingAxes(EmptyModifier.INSTANCE, 0f, 8f, 1), LayoutSupport.top, Alignments.start, column -> {
                TextKit.text(UiText.string(R.string.powers, c), LayoutKit.paddingAxes(EmptyModifier.INSTANCE, 16f, 8f, 0), Palette.playerColor(player), 0L,
                        TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3ffb8);
                // Rows follow the list's order, one per entry, so a power held twice shows as two
                // rows.
                for (PowerType power : powers) {
                    final UiModifier row = LayoutKit.paddingAxes(SizeModifiers.fillWidth, 16f, 10f, 0);
                    // The same colour is used for every row, so the dim state is the same for the
                    // whole panel.
                    final long color = canUse ? Color.LIGHT : Color.withAlpha(0.4f, Color.LIGHT);
                    // NAMES is read by ordinal, so it needs one string id for each PowerType, in
                    // enum order; a constant beyond its length would throw
                    // ArrayIndexOutOfBoundsException here.
                    TextKit.text(UiText.string(NAMES[power.ordinal()], c), canUse ? ModifierKit.clickable(row, null, null, true, null, (Callback) x -> {
                        // The lambda captures this iteration's power, so each row picks its own
                        // power, not the last one in the loop.
                        game.choosePower(power);
                        return Unit.INSTANCE;
                    }, 28) : row, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3fff8);
                }
            });
            return Unit.INSTANCE;
        }, c, 0);
        return Unit.INSTANCE;
    }
}
