package app.callback;

import java.util.List;

/**
 * Runs one DAO write chosen by type. items is a raw list, so it must hold the entity class that
 * DAO takes. Types 1, 4, 5 and 6 replace, 0, 2 and 3 insert, and any other value inserts sliders.
 */
public final class DbInsertTask implements Runnable {
    public final AppDataStore store;
    public final List items;

    public final int type;

    public DbInsertTask(AppDataStore dataStore, List newItems, int source) {
        this.type = source;
        this.store = dataStore;
        this.items = newItems;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0:
                store.database.articleDao().insertAll(items);
                break;
            case 1:
                store.database.collectionDao().replaceGroups(items);
                break;
            case 2:
                store.database.choiceDao().insertAll(items);
                break;
            case 3:
                store.database.sliderDao().insertSliderGroup(items);
                break;
            case 4:
                store.database.sliderDao().replaceSliders(items);
                break;
            case 5:
                store.database.collectionDao().replaceAll(items);
                break;
            case 6:
                store.database.collectionDao().replaceSeries(items);
                break;
            default:
                store.database.sliderDao().insertSliders(items);
        }

    }
}
