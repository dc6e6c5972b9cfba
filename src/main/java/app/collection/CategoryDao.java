package app.collection;

import androidx.lifecycle.LiveData;

import java.util.List;

import persistence.QueryLiveData;

public abstract class CategoryDao {
    public abstract void insertCartoon(final List groups);

    public abstract void insertRent(final List groups);

    public abstract void insertSale(final List groups);

    public abstract void deleteCartoon();

    public abstract void deleteRent();

    public abstract void deleteSale();

    /**
     * Each default method deletes before inserting the same list, for the cartoon, rent and sale
     * sliders.
     */
    public void replaceCartoon(List groups) {
        deleteCartoon();
        insertCartoon(groups);
    }

    public void replaceRent(List groups) {
        deleteRent();
        insertRent(groups);
    }

    public void replaceSale(List groups) {
        deleteSale();
        insertSale(groups);
    }

    public abstract LiveData loadCartoonCategories();

    public abstract LiveData loadRentCategories();

    public abstract LiveData loadSaleCategories();

    /** The cartoon home's banner slider rows, as that screen holds them. */
    public QueryLiveData getSliders() {
        return new QueryLiveData(loadCartoonCategories());
    }

    /** The rent tab's banner slider rows. */
    public QueryLiveData observeShelves() {
        return new QueryLiveData(loadRentCategories());
    }

    /** The sale tab's banner slider rows. */
    public LiveData getAll() {
        return loadSaleCategories();
    }
}
