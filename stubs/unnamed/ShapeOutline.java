// Stand-in for Compose's Brush under the name CallbackRunner modes 3 and 4 give it; Shader is
// the brush.
package unnamed;

public interface ShapeOutline {
}
