/*
 * Holds a table indexed by CompoundScrollView.ScrollDirection ordinal that maps up to 1 and down
 * to 2; a missing constant is skipped through the caught NoSuchFieldError, leaving its entry 0.
 */
package lib.self.views;

class ScrollDirectionSwitchMap {
    static final int[] $SwitchMap$lib$self$views$CompoundScrollView$ScrollDirection = new int[CompoundScrollView.ScrollDirection.values().length];

    static {
        try {
            $SwitchMap$lib$self$views$CompoundScrollView$ScrollDirection[CompoundScrollView.ScrollDirection.up.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lib$self$views$CompoundScrollView$ScrollDirection[CompoundScrollView.ScrollDirection.down.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
