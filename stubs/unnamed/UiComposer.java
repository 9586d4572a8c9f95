// Stand-in for Compose's Composer. The whole screen is recomposed from the root on every change,
// with no skipping: each group keeps its remembered slots and child groups by position, a group
// whose key differs from the one stored at its place is made anew, and a node group's node gets
// as children the nodes emitted inside it in this pass.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class UiComposer {
    /** The current group was made in this pass, so its slots start empty. */
    public boolean inserting;
    public long compoundKeyHash;
    public UiNode currentNode;
    public final LayoutScope density;

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        UiNode node;

        Group(int key) {
            this.key = key;
        }
    }

    static final class Frame {
        Group group;
        int slot;
        int kid;
        boolean inserting;
        long keyHash;
        LocalMap locals;
        UiNode node;
        /** Nodes emitted here: a node group's own list, else the enclosing node group's. */
        ArrayList<UiNode> emitted;
        ArrayList<UiNode> parentEmitted;
        Frame below;
    }

    private final Group rootGroup = new Group(0);
    private Frame top;
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();

    public UiComposer(LayoutScope density) {
        this.density = density;
    }

    /** Runs [content] under [root] and gives [root] the nodes it emitted. */
    public void compose(UiNode root, LocalMap locals, ContentSlot content) {
        final Frame f = new Frame();
        f.group = rootGroup;
        f.inserting = rootGroup.slots.isEmpty() && rootGroup.kids.isEmpty();
        f.locals = locals;
        f.node = root;
        f.emitted = new ArrayList<>();
        top = f;
        inserting = f.inserting;
        currentNode = root;
        compoundKeyHash = 0;
        content.compose(this);
        trim(f);
        root.setChildren(f.emitted);
        top = null;
        for (RememberObserver o : forgotten) {
            o.onForgotten();
        }
        forgotten.clear();
        final ArrayList<RememberObserver> now = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver o : now) {
            o.onRemembered();
        }
    }

    /** Drops everything composed: the screen is gone. */
    public void dispose() {
        forget(rootGroup);
        rootGroup.slots.clear();
        rootGroup.kids.clear();
        for (RememberObserver o : forgotten) {
            o.onForgotten();
        }
        forgotten.clear();
    }

    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public void startGroup(int key) {
        start(key, false);
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    public void startReusableNode() {
        start(125, true);
    }

    private void start(int key, boolean isNode) {
        final Frame parent = top;
        final ArrayList<Group> kids = parent.group.kids;
        Group group = parent.kid < kids.size() ? kids.get(parent.kid) : null;
        boolean fresh = parent.inserting;
        if (group == null || group.key != key) {
            if (group != null) {
                forget(kids.remove(parent.kid));
            }
            group = new Group(key);
            kids.add(parent.kid, group);
            fresh = true;
        }
        parent.kid++;
        final Frame f = new Frame();
        f.group = group;
        f.inserting = fresh;
        f.keyHash = Long.rotateLeft(parent.keyHash, 3) ^ key;
        f.locals = parent.locals;
        f.node = parent.node;
        f.emitted = isNode ? new ArrayList<>() : parent.emitted;
        f.parentEmitted = parent.emitted;
        f.below = parent;
        top = f;
        inserting = fresh;
        compoundKeyHash = f.keyHash;
    }

    public void createNode(NodeConstructor factory) {
        top.group.node = (UiNode) factory.invoke();
        useNode();
    }

    public void useNode() {
        final UiNode node = top.group.node;
        top.node = node;
        currentNode = node;
        top.parentEmitted.add(node);
    }

    public void endGroup(boolean isNode) {
        final Frame f = top;
        trim(f);
        if (isNode) {
            f.node.setChildren(f.emitted);
        }
        top = f.below;
        inserting = top.inserting;
        compoundKeyHash = top.keyHash;
        currentNode = top.node;
    }

    /** Keeps the rest of the group as it is, with its nodes. */
    public void skipToGroupEnd() {
        final Frame f = top;
        f.slot = f.group.slots.size();
        for (; f.kid < f.group.kids.size(); f.kid++) {
            emitNodes(f.group.kids.get(f.kid), f.emitted);
        }
    }

    private static void emitNodes(Group group, ArrayList<UiNode> out) {
        if (group.node != null) {
            out.add(group.node);
            return;
        }
        for (Group kid : group.kids) {
            emitNodes(kid, out);
        }
    }

    private void trim(Frame f) {
        final ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            final Object old = slots.remove(slots.size() - 1);
            if (old instanceof RememberObserver) {
                forgotten.add((RememberObserver) old);
            }
        }
        final ArrayList<Group> kids = f.group.kids;
        while (kids.size() > f.kid) {
            forget(kids.remove(kids.size() - 1));
        }
    }

    private void forget(Group group) {
        for (Object o : group.slots) {
            if (o instanceof RememberObserver) {
                forgotten.add((RememberObserver) o);
            }
        }
        for (Group kid : group.kids) {
            forget(kid);
        }
    }

    /** The next slot of the group, or EMPTY where the group has none yet. */
    public Object rememberedValue() {
        final Frame f = top;
        if (f.slot == f.group.slots.size()) {
            f.group.slots.add(SlotDefaults.EMPTY);
        }
        return f.group.slots.get(f.slot++);
    }

    /** Overwrites the slot that rememberedValue just gave. */
    public void updateRememberedValue(Object value) {
        final Object old = top.group.slots.set(top.slot - 1, value);
        if (old instanceof RememberObserver && old != value) {
            forgotten.add((RememberObserver) old);
        }
        if (value instanceof RememberObserver && old != value) {
            remembered.add((RememberObserver) value);
        }
    }

    public boolean changed(Object value) {
        final Object old = rememberedValue();
        if (old == SlotDefaults.EMPTY || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        final Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public Object consume(LocalKey key) {
        return top.locals.get(key);
    }

    public LocalMap currentLocals() {
        return top.locals;
    }

    /** Runs [content] with [key] giving [value]. */
    public void provide(LocalKey key, Object value, ContentSlot content) {
        startGroup(-127);
        top.locals = top.locals.plus(key, value);
        content.compose(this);
        endGroup(false);
    }
}
