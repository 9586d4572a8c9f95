package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The launcher: one GameViewModel, and the app's screens in a composition host. */
public final class MainActivity extends Activity {
    public GameViewModel game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        game = new GameViewModel(getApplication());
        setContentView(new UiHost(this, composer -> GameScreen.content(game, composer)));
    }
}
