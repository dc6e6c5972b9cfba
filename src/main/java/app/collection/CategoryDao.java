package app.collection;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class CategoryDao {
    public abstract void insertCartoon(final List groups);

    public abstract void insertRent(final List groups);

    public abstract void insertSale(final List groups);

    public abstract void deleteCartoon();

    public abstract void deleteRent();

    public abstract void deleteSale();

    /**
     * Each default method deletes before inserting the same list. replaceAll pairs with cartoon,
     * upsertAll with rent, and insertAll with sale.
     */
    public void replaceAll(List groups) {
        deleteCartoon();
        insertCartoon(groups);
    }

    public void upsertAll(List groups) {
        deleteRent();
        insertRent(groups);
    }

    public void insertAll(List groups) {
        deleteSale();
        insertSale(groups);
    }

    public abstract LiveData loadCartoonCategories();

    public abstract LiveData loadRentCategories();

    public abstract LiveData loadSaleCategories();
}
