// Stand-in for the completion handler of Material3's sheet settling: a sheet that ended hidden is
// dismissed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionListener implements Function1<Throwable, Unit> {
    public final TargetState target;
    public final FinishCallback onDismiss;

    public CompletionListener(TargetState target, FinishCallback onDismiss, int kind) {
        this.target = target;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (target.offset.target.getValue() == SheetValue.Hidden) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
