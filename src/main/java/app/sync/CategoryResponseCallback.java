/*
 * Forwards every value a flow emits into the owning CategoryViewModelM0's liveData with postValue,
 * which hands it to the main thread, then returns Unit.
 */
package app.sync;

public final class CategoryResponseCallback implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final CategoryViewModelM0 owner;

    public CategoryResponseCallback(CategoryViewModelM0 categoryViewModelM0, int i) {
        this.kind = i;
        this.owner = categoryViewModelM0;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Both branches post to the same live data, so kind has no effect.
        switch (this.kind) {
            case 0:
                this.owner.liveData.postValue(obj);
                break;
            default:
                this.owner.liveData.postValue(obj);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
