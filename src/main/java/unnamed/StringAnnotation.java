/*
 * Wraps one String as an AnnotationValue that compares, hashes and prints by that string.
 */
package unnamed;

public final class StringAnnotation implements AnnotationValue {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof StringAnnotation) {
            String other = ((StringAnnotation) object).value;
            // A null value makes equals and hashCode throw NullPointerException.
            return value.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "StringAnnotation(value=" + value + ")";
    }
}
