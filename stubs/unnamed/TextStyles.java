// Stand-in for Material's Typography: the two styles the app uses.
package unnamed;

public final class TextStyles {
    public final StyleSpec title;
    public final StyleSpec body;

    public TextStyles(StyleSpec title, StyleSpec body) {
        this.title = title;
        this.body = body;
    }
}
