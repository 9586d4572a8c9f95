// Stand-in for the cached icons of Material's icon set, each built on first use.
package unnamed;

public abstract class IconCache {
    public static VectorIcon helpOutline;
    public static VectorIcon info;
    public static VectorIcon close;
}
