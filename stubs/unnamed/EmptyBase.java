// Stand-in for a library base class of which R8 left only the name.
package unnamed;

public class EmptyBase {
}
