package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: one GameViewModel, and the app's screens in a composition host. Back goes to the
 * screens' back callbacks first, and leaves the app when none is registered.
 */
public final class MainActivity extends Activity implements DispatcherOwner {
    public GameViewModel game;
    private final CallbackDispatcher dispatcher = new CallbackDispatcher();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model outlives the activity objects of one screen, as across a rotation.
        game = (GameViewModel) getLastNonConfigurationInstance();
        if (game == null) {
            game = new GameViewModel(getApplication());
        }
        setContentView(new UiHost(this, composer -> GameScreen.content(game, composer)));
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return game;
    }

    @Override
    public CallbackDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!dispatcher.dispatch()) {
            super.onBackPressed();
        }
    }
}
