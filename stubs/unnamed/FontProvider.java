// Stand-in for a Compose font family's typeface lookup.
package unnamed;

public interface FontProvider {
    FontSpec getTypeface();
}
