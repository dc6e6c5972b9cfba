/*
 * Pairs an extras object with a flag recording whether it was ever handed over.
 */
package component;

/**
 * Holds, for one activity, the extras its view models are created with (the activity's intent
 * extras), from onCreate until the activity is destroyed.
 */
public final class ComponentRef {

    /** The held extras; cleared when the activity is destroyed. */
    public Object extras;
    /**
     * Kept apart from extras, so setExtras(null) still counts as handed over; nothing here ever
     * resets it, so clearing extras leaves needsExtras false.
     */
    private boolean set;

    /** True while no extras have been handed over yet. */
    public boolean needsExtras() {
        return !set;
    }

    public void setExtras(Object extras) {
        this.extras = extras;
        this.set = true;
    }
}
