// Stand-in for emoji2's MetadataRepoLoaderCallback.
package unnamed;

public abstract class CallbackBase {
    public abstract void onFailure(Throwable t);

    public abstract void onLoaded(MetadataRepo metadata);
}
