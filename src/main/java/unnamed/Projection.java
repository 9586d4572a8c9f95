package unnamed;

/**
 * Where the board is drawn: cells of [cellWidth] by [cellHeight] from [originX], [originY]. The
 * tray row lies below the 15 board rows.
 */
public final class Projection {
    public final float originX;
    public final float originY;
    public final float cellWidth;
    public final float cellHeight;

    public Projection(float originX, float originY, float cellWidth, float cellHeight) {
        this.originX = originX;
        this.originY = originY;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    public float boardWidth() {
        return 12 * cellWidth;
    }

    public float boardHeight() {
        return 15 * cellHeight;
    }

    public float columnOffset(float column) {
        return originX + column * cellWidth;
    }

    public float rowOffset(float row) {
        return originY + row * cellHeight;
    }

    /** The centre of column [x]; fractions place a piece between columns. */
    public float toX(float x) {
        return originX + (x + 0.5f) * cellWidth;
    }

    public float toY(float y) {
        return originY + (y + 0.5f) * cellHeight;
    }
}
