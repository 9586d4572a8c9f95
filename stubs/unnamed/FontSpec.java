// Stand-in for the font part of a Compose SpanStyle.
package unnamed;

public final class FontSpec {
}
