/*
 * Copies each value it observes, unchanged, into a target MediatorLiveData. Callers add it as a
 * mediator source so that a request's live data reaches the returned result.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataSetterV implements Observer {
    public final int kind;
    /**
     * This is the mediator that receives every observed value, and it is set once in the
     * constructor.
     */
    public final MediatorLiveData target;

    public LiveDataSetterV(MediatorLiveData liveDataV2, int i) {
        this.kind = i;
        this.target = liveDataV2;
    }

    @Override
    public final void onChanged(Object obj) {
        // Checked case by case, all nineteen branches (kinds 0 through 17 and default) make the
        // same setValue call, so kind never changes behaviour. OtpViewModel's kind 18, for
        // example, takes the default branch.
        switch (this.kind) {
            case 0:
                // setValue may only be called on the main thread, and that holds here because
                // mediator sources are observed on the main thread.
                this.target.setValue(obj);
                break;
            case 1:
                this.target.setValue(obj);
                break;
            case 2:
                this.target.setValue(obj);
                break;
            case 3:
                this.target.setValue(obj);
                break;
            case 4:
                this.target.setValue(obj);
                break;
            case 5:
                this.target.setValue(obj);
                break;
            case 6:
                this.target.setValue(obj);
                break;
            case 7:
                this.target.setValue(obj);
                break;
            case 8:
                this.target.setValue(obj);
                break;
            case 9:
                this.target.setValue(obj);
                break;
            case 10:
                this.target.setValue(obj);
                break;
            case 11:
                this.target.setValue(obj);
                break;
            case 12:
                this.target.setValue(obj);
                break;
            case 13:
                this.target.setValue(obj);
                break;
            case 14:
                this.target.setValue(obj);
                break;
            case 15:
                this.target.setValue(obj);
                break;
            case 16:
                this.target.setValue(obj);
                break;
            case 17:
                this.target.setValue(obj);
                break;
            default:
                this.target.setValue(obj);
                break;
        }
    }
}
