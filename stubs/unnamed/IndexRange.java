// Stand-in for the range of groups a tooling iterator walks.
package unnamed;

public interface IndexRange {
}
