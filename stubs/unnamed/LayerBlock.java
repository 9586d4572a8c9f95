// Stand-in for Compose's GraphicsLayerBlockForEnterExit.
package unnamed;

public interface LayerBlock {
}
