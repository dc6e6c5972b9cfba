/*
 * Copies each value it receives onto one MediatorLiveData. Types 0, 1 and 2 first cast the value
 * to List, DownloadInfo or Integer, so a value of another class throws ClassCastException there;
 * null passes any cast. All other types, including unknown ones, forward without a cast. setValue
 * needs the main thread, and MediatorLiveData calls its source observers on that thread.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.model2.DownloadInfo;
import java.util.List;

public final class ValueObserver implements Observer {

    public final int type;

    public final MediatorLiveData liveData;

    public ValueObserver(MediatorLiveData liveData, int type) {
        this.type = type;
        this.liveData = liveData;
    }

    // Forwards every emitted value unchanged to the target live data.
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Cast branch: the value must be a List or null.
                this.liveData.setValue((List) obj);
                return;
            case 1:
                // Cast branch: the value must be a DownloadInfo or null.
                this.liveData.setValue((DownloadInfo) obj);
                return;
            case 2:
                // Cast branch: the value must be an Integer or null.
                this.liveData.setValue((Integer) obj);
                return;
            case 3:
                // Types 3 through 28 behave the same and differ only in the number the caller
                // picks; AuthorListViewModel passes 7 and checkSubscription passes 4.
                this.liveData.setValue(obj);
                return;
            case 4:
                this.liveData.setValue(obj);
                return;
            case 5:
                this.liveData.setValue(obj);
                return;
            case 6:
                this.liveData.setValue(obj);
                return;
            case 7:
                this.liveData.setValue(obj);
                return;
            case 8:
                this.liveData.setValue(obj);
                return;
            case 9:
                this.liveData.setValue(obj);
                return;
            case 10:
                this.liveData.setValue(obj);
                return;
            case 11:
                this.liveData.setValue(obj);
                return;
            case 12:
                this.liveData.setValue(obj);
                return;
            case 13:
                this.liveData.setValue(obj);
                return;
            case 14:
                this.liveData.setValue(obj);
                return;
            case 15:
                this.liveData.setValue(obj);
                return;
            case 16:
                this.liveData.setValue(obj);
                return;
            case 17:
                this.liveData.setValue(obj);
                return;
            case 18:
                this.liveData.setValue(obj);
                return;
            case 19:
                this.liveData.setValue(obj);
                return;
            case 20:
                this.liveData.setValue(obj);
                return;
            case 21:
                this.liveData.setValue(obj);
                return;
            case 22:
                this.liveData.setValue(obj);
                return;
            case 23:
                this.liveData.setValue(obj);
                return;
            case 24:
                this.liveData.setValue(obj);
                return;
            case 25:
                this.liveData.setValue(obj);
                return;
            case 26:
                this.liveData.setValue(obj);
                return;
            case 27:
                this.liveData.setValue(obj);
                return;
            case 28:
                this.liveData.setValue(obj);
                return;
            // Negative numbers and numbers above 28 land here and forward the value the same way.
            default:
                this.liveData.setValue(obj);
                return;
        }
    }
}
