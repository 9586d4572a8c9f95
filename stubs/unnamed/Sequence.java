// Stand-in for Kotlin's Sequence as a marker of the tooling iterator that R8 kept.
package unnamed;

public interface Sequence {
}
