// Stand-in for Compose's BoxScope: the receiver of a box's content.
package unnamed;

public final class AnimationScope {
    public static final AnimationScope INSTANCE = new AnimationScope();
}
