// Stand-in for a parameter type of the decorated content that nothing in the app reads.
package unnamed;

public interface TextStyleSpec {
}
