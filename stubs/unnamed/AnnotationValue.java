// Stand-in for Compose's AnnotatedString.Annotation.
package unnamed;

public interface AnnotationValue {
}
