// Stand-in for the semantics click of Material3's scrim: it runs the click and reports it handled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickAdapter implements Function0<Boolean> {
    public final ClickCallback onClick;

    public ClickAdapter(ClickCallback onClick, int kind) {
        this.onClick = onClick;
    }

    @Override
    public Boolean invoke() {
        onClick.invoke();
        return true;
    }
}
