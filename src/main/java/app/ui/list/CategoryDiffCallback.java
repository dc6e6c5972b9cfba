package app.ui.list;

import com.bit.obtano.model.response.CategoryItem;

import java.util.Objects;

import M0.t_2;

public final class CategoryDiffCallback extends t_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        CategoryItem categoryItem = (CategoryItem) obj;
        CategoryItem categoryItem2 = (CategoryItem) obj2;
        // component3 is the value SectionAdapter shows as a banner title. Equal values count as
        // matching, including two nulls.
        return Objects.equals(categoryItem.component3(), categoryItem2.component3());
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        CategoryItem categoryItem = (CategoryItem) obj;
        CategoryItem categoryItem2 = (CategoryItem) obj2;
        return categoryItem.component2() == categoryItem2.component2();
    }
}
