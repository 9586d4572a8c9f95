// Stand-in for Compose's Orientation under the name the scroll nodes give it.
package unnamed;

public interface Axis {
    Orientation Vertical = Orientation.Vertical;
    Orientation Horizontal = Orientation.Horizontal;
}
