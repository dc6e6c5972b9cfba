/*
 * Routes results into SeriesListViewModel. Mode 0 appends the received items to series. Any other
 * mode makes the received list object itself the new series. Both publish through seriesUpdates.
 */
package app.sync;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SeriesObserver implements Observer {
    public final SeriesListViewModel series;

    public SeriesObserver(SeriesListViewModel series, int mode) {
        this.mode = mode;
        this.series = series;
    }

    public final int mode;

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0: // add mode
                List newAdded = (List) t;
                List totalSeries = this.series.series;
                totalSeries.addAll(newAdded);
                series.seriesUpdates.setValue(totalSeries);
                break;
            default:
                List filteredSeries = (List) t;
                List currentSeries = series.series;
                // The old list is emptied before it is dropped, so any holder of it sees it empty.
                if (currentSeries.size() > 0)
                    currentSeries.clear();
                series.series = filteredSeries;
                series.seriesUpdates.setValue(filteredSeries);
        }

    }
}
