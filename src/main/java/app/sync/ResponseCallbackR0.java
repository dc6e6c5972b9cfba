package app.sync;

public final class ResponseCallbackR0 implements j8.d_2 {
    public final int kind;
    public final CategoriesViewModel owner;

    public ResponseCallbackR0(CategoriesViewModel categoriesViewModel, int i) {
        this.kind = i;
        this.owner = categoriesViewModel;
    }

    @Override
    public final Object a(Object obj, N7.h_2 continuation) {
        // Every kind posts to mutableCategories, the same object that is exposed as categories.
        switch (this.kind) {
            case 0:
                this.owner.mutableCategories.postValue(obj);
                break;
            default:
                this.owner.mutableCategories.postValue(obj);
                break;
        }
        return J7.K_2.a;
    }
}
