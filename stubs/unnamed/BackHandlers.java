// Stand-in for androidx.activity's BackHandler composable: while it is in the composition, back
// runs [onBack]. Its callback is registered with the activity's dispatcher as CallbackRunner mode
// 1 does, and unregistered by the disposer that mode returns.
package unnamed;

public abstract class BackHandlers {
    public static void backHandler(UiComposer composer, Action onBack) {
        composer.startReplaceGroup(0x4b1c);
        Object kept = composer.rememberedValue();
        if (kept == SlotDefaults.EMPTY) {
            final DispatcherOwner owner = (DispatcherOwner) composer.consume(UiText.localContext);
            kept = new Effect(new CallbackBinding(owner.getDispatcher(), null), new CallbackRequest(new BackCallback(), new CallbackHost()));
            composer.updateRememberedValue(kept);
        }
        ((BackCallback) ((Effect) kept).request.callback).onBack = onBack;
        composer.endGroup(false);
    }

    /** The effect: registers when remembered, unregisters when forgotten. */
    static final class Effect implements RememberObserver {
        final CallbackBinding binding;
        final CallbackRequest request;
        private Disposer disposer;

        Effect(CallbackBinding binding, CallbackRequest request) {
            this.binding = binding;
            this.request = request;
        }

        @Override
        public void onRemembered() {
            disposer = (Disposer) new CallbackRunner(1, binding, request).apply(null);
        }

        @Override
        public void onForgotten() {
            if (disposer != null) {
                disposer.onDispose();
            }
        }
    }
}
