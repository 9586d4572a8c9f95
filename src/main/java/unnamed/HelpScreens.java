/*
 * Draws the About and How to play panels over whatever is beneath them. content reads the game's
 * aboutOpen and helpOpen flags and, for each one that is set, calls panel with a close callback
 * that clears that flag and a body. panel registers the back handler and builds the frame, title
 * row and scrolling column. help and about only fill that column. The help screen draws each item
 * through an ActionDispatcher of kind 7, which shares one remembered text measurer and the game's
 * clock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import it.agap.balloon.R;

import kotlin.Unit;

/**
 * How to play and About: panels over the game screen (and the menu, if it was open), closed by
 * their close button or by back.
 */
public final class HelpScreens {
    /** The items that ActionDispatcher kind 7 draws, and what each does. */
    static final String[] ITEMS = {"red", "yellow", "cloud", "wind", "storm", "bonus", "gift", "plane"};
    /**
     * Read by the same index as ITEMS in help's loop, so both arrays must keep the same length
     * (eight) and order.
     */
    static final int[] ITEM_LINES = {R.string.help_red, R.string.help_yellow, R.string.help_cloud, R.string.help_wind, R.string.help_storm,
            R.string.help_bonus, R.string.help_gift, R.string.help_plane};
    /** The powers in PowerType order. */
    static final int[] POWER_LINES = {R.string.power_wind, R.string.power_plane, R.string.power_bomb, R.string.power_block, R.string.power_pin,
            R.string.power_shield, R.string.power_double, R.string.power_vortex, R.string.power_swap};
    /**
     * Built once and shared by every panel's close button: the close icon with the localized
     * "close" label.
     */
    static final ComposableLambda closeContent = new ComposableLambda(0x48e1, (BinaryInvoker) (c, changed) -> {
        ControlKit.labelledIcon(ModifierKit.closeIcon(), UiText.string(R.string.close, (UiComposer) c), EmptyModifier.INSTANCE, 0L, (UiComposer) c, 0, 8);
        return Unit.INSTANCE;
    });

    private HelpScreens() {
    }

    public static void content(GameViewModel game, UiComposer c) {
        // Read through getValue, so a change to the flag recomposes this screen.
        final boolean about = (Boolean) game.aboutOpen.getValue();
        // The group key differs between open and closed, so the panel's remembered values, such as
        // its scroll position and text measurer, sit in a group of their own that comes and goes
        // with it.
        c.startReplaceGroup(about ? 0x48e2 : 0x48e3);
        if (about) {
            panel(c, R.string.about, x -> {
                game.closeAbout();
                return null;
            }, body -> about(c));
        }
        c.endGroup(false);
        final boolean help = (Boolean) game.helpOpen.getValue();
        c.startReplaceGroup(help ? 0x48e4 : 0x48e5);
        if (help) {
            panel(c, R.string.how_to_play, x -> {
                game.closeHelp();
                return null;
            }, body -> help(game, c));
        }
        c.endGroup(false);
    }

    /** A full-screen panel that takes every tap: its title and close button, its body scrolling. */
    static void panel(UiComposer c, int title, Callback close, ContentSlot body) {
        // Registered first, so that while the panel is shown, back runs the same close callback as
        // the button rather than leaving the activity.
        BackHandlers.backHandler(c, close);
        // The click handler does nothing, but being clickable lets the panel take the taps meant
        // for the screen underneath.
        final UiModifier frame = ModifierKit.clickable(ModifierKit.background(SizeModifiers.fillSize, Palette.PANEL, RoundShapes.rectangle), null, null, true, null,
                (Callback) x -> null, 28);
        Layouts.column(c, LayoutKit.paddingAxes(frame, 20f, 12f, 0), LayoutSupport.top, Alignments.start, column -> {
            Layouts.row(c, SizeModifiers.fillWidth, LayoutSupport.start, Alignments.centerVertically, row -> {
                // The weight-1 title box fills the row's free width, which keeps the close button
                // at the end.
                Layouts.box(c, new WeightModifier(1f, true), GameRules.CenterStart, heading ->
                        TextKit.text(UiText.string(title, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TextStyles) c.consume(AppTheme.localTypography)).title, c, 0, 0, 0x1fffe));
                LayoutSupport.iconButton(0, closeContent, c, close, null, null, null, true);
            });
            // The body gets all the height left under the title row and scrolls within it, with 10
            // dp between its children.
            Layouts.column(c, MenuKit.verticalScroll(new WeightModifier(1f, true).then(SizeModifiers.fillWidth), MenuKit.rememberScroll(c)),
                    new VerticalArrangement(-1f, 10f), Alignments.start, body);
        });
    }

    /** Each item drawn as on the board beside what it does, then the powers. */
    static void help(GameViewModel game, UiComposer c) {
        // Created once per composition slot and then reused on every recomposition; all eight item
        // drawers get this same measurer.
        Object text = c.rememberedValue();
        if (text == SlotDefaults.EMPTY) {
            text = new TextFactory();
            c.updateRememberedValue(text);
        }
        MenuKit.description(UiText.string(R.string.help_intro, c), c, 0);
        for (int i = 0; i < ITEMS.length; i++) {
            // Copied into finals so that each row's lambda keeps its own index and the shared
            // measurer.
            final int item = i;
            final Object measurer = text;
            Layouts.row(c, SizeModifiers.fillWidth, new HorizontalArrangement(-1f, 14f), Alignments.centerVertically, row -> {
                // A 44 dp square painted by ActionDispatcher kind 7, which draws ITEMS[item] with
                // the measurer and the game's clock.
                Layouts.box(c, SizeModifiers.squareSize(new DrawModifier(new ActionDispatcher(ITEMS[item], measurer, game.clock, 7)), 44f), GameRules.TopStart, null);
                Layouts.box(c, new WeightModifier(1f, true), GameRules.CenterStart, line ->
                        TextKit.text(UiText.string(ITEM_LINES[item], c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3fffe));
            });
        }
        MenuKit.sectionTitle(UiText.string(R.string.powers, c), c, 0);
        // One plain line per power, in POWER_LINES order.
        for (int line : POWER_LINES) {
            TextKit.text(UiText.string(line, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3fffe);
        }
    }

    /** The game's name, its version and what it is. */
    static void about(UiComposer c) {
        final Context context = (Context) c.consume(UiText.localContext);
        String version;
        try {
            // versionName of the running package, as the package manager reports it.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info the version shows as "?" instead of failing the screen.
            version = "?";
        }
        TextKit.text(UiText.string(R.string.app_name, c), null, 0L, 0L, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3ffbe);
        MenuKit.description(UiText.formatted(R.string.about_version, new Object[]{version}, c), c, 0);
        TextKit.text(UiText.string(R.string.about_line, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3fffe);
    }
}
