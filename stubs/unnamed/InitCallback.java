// Stand-in for emoji2's EmojiCompat.InitCallback: told how the load ended.
package unnamed;

public interface InitCallback {
    void onInitialized();

    void onFailed(Throwable t);
}
