package app.callback;

import java.util.List;

/**
 * Runs one DAO write chosen by type. items is a raw list, so it must hold the entity class that
 * DAO takes. Types 1, 4, 5 and 6 replace, 0, 2 and 3 insert, and any other value inserts sliders:
 * 0 articles, 1 rent categories, 2 choices, 3 rent slides, 4 sale slides, 5 cartoon categories,
 * 6 sale categories, other cartoon slides.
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
                store.database.issueDao().replaceGroups(items);
                break;
            case 2:
                store.database.obtanoChoiceDao().insertChoices(items);
                break;
            case 3:
                store.database.cartoonDao().insertRent(items);
                break;
            case 4:
                store.database.cartoonDao().replaceSale(items);
                break;
            case 5:
                store.database.issueDao().replaceAll(items);
                break;
            case 6:
                store.database.issueDao().replaceSeries(items);
                break;
            default:
                store.database.cartoonDao().insertCartoon(items);
        }

    }
}
