// Stand-in for Compose's Size as an object (an intrinsic size).
package unnamed;

public interface Dimensions {
}
