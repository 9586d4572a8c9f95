// Stand-in for Compose's Alignment.Vertical.
package unnamed;

public interface VerticalAlignment {
    int align(int size, int space);
}
