// Stand-in for the alignment lines Material3's badge placement reads: the upper and lower limits
// of the space an ancestor clips to.
package unnamed;

public enum Bound {
    upper,
    lower
}
