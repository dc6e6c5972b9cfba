/*
 * Posts every emitted value, whatever the kind, into CategoriesViewModel.mutableCategories, and so
 * also into categories.
 */
package app.sync;

public final class ResponseCallbackR0 implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final CategoriesViewModel owner;

    public ResponseCallbackR0(CategoriesViewModel categoriesViewModel, int i) {
        this.kind = i;
        this.owner = categoriesViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // postValue defers delivery to the main thread. If several values are posted
                // before it runs, observers get only the last.
                this.owner.mutableCategories.postValue(obj);
                break;
            default:
                this.owner.mutableCategories.postValue(obj);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
