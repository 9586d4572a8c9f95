// Stand-in for the defaults of Compose's draggable nodes.
package unnamed;

public abstract class ScrollDefaults {
    public static final ScrollSpec SPEC = new ScrollSpec();
}
