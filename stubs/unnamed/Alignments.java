// Stand-in for Compose's Alignment constants, which are GameRules' bias alignments.
package unnamed;

public abstract class Alignments {
    public static final HorizontalAlignment start = GameRules.StartBias;
    public static final VerticalAlignment centerVertically = GameRules.MiddleBias;
    public static final Alignment center = GameRules.Center;
}
