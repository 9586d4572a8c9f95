// Stand-in for a continuation that takes a result.
package unnamed;

public interface ResultSink {
    void resume(Object value);
}
