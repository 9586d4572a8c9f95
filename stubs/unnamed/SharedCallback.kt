// Stand-in for the last-frame callback of Compose's UpdatableAnimationState, which R8 merged into
// CallbackRunner (case 22).
package unnamed

typealias SharedCallback = CallbackRunner
