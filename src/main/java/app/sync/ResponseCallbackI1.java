/*
 * Posts each flow value into RangeViewModelM1. Kind 1 goes to liveData, while kind 0 and every
 * other kind go to liveData2; for example, kind 2 goes to liveData2.
 */
package app.sync;

public final class ResponseCallbackI1 implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final RangeViewModelM1 owner;

    public ResponseCallbackI1(RangeViewModelM1 rangeViewModelM1, int i) {
        this.kind = i;
        this.owner = rangeViewModelM1;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.owner.liveData2.postValue(obj);
                break;
            case 1:
                this.owner.liveData.postValue(obj);
                break;
            default:
                this.owner.liveData2.postValue(obj);
                break;
        }
        // Returning Unit without suspending lets the flow continue at once.
        return kotlin.Unit.INSTANCE;
    }
}
