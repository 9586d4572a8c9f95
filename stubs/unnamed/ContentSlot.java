// Stand-in for a composable lambda without parameters: content composed into a composer.
package unnamed;

public interface ContentSlot {
    void compose(UiComposer composer);
}
