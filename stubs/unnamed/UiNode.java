// Stand-in for Compose's LayoutNode: a node of the UI tree with its measure policy, modifier chain
// and children. Each layout element of the chain makes a level: level 0 is the node's outer box,
// the last level its content; draw and pointer elements act in the level they sit in.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UiNode implements Measurable {
    public static final Object COMPANION = new Object();
    private static final MeasurePolicy DEFAULT_POLICY = new BoxPolicy(GameRules.TopStart, false);

    public MeasurePolicy measurePolicy;
    public LocalMap locals;
    public int keyHash;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    public final ArrayList<UiNode> children = new ArrayList<>();
    public LayoutScope scope;
    /** Position in the parent's space and outer size, in pixels. */
    public int x;
    public int y;
    public int width;
    public int height;
    /** Semantics: the node's id, its properties, its direction, and the node it belongs to. */
    public final int id = ChainUtils.idCounter.incrementAndGet();
    public NodeConfig config = new NodeConfig();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final UiNode layoutNode = this;
    public UiNode parent;

    private final ArrayList<UiModifier> elements = new ArrayList<>();
    private final ArrayList<UiModifier.LayoutStep> layouts = new ArrayList<>();
    private int[] levelOf = new int[0];
    private int[] levelX = new int[1];
    private int[] levelY = new int[1];
    private int[] levelW = new int[1];
    private int[] levelH = new int[1];
    private MeasureResult[] results = new MeasureResult[1];

    public void setChildren(List<UiNode> nodes) {
        children.clear();
        children.addAll(nodes);
        for (UiNode child : nodes) {
            child.parent = this;
        }
    }

    /** The node's box in the host's space. */
    public Bounds bounds() {
        float left = 0f;
        float top = 0f;
        for (UiNode n = this; n != null; n = n.parent) {
            left += n.x;
            top += n.y;
        }
        return new Bounds(left, top, left + width, top + height);
    }

    /** The children of [node] for the semantics tree. */
    public static List childrenOf(int flags, UiNode node) {
        return new ArrayList<>(node.children);
    }

    public void setModifier(UiModifier value) {
        modifier = value;
        elements.clear();
        layouts.clear();
        value.flatten(elements);
        config = new NodeConfig();
        levelOf = new int[elements.size()];
        for (int i = 0; i < elements.size(); i++) {
            levelOf[i] = layouts.size();
            if (elements.get(i) instanceof UiModifier.LayoutStep) {
                layouts.add((UiModifier.LayoutStep) elements.get(i));
            } else if (elements.get(i) instanceof ActionElement) {
                ((ActionElement) elements.get(i)).properties.invoke(config);
            }
        }
        final int levels = layouts.size() + 1;
        levelX = new int[levels];
        levelY = new int[levels];
        levelW = new int[levels];
        levelH = new int[levels];
        results = new MeasureResult[levels];
    }

    @Override
    public WeightModifier weight() {
        for (UiModifier e : elements) {
            if (e instanceof WeightModifier) {
                return (WeightModifier) e;
            }
        }
        return null;
    }

    @Override
    public PlacedItem measure(Constraints constraints) {
        final PlacedItem item = measureLevel(0, constraints);
        width = levelW[0];
        height = levelH[0];
        return item;
    }

    private PlacedItem measureLevel(int level, Constraints constraints) {
        final MeasureResult result;
        if (level == layouts.size()) {
            final ArrayList<Measurable> measurables = new ArrayList<>(children.size());
            for (UiNode child : children) {
                child.scope = scope;
                measurables.add(child);
            }
            result = (measurePolicy != null ? measurePolicy : DEFAULT_POLICY).measure(scope, measurables, constraints);
        } else {
            result = layouts.get(level).measure(scope, inner -> measureLevel(level + 1, inner), constraints);
        }
        results[level] = result;
        levelW[level] = result.width;
        levelH[level] = result.height;
        return new LevelItem(level, result.width, result.height);
    }

    /** A measured level; placing it places what it holds. */
    private final class LevelItem extends PlacedItem {
        final int level;

        LevelItem(int level, int width, int height) {
            this.level = level;
            this.width = width;
            this.height = height;
        }

        @Override
        public void placeAt(int px, int py) {
            if (level == 0) {
                x = px;
                y = py;
            } else {
                levelX[level] = px;
                levelY[level] = py;
            }
            final PlacementScope placement = new PlacementScope(scope);
            placement.originX = levelX[level];
            placement.originY = levelY[level];
            if (results[level].placement != null) {
                results[level].placement.invoke(placement);
            }
        }
    }

    public void draw(android.graphics.Canvas canvas) {
        canvas.save();
        canvas.translate(x, y);
        drawFrom(canvas, 0);
        canvas.restore();
    }

    private void drawFrom(android.graphics.Canvas canvas, int start) {
        for (int i = start; i < elements.size(); i++) {
            if (elements.get(i) instanceof UiModifier.DrawStep) {
                final int level = levelOf[i];
                canvas.save();
                canvas.translate(levelX[level], levelY[level]);
                ((UiModifier.DrawStep) elements.get(i)).draw(new NodeDrawer(canvas, level, i + 1));
                canvas.restore();
                return;
            }
        }
        for (UiNode child : children) {
            child.draw(canvas);
        }
    }

    /** The draw scope of one draw element: its level's box, and the rest of the node inside. */
    private final class NodeDrawer extends ContentDrawer {
        final android.graphics.Canvas target;
        final int level;
        final int next;

        NodeDrawer(android.graphics.Canvas target, int level, int next) {
            super(target, levelW[level], levelH[level], scope);
            this.target = target;
            this.level = level;
            this.next = next;
        }

        @Override
        public void drawContent() {
            target.save();
            target.translate(-levelX[level], -levelY[level]);
            drawFrom(target, next);
            target.restore();
        }
    }

    /**
     * The topmost pointer element under px, py (the parent's space, whose origin is at ox, oy of
     * the host), with its origin and size set; children come before the node's own elements, and
     * [drag] passes over elements that take no drags. A scrolling node's content outside its view
     * takes nothing.
     */
    public PointerNode hit(float px, float py, float ox, float oy, boolean drag) {
        final float lx = px - x;
        final float ly = py - y;
        for (int c = inView(lx, ly) ? children.size() - 1 : -1; c >= 0; c--) {
            final PointerNode found = children.get(c).hit(lx, ly, ox + x, oy + y, drag);
            if (found != null) {
                return found;
            }
        }
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i) instanceof UiModifier.PointerStep) {
                final int level = levelOf[i];
                final float ix = lx - levelX[level];
                final float iy = ly - levelY[level];
                final PointerNode node = ((UiModifier.PointerStep) elements.get(i)).pointerNode();
                if (ix >= 0 && iy >= 0 && ix < levelW[level] && iy < levelH[level] && (!drag || node.drag != null)) {
                    node.originX = ox + x + levelX[level];
                    node.originY = oy + y + levelY[level];
                    node.size = (long) levelW[level] << 32 | levelH[level] & 0xffffffffL;
                    return node;
                }
            }
        }
        return null;
    }

    private boolean inView(float lx, float ly) {
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) instanceof ScrollModifier) {
                final int level = levelOf[i];
                return lx >= levelX[level] && ly >= levelY[level] && lx < levelX[level] + levelW[level] && ly < levelY[level] + levelH[level];
            }
        }
        return true;
    }
}
